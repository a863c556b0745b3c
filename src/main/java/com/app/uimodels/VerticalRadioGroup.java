/*
 * Lays out a list of name/value options as two vertical RadioGroup columns that behave as one
 * single-choice list. setRadioList splits the options alternately between the columns tagged
 * group1 and group2, swaps column order for right-to-left languages, and adds buttons whose tags
 * hold the option values. A check in either column is handled after a short delay through a shared
 * Handler: it clears the other column and reports the change to the listener. getSelectedValue
 * reads the checked button's tag back from whichever column holds it.
 */
package com.app.uimodels;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.app.graphics.FontIconDrawable;
import com.app.interfaces.Events;
import com.app.managers.DataManager;
import com.app.models.NameValuePairsObject;
import com.app.models.ThemeElementObject;
import com.app.models.UIElementObject;
import com.app.utils.Logger;
import com.app.utils.ScreenUtils;
import com.app.utils.Utils;
import com.ihome.ihomeapp.R;

import java.util.ArrayList;

public class VerticalRadioGroup extends LinearLayout {

	private ThemeElementObject	themeObject;
	int					padding	=	10;
	/**
	 * Created with the no-argument constructor, so it posts to the looper of the thread that
	 * builds the view; it runs both the deferred button batches and the delayed check handling.
	 */
	Handler				handler	=	new Handler();
	/**
	 * Set while a check change is being applied so that the clearCheck it triggers on the other
	 * column is ignored instead of starting another round.
	 */
	boolean				isTrue	=	false;
	/**
	 * The delayed check handling still waiting to run, kept so a newer change can cancel it.
	 */
	Runnable			pendingCheck;
	Events				listener;
	Context				context;
	UIElementObject		uiElementObject;
	String				selectedValue;
	LayoutInflater		inflator;
	private RadioGroup radioGroupTypes;
	private RadioGroup radioGroupTypes2;

	private ThemeElementObject extractObject() {
		String name = getClass().getSimpleName();
		return DataManager.getInstance(getContext()).getAppConfigurations().getTheme().getElementbyName(name);
	}

	public VerticalRadioGroup(Context context) {
		super(context);
		initView(null);
	}

	public VerticalRadioGroup(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView(null);
	}

	public VerticalRadioGroup(Context context, UIElementObject uiElementObj, String selectedValue, Events listener, LayoutInflater inflator) {
		super(context);

		this.listener = listener;
		this.context = context;
		this.uiElementObject = uiElementObj;
		this.selectedValue = selectedValue;
		this.inflator = inflator;
		initView(null);
	}

	public void setRadioList(ArrayList<NameValuePairsObject> list, String selectedValue) {
		this.selectedValue = selectedValue;
		initView(list);
	}

	/**
	 * Returns the tag, that is the option value string, of the checked button, looking in group1
	 * first and in group2 only when group1 has nothing checked; null when group1 is not found or
	 * neither column has a check.
	 */
	public String getSelectedValue() {
		RadioGroup radioGroup = (RadioGroup) findViewWithTag("group1");
		if (radioGroup != null) {
			if (radioGroup.getCheckedRadioButtonId() != -1) {
				RadioButton btn = (RadioButton) radioGroup.findViewById(radioGroup.getCheckedRadioButtonId());
				return btn.getTag().toString();
			}else{
				radioGroup = (RadioGroup) findViewWithTag("group2");
				if (radioGroup.getCheckedRadioButtonId() != -1) {
					RadioButton btn = (RadioButton) radioGroup.findViewById(radioGroup.getCheckedRadioButtonId());
					return btn.getTag().toString();
				}
			}
			
		}
		return null;

	}

	public RadioGroup getRadioGroupLeft(){
		return radioGroupTypes;
	}
	public RadioGroup getRadioGroupRight(){
		return radioGroupTypes2;
	}

	/**
	 * With a null list, as the constructors pass, this only clears the children and sets the tag;
	 * a list rebuilds both columns from scratch, which is why removeAllViews comes first.
	 */
	@SuppressLint("NewApi") public void initView(final ArrayList<NameValuePairsObject> list) {
		 removeAllViews();
		if(list != null){
			// The theme entry is fetched here and read by every addRadioGroupsButtons call, so
			// buttons can only be built through this path.
			themeObject = extractObject();

			final int cellWidth =  Utils.getPercentageWidth(context, 50);
			final LinearLayout layout1 = new LinearLayout(context);
			layout1.setOrientation(LinearLayout.HORIZONTAL);

			layout1.setGravity(Gravity.CENTER_HORIZONTAL);

			LayoutParams params2 = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT,1f);

			setLayoutParams(params2);
			setGravity(Gravity.CENTER_HORIZONTAL);

			radioGroupTypes = createRadioGroupObject("group1");
			radioGroupTypes2 = createRadioGroupObject("group2");

			ArrayList<NameValuePairsObject> group1Options = new ArrayList<>();
			ArrayList<NameValuePairsObject> group2Options = new ArrayList<>();;
			// Items alternate between the columns so the grid reads row by row: five options at
			// indexes 0 to 4 put 0, 2, 4 in group1 and 1, 3 in group2.
			for(int x = 0; x<list.size();x++){
				if(x%2==0){//even index goes to first list
					group1Options.add(list.get(x));
				}else{
					group2Options.add(list.get(x));
				}
			}

			int padding = Utils.convertDpToPixel(5, context);

			drawRadioGroup(cellWidth, radioGroupTypes, uiElementObject, selectedValue,group1Options,padding);
			drawRadioGroup(cellWidth,radioGroupTypes2, uiElementObject, selectedValue,group2Options,padding);
			
			if(DataManager.getInstance(context).isRightToLeftLanguage()){
				layout1.addView(radioGroupTypes2);
				layout1.addView(radioGroupTypes);
			}else{
				layout1.addView(radioGroupTypes);
				layout1.addView(radioGroupTypes2);
			}
			
			addView(layout1);
		}
		if (uiElementObject != null) {
			// The element ID tag is what the delayed check handling passes to the listener through
			// getTag().
			setTag(uiElementObject.getID());
		}

	}

	/**
	 * Each column is tagged so getSelectedValue and the check handling can find the other column
	 * with findViewWithTag; right-to-left languages align its buttons to the right.
	 */
	@SuppressLint("RtlHardcoded") public RadioGroup createRadioGroupObject(String tag) {
		LayoutParams params2 = new LayoutParams(LayoutParams.MATCH_PARENT,LayoutParams.WRAP_CONTENT);
		RadioGroup radioGroupTypes = new RadioGroup(context);
		radioGroupTypes.setTag(tag);
		radioGroupTypes.setOrientation(LinearLayout.VERTICAL);
		radioGroupTypes.setLayoutParams(params2);
		if(DataManager.getInstance(context).isRightToLeftLanguage()){
			radioGroupTypes.setGravity(Gravity.RIGHT);
		}
		else{
			radioGroupTypes.setGravity(Gravity.LEFT);
		}
		return radioGroupTypes;
	}

	private void drawRadioGroup(final int cellWidth,final  RadioGroup radioGroupTypes,final UIElementObject uiElementObject,final  String selectedValue,
			final ArrayList<NameValuePairsObject> list,final int padding) {
		// Only the first ten buttons are added at once; the rest follow in one batch 200 ms later.
		// For example, 25 options give group1 13 items, of which 10 appear now and 3 after the
		// delay.
		if (list.size() > 10) {
			for (int i = 0; i < 10; i++) {
				addRadioGroupsButtons(cellWidth, radioGroupTypes, uiElementObject, i, selectedValue, list,padding);
			}

			handler.postDelayed(new Runnable() {
				public void run() {
					for (int i = 10; i < list.size(); i++) {
						addRadioGroupsButtons(cellWidth, radioGroupTypes, uiElementObject, i, selectedValue, list,padding);
					}
				}
			}, 200);
		} else {
			for (int i = 0; i < list.size(); i++) {
				addRadioGroupsButtons(cellWidth, radioGroupTypes, uiElementObject, i, selectedValue, list,padding);
			}

		}
	}

	@SuppressLint({ "InflateParams", "RtlHardcoded" }) public void addRadioGroupsButtons(int cellWidth, RadioGroup radioGroupTypes, final UIElementObject uiElementObj, int i,String selectedValue, ArrayList<NameValuePairsObject> list,final int padding) {
		final int i1 = cellWidth-(cellWidth/6);
		// A new button is inflated from the layout resource for every option, and its checked and
		// unchecked icons are font-glyph drawables in the theme's color5, combined into a state
		// list so the shown icon follows the checked state.
		RadioButton radioButton = (RadioButton) inflator.inflate(R.layout.radio_item_add_property,null);
		Drawable fontIconDrawableChecked = new FontIconDrawable(DataManager.getInstance(context).getAppConfigurations().getTheme().getIconTickCheck(), Color.parseColor(DataManager.getInstance(context).getAppConfigurations().getTheme().getColor5()), 0, Utils.convertDpToPixel(themeObject.getIconSize(context), context), 0, false, DataManager.getInstance(context).getFont(DataManager.getInstance(context).getAppConfigurations().getTheme().getFontFile()), 1, getContext());

		Drawable fontIconDrawableUnchecked = new FontIconDrawable(DataManager.getInstance(context).getAppConfigurations().getTheme().getIconUncheck(), Color
				.parseColor(DataManager.getInstance(context).getAppConfigurations().getTheme().getColor5()), 0, Utils.convertDpToPixel(themeObject.getIconSize(context), context),
				0, false, DataManager.getInstance(context).getFont(DataManager.getInstance(context).getAppConfigurations().getTheme().getFontFile()), 1, getContext());
		StateListDrawable stateChangeableDrawable = ScreenUtils.getRadioButtonDrawableStateList(fontIconDrawableChecked, fontIconDrawableUnchecked);
		// set bounds
		stateChangeableDrawable.setBounds(Utils.convertDpToPixel(themeObject.getPaddingLeft(), context),
				Utils.convertDpToPixel(themeObject.getPaddingTop(), context),
				Utils.convertDpToPixel(themeObject.getPaddingRight(), context),
				Utils.convertDpToPixel(themeObject.getPaddingBottom(), context));
		// Right-to-left languages put the icon on the right side of the text and right-align it;
		// others put it on the left.
		if (DataManager.getInstance(context).isRightToLeftLanguage()) {
			radioButton.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
			radioButton.setCompoundDrawables(null, null, stateChangeableDrawable,null);
		} else {
			radioButton.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
			radioButton.setCompoundDrawables(stateChangeableDrawable, null, null,
					null);
		}
		// A numeric value becomes the button id; otherwise the index within this column is used.
		// For example value "7" gives id 7, while a non-numeric value at index 3 gives id 3.
		try {
			radioButton.setId(Integer.parseInt(list.get(i).getValue()));
		} catch (Exception e) {
			radioButton.setId(i);
		}
		// The raw value string is kept as the tag, and getSelectedValue returns it.
		radioButton.setTag(list.get(i).getValue());
		if(uiElementObj.getTextSize() >0){
			radioButton.setTextSize(uiElementObj.getTextSize(getContext()));
		}
		radioButton.setText(list.get(i).getName(context,DataManager.getInstance(context).getSelectedLanguage()));
		radioButton.setTextColor(Color.parseColor(themeObject.getTextColor()));
		if(themeObject.getElementFont()!=null){
			radioButton.setTypeface(DataManager.getInstance(getContext()).getFont(themeObject.getElementFont()));
		}
		RadioGroup.LayoutParams params = new RadioGroup.LayoutParams(LayoutParams.MATCH_PARENT,LayoutParams.WRAP_CONTENT,1f);

		params.setMargins(Utils.convertDpToPixel(uiElementObj.getPaddingLeft(), context), Utils.convertDpToPixel(uiElementObj
				.getPaddingTop(), context), Utils.convertDpToPixel(uiElementObj.getPaddingRight(), context), Utils
				.convertDpToPixel(uiElementObj.getPaddingBottom(), context));
		radioButton.setLayoutParams(params);
		// Pre-checks the button whose value equals selectedValue; with a null selectedValue
		// nothing starts checked.
		if (selectedValue != null) {
			if (list.get(i).getValue().equals(selectedValue)) {
				radioButton.setChecked(true);
			}
		}
		
		// The listener is set again for every button added, each time with the same behaviour, so
		// the last one set is the one in effect.
		radioGroupTypes.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			public void onCheckedChanged(final RadioGroup group, final int checkedId) {

				// Handling runs 100 ms later and replaces any handling still pending. Changes
				// arriving while isTrue is set are dropped, and the flag clears 15 ms after handling.
				if (!isTrue) {
					handler.removeCallbacks(pendingCheck);
					pendingCheck = new Runnable() {


						public void run() {

							isTrue = true;
							RadioGroup radioGroup = null;
							
							// A check in one column clears any check in the other, which keeps at
							// most one option selected across both.
							if(group.getTag().equals("group1")){
								radioGroup = (RadioGroup) findViewWithTag("group2");
							}else{
								radioGroup = (RadioGroup) findViewWithTag("group1");
							}
							if(radioGroup!=null){
								try{
									Logger.e(group.getTag().toString(), radioGroup.getTag().toString());
									if(radioGroup.getCheckedRadioButtonId() != -1){
										radioGroup.clearCheck();
									}
								}catch(Exception e){

								}
							}
							
							RadioButton btn = (RadioButton) group.findViewById(checkedId);
							// A cleared column reports checkedId -1, for which findViewById finds
							// no button, so only a real selection reaches the listener.
							if (btn != null) {
								if (listener != null) {
									listener.onCheckedChanged(
											radioGroupTypes, checkedId, getTag().toString());
								}
							}
							
							handler.postDelayed(new Runnable() {

								
								public void run() {
									isTrue = false;
								}
							}, 15);
						}
					};
					handler.postDelayed(pendingCheck, 100);
				}

			}
		
		});


		// The column's layout params are replaced on each button add, with theme padding on left,
		// right and bottom and none on top.
		RadioGroup.LayoutParams params3 = new RadioGroup.LayoutParams(LayoutParams.MATCH_PARENT,LayoutParams.WRAP_CONTENT,1f);

		params3.setMargins(Utils.convertDpToPixel(themeObject.getPadding(), context), 0,Utils.convertDpToPixel(themeObject.getPadding(), context), Utils.convertDpToPixel(themeObject.getPadding(), context));
		radioGroupTypes.setLayoutParams(params3);
		radioGroupTypes.addView(radioButton);
	}

}
