package com.app.utils;

import android.content.Context;
import android.content.res.Configuration;

import java.util.Locale;

/**
 * Class that will handle the language related helpers
 */
public class LanguageUtils {

    /**
     * Language codes written from right to left.
     */
    private static final String[] RTL_LANGUAGES = {"fa", "ar", "ur", "he", "iw"};

    public static boolean isSelectedLanguageIsRtl(String language) {
        if (language != null) {
            for (String rtlLanguage : RTL_LANGUAGES) {
                if (rtlLanguage.equalsIgnoreCase(language)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Switches the locale of the app's resources, so that the keyboard opened next is offered in
     * the given language.
     */
    @SuppressWarnings("deprecation")
    public static void setKeyBoardLocale(Context context, String language) {
        Locale locale = new Locale(language);
        Locale.setDefault(locale);
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        configuration.locale = locale;
        context.getResources().updateConfiguration(configuration, context.getResources().getDisplayMetrics());
    }
}
