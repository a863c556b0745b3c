/*
 * Shows city search results as one flat list built from groups: a String element becomes a section
 * header and a LocationInfo element becomes a city row. getObjectFromPosition maps each flat
 * position to its group and element, and both the view type and the binding use it. Headers get an
 * icon picked by matching their text with localized strings. City rows show only a title in the
 * language stored in preferences and report clicks with the LocationInfo and its group's type.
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
import com.ixrotor.main.databinding.RowCitySearchBinding;
import com.ixrotor.main.databinding.SectionCityItemBinding;
import com.ixrotor.main.models.GroupLocationInfo;
import com.ixrotor.main.models.LocationInfo;
import com.ixrotor.main.preferences.PreferenceHandler;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class CitiesHeterogeneousAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final int TYPE_HEADER = 0;  // Declaring Variable to Understand which View is being worked on
    // IF the view under inflation and population is header or Item
    private final int TYPE_ITEM = 1;
    /**
     * Each group's getLocationInfos() lists its rows in order, headers included; getItemCount sums
     * their sizes.
     */
    private List<GroupLocationInfo> items;
    private Context context;
    public interface OnClickListener {
        void onClick(LocationInfo item, String type);
    }
    private OnClickListener onClickListener;
    private PreferenceHandler preferenceHandler;
    private Location myLocation;

    public CitiesHeterogeneousAdapter(Context context, List<GroupLocationInfo> items, PreferenceHandler preferenceHandler, OnClickListener onClickListener) {
        this.items = items;
        this.onClickListener = onClickListener;
        this.context = context;
        this.preferenceHandler = preferenceHandler;
    }

    @Override
    public int getItemViewType(int position) {  // Returning the view type if its a header or item
        GroupLocationInfo groupLocationInfo = getObjectFromPosition(position);
        // -1 when the element is neither a LocationInfo nor a String.
        if(groupLocationInfo.getLocationInfos().get(0)instanceof LocationInfo )
            return TYPE_ITEM;
        else if( groupLocationInfo.getLocationInfos().get(0)instanceof String)
            return TYPE_HEADER;

        return -1;
    }


    @Override
    public int getItemCount() { // Returning the total count of rows across all groups
        int count= 0;
        for (int i=0; i<items.size();i++)
            count+=items.get(i).getLocationInfos().size() ;

        return count;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) { // Inflating the layout
        // Header rows use section_city_item, city rows use row_city_search

        RecyclerView.ViewHolder viewHolder = null;

        switch (viewType){
            case TYPE_HEADER:{
                SectionCityItemBinding sectionItemBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.section_city_item, parent, false);
                viewHolder = new MyHeaderViewHolder(sectionItemBinding.getRoot());
                break;
            }
            case TYPE_ITEM:{
                RowCitySearchBinding rowLocationSearchBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.row_city_search, parent, false);
                viewHolder = new MyItemViewHolder(rowLocationSearchBinding.getRoot());
                break;
            }
        }

        return viewHolder;
    }
    /**
     * Walks the groups with a running total of rows, and the first group whose total exceeds
     * position holds the row. With group sizes 2 and 5, position 4 is not below 2 but is below 7,
     * so sub = 4 - (7 - 5) = 2, the third element of the second group. A position past the end
     * returns the new wrapper with nothing set.
     */
    public GroupLocationInfo getObjectFromPosition(int position){
        GroupLocationInfo groupLocationInfo = new GroupLocationInfo();
        int count =0;

        for (int i=0; i<items.size();i++) {
            count = count + items.get(i).getLocationInfos().size();
            if(position < count){
                int sub ;
                // For the first group the subtracted base would be 0, so sub = position gives the
                // same index.
                if(i != 0){
                   sub = position - (count - items.get(i).getLocationInfos().size());
                }
                else
                    sub = position;
                groupLocationInfo.setType(items.get(i).getType());
                // The wrapper holds only this one element, with the group's type copied in; the
                // element is the same object as in items.
                groupLocationInfo.setLocationInfos(new ArrayList<Object>(Arrays.asList(items.get(i).getLocationInfos().get(sub))));
                return groupLocationInfo;
            }
        }


        return groupLocationInfo;
    }
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder rvh, final int position) {// What to bind to our views
        // Header rows show the group title, item rows show the city
        final GroupLocationInfo groupLocationInfo = getObjectFromPosition(position);

        switch (rvh.getItemViewType()){
            case TYPE_HEADER:{
                MyHeaderViewHolder holder = (MyHeaderViewHolder) rvh;

                String text = (String) groupLocationInfo.getLocationInfos().get(0);
                holder.binding.setText(text);

                // Headers whose group type equals the first group's type hide their top divider.
                if(items.get(0).getType().equals(groupLocationInfo.getType())){
                    holder.binding.groupDivider.setVisibility(View.GONE);
                }else {
                    holder.binding.groupDivider.setVisibility(View.VISIBLE);
                }

                // Reset first, because the holder may have been recycled from another header with
                // a hidden text or an icon.
                holder.binding.headerTextTv.setVisibility(View.VISIBLE);
                holder.binding.headerTextTv.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                if(text.isEmpty()){
                    holder.binding.headerTextTv.setVisibility(View.GONE);
                }else if (text.equals(context.getString(R.string.STR_SELECTED_LOC))){
                    // Selected location header has no icon
                }else if (text.equals(context.getString(R.string.STR_SELECT_RECENT_SEARCH))){
                    Drawable drawable = context.getResources().getDrawable(R.drawable.ic_recent_search);
                    holder.binding.headerTextTv.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                }
                else if (text.equals(context.getString(R.string.STR_LOOKUP_NEARBY))){
                    Drawable drawable = context.getResources().getDrawable(R.drawable.ic_nearby_add_loc);
                    holder.binding.headerTextTv.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                }
                else if (text.equals(context.getString(R.string.STR_LOCATIONS))){
                    Drawable drawable = context.getResources().getDrawable(R.drawable.ic_other_loc);
                    holder.binding.headerTextTv.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                }
                break;
            }

            case TYPE_ITEM:{
                final MyItemViewHolder holder = (MyItemViewHolder) rvh;
                // Checked before the cast, so an element that is not a LocationInfo leaves the row
                // unbound rather than throwing.
                if(!(groupLocationInfo.getLocationInfos().get(0)instanceof LocationInfo ))
                    return;
                final LocationInfo locationInfo = (LocationInfo) groupLocationInfo.getLocationInfos().get(0);

                holder.binding.setLocationInfo(locationInfo);


               // The divider is visible unless the location is the last element of some group with
               // this type. INVISIBLE keeps the row height. The loop breaks on the first such
               // match, so a later group cannot switch the divider back on.
               for (int i=0; i<items.size();i++){
                   if( items.get(i).getType().equals(groupLocationInfo.getType())){
                       int lastElementPos = items.get(i).getLocationInfos().size();
                       if(items.get(i).getLocationInfos().get(lastElementPos-1).equals(locationInfo)){
                           holder.binding.itemDivider.setVisibility(View.INVISIBLE);
                           break;
                       }else {
                           holder.binding.itemDivider.setVisibility(View.VISIBLE);
                       }
                   }
               }

                // The stored language picks which title text the LocationInfo returns.
                String title = locationInfo.getLocationTitle(preferenceHandler.getLanguage());

                holder.binding.titleLocTv.setText(title);


                // The listener uses the wrapper captured at this bind, so it reports this row's
                // city and group type.
                holder.binding.contraint.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onClickListener.onClick((LocationInfo) groupLocationInfo.getLocationInfos().get(0),groupLocationInfo.getType());
                    }
                });

                break;
            }
        }
    }


    /**
     * Holds the binding for section_city_item, the header layout.
     */
    private static class MyHeaderViewHolder extends RecyclerView.ViewHolder {
        SectionCityItemBinding binding;
        MyHeaderViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }

    /**
     * Holds the binding for row_city_search, the city row layout.
     */
    private static class MyItemViewHolder extends RecyclerView.ViewHolder {
        RowCitySearchBinding binding;

        MyItemViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }

}
