/*
 * Builds a single full-width button whose icon and localized label sit in a padded inner
 * container, in an order that follows text direction. Margins, colours, sizes, fonts and gravity
 * all come from the UIElementObject passed in. A touch listener on the inner container shows the
 * pressed background on down and records the container's bounds in parent coordinates in
 * rectangle. It restores the normal background on cancel or when the finger leaves those bounds,
 * and it notifies the listener only when the finger is released inside them.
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
import com.app.models.UIElementObject;
import com.app.utils.Utils;

public class ToggleButtonSingle extends LinearLayout {

	// button configuration
	private UIElementObject uiElementObj;
	// event listener
	private Events listener;
	// container to keep image and label
	private LinearLayout buttonContainerView;
	// rectangle for touch down
	private Rect rectangle;

	public ToggleButtonSingle(Context context, UIElementObject uiElementObj,
			Events listener) {
		super(context);
		this.uiElementObj = uiElementObj;
		this.listener = listener;

		initView();
	}

	public ToggleButtonSingle(Context context, AttributeSet attrs) {
		super(context, attrs);

		if (uiElementObj != null) initView();
	}

	public void initView() {
		// button's container info
		LinearLayout.LayoutParams mLayoutParam = new LinearLayout.LayoutParams(
				LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT);
		// Each padding value, given in dp, is converted to pixels and set as this layout's outer
		// margin.
		mLayoutParam.setMargins(
				Utils.convertDpToPixel(uiElementObj.getPaddingLeft(),
						getContext()), Utils.convertDpToPixel(
						uiElementObj.getPaddingTop(), getContext()),
				Utils.convertDpToPixel(uiElementObj.getPaddingRight(),
						getContext()), Utils.convertDpToPixel(
						uiElementObj.getPaddingBottom(), getContext()));
		setLayoutParams(mLayoutParam);
		setTag(uiElementObj.getID());
		// CENTER is a default; the gravity block near the end may replace it.
		setGravity(Gravity.CENTER);

		buttonContainerView = new LinearLayout(getContext());
		buttonContainerView.setOrientation(HORIZONTAL);
		buttonContainerView.setGravity(Gravity.CENTER);
		buttonContainerView.setLayoutParams(new LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

		// Creating icon and label textviews
		TextView txtIcon = new TextView(getContext());
		TextView txtLabel = new TextView(getContext());

		// configuring icon view
		txtIcon.setText(uiElementObj.getIconTextUp());
		// The icon width is derived from 10 by Utils.getPercentageWidth; the label only wraps its
		// text.
		txtIcon.setLayoutParams(new LayoutParams(Utils.getPercentageWidth(
				getContext(), 10), LayoutParams.FILL_PARENT));
		txtIcon.setTypeface(DataManager.getInstance(getContext())
						.getFont(DataManager.getInstance(getContext())
								.getAppConfigurations().getTheme().getFontFile()));
		txtIcon.setTextColor(Color.parseColor(uiElementObj.getIconTextColor()));
		txtIcon.setTextSize(uiElementObj.getIconSize(getContext()));
		txtIcon.setGravity(Gravity.CENTER);

		// configuring label view
		txtLabel.setText(Utils.convertToLanguage(uiElementObj.getID(), getContext()));
		txtLabel.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT,
				LayoutParams.FILL_PARENT));
		txtLabel.setTextColor(Color.parseColor(uiElementObj.getTextColor()));
		txtLabel.setTextSize(uiElementObj.getTextSize(getContext()));
		txtLabel.setTypeface(DataManager.getInstance(getContext()).getFont(
						uiElementObj.getElementFont()));
		txtLabel.setGravity(Gravity.CENTER);

		// check for direction of language
		if (DataManager.getInstance(getContext()).isRightToLeftLanguage()) {
			// Right-to-left languages put the icon before the label; otherwise the label comes
			// first and the icon follows.
			buttonContainerView.addView(txtIcon);
			buttonContainerView.addView(txtLabel);
		} else {
			buttonContainerView.addView(txtLabel);
			buttonContainerView.addView(txtIcon);
		}

		// button container styling
		buttonContainerView.setPadding(uiElementObj.getPaddingLeft(),
				uiElementObj.getPaddingTop(), uiElementObj.getPaddingRight(),
				uiElementObj.getPaddingBottom());
		// Starts the container with colour 0; the touch handler later repaints it with the pressed
		// or normal background colour.
		Utils.setBorderRadius(buttonContainerView, 0, 0, 0, 0);

		// view to add
		addView(buttonContainerView);

		// setting gravity
		if (uiElementObj.getGravity() != null) {
			// A non-null gravity other than "center" changes nothing, so, for example, "left"
			// keeps the CENTER set earlier.
			if (uiElementObj.getGravity().equals("center")) {
				setGravity(Gravity.CENTER);
			}
		} else {
			// With no configured gravity, the button aligns to the reading start: right for
			// right-to-left languages and left otherwise.
			if (DataManager.getInstance(getContext()).isRightToLeftLanguage()) {
				setGravity(Gravity.RIGHT);
			} else {
				setGravity(Gravity.LEFT);
			}
		}

		// The touch listener sits on the inner container, so touches in this layout's margins or
		// empty space around the container do nothing.
		buttonContainerView.setOnTouchListener(new OnTouchListener() {

			@Override
			public boolean onTouch(View arg0, MotionEvent arg1) {
				if (arg1.getAction() == MotionEvent.ACTION_DOWN) {
					// setbackground view
					Utils.setBorderRadius(
							buttonContainerView,
							Color.parseColor(uiElementObj
									.getBackgroundColorPressed()), 0, 5, 0);

					// setting rectangle for touch down
					rectangle = new Rect(arg0.getLeft(), arg0.getTop(),
							arg0.getRight(), arg0.getBottom());
				}

				if (arg1.getAction() == MotionEvent.ACTION_CANCEL
						|| arg1.getAction() == MotionEvent.ACTION_SCROLL
						|| arg1.getAction() == MotionEvent.ACTION_MOVE) {
					// Uses the rectangle from the preceding ACTION_DOWN. Leaving the bounds, or a
					// cancel, restores the normal background, and moving back inside does not
					// highlight it again.
					if (arg1.getAction() == MotionEvent.ACTION_CANCEL || !rectangle.contains(arg0.getLeft()
							+ (int) arg1.getX(), arg0.getTop()
							+ (int) arg1.getY())) {
						Utils.setBorderRadius(
								buttonContainerView,
								Color.parseColor(uiElementObj
										.getBackgroundColor()), 0, 5, 0);
					}

				}

				// on action up
				if (arg1.getAction() == MotionEvent.ACTION_UP) {
					// A release outside the recorded bounds sends no notification; the background
					// was already restored when the finger left the bounds.
					if (rectangle.contains(arg0.getLeft()
							+ (int) arg1.getX(), arg0.getTop()
							+ (int) arg1.getY())) {
						Utils.setBorderRadius(
								buttonContainerView,
								Color.parseColor(uiElementObj
										.getBackgroundColor()), 0, 5, 0);

						// Unlike the toggle classes, this one passes true as the third argument.
						if (listener != null) {
							listener.onClickListener(arg0, uiElementObj.getID(),
									true,false,null);
						}
					}
				}
				// Returning true keeps the MOVE and UP events coming to this listener after the
				// first down.
				return true;
			}
		});

	}

}
