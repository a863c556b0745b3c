/*
 * Shows a list of strings as rows, each a text cell beside an icon cell, and marks one selected
 * row by swapping the icon text. setSelectedIndex records the chosen position and redraws, and
 * getView then gives that row the icon-down text and every other row the icon-up text. Sizes,
 * padding, colors and fonts come from the theme element looked up by the class's simple name. Row
 * order flips for right-to-left languages. Rows are built once in drawView and reused through a
 * ViewHolder in the view tag.
 */
package com.app.adapters;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.managers.DataManager;
import com.app.models.ThemeElementObject;
import com.app.models.UIElementObject;
import com.app.utils.Utils;

import java.util.ArrayList;

public class CheckListAdapter extends BaseAdapter {

	private Context con;
	private ArrayList<String> items;
	private UIElementObject uiElementObj;
	/**
	 * -1 matches no position, so no row starts selected.
	 */
	private int selectedIndex = -1;
	/**
	 * Set only by drawView; getView reads it only after drawView has run, since every row is first
	 * built there before it can be bound or recycled.
	 */
	private ThemeElementObject themeObject;
	public CheckListAdapter(Context con,ArrayList<String> items,UIElementObject uiElementObj) {
		super();
		this.con = con;
		this.uiElementObj = uiElementObj;
		this.items = items;
	}

	
	private ThemeElementObject extractObject(){
		// The lookup key is the runtime class's simple name, so a subclass would look up its own
		// theme entry.
		String elementName = this.getClass().getSimpleName();
		return DataManager.getInstance(con).getAppConfigurations().getTheme().getElementbyName(elementName);
	}
	
	/**
	 * An index that no row has, such as -1, leaves every row showing the up icon.
	 */
	public void setSelectedIndex(int index) {
		this.selectedIndex = index;
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return items.size();
	}

	/**
	 * Returns the position itself, not the string at that position.
	 */
	@Override
	public Object getItem(int pos) {
		return pos;
	}

	@Override
	public long getItemId(int pos) {
		return pos;
	}

	static class ViewHolder {
		TextView txtTextView;
		TextView txtIcon;
		View mainView;

		public ViewHolder(TextView txtTextView, TextView txtIcon, View mainView) {
			this.txtTextView = txtTextView;
			this.txtIcon = txtIcon;
			this.mainView = mainView;
		}
	}

	@Override
	public View getView(final int Pos, View v, ViewGroup parent) {
		View derivedView;
		ViewHolder holder;
		if (v == null) {

			holder = drawView(con);
			derivedView = holder.mainView;
			derivedView.setTag(holder);

		} else {
			derivedView = v;
			holder = (ViewHolder) v.getTag();
		}

		
		holder.txtTextView.setText(items.get(Pos));
		
		// One-argument setTextSize reads the value as scaled pixels.
		holder.txtTextView.setTextSize(themeObject.getTextSize(con));
		holder.txtIcon.setText(uiElementObj.getIconTextUp());
		holder.txtIcon.setTypeface(DataManager.getInstance(con).getFont(DataManager.getInstance(con).getAppConfigurations().getTheme().getFontFile()));
		
		holder.txtIcon.setTextSize(themeObject.getIconSize(con));
		
		if(DataManager.getInstance(con).isRightToLeftLanguage()){
			holder.txtIcon.setGravity(Gravity.LEFT);
			holder.txtTextView.setGravity(Gravity.RIGHT);
		}
		else{
			holder.txtIcon.setGravity(Gravity.RIGHT);
			holder.txtTextView.setGravity(Gravity.LEFT);
		}
		holder.txtTextView.setSingleLine(true);
		
		// Example: after setSelectedIndex(2), row 2 gets the down icon text and every other row
		// the up text, reset on each bind so a recycled row never keeps an old icon; both branches
		// use the pressed text color.
		if (selectedIndex == Pos) {
			holder.txtIcon.setText(uiElementObj.getIconTextDown());
			holder.txtIcon.setTypeface(DataManager.getInstance(con).getFont(DataManager.getInstance(con).getAppConfigurations().getTheme().getFontFile()));
			holder.txtIcon.setTextColor(Color.parseColor(themeObject.getTextColorPressed()));
		} else {
			holder.txtIcon.setText(uiElementObj.getIconTextUp());
			holder.txtIcon.setTypeface(DataManager.getInstance(con).getFont(DataManager.getInstance(con).getAppConfigurations().getTheme().getFontFile()));
			holder.txtIcon.setTextColor(Color.parseColor(themeObject.getTextColorPressed()));
		}
		
		return derivedView;

	}

	private ViewHolder drawView(Context context) {
		themeObject = extractObject();
		
		LinearLayout parentLayout = new LinearLayout(context);
		parentLayout.setOrientation(LinearLayout.HORIZONTAL);
		
		TextView txtIcon = new TextView(context);
		txtIcon.setText(uiElementObj.getIconTextUp());
		txtIcon.setTypeface(DataManager.getInstance(con).getFont(DataManager.getInstance(con).getAppConfigurations().getTheme().getFontFile()));
		
		
		android.widget.LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT, 0.8f);
		// The icon gets only top and bottom padding from the theme, while the value cell gets
		// padding on all four sides.
		txtIcon.setPadding(0,
				Utils.convertDpToPixel(themeObject.getPaddingTop(), context),
				0,
				Utils.convertDpToPixel(themeObject.getPaddingBottom(), context));
		txtIcon.setLayoutParams(params);
		txtIcon.setGravity(Gravity.CENTER_VERTICAL);
		
		txtIcon.setTextSize(themeObject.getIconSize(con));

		params = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT, .2f);
		
		TextView txtValue = new TextView(context);
		txtValue.setTextSize(themeObject.getTextSize(con));
		txtValue.setPadding(
				Utils.convertDpToPixel(themeObject.getPaddingLeft(), context),
				Utils.convertDpToPixel(themeObject.getPaddingTop(), context),
				Utils.convertDpToPixel(themeObject.getPaddingRight(), context),
				Utils.convertDpToPixel(themeObject.getPaddingBottom(), context));
		txtValue.setGravity(Gravity.CENTER_VERTICAL);
		txtValue.setLayoutParams(params);

		// Right-to-left places the icon before the value; child order is fixed here when the row
		// is built and is not changed on bind.
		if(DataManager.getInstance(context).isRightToLeftLanguage()){
			parentLayout.addView(txtIcon);
			parentLayout.addView(txtValue);
		}
		else{
			
			parentLayout.addView(txtValue);
			parentLayout.addView(txtIcon);
		}
		
		
		
		// Without an element font, the value cell keeps the TextView default typeface.
		if (themeObject.getElementFont() != null) {
			txtValue.setTypeface(DataManager.getInstance(context).getFont(themeObject.getElementFont()));
		}

		return new ViewHolder(txtValue, txtIcon, parentLayout);
	}

}
