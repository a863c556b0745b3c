/*
 * Builds a full-width, horizontal, centred row that holds one title view, translated from the UI
 * element's ID. The title is styled entirely from the element's own text size, colour, font and
 * padding, with no theme fallback. initViews looks up the theme entry by simple class name, but
 * none of the shown code reads it afterwards. The row is tagged with the element ID, so callers
 * can find it with findViewWithTag.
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

public class HeadingWithDropdown extends LinearLayout {


    private TextView txtHeading;
    private ThemeElementObject themeObject;


    private UIElementObject uiElementObject;

    private ThemeElementObject extractObject() {

        String className = this.getClass().getSimpleName();

        return DataManager.getInstance(getContext()).getAppConfigurations().getTheme().getElementbyName(className);
    }

    public HeadingWithDropdown(Context context, UIElementObject uiElementObject) {
        super(context);
        this.uiElementObject = uiElementObject;
        initViews();

    }


    /**
     * uiElementObject must be non-null, and its text colour must be a parseable colour string,
     * because both are used with no null check or fallback.
     */
    private void initViews() {

        if(themeObject==null)
            themeObject = extractObject();






        this.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        this.setOrientation(LinearLayout.HORIZONTAL);

        this.setGravity(Gravity.CENTER);
        this.setTag(uiElementObject.getID());


        txtHeading = new TextView(getContext());


       txtHeading.setText(Utils.convertToLanguage(uiElementObject.getID(), getContext()));

        txtHeading.setTextSize(Utils.getTextSizeDeviceSpecific(getContext(), uiElementObject.getTextSize()));

        txtHeading.setTextColor(Color.parseColor(uiElementObject.getTextColor()));

        txtHeading.setTypeface(DataManager.getInstance(getContext()).getFont(uiElementObject.getElementFont()));

        // The title's width is fixed by Utils.getPercentageWidth with 77 rather than wrapping its
        // content, leaving the rest of the row's width free.
        txtHeading.setLayoutParams(new LayoutParams(Utils.getPercentageWidth(getContext(), 77), ViewGroup.LayoutParams.WRAP_CONTENT));

        txtHeading.setPadding(Utils.convertDpToPixel(uiElementObject.getPaddingLeft(), getContext()), Utils.convertDpToPixel(uiElementObject.getPaddingTop(), getContext()), Utils.convertDpToPixel(uiElementObject.getPaddingRight(), getContext()), Utils.convertDpToPixel(uiElementObject.getPaddingBottom(), getContext()));

        addView(txtHeading);


    }


}
