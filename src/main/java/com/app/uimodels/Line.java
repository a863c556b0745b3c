/*
 * Draws a thin horizontal rule as the only child of a LinearLayout. initView() builds a child View
 * 2 pixels tall and takes its width, margins and color from the UIElementObject. It falls back to
 * the theme entry looked up by this class's simple name where the element gives no value. It then
 * sets gravity from the language direction, so a line narrower than the wrapper hugs the start
 * side.
 */
package com.app.uimodels;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import com.app.managers.DataManager;
import com.app.models.ThemeElementObject;
import com.app.models.UIElementObject;
import com.app.utils.Utils;

public class Line extends LinearLayout {

    UIElementObject uiElementObj;

    public Line(Context context, UIElementObject uiElementObject) {
        super(context);
        this.uiElementObj = uiElementObject;
        initView();
    }

    public Line(Context context, AttributeSet attrs) {
        super(context, attrs);

        if (uiElementObj != null) initView();
    }


    /**
     * Theme entries are keyed by the runtime simple class name, so this class looks up "Line" and
     * a subclass would look up its own name.
     */
    private ThemeElementObject extractObject() {
        String className = this.getClass().getSimpleName();
        return DataManager.getInstance(getContext()).getAppConfigurations().getTheme().getElementbyName(className);

    }

    public void initView() {

        ThemeElementObject obj = extractObject();
        View line = new View(getContext());
        LinearLayout.LayoutParams ll;
        // Width is a percentage: exactly 100 becomes MATCH_PARENT, and any other value such as 50
        // is converted by Utils.getPercentageWidth. The 2 is raw pixels, so the line's thickness
        // does not scale with screen density.
        if (uiElementObj.getWidth() == 100) {
            ll = new LinearLayout.LayoutParams
                    (LinearLayout.LayoutParams.MATCH_PARENT,
                            2);
        } else {
            ll = new LinearLayout.LayoutParams
                    (Utils.getPercentageWidth(getContext(), uiElementObj.getWidth()),
                            2);
        }
        // Element-specific paddings are only used when all four are set; otherwise the theme's apply
        if (uiElementObj.getPaddingLeft() > 0 && uiElementObj.getPaddingTop() > 0 && uiElementObj.getPaddingBottom() > 0 && uiElementObj.getPaddingRight() > 0) {
            // The padding values are applied as margins of the line view, converted from dp to
            // pixels. One zero side, for example left 0 with top 4, discards all four element
            // values in favour of the theme's.
            ll.setMargins(Utils.convertDpToPixel(uiElementObj.getPaddingLeft(), getContext()), Utils.convertDpToPixel(uiElementObj.getPaddingTop(), getContext()),
                    Utils.convertDpToPixel(uiElementObj.getPaddingRight(), getContext()), Utils.convertDpToPixel(uiElementObj.getPaddingBottom(), getContext()));
        } else
            ll.setMargins(Utils.convertDpToPixel(obj.getPaddingLeft(), getContext()), Utils.convertDpToPixel(obj.getPaddingTop(), getContext())
                    , Utils.convertDpToPixel(obj.getPaddingRight(), getContext()), Utils.convertDpToPixel(obj.getPaddingBottom(), getContext()));

        // The element color wins over the theme color, and if both are null the line gets no
        // background color. Color.parseColor throws IllegalArgumentException on a string it cannot
        // parse.
        if (uiElementObj.getBackgroundColor() != null)
            line.setBackgroundColor(Color.parseColor(uiElementObj.getBackgroundColor()));
        else if (obj.getBackgroundColor() != null)
            line.setBackgroundColor(Color.parseColor(obj.getBackgroundColor()));
        this.setTag(uiElementObj.getID());
        line.setLayoutParams(ll);

        // The wrapper's gravity puts a partial-width line at the right edge for right-to-left
        // languages and at the left edge otherwise.
        if (DataManager.getInstance(getContext()).isRightToLeftLanguage()) {
            setGravity(Gravity.RIGHT);
        } else {
            setGravity(Gravity.LEFT);
        }
        this.addView(line);
    }
}
