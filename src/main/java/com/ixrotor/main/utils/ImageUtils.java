package com.ixrotor.main.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Scaling and saving of the photos picked for a listing.
 */
public class ImageUtils {

    private static final int MAX_IMAGE_SIZE = 800;
    private static final int REQUIRED_SIZE = 400;

    /**
     * Saves a copy of the image at path, with its longer side at most 800 px, as a JPEG in the
     * images folder of the cache dir, under the same file name. Returns the copy's path, or null
     * when the file is missing, can't be decoded or can't be written.
     */
    public static String scaleAndSaveImageInNewpath(String path, Context context) {
        File file = new File(path);
        if (!file.exists()) {
            return null;
        }
        Bitmap bitmap = getBitmapFromPath(path);
        if (bitmap == null) {
            return null;
        }
        try {
            return saveIntoCache(context, file.getName(), getScaledDownImage(bitmap, MAX_IMAGE_SIZE));
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Decodes the file subsampled by a power of 2 while both sides stay at least 400 px, e.g.
     * 3000x2000 decodes at 750x500. Returns null when the file can't be decoded.
     */
    public static Bitmap getBitmapFromPath(String path) {
        try {
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            bounds.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(path, bounds);

            int scale = 1;
            while (bounds.outWidth / scale / 2 >= REQUIRED_SIZE && bounds.outHeight / scale / 2 >= REQUIRED_SIZE) {
                scale *= 2;
            }
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = scale;
            return BitmapFactory.decodeFile(path, options);
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Fits the longer side to maxImageSize, keeping the aspect ratio. A smaller image is returned
     * as it is.
     */
    private static Bitmap getScaledDownImage(Bitmap realImage, float maxImageSize) {
        if (realImage.getWidth() < maxImageSize && realImage.getHeight() < maxImageSize) {
            return realImage;
        }
        float ratio = Math.min(maxImageSize / realImage.getWidth(), maxImageSize / realImage.getHeight());
        int width = Math.round(ratio * realImage.getWidth());
        int height = Math.round(ratio * realImage.getHeight());
        return Bitmap.createScaledBitmap(realImage, width, height, true);
    }

    private static String saveIntoCache(Context context, String name, Bitmap bitmap) throws IOException {
        File folder = new File(context.getCacheDir(), "images");
        if (!folder.exists()) {
            folder.mkdir();
        }
        File file = new File(folder, name);
        OutputStream out = new FileOutputStream(file);
        try {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.flush();
        } finally {
            out.close();
        }
        return file.getAbsolutePath();
    }
}
