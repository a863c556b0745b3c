package com.ixrotor.main.customui;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.ixrotor.main.utils.Logger;

/**
 * LinearLayoutManager for lists whose data changes while a layout is pending: the
 * IndexOutOfBoundsException RecyclerView throws for such an inconsistency is logged instead of
 * crashing, and the next layout catches up.
 */
public class WrapContentLinearLayoutManager extends LinearLayoutManager {

    public WrapContentLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException e) {
            Logger.e("WrapContentLinearLayoutManager", "Inconsistency in the list: " + e.getMessage());
        }
    }
}
