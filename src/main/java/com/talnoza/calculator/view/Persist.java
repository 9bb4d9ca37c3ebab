/*
 * Saves the calculator History as Gson JSON, and the delete mode as an int, in the private
 * preferences file named calculator. load must run before history is used, and save writes
 * whatever history holds at that moment.
 */
package com.talnoza.calculator.view;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

/**
 * Keeps the history and the delete mode in the app's private preferences.
 */
public class Persist {
    private static final String KEY_HISTORY = "history";
    private static final String KEY_DELETE_MODE = "delete_mode";

    // Both calculator pages load the same history, so neither page's save drops the other's lines
    private static SharedPreferences sLoadedFrom;
    private static History sHistory;

    private final SharedPreferences mPrefs;
    private final Gson mGson = new Gson();
    private int mDeleteMode = Logic.DELETE_MODE_BACKSPACE;
    public History history;

    public Persist(Context context) {
        mPrefs = context.getSharedPreferences("calculator", Context.MODE_PRIVATE);
    }

    public void load() {
        // getSharedPreferences gives one object per file name in a process. A second Persist
        // therefore reuses the History already parsed instead of reading an older saved copy.
        if (sLoadedFrom != mPrefs) {
            History saved = mGson.fromJson(mPrefs.getString(KEY_HISTORY, null), History.class);
            sHistory = saved != null ? saved : new History();
            sLoadedFrom = mPrefs;
        }
        history = sHistory;
        // Unlike the history, the delete mode is reread from preferences on every load.
        mDeleteMode = mPrefs.getInt(KEY_DELETE_MODE, Logic.DELETE_MODE_BACKSPACE);
    }

    public void save() {
        mPrefs.edit()
                .putString(KEY_HISTORY, mGson.toJson(history))
                .putInt(KEY_DELETE_MODE, mDeleteMode)
                .apply();
    }

    public int getDeleteMode() {
        return mDeleteMode;
    }

    public void setDeleteMode(int mode) {
        mDeleteMode = mode;
    }
}
