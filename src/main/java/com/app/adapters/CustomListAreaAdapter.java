/*
 * Backs a list of locations with rows built in code: a name and a theme-coloured check icon,
 * placed in order for right-to-left or left-to-right languages. Two lists are kept: the full list,
 * which appends and filtering read from, and the displayed list, which filtering replaces and
 * which getCount, getItem and getView read. Filtering matches a location's title in any supported
 * language and remembers the typed text so getView can shade the matched text. In
 * multiple-selection mode a row click toggles the item's selected flag, and getSelectedValues
 * joins the selected ids. setArrows counts child locations on a worker thread and stores the
 * counts in a shared map.
 */
package com.app.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.BackgroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.database.QueryDataSource;
import com.app.managers.DataManager;
import com.app.models.ThemeElementObject;
import com.app.models.data.LocationInfo;
import com.app.utils.AlphaNumericComparator;
import com.app.utils.Utils;
import com.ihome.ihomeapp.R;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Locale;

public class CustomListAreaAdapter extends ArrayAdapter<LocationInfo> implements Filterable {

    /**
     * Full list that filtering always searches, so each new filter starts from every location. The
     * constructor sets it to the same object given to the superclass.
     */
    private ArrayList<LocationInfo> locationinfos = new ArrayList<LocationInfo>();

    private Context context;

    /**
     * Rows on screen. It starts as the same object as the full list. publishResults replaces it
     * with the filter result, which is null when the constraint was null.
     */
    private ArrayList<LocationInfo> locationInfoList = new ArrayList<LocationInfo>();

    private String listingType;

    private ThemeElementObject themeObject;

    private boolean isMultipleSelection;

	/**
	 * Made with no Looper argument, so it posts to the thread that built the adapter. setArrows
	 * relies on this to write the child map and notify from that thread.
	 */
	private Handler handler = new Handler();

    /**
     * Location ids to mark selected and move to the top after each appendList.
     */
    private String[] selectedItems;

	/**
	 * Last filter text. It is written by performFiltering and read by getView to place the
	 * highlight.
	 */
	private CharSequence constraintFilter = null;

    public CustomListAreaAdapter(Context context, int textViewResourceId,
                                 ArrayList<LocationInfo> locationInfos, String listingType, boolean isMultipleSelection, String[] selectedItems) {
        super(context, textViewResourceId, locationInfos);

        this.context = context;
        this.locationinfos = locationInfos;
        this.locationInfoList = locationInfos;
        this.isMultipleSelection = isMultipleSelection;
        this.listingType = listingType;
        this.selectedItems = selectedItems;
    }

    /**
     * Each match is flagged and moved to index 0. For example, [A,B,C] with selected {C} becomes
     * [C,A,B]. Because an item moved later lands first, selected items end up in the reverse of
     * their list order. Nothing happens when selectedItems is null.
     */
    private void initSelectedLocations(String[] selectedItems){
        if(selectedItems != null){
            for(int x = 0; x < locationInfoList.size(); x++){
                for(int y = 0; y < selectedItems.length; y++){
                    if(locationInfoList.get(x).getLocationId().equals(selectedItems[y]))
                    {
                        LocationInfo locationInfo = locationInfoList.get(x);
                        locationInfo.setSelected(true);

                        locationInfoList.remove(x);
                        locationInfoList.add(0,locationInfo);
                    }
                }
            }
        }
    }

    /**
     * Adds to the full list, which is also the superclass's list, then sorts by name and then by
     * level. The level sort is stable, so names stay in order within each level. Selected items
     * are pulled to the front last, so they stay on top.
     */
    public void appendList(ArrayList<LocationInfo> listingItems) {
        this.locationinfos.addAll(listingItems);
        this.locationInfoList = locationinfos;
        notifyDataSetChanged();
        sortListByName();
        sortListByLevel();
        initSelectedLocations(selectedItems);
    }

    /**
     * Lowercases only when the language is "en". Other languages compare case-sensitively. A null
     * locale throws.
     */
    public String toLowerCaseValues(String locale,String value)
    {
        if (locale.equals("en"))
        {
            return  value.toLowerCase(Locale.getDefault());
        }else
        {
            return  value;
        }
    }

    /**
     * Levels are parsed as integers, so "2" sorts before "10". A non-numeric level throws
     * NumberFormatException.
     */
    public void sortListByLevel() {

       this.sort(new Comparator<LocationInfo>() {
            public int compare(LocationInfo lhs, LocationInfo rhs) {
                int lvl1 = Integer.parseInt(lhs.getLevel());
                int lvl2 = Integer.parseInt(rhs.getLevel());
                return lvl1 < lvl2 ? -1 : lvl1 == lvl2 ? 0 : 1;
            }
        });

    }

    public void sortListByName() {
        AlphaNumericComparator<LocationInfo>  sort= new AlphaNumericComparator<LocationInfo>(listingType, context);
        this.sort(sort);

    }

    /**
     * Reads the full list, not the filtered one, so selections hidden by a filter are still
     * returned. For ids 5 and 9 it builds "5,9," and then hands that string to
     * Utils.removeTrailingCharacter.
     */
    public String getSelectedValues() {

        String selectedValues = "";
        for (int x = 0; x < locationinfos.size(); x++) {

            if (locationinfos.get(x).isSelected() && locationinfos.get(x).getLocationId() != null) {
                selectedValues += locationinfos.get(x).getLocationId() + ",";
            }

        }

        return Utils.removeTrailingCharacter(selectedValues, ",");
    }

    public LocationInfo getItem(int i) {
        // An index past the end returns an empty LocationInfo instead of throwing. A negative
        // index still throws.
        return i < locationInfoList.size() ? locationInfoList.get(i) : new LocationInfo();
    }

    @Override
    public Filter getFilter() {
        return listAreaFilter;
    }

    Filter listAreaFilter = new Filter() {
        @SuppressLint("DefaultLocale")
        @Override
        protected FilterResults performFiltering(CharSequence constraint) {

        	// Runs on the filter's worker thread. The field is read later by getView on the UI
        	// thread.
        	constraintFilter = constraint;
            FilterResults results = new FilterResults();
            ArrayList<LocationInfo> locationInfo = new ArrayList<LocationInfo>();
            // With a null constraint, results keep null values and a count of 0. publishResults
            // then clears the displayed list to null, and getCount reports zero rows.
            if (constraint != null && locationinfos != null) {
                int length = locationinfos.size();
                int i = 0;

                while (i < length) {
                    LocationInfo item = locationinfos.get(i);
                    boolean isLocationLanguageSupported = false;
                    if (item != null) {
                        // An item is kept as soon as its title in any supported language contains
                        // the text. For example, "park" matches "North Park" under "en" because
                        // both sides are lowercased.
                        for(String langauge : DataManager.getInstance(context).getAppConfigurations().getAppSettings().getSupportedLanguage()) {
                            String locationStr = item.getTitle(langauge);

                            if (toLowerCaseValues(langauge,locationStr).contains(toLowerCaseValues(langauge,constraint.toString())))
                            {
                                isLocationLanguageSupported = true;
                                break;
                            }
                        }
                        if (isLocationLanguageSupported) {
                            locationInfo.add(item);
                        }
                    }
                    i++;
                }
                results.values = locationInfo;
                results.count = locationInfo.size();
            }
            return results;
        }


        @Override
        protected void publishResults(CharSequence contraint, FilterResults results) {
            // Runs on the UI thread. The sorts that follow act on the superclass's list, not on
            // the new filter result.
            locationInfoList = (ArrayList<LocationInfo>) results.values;
            sortListByName();
            sortListByLevel();
            if (results.count > 0) {
                notifyDataSetChanged();
            } else {
                notifyDataSetInvalidated();
            }

        }

    };


    public int getCount() {
        // Needed because publishResults can set the list to null.
        return locationInfoList != null ? locationInfoList.size() : 0;
    }

    public View getView(final int position, View convertView, ViewGroup parent) {

		View view;
			/**
			 * draw List Icon From run Time
			 */
			final ViewHolder holder;

			// Rows are built once by drawView and reused through the holder stored as the view's
			// tag.
			if (convertView == null) {
                holder = drawView(context);
                view = holder.parentLayout;
				view.setTag(holder);
			} else {
				view = convertView;
				holder = (ViewHolder) view.getTag();
			}

            try {

				String locationLanguage = DataManager.getInstance(context).getSelectedLanguage();
				String title = locationInfoList.get(position).getLocationString(context, listingType,locationLanguage, Utils.isTrimmedBreadCrumb);

				// The highlight uses the app's selected language. A row kept because another
				// language's title matched may show no shading.
				if (constraintFilter != null && constraintFilter.length()>0)
				{
					Spannable WordtoSpan = new SpannableString(title);
					if (toLowerCaseValues(locationLanguage,title).contains(toLowerCaseValues(locationLanguage,constraintFilter.toString()))) {

						// Only the first match is shaded. For the title "North Park" and the text
						// "park", start is 6 and end is 10.
						int start = toLowerCaseValues(locationLanguage,title).indexOf(toLowerCaseValues(locationLanguage,constraintFilter.toString()));
						int end =start+constraintFilter.length();
						WordtoSpan.setSpan(new BackgroundColorSpan(Color.GRAY), start,end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

					}
					
					
					holder.locationsname.setText(WordtoSpan);
				}

				else
				{					holder.locationsname.setText(title);

				}

                Utils.setBackgroundOfView(view, Utils.getDrawable(context, R.drawable.list_item_selector));

                if (isMultipleSelection) {

                    // The listener is set again on every bind, so a recycled row toggles the item
                    // at its current position. It also recolours the icon directly instead of
                    // rebinding the row.
                    view.setOnClickListener(new View.OnClickListener(){
                        @Override
                        public void onClick(View v) {

                            if (!locationInfoList.get(position).isSelected()) {
                                locationInfoList.get(position).setSelected(true);
                                holder.txtIcon.setTextColor(Color.parseColor(themeObject.getIconCheckDownColor()));
                            } else {
                                locationInfoList.get(position).setSelected(false);
                                holder.txtIcon.setTextColor(Color.parseColor(themeObject.getIconCheckUpColor()));
                            }
                        }
                    });

                    if (locationInfoList.get(position).isSelected())
                        holder.txtIcon.setTextColor(Color.parseColor(themeObject.getIconCheckDownColor()));
                    else holder.txtIcon.setTextColor(Color.parseColor(themeObject.getIconCheckUpColor()));


                }


            }catch(Exception ex){
				// Any failure while binding is printed, and the row is still returned, possibly
				// showing stale content.
				ex.printStackTrace();
			}

		return view;
	}

	private ThemeElementObject extractObject (){
		// The theme element is found by the runtime class's simple name, so a subclass looks up
		// its own name.
		String elementName = getClass().getSimpleName();
		return DataManager.getInstance(context).getAppConfigurations().getTheme().getElementbyName(elementName);
	}


	private ViewHolder drawView(Context context){

		// Sets the shared theme field that getView's icon colouring reads. Every row is built here
		// before that colouring runs.
		themeObject = extractObject();

		TextView locationsname = new TextView(context);
		LinearLayout parentLayout = new LinearLayout(context);
		parentLayout.setPadding(Utils.convertDpToPixel(themeObject.getPaddingLeft(), context), Utils.convertDpToPixel(themeObject.getPaddingTop(), context), Utils.convertDpToPixel(themeObject.getPaddingRight(), context), Utils.convertDpToPixel(themeObject.getPaddingBottom(), context));
		locationsname.setTypeface(DataManager.getInstance(getContext()).getFont(themeObject.getElementFont()));
		// The name gets the width returned for 82 and the icon the width returned for 6 by
		// Utils.getPercentageWidth.
		locationsname.setLayoutParams(new LinearLayout.LayoutParams(Utils.getPercentageWidth(context, 82), LinearLayout.LayoutParams.MATCH_PARENT));
		locationsname.setTextSize(themeObject.getTextSize(context));

		TextView txtIcon = new TextView(context);
		txtIcon.setTypeface(DataManager.getInstance(getContext()).getFont(DataManager.getInstance(context).getAppConfigurations().getTheme().getFontFile()));
		txtIcon.setLayoutParams(new LinearLayout.LayoutParams(Utils.getPercentageWidth(context, 6), LinearLayout.LayoutParams.MATCH_PARENT));
		txtIcon.setText(themeObject.getIcon());
		txtIcon.setTextColor(Color.parseColor(themeObject.getIconCheckUpColor()));
		txtIcon.setTextSize(themeObject.getIconSize(context));
		txtIcon.setGravity(Gravity.CENTER_HORIZONTAL|Gravity.CENTER_VERTICAL);

		// Right-to-left languages place the icon first and right-align the text.
		if(DataManager.getInstance(context).isRightToLeftLanguage()){
            parentLayout.addView(txtIcon);
            parentLayout.addView(locationsname);
            locationsname.setGravity(Gravity.RIGHT);
            parentLayout.setGravity(Gravity.RIGHT|Gravity.CENTER_VERTICAL);
		}else{
            parentLayout.addView(locationsname);
            parentLayout.addView(txtIcon);
            parentLayout.setGravity(Gravity.LEFT|Gravity.CENTER_VERTICAL);
		}


		// INVISIBLE rather than GONE, so the name keeps the same width in single-selection mode.
		if (!isMultipleSelection)
			txtIcon.setVisibility(View.INVISIBLE);

		return new ViewHolder(locationsname, txtIcon, parentLayout);

	}

	public void setArrows(final boolean isShowChildLocation) {
		if (isShowChildLocation) {
			// Works on a copy, and decides on the calling thread which ids already have counts, so
			// the worker never reads the live list or the map.
			final ArrayList<LocationInfo> items = new ArrayList<LocationInfo>(locationinfos);
			final boolean[] cached = new boolean[items.size()];
			for (int i = 0; i < items.size(); i++)
				cached[i] = DataManager.getInstance(context).getLocationChildMap().containsKey(items.get(i).getLocationId());
			Thread thread = new Thread(new Runnable() {
				@Override
				public void run() {

					for (int position = 0; position < items.size(); position++) {

						if (!cached[position]) {

							try {
								final LocationInfo item = items.get(position);
								// Children are looked up one level below the item's level. For
								// example, level 2 queries level "3".
								int locationLevel = Integer.parseInt(item.getLevel()) + 1;
								final int count= QueryDataSource.getIntance(
										context).getNextLocation(item, locationLevel + "");
								// The map write is posted back to the handler's thread. A failing
								// item is printed and skipped.
								handler.post(new Runnable() {
									@Override
									public void run() {
										DataManager.getInstance(context).getLocationChildMap()
												.put(item.getLocationId(), count);
									}
								});

							} catch (Exception e) {
								e.printStackTrace();
							}
						}

						// Refreshes in batches: with 25 items it notifies at positions 0, 10, 20
						// and 24.
						if (position % 10 == 0
								|| position == items.size() - 1)
							handler.post(new Runnable() {
								@Override
								public void run() {
									notifyDataSetChanged();
								}
							});
					}
				}
			});

			thread.start();
		}

	}

	public void setArrowsOnLocationsContainFurtherChilds(int position, TextView txtIcon, boolean isParentMost, boolean isShowChildLocation) {
		// The icon shows only when a count is stored for this id, the flag is set, the count is
		// above zero and the row is not the top-most parent. Every other case hides it. A null
		// txtIcon is ignored.
		if (DataManager.getInstance(context).getLocationChildMap().containsKey(locationInfoList.get(position).getLocationId())
				&& isShowChildLocation) {

			if (DataManager.getInstance(context)
					.getLocationChildMap()
					.get(locationInfoList.get(position).getLocationId()) > 0 && !isParentMost) {
				if (txtIcon != null)
					txtIcon.setVisibility(View.VISIBLE);

			} else{
				if (txtIcon != null)
					txtIcon.setVisibility(View.INVISIBLE);

			}
		} else {
			if (txtIcon != null)
				txtIcon.setVisibility(View.INVISIBLE);

		}

	}



	/**
	 * Holds the row's views so reused rows skip building them again.
	 */
	static class ViewHolder {
		TextView locationsname;
		View parentLayout;
		TextView txtIcon;

        public ViewHolder(TextView locationname, TextView txtIcon, LinearLayout parentLayout) {
            this.locationsname = locationname;
            this.parentLayout = parentLayout;
            this.txtIcon = txtIcon;
        }

	}

}
