/*
 * Wraps one themed Android Button in this layout. Its text comes from the language entry for the
 * element's ID, and its colors, size and font come from the theme entry named after this class.
 * initView builds the child and installs this object as the button's touch listener. onTouch then
 * reads the button and theme entry that initView left behind, plus the rect saved on ACTION_DOWN.
 * Taps ending inside the button go to listener with the element ID.
 */
package com.app.uimodels;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.app.interfaces.Events;
import com.app.managers.DataManager;
import com.app.models.ThemeElementObject;
import com.app.models.UIElementObject;
import com.app.utils.Utils;

import java.util.Locale;

public class Button4 extends LinearLayout implements OnTouchListener {

	Button button;
	Events listener;
	UIElementObject uiElementObj;
	private Rect rect;
	private ThemeElementObject object;

	public Button4(Context context, UIElementObject uiElementObj,
			Events listener) {
		super(context);
		this.uiElementObj = uiElementObj;
		this.listener = listener;
		initView();
	}

	public Button4(Context context, AttributeSet attrs) {
		super(context, attrs);
		if (uiElementObj != null) initView();
	}

	private ThemeElementObject extractObject() {
		String elementName = getClass().getSimpleName();
		return DataManager.getInstance(getContext()).getAppConfigurations().getTheme().getElementbyName(elementName);
	}

	public void initView() {
		object = extractObject();
		LinearLayout layout = new LinearLayout(getContext());
		layout.setOrientation(LinearLayout.HORIZONTAL);
		this.button = new Button(getContext());
		// The text is the language entry keyed by the element ID, uppercased in the default locale
		// when the theme element asks for it.
		this.button.setText(object.isUppercase() ? DataManager.getInstance(getContext()).getLanguage(this.uiElementObj.getID()).toUpperCase(Locale.getDefault()) : DataManager.getInstance(getContext()).getLanguage(this.uiElementObj.getID()));
		this.button.setTextSize(object.getTextSize(getContext()));
		this.button.setTextColor(Color.parseColor(object.getTextColor()));

		if (object.getElementFont() != null) {
			this.button.setTypeface(DataManager.getInstance(getContext()).getFont(object.getElementFont()));
		}

		LinearLayout.LayoutParams params;

		// A width of exactly 100 fills the parent in both directions and turns the theme padding
		// values, converted from dp, into outer margins. Any other width is passed to
		// Utils.getPercentageWidth, the height comes from Utils.getPercentageHeight with 8, and no
		// margins are set.
		if (this.uiElementObj.getWidth() == 100) {
			params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
			params.setMargins(Utils.convertDpToPixel(object.getPaddingLeft(), getContext()), Utils.convertDpToPixel(object.getPaddingTop(), getContext()), Utils.convertDpToPixel(object.getPaddingRight(), getContext()), Utils.convertDpToPixel(object.getPaddingBottom(), getContext()));
		} else {
			params = new LinearLayout.LayoutParams(Utils.getPercentageWidth(getContext(), this.uiElementObj.getWidth()), Utils.getPercentageHeight(getContext(), 8));
		}
		// The normal background is set here, and onTouch swaps in the pressed color only while a
		// press lasts.
		this.button.setBackgroundColor(Color.parseColor(object.getBackgroundColor()));
		this.button.setLayoutParams(params);
		this.button.setGravity(Gravity.CENTER);
		addView(this.button);
		// The listener is registered on the inner Button, so v in onTouch is that Button and its
		// frame is measured in this layout's coordinates.
		this.button.setOnTouchListener(this);
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		// The pressed color shows while held. The normal color comes back when the touch leaves
		// the frame, is cancelled, or lifts inside it.
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			this.button.setBackgroundColor(Color.parseColor(object.getBackgroundColorPressed()));
			// The frame is recorded in parent coordinates to match v.getLeft()+x and v.getTop()+y
			// below. With a frame of 0,0 to 200,80, a local touch at 150,90 falls outside, because
			// y 90 is past the bottom.
			this.rect = new Rect(v.getLeft(), v.getTop(), v.getRight(), v.getBottom());
		}

		if (event.getAction() == MotionEvent.ACTION_CANCEL || event.getAction() == MotionEvent.ACTION_SCROLL || event.getAction() == MotionEvent.ACTION_MOVE) {
			if (event.getAction() == MotionEvent.ACTION_CANCEL || !this.rect.contains(v.getLeft() + (int) event.getX(), v.getTop() + (int) event.getY())) {
				this.button.setBackgroundColor(Color.parseColor(object.getBackgroundColor()));
			}
		}
		if (event.getAction() == MotionEvent.ACTION_UP) {
			if (this.rect.contains(v.getLeft() + (int) event.getX(), v.getTop() + (int) event.getY())) {
				this.button.setBackgroundColor(Color.parseColor(object.getBackgroundColor()));
				if (this.listener != null) {
					this.listener.onClickListener(v, uiElementObj.getID(), false, false, null);
				}
			}
		}
		// Returning false lets the Button run its own touch handling after this listener on every
		// event.
		return false;
	}
}
