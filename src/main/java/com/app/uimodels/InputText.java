/*
 * Builds one configurable input field from a UIElementObject plus the theme entry looked up by
 * this class's simple name. The five-argument constructor stores the configuration and runs init,
 * which creates the EditText and sets its input type, hint, filters, margins, colours, font, text
 * direction and optional icons before adding it to this horizontal layout. A TextWatcher strips
 * disallowed characters and reports the plain value to the Events listener under the key ID plus
 * language tag. It then regroups numbers with commas and adds direction marks. The public methods
 * use editText and uiElementObject, so they need a view built through that constructor.
 */
package com.app.uimodels;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Build;
import android.text.Editable;
import android.text.Html;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.graphics.FontIconDrawable;
import com.app.interfaces.Events;
import com.app.managers.DataManager;
import com.app.models.ThemeElementObject;
import com.app.models.UIElementObject;
import com.app.utils.LanguageUtils;
import com.app.utils.PriceUtils;
import com.app.utils.Utils;
import com.ihome.ihomeapp.R;

import java.lang.reflect.Field;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Horizontal container holding the EditText and, when isContainIcon is set, a row with a verified
 * label and an edit icon.
 */
public class InputText extends LinearLayout{

	private EditText editText;
	private Context context;
	private Events listener;
	private UIElementObject uiElementObject;
	private String selectedValue;
	private String text;
	/**
	 * Optional language code. It is appended to the view tag and event keys, and it picks the
	 * character filter and the text direction.
	 */
	private String selectedLanguageTag;
	/**
	 * Theme settings for this element type. They supply border, colour, font and margin fallbacks
	 * when the element leaves them unset.
	 */
	private ThemeElementObject themeObject;

	/**
	 * Uses the runtime simple class name as the theme key, so a subclass would look up its own
	 * entry, not this class's.
	 */
	private ThemeElementObject extractObject() {
		String name = getClass().getSimpleName();
		return DataManager.getInstance(getContext())
				.getAppConfigurations().getTheme().getElementbyName(name);
	}

	public InputText(Context context, UIElementObject uiElementObject, String selectedValue, Events listener, String selectedLanguageTag){
		super(context);
		this.selectedLanguageTag = selectedLanguageTag;
		this.uiElementObject = uiElementObject;
		this.selectedValue = selectedValue;
		this.listener = listener;
		this.context = context;
		init();
	}

	public InputText(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Here uiElementObject has not been assigned yet, so init runs only if the field already
        // holds a value.
        if (uiElementObject != null) init();
    }
	
	public void setSelection(int position){
		if(editText!=null){
			editText.setSelection(position);
		}
	}

	/**
	 * Here we are highlighting the field with @color7 when field
	 * is not validated
	 * @param isValidationInvoke
	 */
	public void setValidationError(boolean isValidationInvoke, boolean valid) {
		// Does nothing when isValidationInvoke is false. When valid, it clears the error and
		// restores the configured border tint, or removes the tint if the border has no colour.
		// When invalid, it tints the border with the theme's color7 and moves focus to the field.
		if (isValidationInvoke) {
			if (valid) {
				editText.setError(null, null);
				if (themeObject.isHasBorder() && uiElementObject.getBorderColor() != null) {
					editText.getBackground().setColorFilter(Color.parseColor(uiElementObject.getBorderColor()),
							PorterDuff.Mode.SRC_ATOP);
				} else if (themeObject.isHasBorder()) {
					editText.getBackground().clearColorFilter();
				}
			} else {
				if(themeObject.isHasBorder()) {
					editText.getBackground().setColorFilter(Color.parseColor(
							DataManager.getInstance(context).getAppConfigurations().getTheme().getColor7()),
							PorterDuff.Mode.SRC_ATOP);
				}
				// Requesting focus only when it is missing avoids a second focus change.
				if(!editText.hasFocus()){
					editText.requestFocus();
				}
			}
		}
	}

	/**
	 * Shares the border-restoring branch of setValidationError, so a reset field also loses any
	 * error highlight.
	 */
	public void resetField(String value){
		editText.setText(uiElementObject.getInputType().equals("number") ?
				PriceUtils.getFormattedCurrency(context, value, null, false, true,false):
					value);
		editText.setError(null,null);
		if (themeObject.isHasBorder() && uiElementObject.getBorderColor() != null) {
			editText.getBackground().setColorFilter(Color.parseColor(uiElementObject.getBorderColor()),
					PorterDuff.Mode.SRC_ATOP);
		} else if (themeObject.isHasBorder()) {
			editText.getBackground().clearColorFilter();
		}
	}
	
	/**
	 * For "number" fields, strips the grouping commas that the watcher and PriceUtils add, so
	 * "1,234,567" comes back as "1234567".
	 */
	public String getText(){
		return uiElementObject.getInputType().equals("number") ? 
				editText.getText().toString().replace(",", "")
				: editText.getText().toString();
	}
	
	/**
	 * Writing text here triggers the TextWatcher, so the listener gets an onTextChanged callback
	 * as if the user had typed.
	 */
	public void setText(String value){
		editText.setText(uiElementObject.getInputType().equals("number") ?
				PriceUtils.getFormattedCurrency(context,value, null, false, true,false) : value);
	}
	
	public EditText getEditText(){
		return editText;
	}

	@SuppressLint("ClickableViewAccessibility")
	private void init(){
		setOrientation(LinearLayout.HORIZONTAL);
		themeObject = extractObject();
		editText = new EditText(context);
		// The tag is the ID joined directly to the language tag, for example "@name" and "ar" give
		// "@namear". Listener callbacks use the same key.
		setTag(uiElementObject.getID() + (selectedLanguageTag != null ? selectedLanguageTag : ""));
		// Places the search icon at the end side: on the right in left-to-right layouts and on the
		// left when the app language is right-to-left.
		if(uiElementObject.getDrawableEnd()) {
			if (!DataManager.getInstance(context).isRightToLeftLanguage()) {
				editText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_search, 0);
			} else {
				editText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_search, 0, 0, 0);
			}
		}
		// Focus on the container itself calls hideShowKeybooard(false) on the fragment controller
		// listener.
		setOnFocusChangeListener(new OnFocusChangeListener() {
			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				if(hasFocus) {
					DataManager.getInstance(context).getFragmentControllerListner().hideShowKeybooard(false);
				}
			}
		});
		editText.setOnFocusChangeListener(new OnFocusChangeListener() {
			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				if (hasFocus) {
					if(android.os.Build.VERSION.SDK_INT <= 15){
						if(DataManager.getInstance(context).isRightToLeftLanguage()){
							editText.setGravity(Gravity.RIGHT);
						}
					}
				}else {
					// Losing focus moves the cursor to index 0, so a long value shows its
					// beginning.
					editText.setSelection(0);
					if(android.os.Build.VERSION.SDK_INT <= 15){
						if(DataManager.getInstance(context).isRightToLeftLanguage()){
							editText.setGravity(Gravity.RIGHT);
						}
					}
				}
			}
		});
		if(uiElementObject.getTextSize() > 0){
			editText.setTextSize(uiElementObject.getTextSize(getContext()));	
		}
		// Text class is the default, so input types not matched below, including "multi", keep a
		// plain text keyboard.
		editText.setInputType(InputType.TYPE_CLASS_TEXT);
		
		if(selectedValue!=null && selectedValue.length() > 0){
				// A preset value is grouped with separators only for "number" fields with
				// delimiters enabled; all other values are shown as given.
				if(uiElementObject.getInputType().equals("number") && !uiElementObject.isDisableDelimeters()){
					editText.setText(PriceUtils.getFormattedCurrency(context,selectedValue, null, false, true,false));
				} else {
					editText.setText(selectedValue);
				}
		}

		try{
			// Tries the language-specific key first, for example placeholder "@ph_name" with tag
			// "en" looks up "@ph_name_en". If that lookup throws, the plain placeholder key is
			// used.
			String transilator = uiElementObject.getPlaceHolder() + (selectedLanguageTag != null ? "_" + selectedLanguageTag : "");
			editText.setHint(DataManager.getInstance(getContext()).getLanguage(transilator));
		}catch (Exception e) {
			editText.setHint(DataManager.getInstance(getContext()).getLanguage(uiElementObject.getPlaceHolder()));	
		}
		editText.setHorizontallyScrolling(false);
		
		if(uiElementObject.getInputType().equals("text")){
			editText.setInputType(InputType.TYPE_CLASS_TEXT);
		}else if(uiElementObject.getInputType().equals("number")){
			editText.setInputType(InputType.TYPE_CLASS_NUMBER);
		}else if(uiElementObject.getInputType().equals("digits")){
			// "digits" gets the same numeric keyboard as "number", but the comma grouping in
			// afterTextChanged applies only to "number".
			editText.setInputType(InputType.TYPE_CLASS_NUMBER);
		}
		else if(uiElementObject.getInputType().equals("decimal")){
			editText.setInputType(InputType.TYPE_CLASS_NUMBER);
			// DigitsKeyListener.getInstance(false, true) accepts digits and a decimal point but no
			// sign. It replaces the key listener that setInputType installed.
			editText.setKeyListener(DigitsKeyListener.getInstance(false, true));
		}
		else if(uiElementObject.getInputType().equals("phone")){
			editText.setInputType(InputType.TYPE_CLASS_PHONE);
		}else if(uiElementObject.getInputType().equals("password")){
			editText.setInputType(InputType.TYPE_CLASS_TEXT|InputType.TYPE_TEXT_VARIATION_PASSWORD);
		}else if(uiElementObject.getInputType().equals("email")){
			editText.setInputType(InputType.TYPE_CLASS_TEXT|InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
		}else if(uiElementObject.getInputType().equals("multi")){
			// "multi" keeps the text class set above and only allows wrapping lines, with no enter
			// action on the soft keyboard.
			editText.setMinLines(1);
			editText.setSingleLine(false);
		    editText.setHorizontalScrollBarEnabled(true);
			editText.setImeOptions(EditorInfo.IME_FLAG_NO_ENTER_ACTION);
		}
		
		try {
			if(uiElementObject!=null && uiElementObject.getPlaceHolder()!=null){
				String string = Utils.convertToLanguage(uiElementObject.getPlaceHolder(),context);
				// A translated placeholder such as "Name<small> optional</small>" splits into
				// "Name" and " optional". The hint becomes "Name optional", with characters 4 to
				// 13 drawn at 0.7 scale. This replaces the hint set above. If the marker is
				// missing, the earlier hint stays. Any exception is printed and the earlier hint
				// is kept.
				if(string!=null && string.contains("<small>") && string.endsWith("</small>")){
					string = Utils.convertToLanguage(uiElementObject.getPlaceHolder(), context);
					String[] arrays = string.split("<small>");
					arrays[1] = arrays[1].replace("<small>", "");
					arrays[1]=arrays[1].replace("</small>", "");
					editText.setHint(Utils.getMultiSizeString(arrays[0]+arrays[1], arrays[0].length(), (arrays[0]+arrays[1]).length(), 0.7f, null));
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		if(uiElementObject.getMaxLength() > 0){
			// Replaces the whole filter array, so this length limit is the only InputFilter on the
			// field.
			editText.setFilters(new InputFilter[] {new InputFilter.LengthFilter(uiElementObject.getMaxLength())});
		}
		
		setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Clicks on the container are reported under the same ID-plus-language key as text
				// changes.
				if(listener!=null){
					listener.onClickListener(v,
							uiElementObject.getID() +
									(selectedLanguageTag != null ? selectedLanguageTag : ""), 
									false, false, null);
				}
			}
		});
		
		LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		
		// Width 100 means full width, and any other positive value is a percentage of the screen
		// width. A positive height then replaces the params entirely with full width and a
		// percentage height, dropping the width choice.
		if(uiElementObject.getWidth() == 100){
			params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
		}else if(uiElementObject.getWidth() > 0){
			 params = new LayoutParams(Utils.getPercentageWidth(getContext(),
						uiElementObject.getWidth()),
						LayoutParams.WRAP_CONTENT);
		}
		
		if(uiElementObject.getHeight() > 0){
			 params = new LayoutParams(LayoutParams.MATCH_PARENT,
					Utils.getPercentageHeight(getContext(), uiElementObject.getHeight()));
		}
		
		// Element margins are used only when all four sides are positive; otherwise the theme's
		// four sides are used under the same rule. If neither qualifies, no margins are set.
		if(uiElementObject.getPaddingLeft() > 0 && uiElementObject.getPaddingTop() > 0 && uiElementObject.getPaddingRight() > 0
				&& uiElementObject.getPaddingBottom() > 0){
			params.setMargins(Utils.convertDpToPixel(uiElementObject.getPaddingLeft(), context),
					Utils.convertDpToPixel(uiElementObject.getPaddingTop(), context),
					Utils.convertDpToPixel(uiElementObject.getPaddingRight(), context),
					Utils.convertDpToPixel(uiElementObject.getPaddingBottom(), context));
		
		}else if (themeObject.getPaddingLeft() > 0 && themeObject.getPaddingTop() > 0 &&
				themeObject.getPaddingRight() > 0 && themeObject.getPaddingBottom() > 0) {

			params.setMargins(Utils.convertDpToPixel(themeObject.getPaddingLeft(), context),
					Utils.convertDpToPixel(themeObject.getPaddingTop(), context),
					Utils.convertDpToPixel(themeObject.getPaddingRight(), context),
					Utils.convertDpToPixel(themeObject.getPaddingBottom(), context));
		}

		if(uiElementObject.getPadding() > 0){
			// getPadding pads only the top and bottom of the text; left and right stay 0.
			editText.setPadding(Utils.convertDpToPixel(0, context), Utils.convertDpToPixel(uiElementObject.getPadding(), context),
					Utils.convertDpToPixel(0, context), Utils.convertDpToPixel(uiElementObject.getPadding(), context));
		}
		
		editText.setLayoutParams(params);
		
		editText.addTextChangedListener(new TextWatcher() {
			
			
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {

				if(!uiElementObject.isAllowInputOtherLanguages()){
					// start is where the new text was inserted and count how many characters were
					// inserted there. Every inserted character is tested against the pattern.
					if (s.length() > start) {

						// Only the freshly inserted slice is tested. For example, typing "é" into
						// "abc" with start 3 and count 1 tests just "é". The end index is clamped
						// to the buffer length.
						String inserted = s.subSequence(start, Math.min(start + count, s.length())).toString();
						Pattern mPattern;
						// Arabic adds the Unicode Arabic block to the allowed digits and
						// punctuation. "en" and any other or missing tag share the Latin-only set.
						if (selectedLanguageTag != null && selectedLanguageTag.equalsIgnoreCase("ar")) {
							mPattern = Pattern.compile("[^0-9`\u0600-\u06FF`!@#$%^&*()_+|\\-=\\{}\\[\\]:\"\";'<>?,. .|\\n]");
						}
						else if (selectedLanguageTag != null && selectedLanguageTag.equalsIgnoreCase("en")) {
							mPattern = Pattern.compile("[^a-zA-Z0-9`!@#$%^&*()_+|\\-=\\{}\\[\\]:\"\";'<>?,. .|\\n]");
						} else {
							mPattern = Pattern.compile("[^a-zA-Z0-9`!@#$%^&*()_+|\\-=\\{}\\[\\]:\"\";'<>?,. .|\\n]");
						}
						Matcher matcher = mPattern.matcher(inserted);

						// The pattern is a negated class, so find() succeeds when a character is
						// outside the allowed set. Those characters are deleted, the whole text is
						// reset and the cursor moves to the end.
						if (matcher.find()) {
							StringBuilder bulid = new StringBuilder(s.toString());
							// Only the inserted slice is swapped for its cleaned form. Text before
							// and after it is kept, so "abé" becomes "ab".
							bulid.replace(start, start + inserted.length(), matcher.replaceAll(""));
							// Calling setText from inside onTextChanged re-runs the watcher for
							// the new text before this callback returns.
							editText.setText(bulid.toString());
							if (editText.getText().length() > 0) {
								editText.setSelection(editText.getText().length());
							}
						}
					}
				}
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}
			

			@Override
			public void afterTextChanged(Editable s) {
				// A rewrite in onTextChanged has already run this for the new text; s is then the
				// replaced buffer.
				if (s != editText.getText()) {
					return;
				}
				if (s.length() > 0) {
					if (listener != null) {
						listener.onTextChanged(
								uiElementObject.getInputType().equals("number") ?
										(s.toString().replace(",", "")) : s.toString(),
								uiElementObject.getID() + (selectedLanguageTag != null ? selectedLanguageTag : ""),
								editText);
					}
				} else {
					if (listener != null) {
						listener.onTextChanged("", uiElementObject.getID() +
								(selectedLanguageTag != null ? selectedLanguageTag : ""),
								editText);
					}
				}

				// Comma grouping runs after the listener has been told the comma-free value, so
				// the listener never sees separators.
				if (uiElementObject.getInputType().equals("number") &&
						uiElementObject != null && !uiElementObject.isDisableDelimeters()) {

					// The watcher is detached while it rewrites the text, so its own change does
					// not re-enter afterTextChanged; it is re-attached afterwards.
					editText.removeTextChangedListener(this);

					try {
						String originalString = s.toString();

						if (originalString.length() > 0) {

							// Only one separator kind is stripped: plain commas if present,
							// otherwise Arabic commas followed by a space.
							if (originalString.contains(",")) {
								originalString = originalString.replaceAll(",", "");
							}

							else if (originalString.contains("\u060c ")) {
								originalString = originalString.replaceAll("\u060c ", "");
							}


							Long longval;

							// Values that are not plain integers, such as "12.5", or that exceed
							// the long range throw NumberFormatException. The text is then left as
							// typed.
							longval = Long.parseLong(originalString);
							DecimalFormat formatter = (DecimalFormat) NumberFormat.getInstance(Locale.US);
							// The US locale fixes the separator as a comma, so "1234567" becomes
							// "1,234,567" whatever the device locale.
							formatter.applyPattern("#,###,###,###");
							String formattedString = formatter.format(longval);

							// The formatted text is written through Utils.setTextPastFilters, not
							// plain setText.
							Utils.setTextPastFilters(editText, formattedString);
							editText.setSelection(editText.getText().length());
						}
					}

					catch (NumberFormatException nfe) {
						nfe.printStackTrace();
					}

					editText.addTextChangedListener(this);
				}

				// Keeps exactly one leading Unicode direction mark chosen from the content, plus
				// matching gravity. This also runs after the number formatting above.
				if (uiElementObject.isApplyGravityRule()) {
					editText.removeTextChangedListener(this);

					if (editText != null) {
						String before = editText.getText().toString();
						String current = before.replace("\u200F", "").replace("\u200E", "");
						int cursor = Math.max(0, editText.getSelectionEnd() - (before.length() - current.length()));
						if (Utils.isRTLTextDirection(current)) {
							editText.setText("\u200F".concat(current));
							editText.setGravity(Gravity.RIGHT);
						} else {
							editText.setText("\u200E".concat(current));
							editText.setGravity(Gravity.LEFT);
						}
						editText.setSelection(Math.min(cursor + 1, editText.getText().length()));
					}
					editText.addTextChangedListener(this);
				}
			}
		});

		// The bottom-border background is installed only when the border has a colour. The colour
		// filter then tints it.
		if(themeObject.isHasBorder() && uiElementObject.getBorderColor() !=null) {
			editText.setBackgroundResource(R.drawable.border_bottom_input_white);
			editText.getBackground().setColorFilter(Color.parseColor(uiElementObject.getBorderColor()),
					PorterDuff.Mode.SRC_ATOP);
		}

		// With no language tag, alignment follows the app language; otherwise it follows whether
		// the tag is a right-to-left language.
		if(selectedLanguageTag == null){
			if(DataManager.getInstance(getContext()).isRightToLeftLanguage()){
				setGravity(Gravity.RIGHT);
				if(Build.VERSION.SDK_INT >= 15){
					editText.setGravity(Gravity.RIGHT);
				}
			}else{
				setGravity(Gravity.LEFT);
				editText.setGravity(Gravity.LEFT);
			}
		}else{
			if(LanguageUtils.isSelectedLanguageIsRtl(selectedLanguageTag)){
				setGravity(Gravity.RIGHT);
				if(Build.VERSION.SDK_INT > 15){
					editText.setGravity(Gravity.RIGHT);	
				}
			}else if(!LanguageUtils.isSelectedLanguageIsRtl(selectedLanguageTag)){
				setGravity(Gravity.LEFT);
				editText.setGravity(Gravity.LEFT);
			}
		}
	
		// Called after the direction rules so a configured "center" or "neutral" gravity overrides
		// them.
		setGravityOfMainView();
		
		// Each style attribute prefers the element value and falls back to the theme value. If
		// both are null, the EditText default stays.
		if(uiElementObject.getTextColor() !=null){
			editText.setTextColor(Color.parseColor(uiElementObject.getTextColor()));
		} else if(themeObject.getTextColor()!=null){
			editText.setTextColor(Color.parseColor(themeObject.getTextColor()));
		}
		
		if(uiElementObject.getHintColor() !=null){
			editText.setHintTextColor(Color.parseColor(uiElementObject.getHintColor()));
		} else if(themeObject.getHintColor()!=null){
			editText.setHintTextColor(Color.parseColor(themeObject.getHintColor()));
		}
		
		if(uiElementObject.getElementFont() !=null){
			editText.setTypeface(DataManager.getInstance(getContext()).getFont(uiElementObject.getElementFont()));
		}else if(themeObject.getElementFont()!=null){
			editText.setTypeface(DataManager.getInstance(getContext()).getFont(themeObject.getElementFont()));
		}
		
		// Auto-focus applies only to an empty field, so a prefilled value does not grab focus.
		if(uiElementObject.isShouldFocus() && editText.getText().length() <=0){
			editText.setFocusableInTouchMode(true);
			editText.requestFocus();
		}

		try {
			// Sets the private cursor drawable through reflection. If the field is missing or
			// cannot be set, the exception is ignored and the default cursor remains.
			Field f = TextView.class.getDeclaredField("mCursorDrawableRes");
			f.setAccessible(true);
			f.set(editText, R.drawable.custom_cursor);
		} catch (Exception ignored) {
		}
		setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));


		if(uiElementObject.isContainIcon()){
			TextView txtMessage = new TextView(context);
			// The label's tag and text both use the "@txt_verified" key, so it can be found by tag
			// later.
			txtMessage.setTag("@txt_verified");
			txtMessage.setText(DataManager.getInstance(context).getLanguage("@txt_verified"));
			txtMessage.setTypeface(DataManager.getInstance(getContext()).getFont(uiElementObject.getElementFont()));
			txtMessage.setTextColor(Color.parseColor(uiElementObject.getTextColor2()));
			txtMessage.setTextSize(uiElementObject.getTextSize2(getContext()));
			txtMessage.setEnabled(false);
			if(uiElementObject.getPadding() > 0){
				txtMessage.setPadding(Utils.convertDpToPixel(uiElementObject.getPaddingLeft(), context),
						0,
						Utils.convertDpToPixel(uiElementObject.getPaddingRight(), context),
						0);
			}

			TextView txtIcon = new TextView(context);
			txtIcon.setText(DataManager.getInstance(context).getAppConfigurations().getTheme().getIconEditable());
			txtIcon.setTypeface(DataManager.getInstance(context).getFont(DataManager.getInstance(context).getAppConfigurations().getTheme().getFontFile()));
			txtIcon.setTextColor(Color.parseColor(uiElementObject.getTextColor2()));
			txtIcon.setTextSize(uiElementObject.getTextSize(getContext()));
			txtIcon.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					// The edit icon reports a fixed "@txtVerified" key, not the element ID.
					listener.onClickListener(v, "@txtVerified", false, false, null);
				}
			});

			LinearLayout moreViews = new LinearLayout(context);
			moreViews.setLayoutParams(new LayoutParams(Utils.getPercentageWidth(context, 25),
					ViewGroup.LayoutParams.WRAP_CONTENT));
			moreViews.setOrientation(LinearLayout.HORIZONTAL);
			setGravity(Gravity.CENTER_VERTICAL);
			moreViews.addView(txtMessage);
			moreViews.addView(txtIcon);

			addView(editText);
			addView(moreViews);
			if(DataManager.getInstance(context).isRightToLeftLanguage()){
				// In right-to-left mode, the container is mirrored so the icon row sits on the
				// left. The EditText, label and icon are each mirrored again so their contents
				// read normally. The inner row itself is not flipped.
				setScaleX(-1f);
				editText.setScaleX(-1f);
				txtIcon.setScaleX(-1f);
				txtMessage.setScaleX(-1f);
			}

		} else{

			addView(editText);
		}

		if(uiElementObject.isDrawableStart()){
			// An icon equal to Utils.CountryCode is always drawn on the left with left-aligned
			// text. Only the eighth FontIconDrawable argument changes with direction: 1.5 dp in
			// right-to-left and 0.5 dp otherwise. It uses the element font.
			if(uiElementObject.getIconTextUp().equalsIgnoreCase(Utils.CountryCode)){
				if(DataManager.getInstance(context).isRightToLeftLanguage()){
					editText.setCompoundDrawables(new FontIconDrawable(uiElementObject.getIconTextUp(),
							Color.parseColor(uiElementObject.getIconTextColor()),
							0,
							Utils.convertDpToPixel(uiElementObject.getIconSize(getContext()), context),
							Utils.convertDpToPixel(uiElementObject.getPadding(), context),
							false,
							DataManager.getInstance(context).getFont(uiElementObject.getElementFont()),
							Utils.convertDpToPixel(1.5f, context),
							getContext()),
							null,
							null,
							null);
				}
				else {
					editText.setCompoundDrawables(new FontIconDrawable(uiElementObject.getIconTextUp(),
							Color.parseColor(uiElementObject.getIconTextColor()),
							0,
							Utils.convertDpToPixel(uiElementObject.getIconSize(getContext()), context),
							Utils.convertDpToPixel(uiElementObject.getPadding(), context),
							false,
							DataManager.getInstance(context).getFont(uiElementObject.getElementFont()),
							Utils.convertDpToPixel(0.5f, context),
							getContext()),
							null,
							null,
							null);
				}

				editText.setGravity(Gravity.LEFT);
			}else{
				// Other icons use the theme font file and go on the right in right-to-left mode,
				// on the left otherwise.
				if(DataManager.getInstance(context).isRightToLeftLanguage()){

					editText.setCompoundDrawables(null,
							null,
							new FontIconDrawable(uiElementObject.getIconTextUp(),
									Color.parseColor(uiElementObject.getIconTextColor()),
									0,
									Utils.convertDpToPixel(uiElementObject.getIconSize(getContext()), context),
									Utils.convertDpToPixel(uiElementObject.getPadding(), context),
									false,
									DataManager.getInstance(context).getFont(
											DataManager.getInstance(context).getAppConfigurations().getTheme().getFontFile()),
									Utils.convertDpToPixel(0, context),
									getContext()),
							null);
				}else {

					editText.setCompoundDrawables(new FontIconDrawable(uiElementObject.getIconTextUp(),
							Color.parseColor(uiElementObject.getIconTextColor()),
							0,
							Utils.convertDpToPixel(uiElementObject.getIconSize(getContext()), context),
							Utils.convertDpToPixel(uiElementObject.getPadding(), context),
							false,
							DataManager.getInstance(context).getFont(
									DataManager.getInstance(context).getAppConfigurations().getTheme().getFontFile()),
							Utils.convertDpToPixel(0, context),
							getContext()),
							null,
							null,
							null);
				}
			}

			if(uiElementObject.getIconTextUp().equalsIgnoreCase(Utils.CountryCode)){
				// The country-code icon gets 15 dp between icon and text; other icons get 5 dp.
				editText.setCompoundDrawablePadding(Utils.convertDpToPixel(15, context));
			}else{
				editText.setCompoundDrawablePadding(Utils.convertDpToPixel(5, context));
			}
		}

		// Re-runs the direction rules on the next message-loop pass, after construction and the
		// watcher's first rewrites. This only happens in right-to-left mode with non-empty text.
		post(new Runnable() {
			@Override
			public void run() {
				if(DataManager.getInstance(context).isRightToLeftLanguage()){
					if(editText.getText().toString().length() > 0) {
						if (selectedLanguageTag == null) {
							if (DataManager.getInstance(getContext()).isRightToLeftLanguage()) {
								if(uiElementObject.isContainIcon()){
									setGravity(Gravity.CENTER_VERTICAL);
								}else{
									setGravity(Gravity.RIGHT);
								}
								if (Build.VERSION.SDK_INT > 15) {
									// When the icon text equals the literal "+98", the text stays
									// left-aligned even in right-to-left mode.
									if (uiElementObject.getIconTextUp() !=null && uiElementObject.getIconTextUp().equalsIgnoreCase("+98")) {
										editText.setGravity(Gravity.LEFT);
									} else {
										editText.setGravity(Gravity.RIGHT);
									}
								}
							} else {
								setGravity(Gravity.LEFT);
								editText.setGravity(Gravity.LEFT);
							}
						} else {
							if (LanguageUtils.isSelectedLanguageIsRtl(selectedLanguageTag)) {
								setGravity(Gravity.RIGHT);
								if (Build.VERSION.SDK_INT > 15) {
									editText.setGravity(Gravity.RIGHT);
								}
							} else if (!LanguageUtils.isSelectedLanguageIsRtl(selectedLanguageTag)) {
								setGravity(Gravity.LEFT);
								editText.setGravity(Gravity.LEFT);
							}
						}
					}

				}

				// Runs last so the configured gravity wins over the posted direction rules.
				setGravityOfMainView();
			}
		});
	}

	/**
	 * "center" centres only the container. "neutral" aligns the container and vertically centred
	 * text to the app direction. Any other value, or null, leaves gravity unchanged.
	 */
	private void setGravityOfMainView() {
		if(uiElementObject.getGravity() !=null){
			if (uiElementObject.getGravity().equals("center")) {
				setGravity(Gravity.CENTER);
			}else if (uiElementObject.getGravity().equals("neutral")) {
				if(DataManager.getInstance(getContext()).isRightToLeftLanguage()){
					setGravity(Gravity.RIGHT);
					if(android.os.Build.VERSION.SDK_INT > 15 ){
						editText.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
					}
				}else{
					setGravity(Gravity.LEFT);
					editText.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
				}
			}
		}
	}

	@Override
	public void setEnabled(boolean enabled) {
		super.setEnabled(enabled);
		// A disabled field shows its text in the hint colour for a dimmed look. Enabling restores
		// the normal text colour. Both prefer the element colour over the theme colour.
		if(!enabled){
			if(uiElementObject.getHintColor() !=null){
				editText.setTextColor(Color.parseColor(uiElementObject.getHintColor()));
			} else if(themeObject.getHintColor()!=null){
				editText.setTextColor(Color.parseColor(themeObject.getHintColor()));
			}
		} else {
			if(uiElementObject.getTextColor() !=null){
				editText.setTextColor(Color.parseColor(uiElementObject.getTextColor()));
			} else if(themeObject.getTextColor()!=null){
				editText.setTextColor(Color.parseColor(themeObject.getTextColor()));
			}
		}

		editText.setEnabled(enabled);

	}
	public void replacePriceUnitInPlaceholder(String identifier, String placeHolder){
		// The translated placeholder is used as a format string. For the "@minPrice" or
		// "@maxPrice" fields, when the configured app name matches the literal in the check and
		// identifier is "2", the rental-price label fills it. Every other case uses the translated
		// "@PRICE".
		if((uiElementObject.getID().equalsIgnoreCase("@minPrice")||uiElementObject.getID().equalsIgnoreCase("@maxPrice"))&&
				DataManager.getInstance(getContext()).getAppConfigurations().getAppName().equalsIgnoreCase("iHome") && identifier.equals("2")){
			if(editText !=null){
				editText.setHint(String.format(Utils.convertToLanguage(placeHolder, context),
						Utils.convertToLanguage("@txt_rental_price", context)));
			}
		}else {
			if(editText !=null){
				editText.setHint(String.format(Utils.convertToLanguage(placeHolder, context), Utils.convertToLanguage("@PRICE", context)));
			}
		}

	}

	/**
	 * this function is used to check whether min and max lenght of characters is supported in this field or not.
	 */
	public boolean isToValidateMinMaxLength(){
		// True only when both limits are positive; a zero on either side turns the length check
		// off.
		return uiElementObject.getMinTextLimit() >0 && uiElementObject.getMaxTextLimit() >0;
	}

	/**
	 * this function will check whether characters of this field should fall in specific range or not.
	 */
	public boolean isValitdateMinMaxCharaterLength(){

		// Empty text is never highlighted. For example, with min 3 and max 10, "ab" (length 2) is
		// highlighted and returns true, while "abc" clears the error. For "number" fields the
		// length is counted without commas.
		boolean shouldHighlight = false;

		if(uiElementObject !=null){
			if(getText().length() !=0 && (uiElementObject.getMinTextLimit() > getText().length()
					|| uiElementObject.getMaxTextLimit() < getText().length())){
				setValidationError(true,  false);
				shouldHighlight = true;
			}else{
				setValidationError(true, true);
			}
		}

		return shouldHighlight;
	}
}
