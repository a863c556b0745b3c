/*
 * Builds a footer toggle button: the outer layout wraps a horizontal row holding an inner
 * container with an icon TextView and a label TextView, optionally followed by a thin vertical
 * separator. Colors and sizes come from the UIElementObject, falling back to the
 * ThemeElementObject found in the DataManager theme under this class's simple name. A single touch
 * listener on the inner container swaps pressed and normal backgrounds and fires the Events
 * callback on an ACTION_UP inside the bounds captured at ACTION_DOWN, so no click listener is
 * involved.
 */
package com.app.uimodels;

import android.annotation.SuppressLint;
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

public class ButtonFooterToggle extends LinearLayout{

	/**
	 * Inner container that holds icon and label, receives the touch events and carries the
	 * background color that pressing changes.
	 */
	private LinearLayout parentView;
	/**
	 * Inner container's bounds within its wrapper, captured on ACTION_DOWN and compared against
	 * later MOVE and UP positions.
	 */
	private Rect rect;
	ThemeElementObject themeObject;
	boolean isPressed = false;
	UIElementObject uiElementObj;
	Events listener;

	/**
	 * Instantiates a new button footer toggle.
	 * 
	 * @param context
	 *            the context
	 * @param attrs
	 *            the attrs
	 */
	public ButtonFooterToggle(Context context, AttributeSet attrs) {
		super(context, attrs);
		// Fields are still null at this point, since only the other constructor assigns
		// uiElementObj, so an XML-inflated instance gets no children and no touch handling.
		if (uiElementObj != null) initView();
	}

	/**
	 * Instantiates a new button footer toggle.
	 * 
	 * @param context
	 *            the context
	 * @param uiElementObj           the ui element obj
	 * @param listener
	 *            the listener
	 */
	public ButtonFooterToggle(Context context,
							  UIElementObject uiElementObj, Events listener) {
		super(context);
		// Assigned before initView, which dereferences uiElementObj throughout.
		this.uiElementObj = uiElementObj;
		this.listener = listener;
		initView();
	}

	/**
	 * Extracts the Object for which this component is inflated
	 *
	 * @return Object is returned.
	 */
	private ThemeElementObject extractObject(){
		String activity = getClass().getSimpleName();
		return DataManager.getInstance(getContext()).getAppConfigurations().getTheme().getElementbyName(activity);
	}

	/**
	 * initView() is used to initialize the view.
	 */
	@SuppressLint("ClickableViewAccessibility")
	public void initView() {
		// The theme entry is needed for paddings, fonts and every color fallback below.
		themeObject = extractObject();
		LinearLayout parentWrapperView = new LinearLayout(getContext());
		parentWrapperView.setOrientation(LinearLayout.HORIZONTAL);
		this.parentView = new LinearLayout(getContext());
		parentView.setOrientation(LinearLayout.HORIZONTAL);
		parentView.setGravity(Gravity.CENTER);
		parentView.setLayoutParams(new LinearLayout.LayoutParams(
				LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
		setGravity(Gravity.CENTER);
		TextView txtIcon = new TextView(getContext());
		TextView txtLabel = new TextView(getContext());
		// Provisional icon color; the text-color block further down sets the final color of both
		// icon and label.
		if (uiElementObj.getTextColor() != null) {
			txtIcon.setTextColor(Color.parseColor(uiElementObj.getTextColor()));
		} else {
			txtIcon.setTextColor(Color.parseColor(themeObject.getTextColorPressed()));
		}
		txtIcon.setBackgroundColor(Color.parseColor(themeObject.getTextColor()));
		txtIcon.setText(uiElementObj.getIconTextUp());
		txtIcon.setTextSize(uiElementObj.getIconSize(getContext()));
		txtIcon.setTypeface(DataManager.getInstance(getContext()).getFont(DataManager.getInstance(getContext()).getAppConfigurations().getTheme().getFontFile()));
		// Theme padding is passed straight to setPadding, which takes pixels, with no dp
		// conversion.
		txtIcon.setPadding(themeObject.getPadding(), themeObject.getPadding(), themeObject.getPadding(), themeObject.getPadding());
		txtIcon.setTag(uiElementObj.getID());
		// Label text is the localized string for the element ID, uppercased in the default locale
		// when isUppercase() is true.
		if (uiElementObj.isUppercase()) {
			txtLabel.setText(DataManager.getInstance(getContext()).getLanguage(uiElementObj.getID()).toUpperCase());
		} else {
			txtLabel.setText(DataManager.getInstance(getContext()).getLanguage(uiElementObj.getID()));
		}
		txtLabel.setTextSize(uiElementObj.getTextSize(getContext()));
		txtLabel.setPadding(themeObject.getPadding(), themeObject.getPadding(), themeObject.getPadding(), themeObject.getPadding());
		// The label uses only the theme element's font; the element config's own font is not
		// consulted here.
		if(themeObject.getElementFont() != null) {
			txtLabel.setTypeface(DataManager.getInstance(getContext()).getFont(themeObject.getElementFont()));
		}

		View viewLine = new View(getContext());

		LinearLayout.LayoutParams layoutParams;

		// With a separator the inner container is one pixel narrower than the computed width, e.g.
		// 359 for 360, and the line is 2 pixels wide in the theme's second text color.
		if (uiElementObj.isShowSeperator()) {
			layoutParams = new LinearLayout.LayoutParams(
					Utils.getPercentageWidth(getContext(),
							uiElementObj.getWidth()) - 1, LayoutParams.MATCH_PARENT);
			viewLine.setLayoutParams(new LayoutParams(2, LayoutParams.MATCH_PARENT));
			viewLine.setBackgroundColor(Color.parseColor(themeObject.getTextColor2()));

		} else {

			layoutParams = new LinearLayout.LayoutParams(
					Utils.getPercentageWidth(getContext(),
							uiElementObj.getWidth()), LayoutParams.MATCH_PARENT);

		}

		parentView.setLayoutParams(layoutParams);

		LinearLayout.LayoutParams wrapperLayoutParams = new LinearLayout.LayoutParams(
				Utils.getPercentageWidth(getContext(),
						uiElementObj.getWidth()), LayoutParams.MATCH_PARENT);

		// The outer view itself takes the full computed width.
		setLayoutParams(wrapperLayoutParams);

		txtLabel.setTextColor(Color.parseColor(themeObject.getTextColorPressed()));
		txtLabel.setBackgroundColor(Color.parseColor(themeObject.getTextColor()));

		// Final text color for both icon and label: element color when set, otherwise the theme's
		// text color.
		if (uiElementObj.getTextColor() != null) {
			txtIcon.setTextColor(Color.parseColor(uiElementObj.getTextColor()));
			txtLabel.setTextColor(Color.parseColor(uiElementObj.getTextColor()));
		} else {
			txtIcon.setTextColor(Color.parseColor(themeObject.getTextColor()));
			txtLabel.setTextColor(Color.parseColor(themeObject.getTextColor()));
		}
		if (uiElementObj.getBackgroundColor() != null) {
			parentView.setBackgroundColor(Color.parseColor(uiElementObj.getBackgroundColor()));
		} else if (themeObject.getBackgroundColor() != null) {
			parentView.setBackgroundColor(Color.parseColor(themeObject.getBackgroundColor()));
		}

		// Both children are transparent so the inner container's background, which touches change,
		// shows through.
		txtLabel.setBackgroundColor(Color.TRANSPARENT);
		txtIcon.setBackgroundColor(Color.TRANSPARENT);

		// Right-to-left languages put the label first; the icon is mirrored only when the element
		// config asks for it.
		if (DataManager.getInstance(getContext()).isRightToLeftLanguage()) {

			parentView.addView(txtLabel);
			if(uiElementObj.isFlipIconInRTL()) {
				txtIcon.setScaleX(-1);
			}
			parentView.addView(txtIcon);
		} else {

			parentView.addView(txtIcon);
			parentView.addView(txtLabel);
		}
		// The inner container is tagged with the ID plus "@", while the icon carries the bare ID.
		parentView.setTag(uiElementObj.getID() + "@");
		parentWrapperView.addView(parentView);

		if (uiElementObj.isShowSeperator()) {
			parentWrapperView.addView(viewLine);
		}
		addView(parentWrapperView);
		setBackgroundColor(Color.TRANSPARENT);

		// Pressed color is applied on ACTION_DOWN, and normal color returns on leaving the bounds,
		// on cancel, or on release inside; the callback fires only on release inside.
		parentView.setOnTouchListener(new OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					if (uiElementObj.getBackgroundColorPressed() != null) {
						parentView.setBackgroundColor(Color.parseColor(uiElementObj.getBackgroundColorPressed()));
					} else {
						parentView.setBackgroundColor(Color.parseColor(themeObject.getBackgroundColorPressed()));
					}
					// Bounds come from v, the inner container, in its wrapper's coordinates; later
					// events add v's left and top to the touch point to compare in the same space.
					rect = new Rect(v.getLeft(), v.getTop(), v.getRight(),
							v.getBottom());
				}
				// The normal color comes back once the pointer is outside the bounds recorded
				// on down, or when the touch is cancelled.
				if (event.getAction() == MotionEvent.ACTION_MOVE
						|| event.getAction() == MotionEvent.ACTION_CANCEL
						|| event.getAction() == MotionEvent.ACTION_SCROLL) {
					// The restore order is element background, then theme background, then
					// transparent, so a color is always set.
					if (event.getAction() == MotionEvent.ACTION_CANCEL
							|| !rect.contains(v.getLeft() + (int) event.getX(),
							v.getTop() + (int) event.getY())) {
						if (uiElementObj.getBackgroundColor() != null) {
							parentView.setBackgroundColor(Color.parseColor(uiElementObj.getBackgroundColor()));
						} else if (themeObject.getBackgroundColor() != null) {
							parentView.setBackgroundColor(Color.parseColor(themeObject.getBackgroundColor()));
						} else {
							parentView.setBackgroundColor(Color.TRANSPARENT);
						}
					}
				} else if (event.getAction() == MotionEvent.ACTION_UP) {
					// For bounds left 0, top 0, right 359, bottom 120, a release at (50, 60) maps
					// to (50, 60), inside, so the normal color returns and the listener fires; a
					// release outside does neither.
					if (rect.contains(v.getLeft() + (int) event.getX(),
							v.getTop() + (int) event.getY())) {

						if (uiElementObj.getBackgroundColor() != null) {
							parentView.setBackgroundColor(Color.parseColor(uiElementObj.getBackgroundColor()));
						} else if (themeObject.getBackgroundColor() != null) {
							parentView.setBackgroundColor(Color.parseColor(themeObject.getBackgroundColor()));
						} else {
							parentView.setBackgroundColor(Color.TRANSPARENT);
						}
						if (listener != null) {
							listener.onClickListener(v, uiElementObj.getID(), false, false, null);
						}
					}
				}
				// Every event is consumed, so the whole gesture stays with this handler and this
				// is the only place the callback is triggered.
				return true;

			}
		});
	}

}
