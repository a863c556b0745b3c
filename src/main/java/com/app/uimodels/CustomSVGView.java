/*
 * Draws one icon as a font glyph in a TextView inside a LinearLayout. The width, gravity, font,
 * glyph text, colour, size and padding all come from a UIElementObject. Nothing is built when no
 * element object is given, which is always the case for the attribute-set constructor.
 */
package com.app.uimodels;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.managers.DataManager;
import com.app.models.ThemeElementObject;
import com.app.models.UIElementObject;
import com.app.utils.Utils;

public class CustomSVGView extends LinearLayout {
    UIElementObject uiElementObj;

    public CustomSVGView(Context context, UIElementObject uiElementObj) {
        super(context);

        this.uiElementObj = uiElementObj;
        initView();
    }

    public CustomSVGView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // uiElementObj is still null here, so initView returns without adding anything.
        initView();
    }

    /**
     * Looks up the theme entry keyed by this class's simple name, e.g. "CustomSVGView", in the app
     * configuration held by DataManager.
     */
    private ThemeElementObject extractObject() {
        String className = getClass().getSimpleName();
        return DataManager.getInstance(getContext()).getAppConfigurations().getTheme().getElementbyName(className);
    }

    public void initView() {
        if (uiElementObj == null)
            return;
        TextView txtIcon = new TextView(getContext());
        // Width is a percentage of the screen width: 100, or any value of 0 or less, gives
        // MATCH_PARENT, while e.g. 40 gives Utils.getPercentageWidth for 40 percent.
        if (uiElementObj.getWidth() == 100) {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            setLayoutParams(params);
        } else if (uiElementObj.getWidth() > 0) {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(Utils.getPercentageWidth(getContext(), uiElementObj.getWidth()), LinearLayout.LayoutParams.WRAP_CONTENT);
            setLayoutParams(params);
        } else {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            setLayoutParams(params);
        }
        // getGravity must be non-null, since equals is called on it; any value other than "center"
        // keeps the default gravity.
        if (uiElementObj.getGravity().equals("center"))
            setGravity(Gravity.CENTER);
        addView(txtIcon);
        txtIcon.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        txtIcon.setTypeface(DataManager.getInstance(getContext()).getFont(uiElementObj.getElementFont()));
        txtIcon.setText(uiElementObj.getIconTextUp());
        txtIcon.setTextColor(Color.parseColor(uiElementObj.getTextColor()));
        txtIcon.setTextSize(uiElementObj.getIconSize(getContext()));
        // Padding is applied only when all four values are above zero. For example, left 4, right
        // 4, top 0 and bottom 4 leave the TextView's default padding in place.
        if ((uiElementObj.getPaddingLeft() > 0) && (uiElementObj.getPaddingRight() > 0) && (uiElementObj.getPaddingTop() > 0) && (uiElementObj.getPaddingBottom() > 0)) {
            txtIcon.setPadding(
                    Utils.convertDpToPixel(uiElementObj.getPaddingLeft(), getContext()),
                    Utils.convertDpToPixel(uiElementObj.getPaddingTop(), getContext()),
                    Utils.convertDpToPixel(uiElementObj.getPaddingRight(), getContext()),
                    Utils.convertDpToPixel(uiElementObj.getPaddingBottom(), getContext()));
        }
    }
}
