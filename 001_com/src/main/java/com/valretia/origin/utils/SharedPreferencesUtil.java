package com.valretia.origin.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's own settings: login flag and type, third-party user, SMS cooldown, search history and
 * launch count, all in one preferences file.
 */
public class SharedPreferencesUtil {
    private static final String FILE = "lottery_config";
    private static final String KEY_LOAD = "isLoad";
    private static final String KEY_STATE = "state";
    private static final String KEY_THREE_NAME = "threeName";
    private static final String KEY_THREE_HEAD = "threeHead";
    private static final String KEY_MSG_TIME = "msgTime";
    private static final String KEY_HISTORY = "history";
    private static final String KEY_LUNCHER = "luncher";

    private static SharedPreferences sp(Context context) {
        return context.getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }

    /**
     * Marks the user logged in; type 1 = account login, 2 = third-party login.
     */
    public static void saveUser(Context context, int type) {
        sp(context).edit().putBoolean(KEY_LOAD, true).putInt(KEY_STATE, type).apply();
    }

    public static boolean isLoad(Context context) {
        return sp(context).getBoolean(KEY_LOAD, false);
    }

    public static int getState(Context context) {
        return sp(context).getInt(KEY_STATE, 0);
    }

    public static void exitLoad(Context context) {
        sp(context).edit().putBoolean(KEY_LOAD, false).apply();
    }

    public static void deletUser(Context context) {
        sp(context).edit().remove(KEY_STATE).remove(KEY_THREE_NAME).remove(KEY_THREE_HEAD).apply();
    }

    public static void saveThreeUser(Context context, String nickname, String headImageUrl) {
        sp(context).edit().putString(KEY_THREE_NAME, nickname).putString(KEY_THREE_HEAD, headImageUrl).apply();
    }

    /**
     * time is the moment (System.currentTimeMillis) from which a new SMS code may be asked for.
     */
    public static void saveMsgTime(Context context, long time) {
        sp(context).edit().putLong(KEY_MSG_TIME, time).apply();
    }

    public static long queryMsgTime(Context context) {
        return sp(context).getLong(KEY_MSG_TIME, 0);
    }

    /**
     * Newest word first; a word searched again moves to the front instead of being repeated.
     */
    public static void addHisData(Context context, String word) {
        if (word == null || word.trim().length() == 0) {
            return;
        }
        List<String> list = getHisData(context);
        list.remove(word);
        list.add(0, word);
        sp(context).edit().putString(KEY_HISTORY, new Gson().toJson(list)).apply();
    }

    public static List<String> getHisData(Context context) {
        String json = sp(context).getString(KEY_HISTORY, null);
        if (json == null) {
            return new ArrayList<>();
        }
        List<String> list = new Gson().fromJson(json, new TypeToken<List<String>>() {
        }.getType());
        return list == null ? new ArrayList<String>() : list;
    }

    public static void deleHisData(Context context) {
        sp(context).edit().remove(KEY_HISTORY).apply();
    }

    /**
     * Counts a launch that went through the guide pages; 0 from searchLuncher means first launch.
     */
    public static void saveLuncher(Context context) {
        sp(context).edit().putInt(KEY_LUNCHER, searchLuncher(context) + 1).apply();
    }

    public static int searchLuncher(Context context) {
        return sp(context).getInt(KEY_LUNCHER, 0);
    }

    public static void deleLuncher(Context context) {
        sp(context).edit().remove(KEY_LUNCHER).apply();
    }
}
