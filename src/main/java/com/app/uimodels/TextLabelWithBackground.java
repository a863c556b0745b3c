/*
 * Shows one localized, HTML-formatted label on a rounded background coloured from the element,
 * inside a vertical container. The element sets the tag, margins, text colour, size and
 * background; the theme entry for this class supplies the font and the fallback text colour. In
 * right-to-left languages both the text and the label are aligned right.
 */
package com.app.uimodels;

import android.content.Context;
import android.graphics.Color;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.interfaces.Events;
import com.app.managers.DataManager;
import com.app.models.ThemeElementObject;
import com.app.models.UIElementObject;
import com.app.utils.Utils;

public class TextLabelWithBackground extends LinearLayout {
    TextView label;
    UIElementObject uiElementObj;
    Events listener;

    public TextLabelWithBackground(Context context, UIElementObject obj, Events listen) {
		super(context);
		uiElementObj = obj;
		listener = listen;
        init();
    }

    /**
     * uiElementObj is still null here, so init does not run and label stays null; the getters and
     * setLabelText need the three-argument constructor.
     */
    public TextLabelWithBackground(Context context) {
		super(context);
        if (uiElementObj != null) init();
    }
	private ThemeElementObject extractObject() {
		String className = this.getClass().getSimpleName();
		return DataManager.getInstance(getContext())
				.getAppConfigurations().getTheme().getElementbyName(className);
	}

    public TextLabelWithBackground(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (uiElementObj != null) init();
    }

    public void setLabelText(String text) {
        label.setText(text);

    }

    public String getLabelText() {

        return label.getText().toString();
    }
    public TextView getTextView(){
        return label;
    }

    private void init() {
		ThemeElementObject obj = extractObject();

		setOrientation(LinearLayout.VERTICAL);
		label = new TextView(getContext());
		label.setTag(uiElementObj.getID());

		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		// The element's padding values become the label's outer margins, in pixels, rather than
		// inner padding.
		params.setMargins(uiElementObj.getPaddingLeft(),
				uiElementObj.getPaddingTop(), uiElementObj.getPaddingRight(),
				uiElementObj.getPaddingBottom());
		label.setLayoutParams(params);
		setTag(uiElementObj.getID() + "2");

		// The font comes only from the theme entry; the element's font is not consulted.
		if (obj.getElementFont() != null) {
			label.setTypeface(DataManager.getInstance(getContext()).getFont(
					obj.getElementFont()));
		}
		if (uiElementObj.getTextColor() != null) {
			label.setTextColor(Color.parseColor(uiElementObj.getTextColor()));
		} else {

			label.setTextColor(Color.parseColor(obj.getTextColor()));

		}
		

		// HTML is parsed from the language entry for the element ID, and LinkMovementMethod makes
		// links in it tappable; on any exception the raw text is shown instead.
		try {
			label.setText(Html.fromHtml(Utils.convertToLanguage(
					uiElementObj.getID(), getContext())));
			label.setMovementMethod(LinkMovementMethod.getInstance());
		} catch (Exception e) {
			label.setText(Utils.convertToLanguage(uiElementObj.getID(),
                    getContext()));
		}

		label.setTextSize(uiElementObj.getTextSize(getContext()));
		// The element must supply a background colour, since there is no theme fallback here; the
		// same colour is passed for both colour arguments.
		Utils.setBorderRadius(label,
				Color.parseColor(uiElementObj.getBackgroundColor()),
				Color.parseColor(uiElementObj.getBackgroundColor()), 15, 1);
		if (DataManager.getInstance(getContext())
                .isRightToLeftLanguage()) {
			label.setGravity(Gravity.RIGHT);
			this.setGravity(Gravity.RIGHT);

		}
		addView(label);
	}
}
