/*
 * Flattens a list of location groups into one scrolling list where each element of a group becomes
 * a row: a String element is a section header and a LocationInfo element is a clickable location.
 * getObjectFromPosition maps a flat adapter position back to its group and element.
 * getItemViewType, onBindViewHolder and the click handler all use it, so every lookup walks the
 * groups from the start. Header rows get an icon chosen by comparing their text with localized
 * strings. Location rows in the nearby group show a rounded distance from the point given to
 * setMyLocation, and clicks report the LocationInfo together with its group's type.
 */
package com.ixrotor.main.adapters;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixrotor.main.R;
import com.ixrotor.main.databinding.RowLocationSearchBinding;
import com.ixrotor.main.databinding.SectionItemBinding;
import com.ixrotor.main.models.GroupLocationInfo;
import com.ixrotor.main.models.LocationInfo;
import com.ixrotor.main.preferences.PreferenceHandler;
import com.ixrotor.main.utils.StringUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class AddLocationHeterogeneousAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final int TYPE_HEADER = 0;  // Declaring Variable to Understand which View is being worked on
    // IF the view under inflation and population is header or Item
    private final int TYPE_ITEM = 1;
    /**
     * Each group's getLocationInfos() holds that group's rows in display order, headers included,
     * and the total row count is the sum of their sizes.
     */
    private List<GroupLocationInfo> items;
    private Context context;
    private OnClickListener onClickListener;
    private PreferenceHandler preferenceHandler;
    private Location myLocation;

    public interface OnClickListener {
        void onClick(LocationInfo item, String type);
    }

    public AddLocationHeterogeneousAdapter(Context context, List<GroupLocationInfo> items, PreferenceHandler preferenceHandler, OnClickListener onClickListener) {
        this.items = items;
        this.onClickListener = onClickListener;
        this.context = context;
        this.preferenceHandler = preferenceHandler;
    }

    /**
     * Must be called before any row of the nearby group is bound, because calculateDistance
     * measures from this point. The provider name is only a label on the Location.
     */
    public void setMyLocation(Double latitude, Double longitude) {
        myLocation = new Location("SourceLocation");
        myLocation.setLatitude(latitude);
        myLocation.setLongitude(longitude);
    }

    @Override
    public int getItemViewType(int position) {  // Returning the view type if its a header or item
        GroupLocationInfo groupLocationInfo = getObjectFromPosition(position);
        // Only the single element in the wrapper from getObjectFromPosition is tested; an element
        // that is neither a LocationInfo nor a String gives -1.
        if (groupLocationInfo.getLocationInfos().get(0) instanceof LocationInfo)
            return TYPE_ITEM;
        else if (groupLocationInfo.getLocationInfos().get(0) instanceof String)
            return TYPE_HEADER;

        return -1;
    }


    @Override
    public int getItemCount() { // Returning the total count of rows across all groups
        int count = 0;
        for (int i = 0; i < items.size(); i++)
            count += items.get(i).getLocationInfos().size();

        return count;
    }

    /**
     * Only notifies RecyclerView. The caller must already have removed the same rows from the
     * groups in items, because getItemCount is recomputed from them.
     */
    public void removeItem(int position, int itemCount) {
        notifyItemRangeRemoved(position, itemCount);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) { // Inflating the layout
        // Header rows use section_item, location rows use row_location_search

        RecyclerView.ViewHolder viewHolder = null;

        switch (viewType) {
            case TYPE_HEADER: {
                SectionItemBinding sectionItemBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.section_item, parent, false);
                viewHolder = new MyHeaderViewHolder(sectionItemBinding.getRoot());
                break;
            }
            case TYPE_ITEM: {
                RowLocationSearchBinding rowLocationSearchBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.row_location_search, parent, false);
                viewHolder = new MyItemViewHolder(rowLocationSearchBinding.getRoot());
                break;
            }
        }

        return viewHolder;
    }

    public GroupLocationInfo getObjectFromPosition(int position) {
        GroupLocationInfo groupLocationInfo = new GroupLocationInfo();
        int count = 0;

        // count is the running total of rows up to and including group i, and the first group
        // whose total exceeds position holds the row. Example with group sizes 3 and 4: position 5
        // is not below 3 but is below 7, so sub = 5 - (7 - 4) = 2, the third element of the second
        // group.
        for (int i = 0; i < items.size(); i++) {
            count = count + items.get(i).getLocationInfos().size();
            if (position < count) {
                int sub;
                // For the first group count minus its size is 0, so both branches give the same
                // index.
                if (i != 0) {
                    sub = position - (count - items.get(i).getLocationInfos().size());
                } else
                    sub = position;

                groupLocationInfo.setType(items.get(i).getType());
                // Returns a new wrapper holding only the chosen element and its group's type. The
                // element is the same object that sits in items.
                groupLocationInfo.setLocationInfos(new ArrayList<Object>(Arrays.asList(items.get(i).getLocationInfos().get(sub))));
                return groupLocationInfo;
            }
        }

        // A position past the last row gets this wrapper back with neither type nor elements set.
        return groupLocationInfo;
    }


    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder rvh, final int position) {
        final GroupLocationInfo groupLocationInfo = getObjectFromPosition(position);

        switch (rvh.getItemViewType()) {
            case TYPE_HEADER: {
                MyHeaderViewHolder holder = (MyHeaderViewHolder) rvh;

                String text = (String) groupLocationInfo.getLocationInfos().get(0);
                holder.binding.setText(text);

                // The header of the first group hides its top divider. Groups are matched by type
                // string, so a header whose group has the same type as the first group is handled
                // the same way.
                if (items.get(0).getType().equals(groupLocationInfo.getType())) {
                    holder.binding.groupDivider.setVisibility(View.GONE);
                } else {
                    holder.binding.groupDivider.setVisibility(View.VISIBLE);
                }

                // Visibility and icon are reset before the text checks because a recycled header
                // may still carry the state of an earlier header.
                holder.binding.headerTextTv.setVisibility(View.VISIBLE);
                holder.binding.headerTextTv.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                if (text.isEmpty()) {
                    holder.binding.headerTextTv.setVisibility(View.GONE);
                } else if (text.equals(context.getString(R.string.STR_SELECTED_LOC))) {
                    // Selected location header has no icon
                } else if (text.equals(context.getString(R.string.STR_SELECT_RECENT_SEARCH))) {
                    Drawable drawable = context.getResources().getDrawable(R.drawable.ic_recent_search);
                    holder.binding.headerTextTv.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                } else if (text.equals(context.getString(R.string.STR_LOOKUP_NEARBY))) {
                    Drawable drawable = context.getResources().getDrawable(R.drawable.ic_nearby_add_loc);
                    holder.binding.headerTextTv.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                } else if (text.equals(context.getString(R.string.STR_LOCATIONS))) {
                    Drawable drawable = context.getResources().getDrawable(R.drawable.ic_other_loc);
                    holder.binding.headerTextTv.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                }
                break;
            }

            case TYPE_ITEM: {
                final MyItemViewHolder holder = (MyItemViewHolder) rvh;
                final LocationInfo locationInfo = (LocationInfo) groupLocationInfo.getLocationInfos().get(0);
                String type = groupLocationInfo.getType();

                holder.binding.setLocationInfo(locationInfo);

                // A row hides its bottom divider when it is the last element of a group with its
                // type. INVISIBLE keeps the space. There is no break, so every group of that type
                // is checked and the last matching one decides.
                for (int i = 0; i < items.size(); i++) {
                    if (items.get(i).getType().equals(groupLocationInfo.getType())) {
                        int lastElementPos = items.get(i).getLocationInfos().size();
                        if (items.get(i).getLocationInfos().get(lastElementPos - 1).equals(locationInfo)) {
                            holder.binding.itemDivider.setVisibility(View.INVISIBLE);
                        } else {
                            holder.binding.itemDivider.setVisibility(View.VISIBLE);
                        }
                    }
                }

                // Title and breadcrumb text are both picked by the language stored in preferences.
                String title = locationInfo.getLocationTitle(preferenceHandler.getLanguage());
                String subtitle = locationInfo.getLocationBreadCrumb(preferenceHandler.getLanguage());

                holder.binding.titleLocTv.setText(title);
                holder.binding.subtitleLocTv.setText(subtitle);


                // Only rows whose group type equals the nearby string show a distance; every other
                // row hides the distance view, so a recycled row does not keep an old value.
                if (type.equals(context.getString(R.string.STR_LOOKUP_NEARBY))) {
                    holder.binding.nearbyLocTv.setVisibility(View.VISIBLE);
                    holder.binding.nearbyLocTv.setText(calculateDistance(locationInfo.getLatitude(), locationInfo.getLongitude()));
                } else {
                    holder.binding.nearbyLocTv.setVisibility(View.GONE);
                }

                // The listener reads the wrapper captured at this bind, so it reports this row's
                // location and group type.
                holder.binding.contraint.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onClickListener.onClick((LocationInfo) groupLocationInfo.getLocationInfos().get(0), groupLocationInfo.getType());
                    }
                });

                break;
            }
        }
    }

    /**
     * Both strings are parsed with Double.valueOf, so a null or non-numeric coordinate throws. The
     * distance in meters is divided by 1000 and rounded half up: 2,499 m gives 2, 2,500 m gives 3,
     * and anything under 500 m shows 0. The number then goes through
     * StringUtils.getDelimeterString and gets a " km ." suffix.
     */
    public String calculateDistance(String latitude, String longitude) {
        Location destinationLocation = new Location("destinationLocation");
        destinationLocation.setLatitude(Double.valueOf(latitude));
        destinationLocation.setLongitude(Double.valueOf(longitude));

        float distanceInMeters = myLocation.distanceTo(destinationLocation);
        int distance = Math.round(distanceInMeters / ((float) 1000));
        String kmString = String.valueOf(distance);

        return StringUtils.getDelimeterString(kmString) + " km .";
    }

    /**
     * Holds the binding for section_item, the header layout.
     */
    private static class MyHeaderViewHolder extends RecyclerView.ViewHolder {
        SectionItemBinding binding;

        MyHeaderViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }

    /**
     * Holds the binding for row_location_search, the location row layout.
     */
    private static class MyItemViewHolder extends RecyclerView.ViewHolder {
        RowLocationSearchBinding binding;

        MyItemViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }
}
