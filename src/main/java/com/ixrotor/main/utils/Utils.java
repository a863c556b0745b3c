package com.ixrotor.main.utils;

import android.Manifest;
import android.app.Activity;
import android.app.ActivityManager;
import android.content.ContentUris;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.provider.Settings;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewCompat;
import android.text.TextUtils;
import android.view.View;

import com.ixrotor.main.R;
import com.ixrotor.main.enums.LanguageEnum;
import com.ixrotor.main.models.AreaUnitInfo;
import com.ixrotor.main.models.CurrencyInfo;
import com.ixrotor.main.models.KeyValueModel;
import com.ixrotor.main.viewmodels.UserProfileViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * Helpers shared by screens: view backgrounds, permissions, picked-file paths, ids and spinner
 * entries.
 */
public class Utils {

    /**
     * Request code of the storage and camera permission request; the screen's
     * onRequestPermissionsResult answers it.
     */
    private static final int PERMISSIONS_REQUEST_CODE = 123;

    /**
     * True when no analytics container id is configured, which turns event pushes off.
     */
    public static boolean isContainerEmpty(Context context) {
        return TextUtils.isEmpty(context.getString(R.string.GTM_CONTAINER_ID));
    }

    public static boolean isMyServiceRunning(Class<?> serviceClass, Context context) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.getName().equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }

    public static void setBackgroundOfView(View view, Drawable drawable) {
        ViewCompat.setBackground(view, drawable);
    }

    /**
     * Gives the view a rounded background of backgroundColor with a border of borderWidth px in
     * borderColor. Zeros give a transparent, square background without a border.
     */
    public static void setBorderRadius(View view, int backgroundColor, int borderColor, float radius, int borderWidth) {
        GradientDrawable shape = new GradientDrawable();
        shape.setShape(GradientDrawable.RECTANGLE);
        shape.setColor(backgroundColor);
        shape.setCornerRadius(radius);
        shape.setStroke(borderWidth, borderColor);
        setBackgroundOfView(view, shape);
    }

    /**
     * True when storage and camera may be used. Otherwise asks for them with
     * PERMISSIONS_REQUEST_CODE and returns false; the activity goes on once they are granted.
     */
    public static boolean checkPermission(Activity activity) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return true;
        }
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            return true;
        }
        ActivityCompat.requestPermissions(activity,
                new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA}, PERMISSIONS_REQUEST_CODE);
        return false;
    }

    /**
     * The file path behind a picked Uri: file Uris, storage and media documents, and content Uris
     * of providers that give a "_data" column. Null when the Uri has no readable path.
     */
    public static String getPath(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        if ("file".equalsIgnoreCase(uri.getScheme())) {
            return uri.getPath();
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && DocumentsContract.isDocumentUri(context, uri)) {
            String[] split = DocumentsContract.getDocumentId(uri).split(":");
            if ("com.android.externalstorage.documents".equals(uri.getAuthority())) {
                if ("primary".equalsIgnoreCase(split[0]) && split.length > 1) {
                    return Environment.getExternalStorageDirectory() + "/" + split[1];
                }
            } else if ("com.android.providers.downloads.documents".equals(uri.getAuthority())) {
                try {
                    return getDataColumn(context, ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"),
                            Long.parseLong(split[split.length - 1])), null, null);
                } catch (NumberFormatException e) {
                    return null;
                }
            } else if ("com.android.providers.media.documents".equals(uri.getAuthority()) && split.length > 1) {
                return getDataColumn(context, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "_id=?", new String[]{split[1]});
            }
            return null;
        }
        if ("content".equalsIgnoreCase(uri.getScheme())) {
            return getDataColumn(context, uri, null, null);
        }
        return null;
    }

    private static String getDataColumn(Context context, Uri uri, String selection, String[] selectionArgs) {
        Cursor cursor = null;
        try {
            cursor = context.getContentResolver().query(uri, new String[]{MediaStore.MediaColumns.DATA}, selection, selectionArgs, null);
            if (cursor != null && cursor.moveToFirst()) {
                int index = cursor.getColumnIndex(MediaStore.MediaColumns.DATA);
                if (index >= 0) {
                    return cursor.getString(index);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return null;
    }

    /**
     * An id for a local job (a listing saved on the device or one of its photos): the device id,
     * the listing id ("0" before it has one) and a random part, e.g. "a1b2_0_5f0c...".
     */
    public static String getUniqueJobId(Context context, String propertyId) {
        String deviceId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return (deviceId == null ? "" : deviceId) + "_" + (TextUtils.isEmpty(propertyId) ? "0" : propertyId)
                + "_" + UUID.randomUUID().toString().replace("-", "");
    }

    /**
     * Spinner entries for the area units: the key is the unit's title in the current language (as
     * the user settings store it), the value the title shown, short when isShowShortUnit.
     */
    public static ArrayList<KeyValueModel> getNameValuePairsObjectList(UserProfileViewModel viewModel, boolean isShowShortUnit, List<AreaUnitInfo> areaUnits) {
        boolean secondLanguage = isSecondLanguage(viewModel);
        ArrayList<KeyValueModel> list = new ArrayList<>();
        for (int i = 0; i < areaUnits.size(); i++) {
            AreaUnitInfo unit = areaUnits.get(i);
            String title = secondLanguage ? unit.getTitleLang2() : unit.getTitleLang1();
            String shortTitle = secondLanguage ? unit.getShortTitleLang2() : unit.getShortTitleLang1();
            list.add(new KeyValueModel(i, title, isShowShortUnit ? shortTitle : title));
        }
        return list;
    }

    /**
     * Spinner entries for the currencies: the key is the bank code (as the user settings store
     * it). The value is the bank code alone when isShowOnlyBankCode, else the currency's title
     * in the current language, its full name when isShowCurrencyTitle.
     */
    public static ArrayList<KeyValueModel> getNameValuePairsObjectList(UserProfileViewModel viewModel, boolean isShowOnlyBankCode, boolean isShowCurrencyTitle, List<CurrencyInfo> currencyUnits) {
        boolean secondLanguage = isSecondLanguage(viewModel);
        ArrayList<KeyValueModel> list = new ArrayList<>();
        for (int i = 0; i < currencyUnits.size(); i++) {
            CurrencyInfo currency = currencyUnits.get(i);
            String title;
            if (isShowOnlyBankCode) {
                title = currency.getBankCode();
            } else if (isShowCurrencyTitle) {
                title = secondLanguage ? currency.getCurrencyTitleLang2() : currency.getCurrencyTitleLang1();
            } else {
                title = secondLanguage ? currency.getTitleLang2() : currency.getTitleLang1();
            }
            list.add(new KeyValueModel(i, currency.getBankCode(), title));
        }
        return list;
    }

    private static boolean isSecondLanguage(UserProfileViewModel viewModel) {
        return LanguageEnum.SECONDARY_LANGUAGE.getValue().equals(viewModel.getPreferenceHandler().getLanguage());
    }
}
