package com.ixrotor.main.utils;

import android.content.Context;
import android.net.Uri;
import android.support.v4.content.FileProvider;

import java.io.File;

/**
 * The app's file provider, declared in the manifest with the authority "<package name>.provider"
 * and the paths of xml/provider_paths. It hands camera apps a content Uri to write a photo to.
 */
public class GenericFileProvider extends FileProvider {

    public static Uri getUriForFile(Context context, File file) {
        return getUriForFile(context, context.getPackageName() + ".provider", file);
    }
}
