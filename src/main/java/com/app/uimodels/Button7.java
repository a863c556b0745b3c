/*
 * Builds a text-only button: a translated label inside a padded strip, with an optional tinted
 * bottom border. It is sized from the element's width settings and styled from the theme entry
 * named after this class. initView builds the views and installs the touch listener on the inner
 * strip rather than on this view, so only touches on the strip are handled. onTouch never changes
 * colors. It records the strip's frame on press and reports a lift inside that frame to listener
 * with the element ID, location flags and data reference.
 */
package com.app.uimodels;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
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
import com.ihome.ihomeapp.R;

@SuppressLint("ClickableViewAccessibility")
public class Button7 extends LinearLayout implements OnTouchListener {
	TextView txtButton;

	UIElementObject uiElementObj;
	ThemeElementObject themeObject;

	LinearLayout parentView;
	Events listener;
	private Rect rect;
	private Context context;

	public Button7(Context context, UIElementObject uiElementObj, Events listener) {
		super(context);

		this.uiElementObj = uiElementObj;
		this.listener = listener;
		this.context = context;

		initView();

	}

	public Button7(Context context, AttributeSet attrs) {
		super(context, attrs);
		if (uiElementObj != null) initView();
	}

	private ThemeElementObject extractObject() {
		String elementName = getClass().getSimpleName();
		return DataManager.getInstance(getContext()).getAppConfigurations().getTheme().getElementbyName(elementName);
	}

	@SuppressLint({ "NewApi", "RtlHardcoded" })
	public void initView() {
		this.setWeightSum(100f);
		this.themeObject = this.extractObject();

		this.parentView = new LinearLayout(getContext());

		this.txtButton = new TextView(getContext());
		// The label font prefers the element's font, then the theme element's, and otherwise keeps
		// the TextView default.
		if (this.uiElementObj.getElementFont() != null) {
			this.txtButton.setTypeface(DataManager.getInstance(getContext()).getFont(uiElementObj.getElementFont()));
		} else if (this.themeObject.getElementFont() != null) {
			this.txtButton.setTypeface(DataManager.getInstance(getContext()).getFont(themeObject.getElementFont()));
		}
		this.txtButton.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
		this.txtButton.setText(Utils.convertToLanguage(uiElementObj.getID(), context));
		this.txtButton.setTextColor(Color.parseColor(this.themeObject.getTextColor()));
		this.txtButton.setTextSize(this.uiElementObj.getTextSize(context));

		// getParentWidth sizes this view and getWidth sizes the strip. A value of exactly 100
		// fills the parent, and any other value goes through Utils.getPercentageWidth.
		if (this.uiElementObj.getParentWidth() == 100) {
			this.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
		} else {
			this.setLayoutParams(new LinearLayout.LayoutParams(Utils.getPercentageWidth(this.getContext(), this.uiElementObj.getParentWidth()), LinearLayout.LayoutParams.WRAP_CONTENT));
		}

		if (this.uiElementObj.getWidth() == 100) {
			this.parentView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
		} else {
			this.parentView.setLayoutParams(new LinearLayout.LayoutParams(Utils.getPercentageWidth(this.getContext(), this.uiElementObj.getWidth()), LinearLayout.LayoutParams.WRAP_CONTENT));
		}

		// Sets every side of the label's padding to zero except the bottom, which takes the
		// theme's padding. The direction branch below later adds padding on the leading edge and
		// keeps the other sides.
		this.txtButton.setPadding(0, 0, 0, Utils.convertDpToPixel(this.themeObject.getPadding(), this.context));

		setTag(this.uiElementObj.getID());

		// The border needs both the theme flag and an element border color. SRC_ATOP tints the
		// drawable's drawn pixels with that color and leaves transparent areas clear.
		if (this.themeObject.isHasBorder() && this.uiElementObj.getBorderColor() != null) {
			this.txtButton.setBackgroundResource(R.drawable.border_bottom_input_white);
			this.txtButton.getBackground().setColorFilter(Color.parseColor(this.uiElementObj.getBorderColor()), PorterDuff.Mode.SRC_ATOP);
		}

		this.parentView.setGravity(Gravity.CENTER);

		if (DataManager.getInstance(getContext()).isRightToLeftLanguage()) {
			this.txtButton.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
			this.parentView.addView(this.txtButton);
		} else {
			this.parentView.addView(this.txtButton);
			this.txtButton.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
		}

		parentView.setTag(uiElementObj.getID());

		parentView.setOnTouchListener(this);

		// Five is subtracted from the theme's left and right padding before converting from dp, so
		// a theme value of 15 gives 10 dp on each side.
		parentView.setPadding(Utils.convertDpToPixel(this.themeObject.getPaddingLeft() - 5, this.context), Utils.convertDpToPixel(this.themeObject.getPaddingTop(), this.context), Utils.convertDpToPixel(this.themeObject.getPaddingRight() - 5, this.context),
				Utils.convertDpToPixel(this.themeObject.getPaddingBottom(), this.context));

		addView(parentView);

		// The outer padding comes from the element on all four sides, separate from the strip's
		// theme padding.
		setPadding(Utils.convertDpToPixel(uiElementObj.getPaddingLeft(), this.context), Utils.convertDpToPixel(uiElementObj.getPaddingTop(), this.context), Utils.convertDpToPixel(uiElementObj.getPaddingRight(), this.context),
				Utils.convertDpToPixel(uiElementObj.getPaddingBottom(), this.context));

		// The element's left or right padding is also put on the label's leading edge. In
		// left-to-right text, a paddingLeft of 8 gives 8 dp both outside the strip and before the
		// label.
		if (DataManager.getInstance(context).isRightToLeftLanguage()) {
			setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);

			this.txtButton.setPadding(this.txtButton.getPaddingLeft(), this.txtButton.getPaddingTop(), Utils.convertDpToPixel(this.uiElementObj.getPaddingRight(), this.context), this.txtButton.getPaddingBottom());
		} else if (!DataManager.getInstance(context).isRightToLeftLanguage()) {
			setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
			this.txtButton.setPadding(Utils.convertDpToPixel(this.uiElementObj.getPaddingLeft(), this.context), this.txtButton.getPaddingTop(), this.txtButton.getPaddingRight(), this.txtButton.getPaddingBottom());
		}

		// An element gravity of exactly center overrides the direction-based gravity.
		if (this.uiElementObj.getGravity() != null && this.uiElementObj.getGravity().equals("center")) {
			setGravity(Gravity.CENTER);
		}
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			// v is parentView, so its frame is in this view's coordinates, the same space as
			// v.getLeft()+x and v.getTop()+y below.
			this.rect = new Rect(v.getLeft(), v.getTop(), v.getRight(), v.getBottom());
			break;
		case MotionEvent.ACTION_CANCEL:
		case MotionEvent.ACTION_SCROLL:
		case MotionEvent.ACTION_MOVE: {
			if (!this.rect.contains(v.getLeft() + (int) event.getX(), v.getTop() + (int) event.getY())) {
			}
		}
			break;
		case MotionEvent.ACTION_UP: {
			// Only a lift inside the frame recorded on press fires the click.
			if (this.rect.contains(v.getLeft() + (int) event.getX(), v.getTop() + (int) event.getY())) {
				if (listener != null) {
					this.listener.onClickListener(v, uiElementObj.getID(), uiElementObj.isParentLocationSelectable(), uiElementObj.isShowChildLocation(), uiElementObj.getDataReference());
				}
			}
		}
			break;
		}
		// Returning true keeps the rest of the gesture coming to this listener.
		return true;
	}

}
