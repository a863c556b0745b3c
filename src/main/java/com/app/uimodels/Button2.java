/*
 * Builds a tappable row from a UI element description and the theme entry named after this class.
 * An outer LinearLayout wraps parentView, which holds a left icon, the translated label and a
 * right icon in an order that depends on text direction. initView must run before the other
 * methods, since it creates parentView, the text views and obj that they read. Touches on
 * parentView show a pressed background, and a release inside the view passes the element's ID and
 * location options to the Events listener. Other methods swap the right icon's glyph, show
 * validation borders and change the label.
 */
package com.app.uimodels;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.interfaces.Events;
import com.app.managers.DataManager;
import com.app.models.ThemeElementObject;
import com.app.models.UIElementObject;
import com.app.utils.Utils;

import java.util.Locale;

@SuppressLint("ClickableViewAccessibility")
public class Button2 extends LinearLayout implements View.OnTouchListener {

    UIElementObject uiElementObj;
    TextView txtButton;
    LinearLayout parentView;
    ThemeElementObject obj;
    Events listener;
    /**
     * Icon glyphs drawn with the theme font file; the left icon's text comes from the element, the
     * right icon's from the theme.
     */
    private TextView txtIconLeft, txtIconRight;
    /**
     * Set only by the three-argument constructor; the AttributeSet constructor leaves it null.
     */
    private Context context;
    /**
     * Bounds of the touched view in its parent's coordinates, captured on ACTION_DOWN and tested
     * on ACTION_UP.
     */
    private Rect rect;

    /**
     * Disabling also removes the touch listener, so onTouch neither changes the background nor
     * calls the listener until the view is enabled again.
     */
    public void setEnable(boolean enable) {

        parentView.setEnabled(enable);
        if (!enable)
            parentView.setOnTouchListener(null);
        else
            parentView.setOnTouchListener(this);
    }

    public Button2(Context context, UIElementObject uiElementObj, Events listener) {
        super(context);
        this.uiElementObj = uiElementObj;
        this.listener = listener;
        this.context = context;
        initView();
    }

    public Button2(Context context, AttributeSet attrs) {
        super(context, attrs);
        // uiElementObj is still null here, so views inflated from XML build no content.
        if (uiElementObj != null) initView();
    }

    private ThemeElementObject extractObject() {
        String className = this.getClass().getSimpleName();
        return DataManager.getInstance(getContext()).getAppConfigurations().getTheme()
                .getElementbyName(className);
    }

    /**
     * Returns null before initView, while getSelectedText below returns an empty string in that
     * case.
     */
    public String getSelectedValue() {
        return txtButton != null ? txtButton.getText().toString() : null;
    }

    /**
     * Fills the whole outer view with the color rather than stroking an edge.
     */
    public void drawBorder(int color) {
        setBackgroundColor(color);

    }

    /**
     * Returns a new detached TextView when none exists, so callers get a non-null view that is not
     * part of this layout.
     */
    public TextView getButtonLayout() {
        return txtButton != null ? txtButton : new TextView(
                getContext());

    }

    public String getSelectedText() {
        return txtButton != null ? txtButton.getText().toString() : "";

    }

    /**
     * Does nothing unless validation ran. It then repaints parentView through
     * Utils.setBorderRadius with the theme background, corner radius and stroke. The second color
     * is the theme text color when the value is valid and red when it is not.
     */
    public void setValidationError(boolean isValidationInvoked, boolean isValidated) {

        if (isValidationInvoked) {
            if (isValidated)
                Utils.setBorderRadius(parentView, Color.parseColor(obj.getBackgroundColor()),
                        Color.parseColor(obj.getTextColor()), obj.getCornerRadius(), obj.getStroke());
            else
                Utils.setBorderRadius(parentView, Color.parseColor(obj.getBackgroundColor()),
                        Color.RED, obj.getCornerRadius(), obj.getStroke());
        }
    }

    /**
     * Shows the theme's down glyph unmirrored (scaleX 1) even in right-to-left layouts;
     * setButtonIconUnChecked restores the up glyph and the mirroring.
     */
    public void setButtonIconChecked() {
        txtIconRight.setScaleX(1);
        txtIconRight.setText(obj.getIconTextDown());
        txtIconRight.setTypeface(DataManager.getInstance(getContext()).getFont(
                DataManager.getInstance(getContext()).getAppConfigurations()
                        .getTheme().getFontFile()));
        txtIconRight.setTextSize(obj.getIconSize(context));
    }

    @SuppressLint({"NewApi", "RtlHardcoded"})
    public void initView() {
        setWeightSum(100);

        obj = extractObject();

        parentView = new LinearLayout(getContext());

        txtButton = new TextView(getContext());
        // The label is the language text for the element's ID, uppercased in the default locale
        // when the element asks for it.
        if (uiElementObj.isUppercase())
            txtButton.setText(DataManager.getInstance(getContext())
                    .getLanguage(uiElementObj.getID())
                    .toUpperCase(Locale.getDefault()));
        else
            txtButton.setText(DataManager.getInstance(getContext()).getLanguage(
                    uiElementObj.getID()));
        // The element's font takes precedence over the theme's; with neither set the TextView
        // keeps its default typeface.
        if (uiElementObj.getElementFont() != null) {
            txtButton.setTypeface(DataManager.getInstance(getContext()).getFont(
                    uiElementObj.getElementFont()));
        } else if (obj.getElementFont() != null) {
            txtButton.setTypeface(DataManager.getInstance(getContext()).getFont(
                    obj.getElementFont()));
        }

        // Inside parentView the label has weight 10 beside icons of 45 each; when no left icon is
        // added the right icon gets 90, keeping the total at 100.
        LinearLayout.LayoutParams paramsEdit = new LinearLayout.LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, 10);

        txtButton.setLayoutParams(paramsEdit);
        txtButton.setTextColor(Color.parseColor(obj.getTextColor()));
        txtButton.setTextSize(uiElementObj.getTextSize(context));

        txtIconLeft = new TextView(getContext());
        txtIconLeft.setText(uiElementObj.getIconTextUp());
        txtIconLeft.setTypeface(DataManager.getInstance(getContext()).getFont(
                DataManager.getInstance(getContext()).getAppConfigurations()
                        .getTheme().getFontFile()));
        txtIconLeft.setTextSize(obj.getIconSize(context));
        txtIconLeft.setTextColor(Color.parseColor(obj.getTextColor()));
        txtIconLeft.setGravity(Gravity.CENTER);
        txtIconLeft.setLayoutParams(new LinearLayout.LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, 45));

        txtIconRight = new TextView(getContext());
        txtIconRight.setText(obj.getIconTextUp());
        txtIconRight.setTypeface(DataManager.getInstance(getContext()).getFont(
                DataManager.getInstance(getContext()).getAppConfigurations()
                        .getTheme().getFontFile()));
        txtIconRight.setTextSize(obj.getIconSize(context));
        txtIconRight.setTextColor(Color.parseColor(obj.getTextColor()));
        txtIconRight.setGravity(Gravity.CENTER);
        txtIconRight.setLayoutParams(new LinearLayout.LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, 45));

        // A parent width of 100 means full width (MATCH_PARENT); any other value becomes a pixel
        // width from Utils.getPercentageWidth. Margins are converted from dp either way.
        if (uiElementObj.getParentWidth() == 100) {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
            params.setMargins(
                    Utils.convertDpToPixel(uiElementObj.getMarginLeft(), context),
                    Utils.convertDpToPixel(uiElementObj.getMarginTop(), context),
                    Utils.convertDpToPixel(uiElementObj.getMarginRight(), context),
                    Utils.convertDpToPixel(uiElementObj.getMarginBottom(), context));
            setLayoutParams(params);
        } else {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    Utils.getPercentageWidth(getContext(),
                            uiElementObj.getParentWidth()),
                    LayoutParams.WRAP_CONTENT);
            params.setMargins(
                    Utils.convertDpToPixel(uiElementObj.getMarginLeft(), context),
                    Utils.convertDpToPixel(uiElementObj.getMarginTop(), context),
                    Utils.convertDpToPixel(uiElementObj.getMarginRight(), context),
                    Utils.convertDpToPixel(uiElementObj.getMarginBottom(), context));
            setLayoutParams(params);
        }

        // Same rule for the inner parentView, using the element's own width instead of its parent
        // width.
        if (uiElementObj.getWidth() == 100) {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
            parentView.setLayoutParams(params);
        } else {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    Utils.getPercentageWidth(getContext(),
                            uiElementObj.getWidth()),
                    LayoutParams.WRAP_CONTENT);
            parentView.setLayoutParams(params);
        }

        // Starting label padding on the leading side comes from the theme; the block after addView
        // later replaces that side with the element's padding.
        if (DataManager.getInstance(context).isRightToLeftLanguage()) {
            txtButton.setPadding(0, 0,
                    Utils.convertDpToPixel(obj.getPaddingRight(), context), 0);
        } else {
            txtButton.setPadding(
                    Utils.convertDpToPixel(obj.getPaddingLeft(), context), 0, 0,
                    0);
        }

        // Background comes from the element first, then the theme; onTouch uses the same order
        // when it restores the normal color.
        if (uiElementObj.getBackgroundColor() != null)
            setBackgroundColor(Color.parseColor(uiElementObj.getBackgroundColor()));
        else if (obj.getBackgroundColor() != null)
            setBackgroundColor(Color.parseColor(obj.getBackgroundColor()));

        // The outer view is tagged with the ID plus "@", while parentView is tagged with the bare
        // ID, so a tag search can tell the two apart.
        setTag(uiElementObj.getID() + "@");

        parentView.setGravity(Gravity.CENTER);
        // Right-to-left adds the mirrored right icon, then the label, then the left icon;
        // left-to-right adds them in the opposite order. The left icon is added only when the
        // element defines an up glyph.
        if (DataManager.getInstance(getContext()).isRightToLeftLanguage()) {
            txtButton.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
            txtIconRight.setScaleX(-1);
            parentView.addView(txtIconRight);
            parentView.addView(txtButton);
            if (uiElementObj.getIconTextUp() != null)
                parentView.addView(txtIconLeft);
            else
                txtIconRight.setLayoutParams(new LinearLayout.LayoutParams(
                        LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT,
                        90));

        } else {
            if (uiElementObj.getIconTextUp() != null)
                parentView.addView(txtIconLeft);
            else
                txtIconRight.setLayoutParams(new LinearLayout.LayoutParams(
                        LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT,
                        90));
            parentView.addView(txtButton);
            parentView.addView(txtIconRight);
            txtButton.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
        }
        parentView.setTag(uiElementObj.getID());
        parentView.setOnTouchListener(this);

        // Inner padding is the theme padding with 5 dp taken off left and right; a theme left
        // padding of 15 gives 10 dp.
        parentView
                .setPadding(Utils.convertDpToPixel(obj.getPaddingLeft() - 5, context), Utils
                                .convertDpToPixel(obj.getPaddingTop(), context),
                        Utils.convertDpToPixel(obj.getPaddingRight() - 5, context), Utils
                                .convertDpToPixel(obj.getPaddingBottom(), context));

        addView(parentView);

        // Replaces the label's leading-side padding with the element's padding while keeping its
        // other three sides, and aligns the row's content to that side.
        if (DataManager.getInstance(context).isRightToLeftLanguage()) {
            setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
            txtButton.setPadding(
                    txtButton.getPaddingLeft(),
                    txtButton.getPaddingTop(),
                    Utils.convertDpToPixel(uiElementObj.getPaddingRight(),
                            context), txtButton.getPaddingBottom());
        } else if (!DataManager.getInstance(context).isRightToLeftLanguage()) {
            setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
            txtButton.setPadding(
                    Utils.convertDpToPixel(uiElementObj.getPaddingLeft(),
                            context), txtButton.getPaddingTop(),
                    txtButton.getPaddingRight(), txtButton.getPaddingBottom());
        }
        // Only the exact string "center" overrides the direction-based gravity; the match is
        // case-sensitive.
        if (uiElementObj.getGravity() != null) {
            if (uiElementObj.getGravity().equals("center")) {
                setGravity(Gravity.CENTER);
            }
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Down records the view's bounds and shows the pressed background.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            rect = new Rect(v.getLeft(), v.getTop(), v.getRight(), v.getBottom());
            setBackgroundColor(Color.parseColor(obj.getBackgroundColorPressed()));
        }
        // Scroll, cancel or any move restores the normal background, so even a small drag drops
        // the pressed look. A release inside the bounds still fires the click.
        if (event.getAction() == MotionEvent.ACTION_SCROLL
                || event.getAction() == MotionEvent.ACTION_CANCEL
                || event.getAction() == MotionEvent.ACTION_MOVE) {
            if (uiElementObj.getBackgroundColor() != null)
                setBackgroundColor(Color.parseColor(uiElementObj.getBackgroundColor()));
            else if (obj.getBackgroundColor() != null)
                setBackgroundColor(Color.parseColor(obj.getBackgroundColor()));
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            // Event coordinates are relative to the view, so adding getLeft and getTop maps them
            // into rect's parent coordinates; with left 20 and width 100, a release at x 50 checks
            // 70 against 20..120.
            if (rect.contains(v.getLeft() + (int) event.getX(), v.getTop()
                    + (int) event.getY())) {
                if (uiElementObj.getBackgroundColor() != null)
                    setBackgroundColor(Color.parseColor(uiElementObj.getBackgroundColor()));
                else if (obj.getBackgroundColor() != null)
                    setBackgroundColor(Color.parseColor(obj.getBackgroundColor()));
                // Passes the element's ID, its two location flags and its data reference to the
                // listener.
                if (listener != null)
                    listener.onClickListener(v, uiElementObj.getID(), uiElementObj.isParentLocationSelectable(), uiElementObj.isShowChildLocation(), uiElementObj.getDataReference());
            }
        }
        // Consuming every event keeps the rest of the gesture coming to this listener.
        return true;
    }

    public void setButtonIconUnChecked() {
        if (DataManager.getInstance(context).isRightToLeftLanguage()) {
            txtIconRight.setScaleX(-1);
        } else
            txtIconRight.setScaleX(1);
        txtIconRight.setText(obj.getIconTextUp());
        txtIconRight.setTypeface(DataManager.getInstance(getContext()).getFont(
                DataManager.getInstance(getContext()).getAppConfigurations()
                        .getTheme().getFontFile()));
        txtIconRight.setTextSize(obj.getIconSize(context));
    }

    /**
     * Sets the label to the translated ID followed by the trimmed argument in parentheses; " Tools
     * " gives "<label> (Tools)".
     */
    public void setFeatureTypeText(String typesNameFromSyncManager) {
        txtButton.setText(Utils.convertToLanguage(uiElementObj.getID(),
                context) + " (" + typesNameFromSyncManager.trim() + ")");

    }

    /**
     * Appends to the current label without replacing it, so repeated calls accumulate.
     */
    public void setButtonText(String txt_append) {
        txtButton.append(txt_append);
    }

}
