/*
 * Prepares a picked image for use by decoding it from a file path or a content Uri, shrinking it
 * so its longer side is at most 800 pixels, and saving it as a JPEG in an "images" folder under
 * the app cache. scaleAndSaveImageInNewpath runs the steps in order: getBitmapFromPath, then
 * getScaledDownImage, then saveIntoCache. A null path selects the Uri route, and the Uri's display
 * name becomes the cache file name. isImageAlreadyExistInTheList checks a PropertyImage list for a
 * matching path.
 */
package com.app.utils;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.OpenableColumns;

import com.app.models.data.PropertyImage;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

/**
 * Class that provide all the Utilities for the comman util work
 */
public class ImageUtils {

    /**
     * Scans the list in order and stops at the first entry whose path equals id. It returns false
     * for an empty list. Each entry's path must be non-null, since equals is called on it.
     */
    public static boolean isImageAlreadyExistInTheList(ArrayList<PropertyImage> list, String id) {
        boolean value = false;
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getPath().equals(id)) {
                value = true;
                break;
            }
        }
        return value;
    }

    /**
     * Returns the absolute path of the cached copy. It returns an empty string if the file does
     * not exist, decoding yields null, or saving throws IOException.
     */
    public static String scaleAndSaveImageInNewpath(String id, Uri uri, Context context) {

        String filepath = "";
        try {

            if (id != null) //lolipop condition
            {
                File f = new File(id);
                if (f.exists()) {

                    // Factors to scale the image
                    Bitmap initialbitmap = getBitmapFromPath(id, uri, context);
                    if (initialbitmap != null) {
                        // 800 is the largest side allowed; an image already below 800 on both
                        // sides keeps its decoded size.
                        Bitmap scaled_bm = getScaledDownImage(initialbitmap, 800, true);
                        filepath = saveIntoCache(context, f.getName(), scaled_bm);
                    }
                }
            } else {

                // A content Uri carries no file name, so the display name is read from the first
                // row of the query result.
                Cursor returnCursor =
                        context.getContentResolver().query(uri, null, null, null, null);
                int nameIndex = returnCursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
                returnCursor.moveToFirst();
                String filename = returnCursor.getString(nameIndex);
                returnCursor.close();
                Bitmap initialbitmap = getBitmapFromPath(id, uri, context);
                if (initialbitmap != null) {
                    Bitmap scaled_bm = getScaledDownImage(initialbitmap, 800, true);
                    filepath = saveIntoCache(context, filename, scaled_bm);
                }
            }
        } catch (IOException e) {
            // An IOException from saveIntoCache, including a rejected file name, leaves filepath
            // as the empty string.
            e.printStackTrace();
        }
        return filepath;
    }

    /**
     * Decodes in two passes: the first reads only the size, and the second decodes with a
     * power-of-two sample size so that both sides stay at least 400 pixels. A non-null path is
     * used even when uri is also given. Any Throwable gives null.
     */
    public static Bitmap getBitmapFromPath(String path, Uri uri, Context context) {
        InputStream input = null;
        try {
            // Decode image size
            BitmapFactory.Options o = new BitmapFactory.Options();
            // With inJustDecodeBounds set, the decoder fills outWidth and outHeight without
            // allocating pixels.
            o.inJustDecodeBounds = true;
            if (path != null) {
                BitmapFactory.decodeFile(path, o);
            } else {
                try {
                    input = context.getContentResolver().openInputStream(uri);
                    BitmapFactory.decodeStream(input, null, o);
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    if (input != null) {
                        input.close();
                    }
                }
            }
            // The new size we want to scale to
            final int REQUIRED_SIZE = 400;

            // Find the correct scale value. It should be the power of 2.
            int scale = 1;
            // For a 3000x2000 image: at scale 2 the halved sides are 750 and 500, both at least
            // 400, so scale becomes 4. At scale 4 the width gives 375, so the loop stops and the
            // decoded image is about 750x500. Unknown bounds, zero or negative, leave scale at 1.
            while (o.outWidth / scale / 2 >= REQUIRED_SIZE && o.outHeight / scale / 2 >= REQUIRED_SIZE) {
                scale *= 2;
            }
            // Decode with inSampleSize
            BitmapFactory.Options o2 = new BitmapFactory.Options();
            o2.inSampleSize = scale;
            if (path != null) {
                return BitmapFactory.decodeFile(path, o2);
            } else {
                // The bounds pass already consumed and closed its stream, so a new stream is
                // opened for the full decode.
                input = null;
                try {
                    input = context.getContentResolver().openInputStream(uri);
                    return BitmapFactory.decodeStream(input, null, o2);
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    if (input != null) {
                        input.close();
                    }
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Writes the bitmap at JPEG quality 100 to cacheDir/images and returns its absolute path. Only
     * the last segment of name is used, and a file with the same name is overwritten.
     */
    public static String saveIntoCache(Context context,String name, Bitmap scaled_bm) throws IOException {
        String newFile= context.getCacheDir()+"/images";
        File folder = new File(newFile);
        if(!folder.exists())
        {
            folder.mkdir();
        }
        File f = new File(newFile, new File(name).getName());
        // The canonical path must lie inside the images folder. Adding the separator stops a
        // sibling folder such as "images2" from passing the prefix test.
        if (!f.getCanonicalPath().startsWith(folder.getCanonicalPath() + File.separator)) {
            throw new IOException("Invalid file name: " + name);
        }
        f.createNewFile();
        OutputStream fOut = new FileOutputStream(f);
        scaled_bm.compress(Bitmap.CompressFormat.JPEG, 100,fOut);
        fOut.flush();
        fOut.close();
        return f.getAbsolutePath();
    }

    /**
     * Returns realImage itself when both sides are strictly below maxImageSize. Otherwise both
     * sides are scaled by one factor so the image fits. For 1600x1200 with a limit of 800 the
     * factor is min(0.5, 0.667) = 0.5, giving 800x600. An 800x500 image is not below the limit, so
     * it is copied at factor 1.
     */
    public static Bitmap getScaledDownImage(Bitmap realImage, float maxImageSize,
                                            boolean filter) {
        Bitmap newBitmap = null;
        if(realImage.getWidth()<maxImageSize&&realImage.getHeight()<maxImageSize)
        {
            newBitmap= realImage;
        }
        else
        {   float dimen = Math.min(maxImageSize/realImage.getWidth(),maxImageSize/realImage.getHeight());
            int width=Math.round(dimen*realImage.getWidth());
            int height = Math.round(dimen*realImage.getHeight());
            Logger.d("Dimension",width+" "+height);
            newBitmap=Bitmap.createScaledBitmap(realImage,width,height, filter);

        }
        return newBitmap;
    }
}
