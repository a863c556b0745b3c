package com.ixrotor.main;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.util.DisplayMetrics;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixrotor.main.analytics.TrackingController;
import com.ixrotor.main.enums.LanguageEnum;
import com.ixrotor.main.preferences.PreferenceHandler;
import com.ixrotor.main.repositries.UserRepository;
import com.ixrotor.main.views.activities.home.HomeActivity;
import com.crashlytics.android.Crashlytics;

import io.fabric.sdk.android.Fabric;

import java.util.Locale;

import javax.inject.Inject;

public class SplashActivity extends AppCompatActivity {
    public static final String TAG = "SplashActivity";

    @Inject
    UserRepository userRepository;

    private Handler mHandler = null;

    /**
     * Both branches start HomeActivity and finish; if the first attempt throws, the catch block
     * tries the launch again and then logs the error.
     */
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            try {
                Intent mainActivityIntent = new Intent(SplashActivity.this, HomeActivity.class);
                startActivity(mainActivityIntent);
                finish();
            } catch (Exception e) {
                Intent mainActivityIntent = new Intent(SplashActivity.this, HomeActivity.class);
                startActivity(mainActivityIntent);
                finish();
                e.printStackTrace();
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Crash reporting starts only when the resource flag is true, and before the layout is
        // set.
        if (getResources().getBoolean(R.bool.SET_CRASH_REPORTING_ENABLE)) {
            Fabric.with(this, new Crashlytics());
        }
        setContentView(R.layout.activity_splash);
        // Runs before getApplicationVersion, so that method's getString calls use the stored
        // language.
        setLanguage();
        getApplicationVersion();
        PreferenceHandler preferenceHandler = new PreferenceHandler(this);
        TrackingController.intialize(this);
        ImageView splashImage = (ImageView) findViewById(R.id.splash);
        try {
            // The comparison ignores case. A null stored language gives false, so it falls back to
            // app_logo.
            if (LanguageEnum.SECONDARY_LANGUAGE.getValue().equalsIgnoreCase(preferenceHandler.getLanguage())) {
                splashImage.setImageResource(R.drawable.app_logo_en);
            } else {
                splashImage.setImageResource(R.drawable.app_logo);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        Animation fadeInAnimation = AnimationUtils.loadAnimation(this, R.anim.fade_in_splash);
        splashImage.startAnimation(fadeInAnimation);
        // Created on the main thread, so the runnable later runs on the UI thread. The field is
        // null until this line, which is why onDestroy checks it.
        mHandler = new Handler();
        mHandler.postDelayed(runnable, 2000);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        // Removing the callback stops a still-pending launch once the activity is destroyed.
        if (mHandler != null) {
            mHandler.removeCallbacks(runnable);
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        try {
            // Cancels the delayed launch so that back leaves without opening HomeActivity; a null
            // handler throws here and is caught.
            mHandler.removeCallbacks(runnable);
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onBackPressed();
    }

    /**
     * Getting App Version From Manifest
     */
    private void getApplicationVersion() {
        try {
            // Flag 0 asks for basic package info. Any exception here, including one from a missing
            // TextView, is logged and the remaining text is skipped.
            PackageInfo pInfo = getApplicationContext().getPackageManager().getPackageInfo(getApplicationContext().getPackageName(), 0);
            String app_version = pInfo.versionName;
            // With versionName 4.1.1 the text becomes the STR_VERSION string, a space, then 4.1.1.
            app_version = getString(R.string.STR_VERSION) + " " + app_version;
            ((TextView) this.findViewById(R.id.txtAppVersion)).setText(app_version);
            ((TextView) this.findViewById(R.id.txtCopyrights)).setText(getString(R.string.STR_COPYRIGHT));
            ((TextView) this.findViewById(R.id.txtAllrightsReserved)).setText(getString(R.string.STR_RESERVED));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    protected void setLanguage() {
        PreferenceHandler preferenceHandler = new PreferenceHandler(getApplicationContext());
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        Configuration configuration = getResources().getConfiguration();
        // Built from the stored language code; a null code makes the Locale constructor throw.
        Locale locale = new Locale(preferenceHandler.getLanguage());
        // API 17 and later use setLocale, while older versions assign the public locale field.
        // Both then push the configuration into the resources.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            configuration.setLocale(locale);
            getResources().updateConfiguration(configuration, displayMetrics);
        } else {
            configuration.locale = locale;
            getResources().updateConfiguration(configuration, displayMetrics);
        }

    }

}
