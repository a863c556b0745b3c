/*
 * Builds a full screen vertical error page with a 95 dp image chosen by error type, a centred
 * title, an HTML message with clickable links and an optional action button. All content comes
 * from constructor arguments and is laid out once in initViews, with styling from the theme
 * element named after the class. A click on the action button reports its untranslated button
 * text, stored as the tag, to the Events listener.
 */
package com.app.uimodels;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.Gravity;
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
 * Themed full error view with an image, a title, a message and an optional action button.
 */

public class CustomErrorDialog extends LinearLayout implements View.OnClickListener {

    TextView txtMessage;
    TextView txtTitle;
    ImageView imageView;
    LinearLayout layout;
    TextView txtButton;
    ThemeElementObject themeObject;
    String title;
    String message;
    /**
     * Used both as the language key for the button label and as the value reported on click.
     */
    String buttonText;
    /**
     * Any value other than 0, 1 or 3 leaves the drawable resource id at 0.
     */
    int errorType;
    /**
     * When false, the button is still built but never added to the layout.
     */
    boolean isShowActionButton;
    Events listener;

    /**
     * Constuctor for custom Error Dialog
     *
     * @param context
     * @param title             Title for Error dialog
     * @param message
     * @param buttonText
     * @param listener          Event Handler for button click Event
     * @param errorType         Type of error i.e Connection, Server or no Data
     * @param isShowActionButton boolean to hide show action button
     */
    public CustomErrorDialog(Context context, String title, String
            message, String buttonText, Events listener, int errorType, boolean isShowActionButton) {
        super(context);
        this.title = title;
        this.message = message;
        this.listener = listener;
        this.errorType = errorType;
        this.buttonText = buttonText;
        this.isShowActionButton = isShowActionButton;
        // initViews reads every field, so all of them are assigned first.
        initViews();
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
     * Set Dialog Attributes for Error Dialog
     *
     * @param title
     * @param message
     */

    public void setDialogAttributes(String title, String message) {
        // Only stores the values; the views were built in the constructor, so the shown text does
        // not change.
        this.title = title;
        this.message = message;
    }

    /**
     * Set padding at  specific location
     *
     * @param padding
     * @param location 0 = left,  1 = top, 2 = right, 3 = bottom
     */

    public void setPadding(int padding, int location) {

        // The other three sides are set to 0, and any location other than 0, 1 or 2 is treated as
        // bottom, so setPadding(20, 1) gives 0, 20, 0, 0.
        if (location == 0) {
            this.setPadding(padding, 0, 0, 0);
        } else if (location == 1) {
            this.setPadding(0, padding, 0, 0);
        } else if (location == 2) {
            this.setPadding(0, 0, padding, 0);
        } else {
            this.setPadding(0, 0, 0, padding);
        }

    }

    /**
     * Init View for Error Dialog
     */

    @SuppressLint("NewApi")
    private void initViews() {
        this.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        this.setOrientation(VERTICAL);
        this.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL);
        this.setWeightSum(100);

        // The theme must contain an element for this class before any styling below.
        themeObject = extractObject();
        // The same background drawable is used for every error type.
        setBackgroundResource(R.drawable.error_bg_internet);

        imageView = new ImageView(getContext());
        txtTitle = new TextView(getContext());
        txtMessage = new TextView(getContext());
        txtButton = new TextView(getContext());

        LayoutParams imageViewLp = new LayoutParams(Utils.convertDpToPixel(95, getContext()), Utils.convertDpToPixel(95, getContext()));

        // 0 = connection error, 1 = server error, 3 = no data
        int resourceID = 0;
        // The constant is chosen before the Build check so the two getDrawable paths share it.
        if (errorType == 0)
            resourceID = R.drawable.ic_error_large_internet;
        else if (errorType == 1)
            resourceID = R.drawable.ic_error_large_server;
        else if (errorType == 3)
            resourceID = R.drawable.ic_error_large_nodata;

        // On API 21 and above the drawable is resolved with the context's theme.
        if (Build.VERSION.SDK_INT >= 21)
            imageView.setImageDrawable(getResources().getDrawable(resourceID, getContext().getTheme()));
        else
            imageView.setImageDrawable(getResources().getDrawable(resourceID));

        LinearLayout imageParenLayout = new LinearLayout(getContext());
        imageParenLayout.addView(imageView);
        imageParenLayout.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        imageView.setLayoutParams(imageViewLp);
        // The top padding is four times the theme padding, so a padding of 5 gives 20 dp above the
        // image.
        imageParenLayout.setPadding(Utils.convertDpToPixel(themeObject.getPadding(), getContext()), Utils.convertDpToPixel(themeObject.getPadding() * 4, getContext()), Utils.convertDpToPixel(themeObject.getPadding(), getContext()), 0);

        if (title != null)
            txtTitle.setText(title);

        // The message is parsed as HTML, and the movement method set below makes its links
        // clickable.
        if (message != null)
            txtMessage.setText(Html.fromHtml(message));

        // A null or empty button text leaves the button blank; otherwise the text is used as a
        // language key.
        if (buttonText != null && !buttonText.isEmpty())
            txtButton.setText(themeObject.isUppercase() ? Utils.convertToLanguage(buttonText, getContext()).toUpperCase(Locale.getDefault()) : Utils.convertToLanguage(buttonText, getContext()));

        LinearLayout buttonParentLayout = new LinearLayout(getContext());

        txtTitle.setTextColor(Color.parseColor(themeObject.getTextTitleColor()));
        txtTitle.setTypeface(DataManager.getInstance(getContext()).getFont(themeObject.getElementFont2()));
        txtTitle.setGravity(Gravity.CENTER);

        // A title equal to the translated "@txt_oops", ignoring case, gets textSize2, and any
        // other title gets textSize3.
        if (txtTitle.getText().toString().equalsIgnoreCase(Utils.convertToLanguage("@txt_oops", getContext())))
            txtTitle.setTextSize(themeObject.getTextSize2(getContext()));
        else
            txtTitle.setTextSize(themeObject.getTextSize3(getContext()));


        txtTitle.setPadding(Utils.convertDpToPixel(themeObject.getPaddingLeft(), getContext()), Utils.convertDpToPixel(themeObject.getPaddingTop(), getContext()), Utils.convertDpToPixel(themeObject.getPaddingRight(), getContext()), Utils.convertDpToPixel(themeObject.getPaddingBottom(), getContext()));

        txtMessage.setTextSize(themeObject.getTextSize(getContext()));
        txtMessage.setTextColor(Color.parseColor(themeObject.getTextMessageColor()));
        txtMessage.setTypeface(DataManager.getInstance(getContext()).getFont(themeObject.getElementFont3()));
        txtMessage.setGravity(Gravity.CENTER);
        // The bottom padding is the theme value minus 10 dp, so 15 gives 5 dp.
        txtMessage.setPadding(Utils.convertDpToPixel(themeObject.getPaddingLeft(), getContext()), Utils.convertDpToPixel(themeObject.getPaddingTop(), getContext()), Utils.convertDpToPixel(themeObject.getPaddingRight(), getContext()), Utils.convertDpToPixel(themeObject.getPaddingBottom() - 10, getContext()));
        txtMessage.setMovementMethod(LinkMovementMethod.getInstance());

        // The tag keeps the untranslated button text, which onClick passes to the listener.
        txtButton.setTag(buttonText);
        txtButton.setTextSize(themeObject.getTextSize(getContext()));
        txtButton.setTextColor(Color.parseColor(themeObject.getTextColor2()));
        txtButton.setTypeface(DataManager.getInstance(getContext()).getFont(themeObject.getElementFont()));
        // The button width comes from Utils.getPercentageWidth with 60.
        txtButton.setLayoutParams(new LayoutParams(Utils.getPercentageWidth(getContext(), 60), LayoutParams.WRAP_CONTENT));
        txtButton.setGravity(Gravity.CENTER);
        txtButton.setGravity(Gravity.CENTER);
        txtButton.setPadding(0, Utils.getPercentageHeight(getContext(), 2), 0, Utils.getPercentageHeight(getContext(), 2));
        Utils.setBorderRadius(txtButton, Color.parseColor(themeObject.getBackgroundColor()), Color.parseColor(themeObject.getBorderColor()), 0, 1);
        txtButton.setBackgroundColor(Color.parseColor(themeObject.getBackgroundColor()));
        // Id 1 is the value onClick matches to recognise this button.
        txtButton.setId(1);
        buttonParentLayout.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL);
        buttonParentLayout.setPadding(Utils.convertDpToPixel(themeObject.getPaddingLeft(), getContext()), Utils.convertDpToPixel(themeObject.getPaddingTop(), getContext()), Utils.convertDpToPixel(themeObject.getPaddingRight(), getContext()), Utils.convertDpToPixel(themeObject.getPaddingBottom(), getContext()));

        // The click listener is set either way, but a hidden button is never attached and cannot
        // be tapped.
        if (isShowActionButton)
            buttonParentLayout.addView(txtButton);

        txtButton.setOnClickListener(this);

        // Children stack top to bottom as image, title, message and button row.
        this.addView(imageParenLayout);
        this.addView(txtTitle);
        this.addView(txtMessage);
        this.addView(buttonParentLayout);

    }

    @Override
    public void onClick(View view) {
        // Only id 1 is handled, and a null listener makes the click do nothing.
        switch (view.getId()) {
            case 1:
                if (listener != null) {
                    listener.onClickListener(view, (String) txtButton.getTag(), false, false, null);
                }
                break;
        }
    }
}
