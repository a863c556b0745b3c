/*
 * Builds a single horizontal heading row: a localized title that stretches to fill the row and an
 * optional count label beside it. Fonts, text color and padding come from the UIElementObject
 * first and fall back to the theme entry found under this class's simple name. The only
 * constructor requires a non-null element object, because init reads it immediately. Under a
 * right-to-left language, the count label is placed before the title instead of after it.
 */
package com.app.uimodels;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.managers.DataManager;
import com.app.models.ThemeElementObject;
import com.app.models.UIElementObject;
import com.app.utils.Utils;

public class Divider2 extends LinearLayout {

    UIElementObject uiElementObj ;

    /**
     * Both views are created in init. The count view is styled but receives no text here.
     */
    private TextView   txtHeading,txtCountView;


    public Divider2(Context context, UIElementObject uiElementObj ) {
        super(context);

        this.uiElementObj = uiElementObj ;

        init();
    }

    private ThemeElementObject extractObject() {

        String className = getClass().getSimpleName();

        return DataManager.getInstance(getContext()).getAppConfigurations().getTheme().getElementbyName(className);
    }

    private void init() {

        ThemeElementObject themeObject = extractObject();

        txtHeading = new TextView(getContext());
        // Width 0 with weight 1 makes the title fill whatever the wrap-content count view leaves
        // over.
        LayoutParams params = new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f);

        txtHeading.setLayoutParams(params);
        txtHeading.setText(DataManager.getInstance(getContext()).getLanguage(uiElementObj.getID()));

        // If the element has no font, the theme font is passed to getFont without a null check.
        if (uiElementObj.getElementFont() != null){
            txtHeading.setTypeface(DataManager.getInstance(getContext()).getFont(uiElementObj.getElementFont()));
        } else {
            txtHeading.setTypeface(DataManager.getInstance(getContext()).getFont(themeObject.getElementFont()));
        }

        txtHeading.setTextSize(uiElementObj.getTextSize(getContext()));
        // The element color wins over the theme color, and the same rule is applied to the count
        // view below.
        if(uiElementObj.getTextColor()!=null) {
            txtHeading.setTextColor(Color.parseColor(uiElementObj.getTextColor()));
        }
        else{
            txtHeading.setTextColor(Color.parseColor(themeObject.getTextColor()));
        }


        // The count view always takes the theme's font and text size, ignoring the element's font
        // and size.
        txtCountView = new TextView(getContext());
        params = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        txtCountView.setLayoutParams(params);
        txtCountView.setTypeface(DataManager.getInstance(getContext()).getFont(themeObject.getElementFont()));
        txtCountView.setTextSize(themeObject.getTextSize(getContext()));
        if(uiElementObj.getTextColor()!=null) {
            txtCountView.setTextColor(Color.parseColor(uiElementObj.getTextColor()));
        }
        else{
            txtCountView.setTextColor(Color.parseColor(themeObject.getTextColor()));
        }

        // Padding goes on this row itself. The element values are used only if all four are above
        // zero; for example, 8,8,0,8 falls back entirely to the theme padding.
        if(uiElementObj.getPaddingLeft() > 0 && uiElementObj.getPaddingTop() > 0 && uiElementObj.getPaddingRight() > 0 && uiElementObj.getPaddingBottom() > 0){
            setPadding(Utils.convertDpToPixel(uiElementObj.getPaddingLeft(), getContext()), Utils.convertDpToPixel(uiElementObj.getPaddingTop(), getContext()), Utils.convertDpToPixel(uiElementObj.getPaddingRight(), getContext()), Utils.convertDpToPixel(uiElementObj.getPaddingBottom(), getContext()));
        }
        else {
            setPadding(Utils.convertDpToPixel(themeObject.getPaddingLeft(), getContext()), Utils.convertDpToPixel(themeObject.getPaddingTop(), getContext()), Utils.convertDpToPixel(themeObject.getPaddingRight(), getContext()), Utils.convertDpToPixel(themeObject.getPaddingBottom(), getContext()));
        }
        this.setTag(uiElementObj.getID());

        // The title alignment accepts only "center", "left" or "right", matched without regard to
        // case. A null or any other value leaves the TextView's default gravity.
        if (uiElementObj.getGravity() != null ){
            if (uiElementObj.getGravity().equalsIgnoreCase("center") ){
                txtHeading.setGravity(Gravity.CENTER);
            } else if (uiElementObj.getGravity().equalsIgnoreCase("left") ){
                txtHeading.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
            } else if (uiElementObj.getGravity().equalsIgnoreCase("right") ){
                txtHeading.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
            }
        }

        // The count view is added only when isShowCount is true, before the title in right-to-left
        // and after it otherwise.
        if (DataManager.getInstance(getContext()).isRightToLeftLanguage()) {
            if (uiElementObj.isShowCount())
                addView(txtCountView);
            addView(txtHeading);
        } else {
            addView(txtHeading);
            if (uiElementObj.isShowCount())
                addView(txtCountView);
        }

    }




}
