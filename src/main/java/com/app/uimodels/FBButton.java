/*
 * Horizontal container holding a single themed text label that acts as a button and reports taps
 * to an Events listener. The constructor that takes a UI element stores it and the listener, then
 * calls initView. initView reads this class's theme entry, styles and sizes the label, places it
 * by the theme gravity and adds it. A touch listener shows the pressed color while the finger
 * stays on the label and calls listener.onClickListener with the element id when the finger is
 * lifted there.
 */
package com.app.uimodels;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.util.AttributeSet;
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

import java.util.Locale;

/**
 * This is a User Interface element which is a Facebook Button.
 */
public class FBButton extends LinearLayout {

	UIElementObject uiElementObj;
	ThemeElementObject obj;
	Events listener;

	TextView fbButton;
	/**
	 * Label bounds in its parent's coordinates, captured on ACTION_DOWN and used by the move and
	 * up checks.
	 */
	private Rect rect;

	public FBButton(Context context, UIElementObject element, Events listener) {
		super(context);
		this.uiElementObj = element;
		this.listener = listener;

		initView();
	}

	public FBButton(Context context, AttributeSet attrs) {
		super(context, attrs);
		if (uiElementObj != null) initView();
	}

	private ThemeElementObject extractObject() {

		String className = this.getClass().getSimpleName();

		return DataManager.getInstance(getContext()).getAppConfigurations().getTheme().getElementbyName(className);
	}

	public void initView() {

		obj = extractObject();

		fbButton = new TextView(getContext());
		// The label text is the language entry for the element id, upper-cased with the default
		// locale when the theme asks for it.
		fbButton.setText(obj.isUppercase() ? 
				(DataManager.getInstance(getContext()).getLanguage(uiElementObj.getID()).toUpperCase(Locale.getDefault())) : 
					(DataManager.getInstance(getContext()).getLanguage(uiElementObj.getID())));

		// The element font wins over the theme font. With neither set, the default typeface stays.
		if (uiElementObj.getElementFont() != null) {
			fbButton.setTypeface(DataManager.getInstance(getContext()).getFont(uiElementObj.getElementFont()));
		} else if (obj.getElementFont() != null) {
			fbButton.setTypeface(DataManager.getInstance(getContext()).getFont(obj.getElementFont()));
		}

		fbButton.setTextColor(Color.parseColor(obj.getTextColor()));

		// Uses the element size if it is positive, otherwise the theme size if positive, otherwise
		// the default text size.
		if(uiElementObj.getTextSize() > 0)
		{
			fbButton.setTextSize(uiElementObj.getTextSize(getContext()));
		}
		else if(obj.getTextSize(getContext()) > 0)
		{
			fbButton.setTextSize(obj.getTextSize(getContext()));
		}

		fbButton.setLayoutParams(new LinearLayout.LayoutParams(Utils.getPercentageWidth(getContext(), uiElementObj.getWidth()), LinearLayout.LayoutParams.WRAP_CONTENT));
		fbButton.setBackgroundColor(Color.parseColor(obj.getBackgroundColor()));
		fbButton.setGravity(Gravity.CENTER);

		LayoutParams p = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
		this.setLayoutParams(p);

		fbButton.setPadding(
				Utils.convertDpToPixel(obj.getPaddingLeft(), getContext()), 
				Utils.convertDpToPixel(obj.getPaddingTop(), getContext()),
				Utils.convertDpToPixel(obj.getPaddingRight(), getContext()), 
				Utils.convertDpToPixel(obj.getPaddingBottom(), getContext()));

		// Only left, right, center and bottom, in any letter case, change the gravity. Other
		// values keep the default.
		if(obj.getGravity().equalsIgnoreCase("left"))
		{
			this.setGravity(Gravity.LEFT);
		}
		else if(obj.getGravity().equalsIgnoreCase("right"))
		{
			this.setGravity(Gravity.RIGHT);
		}
		else if(obj.getGravity().equalsIgnoreCase("center"))
		{
			this.setGravity(Gravity.CENTER);
		}
		else if(obj.getGravity().equalsIgnoreCase("bottom"))
		{
			this.setGravity(Gravity.BOTTOM);
		}

		this.addView(fbButton);

		fbButton.setOnTouchListener(new View.OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {

				boolean isHandled = false;

				// Returning true here is what makes the following MOVE and UP events arrive. rect
				// is also set here, before those events use it.
				if (event.getAction() == MotionEvent.ACTION_DOWN) {

					fbButton.setBackgroundColor(Color.parseColor(obj.getBackgroundColorPressed()));
					rect = new Rect(v.getLeft(), v.getTop(), v.getRight(), v.getBottom());
					isHandled = true;

				} else if (event.getAction() == MotionEvent.ACTION_CANCEL) {
					fbButton.setBackgroundColor(Color.parseColor(obj.getBackgroundColor()));
					isHandled = true;

				} else if (event.getAction() == MotionEvent.ACTION_MOVE) {
					// Touch coordinates are relative to the label, so adding its left and top puts
					// them in the same parent coordinates as rect. For a label at left 100, x = 30
					// gives 130, which counts as inside if it is below the right edge.
					if (!rect.contains((v.getLeft() + (int) event.getX()), (v.getTop() + (int) event.getY()))) {

						fbButton.setBackgroundColor(Color.parseColor(obj.getBackgroundColor()));
						isHandled = true;
					} else {
						fbButton.setBackgroundColor(Color.parseColor(obj.getBackgroundColorPressed()));
						isHandled = true;
					}

				} else if (event.getAction() == MotionEvent.ACTION_UP) {
					// A lift inside the bounds counts as a click. A lift outside fires nothing and
					// leaves the color as the last MOVE set it.
					if (rect.contains((v.getLeft() + (int) event.getX()), (v.getTop() + (int) event.getY()))) {

						fbButton.setBackgroundColor(Color.parseColor(obj.getBackgroundColor()));
						if (listener != null) {
							listener.onClickListener(v, uiElementObj.getID(), false, false, null);

						}

					}
					isHandled = true;

				}

				// All other actions return false.
				return isHandled;
			}
		});
	}
}
