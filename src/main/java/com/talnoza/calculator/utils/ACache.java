/*
 * Stores strings as UTF-8 files named by key, in one folder under the app's files directory. get
 * makes sure the folder exists, put overwrites a key's whole file, and getAsString reads it back.
 * I/O errors are printed and swallowed: put then fails silently, and a failed read returns null.
 */
package com.talnoza.calculator.utils;

import android.content.Context;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Small string cache: one file per key under the app's files folder, so values survive a restart.
 */
public class ACache {
    private final File dir;

    private ACache(File dir) {
        this.dir = dir;
    }

    public static ACache get(Context ctx) {
        File dir = new File(ctx.getFilesDir(), "ACache");
        // The result is ignored; when the folder already exists, mkdirs just returns false.
        dir.mkdirs();
        return new ACache(dir);
    }

    public void put(String key, String value) {
        // The key is used as the file name, so it must be a valid single file name without
        // separators.
        try (FileOutputStream out = new FileOutputStream(new File(dir, key))) {
            out.write(value.getBytes("UTF-8"));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns null when the key was never put.
     */
    public String getAsString(String key) {
        File file = new File(dir, key);
        if (!file.exists()) {
            return null;
        }
        try (DataInputStream in = new DataInputStream(new FileInputStream(file))) {
            // The whole file is read into one array sized by its length.
            byte[] bytes = new byte[(int) file.length()];
            in.readFully(bytes);
            return new String(bytes, "UTF-8");
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }
}
