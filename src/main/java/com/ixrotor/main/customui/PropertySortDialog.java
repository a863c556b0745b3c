/*
 * Shows the sort options in a vertical RecyclerView and records which one is tapped. The adapter
 * receives the stored selection index from PreferenceHandler so it can mark the current choice. A
 * tap saves that index, maps it to a sort key through setIndexSort, keeps it in selectedPosition
 * and dismisses the dialog. Callers use getSelectedPosition to tell a tapped option from a plain
 * close.
 */
package com.ixrotor.main.customui;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.Window;

import com.ixrotor.main.R;
import com.ixrotor.main.adapters.SortDialogAdapter;
import com.ixrotor.main.models.PropertySortModel;
import com.ixrotor.main.preferences.PreferenceHandler;
import com.ixrotor.main.utils.constants.AppConstants;

import java.util.List;

public class PropertySortDialog extends Dialog {

    private Context context;
    private List<PropertySortModel> propertySortModelList;
    private PreferenceHandler preferenceHandler;
    /**
     * Means that no option was tapped. Closing with close_ib leaves selectedPosition at this
     * value.
     */
    public static final int INITIAL_POSITION = -1;
    private int selectedPosition = INITIAL_POSITION;


    public PropertySortDialog(@NonNull Context context, List<PropertySortModel> propertySortModelList, PreferenceHandler preferenceHandler) {
        super(context);
        this.context = context;
        this.propertySortModelList = propertySortModelList;
        this.preferenceHandler = preferenceHandler;

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialoge_prop_sort);
        initUI();
    }

    private void initUI() {
        findViewById(R.id.close_ib).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        RecyclerView view = this.findViewById(R.id.sorting_listview);
        view.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        view.setAdapter(new SortDialogAdapter(context, propertySortModelList,
                preferenceHandler.getSortDialogSelection(), new SortDialogAdapter.OnClickListener() {
            @Override
            public void onClick(int position, PropertySortModel propertySortModel) {
                // The index is stored first so the next dialog opens with this row marked.
                // setIndexSort then stores the matching key, and selectedPosition is set before
                // dismiss, so the position is ready when the dialog closes.
                preferenceHandler.setSortDialogSelection(position);
                selectedPosition = position;
                setIndexSort(position);
                dismiss();
            }
        }));
    }


    public int getSelectedPosition() {
        return selectedPosition;
    }


    /**
     * Maps an adapter position to a fixed sort key through the AppConstants index constants, so
     * the row order of propertySortModelList has to line up with those constants. For example,
     * tapping the row at AppConstants.INDEX_PRICE_LOW_TO_HIGH stores "price_asc", and the row at
     * AppConstants.INDEX_HAS_VIDEOS stores "has_video".
     */
    private void setIndexSort(int position) {
         switch (position){
            case AppConstants.INDEX_POPULARITY:
                preferenceHandler.setLastSelectedSort("popularity");
                break;
            case AppConstants.INDEX_DATE_HIGH_TO_LOW:
                preferenceHandler.setLastSelectedSort("date_desc");
                break;
            case AppConstants.INDEX_DATE_LOW_TO_HIGH:
                preferenceHandler.setLastSelectedSort("date_asc");
                break;
            case AppConstants.INDEX_PRICE_HIGH_TO_LOW:
                preferenceHandler.setLastSelectedSort("price_desc");
                break;
            case AppConstants.INDEX_PRICE_LOW_TO_HIGH:
                preferenceHandler.setLastSelectedSort("price_asc");
                break;
            case AppConstants.INDEX_BEDS_HIGH_TO_LOW:
                preferenceHandler.setLastSelectedSort("beds_desc");
                break;
            case AppConstants.INDEX_BEDS_LOW_TO_HIGH:
                preferenceHandler.setLastSelectedSort("beds_asc");
                break;
            case AppConstants.INDEX_HAS_IMAGES:
                preferenceHandler.setLastSelectedSort("has_image");
                break;
            case AppConstants.INDEX_HAS_VIDEOS:
                preferenceHandler.setLastSelectedSort("has_video");
                break;
            // A position with no matching constant stores an empty key, which replaces the
            // previous sort rather than keeping it.
            default: preferenceHandler.setLastSelectedSort("");
        }

    }
}
