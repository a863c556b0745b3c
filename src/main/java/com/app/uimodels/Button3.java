/*
 * Builds a vertical themed button with an icon line above a translated label. The icon uses the
 * theme's icon font, and both views are styled from the theme entry whose name matches this class.
 * init runs from each constructor and reads that theme entry once into themeObject. It also
 * installs a touch listener that swaps between the two theme background colors and reports a tap
 * to listener with the view's tag. setButtonText later relabels the button from its tag, so the
 * tag has to be set before it is called.
 */
package com.app.uimodels;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.interfaces.Events;
import com.app.managers.DataManager;
import com.app.models.ThemeElementObject;
import com.app.utils.Utils;

import java.util.Locale;

public class Button3 extends LinearLayout {
	private Typeface font;

	private TextView txtLabel;
	private ThemeElementObject themeObject;

	private Context context;
	private Events listener;
	protected Rect rect;

	public Button3(Context context, Events listener) {
		super(context);

		this.context = context;
		this.listener = listener;

		init();

	}

	public Button3(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	/**
	 * Looks up the theme entry whose name equals the runtime class name, so a subclass would get
	 * its own entry rather than Button3's.
	 */
	private ThemeElementObject extractObject() {
		String elementName = getClass().getSimpleName();
		return DataManager.getInstance(getContext()).getAppConfigurations().getTheme().getElementbyName(elementName);
	}

	@SuppressLint("NewApi")
	private void init() {
		themeObject = extractObject();
		setOrientation(LinearLayout.VERTICAL);

		// The icon always uses the theme-wide font file. The label below gets the element's own
		// font only when one is set, and otherwise keeps the TextView default.
		font = DataManager.getInstance(getContext()).getFont(DataManager.getInstance(getContext()).getAppConfigurations().getTheme().getFontFile());

		TextView txtIcon = new TextView(getContext());
		LayoutParams txtIconParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);

		txtIcon.setLayoutParams(txtIconParams);
		txtIcon.setText(themeObject.getIcon());
		txtIcon.setTypeface(font);
		txtIcon.setTextColor(Color.parseColor(themeObject.getTextColor()));
		txtIcon.setTextSize(themeObject.getIconSize(context));
		txtIcon.setGravity(Gravity.CENTER);

		txtLabel = new TextView(getContext());
		if (themeObject.getElementFont() != null) {
			txtLabel.setTypeface(DataManager.getInstance(getContext()).getFont(themeObject.getElementFont()));
		}
		LayoutParams txtLabelParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);

		txtLabel.setLayoutParams(txtLabelParams);
		txtLabel.setTextColor(Color.parseColor(themeObject.getTextColor()));
		// The first label comes from the fixed language key @addImages, uppercased in the default
		// locale when the theme element asks for it. setButtonText later replaces it with a key
		// built from the tag.
		txtLabel.setText(themeObject.isUppercase() ? Utils.convertToLanguage("@addImages", context).toUpperCase(Locale.getDefault()) : Utils.convertToLanguage("@addImages", context));
		txtLabel.setTextSize(themeObject.getTextSize(context));
		txtLabel.setGravity(Gravity.CENTER);

		// The gravity chosen here by text direction is replaced by the setGravity(Gravity.CENTER)
		// after the children are added, so the children end up centred in both directions.
		if (DataManager.getInstance(getContext()).isRightToLeftLanguage()) {
			setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
		} else {
			setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
		}
		addView(txtIcon);
		addView(txtLabel);
		setGravity(Gravity.CENTER);
		// At rest the view shows getBackgroundColorPressed. ACTION_DOWN switches to
		// getBackgroundColor until the touch leaves the frame, lifts or is cancelled.
		setBackgroundColor(Color.parseColor(themeObject.getBackgroundColorPressed()));

		setOnTouchListener(new OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {

				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					// rect stores the view's frame in parent coordinates, so later events add
					// getLeft and getTop to the local touch point to compare in the same space.
					// Example: with a frame of 100,50 to 300,150, a local x of 250 becomes 350,
					// which is outside because Rect.contains excludes the right edge.
					rect = new Rect(v.getLeft(), v.getTop(), v.getRight(), v.getBottom());
					setBackgroundColor(Color.parseColor(themeObject.getBackgroundColor()));
				}

				if (event.getAction() == MotionEvent.ACTION_CANCEL || event.getAction() == MotionEvent.ACTION_SCROLL || event.getAction() == MotionEvent.ACTION_MOVE) {
					if (event.getAction() == MotionEvent.ACTION_CANCEL || !rect.contains(v.getLeft() + (int) event.getX(), v.getTop() + (int) event.getY())) {
						setBackgroundColor(Color.parseColor(themeObject.getBackgroundColorPressed()));
					}
				}
				// A lift inside the frame restores the rest color and fires the click. A lift
				// outside does nothing here, because the move that left the frame has already
				// restored the color.
				if (event.getAction() == MotionEvent.ACTION_UP) {
					if (rect.contains(v.getLeft() + (int) event.getX(), v.getTop() + (int) event.getY())) {
						setBackgroundColor(Color.parseColor(themeObject.getBackgroundColorPressed()));
						if (listener != null) {
							listener.onClickListener(v, getTag().toString(), false, false, null);
						}
					}
				}
				// Returning true consumes the whole gesture, so MOVE and UP events keep arriving
				// at this listener.
				return true;
			}
		});

	}

	public void setButtonText() {
		txtLabel.setText(themeObject.isUppercase() ? Utils.convertToLanguage("@" + getTag().toString(), context).toUpperCase() : Utils.convertToLanguage("@" + getTag().toString(), context));
	}

	public void setEnable(boolean flag) {
		setEnabled(flag);
	}
}
