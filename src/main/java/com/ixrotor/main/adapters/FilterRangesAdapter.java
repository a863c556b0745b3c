/*
 * Shows a single-choice list of filter range strings as checkboxes and reports each selection
 * change to a callback. Position 0 is displayed as-is and is the value reported when the current
 * choice is cleared or reset, while the other entries are formatted through
 * StringUtils.getDelimeterString. The selection lives in one string field that is compared against
 * each entry on bind, and a value-to-index map lets callers find an entry's position.
 */
package com.ixrotor.main.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import com.ixrotor.main.R;
import com.ixrotor.main.utils.Logger;
import com.ixrotor.main.utils.StringUtils;

import java.util.HashMap;
import java.util.List;

public class FilterRangesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<String> list;
    private Context context;
    private OnClickListener onClickListener;
    private String selectedValue;
    /**
     * Maps each range string to its list position; it is filled once in the constructor and is not
     * rebuilt if the list changes.
     */
    HashMap<String, Integer> valuetoIndexMapper =null;
    public interface OnClickListener {
        void onClick(String filterValue);
    }

    /**
     * For duplicate strings the later put overwrites the earlier one, so ["A","B","A"] maps "A" to
     * 2.
     */
    public FilterRangesAdapter(Context context, List<String> interestedlist, String selectedValue, OnClickListener onClickListener) {
        list = interestedlist;
        this.context = context;
        this.onClickListener = onClickListener;
        this.selectedValue = selectedValue;
        this.valuetoIndexMapper = new HashMap<>();
        int ind = 0;
        for(String val : interestedlist)
        {
            this.valuetoIndexMapper.put(val,ind);
            ind++;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_filter_ranges, parent, false);
        return new RangesHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final RangesHolder rangesHolder = (RangesHolder) holder;
        try {
            // Only the first entry skips delimiter formatting; a row is checked when its raw
            // string equals selectedValue.
            if (position == 0) {
                ((RangesHolder) holder).rangesCb.setText(list.get(position));
            } else {
                ((RangesHolder) holder).rangesCb.setText(StringUtils.getDelimeterString(list.get(position)));
            }

            ((RangesHolder) holder).rangesCb.setChecked(list.get(position).equals(selectedValue));

            ((RangesHolder) holder).rangesCb.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping the checked row unchecks it, clears selectedValue to "", and reports
                    // the first entry rather than an empty string.
                    if (list.get(position).equals(selectedValue)) {
                        rangesHolder.rangesCb.setChecked(false);
                        selectedValue = "";
                        onClickListener.onClick(list.get(0));
                    } else {
                        // Rebinding every row is what unchecks the previously selected box, since
                        // each row only knows its own state.
                        selectedValue = list.get(position);
                        onClickListener.onClick(selectedValue);
                        notifyDataSetChanged();
                    }
                }
            });
        } catch (Exception ex) {
            // Any exception during binding is logged and the row is left as it was when the
            // exception occurred.
            Logger.e("FrequencyHolder", ex.toString());
        }
    }

    /**
     * Makes the first entry the selection, notifies the callback, and redraws; an empty list makes
     * list.get(0) throw.
     */
    public void resetSelection() {
        selectedValue = list.get(0);
        onClickListener.onClick(selectedValue);
        notifyDataSetChanged();
    }

    public class RangesHolder extends RecyclerView.ViewHolder {

        private CheckBox rangesCb;

        RangesHolder(View itemView) {
            super(itemView);
            rangesCb = itemView.findViewById(R.id.ranges_cb);
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Returns the mapped position, or -1 for unknown values; with ["Any","100","200"],
     * checkValue("200") gives 2 and checkValue("300") gives -1.
     */
    public int checkValue(String val){
        if(this.valuetoIndexMapper.containsKey(val)){
            return  this.valuetoIndexMapper.get(val);
        }
        else
        {
            return -1;
        }
    }

    /**
     * Updates the selection without notifying the callback or redrawing, so the checkboxes change
     * only on the next bind.
     */
    public void setSelectedValue(String val)
    {
        this.selectedValue = val;
    }
}
