/*
 * Lays out a horizontal row of three localized labels separated by two icon TextViews, built from
 * the first three entries of the element's options list. Colour, font and size come from the
 * element, falling back to the theme entry for this class. Left to right the row is option 0, icon
 * 1, option 1, icon 2, option 2, and the sequence is reversed for right-to-left languages. Only
 * the option-2 label is clickable, reporting its tag to the listener. The icon TextViews get tags
 * and styling here but no text.
 */
package com.app.uimodels;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.interfaces.Events;
import com.app.managers.DataManager;
import com.app.models.ThemeElementObject;
import com.app.models.UIElementObject;

public class TextLabelMulti extends LinearLayout {
    UIElementObject uiElementObj;
    Events listener;
   
	private ThemeElementObject extractObject() {
		String className = this.getClass().getSimpleName();
		return DataManager.getInstance(getContext())
				.getAppConfigurations().getTheme().getElementbyName(className);
	}
	public TextLabelMulti(Context context, UIElementObject obj,Events listen) {
		super(context);
		uiElementObj = obj;
		listener = listen;
		init();
	}

	/**
	 * This constructor does not set uiElementObj, so init returns immediately and no children are
	 * added.
	 */
	public TextLabelMulti(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	private void init() {
		if (uiElementObj == null) {
			return;
		}
		
		ThemeElementObject obj = extractObject();
		final android.widget.LinearLayout.LayoutParams linearParams;
		setOrientation(LinearLayout.HORIZONTAL);
		
		// label2 holds option 2 and label3 holds option 1, which is why label3 sits in the middle
		// of the row.
		final TextView label1 = new TextView(getContext());
		final TextView label2 = new TextView(getContext());
		final TextView label3 = new TextView(getContext());
		final  TextView txtIcon1 = new TextView(getContext());
		final TextView txtIcon2 = new TextView(getContext());

		if(uiElementObj.getTextColor() != null){
			label1.setTextColor(Color.parseColor(uiElementObj.getTextColor()));
			label2.setTextColor(Color.parseColor(uiElementObj.getTextColor()));
			label3.setTextColor(Color.parseColor(uiElementObj.getTextColor()));
			
			txtIcon1.setTextColor(Color.parseColor(uiElementObj.getTextColor()));
			txtIcon2.setTextColor(Color.parseColor(uiElementObj.getTextColor()));
		}else{
			label1.setTextColor(Color.parseColor(obj.getTextColor()));
			label2.setTextColor(Color.parseColor(obj.getTextColor()));
			label3.setTextColor(Color.parseColor(obj.getTextColor()));
			
			txtIcon1.setTextColor(Color.parseColor(obj.getTextColor()));
			txtIcon2.setTextColor(Color.parseColor(obj.getTextColor()));
		}
		// Each label's text is the language entry looked up by the option's name in the selected
		// language, while its tag is the untranslated name. The options list needs at least three
		// entries, or get(2) throws.
		label1.setText(DataManager
				.getInstance(getContext())
				.getLanguage(
						uiElementObj.getOptions().get(0).getName(getContext(), DataManager
								.getInstance(getContext()).getSelectedLanguage())));
		label1.setTag(uiElementObj.getOptions().get(0).getName(getContext(), DataManager
								.getInstance(getContext()).getSelectedLanguage()));
		label2.setText(DataManager
				.getInstance(getContext())
				.getLanguage(
						uiElementObj.getOptions().get(2).getName(getContext(), DataManager
								.getInstance(getContext()).getSelectedLanguage())));
		label2.setTag(uiElementObj.getOptions().get(2).getName(getContext(), DataManager
				.getInstance(getContext()).getSelectedLanguage()));
		label3.setText(DataManager
				.getInstance(getContext())
				.getLanguage(
						uiElementObj.getOptions().get(1).getName(getContext(), DataManager
								.getInstance(getContext()).getSelectedLanguage())));
		label3.setTag(uiElementObj.getOptions().get(1).getName(getContext(), DataManager
				.getInstance(getContext()).getSelectedLanguage()));
		// Icon tags join an option name with "label1Icon" (option 0) or "label3Icon" (option 1),
		// giving each icon a tag distinct from the labels.
		txtIcon1.setTag(uiElementObj.getOptions().get(0).getName(getContext(), DataManager
				.getInstance(getContext()).getSelectedLanguage())+"label1Icon");
		txtIcon2.setTag(uiElementObj.getOptions().get(1).getName(getContext(), DataManager
				.getInstance(getContext()).getSelectedLanguage())+"label3Icon");
		setTag(uiElementObj.getID());

		label1.setGravity(Gravity.CENTER_HORIZONTAL);
		label2.setGravity(Gravity.CENTER_HORIZONTAL);
		label3.setGravity(Gravity.CENTER_HORIZONTAL);
		txtIcon1.setGravity(Gravity.CENTER_HORIZONTAL);
		txtIcon2.setGravity(Gravity.CENTER_HORIZONTAL);
		label1.setTextSize(uiElementObj.getTextSize(getContext()));
		label2.setTextSize(uiElementObj.getTextSize(getContext()));
		label3.setTextSize(uiElementObj.getTextSize(getContext()));
		
		// Theme padding is passed straight to setPadding, so it is read as pixels, not dp.
		label1.setPadding(obj.getPaddingLeft(), obj.getPaddingTop(), obj.getPaddingRight(), obj.getPaddingBottom());
		label2.setPadding(obj.getPaddingLeft(), obj.getPaddingTop(), obj.getPaddingRight(), obj.getPaddingBottom());
		label3.setPadding(obj.getPaddingLeft(), obj.getPaddingTop(), obj.getPaddingRight(), obj.getPaddingBottom());
		txtIcon1.setPadding(obj.getPaddingLeft(), obj.getPaddingTop(), obj.getPaddingRight(), obj.getPaddingBottom());
		txtIcon2.setPadding(obj.getPaddingLeft(), obj.getPaddingTop(), obj.getPaddingRight(), obj.getPaddingBottom());
		// Only the three labels get the font; the icons keep the default typeface.
		if(uiElementObj.getElementFont()!= null){
			label1.setTypeface(DataManager.getInstance(getContext()).getFont(uiElementObj.getElementFont()));
			label2.setTypeface(DataManager.getInstance(getContext()).getFont(uiElementObj.getElementFont()));
			label3.setTypeface(DataManager.getInstance(getContext()).getFont(uiElementObj.getElementFont()));
		}
		else{
			if (obj.getElementFont() != null) {
				label1.setTypeface(DataManager.getInstance(getContext()).getFont(obj.getElementFont()));
				label2.setTypeface(DataManager.getInstance(getContext()).getFont(obj.getElementFont()));
				label3.setTypeface(DataManager.getInstance(getContext()).getFont(obj.getElementFont()));
			}
		}

			// Clicking the option-2 label reports label2 and its tag, option 2's untranslated
			// name, to the listener.
			label2.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					listener.onClickListener(label2, label2.getTag().toString(),false,	false,null);
				}
			});


		// The RIGHT gravity set here is replaced by CENTER below if the element asks for "center".
		if(DataManager.getInstance(getContext()).isRightToLeftLanguage()){
			this.setGravity(Gravity.RIGHT);
			addView(label2);
			addView(txtIcon2);
			addView(label3);
			addView(txtIcon1);
			addView(label1);
		}else{
			addView(label1);
			addView(txtIcon1);
			addView(label3);
			addView(txtIcon2);
			addView(label2);
		}

		// Hiding uses GONE, so the labels close up with no gap where the icons were.
		if(uiElementObj.getIsToShowIcon() == false){
			txtIcon1.setVisibility(GONE);
			txtIcon2.setVisibility(GONE);
		}
		
		 // The element's left and right padding become horizontal margins of this row, in pixels,
		 // and the row always fills its parent's width.
		 linearParams =  new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT,LayoutParams.WRAP_CONTENT);
		 linearParams.setMargins(uiElementObj.getPaddingLeft(), 0, uiElementObj.getPaddingRight(), 0);
		if (uiElementObj.getGravity() != null)
			if (uiElementObj.getGravity().equals("center")) {
				this.setGravity(Gravity.CENTER);
			}
		this.setLayoutParams(linearParams);
	}
	
	/**
	 * Reads the flag from the element, so it works only after the element constructor.
	 */
	public boolean isToShowIcon(){
		return uiElementObj.getIsToShowIcon();
	}
}
