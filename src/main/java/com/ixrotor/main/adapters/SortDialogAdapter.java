/*
 * Supplies the rows of a single-choice sort list, binding each PropertySortModel to an inflated
 * row_sort_dialog_item layout and showing one row as checked. The checked row is fixed by the
 * selection index passed to the constructor. A tap on a row checks that row's view and forwards
 * its position and model to the OnClickListener supplied by the caller.
 */
package com.ixrotor.main.adapters;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixrotor.main.R;
import com.ixrotor.main.databinding.RowSortDialogItemBinding;
import com.ixrotor.main.models.PropertySortModel;

import java.util.List;

public class SortDialogAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<PropertySortModel> propertySortModelList;
    private Context context;
    private OnClickListener onClickListener;
    /**
     * Index of the row drawn as checked. It is set only in the constructor and never updated when
     * a row is tapped.
     */
    private int selection;

    public SortDialogAdapter(Context context, List<PropertySortModel> propertySortModelList, int selection, OnClickListener onClickListener) {
        this.propertySortModelList = propertySortModelList;
        this.context = context;
        this.onClickListener = onClickListener;
        this.selection = selection;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RowSortDialogItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.row_sort_dialog_item, parent, false);
        return new DataHolder(binding.getRoot());
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final DataHolder dataHolder = (DataHolder) holder;
        final PropertySortModel propertySortModel = propertySortModelList.get(position);
        dataHolder.binding.setModel(propertySortModel);
        // Both branches are needed because a recycled holder keeps the checked state of whatever
        // row it showed before.
        if (selection == position) {
            dataHolder.binding.itemText.setChecked(true);
        } else {
            dataHolder.binding.itemText.setChecked(false);
        }
        // A new listener is attached on every bind, so a recycled row never reports its old
        // position. The tap sets the checked mark right away. Because selection is not changed, a
        // later rebind checks only the constructor's row.
        dataHolder.binding.contraint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    dataHolder.binding.itemText.setChecked(true);
                    // The position and model are the values captured when this row was bound. The
                    // listener passed to the constructor must be non-null, or the call fails
                    // inside the catch and the event is lost.
                    onClickListener.onClick(position, propertySortModel);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return propertySortModelList.size();
    }

    public class DataHolder extends RecyclerView.ViewHolder {
        RowSortDialogItemBinding binding;

        DataHolder(View itemView) {
            super(itemView);
            // The binding is recovered from the root view created in onCreateViewHolder rather
            // than being passed into the holder.
            binding = DataBindingUtil.bind(itemView);
        }
    }

    public interface OnClickListener {
        void onClick(int position, PropertySortModel propertySortModel);
    }

}
