package com.valretia.origin.utils;

/**
 * Debug logging; silent unless the tag is loggable at DEBUG level.
 */
public class Log {

    public static void d(String tag, String msg) {
        if (android.util.Log.isLoggable(tag, android.util.Log.DEBUG)) {
            android.util.Log.d(tag, msg);
        }
    }
}
