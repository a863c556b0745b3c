/*
 * Lists LocationInfo titles, each beside a checkbox, in the selected language and the app font.
 * Each row is a horizontal LinearLayout built by drawView and recycled through a ViewHolder. The
 * checked state is stored per position in checkedPositions rather than in the row views. getView
 * therefore restores it from that array each time a row is bound, and the row's listener writes
 * changes back to it.
 */
package com.app.adapters;

import android.content.Context;
import android.util.SparseBooleanArray;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.managers.DataManager;
import com.app.models.ThemeElementObject;
import com.app.models.data.LocationInfo;

import java.util.ArrayList;

public class MultiChecklistAdapter extends BaseAdapter {
	Context context;
	ArrayList<LocationInfo> list;
	int selectedIndex;
	/**
	 * Check state per position, false for positions never toggled. It lives here rather than in
	 * the row views, which are recycled.
	 */
	SparseBooleanArray checkedPositions = new SparseBooleanArray();

	public MultiChecklistAdapter(Context context, ArrayList<LocationInfo> list) {
		super();
		this.context = context;
		this.list = list;

	}

	public void setSelectedIndex(int mainCategoryIndex) {
		selectedIndex = mainCategoryIndex;

		notifyDataSetChanged();

	}

	@Override
	public int getCount() {

		return list.size();
	}

	@Override
	public Object getItem(int position) {

		return list.get(position);
	}

	@Override
	public long getItemId(int position) {

		return position;
	}

	private ThemeElementObject extractObject() {
		return DataManager.getInstance(context).getAppConfigurations()
				.getTheme().getElementbyName("ListViewMultiChoice");
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder localViewHolder = null;
		// The theme element is looked up on every call, and its padding values are passed to
		// setPadding unconverted, i.e. as pixels.
		ThemeElementObject themeObject = extractObject();
		if (convertView == null) {
			localViewHolder = drawView(context);
			convertView = localViewHolder.mainView;
			convertView.setTag(localViewHolder);
		} else {
			localViewHolder = (ViewHolder) convertView.getTag();
		}

		localViewHolder.textView.setText(list.get(position).getTitle(
				DataManager.getInstance(context).getSelectedLanguage()));

		localViewHolder.textView.setPadding(themeObject.getPaddingLeft(),
				themeObject.getPaddingTop(), themeObject.getPaddingRight(),
				themeObject.getPaddingBottom());
		localViewHolder.textView.setTypeface(DataManager.getInstance(context)
				.getFont(
						DataManager.getInstance(context).getAppConfigurations()
								.getAppSettings().getApplicationFont()));
		if (DataManager.getInstance(context).isRightToLeftLanguage()) {
			localViewHolder.textView.setGravity(Gravity.RIGHT);
		} else {
			localViewHolder.textView.setGravity(Gravity.LEFT);
		}
		localViewHolder.textView.setSingleLine(true);
		// The old listener is removed before setChecked. Otherwise, restoring a recycled row's
		// state would record it under the position that row showed before.
		localViewHolder.checkbox.setOnCheckedChangeListener(null);
		localViewHolder.checkbox.setChecked(checkedPositions.get(position));
		localViewHolder.checkbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				// Captures this call's position, so a toggle is stored for the item the row
				// currently shows.
				checkedPositions.put(position, isChecked);
			}
		});

		return convertView;
	}

	private ViewHolder drawView(Context context) {

		LinearLayout parentLayout = new LinearLayout(context);
		parentLayout.setOrientation(LinearLayout.HORIZONTAL);
		TextView textView = new TextView(context);
		textView.setTypeface(DataManager.getInstance(context).getFont(
				DataManager.getInstance(context).getAppConfigurations()
						.getAppSettings().getApplicationFont()));
		CheckBox checkbox = new CheckBox(context);
		textView.setLayoutParams(new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
		checkbox.setLayoutParams(new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, 9f));
		// For right-to-left languages the checkbox is placed before the text.
		if (DataManager.getInstance(context).isRightToLeftLanguage()) {
			parentLayout.addView(checkbox);
			parentLayout.addView(textView);
		} else {
			parentLayout.addView(textView);
			parentLayout.addView(checkbox);
		}
		return new ViewHolder(textView, checkbox, parentLayout);

	}

	static class ViewHolder {
		TextView textView;
		CheckBox checkbox;
		View mainView;

		public ViewHolder(TextView textView, CheckBox checkbox, View view) {
			this.textView = textView;
			this.checkbox = checkbox;
			this.mainView = view;
		}
	}
}
