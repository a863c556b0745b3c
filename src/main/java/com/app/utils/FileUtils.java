/*
 * Small file helpers: stream copying, a check for the database file, database deletion and
 * creation of an app-named folder on external storage. The methods share no state and can be
 * called in any order.
 */
package com.app.utils;

import android.content.Context;
import android.os.Environment;

import com.app.database.DatabaseHelper;
import com.ihome.ihomeapp.R;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class FileUtils {

    /**
     * Copies in 1024-byte chunks until read returns -1, writing only the bytes read each time;
     * neither stream is closed or flushed, so the caller owns both.
     */
    public static void copyFileFromAssetToCache(InputStream in, OutputStream out)
            throws IOException {
        byte[] buffer = new byte[1024];
        int read;
        while ((read = in.read(buffer)) != -1) {
            out.write(buffer, 0, read);
        }
    }

    public static boolean isFileInDataBase(Context context, String dbname) {
        // Checks whether a file exists at the path DatabaseHelper reports for this context.
        File tempFile = new File(DatabaseHelper.getDatabasePath(context));
        return tempFile.exists();
    }

    public static void deleteFileFromDataBase(Context context) {
        context.deleteDatabase("locations ");
    }

    public static String CreateAppFolder(Context context) {
        String appName = context.getResources().getString(R.string.app_name);

        Boolean isSDPresent = android.os.Environment.getExternalStorageState()
                .equals(android.os.Environment.MEDIA_MOUNTED);
        // Stays null when external storage is not mounted, and that null is what the method
        // returns.
        String folderPath = null;

        if (isSDPresent) {
            String extStorageDirectory = Environment.getExternalStorageDirectory()
                    .toString();
            File folder = new File(Environment.getExternalStorageDirectory() + "/"
                    + appName);

            if (folder.isDirectory()) {
                folderPath = extStorageDirectory + "/" + appName;

            } else {
                String newFolder = "/" + appName;
                File myNewFolder = new File(extStorageDirectory + newFolder);
                myNewFolder.mkdir();
                folderPath = extStorageDirectory + "/" + appName;
            }

        }

        return folderPath;

    }
}
