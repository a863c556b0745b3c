/*
 * Lets the user choose between two languages with a radio group, stores the choice through
 * PreferenceHandler and then relaunches HomeActivity so the screen picks it up. onCreate creates
 * the handler before initUI, because initUI reads the stored language to check one button. initUI
 * also wires the done button, which writes the new value, dismisses the dialog and starts the
 * activity.
 */
package com.ixrotor.main.customui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.Window;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.ixrotor.main.R;
import com.ixrotor.main.enums.LanguageEnum;
import com.ixrotor.main.preferences.PreferenceHandler;
import com.ixrotor.main.views.activities.home.HomeActivity;

public class LanguageDialog extends Dialog {

    /**
     * Held as an Activity rather than a plain Context because the done handler calls
     * overridePendingTransition on it.
     */
    private Activity context;
    private PreferenceHandler preferenceHandler;
    private RadioButton rbLangDefault, rbLangSeconday;
    private RadioGroup radioGroup;

    public LanguageDialog(@NonNull Activity context) {
        super(context);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialoge_language);

        preferenceHandler = new PreferenceHandler(context.getApplicationContext());

        initUI();
    }

    private void initUI() {
        rbLangSeconday = findViewById(R.id.lang_en_radio_btn);
        rbLangDefault = findViewById(R.id.lang_ar_radio_btn);
        radioGroup = findViewById(R.id.lang_radio_group);

        // Only a case-insensitive match with the secondary value checks the secondary button. Any
        // other stored value, including one never set, checks the default button.
        if (LanguageEnum.SECONDARY_LANGUAGE.getValue().equalsIgnoreCase(preferenceHandler.getLanguage())) {
            rbLangSeconday.setChecked(true);
            rbLangDefault.setChecked(false);
        } else {
            rbLangSeconday.setChecked(false);
            rbLangDefault.setChecked(true);
        }

        findViewById(R.id.update_done_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Any checked id other than lang_en_radio_btn, including no checked button, saves
                // the default language.
                if (radioGroup.getCheckedRadioButtonId() == R.id.lang_en_radio_btn) {
                    preferenceHandler.setLanguage(LanguageEnum.SECONDARY_LANGUAGE.getValue());
                } else {
                    preferenceHandler.setLanguage(LanguageEnum.DEFAULT_LANGUAGE.getValue());
                }
                dismiss();
                Intent intent = new Intent(context, HomeActivity.class);
                // FLAG_ACTIVITY_CLEAR_TOP clears the activities above an existing HomeActivity in
                // the task. The zero enter and exit animations make the relaunch look immediate.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                context.startActivity(intent);
                context.overridePendingTransition(0, 0);
            }
        });
    }
}
