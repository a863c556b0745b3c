/*
 * Builds a horizontal error banner: an icon chosen by error type, a vertical column holding a
 * title and a message, and a retry text button, with the order reversed for right-to-left
 * languages. Styling comes from the theme element named after the class, and the title colour from
 * the theme header's app colour. setDialogMessage fills the two texts after construction. A touch
 * listener restyles the retry button while it is pressed and reports "@btn_retry" to the Events
 * listener on release.
 */
package com.app.uimodels;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.interfaces.Events;
import com.app.managers.DataManager;
import com.app.models.ThemeElementObject;
import com.app.utils.Utils;
import com.ihome.ihomeapp.R;

import java.util.Locale;

/**
 * Themed error view with an icon, a title, a message and a retry button.
 */

public class CustomDialog extends LinearLayout {

    TextView txtMessage;
    TextView txtTitle;
    ImageView iconView;
    TextView btnRetry;
    ThemeElementObject obj;
    String title;
    String message;

    /**
     * Any value other than 0 or 1 leaves the icon without a drawable; the one-argument constructor
     * leaves it at 0, which shows the connection icon.
     */
    int errorType;

    /**
     * May be null, in which case retry taps only restyle the button.
     */
    Events listener;
    boolean isFullScreen;

    /**
     * listener and errorType are assigned before init because init reads errorType to pick the
     * icon.
     */
    public CustomDialog(Context context, Events listener, int errorType) {
        super(context);
        this.listener = listener;
        this.errorType = errorType;
        init();
    }

    /**
     * No listener is set, so retry taps report nothing.
     */
    public CustomDialog(Context context) {
        super(context);
        init();
    }

    public void setTransparentBackground() {
        // Zero is the fully transparent colour value.
        this.setBackgroundColor(0);
    }

    /**
     * Read this view's element from the theme and return it.
     *
     * @return
     */
    private ThemeElementObject extractObject() {
        String name = this.getClass().getSimpleName();
        return DataManager.getInstance(getContext()).getAppConfigurations().getTheme().getElementbyName(name);
    }

    /**
     * Set MEssage and Title for Message Dialog
     *
     * @param title
     * @param message
     */

    public void setDialogMessage(String title, String message) {
        // Overwrites the texts set in init; both views exist once the constructor has run.
        txtTitle.setText(title);
        txtMessage.setText(message);
    }

    /**
     * Initialize Dialog
     */
    @SuppressLint("NewApi")
    private void init() {

        // The theme must contain an element for this class, and its padding values are applied
        // here as raw pixels without dp conversion.
        obj = extractObject();

        this.setOrientation(HORIZONTAL);
        // Weight 1 lets the banner fill the remaining space of a weighted parent.
        this.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, 1f));
        this.setGravity(Gravity.CENTER);
        this.setPadding(obj.getPaddingLeft(), obj.getPaddingTop(), obj.getPaddingRight(), obj.getPaddingBottom());

        LinearLayout ll = new LinearLayout(getContext());

        iconView = new ImageView(getContext());
        txtTitle = new TextView(getContext());
        txtMessage = new TextView(getContext());
        btnRetry = new TextView(getContext());

        // 0 = connection error, 1 = server error
        if (errorType == 0)
            if (Build.VERSION.SDK_INT >= 21)
                iconView.setImageDrawable(getResources().getDrawable(R.drawable.ic_error_small_internet, getContext().getTheme()));
            else
                iconView.setImageDrawable(getResources().getDrawable(R.drawable.ic_error_small_internet));
        else if (errorType == 1)
            if (Build.VERSION.SDK_INT >= 21)
                iconView.setImageDrawable(getResources().getDrawable(R.drawable.ic_error_small_server, getContext().getTheme()));
            else
                iconView.setImageDrawable(getResources().getDrawable(R.drawable.ic_error_small_server));

        // The icon, the column and the button get weights 4, 2 and 4 in the horizontal row.
        iconView.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, 4.0f));
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);

        ll.setOrientation(VERTICAL);
        ll.setPadding(obj.getPaddingLeft(), obj.getPaddingTop(), obj.getPaddingRight(), obj.getPaddingBottom());
        ll.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, 2));

        txtTitle.setText(title);
        txtTitle.setTextSize(obj.getTextSize2(getContext()));
        // The title takes its colour from the theme header, not from this element.
        txtTitle.setTextColor(Color.parseColor(DataManager.getInstance(getContext()).getAppConfigurations().getTheme().getHeader().getAppColor()));
        txtTitle.setPadding(5, 5, 5, 5);
        txtTitle.setLayoutParams(params);

        txtMessage.setText(message);
        txtMessage.setTextSize(obj.getTextSize(getContext()));
        txtMessage.setTextColor(Color.parseColor(obj.getTextColor()));
        txtMessage.setPadding(5, 5, 5, 5);
        txtMessage.setLayoutParams(params);

        txtTitle.setTypeface(DataManager.getInstance(getContext()).getFont(obj.getElementFont2()));
        txtMessage.setTypeface(DataManager.getInstance(getContext()).getFont(obj.getElementFont3()));

        btnRetry.setTypeface(DataManager.getInstance(getContext()).getFont(obj.getElementFont()));
        // The label comes from the "@btn_retry" language key and is upper-cased with the default
        // locale when the theme asks for upper case.
        btnRetry.setText(obj.isUppercase() ? Utils.convertToLanguage("@btn_retry", getContext()).toUpperCase(Locale.getDefault()) : Utils.convertToLanguage("@btn_retry", getContext()));
        btnRetry.setTextColor(Color.parseColor(obj.getTextColor2()));
        btnRetry.setTextSize(obj.getTextSize3(getContext()));
        btnRetry.setGravity(Gravity.CENTER);
        // The tag lets other code find the retry button with findViewWithTag.
        btnRetry.setTag("@btn_retry");
        Utils.setBorderRadius(btnRetry, Color.parseColor(obj.getBackgroundColor()), Color.parseColor(obj.getBorderColor()), 1, 1);
        btnRetry.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, 4));
        // Vertical padding is twice the theme's top and bottom values, so a top of 6 gives 12
        // pixels.
        btnRetry.setPadding(0, obj.getPaddingTop() * 2, 0, obj.getPaddingBottom() * 2);

        ll.addView(txtTitle);
        ll.addView(txtMessage);

        // Right-to-left shows button, column, icon from left to right; otherwise icon, column,
        // button, and the texts are right-aligned.
        if (DataManager.getInstance(getContext()).isRightToLeftLanguage()) {

            txtTitle.setGravity(Gravity.RIGHT);
            txtMessage.setGravity(Gravity.RIGHT);

            this.addView(btnRetry);
            this.addView(ll);
            this.addView(iconView);
        } else {
            this.addView(iconView);
            this.addView(ll);
            this.addView(btnRetry);


        }

        // A touch listener is used instead of a click listener so the background can change on
        // press.
        btnRetry.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Finger down switches to the pressed background colour.
                if (event.getAction() == MotionEvent.ACTION_DOWN)
                    Utils.setBorderRadius(btnRetry, Color.parseColor(obj.getBackgroundColorPressed()), Color.parseColor(obj.getBorderColor()), 1, 1);

                // Any move or cancel restores the normal colour, so even a small drag removes the
                // highlight.
                if (event.getAction() == MotionEvent.ACTION_MOVE || event.getAction() == MotionEvent.ACTION_CANCEL)
                    Utils.setBorderRadius(btnRetry, Color.parseColor(obj.getBackgroundColor()), Color.parseColor(obj.getBorderColor()), 1, 1);

                // Release restores the colour and reports the tap without checking where the
                // finger lifted.
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    Utils.setBorderRadius(btnRetry, Color.parseColor(obj.getBackgroundColor()), Color.parseColor(obj.getBorderColor()), 1, 1);
                    if (listener != null)
                        listener.onClickListener(v, "@btn_retry", false, false, null);
                }
                // Returning true consumes every event, so no click listener on this button would
                // fire.
                return true;
            }
        });

    }
}
