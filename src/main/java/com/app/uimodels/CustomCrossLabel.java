/*
 * Builds a themed horizontal row with a text label taking 0.8 of the width and a tappable icon
 * text taking 0.2, whose click is reported to an Events handler along with this view and its tag.
 * Colours, fonts, the icon and fallback padding come from the theme element named after the class,
 * while margins and, when all four values are non-zero, padding come from the UIElementObject.
 * Right-to-left languages swap the left and right padding and the order of the two children.
 * setText and setEnable act on children created in initializeView, so they need an instance built
 * with a non-null element.
 */
package com.app.uimodels;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.interfaces.Events;
import com.app.managers.DataManager;
import com.app.models.ThemeElementObject;
import com.app.models.UIElementObject;
import com.app.utils.Utils;

/**
 * This is a custom layout. it contains a text view and a cross icon.
 */

public class CustomCrossLabel extends LinearLayout {

    // #region Declarations
    Context context;
    /**
     * Label on the 0.8 weight side; its text comes only from setText.
     */
    TextView txtLocationName;
    /**
     * Icon button on the 0.2 weight side, showing the theme icon in the theme's font file.
     */
    TextView crossButton;
    // All model object
    private UIElementObject uiElement;
    /**
     * Set only by initializeView, so it stays null when the element was null.
     */
    private ThemeElementObject themeObject;
    /**
     * Called on every tap of the cross button.
     */
    private Events callBackEventHandler;


    // #endregion

    /**
     * Constructor of CustomCrossLabel class
     *
     * @param context              Reference of Activity
     * @param uiElement            UIElementObject for this text view.
     * @param callBackEventHandler Event Handler for cross button click.
     */
    public CustomCrossLabel(Context context, UIElementObject uiElement, Events callBackEventHandler) {
        super(context);
        this.context = context;
        this.callBackEventHandler=callBackEventHandler;
        this.uiElement=uiElement;
        // With a null element no children are created, so both text views stay null.
        if (uiElement != null) initializeView();
    }

    /**
     * Set enable /disable for the Cross Button.
     * @param isToEnable boolean value
     */
    public void setEnable(boolean isToEnable) {
        // Only the cross button toggles; the label keeps responding as before.
        crossButton.setEnabled(isToEnable);

    }

    /**
     * Constructor of CustomCrossLabel class
     *
     * @param context Reference of Activity
     */
    public CustomCrossLabel(Context context) {
        this(context, null, null);
        this.context=context;
    }

    /**
     * Read this view's element from the theme and return it.
     *
     * @return
     */

    private ThemeElementObject extractObject() {
        // The theme lookup key is the runtime class's simple name.
        String name = this.getClass().getSimpleName();
        return DataManager.getInstance(getContext()).getAppConfigurations().getTheme().getElementbyName(name);
    }


    /**
     * Initialize view with all attributes i.e text , textcolot icon etc
     */
    private void initializeView() {
        // Color.parseColor throws IllegalArgumentException if a theme colour string cannot be
        // parsed.
        themeObject = extractObject();
        GradientDrawable mTextBoxShape = new GradientDrawable();
        mTextBoxShape.setCornerRadius(1);
        mTextBoxShape.setColor(Color.parseColor(this.themeObject.getBackgroundColor()));

        this.setTag(uiElement.getID());
        this.setOrientation(LinearLayout.HORIZONTAL);
        // A weight sum of 1 lets the 0.8 and 0.2 child weights fill the full width.
        this.setWeightSum(1);
        LayoutParams layoutParams = new LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);

        // In right-to-left mode the element's or theme's right padding goes on the view's left
        // side and vice versa.
        if (DataManager.getInstance(context).isRightToLeftLanguage()) {
            // The element's padding is used only when all four sides are non-zero; element padding
            // of 8, 0, 8, 8 makes every side fall back to the theme values.
            if (uiElement.getPaddingLeft() != 0 && uiElement.getPaddingTop() != 0 && uiElement.getPaddingRight() != 0 && uiElement.getPaddingBottom() != 0)
                this.setPadding(
                        Utils.convertDpToPixel((float) uiElement.getPaddingRight(), this.getContext()),
                        Utils.convertDpToPixel((float) uiElement.getPaddingTop(), this.getContext()),
                        Utils.convertDpToPixel((float) uiElement.getPaddingLeft(), this.getContext()),
                        Utils.convertDpToPixel((float) uiElement.getPaddingBottom(), this.getContext()));
            else
                this.setPadding(
                        Utils.convertDpToPixel((float) themeObject.getPaddingRight(), this.getContext()),
                        Utils.convertDpToPixel((float) themeObject.getPaddingTop(), this.getContext()),
                        Utils.convertDpToPixel((float) themeObject.getPaddingLeft(), this.getContext()),
                        Utils.convertDpToPixel((float) themeObject.getPaddingBottom(), this.getContext()));

        } else {

            if (uiElement.getPaddingLeft() != 0 && uiElement.getPaddingTop() != 0 && uiElement.getPaddingRight() != 0 && uiElement.getPaddingBottom() != 0)
                this.setPadding(
                        Utils.convertDpToPixel((float) uiElement.getPaddingLeft(), this.getContext()),
                        Utils.convertDpToPixel((float) uiElement.getPaddingTop(), this.getContext()),
                        Utils.convertDpToPixel((float) uiElement.getPaddingRight(), this.getContext()),
                        Utils.convertDpToPixel((float) uiElement.getPaddingBottom(), this.getContext()));
            else
                this.setPadding(
                        Utils.convertDpToPixel((float) themeObject.getPaddingLeft(), this.getContext()),
                        Utils.convertDpToPixel((float) themeObject.getPaddingTop(), this.getContext()),
                        Utils.convertDpToPixel((float) themeObject.getPaddingRight(), this.getContext()),
                        Utils.convertDpToPixel((float) themeObject.getPaddingBottom(), this.getContext()));

        }
        layoutParams.setMargins(
                Utils.convertDpToPixel((uiElement.getMarginLeft()), context),
                Utils.convertDpToPixel((uiElement.getMarginTop()), context),
                Utils.convertDpToPixel((uiElement.getMarginRight()), context),
                Utils.convertDpToPixel((uiElement.getMarginBottom()), context));
        this.setLayoutParams(layoutParams);
        // The rounded, theme coloured shape becomes this row's background.
        Utils.setBackgroundOfView(this, mTextBoxShape);

        txtLocationName = new TextView(context);
        txtLocationName.setGravity(Gravity.CENTER_VERTICAL);
        txtLocationName.setTextColor(Color.parseColor(this.themeObject.getTextColor()));
        // Zero width with weight 0.8 lets the label take its share of the row.
        txtLocationName.setLayoutParams(new LinearLayout.LayoutParams(0,
                LayoutParams.MATCH_PARENT, 0.8f));
        txtLocationName.setTypeface(DataManager.getInstance(context)
                .getFont(themeObject.getElementFont()));
        txtLocationName.setPadding(Utils.convertDpToPixel(5, context), 0,
                Utils.convertDpToPixel(5, context), 0);


        crossButton = new TextView(context);

        // The icon uses the theme's second text colour, unlike the label.
        crossButton.setTextColor(Color.parseColor(this.themeObject.getTextColor2()));
        crossButton.setLayoutParams(new LinearLayout.LayoutParams(0,
                LayoutParams.MATCH_PARENT, 0.2f));
        // The icon's horizontal padding comes from the theme values, converted from dp, and
        // ignores the element's padding.
        crossButton.setPadding(Utils.convertDpToPixel(themeObject.getPaddingLeft(), context), 0, Utils.convertDpToPixel(themeObject.getPaddingRight(), context), 0);
        crossButton.setGravity(Gravity.CENTER_VERTICAL);
        crossButton.setTextSize(themeObject.getTextSize2(context));
        crossButton.setText(themeObject.getIcon());
        crossButton.setTypeface(DataManager.getInstance(context)
                .getFont(DataManager.getInstance(context).getAppConfigurations().getTheme().getFontFile()));

        // In left-to-right mode the icon is pushed to the right edge; in right-to-left mode it
        // keeps the earlier vertically centred gravity.
        if (!DataManager.getInstance(context).isRightToLeftLanguage())
            crossButton.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);


        crossButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // OnClickListener has no getTag, so this call resolves to the row's tag, which
                // holds the element ID.
                callBackEventHandler.onClickListener(CustomCrossLabel.this, getTag().toString(), false, false, null);
            }
        });


        // The cross button is added first in right-to-left mode and last otherwise, so the label
        // stays next to the reading start.
        if (DataManager.getInstance(context).isRightToLeftLanguage()) {
            txtLocationName.setGravity(Gravity.RIGHT);
            this.addView(crossButton);
            this.addView(txtLocationName);
        } else {
            txtLocationName.setGravity(Gravity.LEFT);
            this.addView(txtLocationName);
            this.addView(crossButton);
        }

        // This keeps the RIGHT or LEFT alignment set in the branch above and adds vertical centring.
        txtLocationName.setGravity((DataManager.getInstance(context).isRightToLeftLanguage() ? Gravity.RIGHT : Gravity.LEFT) | Gravity.CENTER_VERTICAL);

    }

    /**
     * set Text for text view
     *
     * @param text String value which is to be set
     */
    public void setText(String text) {
        // Needs initializeView to have run, otherwise txtLocationName is null.
        txtLocationName.setText(text);

    }
}
