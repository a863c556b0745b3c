/*
 * Builds a horizontal pair of numeric input fields joined by a dash, with an optional unit
 * dropdown, all styled from a UIElementObject. The constructor stores its arguments and calls
 * initView, which creates both fields, a hidden "number to words" text view under each, and the
 * spinner, then adds them left to right or right to left depending on DataManager's language
 * direction. When subscript text is enabled, each field gets a TextWatcher that drops disallowed
 * characters as they are typed, reports the comma-free text to the Events listener, and rewrites
 * the value with thousands separators. The getters return comma-free text, the two values joined
 * by a comma, or the selected dropdown option.
 */
package com.app.uimodels;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff.Mode;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils.TruncateAt;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemSelectedListener;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.app.adapters.DropdownListAdapter;
import com.app.interfaces.Events;
import com.app.managers.DataManager;
import com.app.models.NameValuePairsObject;
import com.app.models.UIElementObject;
import com.app.utils.Utils;
import com.ihome.ihomeapp.R;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class MultipleEditTextView extends LinearLayout{

	private Context context;
	private LinearLayout layoutContainer1, layoutContainer2;
	private TextView txtNumberToWords1, txtNumberToWords2;
	private EditText editTextView1, editTextView2;
	private UIElementObject uiElementObject;
	private Events clickListener;
	/**
	 * selectedLanguageTag is appended to a field's tag to form the key passed to the listener on
	 * every text change.
	 */
	private String selectedLanguageTag, selectedValue, secondSelectedValue;
	/**
	 * Dropdown options are built only when the element has server options, so this stays null
	 * otherwise.
	 */
	private ArrayList<NameValuePairsObject> nameValuePairsObjects;
	private Spinner dropdownView;

	public MultipleEditTextView(Context context, String selectedValue, String secondSelectedValue, UIElementObject uiElementObject, Events clickListener, String selectedLanguageTag) {
		super(context);
		this.context = context;
		this.uiElementObject = uiElementObject;
		this.clickListener = clickListener;
		this.selectedLanguageTag = selectedLanguageTag;
		this.selectedValue = selectedValue;
		this.secondSelectedValue = secondSelectedValue;
		initView();
	}

	private void initView(){
		setOrientation(LinearLayout.HORIZONTAL);
		// The row always spans the full screen width, and each field's width comes from the
		// element's percentage width.
		setLayoutParams(new LayoutParams(Utils.getPercentageWidth(context, 100), LayoutParams.WRAP_CONTENT));
		setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL);
		setFocusableInTouchMode(true);
		
		int paddingLeft = Utils.convertDpToPixel(uiElementObject.getPaddingLeft(), context);
		int paddingTop = Utils.convertDpToPixel(uiElementObject.getPaddingTop(), context);
		int paddingRight = Utils.convertDpToPixel(uiElementObject.getPaddingRight(), context);
		int paddingBottom = Utils.convertDpToPixel(uiElementObject.getPaddingBottom(), context);

		
		editTextView1 = new EditText(context);
		editTextView1.setTextSize(Utils.getTextSizeDeviceSpecific(context, uiElementObject.getTextSize()));
		editTextView1.setHint(Utils.convertToLanguage(uiElementObject.getPlaceHolder(), context));
		editTextView1.setHintTextColor(Color.parseColor(uiElementObject.getHintColor()));
		editTextView1.setInputType(InputType.TYPE_CLASS_NUMBER);
		editTextView1.setBackgroundResource(R.drawable.border_bottom_input);
		// The tag is the element ID plus "1", and it later identifies this field to the listener,
		// so the two fields report under distinct keys.
		editTextView1.setTag(uiElementObject.getID()+"1");
		editTextView1.setPadding(paddingLeft, paddingTop/2, paddingRight, paddingBottom/2);
		editTextView1.setFilters(new InputFilter[] {new InputFilter.LengthFilter(uiElementObject.getMaxLength())});
		
		editTextView1.setTypeface(DataManager.getInstance(context).getFont(uiElementObject.getElementFont()));
		// The focus ID comes from the configuration, and next-focus-down is ID+1, which is the
		// second field's ID, so keyboard navigation moves from the first field to the second.
		editTextView1.setId(uiElementObject.getFocusId());
		editTextView1.setNextFocusDownId(editTextView1.getId()+1);
		
		//Text Number to words 1.
		txtNumberToWords1 = new TextView(context);
		txtNumberToWords1.setTextSize(uiElementObject.getTextSize2(context));
		txtNumberToWords1.setTextColor(Color.parseColor(uiElementObject.getTextColor2()));
	    txtNumberToWords1.setEllipsize(TruncateAt.END);
	    txtNumberToWords1.setTag("numberToWords1"+uiElementObject.getID());
	    txtNumberToWords1.setVisibility(GONE);
		
		editTextView2 = new EditText(context);
		editTextView2.setTextSize(Utils.getTextSizeDeviceSpecific(context, uiElementObject.getTextSize()));
		editTextView2.setHint(Utils.convertToLanguage(uiElementObject.getPlaceHolder2(), context));
		editTextView2.setHintTextColor(Color.parseColor(uiElementObject.getHintColor()));
		editTextView2.setInputType(InputType.TYPE_CLASS_NUMBER);
		editTextView2.setBackgroundResource(R.drawable.border_bottom_input);
		editTextView2.setTag(uiElementObject.getID()+"2");
		editTextView2.setPadding(paddingLeft, paddingTop/2, paddingRight, paddingBottom/2);
		editTextView2.setFilters(new InputFilter[] {new InputFilter.LengthFilter(uiElementObject.getMaxLength())});
		
		editTextView2.setTypeface(DataManager.getInstance(context).getFont(uiElementObject.getElementFont()));
		editTextView2.setId(uiElementObject.getFocusId()+1);
		editTextView2.setNextFocusDownId(editTextView2.getId()+1);
		
		//Text Number to words 2.
		txtNumberToWords2 = new TextView(context);
		txtNumberToWords2.setTextSize(uiElementObject.getTextSize2(context));
		txtNumberToWords2.setTextColor(Color.parseColor(uiElementObject.getTextColor2()));
		txtNumberToWords2.setEllipsize(TruncateAt.END);
	    txtNumberToWords2.setTag("numberToWords2"+uiElementObject.getID());
	    txtNumberToWords2.setVisibility(GONE);
		
	    LayoutParams dropdownParams = new LayoutParams(Utils.getPercentageWidth(context, 18),  LayoutParams.WRAP_CONTENT);
	    dropdownView = new Spinner(getContext());
		dropdownView.setPadding(0, 0, 0, 0);
		dropdownView.setId(1);
		
		// flag picks the label style for the options, taking the currency or the area display
		// setting depending on which key the server options contain, and stays false when neither
		// key is present.
		boolean flag = false;
		if(uiElementObject.getServerOptions() != null && uiElementObject.getServerOptions().contains("@currencyOptions")){
			flag = uiElementObject.isShowOnlyBankCode();
			dropdownView.setTag("@currencyOptions");
		}else if(uiElementObject.getServerOptions() != null && uiElementObject.getServerOptions().contains("@areaOptions")){
			flag = uiElementObject.isShowShortUnit();
			dropdownView.setTag("@areaOptions");
		}
		
		// Without server options the spinner gets no adapter, so getSelectedUnit and
		// getSeletectUnitName return null.
		if(uiElementObject.getServerOptions() != null){
		nameValuePairsObjects = Utils.getServerOptions(flag, uiElementObject.getServerOptions(), getContext());
		dropdownView.setAdapter(new DropdownListAdapter(getContext(), 0, nameValuePairsObjects, uiElementObject.getTextSize2(context), uiElementObject));
		dropdownView.setTag(uiElementObject.getID());
		}
	    
		// Both containers share this one LayoutParams instance, so they always get the same width
		// and margins.
		LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(Utils.getPercentageWidth(context, uiElementObject.getWidth()), LayoutParams.WRAP_CONTENT);
		layoutParams.setMargins(paddingLeft, paddingTop, paddingRight, paddingBottom);
		
		layoutContainer1 = new LinearLayout(context);
		layoutContainer1.setOrientation(LinearLayout.VERTICAL);
		layoutContainer1.setLayoutParams(layoutParams);
		layoutContainer1.addView(editTextView1);
		
		layoutContainer2 = new LinearLayout(context);
		layoutContainer2.setOrientation(LinearLayout.VERTICAL);
		layoutContainer2.setLayoutParams(layoutParams);
		layoutContainer2.addView(editTextView2);
		
		TextView txtSaparator = new TextView(context);
		txtSaparator.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
		txtSaparator.setTextSize(uiElementObject.getTextSize(context));
		txtSaparator.setTextColor(Color.parseColor(uiElementObject.getTextColor2()));
		txtSaparator.setPadding(0, Utils.convertDpToPixel(5, context), 0, 0);
		txtSaparator.setText("  -  ");
		
		// Initial values are set before any watcher is attached below, so prefilling neither calls
		// the listener nor reformats the text.
		if(selectedValue!=null){
			editTextView1.setText(selectedValue);
		}

		if(secondSelectedValue!=null){
			editTextView2.setText(secondSelectedValue);
		}
		
		// Only in this mode are the word views added to the layout and the filtering and
		// formatting watchers installed; otherwise getTextViewDetail1 and getTextViewDetail2 find
		// nothing and return null.
		if(uiElementObject.isShowSubcriptText()){
			layoutContainer1.addView(txtNumberToWords1);
			layoutContainer2.addView(txtNumberToWords2);
			
			editTextView1.addTextChangedListener(new TextWatcher() {

				@Override
				public void onTextChanged(CharSequence s, int start, int before, int count) {
					onTextChangeFilter(s, start, editTextView1);
				}

				@Override
				public void beforeTextChanged(CharSequence s, int start, int count, int after) {
				}

				@Override
				public void afterTextChanged(Editable s) {
					// The watcher passes itself in so the handler can detach it while rewriting
					// the text.
					onAfterTextChangeFilter(s, editTextView1, selectedLanguageTag, clickListener, this);
				}
			});

			editTextView2.addTextChangedListener(new TextWatcher() {

				@Override
				public void onTextChanged(CharSequence s, int start, int before, int count) {
					onTextChangeFilter(s, start, editTextView2);
				}

				@Override
				public void beforeTextChanged(CharSequence s, int start, int count, int after) {

				}

				@Override
				public void afterTextChanged(Editable s) {
					onAfterTextChangeFilter(s, editTextView2, selectedLanguageTag, clickListener, this);
				}
			});
		}
		
		// setBackgroundResource above guarantees a background drawable, whose bottom border is
		// tinted with the element's background color.
		editTextView1.getBackground().setColorFilter(Color.parseColor(uiElementObject.getBackgroundColor()), Mode.SRC_ATOP);
		editTextView2.getBackground().setColorFilter(Color.parseColor(uiElementObject.getBackgroundColor()), Mode.SRC_ATOP);
		
		//Update for RTL 
				if(DataManager.getInstance(context).isRightToLeftLanguage()){
					dropdownParams.setMargins(0, Utils.convertDpToPixel(-1, context), 0, 0);
					
					if(uiElementObject.isShowDropdown()){
					addView(dropdownView);
					}
					
					addView(layoutContainer2);
					addView(txtSaparator);
					addView(layoutContainer1);
					
					editTextView1.setGravity(Gravity.RIGHT);
					editTextView2.setGravity(Gravity.RIGHT);
					txtNumberToWords1.setGravity(Gravity.RIGHT);
					txtNumberToWords2.setGravity(Gravity.RIGHT);
				}else{
					dropdownParams.setMargins(0, Utils.convertDpToPixel(-1, context), 0, 0);
					
					addView(layoutContainer1);
					addView(txtSaparator);
					addView(layoutContainer2);
					
					if(uiElementObject.isShowDropdown()){
					addView(dropdownView);
					}
				}
				
				dropdownView.setLayoutParams(dropdownParams);
		
		setTag(uiElementObject.getID());
		
		if(uiElementObject.isShowDropdown()){
		dropdownView.setOnItemSelectedListener(new OnItemSelectedListener() {

			@Override
			public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
				
				// The listener receives the spinner position and row ID together with the element
				// ID so it can tell which element changed.
				if(clickListener != null && context != null){
					clickListener.onItemSelected(position, id, uiElementObject.getID());
			         }
				
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {
				
			}
		});
		}
	}
	
	
	/**
	 * Both branches make the same animated selection call, after which the layout is re-measured
	 * and redrawn.
	 */
	private void setSelection(int position){
		if(position == 0){
			dropdownView.setSelection(0, true);
		}else{
		dropdownView.setSelection(position, true);	
		}
		
		requestLayout();
		invalidate();
	}
	
	public void setSelectedUnit(int  position){
		if(dropdownView != null){
			setSelection(position);
		}
	}
	
	/**
	 * Every option is compared against the given value with no early exit, so if several share the
	 * value the last match wins, and with no match the selection is unchanged.
	 */
	public void setSelectedUnit(String primaryLanOption){
		if(dropdownView != null){
			for(int x = 0; x < nameValuePairsObjects.size(); x++){
				if(nameValuePairsObjects.get(x).getValue().equals(primaryLanOption)){
					setSelection(x);
				}
			}
		}
	}
	
	public String getSelectedUnit(){
		return dropdownView != null && dropdownView.getSelectedItem() != null ? ((NameValuePairsObject)dropdownView.getSelectedItem()).getValue() : null;
	}
	
	/**
	 * Returns the selected option's display name in the app's current language rather than its
	 * stored value.
	 */
	public String getSeletectUnitName(){
		return dropdownView != null && dropdownView.getSelectedItem() != null ? ((NameValuePairsObject)dropdownView.getSelectedItem()).getName(context, DataManager.getInstance(context).getSelectedLanguage()) : null;
	}
	
	/**
	 * The caller must pass the element ID, since the word views are tagged "numberToWords1" or
	 * "numberToWords2" followed by that ID.
	 */
	public TextView getTextViewDetail1(String tag){
		return ((TextView)layoutContainer1.findViewWithTag("numberToWords1"+tag));
	}
	
	public TextView getTextViewDetail2(String tag){
		return ((TextView)layoutContainer2.findViewWithTag("numberToWords2"+tag));
	}
	
	public EditText getEditTextView1(){
		return editTextView1;
	}
	
	public EditText getEditTextView2(){
		return editTextView2;
	}
	
	
	/**
	 * Strips the grouping commas added by the formatter, so "1,234,567" comes back as "1234567".
	 */
	public String getText1(){
		return editTextView1.getText().toString().replace(",", "");
	}
	
	public String getText2(){
		return editTextView2.getText().toString().replace(",", "");
	}
	
	/**
	 * Only runs when other-language input is disallowed, and checks only the character at the
	 * first changed position; if it falls outside the listed ASCII letters, digits, punctuation,
	 * space and newline, it is deleted, the text is reset and the cursor moves to the end.
	 */
	private void onTextChangeFilter(CharSequence s, int start, EditText editTextView){
		if(!uiElementObject.isAllowInputOtherLanguages()){
			// On a deletion, start can equal the new length, leaving no inserted character to
			// check.
			if(s.length() > start){
				char character = s.charAt(start);
				Pattern mPattern = Pattern.compile("[^a-zA-Z0-9`!@#$%^&*()_+|\\-=\\{}\\[\\]:\"\";'<>?,. .|\n]");
				Matcher matcher = mPattern.matcher(""+character);

				if (matcher.find()) {
					StringBuilder bulid = new StringBuilder(s.toString());
					bulid.deleteCharAt(start);
					editTextView.setText(bulid.toString());

					if(editTextView.getText().length() > 0){
						editTextView.setSelection(editTextView.getText().length());
					}
				}
			}
		}
	}
	
	/**
	 * First reports the text to the listener, with commas removed (or an empty string), under the
	 * field tag plus the language tag, so tag "X1" with language tag "en" becomes "X1en"; it then
	 * rewrites the value with grouping separators.
	 */
	private void onAfterTextChangeFilter(Editable s, EditText editTextView, String selectedLanguageTag, Events clickListener, TextWatcher textWatcher){
		
		if(s.length() > 0){
			if(clickListener != null){
				clickListener.onTextChanged(s.toString().replace(",", ""), editTextView.getTag()+(selectedLanguageTag == null ? "" : selectedLanguageTag), editTextView);
			}
		}else{
			if(clickListener != null){
				clickListener.onTextChanged("", editTextView.getTag()+(selectedLanguageTag == null ? "" : selectedLanguageTag), editTextView);
			}
		}
		
		// The watcher is detached because writing the formatted text would call afterTextChanged
		// again and recurse without end; it is reattached at the end even after a parse failure.
		editTextView.removeTextChangedListener(textWatcher);

        try{
            String originalString = s.toString();

            Long longval;
            if (originalString.length() > 0){
                // Only one separator kind is removed per pass: commas if any are present,
                // otherwise the Arabic comma followed by a space.
                if ( originalString.contains(","))
                {
                    originalString = originalString.replaceAll(",", "");
                }else if ( originalString.contains("\u060c "))
                {
                    originalString = originalString.replaceAll("\u060c ", "");
                }

                // Non-digit text, or a value longer than a long can hold, throws
                // NumberFormatException, which is caught and leaves the text as typed.
                longval = Long.parseLong(originalString);
                // Locale.US fixes the separator to "," with ASCII digits, and the pattern groups
                // by threes, so 1234567 becomes "1,234,567" and "007" becomes "7".
                DecimalFormat formatter = (DecimalFormat) NumberFormat
                        .getInstance(Locale.US);
                formatter.applyPattern("#,###,###,###");
                String formattedString = formatter.format(longval);

                //setting text after format to EditText
                if(editTextView.isFocused()){
                    Utils.setTextPastFilters(editTextView, formattedString);
                    editTextView.setSelection(editTextView.getText().length());
                }
            }
        }catch(NumberFormatException nfe){
            nfe.printStackTrace();
        }

		editTextView.addTextChangedListener(textWatcher);
	}
	
	/**
	 * Acts only after submit; when isError is true the error popup is cleared and the element's
	 * border color is used as the tint, otherwise the theme's color7 is used.
	 */
	public void setValidationError(boolean isSubmitPressed, boolean isError, EditText editTextView){
		
		if(isSubmitPressed){
			
			if(isError){
				editTextView.setError(null, null);
				editTextView.getBackground().setColorFilter(Color.parseColor(uiElementObject.getBorderColor()), Mode.SRC_ATOP);	
			}else{
				editTextView.getBackground().setColorFilter(Color.parseColor(DataManager.getInstance(context).getAppConfigurations().getTheme().getColor7()), Mode.SRC_ATOP);	
			}
		}
		
	}
	
	/**
	 * For example, "100" and "500" become "100,500", and two empty fields give ",".
	 */
	public String getSelectedValue(){
		return getText1().concat(",").concat(getText2());
	}
	
	/**
	 * Clearing the fields fires their watchers, so in subscript mode the listener receives an
	 * empty string for each.
	 */
	public void resetView(){
		if(editTextView1 != null && editTextView2 != null){
			editTextView1.setText("");
			editTextView2.setText("");
			if(txtNumberToWords1 != null && txtNumberToWords2 != null){
			txtNumberToWords1.setText("");	
			txtNumberToWords2.setText("");
			}
		}
	}
}
