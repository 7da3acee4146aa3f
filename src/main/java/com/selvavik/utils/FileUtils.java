package com.selvavik.utils;

import android.os.Environment;

import java.io.File;

public class FileUtils {

    /**
     * Creates the named folder, and any missing parents, on external storage.
     */
    public static File createDirectory(String dirName) {
        File dir = new File(Environment.getExternalStorageDirectory(), dirName);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }
}
