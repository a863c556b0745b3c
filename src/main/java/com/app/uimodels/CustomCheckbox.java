/*
 * Draws a custom checkbox as two TextViews, a font-icon glyph and a localized label, with the
 * checked state kept in a boolean field. The constructor value "1" starts it checked, and
 * getSelectedValue returns "1" or an empty string in the same form. A click anywhere on the row
 * flips the state, swaps the glyph, keeps the icon's width from shrinking, and reports the new
 * state to the Events listener.
 */
package com.app.uimodels;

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

public class CustomCheckbox extends LinearLayout implements View.OnClickListener {
	private UIElementObject uiElementObject;
	private Events listener;
	private Context context;
	/**
	 * This field alone holds the state; the glyph in txtIcon is kept in step with it by init,
	 * setChecked, setUnchecked and onClick.
	 */
	private boolean isChecked = false;
	private TextView checkbox;
	private TextView txtIcon;
	private ThemeElementObject themeObject;
	/**
	 * The widest measured width the icon has reached across clicks, or 0 before any click sees a
	 * measured icon.
	 */
	private int measureWidth = 0;

	public CustomCheckbox(Context context, UIElementObject uiElementObject,
			Events listener, String value) {
		super(context);
		this.uiElementObject = uiElementObject;
		this.listener = listener;
		this.context = context;
		init(value);
	}

	private ThemeElementObject extractObject() {
		String className = this.getClass().getSimpleName();
		return DataManager.getInstance(getContext())
				.getAppConfigurations().getTheme()
				.getElementbyName(className);
	}

	public void init(String value) {
		themeObject = extractObject();

		this.setOrientation(LinearLayout.HORIZONTAL);

		checkbox = new TextView(getContext());
		// The label text is the element ID passed through Utils.convertToLanguage, not a separate
		// title field.
		checkbox.setText(Utils.convertToLanguage(uiElementObject.getID(),
				getContext()));
		checkbox.setTextSize(uiElementObject.getTextSize());
		checkbox.setTypeface(DataManager.getInstance(context).getFont(themeObject.getElementFont()));
		LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT,
				LayoutParams.WRAP_CONTENT);
		checkbox.setLayoutParams(params);

		txtIcon = new TextView(getContext());
		txtIcon.setText(themeObject.getIconCheckDown());
		txtIcon.setTextSize(themeObject.getTextSize(context));
		txtIcon.setTextColor(Color.parseColor(themeObject.getTextColor2()));
		txtIcon.setTypeface(DataManager.getInstance(context).getFont(DataManager.getInstance(context).getAppConfigurations().getTheme().getFontFile()));
		txtIcon.setLayoutParams(params);

		this.setTag(uiElementObject.getID());
		this.setOnClickListener(this);
		// onClick only acts on id 1, so this id is what lets clicks on the row reach the toggle.
		this.setId(1);

		// A null value keeps the unchecked default; "1" starts checked and any other string starts
		// unchecked.
		if (value != null) {
			if (value.equals("1")) {
				isChecked = true;
				txtIcon.setText(themeObject.getIconCheckUp());
			} else {
				isChecked = false;
				txtIcon.setText(themeObject.getIconCheckDown());
			}
		}

		// In right-to-left languages, the label comes before the icon and the padding on the label
		// side of the icon is halved; left-to-right mirrors this by halving the right padding.
		if (DataManager.getInstance(getContext()).isRightToLeftLanguage()) {
			checkbox.setPadding(
					0,
					Utils.convertDpToPixel(themeObject.getPaddingTop(), context),
					0,
					Utils.convertDpToPixel(themeObject.getPaddingBottom(), context));
			txtIcon.setPadding(
					Utils.convertDpToPixel(themeObject.getPaddingLeft()/2, context),
					Utils.convertDpToPixel(themeObject.getPaddingTop(), context),
					Utils.convertDpToPixel(themeObject.getPaddingRight(), context),
					Utils.convertDpToPixel(themeObject.getPaddingBottom(), context));
			this.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
			this.addView(checkbox);
			this.addView(txtIcon);
		} else {
			checkbox.setPadding(
					0,
					Utils.convertDpToPixel(themeObject.getPaddingTop(), context),
					0,
					Utils.convertDpToPixel(themeObject.getPaddingBottom(), context));
			txtIcon.setPadding(
					Utils.convertDpToPixel(themeObject.getPaddingLeft(), context),
					Utils.convertDpToPixel(themeObject.getPaddingTop(), context),
					Utils.convertDpToPixel(themeObject.getPaddingRight()/2, context),
					Utils.convertDpToPixel(themeObject.getPaddingBottom(), context));
			this.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
			this.addView(txtIcon);
			this.addView(checkbox);
		}
	}

	/**
	 * Sets the state without calling the listener, unlike onClick.
	 */
	public void setChecked() {
		this.isChecked = true;
		txtIcon.setText(themeObject.getIconCheckUp());
		txtIcon.setTypeface(DataManager.getInstance(context).getFont(DataManager.getInstance(context).getAppConfigurations().getTheme().getFontFile()));
	}

	public void setUnchecked() {
		this.isChecked = false;
		txtIcon.setText(themeObject.getIconCheckDown());
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case 1:
			if (!isChecked) {
				isChecked = true;
				txtIcon.setText(themeObject.getIconCheckUp());

				// getMeasuredWidth reports the last layout pass, taken before this glyph change. A
				// width larger than measureWidth raises it; otherwise the icon is pinned to it.
				// For example, after a first width of 40, a later measured 32 gets setWidth(40),
				// so swapping glyphs does not shift the label.
				if (txtIcon.getMeasuredWidth() != 0) {
					if (txtIcon.getMeasuredWidth() > measureWidth) {
						measureWidth = txtIcon.getMeasuredWidth();
					} else {
						txtIcon.setWidth(measureWidth);
					}
				}

			} else {
				isChecked = false;
				txtIcon.setText(themeObject.getIconCheckDown());

				if (txtIcon.getMeasuredWidth() != 0) {
					if (txtIcon.getMeasuredWidth() > measureWidth) {
						measureWidth = txtIcon.getMeasuredWidth();
					} else {
						txtIcon.setWidth(measureWidth);
					}
				}
			}
			// The listener gets the new state, since it is called after the flip.
			if (listener != null) {
				listener.onClickListener(v, uiElementObject.getID(), false,
						isChecked, null);
			}
			break;
		}
	}
	
	public boolean isChecked() {
		return isChecked;
	}
	
	/**
	 * Returns "1" when checked and an empty string otherwise, matching the value init reads.
	 */
	public String getSelectedValue() {
		return isChecked ? "1" : "";
	} 

}
