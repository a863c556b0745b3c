/*
 * Builds a horizontal row with a text label and an editable field. It is styled first from the
 * theme entry named after this class, then from either a UIElementObject or a PropertyFeatures
 * entry. The configuring constructors funnel into init, which creates both children, installs a
 * text watcher and adds the children in an order that depends on right-to-left mode. The watcher
 * can strip input outside a Latin set and reports every change to the Events listener. Accessors
 * read or write the field's text afterwards.
 */
package com.app.uimodels;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.interfaces.Events;
import com.app.managers.DataManager;
import com.app.models.ThemeElementObject;
import com.app.models.UIElementObject;
import com.app.models.data.PropertyFeatures;
import com.app.utils.Utils;
import com.ihome.ihomeapp.R;

import java.util.HashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class LabedInputText extends LinearLayout {

	Context context;
	EditText inputField;
	LinearLayout parentView;
	UIElementObject uiElementObj;
	Events listener;
	String selectedValue, text,appName;
	int padding = 3;

	/**
	 * Sets no element model or listener before init, so the watcher below neither filters nor
	 * notifies for rows built this way.
	 */
	public LabedInputText(Context context, AttributeSet attrs,
			boolean isFeature, PropertyFeatures features,
			HashMap<String, String> mapper) {
		super(context, attrs);
		init(isFeature, features, mapper);
	}

	/**
	 * Does not call init, so inputField stays null and the text accessors cannot be used on a row
	 * built this way.
	 */
	public LabedInputText(Context context) {
		super(context);
	}

	/**
	 * The fields must be assigned before init, because init and its watcher read uiElementObj,
	 * listener, selectedValue and context.
	 */
	public LabedInputText(Context context, UIElementObject uiElementObj,
			String selectedValue, String serverText, Events listener,
			boolean isFeature, PropertyFeatures features,
			HashMap<String, String> mapper) {
		super(context);

		this.uiElementObj = uiElementObj;
		this.listener = listener;
		this.selectedValue = selectedValue;
		this.context = context;

		init(isFeature, features, mapper);

	}

	/**
	 * The lookup key is the runtime simple class name, so a subclass would read its own theme
	 * entry.
	 */
	private ThemeElementObject extractObject() {
		final String className = this.getClass().getSimpleName();
		return DataManager.getInstance(getContext())
				.getAppConfigurations().getTheme().getElementbyName(className);
	}

	public void setText(String txt) {
		inputField.setText(txt);
	}

	public String getText() {
		return inputField.getText().toString();
	}

	public EditText getSingleEditText() {
		return inputField;
	}

	public int getDefaultId() {
		return 0;
	}

	private void init(boolean isFeature, PropertyFeatures features,
			HashMap<String, String> mapper) {

		ThemeElementObject themeObject = extractObject();


		setOrientation(LinearLayout.HORIZONTAL);
		setGravity(Gravity.CENTER_HORIZONTAL);
		// These weight-based params hold only until the posted runnable for non-feature rows swaps
		// in pixel widths; feature rows keep them.
		LayoutParams lprams = new LayoutParams(LayoutParams.MATCH_PARENT,
				LayoutParams.MATCH_PARENT, 75);
		appName = DataManager.getInstance(context).getAppConfigurations().getAppName();

		final TextView label = new TextView(getContext());
		label.setTextSize(themeObject.getTextSize(getContext()));
		label.setTextColor(Color.parseColor(themeObject.getTextColor()));
		label.setGravity(Gravity.CENTER_VERTICAL);
		label.setLayoutParams(lprams);
		// The start-side padding is half the theme's left padding, with integer division, and is
		// placed on the right in RTL; a paddingLeft of 9 gives 4 dp.
		if (!DataManager.getInstance(getContext()).isRightToLeftLanguage()) {
			label.setPadding(
					Utils.convertDpToPixel(themeObject.getPaddingLeft() / 2,
							context), 0, 0, 0);
		} else {
			label.setPadding(0, 0,
					Utils.convertDpToPixel(themeObject.getPaddingLeft() / 2,
							context), 0);
		}

		LayoutParams lprams2 = new LayoutParams(LayoutParams.MATCH_PARENT,
				LayoutParams.MATCH_PARENT, 50);

		inputField = new EditText(getContext());

		if (themeObject.getElementFont() != null) {
			label.setTypeface(DataManager.getInstance(getContext()).getFont(
					themeObject.getElementFont()));
			inputField.setTypeface(DataManager.getInstance(getContext())
					.getFont(themeObject.getElementFont()));
		}
		// Every character of the inserted run, count characters from start, is tested, and the
		// disallowed ones are dropped together. Rewriting with setText re-enters this
		// watcher, and afterTextChanged then also reports the rewritten text.
		inputField.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {

				// drop a typed character outside the allowed Latin set
				if (uiElementObj != null
						&& !uiElementObj.isAllowInputOtherLanguages()) {
					// The length check skips deletion events whose start is at or past the end of
					// the shortened text; min caps the run's end at the current length.
					if (s.length() > start) {
						String inserted = s.subSequence(start,
								Math.min(start + count, s.length())).toString();
						Pattern mPattern = Pattern
								.compile("[^a-zA-Z0-9`!@#$%^&*()_+|\\-=\\{}\\[\\]:\"\";'<>?,. .|\n]");
						Matcher matcher = mPattern.matcher(inserted);
						if (matcher.find()) {
							StringBuilder bulid = new StringBuilder(s
									.toString());
							bulid.replace(start, start + inserted.length(),
									matcher.replaceAll(""));
							// After the rewrite, the cursor goes to the end of the whole text, not
							// to the end of the inserted run.
							inputField.setText(bulid.toString());
							if (inputField.getText().length() > 0)
							inputField.setSelection(inputField.getText()
									.length());
						}

					}
				}
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {

			}

			@Override
			public void afterTextChanged(Editable s) {

				if (listener != null) {
					// The change is reported under the feature id or the element ID; because init
					// tags this row with that same id, findViewWithTag matches this row itself.
					if(isFeature){
						listener.onTextChanged(inputField.getText().toString(),
								features.getFeature_id(),
								findViewWithTag(features.getFeature_id()));
					}else {
						listener.onTextChanged(
								inputField.getText().toString(),
								uiElementObj.getID(),
								findViewWithTag(uiElementObj
										.getID()));
					}
				}
			}
		});
		// A format equal to the localized "@number" token selects numeric input, and any other
		// format selects plain text; for non-feature rows, an input type of "digits" below also
		// forces numeric input.
		if (features != null) {
			if (features.getFormat().equals(
					Utils.convertToLanguage("@number", context))) {
				inputField.setInputType(InputType.TYPE_CLASS_NUMBER);
			} else {
				inputField.setInputType(InputType.TYPE_CLASS_TEXT);
			}
		}
		inputField.setSingleLine(false);
		inputField.setLayoutParams(lprams2);

		// Feature rows keep these full-width params with no margins; for other rows,
		// setLayoutParams(params1) below overwrites them.
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
				LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
		if (!isFeature) {
			params.setMargins(
					Utils.convertDpToPixel(themeObject.getPaddingLeft(),
							context),
					Utils.convertDpToPixel(themeObject.getPaddingTop(), context),
					Utils.convertDpToPixel(themeObject.getPaddingRight(),
							context),
					Utils.convertDpToPixel(themeObject.getPaddingBottom(),
							context));
		}

		setLayoutParams(params);

		if (!isFeature) {

			// The "LabeledInput" theme entry supplies only the field's text size further down.
			ThemeElementObject themeobj = DataManager.getInstance(context)
					.getAppConfigurations().getTheme()
					.getElementbyName("LabeledInput");

			setTag(uiElementObj.getID());
			// Prefills only when an API reference name exists and the value is non-empty; setText
			// also fires the watcher, so the listener is notified during construction.
			if (uiElementObj.getApiReferenceElementName() != null
					&& selectedValue != null && selectedValue.length() > 0) {
				if (selectedValue != null)
					inputField.setText(selectedValue);
			}
			if (uiElementObj.getInputType().equals("digits")) {
				inputField.setInputType(InputType.TYPE_CLASS_NUMBER);
			}

			if (DataManager.getInstance(context).isRightToLeftLanguage()) {
				inputField.setGravity(Gravity.RIGHT
						| Gravity.CENTER_VERTICAL);
				label.setGravity(Gravity.RIGHT);
			}

			LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(
					LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);

			// The field's top padding is half the converted element top padding: if the conversion
			// yields 30 px, the field gets 15 px and the label 30 px. The field keeps its existing
			// start-side padding and the other side is set to zero.
			if (DataManager.getInstance(context).isRightToLeftLanguage()) {
				inputField.setPadding(inputField.getPaddingLeft(),
						Utils.convertDpToPixel(uiElementObj.getPaddingTop(),
								context) / 2, 0,
						Utils.convertDpToPixel(uiElementObj.getPaddingBottom(),
								context));
				label.setPadding(0,
						Utils.convertDpToPixel(uiElementObj.getPaddingTop(),
								context), 0,
						Utils.convertDpToPixel(uiElementObj.getPaddingBottom(),
								context));
			} else {
				inputField.setPadding(0,
						Utils.convertDpToPixel(uiElementObj.getPaddingTop(),
								context) / 2, inputField.getPaddingRight(),
						Utils.convertDpToPixel(uiElementObj.getPaddingBottom(),
								context));
				label.setPadding(0,
						Utils.convertDpToPixel(uiElementObj.getPaddingTop(),
								context), 0,
						Utils.convertDpToPixel(uiElementObj.getPaddingBottom(),
								context));
			}

			params1.setMargins(
					Utils.convertDpToPixel(uiElementObj.getMarginLeft(),
							context),
					Utils.convertDpToPixel(uiElementObj.getMarginTop(), context),
					Utils.convertDpToPixel(uiElementObj.getMarginRight(),
							context),
					Utils.convertDpToPixel(uiElementObj.getMarginBottom(),
							context));

			setLayoutParams(params1);

			// Element values override the theme size and font applied near the top of init.
			inputField.setTextSize(themeobj.getTextSize2(context));
			label.setTextSize(uiElementObj.getTextSize(context));
			inputField.setTypeface(DataManager.getInstance(context).getFont(
					uiElementObj.getElementFont()));
			label.setTypeface(DataManager.getInstance(context).getFont(
					uiElementObj.getElementFont()));

			if (uiElementObj.getPlaceHolder() != null) {
				inputField.setHint(Utils.convertToLanguage(
						uiElementObj.getPlaceHolder(), context));
			}
			if (uiElementObj.getID() != null) {
				label.setText(Utils.convertToLanguage(uiElementObj.getID(),
						context));
			}
			if (uiElementObj.getTextColor() != null) {
				label.setTextColor(Color.parseColor(uiElementObj.getTextColor()));

			}
			if (uiElementObj.getHintColor() != null) {
				inputField.setHintTextColor(Color.parseColor(uiElementObj
						.getHintColor()));
			}

			// Replaces the field background with a bottom-border drawable and tints it with the
			// element's border color.
			if (uiElementObj.getBorderColor() != null) {
				inputField.setBackgroundResource(R.drawable.border_bottom_input_white);
				inputField.getBackground().setColorFilter(
						Color.parseColor(uiElementObj.getBorderColor()),
						PorterDuff.Mode.SRC_ATOP);
			}
			// Because it is posted, this runs after init has added both children and, per
			// View.post, once the row is attached. The label width comes from getWidth and the
			// field width from getParentWidth, each passed through Utils.getPercentageWidth.
			post(new Runnable() {
				@Override
				public void run() {
					int labelWeight = uiElementObj.getWidth();
					int editTextWeight = uiElementObj.getParentWidth();
					LinearLayout.LayoutParams labelParams = new LinearLayout.LayoutParams(
							Utils.getPercentageWidth(context, labelWeight),
							LinearLayout.LayoutParams.MATCH_PARENT);
					label.setLayoutParams(labelParams);
					LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(
							Utils.getPercentageWidth(context, editTextWeight),
							LayoutParams.MATCH_PARENT);
					setGravity(Gravity.CENTER_VERTICAL);
					inputField.setLayoutParams(params2);
				}
			});
		} else {
			// Here mapper must be non-null; a stored value for the feature id prefills the field
			// and, like typing, fires the watcher.
			setTag(features.getFeature_id());
			label.setText(features.getTitle(DataManager.getInstance(getContext())
					.getSelectedLanguage()));
			if (mapper.containsKey(features.getFeature_id())&& isFeature) {
				inputField.setText(mapper.get(features.getFeature_id()));
			}
		}

		// In RTL the field is added first, so the label ends up on the right.
		if (DataManager.getInstance(getContext()).isRightToLeftLanguage()) {
			addView(inputField);
			addView(label);
		} else {
			addView(label);
			addView(inputField);
		}
	}

	public String getSelectedValue() {
		return inputField.getText().toString();
	}

	public void setEnable(boolean enable) {
		inputField.setEnabled(enable);
	}

}
