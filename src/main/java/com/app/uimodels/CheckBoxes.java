/*
 * Builds a horizontal row that pairs a themed label with a CheckBox for one property feature,
 * styled from the theme element named after this class. init sets the starting state from
 * hashMapper, where the value "Yes" means checked, and getSelectedValue reports the state back in
 * that same form. The row and its checkbox share one touch handler that consumes every event
 * itself. It shows the pressed color on down and restores the normal background on cancel or move.
 * On an up inside the pressed bounds, it calls the Events listener and then flips the checkbox.
 */
package com.app.uimodels;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.graphics.FontIconDrawable;
import com.app.interfaces.Events;
import com.app.managers.DataManager;
import com.app.models.ThemeElementObject;
import com.app.models.UIElementObject;
import com.app.models.data.PropertyFeatures;
import com.app.utils.ScreenUtils;
import com.app.utils.Utils;
import com.ihome.ihomeapp.R;

import java.util.HashMap;

public class CheckBoxes extends LinearLayout implements View.OnTouchListener {
	Context context;
	View view = null;
	UIElementObject uiElementObj;
	Events listener;
	ThemeElementObject obj;
	String selectedValue;
	String text;
	CheckBox checkbox;
	Rect rect;

	/**
	 * The border color sits under the normal background color; onTouch layers them with a bottom
	 * inset of 1 dp on the top layer, so the border shows only as a thin strip along the bottom
	 * edge.
	 */
	ColorDrawable borderLayerDrawable = new ColorDrawable(Color.parseColor(DataManager.getInstance(this.context).getAppConfigurations().getTheme().getFeaturesElementsCommonBorderColor()));
	ColorDrawable normalLayerDrawable = new ColorDrawable(Color.parseColor(DataManager.getInstance(this.context).getAppConfigurations().getTheme().getFeaturesElementsCommonBgColor()));

	public CheckBoxes(Context context) {
		super(context);
	}

	/**
	 * This constructor sets no listener and no view, so touches still show the pressed color but
	 * the up branch of onTouch never reports or toggles.
	 */
	public CheckBoxes(Context context, AttributeSet attrs, boolean entityFlag, PropertyFeatures propertyObj, HashMap<String, String> hashMapper) {
		super(context, attrs);
		this.context = context;
		init(entityFlag, propertyObj, hashMapper);
	}

	public CheckBoxes(Context context, UIElementObject uiElementObj, String value, String spinnerValue, Events listener, boolean entityFlag, PropertyFeatures propertyObj, HashMap<String, String> hashMapper) {
		super(context);
		this.uiElementObj = uiElementObj;
		this.listener = listener;
		this.selectedValue = value;
		this.context = context;
		// view is what onTouch hands to the listener, and its tag, set in init to the feature id,
		// becomes the id string in that callback.
		this.view = this;
		init(entityFlag, propertyObj, hashMapper);
	}

	public void setCheckBox(boolean bool) {
		if (checkbox != null) {
			checkbox.setChecked(bool);
		}
	}

	/**
	 * The theme entry is looked up by the runtime simple class name, so a subclass would read its
	 * own entry rather than this class's.
	 */
	private ThemeElementObject extractObject() {
		String className = this.getClass().getSimpleName();
		return DataManager.getInstance(getContext()).getAppConfigurations().getTheme().getElementbyName(className);
	}

	@SuppressLint("ClickableViewAccessibility")
	private void init(boolean entityFlag, PropertyFeatures propertyObj, HashMap<String, String> hashMapper) {
		// The label's weight of 1 and the checkbox's weight of 9 add up to this sum of 10.
		setWeightSum(10);
		obj = extractObject();
		// The feature id becomes the plain view tag, which onTouch reads back as the id passed to
		// the listener.
		setTag(propertyObj.getFeature_id());
		LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, 1);
		TextView textView = new TextView(getContext());
		textView.setTextSize(obj.getTextSize(getContext()));
		textView.setTextColor(Color.parseColor(obj.getTextColor()));
		textView.setGravity(Gravity.CENTER_VERTICAL);

		if (entityFlag) {
			if (!DataManager.getInstance(getContext()).isRightToLeftLanguage()) {
				textView.setPadding(0, Utils.convertDpToPixel(obj.getPaddingTop(), context), 0, Utils.convertDpToPixel(obj.getPaddingBottom(), context));
			} else {
				textView.setPadding(0, Utils.convertDpToPixel(obj.getPaddingTop(), context), 0, Utils.convertDpToPixel(obj.getPaddingBottom(), context));
			}
		} else {
			params.setMargins(Utils.convertDpToPixel(5, context), Utils.convertDpToPixel(3, context), Utils.convertDpToPixel(5, context), Utils.convertDpToPixel(3, context));
		}

		textView.setLayoutParams(params);

		if (obj.getElementFont() != null) {
			textView.setTypeface(DataManager.getInstance(getContext()).getFont(obj.getElementFont()));
		}
		setOrientation(LinearLayout.HORIZONTAL);

		checkbox = new CheckBox(context);

		LayoutParams checkboxparams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, 9);

		checkbox.setLayoutParams(checkboxparams);
		// This keyed tag records the toggle state. onTouch decides the toggle from
		// checkbox.isChecked() and then updates this tag.
		setTag(R.id._switcher, false);

		// Both the row and the checkbox route touches here, so a press on either one gives the
		// same pressed feedback and toggle.
		checkbox.setOnTouchListener(this);
		this.setOnTouchListener(this);

		LayoutParams params1 = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
		if (!entityFlag) {
			params1.setMargins(Utils.convertDpToPixel(obj.getPaddingLeft(), context), Utils.convertDpToPixel(obj.getPaddingTop(), context), Utils.convertDpToPixel(obj.getPaddingRight(), context), Utils.convertDpToPixel(obj.getPaddingBottom(), context));
		}
		setLayoutParams(params1);

		// A missing key leaves the checkbox at its default state; a present key checks the box
		// only for the exact value "Yes", and any other value unchecks it.
		if (hashMapper.containsKey(propertyObj.getFeature_id())) {
			if (hashMapper.get(propertyObj.getFeature_id()).equals("Yes")) {
				checkbox.setChecked(true);
			} else {
				checkbox.setChecked(false);
			}
		}

		Drawable checkUpDrawable = new FontIconDrawable(obj.getIconCheckUp(), Color.parseColor(obj.getIconCheckUpColor()), 0, Utils.convertDpToPixel(obj.getIconSize(context), context), 0, false, DataManager.getInstance(context).getFont(DataManager.getInstance(context).getAppConfigurations().getTheme().getFontFile()), 1, getContext());
		Drawable checkDownDrawable = new FontIconDrawable(obj.getIconCheckDown(), Color.parseColor(obj.getIconCheckDownColor()), 0, Utils.convertDpToPixel(obj.getIconSize(context), context), 0, false, DataManager.getInstance(context).getFont(DataManager.getInstance(context).getAppConfigurations().getTheme().getFontFile()), 1, getContext());
		StateListDrawable drawable = ScreenUtils.getRadioButtonDrawableStateList(checkUpDrawable, checkDownDrawable);
		// setCompoundDrawables below uses these bounds rather than intrinsic sizes, so the bounds
		// must be set first; the right edge adds 7 dp to the theme's radio-button right padding.
		drawable.setBounds(
				Utils.convertDpToPixel(DataManager.getInstance(context).getAppConfigurations().getTheme().getRadioButtonPaddingLeft(), context),
				Utils.convertDpToPixel(DataManager.getInstance(context).getAppConfigurations().getTheme().getRadioButtonPaddingTop(), context),
				Utils.convertDpToPixel(DataManager.getInstance(context).getAppConfigurations().getTheme().getRadioButtonPaddingRight() + 7, context),
				Utils.convertDpToPixel(DataManager.getInstance(context).getAppConfigurations().getTheme().getRadioButtonPaddingBottom(), context));

		checkbox.setGravity(Gravity.CENTER);

		textView.setText(propertyObj.getTitle(DataManager.getInstance(getContext()).getSelectedLanguage()));

		// On API 19 and below, the button slot gets a font icon drawn in the theme's color5; on
		// newer versions the button is removed, so the state shows only through the right compound
		// drawable.
		if (Build.VERSION.SDK_INT <= 19) {
			checkbox.setButtonDrawable(new FontIconDrawable(obj.getIconCheckUp(), Color.parseColor(DataManager.getInstance(context).getAppConfigurations().getTheme().getColor5()), 0, 10, 10, false, DataManager.getInstance(context).getFont(DataManager.getInstance(context).getAppConfigurations().getTheme().getFontFile()), 1, getContext()));
		} else {
			checkbox.setButtonDrawable(null);
		}

		// In right-to-left languages, the checkbox is added first and the label is right-aligned,
		// which mirrors the left-to-right order.
		if (DataManager.getInstance(context).isRightToLeftLanguage()) {
			addView(checkbox);
			addView(textView);
			textView.setGravity(Gravity.CENTER_VERTICAL | Gravity.RIGHT);
		} else {
			addView(textView);
			addView(checkbox);

		}
		checkbox.setCompoundDrawables(null, null, drawable, null);

		LayerDrawable mDrawable1 = new LayerDrawable(new Drawable[] { borderLayerDrawable, normalLayerDrawable });
		mDrawable1.setLayerInset(1,
				0, // int insetL
				0, // int insetT
				0, // int insetR
				Utils.convertDpToPixel(1, context)); // int insetB
	}

	/**
	 * Returns "Yes" when checked and an empty string otherwise, the same form that init reads from
	 * hashMapper.
	 */
	public String getSelectedValue() {
		return checkbox.isChecked() ? "Yes" : "";
	}

	/**
	 * Returning true consumes every event, so the CheckBox never runs its own click toggle; the
	 * only toggle is the manual one in the up branch.
	 */
	@Override
	public boolean onTouch(View v, MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			// Records the touched view's bounds in parent coordinates at press time; v can be
			// either the row or the checkbox, whichever received the down event.
			rect = new Rect(v.getLeft(), v.getTop(), v.getRight(), v.getBottom());
			this.setBackgroundColor(Color.parseColor(obj.getBackgroundColorPressed()));
		}
		// Cancel, scroll or move restores the normal background and theme padding without
		// toggling, so dragging off a press shows no change.
		if (event.getAction() == MotionEvent.ACTION_CANCEL || event.getAction() == MotionEvent.ACTION_SCROLL || event.getAction() == MotionEvent.ACTION_MOVE) {
			LayerDrawable mDrawable1 = new LayerDrawable(new Drawable[] { borderLayerDrawable, normalLayerDrawable });
			mDrawable1.setLayerInset(1,
					0, // int insetL
					0, // int insetT
					0, // int insetR
					Utils.convertDpToPixel(1, context)); // int insetB
			Utils.setBackgroundOfView(this, mDrawable1);
			setPadding(Utils.convertDpToPixel(obj.getPaddingLeft(), context),
					Utils.convertDpToPixel(obj.getPaddingTop(), context),
					Utils.convertDpToPixel(obj.getPaddingRight(), context),
					Utils.convertDpToPixel(obj.getPaddingBottom(), context));
		} else if (event.getAction() == MotionEvent.ACTION_UP) {
			// The event position is relative to v, so adding v's left and top moves it into the
			// same parent coordinates as rect. For example, with rect (100,20,300,70), a release
			// at x=150, y=10 tests (250,30), which is inside, so the toggle runs.
			if (rect.contains(v.getLeft() + (int) event.getX(), v.getTop() + (int) event.getY())) {
				LayerDrawable mDrawable1 = new LayerDrawable(new Drawable[] { borderLayerDrawable, normalLayerDrawable });
				mDrawable1.setLayerInset(1,
						0, // int insetL
						0, // int insetT
						0, // int insetR
						Utils.convertDpToPixel(1, context)); // int insetB
				Utils.setBackgroundOfView(this, mDrawable1);
				setPadding(Utils.convertDpToPixel(obj.getPaddingLeft(), context),
						Utils.convertDpToPixel(obj.getPaddingTop(), context),
						Utils.convertDpToPixel(obj.getPaddingRight(), context),
						Utils.convertDpToPixel(obj.getPaddingBottom(), context));

				if (listener != null) {
					// The listener is called before the toggle, so it still sees the old checked
					// state; the value it receives is the one given to the constructor, not the
					// new state.
					listener.onClickListener(this.view, this.view.getTag().toString(), false, false, this.selectedValue);
					// Toggle the stored switch state and mirror it on the checkbox
					if (checkbox.isChecked()) {
						setTag(R.id._switcher, false);
						checkbox.setChecked(false);
					} else {
						setTag(R.id._switcher, true);
						checkbox.setChecked(true);
					}
				}
			}
		}
		return true;
	}
}
