/*
 * Builds a labelled on/off switch row: a themed icon TextView and a localized label TextView,
 * placed side by side in an order that follows text direction. Styling comes from the theme
 * element named after this class, while the icon strings, colours and ID come from the
 * UIElementObject passed in. Each tap on the icon flips isPressed, swaps the icon text and colour,
 * and then reports the element ID to the Events listener. setSwitchStatus lets callers set the
 * icon look from outside, and it needs init() to have created the icon first.
 */
package com.app.uimodels;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.interfaces.Events;
import com.app.managers.DataManager;
import com.app.models.ThemeElementObject;
import com.app.models.UIElementObject;
import com.app.utils.Utils;

public class ToggleBtn extends LinearLayout {

	TextView switchIcon;
	/**
	 * Toggle state flipped only by the icon's click handler; setSwitchStatus does not update it.
	 */
	boolean isPressed = false;
	UIElementObject uiElementObj;
	Events listener;

	/**
	 * Looks up theme settings by the runtime simple class name, so a subclass would read its own
	 * theme entry rather than this class's.
	 */
	private ThemeElementObject extractObject() {
		String className = getClass().getSimpleName();
		return DataManager.getInstance(getContext())
				.getAppConfigurations().getTheme().getElementbyName(className);
	}

	@SuppressLint("NewApi")
	public ToggleBtn(Context context) {
		super(context);
		if (uiElementObj != null) init();
	}

	public ToggleBtn(Context context, UIElementObject uiElementObj, Events listener) {
		super(context);
		this.uiElementObj = uiElementObj;
		this.listener = listener;
		init();
	}

	public TextView getSwitchIcon() {
		return switchIcon;
	}

	/**
	 * Needs init() to have run first, since switchIcon is only created there. Because isPressed is
	 * left as it was, the next tap toggles from the old state and not from the look set here.
	 */
	public void setSwitchStatus(boolean status) {
		if (status == true) {
			this.switchIcon.setText(uiElementObj.getIconTextDown());
			// Color.parseColor throws IllegalArgumentException when the configured string cannot
			// be parsed as a colour.
			this.switchIcon.setTextColor(Color.parseColor(uiElementObj
					.getTextColorPressed()));
		} else {
			this.switchIcon.setText(uiElementObj.getIconTextUp());
			this.switchIcon.setTextColor(Color.parseColor(uiElementObj
					.getTextColor()));
		}
		this.switchIcon.setTypeface(DataManager.getInstance(getContext())
				.getFont(DataManager.getInstance(getContext()).getAppConfigurations().getTheme().getFontFile()));

	}

	public void init() {
		ThemeElementObject obj = extractObject();
		
		switchIcon = new TextView(getContext());
		switchIcon.setTypeface(DataManager.getInstance(getContext())
				.getFont(DataManager.getInstance(getContext()).getAppConfigurations().getTheme().getFontFile()));
		// The icon uses the theme's second text size and the label uses the first.
		switchIcon.setTextSize(obj.getTextSize2(getContext()));
		switchIcon.setGravity(Gravity.RIGHT);
		LayoutParams switchParams = new LayoutParams(
				LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT, 7f);
		// The theme's top and bottom padding, given in dp, becomes the icon's vertical margins in
		// pixels.
		switchParams.setMargins(0, Utils.convertDpToPixel(obj.getPaddingTop(), getContext()), 0,
				Utils.convertDpToPixel(obj.getPaddingBottom(), getContext()));
		switchIcon.setLayoutParams(switchParams);
		switchIcon.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				// Taps alternate between the down and up icon text, so two taps return the icon to
				// its starting text.
				if (!isPressed) {
					// pressed
					switchIcon.setText(uiElementObj.getIconTextDown());
					switchIcon.setTextColor(Color.parseColor(uiElementObj
							.getTextColor()));
					isPressed = true;
				} else {
					// not pressed
					switchIcon.setText(uiElementObj.getIconTextUp());
					switchIcon.setTextColor(Color.parseColor(uiElementObj
							.getTextColorPressed()));
					isPressed = false;
				}

				// Called after every tap in either direction; the listener gets the element ID and
				// false, false, null, and must read the toggle state some other way.
				if (listener != null) {
					listener.onClickListener(arg0, uiElementObj.getID(), false,false,null);
				}

			}
		});

		TextView textView = new TextView(getContext());
		// The label text is the localized string looked up by the element ID.
		textView.setText(DataManager.getInstance(getContext())
				.getLanguage(uiElementObj.getID()));
		textView.setTextSize(obj.getTextSize(getContext()));
		LayoutParams textParams = new LayoutParams(LayoutParams.FILL_PARENT,
				LayoutParams.FILL_PARENT, 3f);
		textView.setLayoutParams(textParams);

		LinearLayout containerLayout = new LinearLayout(getContext());
		containerLayout.setOrientation(HORIZONTAL);
		containerLayout.setLayoutParams(new LayoutParams(
				LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT));
		containerLayout.setGravity(Gravity.CENTER_VERTICAL);

		
		// With no element font in the theme, the label keeps the TextView default typeface.
		if (obj.getElementFont() != null) {
			textView.setTypeface(DataManager.getInstance(getContext())
					.getFont(obj.getElementFont()));
		}
		// check if right or left
		if (DataManager.getInstance(getContext()).isRightToLeftLanguage()) {
			// For right-to-left languages the icon is added first and sits at the left, so the
			// label ends up on the right edge.
			switchIcon.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
			containerLayout.addView(switchIcon);
			textView.setGravity(Gravity.CENTER_VERTICAL | Gravity.RIGHT);
			containerLayout.addView(textView);
		} else {
			textView.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
			containerLayout.addView(textView);
			switchIcon.setGravity(Gravity.CENTER_VERTICAL | Gravity.RIGHT);
			containerLayout.addView(switchIcon);
		}

		// showing
		setTag(uiElementObj.getID());
		// The element ID is set as the tag just above, so callers can find this row by tag.
		addView(containerLayout);

	}
}
