/*
 * Builds a selector-style row: an optional icon on top, then a horizontal strip with the
 * translated label and an arrow icon. The arrow's order and mirroring follow the text direction.
 * Styling combines the theme entry named after this class with per-element values from
 * UIElementObject. After construction, callers swap the label and a stored value through
 * setButtonText and getSelectedValue, and toggle the arrow with setButtonIconChecked and
 * setButtonIconUnChecked. setValidationError outlines the strip. Touches change the background,
 * and a tap ending inside the view is reported to listener with the element's location flags and
 * data reference.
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
import com.app.models.NameValuePairsObject;
import com.app.models.ThemeElementObject;
import com.app.models.UIElementObject;
import com.app.utils.Utils;

@SuppressLint("ClickableViewAccessibility")
public class Button6 extends LinearLayout implements OnTouchListener {
	TextView txtButton;
	private TextView txt_icon;

	UIElementObject uiElementObj;
	ThemeElementObject obj;

	LinearLayout parentView;
	Events listener;
	private TextView arrow;
	private Rect rect;
	private Context context;

	public Button6(Context context, UIElementObject uiElementObj, Events listener) {
		super(context);

		this.uiElementObj = uiElementObj;
		this.listener = listener;
		this.context = context;

		initView();

	}

	public Button6(Context context, AttributeSet attrs) {
		super(context, attrs);
		if (uiElementObj != null) initView();
	}

	private ThemeElementObject extractObject() {
		String elementName = getClass().getSimpleName();
		return DataManager.getInstance(getContext()).getAppConfigurations().getTheme().getElementbyName(elementName);
	}

	/**
	 * Fills the whole view's background with the color, not just an edge. The next press or
	 * restore in onTouch paints over it with the theme colors.
	 */
	public void drawBorder(int color) {
		setBackgroundColor(color);
	}

	/**
	 * Returns the value stored by setButtonText, or an empty string before any value has been set.
	 */
	public String getSelectedValue() {
		if (txtButton == null || txtButton.getTag() == null)
			return "";
		return txtButton.getTag().toString();
	}

	/**
	 * Shows the pair's name for the selected language and keeps its value as the label's tag,
	 * which getSelectedValue reads back. A null pair leaves both unchanged.
	 */
	public void setButtonText(NameValuePairsObject obj) {
		if (txtButton == null)
			return;

		if (obj == null)
			return;

		txtButton.setText(obj.getName(getContext(), DataManager.getInstance(getContext()).getSelectedLanguage()));
		txtButton.setTag(obj.getValue());
	}

	/**
	 * Does nothing unless validation has run. Then parentView gets the theme background with a
	 * stroke: the theme text color when valid, red when not. It uses the theme corner radius and
	 * stroke width.
	 */
	public void setValidationError(boolean isValidationInvoked, boolean isValidated) {
		if (isValidationInvoked) {
			if (isValidated) {
				Utils.setBorderRadius(parentView, Color.parseColor(obj.getBackgroundColor()), Color.parseColor(obj.getTextColor()), obj.getCornerRadius(), obj.getStroke());
			} else {
				Utils.setBorderRadius(parentView, Color.parseColor(obj.getBackgroundColor()), Color.RED, obj.getCornerRadius(), obj.getStroke());
			}
		}
	}

	/**
	 * Shows the down icon unmirrored, even in right-to-left layouts. setButtonIconUnChecked
	 * restores the mirroring.
	 */
	public void setButtonIconChecked() {
		arrow.setScaleX(1);
		arrow.setText(obj.getIconTextDown());
		arrow.setTypeface(DataManager.getInstance(getContext()).getFont(DataManager.getInstance(getContext()).getAppConfigurations().getTheme().getFontFile()));
	}

	@SuppressLint({"NewApi", "RtlHardcoded"})
	public void initView() {
		setWeightSum(100f);

		this.obj = extractObject();

		this.parentView = new LinearLayout(getContext());

		setOrientation(LinearLayout.VERTICAL);

		this.txtButton = new TextView(getContext());
		// The label font prefers the element's own font, then the theme element's, and otherwise
		// keeps the TextView default.
		if (uiElementObj.getElementFont() != null) {
			this.txtButton.setTypeface(DataManager.getInstance(getContext()).getFont(uiElementObj.getElementFont()));
		} else if (obj.getElementFont() != null) {
			this.txtButton.setTypeface(DataManager.getInstance(getContext()).getFont(obj.getElementFont()));
		}
		this.txtButton.setText(Utils.convertToLanguage(this.uiElementObj.getID(), context));
		this.txtButton.setTextColor(Color.parseColor(obj.getTextColor()));
		this.txtButton.setTextSize(uiElementObj.getTextSize(context));

		this.txt_icon = new TextView(getContext());
		// txt_icon shows the element's up icon, while the arrow shows the theme's. txt_icon is
		// only added when the element's up icon is not null.
		this.txt_icon.setText(this.uiElementObj.getIconTextUp());
		this.txt_icon.setTypeface(DataManager.getInstance(getContext()).getFont(DataManager.getInstance(getContext()).getAppConfigurations().getTheme().getFontFile()));
		this.txt_icon.setTextSize(obj.getIconSize(context));
		setGravity(Gravity.CENTER);
		this.txt_icon.setTextColor(Color.parseColor(obj.getTextColor()));
		this.txt_icon.setGravity(Gravity.CENTER);

		this.arrow = new TextView(getContext());
		this.arrow.setText(obj.getIconTextUp());
		this.arrow.setTypeface(DataManager.getInstance(getContext()).getFont(DataManager.getInstance(getContext()).getAppConfigurations().getTheme().getFontFile()));
		arrow.setTextSize(uiElementObj.getIconSize(context));
		arrow.setTextColor(Color.parseColor(obj.getTextColor()));
		arrow.setPadding(Utils.convertDpToPixel(3f, context), 0, Utils.convertDpToPixel(3f, context), 0);

		// getParentWidth sizes this whole view and getWidth sizes the inner strip. A value of
		// exactly 100 fills the parent, and any other value goes through Utils.getPercentageWidth.
		if (this.uiElementObj.getParentWidth() == 100) {
			setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
		} else {
			setLayoutParams(new LinearLayout.LayoutParams(Utils.getPercentageWidth(getContext(), this.uiElementObj.getParentWidth()), LinearLayout.LayoutParams.WRAP_CONTENT));
		}

		if (this.uiElementObj.getWidth() == 100) {
			this.parentView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
		} else {
			this.parentView.setLayoutParams(new LinearLayout.LayoutParams(Utils.getPercentageWidth(getContext(), this.uiElementObj.getWidth()), LinearLayout.LayoutParams.WRAP_CONTENT));
			// Only in this branch does the top icon get a fixed width matching the strip.
			this.txt_icon.setLayoutParams(new LinearLayout.LayoutParams(Utils.getPercentageWidth(getContext(), this.uiElementObj.getWidth()), LinearLayout.LayoutParams.WRAP_CONTENT));
		}

		// Padding on the leading edge pushes the label inward: left padding in left-to-right text,
		// right padding in right-to-left text.
		if (DataManager.getInstance(this.context).isRightToLeftLanguage()) {
			this.txtButton.setPadding(0, 0, Utils.convertDpToPixel(obj.getPaddingRight(), this.context), 0);
		} else {
			this.txtButton.setPadding(Utils.convertDpToPixel(obj.getPaddingLeft(), this.context), 0, 0, 0);
		}

		setBackgroundColor(Color.parseColor(obj.getBackgroundColor()));
		// This view and parentView are tagged with the element ID. txtButton's tag is separate and
		// holds the selected value.
		setTag(this.uiElementObj.getID());

		this.parentView.setOrientation(LinearLayout.HORIZONTAL);
		this.parentView.setGravity(Gravity.CENTER);

		// In right-to-left text the arrow comes before the label and is mirrored with scaleX -1.
		// In left-to-right text it follows the label unmirrored.
		if (DataManager.getInstance(getContext()).isRightToLeftLanguage()) {
			this.txtButton.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
			this.arrow.setScaleX(-1);
			if (this.uiElementObj.getIconTextUp() != null) {
				addView(this.txt_icon);
			}
			this.parentView.addView(this.arrow);
			this.parentView.addView(this.txtButton);
		} else {
			if (this.uiElementObj.getIconTextUp() != null) {
				addView(this.txt_icon);
			}
			this.parentView.addView(this.txtButton);
			this.parentView.addView(this.arrow);
			this.txtButton.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
		}

		this.parentView.setTag(this.uiElementObj.getID());

		setOnTouchListener(this);

		// The strip's vertical padding comes from the theme entry and the outer view's comes from
		// the element, so the two add up.
		this.parentView.setPadding(0, Utils.convertDpToPixel(obj.getPaddingTop(), context), 0, Utils.convertDpToPixel(obj.getPaddingBottom(), context));
		addView(this.parentView);
		setPadding(0, Utils.convertDpToPixel(uiElementObj.getPaddingTop(), context), 0, Utils.convertDpToPixel(uiElementObj.getPaddingBottom(), context));
		// This gravity replaces the CENTER set earlier. An element gravity of exactly center then
		// overrides the direction-based choice.
		if (DataManager.getInstance(context).isRightToLeftLanguage()) {
			setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
		} else if (!DataManager.getInstance(context).isRightToLeftLanguage()) {
			setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
		}

		if (uiElementObj.getGravity() != null && uiElementObj.getGravity().equals("center")) {
			setGravity(Gravity.CENTER);
		}
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			// The frame is saved in parent coordinates, and later events check v.getLeft()+x and
			// v.getTop()+y against it. A touch at local 10,10 on a view at left 40, top 20 checks
			// the point 50,30.
			this.rect = new Rect(v.getLeft(), v.getTop(), v.getRight(), v.getBottom());
			setBackgroundColor(Color.parseColor(obj.getBackgroundColorPressed()));
			break;
		// Cancel restores the normal color without a click.
		case MotionEvent.ACTION_CANCEL:
			setBackgroundColor(Color.parseColor(obj.getBackgroundColor()));
			break;
		case MotionEvent.ACTION_SCROLL:
		case MotionEvent.ACTION_MOVE: {
			if (!this.rect.contains(v.getLeft() + (int) event.getX(), v.getTop() + (int) event.getY())) {
				setBackgroundColor(Color.parseColor(obj.getBackgroundColor()));
			}
		}
			break;
		case MotionEvent.ACTION_UP: {
			// Only a lift inside the saved frame restores the color and fires the click. It passes
			// the element ID, the parent-location and child-location flags, and the data
			// reference.
			if (this.rect.contains(v.getLeft() + (int) event.getX(), v.getTop() + (int) event.getY())) {
				setBackgroundColor(Color.parseColor(obj.getBackgroundColor()));

				if (this.listener != null) {
					this.listener.onClickListener(v, uiElementObj.getID(), uiElementObj.isParentLocationSelectable(), uiElementObj.isShowChildLocation(), uiElementObj.getDataReference());
				}
			}
		}
			break;
		}
		// Consuming every event keeps the rest of the gesture coming to this listener.
		return true;
	}

	/**
	 * Restores the up icon and the mirroring that initView chose for the text direction.
	 */
	public void setButtonIconUnChecked() {
		if (DataManager.getInstance(context).isRightToLeftLanguage()) {
			arrow.setScaleX(-1);
		} else {
			arrow.setScaleX(1);
		}
		arrow.setText(obj.getIconTextUp());
		arrow.setTypeface(DataManager.getInstance(getContext()).getFont(DataManager.getInstance(getContext()).getAppConfigurations().getTheme().getFontFile()));
	}

	/**
	 * Appends the given text in parentheses to the translated label, so a label of Type and Roads
	 * gives Type (Roads). Any text shown by setButtonText is replaced.
	 */
	public void setFeatureTypeText(String typesNameFromSyncManager) {
		txtButton.setText(Utils.convertToLanguage(uiElementObj.getID(),context) + " ("+typesNameFromSyncManager+")");
	}

}
