package com.ixrotor.main.customui;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.widget.Toast;

import com.ixrotor.main.R;
import com.ixrotor.main.preferences.PreferenceHandler;

import java.util.Locale;

/**
 * Confirmation dialog for a report; the button shows a toast and closes.
 */
public class ReportDialog extends Dialog {

    public ReportDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        PreferenceHandler preferenceHandler  = new PreferenceHandler(this.getContext().getApplicationContext());
        DisplayMetrics dm = this.getContext().getResources().getDisplayMetrics();
        Configuration conf = this.getContext().getResources().getConfiguration();
        // The locale from the stored language is applied before setContentView so the layout's
        // strings resolve in the app's language. updateConfiguration changes the shared Resources
        // of this context. Below API 17 the locale is set through the configuration's locale field.
        Locale loc = new Locale(preferenceHandler.getLanguage());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            conf.setLocale(loc);
            this.getContext().getResources().updateConfiguration(conf, dm);
        } else {
            conf.locale = loc;
            this.getContext().getResources().updateConfiguration(conf, dm);
        }
        setContentView(R.layout.dialog_report);
        findViewById(R.id.appCompatButton).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Toast.makeText(ReportDialog.this.getContext(),R.string.successfullyAccepted, Toast.LENGTH_SHORT).show();
                dismiss();
            }
        });
    }
}
