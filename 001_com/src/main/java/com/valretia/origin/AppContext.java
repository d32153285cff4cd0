package com.valretia.origin;

import android.app.Application;
import android.content.Context;

/**
 * Holds the application context for code that has no Context of its own (API factories, toasts
 * of the HTTP subscribers, preferences).
 */
public class AppContext {
    private static Context context;

    public static void init(Application app) {
        context = app;
    }

    public static Context getContext() {
        return context;
    }
}
