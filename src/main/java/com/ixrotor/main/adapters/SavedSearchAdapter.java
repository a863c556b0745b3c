/*
 * Supplies a RecyclerView with one row_saved_search row per SavedSearchInfo entry, each wrapped in
 * a SavedSearchHolder, and reports the list size as the item count.
 */
package com.ixrotor.main.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixrotor.main.R;
import com.ixrotor.main.models.SavedSearchInfo;

import java.util.ArrayList;

public class SavedSearchAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{

    private ArrayList<SavedSearchInfo> list;
    private Context context;
    private Context mContext;

    public SavedSearchAdapter(Context context, ArrayList<SavedSearchInfo> list) {
        this.list = list;
        // Only mContext receives the constructor's context.
        mContext = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_saved_search, parent, false);
        return new SavedSearchHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only creates SavedSearchHolder instances.
        final SavedSearchHolder savedSearchHolder = (SavedSearchHolder) holder;
    }

    @Override
    public int getItemCount() {
        // The list passed to the constructor must be non-null, or counting throws.
        return list.size();
    }

    /**
     * Wraps the row view without looking up any child views.
     */
    public class SavedSearchHolder extends RecyclerView.ViewHolder {
        SavedSearchHolder(View itemView) {
            super(itemView);
        }
    }
}
