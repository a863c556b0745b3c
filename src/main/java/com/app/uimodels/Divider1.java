/*
 * Builds a themed section heading: a vertical column holding an optional top separator line, a
 * horizontal row with an icon and an auto-resizing heading text, and an optional bottom separator
 * line. Styling comes from two sources, the per-element UIElementObject and a theme entry looked
 * up by this class's simple name, with the element's values taking precedence where both exist.
 * Only the constructor that receives a UIElementObject produces any content. The other
 * constructors call initView with no element object, so it returns at once. Child order and
 * gravity flip when the app language is right-to-left.
 */
package com.app.uimodels;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.managers.DataManager;
import com.app.models.ThemeElementObject;
import com.app.models.UIElementObject;
import com.app.utils.Utils;

public class Divider1 extends LinearLayout {

    /**
     * Element configuration. It is null for the context-only and AttributeSet constructors, and
     * then initView adds no children.
     */
    UIElementObject uiElementObj ;

    /**
     * Set only by initView, so it stays null when the view was built without an element object.
     * getTextView hands out this same reference.
     */
    AutoResizeTextView txtHeading;


    public Divider1(Context context, UIElementObject uiElementObj ) {
        super(context);

        this.uiElementObj = uiElementObj ;

        initView();
    }

    public Divider1(Context context) {
        super(context);
        initView();
    }

    /**
     * Keys the theme lookup on the runtime simple class name, so a subclass would read its own
     * theme entry rather than this class's.
     */
    private ThemeElementObject extractObject() {

        String className = getClass().getSimpleName();

        return DataManager.getInstance(getContext()).getAppConfigurations().getTheme().getElementbyName(className);
    }


    public TextView getTextView(){
        return  txtHeading;
    }


    public Divider1(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    /**
     * Only isValidationInvoked is read. When it is true, the heading is made non-focusable and
     * non-clickable and any error indicator is cleared; when it is false, nothing changes.
     */
    public void setValidationError(boolean isValidationInvoked,boolean isValidated,String tooltipMessage)
    {
        if(isValidationInvoked) {
            txtHeading.setFocusable(false);
            txtHeading.setClickable(false);
            txtHeading.setFocusableInTouchMode(false);
            txtHeading.setError(null,null);
        }
    }

    public void initView() {

        // The context-only and AttributeSet constructors reach this with no element object, so no
        // layout is built.
        if (uiElementObj == null) {
            return;
        }

        ThemeElementObject obj = extractObject();

        LinearLayout parentLayout = new LinearLayout(getContext());
        parentLayout.setOrientation(VERTICAL);
        parentLayout.setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse, so every
        // theme and element color used here must be a valid color string.
        setBackgroundColor(Color.parseColor(obj.getBackgroundColor()));

        // The top line is added only when the theme enables separators and also marks the element
        // bold. The bottom line further down needs only the separator flag. Both lines are 2
        // pixels high.
        if(obj.isShowLineseperator()) {
            View line = new View(getContext());
            line.setBackgroundColor(Color.parseColor(DataManager.getInstance(getContext()).getAppConfigurations().getTheme().getColor10()));
            line.setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 2));
            if(obj.isBold()) {
                parentLayout.addView(line);
            }
        }

        LinearLayout linearLayout = new LinearLayout(getContext());
        linearLayout.setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        linearLayout.setOrientation(HORIZONTAL);
        // The heading has width 0 and weight 100 out of a sum of 100, so it takes all the width
        // left after the icon's fixed width.
        linearLayout.setWeightSum(100);


        this.txtHeading = new AutoResizeTextView(getContext());
        txtHeading.setText(DataManager.getInstance(getContext()).getLanguage(uiElementObj.getID()));

        // Font precedence is the element font, then the theme font. If both are null, the TextView
        // keeps its default typeface.
        if (uiElementObj.getElementFont() != null) {
            txtHeading.setTypeface(DataManager.getInstance(getContext()).getFont(uiElementObj.getElementFont()));
        } else if (obj.getElementFont() != null) {
            txtHeading.setTypeface(DataManager.getInstance(getContext()).getFont(obj.getElementFont()));
        }

        LayoutParams params = new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 100);

        txtHeading.setLayoutParams(params);
        txtHeading.setTextSize(uiElementObj.getTextSize(getContext()));
        txtHeading.setTextColor(Color.parseColor(obj.getTextColor()));


        TextView txtIcon = new TextView(getContext());
        // The icon's width is fixed from Utils.getPercentageWidth with 8, and its height matches
        // the row.
        txtIcon.setLayoutParams(new LayoutParams(Utils.getPercentageWidth(getContext(),8),ViewGroup.LayoutParams.MATCH_PARENT));
        txtIcon.setText(uiElementObj.getIconTextUp());
        txtIcon.setTypeface(DataManager.getInstance(getContext()).getFont(DataManager.getInstance(getContext()).getAppConfigurations().getTheme().getFontFile()));
        txtIcon.setTextSize(obj.getIconSize(getContext()));
        // The icon uses the element's text color when set, else the theme's. The heading always
        // uses the theme text color.
        if (uiElementObj.getTextColor() != null) {
            txtIcon.setTextColor(Color.parseColor(uiElementObj.getTextColor()));
        } else {
            txtIcon.setTextColor(Color.parseColor(obj.getTextColor()));
        }



        // Right-to-left adds the heading before the icon and right-aligns both, while
        // left-to-right adds the icon first and left-aligns.
        if (DataManager.getInstance(getContext()).isRightToLeftLanguage()) {
            linearLayout.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
            linearLayout.addView(txtHeading);
            linearLayout.addView(txtIcon);

            txtIcon.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
            txtHeading.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);

            // A reverted icon is mirrored horizontally by scaleX -1 and pushed to the left of its
            // own box.
            if(uiElementObj.isRevertIcon())
            {
                txtIcon.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
                txtIcon.setScaleX(-1);
            }

        }
        else
        {
            linearLayout.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);


            linearLayout.addView(txtIcon);

            linearLayout.addView(txtHeading);


            txtIcon.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
            txtHeading.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);

        }


        // Element padding is used only when all four sides are positive; otherwise all four theme
        // values apply. For example, element padding 10,0,10,10 has a zero top, so the theme
        // padding replaces all four sides.
        if(uiElementObj.getPaddingLeft() > 0 && uiElementObj.getPaddingTop() > 0 && uiElementObj.getPaddingRight() > 0 && uiElementObj.getPaddingBottom() > 0){
            linearLayout.setPadding(Utils.convertDpToPixel(uiElementObj.getPaddingLeft(), getContext()), Utils.convertDpToPixel(uiElementObj.getPaddingTop(), getContext()), Utils.convertDpToPixel(uiElementObj.getPaddingRight(), getContext()), Utils.convertDpToPixel(uiElementObj.getPaddingBottom(), getContext()));
        }
        else {
            linearLayout.setPadding(Utils.convertDpToPixel(obj.getPaddingLeft(), getContext()), Utils.convertDpToPixel(obj.getPaddingTop(), getContext()), Utils.convertDpToPixel(obj.getPaddingRight(), getContext()), Utils.convertDpToPixel(obj.getPaddingBottom(), getContext()));
        }


        parentLayout.addView(linearLayout);


        if(obj.isShowLineseperator()) {
            View line1 = new View(getContext());
            line1.setBackgroundColor(Color.parseColor(DataManager.getInstance(getContext()).getAppConfigurations().getTheme().getColor10()));
            line1.setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 2));
            parentLayout.addView(line1);
        }

        addView(parentLayout);

        // The outer view is tagged with the element ID.
        setTag(uiElementObj.getID());

    }

}
