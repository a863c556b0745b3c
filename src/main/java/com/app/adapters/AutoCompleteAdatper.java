/*
 * Supplies rows for an auto-complete list of LocationInfo entries, filtering by whether the typed
 * text appears in a location's title in any language the app configuration lists as supported.
 * locationinfos is the full list that gets searched and tempList is the list that gets shown, and
 * both start as the same object. Each filter pass builds a new list, and publishResults swaps it
 * into tempList, which getCount, getItem and getView read. Rows are built in code by drawView and
 * reused through a ViewHolder kept in the row's tag.
 */
package com.app.adapters;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.managers.DataManager;
import com.app.models.data.LocationInfo;
import com.app.utils.Utils;

import java.util.ArrayList;
import java.util.Locale;

public class AutoCompleteAdatper extends ArrayAdapter<LocationInfo> implements Filterable {

	ArrayList<LocationInfo> locationinfos = new ArrayList<LocationInfo>();
	ArrayList<LocationInfo> tempList = new ArrayList<LocationInfo>();
	Context context;
	Handler handler= new Handler();

	public AutoCompleteAdatper(Context context, int textViewResourceId,
			ArrayList<LocationInfo> objects) {
		super(context, textViewResourceId, objects);
		this.context = context;
		this.locationinfos = objects;
		this.tempList = objects;
	}

	@Override
	public LocationInfo getItem(int position) {
		// Positions past the end of the filtered list return a new empty LocationInfo instead of
		// throwing or returning null.
		if(position<tempList.size())
			return tempList.get(position);
		return new LocationInfo();
		
	}

	@Override
	public Filter getFilter() {
		return listAreaFilter;
	}

	// Keeps locations whose title in any supported language contains the constraint
	Filter listAreaFilter = new Filter() {

		@Override
		protected FilterResults performFiltering(CharSequence constraint) {
			FilterResults filterResults = new FilterResults();
			// This local list shadows the field and collects matches on the filter's worker
			// thread, so the shown tempList stays untouched until publishResults runs.
			ArrayList<LocationInfo> tempList = new ArrayList<LocationInfo>();
			// With a null constraint the results keep null values and a count of 0, so
			// publishResults sets tempList to null, which getCount reports as 0 rows.
			if (constraint != null && locationinfos != null) {
				int length = locationinfos.size();
				for (int i = 0; i < length; i++) {
					LocationInfo area = locationinfos.get(i);
					boolean isLocationLanguageSupported=false;
					if (area != null) {
						for (String langauge : DataManager.getInstance(context).getAppConfigurations()
								.getAppSettings().getSupportedLanguage()) {
							// Both sides are lower-cased with the default locale, and the first
							// matching language ends the loop, so a location is added at most
							// once; for example, "TOWN" becomes "town" and matches the title "Old
							// Town".
							if (locationinfos
									.get(i)
									.getTitle(langauge)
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
			// Runs on the UI thread; swapping the reference is what changes the rows that getCount
			// and getView see.
			tempList = (ArrayList<LocationInfo>) results.values;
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
		return initView(position, view, parent, false);
	}

	
	static class ViewHolder {
		public ViewHolder(TextView locationsname, TextView Arrow,
				LinearLayout parentLayout) {
			this.locationsname = locationsname;
			this.parentLayout = parentLayout;
		}

		TextView locationsname, Arrow;
		View parentLayout;
	}

	private View initView(int position, View view, ViewGroup parent,
			boolean fromStart) {
		View v;
		ViewHolder holder;
		// With no row to recycle, one is built and its holder is stored as the tag; a recycled row
		// gets its holder back from that tag.
		if (view == null) {

			holder = drawView(context, position);
			v = holder.parentLayout;
			v.setTag(holder);

		} else {
			v = view;
			holder = (ViewHolder) view.getTag();

		}

		LocationInfo areaList = tempList.get(position);
		String title = areaList.getTitle(DataManager.getInstance(context).getSelectedLanguage());
		holder.locationsname.setText(title);
		// Color.parseColor throws IllegalArgumentException unless the theme color is in a form it
		// accepts, such as #RRGGBB.
		v.setBackgroundColor(Color.parseColor(DataManager.getInstance(context).getAppConfigurations().getTheme()
				.getColor()));
		return v;
	}

	

	private ViewHolder drawView(Context context, int position) {
		LinearLayout parentLayout;
		TextView locationsname, Arrow;
		locationsname = new TextView(context);
		Arrow = new TextView(context);
		parentLayout = new LinearLayout(context);
		parentLayout.setPadding(Utils.convertDpToPixel(5, context),
				Utils.convertDpToPixel(10, context),
				Utils.convertDpToPixel(5, context),
				Utils.convertDpToPixel(10, context));
		Arrow.setTypeface(DataManager.getInstance(getContext()).getFont(DataManager.getInstance(getContext()).getAppConfigurations().getTheme().getFontFile()));
		locationsname.setLayoutParams(new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.FILL_PARENT, .1f));
		locationsname.setTypeface(DataManager.getInstance(getContext()).getFont(DataManager.getInstance(context).getAppConfigurations().getAppSettings().getApplicationFont()));
		
		Arrow.setLayoutParams(new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.FILL_PARENT, .9f));

		Arrow.setText(DataManager.getInstance(context).getAppConfigurations().getTheme().getIconRightArrow());
		
		// Right-to-left rows put the arrow first, mirror it with an x scale of -1 and align the
		// name right; otherwise the name comes first and the arrow sits on the right, and both are
		// vertically centered.
		if(DataManager.getInstance(context).isRightToLeftLanguage()){
			parentLayout.addView(Arrow);
			Arrow.setScaleX(-1);
			parentLayout.addView(locationsname);
			locationsname.setGravity(Gravity.RIGHT
					| Gravity.CENTER);
			Arrow.setGravity(Gravity.LEFT
					| Gravity.CENTER);
		}
		else{
			parentLayout.addView(locationsname);
			parentLayout.addView(Arrow);
			locationsname.setGravity(Gravity.LEFT
					| Gravity.CENTER);
			Arrow.setGravity(Gravity.RIGHT
					| Gravity.CENTER);
		}
		
		parentLayout.setGravity(Gravity.CENTER_VERTICAL);
		// INVISIBLE, unlike GONE, keeps the arrow's share of the row's width.
		Arrow.setVisibility(View.INVISIBLE);

		return new ViewHolder(locationsname, Arrow, parentLayout);
	}
}
