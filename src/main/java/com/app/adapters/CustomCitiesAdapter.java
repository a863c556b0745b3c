/*
 * Adapter for a filterable list of cities held as NameValuePairsObject entries, showing each one's
 * name in the selected language. The constructor points citiesInfo, the full list that is
 * searched, and tempList, the list that is shown, at the same list. The filter builds a fresh list
 * of matches off the UI thread, and publishResults swaps it into tempList, which getCount, getItem
 * and getView then read. Each row is a single TextView inside a LinearLayout built by drawView
 * from the theme element named after this class, and it is reused via a ViewHolder in the view
 * tag.
 */
package com.app.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.managers.DataManager;
import com.app.models.NameValuePairsObject;
import com.app.models.ThemeElementObject;
import com.app.utils.Utils;
import com.ihome.ihomeapp.R;

import java.util.ArrayList;
import java.util.Locale;

public class CustomCitiesAdapter extends ArrayAdapter<NameValuePairsObject> implements Filterable {

	ArrayList<NameValuePairsObject> citiesInfo = new ArrayList<NameValuePairsObject>();
	ArrayList<NameValuePairsObject> tempList = new ArrayList<NameValuePairsObject>();
	Context context;
	
	public CustomCitiesAdapter(Context context, int textViewResourceId,
			ArrayList<NameValuePairsObject> objects) {
		super(context, textViewResourceId, objects);
		this.context = context;
		this.citiesInfo = objects;
		this.tempList = objects;
	}

	@Override
	public NameValuePairsObject getItem(int position) {
		// Past the end of the filtered list, callers get null rather than an exception.
		if(position<tempList.size())
			return tempList.get(position);
		return null;
		
	}

	@Override
	public Filter getFilter() {
		return listAreaFilter;
	}

	// Keeps cities whose name in any supported language contains the constraint
	Filter listAreaFilter = new Filter() {

		@SuppressLint("DefaultLocale")
		@Override
		protected FilterResults performFiltering(CharSequence constraint) {
			FilterResults filterResults = new FilterResults();
			ArrayList<NameValuePairsObject> tempList = new ArrayList<NameValuePairsObject>();
			// A null constraint leaves the results with null values and a count of 0, so
			// publishResults sets tempList to null and getCount then reports 0 rows.
			if (constraint != null && citiesInfo != null) {
				int length = citiesInfo.size();
				for (int i = 0; i < length; i++) {
					NameValuePairsObject area = citiesInfo.get(i);
					boolean isLocationLanguageSupported=false;
					if (area != null) {
						for (String langauge : DataManager.getInstance(context).getAppConfigurations()
								.getAppSettings().getSupportedLanguage()) {
							// A city matches if its name in any supported language contains the
							// constraint, both lower-cased with the default locale; for example,
							// "POINT" becomes "point" and matches "North Point", and the break
							// stops a city from being added twice.
							if (citiesInfo
									.get(i)
									.getName(context,langauge)
									.toLowerCase(Locale.getDefault())
									.contains(
											constraint.toString().toLowerCase(
													Locale.getDefault()))) {
								isLocationLanguageSupported=true;
								break;
							}
						}
						if(isLocationLanguageSupported)
							tempList.add(area);
					}
				}
				filterResults.values = tempList;
				filterResults.count = tempList.size();
			}
			return filterResults;
		}

		@Override
		protected void publishResults(CharSequence constraint,
				FilterResults results) {
			// Runs on the UI thread; replacing the reference is what changes the rows getCount and
			// getView use.
			tempList = (ArrayList<NameValuePairsObject>) results.values;
			if (results.count > 0) {
				notifyDataSetChanged();
			} else {
				notifyDataSetInvalidated();
			}
		}

	};

	@Override
	public int getCount() {
		return tempList != null ? tempList.size() : 0;
	}

	@Override
	public View getView(int position, View view, ViewGroup parent) {
		View v;
		ViewHolder holder;
		if (view == null) {

			holder = drawView(context);
			v = holder.parentLayout;
			v.setTag(holder);

		} else {
			v = view;
			holder = (ViewHolder) view.getTag();

		}
		
		// Any exception while binding is printed and the row is returned anyway, still showing
		// whatever text it last held.
		try{
		String title = tempList.get(position).getName(context,DataManager.getInstance(context).getSelectedLanguage());
		holder.locationsname.setText(title.trim());
		// On every bind this replaces the theme element font set in drawView with the third
		// application font.
		holder.locationsname.setTypeface(DataManager.getInstance(getContext()).getFont(DataManager.getInstance(context).getAppConfigurations().getAppSettings().getApplicationFont3()));
		Utils.setBackgroundOfView(v, Utils.getDrawable(context, R.drawable.list_item_selector));
		}
		catch(Exception ex){
			ex.printStackTrace();
		}
		return v;
	}

	
	static class ViewHolder {
		public ViewHolder(TextView locationsname,
				LinearLayout parentLayout) {
			this.locationsname = locationsname;
			this.parentLayout = parentLayout;
		}

		TextView locationsname;
		View parentLayout;
	}

	private ThemeElementObject extractObject(){
		String elementName = this.getClass().getSimpleName();
		return DataManager.getInstance(context).getAppConfigurations().getTheme().getElementbyName(elementName);
	}
	private ViewHolder drawView(Context context) {
		ThemeElementObject themeObject = extractObject();
		
		LinearLayout parentLayout;
		TextView locationsname;
		locationsname = new TextView(context);
		
		parentLayout = new LinearLayout(context);
		parentLayout.setPadding(Utils.convertDpToPixel(themeObject.getPaddingLeft(), context),
				Utils.convertDpToPixel(themeObject.getPaddingTop(), context),
				Utils.convertDpToPixel(themeObject.getPaddingRight(), context),
				Utils.convertDpToPixel(themeObject.getPaddingBottom(), context));
		
		locationsname.setTypeface(DataManager.getInstance(getContext()).getFont(themeObject.getElementFont()));
		
		// WRAP_CONTENT makes the text only as wide as the name, so the parent's gravity decides
		// where it sits in the row.
		locationsname.setLayoutParams(new ViewGroup.LayoutParams(
				ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT));
		locationsname.setTextSize(themeObject.getTextSize(context));
		
		parentLayout.addView(locationsname);
		
		// RIGHT or LEFT combined with CENTER gives right or left alignment with vertical
		// centering, chosen by the language direction.
		if(DataManager.getInstance(context).isRightToLeftLanguage()){
			parentLayout.setGravity(Gravity.RIGHT
					| Gravity.CENTER);
		}
		else{
			parentLayout.setGravity(Gravity.LEFT
					| Gravity.CENTER);
		}
		
		return new ViewHolder(locationsname, parentLayout);
	}
}
