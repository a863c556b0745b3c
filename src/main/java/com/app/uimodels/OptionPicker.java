/*
 * Builds a full-width, centred horizontal row whose padding comes from the element's dp values
 * converted to pixels, and adds one CustomMultipleSelectionButton to it. The constructor stores
 * both selected values, the element description and the event listener, and then passes them
 * unchanged to that button, so the button reports to the same listener. initView runs once, from
 * the constructor, after every field is set, because it reads all of them.
 */
package com.app.uimodels;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.interfaces.Events;
import com.app.managers.DataManager;
import com.app.models.UIElementObject;
import com.app.utils.Utils;

public class OptionPicker extends LinearLayout {
    private UIElementObject uiElementObject;
    private Events clickListener;
    private Context context;

    /**
     * These values are read only while the view is being built, and no method here changes them
     * after construction.
     */
    private String selectedValue, secondSelectedValue;

    public OptionPicker(Context context, String selectedValue, String secondSelectedValue, UIElementObject uiElementObject, Events clickListener) {
        super(context);
        this.context = context;
        this.uiElementObject = uiElementObject;
        this.clickListener = clickListener;
        this.selectedValue = selectedValue;
        this.secondSelectedValue = secondSelectedValue;
        initView();
    }

    private void initView() {
        setGravity(Gravity.CENTER);
        setOrientation(HORIZONTAL);
        setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        setPadding(Utils.convertDpToPixel(uiElementObject.getPaddingLeft(),context),Utils.convertDpToPixel(uiElementObject.getPaddingTop(),context),Utils.convertDpToPixel(uiElementObject.getPaddingRight(),context),Utils.convertDpToPixel(uiElementObject.getPaddingBottom(),context));
        CustomMultipleSelectionButton multipleSelectionButton = new CustomMultipleSelectionButton(context, selectedValue,secondSelectedValue, uiElementObject, clickListener);
        // The button's width is a percentage width that Utils computes from the element's width
        // value, and its height follows its content.
        multipleSelectionButton.setLayoutParams(new LayoutParams(Utils.getPercentageWidth(context, uiElementObject.getWidth()), LayoutParams.WRAP_CONTENT));
        TextView txtIconView = new TextView(context);
        txtIconView.setText(uiElementObject.getIcon());
        txtIconView.setTextColor(Color.parseColor(uiElementObject.getIconTextColor()));
        txtIconView.setTextSize(uiElementObject.getIconSize(context));
        txtIconView.setTypeface(DataManager.getInstance(context).getFont(DataManager.getInstance(context).getAppConfigurations().getTheme().getFontFile()));
        txtIconView.setGravity(Gravity.CENTER);
        txtIconView.setLayoutParams(new LayoutParams(Utils.getPercentageWidth(context, 15), LayoutParams.WRAP_CONTENT));
        addView(multipleSelectionButton);
    }
}
