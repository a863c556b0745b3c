/*
 * Builds one themed footer button whose theme entry is found by this class's simple name and whose
 * icon, label text, size and width come from a UIElementObject. Its width is a percentage of the
 * screen width. Vertical elements show only the icon and toggle it between up and down text on
 * each click. Horizontal elements show the icon and label in the pressed colour, show the pressed
 * background while a finger is down, and notify the listener on release. The theme object is kept
 * in a field because the touch and click handlers read colours from it after initView returns.
 */
package com.app.uimodels;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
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

public class ToggleButtonFooter extends LinearLayout {

	Events listener;
	/**
	 * Changed only by the click handler in the vertical layout; the horizontal layout never reads
	 * or sets it.
	 */
	boolean isPressed = false;
	UIElementObject uiElementObj;
	ThemeElementObject obj;

	private ThemeElementObject extractObject() {
		String className = getClass().getSimpleName();
		return DataManager.getInstance(getContext()).getAppConfigurations()
				.getTheme().getElementbyName(className);
	}

	public ToggleButtonFooter(Context context, AttributeSet attrs) {
		super(context, attrs);

		if (uiElementObj != null) initView();
	}

	public ToggleButtonFooter(Context context, UIElementObject uiElementObj, Events listener) {
		super(context);
		this.uiElementObj = uiElementObj;
		this.listener = listener;
		initView();
	}

	@SuppressLint("ClickableViewAccessibility")
	public void initView() {
		obj = extractObject();

		// button's parent container extracting theme parameters
		setBackgroundColor(Color.parseColor(obj.getBackgroundColor()));
		setGravity(Gravity.CENTER);

		// creating icon and label views
		final TextView labelIcon = new TextView(getContext());
		final TextView labelText = new TextView(getContext());

		// The icon colour comes from the element when set; otherwise it keeps the TextView default
		// until the horizontal branch overrides it.
		if (this.uiElementObj.getTextColor() != null) {
			labelIcon.setTextColor(Color.parseColor(this.uiElementObj
					.getTextColor()));
		}

		labelIcon.setText(this.uiElementObj.getIconTextUp());
		// The theme size is converted from dp to pixels and applied in pixel units; the horizontal
		// branch later replaces it with the element's size in the default unit.
		labelIcon.setTextSize(TypedValue.COMPLEX_UNIT_PX, Utils.convertDpToPixel(obj.getTextSize(getContext()),
				getContext()));

		labelIcon.setTypeface(DataManager.getInstance(getContext())
						.getFont(DataManager.getInstance(getContext())
								.getAppConfigurations().getTheme().getFontFile()));
		labelIcon.setGravity(Gravity.CENTER);
		labelIcon.setPadding(obj.getPadding(), obj.getPadding(), obj.getPadding(),
				obj.getPadding());
		// Tags the icon with the element ID, while the tag on this layout stays unset.
		labelIcon.setTag(this.uiElementObj.getID());
		
		
		if (obj.getElementFont() != null) {
			labelText.setTypeface(DataManager.getInstance(getContext())
					.getFont(obj.getElementFont()));
		}
		// The label is always built, but only the horizontal branch adds it to the layout.
		labelText.setText(DataManager.getInstance(getContext())
				.getLanguage(this.uiElementObj.getID()));
		labelText.setTextSize(this.uiElementObj.getTextSize(getContext()));
		labelText.setGravity(Gravity.CENTER);
		labelText.setPadding(obj.getPadding(), obj.getPadding(),
				obj.getPadding(), obj.getPadding());

		// configurating size and styling of button
		final LayoutParams lParam = new LayoutParams(
				Utils.getPercentageWidth(getContext(),
						this.uiElementObj.getWidth()), LayoutParams.FILL_PARENT);

		// lParam is installed before its margins are set, and the setMargins calls below change
		// the same object afterwards.
		setLayoutParams(lParam);

		if (!this.uiElementObj.isHorizontal()) {
			
				// In this vertical layout only the icon is added; the label is never shown.
				lParam.setMargins(0, 2, 0, 0);
				addView(labelIcon);

				// click listener
				setOnClickListener(new OnClickListener() {

					@Override
					public void onClick(View arg0) {
						// Pressing switches to the theme's pressed colour and the down icon.
						// Releasing restores the up icon text only, so the colour stays pressed.
						if (isPressed == false) {
							// pressed
							labelIcon.setTextColor(Color.parseColor(obj
									.getTextColorPressed()));
							labelIcon.setText(uiElementObj.getIconTextDown());
							isPressed = true;
						} else {
							// not pressed
							labelIcon.setText(uiElementObj.getIconTextUp());
							isPressed = false;
						}

						// The listener is notified on every click with the element ID and false,
						// false, null, whatever the new toggle state is.
						if (listener != null) {
							listener.onClickListener(arg0,
									uiElementObj.getID(), false,false,null);
						}
					}
				});
			}

		// theme for horizontal state
		else if (uiElementObj.isHorizontal()) {
			lParam.setMargins(1, 2, 1, 0);

			// setting text and icon color
			labelIcon.setTextColor(Color.parseColor(obj.getTextColorPressed()));
			labelText.setTextColor(Color.parseColor(obj.getTextColorPressed()));
			labelIcon.setTextSize(this.uiElementObj.getTextSize(getContext()));

			addView(labelIcon);
			addView(labelText);

			// Returning true below consumes every event, so this layout gets the whole gesture and
			// no OnClickListener would fire.
			setOnTouchListener(new OnTouchListener() {

				@Override
				public boolean onTouch(View v, MotionEvent event) {
					// ACTION_UP resets the background and notifies the listener with no bounds
					// check, so a release anywhere after a down counts as a press; moves never
					// change the background.
					if (event.getAction() == MotionEvent.ACTION_DOWN) {
						setBackgroundColor(Color.parseColor(obj
								.getBackgroundColorPressed()));

					} else if (event.getAction() == MotionEvent.ACTION_CANCEL) {
						setBackgroundColor(Color.parseColor(obj
								.getBackgroundColor()));

					} else if (event.getAction() == MotionEvent.ACTION_UP) {
						setBackgroundColor(Color.parseColor(obj
								.getBackgroundColor()));

						if (listener != null) {
							listener.onClickListener(v, uiElementObj.getID(),
									false,false,null);
						}

					}
					return true;
				}
			});
		}
	}
}
