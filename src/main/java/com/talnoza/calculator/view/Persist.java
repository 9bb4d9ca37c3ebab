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

    private final SharedPreferences mPrefs;
    private final Gson mGson = new Gson();
    private int mDeleteMode = Logic.DELETE_MODE_BACKSPACE;
    public History history = new History();

    public Persist(Context context) {
        mPrefs = context.getSharedPreferences("calculator", Context.MODE_PRIVATE);
    }

    public void load() {
        History saved = mGson.fromJson(mPrefs.getString(KEY_HISTORY, null), History.class);
        if (saved != null) {
            history = saved;
        }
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
