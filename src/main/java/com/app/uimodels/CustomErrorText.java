/*
 * Shows one full-width themed error label inside a vertical LinearLayout. Both constructors call
 * init, which looks up this class's theme entry once and applies its text color, font, size,
 * padding and gravity to the label. Callers then set or read the text through the accessors.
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
import com.app.utils.Utils;

/**
 * Themed single-line error label.
 */
public class CustomErrorText extends LinearLayout{

    TextView textLabel;
    /**
     * The lookup key is the runtime simple class name, so a subclass would read its own theme
     * entry rather than this one.
     */
    private ThemeElementObject extractObject() {
        String className = this.getClass().getSimpleName();
        return  DataManager.getInstance(getContext()).getAppConfigurations().getTheme().getElementbyName(className);
    }

    /**
     * Default Constructor.
     *
     * @param context Context object
     */
    public CustomErrorText(Context context) {
        super(context);
        init();
    }

    public CustomErrorText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }
    public void setLabelText(String text){
        textLabel.setText(text);
    }

    public String getLabelText(){
        return textLabel.getText().toString();
    }

    public TextView getLabelTextView(){
        return textLabel;
    }


    /**
     * Needs a theme entry for the class name, or the first themeObject access throws a
     * NullPointerException.
     */
    private void init(){
        ThemeElementObject themeObject = extractObject();
        setOrientation(LinearLayout.VERTICAL);
        LinearLayout.LayoutParams parentParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        setLayoutParams(parentParams);
        textLabel = new TextView(getContext());
        LayoutParams labelLayout =  new LayoutParams(LayoutParams.MATCH_PARENT
                ,LayoutParams.WRAP_CONTENT);
        textLabel.setLayoutParams(labelLayout);
        // Color.parseColor throws IllegalArgumentException if the theme color string is not a
        // recognised color.
        textLabel.setTextColor(Color.parseColor(themeObject.getTextColor()));
        textLabel.setTypeface(DataManager.getInstance(getContext()).getFont(themeObject.getElementFont()));
        textLabel.setTextSize(themeObject.getTextSize(getContext()));
        // The theme gives padding in dp; each side is converted to pixels for the current screen
        // density.
        textLabel.setPadding(Utils.convertDpToPixel(themeObject.getPaddingLeft(), getContext()),Utils.convertDpToPixel(themeObject.getPaddingTop(),getContext()), Utils.convertDpToPixel(themeObject.getPaddingRight(),getContext()),Utils.convertDpToPixel(themeObject.getPaddingBottom(),getContext()));
        // An explicit theme gravity of "center", "right" or "left" wins; any other non-null value
        // leaves the TextView's default gravity. Only a null value falls back to the language
        // direction.
        if(themeObject.getGravity()!=null) {
            if (themeObject.getGravity().equals("center")) {
                textLabel.setGravity(Gravity.CENTER);
            } else if (themeObject.getGravity().equals("right")) {
                textLabel.setGravity(Gravity.RIGHT);
            } else if (themeObject.getGravity().equals("left")) {
                textLabel.setGravity(Gravity.LEFT);
            }
        }
        else {
            if (DataManager.getInstance(getContext()).isRightToLeftLanguage()) {
                textLabel.setGravity(Gravity.RIGHT);
            } else {
                textLabel.setGravity(Gravity.LEFT);
            }
        }
        // The container's own gravity always follows the language direction, whatever gravity the
        // label received above.
        if (DataManager.getInstance(getContext()).isRightToLeftLanguage()) {
            setGravity(Gravity.RIGHT);
        }else{
            setGravity(Gravity.LEFT);
        }
        addView(textLabel);
    }
}
