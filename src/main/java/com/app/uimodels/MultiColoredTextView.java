/*
 * Shows an icon beside a column of two text lines in the theme's primary and secondary styles, and
 * reports taps on the whole row to an Events listener with the element ID. Only the three-argument
 * constructor builds the views. After it, setSelection() can rebuild the row into a pressed state
 * that keeps just the icon and the second line. Child order is mirrored for right-to-left
 * languages.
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

public class MultiColoredTextView extends LinearLayout {

	TextView txtFirstText;
	TextView txtSecondText;
	LinearLayout iconSimpleTextContainer;
	TextView txtIcon;
	UIElementObject uiElement;
	Events listener;
	String elementID;
	Context context;
	ThemeElementObject themeObject;

	/**
	 * Delegates to the two-argument constructor, which only calls super, so no child views are
	 * created.
	 */
	public MultiColoredTextView(Context context) {
		this(context, null);
	}

	public MultiColoredTextView(Context context, Events event) {

		super(context);
	}

	private ThemeElementObject extractObject() {
		String className = this.getClass().getSimpleName();
		return DataManager.getInstance(getContext()).getAppConfigurations().getTheme().getElementbyName(className);

	}

	public MultiColoredTextView(Context context, Events event,
								UIElementObject uiElementObject) {
		super(context);
		uiElement = uiElementObject;
		listener = event;
		this.context = context;
		intializeView();

	}

	/**
	 * Needs a non-null uiElement and a theme entry for this class name, because every value below
	 * comes from one of the two.
	 */
	private void intializeView() {
		setTag(uiElement.getID());
		themeObject= extractObject();
		this.setOrientation(HORIZONTAL);
		iconSimpleTextContainer=new LinearLayout(context);
		iconSimpleTextContainer.setOrientation(LinearLayout.VERTICAL);
		LinearLayout.LayoutParams parentLayoutParam = new LinearLayout.LayoutParams(
				LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
		// Outer margins come from the element's margin values, converted from dp to pixels.
		parentLayoutParam.setMargins(Utils.convertDpToPixel(uiElement.getMarginLeft(),context),
				Utils.convertDpToPixel(uiElement.getMarginTop(),context), Utils.convertDpToPixel(uiElement.getMarginRight(),context),
				Utils.convertDpToPixel(uiElement.getMarginBottom(),context));
		setLayoutParams(parentLayoutParam);
		txtFirstText = new TextView(context);
		txtSecondText = new TextView(context);
		txtIcon = new TextView(context);
		txtSecondText.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
		txtFirstText.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
		txtIcon.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
		txtSecondText.setGravity(Gravity.CENTER_VERTICAL);
		txtFirstText.setGravity(Gravity.CENTER_VERTICAL);
		txtIcon.setGravity(Gravity.CENTER_VERTICAL);
		txtIcon.setTypeface(DataManager.getInstance(context).getFont(DataManager.getInstance(context).getAppConfigurations().getTheme().getFontFile()));
		// The icon is the element's icon text, rendered in the theme-wide font file.
		txtIcon.setText(uiElement.getIconTextDown());
		txtIcon.setTextSize(themeObject.getIconSize(context));
		txtIcon.setTextColor(Color.parseColor(themeObject.getTextColor()));
		elementID = uiElement.getID();
		txtFirstText.setTypeface(DataManager.getInstance(context).getFont(themeObject.getElementFont()));
		txtSecondText.setTypeface(DataManager.getInstance(context).getFont(themeObject.getElementFont()));
		// Text keys are the element ID plus a suffix. For ID "home", the lines show the
		// translations of "home1" and "home2", and the second view is also tagged "home2".
		txtFirstText.setText(Utils.convertToLanguage(elementID + "1", context));
		txtSecondText.setTag(elementID+ "2");
		txtSecondText.setText(Utils.convertToLanguage(elementID + "2", context));
		txtFirstText.setTextColor(Color.parseColor(themeObject.getTextColor()));
		txtSecondText.setTextColor(Color.parseColor(themeObject.getTextColor2()));
		txtFirstText.setTextSize(themeObject.getTextSize(context));
		txtSecondText.setTextSize(themeObject.getTextSize2(context));
		// The handler is on the whole row, so v is this layout. A null listener would throw
		// NullPointerException on the first tap.
		setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				listener.onClickListener(v, elementID,false,false,null);
			}
		});
		// For right-to-left languages the text column comes first and the icon second, with the
		// gap on the icon's left. Otherwise the icon leads and the gap, the theme's left padding
		// in dp, sits on its right.
		if(DataManager.getInstance(context).isRightToLeftLanguage()) {
			iconSimpleTextContainer.addView(txtFirstText);
			iconSimpleTextContainer.addView(txtSecondText);
			addView(iconSimpleTextContainer);
			addView(txtIcon);
			txtIcon.setPadding(Utils.convertDpToPixel(themeObject.getPaddingLeft(),context),0,0,0);
			setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
			iconSimpleTextContainer.setGravity(Gravity.RIGHT | Gravity.CENTER_HORIZONTAL);
		}else {
			addView(txtIcon);
			addView(iconSimpleTextContainer);
			iconSimpleTextContainer.addView(txtFirstText);
			iconSimpleTextContainer.addView(txtSecondText);
			txtIcon.setPadding(0,0,Utils.convertDpToPixel(themeObject.getPaddingLeft(),context),0);
			iconSimpleTextContainer.setGravity(Gravity.LEFT | Gravity.CENTER_HORIZONTAL);
			setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
		}
		// Outer padding uses the theme's four padding values, converted from dp.
		setPadding(Utils.convertDpToPixel(themeObject.getPaddingLeft(),context),Utils.convertDpToPixel(themeObject.getPaddingTop(),context),
				Utils.convertDpToPixel(themeObject.getPaddingRight(),context),Utils.convertDpToPixel(themeObject.getPaddingBottom(),context));
	}
	/**
	 * Rebuilds the row in pressed form: both layouts are emptied, and the first line and the
	 * column are dropped. The second line then sits directly beside the icon, showing the
	 * translation of the ID plus "_2" ("home_2" for "home"), and both take the theme's pressed
	 * color. Because the layouts are emptied first, a repeated call never adds a view that already
	 * has a parent.
	 */
	public void setSelection() {
		removeAllViews();
		iconSimpleTextContainer.removeAllViews();
		setOrientation(HORIZONTAL);
		txtSecondText.setTextColor(Color.parseColor(themeObject.getTextColorPressed()));
		txtSecondText.setText(Utils.convertToLanguage(elementID + "_2", context));
			txtIcon.setTextColor(Color.parseColor(themeObject.getTextColorPressed()));

		if(DataManager.getInstance(context).isRightToLeftLanguage()) {
			addView(txtSecondText);
			addView(txtIcon);
			txtIcon.setPadding(Utils.convertDpToPixel(themeObject.getPaddingLeft(),context),0,0,0);
		}else {
			txtIcon.setPadding(0,0,Utils.convertDpToPixel(themeObject.getPaddingLeft(),context),0);
			addView(txtIcon);
			addView(txtSecondText);
		}
	}
	/**
	 * Enables or disables only this layout; the child text views keep their own enabled state.
	 */
	public void setEnable(boolean isEnable) {
		setEnabled(isEnable);
	}
}
