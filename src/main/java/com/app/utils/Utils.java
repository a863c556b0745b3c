/*
 * Collects the app's shared helpers as static methods, which keep no state of their own apart from
 * the public isTrimmedBreadCrumb flag. Most of them read the loaded app configuration through
 * DataManager.getInstance(context).getAppConfigurations(), so they expect that configuration to be
 * present when called. Preference helpers all go through the default SharedPreferences file, and
 * the first-run and per-ad session flags live there under fixed keys. Unit helpers choose between
 * the logged-in user's cached choice from CacheHandler, a last search map and the configured
 * defaults, then turn the result into display titles through DataSyncManager and the database
 * controllers. Text helpers resolve keys through convertToLanguage and build spans for TextViews.
 */
package com.app.utils;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ContentUris;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.preference.PreferenceManager;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.support.v4.content.ContextCompat;
import android.text.InputFilter;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.ForegroundColorSpan;
import android.text.style.MetricAffectingSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.URLSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.controllers.DataSyncManager;
import com.app.database.DatabaseController;
import com.app.fragments.AboutUsFragment;
import com.app.fragments.AddPropertyFeatureFragment;
import com.app.fragments.AddPropertyFragment;
import com.app.fragments.AddPropertyLocationFragment;
import com.app.fragments.ContactFragment;
import com.app.fragments.EmailFragment;
import com.app.fragments.FavoritesFragment;
import com.app.fragments.ForgotPasswordFragment;
import com.app.fragments.HomeScreen;
import com.app.fragments.LocationListFragment;
import com.app.fragments.LoginNumberConfirmationCodeFragment;
import com.app.fragments.LoginVerifyNumberFragment;
import com.app.fragments.LoginViaEmailFragment;
import com.app.fragments.LoginViaNumberFragment;
import com.app.fragments.MapFragment;
import com.app.fragments.MyPropertiesFragment;
import com.app.fragments.NewSearchFragment;
import com.app.fragments.ProfileSettingsFragment;
import com.app.fragments.ProjectDetailFragment;
import com.app.fragments.ProjectDetailFragmentForLowAPI;
import com.app.fragments.ProjectsSearchResultFragment;
import com.app.fragments.PropertyDetailFragment;
import com.app.fragments.QuotaFragment;
import com.app.fragments.RegisterFragment;
import com.app.fragments.SaveSearchSettingsFragment;
import com.app.fragments.SavedSearchesFragment;
import com.app.fragments.SearchByIdResultFragment;
import com.app.fragments.SearchResultFragment;
import com.app.fragments.SelectCityAreaFragment;
import com.app.fragments.SelectCityFragment;
import com.app.fragments.SelectPropertyTypesFragment;
import com.app.fragments.WebViewFragment;
import com.app.managers.DataManager;
import com.app.models.AppConfigurations;
import com.app.models.NameValuePairJsonObject;
import com.app.models.NameValuePairStringObject;
import com.app.models.NameValuePairsObject;
import com.app.models.ParcelableHashMap;
import com.app.models.PhoneNumberSettings;
import com.app.models.SearchOptionsObject;
import com.app.models.data.AreaUnitInfo;
import com.app.models.data.CurrencyInfo;
import com.app.models.data.Defaults;
import com.app.models.data.LocationInfo;
import com.app.models.data.UserDataInfo;
import com.app.uimodels.AppFragment;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ihome.ihomeapp.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Class that will handle the common helpers of the app: preferences, language strings, screen
 * metrics, view backgrounds, units and validation.
 */
public class Utils {

    /**
     * Prefix of every mobile number sent to the server; the number fields hold the digits after it.
     */
    public static final String CountryCode = "+98";

    /**
     * The detail screens move their image header by this share of the scroll offset.
     */
    public static final float PARRALELX_CONSTANT = 0.5f;

    /**
     * Location lists show the breadcrumb trimmed of the levels above the city.
     */
    public static boolean isTrimmedBreadCrumb = true;

    /**
     * Each ad gets its own key, this prefix followed by the ad id, e.g. id 12 gives
     * "adSessionExpired12"; resetAdViewSessions finds all of them by the prefix alone.
     */
    private static final String AD_SESSION_KEY = "adSessionExpired";
    /**
     * An absent key reads as false, so a fresh install, or one whose preferences were cleared,
     * counts as a first run.
     */
    private static final String AFTER_FIRST_RUN_KEY = "isAfterFirstRun";

    /* ************************ PREFERENCES ************************ */

    private static SharedPreferences getPreferences(Context context) {
        // Every helper below shares this one file, so a key must be read back with the type it was
        // written with; the platform getters throw ClassCastException for a key stored as another
        // type.
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    public static void putStringInPreference(String value, String key, Context context) {
        // apply() updates the in-memory copy at once and writes to disk in the background, so a
        // get right after this call already sees the new value.
        getPreferences(context).edit().putString(key, value).apply();
    }

    /**
     * Returns null when the key is absent.
     */
    public static String getStringFromPreference(String key, Context context) {
        return getPreferences(context).getString(key, null);
    }

    public static void putBooleanInPreference(boolean value, String key, Context context) {
        getPreferences(context).edit().putBoolean(key, value).apply();
    }

    public static boolean getBooleanFromPreference(String key, Context context) {
        // An absent key reads as false, so a caller cannot tell "never set" from "set to false";
        // isContain tells them apart.
        return getPreferences(context).getBoolean(key, false);
    }

    public static void putLongInPreference(String key, long value, Context context) {
        getPreferences(context).edit().putLong(key, value).apply();
    }

    public static long getLongFromPreference(String key, Context context) {
        // An absent key reads as 0.
        return getPreferences(context).getLong(key, 0);
    }

    public static void putIntegerInPreference(int value, String key, Context context) {
        getPreferences(context).edit().putInt(key, value).apply();
    }

    public static int getIntegerFromPreference(String key, Context context) {
        // An absent key reads as 0, the same as a stored zero.
        return getPreferences(context).getInt(key, 0);
    }

    public static boolean isContain(String key, Context context) {
        // True for a key of any type, even when its stored value equals the default the getters
        // would return.
        return getPreferences(context).contains(key);
    }

    public static void deleteKeyFromPreference(String key, Context context) {
        // Removing a key that is not there changes nothing.
        getPreferences(context).edit().remove(key).apply();
    }

    public static boolean isAfterFirstRun(Context context) {
        // Stays false until setisAfterFirstRun has run once.
        return getBooleanFromPreference(AFTER_FIRST_RUN_KEY, context);
    }

    public static void setisAfterFirstRun(Context context) {
        // Always writes true; nothing in this class writes the flag back to false.
        putBooleanInPreference(true, AFTER_FIRST_RUN_KEY, context);
    }

    /**
     * An ad whose session is expired is not shown again until resetAdViewSessions runs.
     */
    public static boolean isSessionExpired(Context context, int adId) {
        // An ad that was never marked has no key and therefore counts as not expired.
        return getBooleanFromPreference(AD_SESSION_KEY + adId, context);
    }

    public static void setSessionExpired(Context context, boolean isExpired, int adId) {
        // Passing false keeps the key with a false value rather than removing it;
        // resetAdViewSessions removes it either way.
        putBooleanInPreference(isExpired, AD_SESSION_KEY + adId, context);
    }

    /**
     * Clears the expired flag of every ad, so a new app session shows them again.
     */
    public static void resetAdViewSessions(Context context) {
        // One editor gathers all the removals, so they are written together by the single apply at
        // the end.
        SharedPreferences.Editor editor = getPreferences(context).edit();
        // The editor only records removals and nothing changes until apply, so walking the stored
        // keys while collecting them is fine.
        for (String key : getPreferences(context).getAll().keySet()) {
            // Any key starting with the prefix is removed, whatever ad id follows it.
            if (key.startsWith(AD_SESSION_KEY)) {
                editor.remove(key);
            }
        }
        // Runs even when no key matched; an editor with no changes writes nothing new.
        editor.apply();
    }

    /**
     * Keeps the splash texts of the selected language, so the next start shows them before the
     * configuration is loaded.
     */
    public static void putCopyrightStatementInPreference(Context context) {
        // Stays empty when the package lookup fails, so the stored version text is then the
        // translated version label with nothing after it.
        String version = "";
        try {
            // versionName is the app's own version as declared for its package.
            version = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The texts are stored already translated, under fixed keys that whoever reads them back
        // has to use exactly.
        putStringInPreference(convertToLanguage("@txt_version", context) + version, "tempSplashVersionString", context);
        putStringInPreference(convertToLanguage("@txt_copyright", context), "tempSplashCopyrightString", context);
        putStringInPreference(convertToLanguage("@txt_reserved", context), "tempSplashCopyrightReserved", context);
        // Reads the configuration's application font, so this method expects that configuration to
        // be loaded in DataManager.
        putStringInPreference(DataManager.getInstance(context).getAppConfigurations().getAppSettings().getApplicationFont(), "tempSplashScreenTypeface", context);
    }

    public static String getStringofHashMap(HashMap<String, String> map) {
        // Gson writes the map as one JSON object, e.g. a map of "a" to "1" becomes {"a":"1"};
        // getHashMapfromString reverses it.
        return new Gson().toJson(map);
    }

    /**
     * A null string gives null.
     */
    public static HashMap<String, String> getHashMapfromString(String json) {
        // The anonymous TypeToken subclass keeps the generic type HashMap<String, String> at run
        // time, which a plain class literal would lose; malformed JSON makes Gson throw a
        // JsonSyntaxException.
        return new Gson().fromJson(json, new TypeToken<HashMap<String, String>>() {
        }.getType());
    }

    /* ************************ LANGUAGE AND ASSETS ************************ */

    /**
     * Looks the key up in the selected language file. A key the file lacks, or a text that is no
     * key, is returned as it is; with no language file loaded the result is "".
     */
    public static String convertToLanguage(String key, Context context) {
        String text = DataManager.getInstance(context).getLanguage(key);
        // Only null falls back to the key; an empty translation comes back as the empty string.
        return text != null ? text : key;
    }

    /**
     * Reads a text asset as UTF-8. Returns null when it cannot be read.
     */
    public static String ReadFromAssest(String path, Context context) {
        // Declared outside the try so the finally block can close it.
        InputStream in = null;
        try {
            in = context.getAssets().open(path);
            // The whole asset is gathered as bytes before decoding, so a multi-byte UTF-8
            // character split across copy chunks still decodes correctly.
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            // Copies the asset stream into the in-memory buffer through the FileUtils helper.
            FileUtils.copyFileFromAssetToCache(in, out);
            // UnsupportedEncodingException is an IOException, so a decoding problem also lands in
            // the catch below.
            return out.toString("UTF-8");
        } catch (IOException e) {
            e.printStackTrace();
            // Callers must be ready for null, both for a missing asset and for a read error.
            return null;
        } finally {
            // Runs on every path, including the return inside the try; a failing close is only
            // printed and does not change the result already chosen.
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public static boolean isFileInAssets(Context context, String path) {
        try {
            // Opening the asset is the whole test; the stream is closed at once without reading.
            context.getAssets().open(path).close();
            return true;
        } catch (IOException e) {
            // Any IOException counts as absent, not only a missing file.
            return false;
        }
    }

    /**
     * The language a new account starts with: the given default when the app supports it,
     * otherwise the backend's default locale.
     */
    public static String getDefaultLocaleLanguage(AppConfigurations configurations, String defaultLanguage) {
        ArrayList<String> languages = configurations.getAppSettings().getSupportedLanguage();
        // Example: default "fa" with supported languages ["en", "fa"] gives "fa"; default "de", a
        // null default or a null list falls through to the backend default.
        if (defaultLanguage != null && languages != null && languages.contains(defaultLanguage)) {
            return defaultLanguage;
        }
        // The backend default is returned without checking it against the supported list.
        return configurations.getAppSettings().getDefaults().getBackendDefaultLocale();
    }

    /**
     * True when the first character with a strong direction is right-to-left.
     */
    public static boolean isRTLTextDirection(String text) {
        // Null and empty text give false.
        if (text != null) {
            for (int i = 0; i < text.length(); i++) {
                // Digits, spaces and punctuation are neither right-to-left nor left-to-right, so
                // the loop passes over them; "12, abc" stops at "a" and gives false.
                byte direction = Character.getDirectionality(text.charAt(i));
                // The plain right-to-left class covers scripts such as Hebrew, the Arabic one
                // covers Arabic-script letters, so both count.
                if (direction == Character.DIRECTIONALITY_RIGHT_TO_LEFT || direction == Character.DIRECTIONALITY_RIGHT_TO_LEFT_ARABIC) {
                    return true;
                }
                // Only the strong left-to-right class stops the search; embedding and override
                // marks are passed over like neutral characters.
                if (direction == Character.DIRECTIONALITY_LEFT_TO_RIGHT) {
                    return false;
                }
            }
        }
        // Reached when no strong character was found, e.g. for "123 !", which therefore counts as
        // left to right.
        return false;
    }

    /* ************************ SCREENS ************************ */

    /**
     * Gives a new fragment for a screen name of the configuration. An unknown name gives the home
     * screen.
     */
    public static AppFragment getScreenObject(String screenName) {
        // A null name is treated like an unknown one.
        if (screenName == null) {
            return new HomeScreen();
        }
        // A String switch compares with equals, so names are case-sensitive: "@scrabout" gives the
        // home screen.
        switch (screenName) {
            case "@scrAbout":
                return new AboutUsFragment();
            case "@scrAddProperty":
                return new AddPropertyFragment();
            case "@scrAddPropertyFeatures":
                return new AddPropertyFeatureFragment();
            case "@scrAddPropertyLocation":
                return new AddPropertyLocationFragment();
            case "@scrContact":
                return new ContactFragment();
            case "@scrEmail":
                return new EmailFragment();
            case "@scrFavorites":
                return new FavoritesFragment();
            case "@scrForgotPassword":
                return new ForgotPasswordFragment();
            case "@scrLocationList":
                return new LocationListFragment();
            case "@scrLogin":
                return new LoginViaEmailFragment();
            case "@scrLoginViaPhone":
                return new LoginViaNumberFragment();
            case "@scrNumberConfirmationCode":
                return new LoginNumberConfirmationCodeFragment();
            case "@scrVerifyNumber":
                return new LoginVerifyNumberFragment();
            case "@scrMaps":
                return new MapFragment();
            case "@scrMyProperty":
            // All three names return the same fragment; this method passes nothing that tells them
            // apart.
            case "@scrActive":
            case "@scrDraft":
                return new MyPropertiesFragment();
            case "@scrNewSearch":
                return new NewSearchFragment();
            case "@scrProfileSettings":
                return new ProfileSettingsFragment();
            case "@scrProjectDetail":
                return new ProjectDetailFragment();
            case "@scrProjectDetailView":
                // "@scrProjectDetailView" gets the separate project detail class rather than the
                // one above.
                return new ProjectDetailFragmentForLowAPI();
            case "@scrProjectResultScreen":
                return new ProjectsSearchResultFragment();
            case "@scrPropertyDetail":
                return new PropertyDetailFragment();
            case "@scrSearchByID":
                return new SearchByIdResultFragment();
            case "@scrQuota":
                return new QuotaFragment();
            case "@scrRegister":
                return new RegisterFragment();
            case "@scrSaveSearchSettings":
                return new SaveSearchSettingsFragment();
            case "@scrSavedSearch":
                return new SavedSearchesFragment();
            case "@scrResultScreen":
            // Both names give the same result fragment, with nothing here telling them apart.
            case "@scrLastSearch":
                return new SearchResultFragment();
            case "@scrSelectCity":
                return new SelectCityFragment();
            case "@scrSelectCityArea":
                return new SelectCityAreaFragment();
            case "@scrPropertyTypes":
                return new SelectPropertyTypesFragment();
            case "@scrAdvertisementWebViewScreen":
                return new WebViewFragment();
            default:
                // Each call builds a new fragment; nothing is cached or reused between calls.
                return new HomeScreen();
        }
    }

    public static String getThemeBackgroundColor(Context context) {
        // Returned as the configuration holds it, through the theme's getBackgound getter.
        return DataManager.getInstance(context).getAppConfigurations().getTheme().getBackgound();
    }

    /* ************************ METRICS ************************ */

    /**
     * Sets the text with the field's input filters lifted for this call, so a length limit does not
     * cut digits off a number that its grouping commas have made longer.
     */
    public static void setTextPastFilters(EditText editText, CharSequence text) {
        // Saved so the field's own filters can be put back after the text is set.
        InputFilter[] filters = editText.getFilters();
        // An empty array means no filter at all, so the setText below is not cut to any length
        // limit.
        editText.setFilters(new InputFilter[0]);
        editText.setText(text);
        // Restored, so later typing is limited again; text already set beyond the limit stays as
        // it is.
        editText.setFilters(filters);
    }

    public static int convertDpToPixel(float dp, Context context) {
        // The cast truncates: 10 dp at density 1.5 gives 15 px, at density 1.33 it gives 13 px
        // rather than 13.3.
        return (int) (dp * context.getResources().getDisplayMetrics().density);
    }

    public static float convertPixelsToDp(float px, Context context) {
        // Returns a float with no rounding.
        return px / context.getResources().getDisplayMetrics().density;
    }

    public static int getPercentageWidth(Context context, int percentage) {
        // Integer math multiplies before dividing: a width of 1080 px at 33 percent gives 35640 /
        // 100 = 356.
        return context.getResources().getDisplayMetrics().widthPixels * percentage / 100;
    }

    public static int getPercentageHeight(Context context, int percentage) {
        // Same rounding down as getPercentageWidth, using the display's height in pixels.
        return context.getResources().getDisplayMetrics().heightPixels * percentage / 100;
    }

    /**
     * Large and extra-large screens get the text half as big again.
     */
    public static float getTextSizeDeviceSpecific(Context context, int size) {
        // The mask keeps only the size bits of screenLayout, dropping its other flags.
        int screenSize = context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
        // SCREENLAYOUT_SIZE_XLARGE is above SCREENLAYOUT_SIZE_LARGE, so the comparison covers
        // both; size 14 becomes 21.0, while undefined, small and normal screens keep 14.
        if (screenSize >= Configuration.SCREENLAYOUT_SIZE_LARGE) {
            return size * 1.5f;
        }
        return size;
    }

    public static int getStatusBarHeight(Context context) {
        // Looks the framework dimension up by name; an id of 0 means the platform has no such
        // resource.
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // Without the resource the height is 0.
        return resourceId > 0 ? context.getResources().getDimensionPixelSize(resourceId) : 0;
    }

    /**
     * The top of the window's visible frame, which is where the status bar ends.
     */
    public static int getStatusbarHeight(Activity activity) {
        Rect rect = new Rect();
        // Fills the rectangle with the part of the window that is currently visible, so the result
        // can differ from getStatusBarHeight, for example while the bar is hidden.
        activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
        return rect.top;
    }

    /* ************************ VIEWS AND TEXT ************************ */

    /**
     * Gives the view a rounded background of one color with a border of another.
     */
    public static void setBorderRadius(View view, int backgroundColor, int borderColor, int cornerRadius, int borderWidth) {
        // A new drawable each call, so views styled this way do not share one background.
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(backgroundColor);
        // The radius is in pixels and applies to all four corners.
        drawable.setCornerRadius(cornerRadius);
        // Width in pixels first, then the border color.
        drawable.setStroke(borderWidth, borderColor);
        setBackgroundOfView(view, drawable);
    }

    @SuppressWarnings("deprecation")
    public static View setBackgroundOfView(View view, Drawable drawable) {
        // setBackground exists from API 16; older systems only have the deprecated setter, which
        // is why the method suppresses deprecation warnings.
        if (Build.VERSION.SDK_INT >= 16) {
            view.setBackground(drawable);
        } else {
            view.setBackgroundDrawable(drawable);
        }
        // Returns the same view so the call can be chained.
        return view;
    }

    public static void setBackgroundColorOfChildren(LinearLayout parent, String color) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            // The color is parsed again for each child; a bad color throws
            // IllegalArgumentException at the first child before any child is changed, and an
            // empty layout never parses it.
            parent.getChildAt(i).setBackgroundColor(Color.parseColor(color));
        }
    }

    public static Drawable getDrawable(Context context, int resourceId) {
        // ContextCompat chooses the theme-aware lookup where the platform has one.
        return ContextCompat.getDrawable(context, resourceId);
    }

    public static Spannable applySpannableStringSpan(Spannable text, int start, int end, String color) {
        // Changes and returns the same Spannable; with EXCLUSIVE_EXCLUSIVE, text inserted at
        // either end of the range is not colored, and end is exclusive, so 0 to 3 colors the first
        // three characters.
        text.setSpan(new ForegroundColorSpan(Color.parseColor(color)), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return text;
    }

    /**
     * Draws the first group of every match of the pattern in the given font. The text itself is
     * left as it is.
     */
    public static Spannable applyFontOnSubStrings(String text, Typeface typeface, String pattern) {
        SpannableString spannable = new SpannableString(text);
        // The pattern is compiled anew on each call.
        Matcher matcher = Pattern.compile(pattern).matcher(text);
        while (matcher.find()) {
            // The pattern needs a capturing group: with "\\*(.+?)\\*", "a *b* c" puts the font on
            // "b" while the asterisks stay in the text.
            spannable.setSpan(new FontSpan(typeface), matcher.start(1), matcher.end(1), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannable;
    }

    /**
     * Scales the characters from start to end by the proportion, and colors them when a color is
     * given.
     */
    public static SpannableString getMultiSizeString(String text, int start, int end, float proportion, String color) {
        SpannableString spannable = new SpannableString(text);
        // A proportion of 1.5 draws the range half as large again; start is inclusive and end
        // exclusive.
        spannable.setSpan(new RelativeSizeSpan(proportion), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        if (color != null) {
            // Color.parseColor throws IllegalArgumentException for a color string it cannot read.
            spannable.setSpan(new ForegroundColorSpan(Color.parseColor(color)), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannable;
    }

    /**
     * Swaps the links of the text for links drawn without an underline.
     */
    public static Spannable removeUnderlines(Spanned text) {
        // Works on a copy, so the Spanned passed in keeps its original spans.
        Spannable spannable = new SpannableString(text);
        // getSpans returns an array gathered up front, so removing and adding spans inside the
        // loop does not disturb the walk.
        for (URLSpan span : spannable.getSpans(0, spannable.length(), URLSpan.class)) {
            int start = spannable.getSpanStart(span);
            int end = spannable.getSpanEnd(span);
            spannable.removeSpan(span);
            // The new span covers the same range and keeps the link target, so the clickable text
            // and destination stay the same.
            spannable.setSpan(new URLSpanNoUnderline(span.getURL()), start, end, 0);
        }
        return spannable;
    }

    public static void stripUnderLines(TextView textView) {
        // Text without links comes back unchanged, only re-set on the view.
        textView.setText(removeUnderlines(new SpannableString(textView.getText())));
    }

    private static class URLSpanNoUnderline extends URLSpan {

        URLSpanNoUnderline(String url) {
            super(url);
        }

        @Override
        public void updateDrawState(TextPaint paint) {
            // The parent sets the link color and underline first; only the underline is then
            // turned off, so the link color stays.
            super.updateDrawState(paint);
            paint.setUnderlineText(false);
        }
    }

    /**
     * Being a MetricAffectingSpan, the typeface is applied when text is measured as well as when
     * drawn, so the laid-out widths match the drawn glyphs.
     */
    public static class FontSpan extends MetricAffectingSpan {

        private final Typeface typeface;

        public FontSpan(Typeface typeface) {
            this.typeface = typeface;
        }

        @Override
        public void updateDrawState(TextPaint paint) {
            // Drawing and measuring go through the same apply, which keeps the two in agreement.
            apply(paint);
        }

        @Override
        public void updateMeasureState(TextPaint paint) {
            apply(paint);
        }

        private void apply(Paint paint) {
            // A null typeface leaves the paint's own font in place.
            if (typeface != null) {
                paint.setTypeface(typeface);
            }
        }
    }

    /* ************************ STRINGS AND VALIDATION ************************ */

    public static boolean isEmptyString(String text) {
        // Text made only of spaces or other characters trimmed away counts as empty.
        return text == null || text.trim().length() == 0;
    }

    public static String removeTrailingCharacter(String text, String character) {
        // Removes one trailing occurrence only: "1,2,," with "," gives "1,2,"; an empty character
        // matches every text and removes nothing.
        if (text != null && text.endsWith(character)) {
            return text.substring(0, text.length() - character.length());
        }
        return text;
    }

    public static String removeLastCharacter(String text) {
        if (text != null && text.length() > 0) {
            // "abc" gives "ab"; null and empty text come back unchanged.
            return text.substring(0, text.length() - 1);
        }
        return text;
    }

    /**
     * Keeps letters and digits only.
     */
    public static String removeSpecialChar(String text) {
        // \p{L} and \p{N} accept letters and digits of any script, so "a-b 1!" gives "ab1".
        return text.replaceAll("[^\\p{L}\\p{N}]", "");
    }

    public static boolean isNumeric(String text) {
        // matches needs the whole string to fit; "" and "12a" fail, and \d in Java's default mode
        // accepts only ASCII 0 to 9, so digits of other scripts fail as well.
        return text != null && text.matches("\\d+");
    }

    public static boolean isValidEmail(String email) {
        // The address is trimmed first, so surrounding spaces do not make it fail.
        return email != null && email.trim().matches(Constants.PATTERN_EMAIL_ADDRESS);
    }

    /**
     * Letters of any language, spaces, dots, apostrophes and hyphens.
     */
    public static boolean isValidNamePattern(String name) {
        // "Anne-Marie O'Neil" passes, any digit fails, and text that trims to nothing fails
        // because + needs at least one character.
        return name != null && name.trim().matches("[\\p{L} .'-]+");
    }

    /**
     * Checks the number against the configured pattern when the configuration asks for it;
     * otherwise any digits pass.
     */
    public static boolean isValidPhoneNumber(Context context, String number) {
        if (number == null) {
            return false;
        }
        PhoneNumberSettings settings = DataManager.getInstance(context).getAppConfigurations().getAppSettings().getPhoneNumberSettings();
        // The configured pattern is used only when validation is on and a pattern is set, and it
        // has to match the whole trimmed number.
        if (settings != null && settings.isValidatePhoneNumber() && settings.getPhoneNumberPattern() != null) {
            return number.trim().matches(settings.getPhoneNumberPattern());
        }
        // The fallback accepts an optional leading plus and then digits only: "+123" passes, "12
        // 34" fails.
        return number.trim().matches("\\+?\\d+");
    }

    /**
     * A name equal to one of the configured restricted names is refused.
     */
    public static boolean isValidUsername(String name, Context context) {
        // Both sides are trimmed and compared ignoring case.
        for (String restricted : DataManager.getInstance(context).getAppConfigurations().getAppSettings().getRestrictedUsername()) {
            // Blank restricted entries are skipped, so an empty entry in the list never refuses
            // every name.
            if (restricted.trim().length() > 0 && restricted.trim().equalsIgnoreCase(name.trim())) {
                return false;
            }
        }
        return true;
    }

    /**
     * The SMS codes are four to six digits.
     */
    public static boolean isValidConfirmationCode(String code) {
        // "1234" and "123456" pass; "123" and "1234567" fail.
        return code != null && code.trim().matches("\\d{4,6}");
    }

    public static boolean idExistsForStringArray(String id, String[] ids) {
        if (ids != null) {
            for (String value : ids) {
                // Only the array values are trimmed, not the id, so an id of " 5" never matches a
                // value "5".
                if (value.trim().equals(id)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * A job id no other request shares, starting with the given prefix.
     */
    public static String getUniqueJobId(Context context, String prefix) {
        // A random UUID, e.g. prefix "sync" gives "sync_" followed by 36 characters.
        return prefix + "_" + UUID.randomUUID().toString();
    }

    /**
     * Turns feature id to value pairs into the server's input_values array.
     */
    public static String featuresParserToArray(HashMap<String, String> features) {
        JSONArray array = new JSONArray();
        // HashMap iteration has no fixed order, so the order of entries in the array can differ
        // between calls.
        for (Map.Entry<String, String> entry : features.entrySet()) {
            try {
                JSONObject object = new JSONObject();
                // Each entry becomes one object, e.g. {"feature_id":"3","feature_value":"2"}.
                object.put("feature_id", entry.getKey());
                object.put("feature_value", entry.getValue());
                array.put(object);
            } catch (JSONException e) {
                // A failing entry is only printed and left out; the rest still go into the array.
                e.printStackTrace();
            }
        }
        return array.toString();
    }

    public static void printMap(HashMap<String, String> map) {
        for (Map.Entry<String, String> entry : map.entrySet()) {
            // The key serves as the log tag, and "" + value turns a null value into the text
            // "null".
            Logger.e(entry.getKey(), "" + entry.getValue());
        }
    }

    public static void printSimpleMap(Map<String, Object> map) {
        for (Map.Entry<String, Object> entry : map.entrySet()) {
            Logger.e(entry.getKey(), "" + entry.getValue());
        }
    }

    /* ************************ TIME ************************ */

    /**
     * Tells how long ago the date was, in the largest whole unit, e.g. "3 days ago". Gives ""
     * when the date does not fit the format.
     */
    public static String getTimeIntervalFromDate(Context context, String format, String date) {
        long then;
        try {
            // Locale.US keeps month names and digits read the English way whatever the device
            // language; the date is read in the device's default time zone.
            then = new SimpleDateFormat(format, Locale.US).parse(date).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            return "";
        }
        // Whole minutes elapsed, rounded down; a date in the future gives a negative count and
        // ends as "just now".
        long minutes = (System.currentTimeMillis() - then) / 60000;
        long days = minutes / (60 * 24);
        // Months count as 30 days and years as 365: 400 days gives 1 year, 45 days gives 1 month,
        // 90 minutes gives 1 hour.
        if (days >= 365) {
            // Each translated text must hold one integer placeholder such as %d, since a long is
            // formatted into it.
            return String.format(Locale.US, convertToLanguage("@txt_years_ago", context), days / 365);
        } else if (days >= 30) {
            return String.format(Locale.US, convertToLanguage("@txt_months_ago", context), days / 30);
        } else if (days >= 1) {
            return String.format(Locale.US, convertToLanguage("@txt_days_ago", context), days);
        } else if (minutes >= 60) {
            return String.format(Locale.US, convertToLanguage("@txt_hours_ago", context), minutes / 60);
        } else if (minutes >= 1) {
            return String.format(Locale.US, convertToLanguage("@txt_minutes_ago", context), minutes);
        }
        return convertToLanguage("@txt_just_now", context);
    }

    public static long getTimeIntervalForDay(int days) {
        // The number of days times the length of one day from Constants.
        return days * Constants.COMPLETE_DAY_TIME;
    }

    /**
     * The length in milliseconds of the given number of minutes, hours, days, weeks or months.
     * Any other type gives 0.
     */
    public static double getIntervalFromTime(String type, int frequency) {
        double unit = 0;
        if (type != null) {
            String name = type.toLowerCase(Locale.US);
            // startsWith after lowercasing accepts "Minute", "minutes" and the like.
            if (name.startsWith("minute")) {
                unit = 60 * 1000;
            } else if (name.startsWith("hour")) {
                unit = 60 * 60 * 1000;
            } else if (name.startsWith("day")) {
                unit = Constants.COMPLETE_DAY_TIME;
            } else if (name.startsWith("week")) {
                unit = 7 * Constants.COMPLETE_DAY_TIME;
            } else if (name.startsWith("month")) {
                // A month counts as a fixed 30 days.
                unit = 30 * Constants.COMPLETE_DAY_TIME;
            }
        }
        // Example: "Week" with frequency 2 gives twice 7 days; an unknown type leaves the unit at
        // 0.
        return unit * frequency;
    }

    /* ************************ DEVICE ************************ */

    public static boolean isDebugable(Context context) {
        // Follows whatever the build puts into R.bool.debuggable, not the manifest flag.
        return context.getResources().getBoolean(R.bool.debuggable);
    }

    /**
     * Tag Manager is left out when no container id is configured.
     */
    public static boolean isContainerEmpty(Context context) {
        String containerId = context.getString(R.string.GTM_CONTAINER_ID);
        // An id of only spaces counts as empty too.
        return containerId == null || containerId.trim().length() == 0;
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // null when the device has no default network.
        NetworkInfo info = manager.getActiveNetworkInfo();
        // isConnected is true only when fully connected, not while still connecting.
        return info != null && info.isConnected();
    }

    public static boolean checkPlayServices(Context context) {
        // Any result other than SUCCESS, such as an update being required, counts as unavailable.
        return GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context) == ConnectionResult.SUCCESS;
    }

    public static boolean isGPSEnabled(Context context) {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // Only the GPS provider is checked; network-based location is not counted.
        return manager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    @SuppressWarnings("deprecation")
    public static boolean isMyServiceRunning(Class<?> serviceClass, Context context) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            // Services are matched by their fully qualified class name.
            if (serviceClass.getName().equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }

    /**
     * The first IPv4 address of the device that is not the loopback one, or null.
     */
    public static String getLocalIpAddress() {
        try {
            // Interfaces and addresses are walked in the order the system lists them, and the
            // first match wins.
            for (NetworkInterface networkInterface : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                for (InetAddress address : Collections.list(networkInterface.getInetAddresses())) {
                    // Four address bytes mean IPv4, so IPv6 addresses of 16 bytes are passed over.
                    if (!address.isLoopbackAddress() && address.getAddress().length == 4) {
                        return address.getHostAddress();
                    }
                }
            }
        } catch (Exception e) {
            // Any failure is only printed, and the method then gives null.
            e.printStackTrace();
        }
        return null;
    }

    /**
     * The file path of a picked or captured image.
     */
    public static String getPath(Context context, Uri uri) {
        if ("file".equalsIgnoreCase(uri.getScheme())) {
            // A file URI already holds the path.
            return uri.getPath();
        }
        String selection = null;
        String[] selectionArgs = null;
        // DocumentsContract exists from API 19, so older systems skip straight to the plain query.
        if (Build.VERSION.SDK_INT >= 19 && DocumentsContract.isDocumentUri(context, uri)) {
            String documentId = DocumentsContract.getDocumentId(uri);
            if ("com.android.providers.media.documents".equals(uri.getAuthority())) {
                uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                selection = MediaStore.Images.Media._ID + "=?";
                // Media document ids look like "image:42"; the part after the colon is queried by
                // _ID in the images table, whatever type the prefix names.
                selectionArgs = new String[]{documentId.split(":")[1]};
            } else if ("com.android.providers.downloads.documents".equals(uri.getAuthority())) {
                // Download document ids are numeric and are appended to the public downloads URI.
                uri = ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), Long.parseLong(documentId));
            }
        }
        Cursor cursor = null;
        try {
            // Other document authorities and plain content URIs are queried as given, asking only
            // for the DATA column.
            cursor = context.getContentResolver().query(uri, new String[]{MediaStore.Images.Media.DATA}, selection, selectionArgs, null);
            if (cursor != null && cursor.moveToFirst()) {
                // Only the first row is read.
                return cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA));
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                // Closed on every path, including the return inside the try.
                cursor.close();
            }
        }
        // Reached when the query gave no row or failed.
        return null;
    }

    /* ************************ UNITS ************************ */

    public static String getDefaultAppCurrency(Context context) {
        return DataManager.getInstance(context).getAppConfigurations().getAppSettings().getDefaults().getCurrencyUnit();
    }

    /**
     * The configured area unit title.
     */
    public static String getDefaultAreaUnit(Context context) {
        return DataManager.getInstance(context).getAppConfigurations().getAppSettings().getDefaults().getAreaUnit();
    }

    /**
     * The logged-in user's currency, otherwise (none, or UserDataInfo's "-1" for none set) the app's.
     */
    public static String getSelectedCurrencyUnit(Context context) {
        UserDataInfo user = CacheHandler.getLastLoggedInUserInfo(context);
        // The user's unit is taken only when someone is logged in and the unit is neither blank
        // nor "-1".
        if (user != null && !isEmptyString(user.getCurrencyUnit()) && !"-1".equals(user.getCurrencyUnit())) {
            return user.getCurrencyUnit();
        }
        return getDefaultAppCurrency(context);
    }

    /**
     * The logged-in user's area unit, otherwise the app's, as its title in the selected language.
     */
    public static String getSelectedAreaUnit(Context context) {
        String areaUnit = getDefaultAreaUnit(context);
        UserDataInfo user = CacheHandler.getLastLoggedInUserInfo(context);
        // Same rule as for the currency; otherwise the configured default stays.
        if (user != null && !isEmptyString(user.getAreaUnit()) && !"-1".equals(user.getAreaUnit())) {
            areaUnit = user.getAreaUnit();
        }
        // Whichever unit was chosen is turned into its title in the selected language by the area
        // unit controller.
        return DatabaseController.getInstance(context).getAreaUnitController()
                .getAreaUnitInSelectedLanguage(context, areaUnit, DataManager.getInstance(context).getSelectedLanguage());
    }

    /**
     * The currency of the last search, otherwise the selected one; as its display title when
     * asked.
     */
    public static String getLastSearchCurrencyUnit(Context context, ParcelableHashMap lastSearch, boolean isUITitle) {
        String currencyUnit = getSelectedCurrencyUnit(context);
        // A blank "@currency_id" in the last search falls back to the selected currency.
        if (lastSearch != null && !isEmptyString(lastSearch.get("@currency_id"))) {
            currencyUnit = lastSearch.get("@currency_id");
        }
        // With isUITitle the plain title is asked for: no bank code, no joining and no brackets,
        // and null for a currency the database does not hold.
        return isUITitle ? getUITitleForCurrency(context, currencyUnit, false, false, false) : currencyUnit;
    }

    public static String getLastSearchAreaUnit(Context context, ParcelableHashMap lastSearch) {
        if (lastSearch != null && !isEmptyString(lastSearch.get("@area_unit"))) {
            // Unlike the fallback, which getSelectedAreaUnit has already translated, this value is
            // returned as the search stored it.
            return lastSearch.get("@area_unit");
        }
        return getSelectedAreaUnit(context);
    }

    /**
     * Null for a currency the database does not hold.
     */
    public static String getUITitleForCurrency(Context context, String currencyUnit, boolean showBankCode, boolean isConcat, boolean applyBrackets) {
        CurrencyInfo currencyInfo = getCurrencyInfo(context, currencyUnit);
        return currencyInfo != null ? currencyInfo.getUITitle(context, showBankCode, isConcat, applyBrackets) : null;
    }

    /**
     * 0 for a currency the database does not hold.
     */
    public static float getConversionRateOfCurrencyUnit(Context context, String currencyUnit) {
        CurrencyInfo currencyInfo = getCurrencyInfo(context, currencyUnit);
        return currencyInfo != null ? currencyInfo.getCurrencyRate() : 0.0f;
    }

    private static CurrencyInfo getCurrencyInfo(Context context, String currencyUnit) {
        // The unit string is the map key, so it has to match exactly.
        HashMap<String, CurrencyInfo> currencies = DataSyncManager.getInstance(context).getCurrencyInfo().getCurrencyUnitsHashMap(context);
        return currencies != null ? currencies.get(currencyUnit) : null;
    }

    /**
     * The short or the full title, in the selected language, of the area unit with the given
     * title. Null for a unit the database does not hold.
     */
    public static String getAreaUnitTitle(Context context, String areaUnit, boolean isShortTitle) {
        String language = DataManager.getInstance(context).getSelectedLanguage();
        ArrayList<AreaUnitInfo> areaUnits = DataSyncManager.getInstance(context).getAreaUnitInfo().getAreaUnitsList(context);
        if (areaUnits != null && areaUnit != null) {
            for (AreaUnitInfo info : areaUnits) {
                // The given title is compared with each unit's title in the selected language
                // only, so a title in another language finds nothing.
                if (areaUnit.equals(info.getUnitTitle(context, language))) {
                    return isShortTitle ? info.getUnitShortTitle(language) : info.getUnitTitle(context, language);
                }
            }
        }
        return null;
    }

    /**
     * The option lists that carry no list of their own: "@currencyOptions", "@areaOptions" and
     * "@videoHostOptions" (the assets' video hosts, each shown by its site and valued by its name).
     * The flag asks for bank codes only, or for the short unit titles.
     */
    public static ArrayList<NameValuePairsObject> getServerOptions(boolean flag, String serverOptions, Context context) {
        // contains rather than equals, and the checks run in this order, so the first name found
        // in the string decides.
        if (serverOptions.contains("@currencyOptions")) {
            boolean isShowBankCode = DataManager.getInstance(context).getAppConfigurations().getAppSettings().getDefaults().isShowBankCode();
            // The flag goes straight through to the currency list together with the configured
            // bank code setting.
            return DataSyncManager.getInstance(context).getCurrencyInfo().getCurrencyUnitNameValuePairs(flag, isShowBankCode, context);
        } else if (serverOptions.contains("@areaOptions")) {
            // For area units the flag selects the short titles.
            return DataSyncManager.getInstance(context).getAreaUnitInfo().getAreaunitsNameValuePairs(flag, context);
        } else if (serverOptions.contains("@videoHostOptions")) {
            ArrayList<NameValuePairsObject> hosts = new ArrayList<NameValuePairsObject>();
            for (Map.Entry<String, String> host : CacheHandler.getVideosHostsList(context).entrySet()) {
                hosts.add(new NameValuePairStringObject(host.getValue(), host.getKey()));
            }
            return hosts;
        }
        // Any other string gives a new empty list.
        return new ArrayList<NameValuePairsObject>();
    }

    /**
     * The options a data reference names: the property types and cities of the database, or a
     * list of the search options. With isReplaceFirstElement the first option gives way to an
     * empty "select" choice.
     */
    public static ArrayList<NameValuePairsObject> getListAgainstDataReference(String dataReference, Context context, boolean isReplaceFirstElement, boolean isSingular) {
        // Stays empty when the reference names none of the lists below.
        ArrayList<NameValuePairsObject> list = new ArrayList<NameValuePairsObject>();
        // Read before the null check, so the configuration is needed even for a null reference.
        SearchOptionsObject searchOptions = DataManager.getInstance(context).getAppConfigurations().getAppSettings().getSearchOptions();
        if (dataReference == null) {
            return list;
        } else if (dataReference.equals("@propertyTypes")) {
            list = DataSyncManager.getInstance(context).getPropertyType().getTypesParentListFromDatabase(isSingular, context);
        } else if (dataReference.equals("@cities")) {
            list = DataSyncManager.getInstance(context).getCities().getAllCitiesNameValuePairs(context);
        } else if (dataReference.equals("@popularCities")) {
            list = DataSyncManager.getInstance(context).getCities().getPopularCitiesNameValuePairs(context);
        } else if (dataReference.equals("@normalCities")) {
            list = DataSyncManager.getInstance(context).getCities().getNormalCitiesNameValuePairs(context);
        } else if (dataReference.equals("@priceOptions")) {
            list = searchOptions.getPriceOptions();
        } else if (dataReference.equals("@bedsOption")) {
            list = searchOptions.getBedsOption();
        } else if (dataReference.equals("@bedsOptions")) {
            list = searchOptions.getBedsOptions();
        } else if (dataReference.equals("@bathsOption")) {
            list = searchOptions.getBathsOption();
        } else if (dataReference.equals("@bathsOptions")) {
            list = searchOptions.getBathsOptions();
        } else if (dataReference.equals("@languageOptions")) {
            list = searchOptions.getLanguageOptions();
        } else if (dataReference.equals("@languages")) {
            // Copied into a new list of the general pair type, since getLanguages may give a list
            // of a narrower element type; the first-element swap below then changes only the copy.
            list = new ArrayList<NameValuePairsObject>(searchOptions.getLanguages());
        } else if (dataReference.equals("@frequencyOptions")) {
            list = searchOptions.getFrequencyOptions();
        }
        // The first option is replaced, not pushed down, so the length stays the same: [Any, 1, 2]
        // becomes [Select, 1, 2].
        if (isReplaceFirstElement && list.size() > 0) {
            NameValuePairStringObject object = new NameValuePairStringObject();
            object.setName(convertToLanguage("@txt_select_option", context));
            // The empty value stands for no choice made.
            object.setValue("");
            list.set(0, object);
        }
        return list;
    }

    /**
     * The name of the type whose value is the given id, or "".
     */
    public static String getTypesNameFromSyncManager(Context context, ArrayList<NameValuePairsObject> types, int typeId) {
        for (NameValuePairsObject type : types) {
            // Compared as text, so id 5 matches the value "5" but not "05".
            if (String.valueOf(typeId).equals(type.getValue())) {
                // The name is given in the selected language.
                return type.getName(context, DataManager.getInstance(context).getSelectedLanguage());
            }
        }
        return "";
    }

    /**
     * A bed count at or above the configured maximum becomes the maximum.
     */
    public static String getSelectedBedsValue(String value, Context context) {
        return getCappedValue(value, DataManager.getInstance(context).getAppConfigurations().getAppSettings().getDefaults().getBedsMaxLimit());
    }

    public static String getSelectedBathValue(String value, Context context) {
        return getCappedValue(value, DataManager.getInstance(context).getAppConfigurations().getAppSettings().getDefaults().getBathsMaxLimit());
    }

    private static String getCappedValue(String value, String maxLimit) {
        try {
            // Example with a maximum of "5": "7" gives "5", "3" stays "3"; a non-number such as
            // "5+" throws, is printed, and comes back unchanged.
            if (Integer.parseInt(value) >= Integer.parseInt(maxLimit)) {
                return maxLimit;
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        return value;
    }

    /* ************************ LOCATIONS ************************ */

    /**
     * The city with the given id, named in every language, or null.
     */
    public static NameValuePairsObject getCityNameAgainstId(String cityId, Context context) {
        LocationInfo city = DataSyncManager.getInstance(context).getCities().getCityAgainstId(context, cityId);
        // A city found without an id is treated as not found.
        if (city == null || city.getCityId() == null) {
            return null;
        }
        // The whole title map goes in, so the pair can be named in any language.
        return new NameValuePairJsonObject(city.getTitleMap(), city.getCityId());
    }

    /**
     * The id itself when it is the id of a city, otherwise "".
     */
    public static String getCityIdIfExists(String locationId, Context context) {
        NameValuePairsObject city = getCityNameAgainstId(locationId, context);
        // The city's value is its id, so a city id comes back unchanged.
        return city != null ? city.getValue() : "";
    }

    /**
     * The id of the city with this title in any language, ignoring case, or "".
     */
    public static String getCityIdAgainstName(String cityName, Context context) {
        // Walks all cities; the first city with a matching title in any language wins.
        for (LocationInfo city : DatabaseController.getInstance(context).getCitiesController().getAllCitiesList()) {
            if (city.getTitleMap() != null) {
                for (String title : city.getTitleMap().values()) {
                    if (title != null && title.equalsIgnoreCase(cityName)) {
                        return city.getCityId();
                    }
                }
            }
        }
        return "";
    }

    /**
     * Drops the locations that lie more than one level below the cities.
     */
    public static ArrayList<LocationInfo> filterDeepLevelLocations(Context context, ArrayList<LocationInfo> locations) {
        Defaults defaults = DataManager.getInstance(context).getAppConfigurations().getAppSettings().getDefaults();
        // Example: a city level of "2" gives a maximum of 3, so levels 1 to 3 are kept and level 4
        // is dropped; levels are stored as text and parsed here.
        int maxLevel = Integer.parseInt(defaults.getCityLevel()) + 1;
        ArrayList<LocationInfo> filtered = new ArrayList<LocationInfo>();
        for (LocationInfo location : locations) {
            // Null entries and locations without a level are dropped as well.
            if (location != null && location.getLevel() != null && Integer.parseInt(location.getLevel()) <= maxLevel) {
                filtered.add(location);
            }
        }
        // A new list; the list passed in is left untouched.
        return filtered;
    }
}
