package com.ixrotor.main.customui;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

import com.ixrotor.main.preferences.PreferenceHandler;

/**
 * Horizontal list that starts at the right in the right-to-left languages of the app's setting,
 * whatever the view's own layout direction: a horizontal LinearLayoutManager is reversed when the
 * two disagree.
 */
public class HorizontalRecyclerViewWithRTLSupport extends RecyclerView {

    public HorizontalRecyclerViewWithRTLSupport(Context context) {
        super(context);
    }

    public HorizontalRecyclerViewWithRTLSupport(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setLayoutManager(@Nullable LayoutManager layout) {
        super.setLayoutManager(layout);
        applyDirection();
    }

    /**
     * The layout direction is resolved only once the view is attached, so it is checked again
     * here.
     */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        applyDirection();
    }

    private void applyDirection() {
        if (getLayoutManager() instanceof LinearLayoutManager) {
            LinearLayoutManager layoutManager = (LinearLayoutManager) getLayoutManager();
            if (layoutManager.getOrientation() == LinearLayoutManager.HORIZONTAL) {
                boolean viewRtl = ViewCompat.getLayoutDirection(this) == ViewCompat.LAYOUT_DIRECTION_RTL;
                layoutManager.setReverseLayout(new PreferenceHandler(getContext()).isRTL() != viewRtl);
            }
        }
    }
}
