/*
 * Feeds a RecyclerView with property rows read from a LiveData list, plus one trailing
 * progress-footer row. Each data row is filled through data binding, loads its first image's small
 * URL with Glide and forwards card and favourite taps to the caller's OnClickListener. The footer
 * holder is remembered when it is bound, so the host can show or hide the spinner through
 * setFooterVisibility. The LiveData value must be non-null whenever counts or rows are requested.
 * Callers that change the list report it through updateItem, removeItem or
 * updateAdapterAfterInsertion.
 */
package com.ixrotor.main.adapters;

import android.arch.lifecycle.MutableLiveData;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.ixrotor.main.R;
import com.ixrotor.main.databinding.RowListingsBinding;
import com.ixrotor.main.managers.AppManager;
import com.ixrotor.main.models.api6.propertiesModel.ImageLoadingPriortiesEnum;
import com.ixrotor.main.models.api6.propertiesModel.PropertyInfoApi6;
import com.ixrotor.main.utils.Logger;

import java.util.List;

public class ListingAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int TYPE_ITEM = 1;
    private static final int TYPE_FOOTER = 2;
    /**
     * Shared Glide options: a loading image while fetching, the no-image drawable on failure, disk
     * caching of original and transformed images, and high priority.
     */
    RequestOptions imageOptions;
    private MutableLiveData<List<PropertyInfoApi6>> items;
    private Context context;
    private OnClickListener onClickListener;
    private String selectedLanguage;
    /**
     * Last footer holder bound; null until the footer row is first bound, and while it is null
     * setFooterVisibility does nothing.
     */
    private FooterListingHolder footerHolder;
    /**
     * List size passed to the previous updateAdapterAfterInsertion call; starts at 0.
     */
    private int dataSize;
    private AppManager appManager;
    private String areaUnit;

    public ListingAdapter(Context context, AppManager appManager, MutableLiveData<List<PropertyInfoApi6>> items, String selectedLanguage, String areaUnit, OnClickListener onClickListener) {
        this.context = context;
        this.items = items;
        this.imageOptions = new RequestOptions()
                .placeholder(R.drawable.img_loading_pics_large)
                .error(R.drawable.no_image_placeholder)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .priority(Priority.HIGH);
        this.onClickListener = onClickListener;
        this.selectedLanguage = selectedLanguage;
        this.appManager = appManager;
        this.areaUnit = areaUnit;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The view type comes from getItemViewType: the footer inflates the small progress-bar
        // layout, and items inflate the data-bound row.
        if (viewType == TYPE_FOOTER) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.progressbar_small, parent, false);
            return new FooterListingHolder(view);
        } else if (viewType == TYPE_ITEM) {
            RowListingsBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.row_listings, parent, false);
            return new ItemListingHolder(binding.getRoot());
        }
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof FooterListingHolder) {
            footerHolder = (FooterListingHolder) holder;
        } else if (holder instanceof ItemListingHolder) {
            ItemListingHolder listingHolder = (ItemListingHolder) holder;
            // Here position is always below the list size, because the only position equal to the
            // size is the footer.
            final PropertyInfoApi6 propertyInfo = items.getValue().get(position);
            listingHolder.binding.setPropertyInfo(propertyInfo);
            listingHolder.binding.setLanguage(selectedLanguage);
            listingHolder.binding.setAppManager(appManager);
            listingHolder.binding.setAreaUnit(areaUnit);
            listingHolder.binding.itemCardListing.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reports the position and property captured when this row was bound, together
                    // with the row's binding.
                    onClickListener.onItemClick(position, propertyInfo, listingHolder.binding);
                }
            });
            listingHolder.binding.favouriteCb.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Passes the requested new state: true to add a property that is not yet a
                    // favourite, false to remove one that is.
                    if (propertyInfo.isFavourite()) {
                        onClickListener.onClick(propertyInfo.getProperty_id(), false, view, position);
                    } else {
                        onClickListener.onClick(propertyInfo.getProperty_id(), true, view, position);
                    }
                }
            });
            // Stays empty when there is no image list or the list is empty; otherwise it holds the
            // first image's small URL.
            String url = "";
            if (propertyInfo.getImagesList() != null) {
                if (propertyInfo.getImagesList().size() > 0) {
                    url = propertyInfo.getImagesList().get(0).getUrl(ImageLoadingPriortiesEnum.SMALL);
                }
            }
            Glide.with(context).load(url).apply(imageOptions).into(listingHolder.binding.thumbIv);
            // Set to an empty string when there is no package, so a recycled row does not keep the
            // previous row's label.
            listingHolder.binding.packageTv.setText(propertyInfo.getPropertyPackage() != null ? propertyInfo.getPackage(context) : "");
            listingHolder.binding.dateTimeTv.setText(propertyInfo.getTimeIntervalFromDate(context, "yyyy-MM-dd HH:mm:ss", propertyInfo.getDate()));
        }
    }

    @Override
    public int getItemCount() {
        // One extra row for the progress footer
        return items.getValue().size() + 1;
    }

    /**
     * Number of data rows, without the footer.
     */
    public int getItemsSize() {
        return items.getValue().size();
    }

    @Override
    public int getItemViewType(int position) {
        // With 10 properties, positions 0 to 9 are items and position 10 is the footer.
        if (isPositionFooter(position)) {
            return TYPE_FOOTER;
        }
        return TYPE_ITEM;
    }

    /**
     * Takes a View visibility constant such as View.VISIBLE or View.GONE.
     */
    public void setFooterVisibility(int visibility) {
        if (footerHolder != null) {
            if (footerHolder.proressBar != null)
                footerHolder.proressBar.setVisibility(visibility);
        }
    }

    public void updateItem(int position, PropertyInfoApi6 item) {
        // A position at or beyond the list size is ignored rather than throwing.
        if (items.getValue().size() > position) {
            items.getValue().set(position, item);
            notifyItemChanged(position);
        }
    }

    public void removeItem(int position) {
        items.getValue().remove(position);
        notifyItemRemoved(position);
        // Rebinds the rows from the removed position onward, so the positions their click
        // listeners capture move down by one.
        notifyItemRangeChanged(position, getItemCount());
    }

    private boolean isPositionFooter(int position) {
        return position == items.getValue().size();
    }

    public void updateAdapterAfterInsertion(int size) {
        // Up to 25 rows redraws everything. Beyond that, only a range is refreshed, starting at
        // the old size if the list grew and at 0 otherwise. Example: dataSize 25 and size 50 calls
        // notifyItemRangeChanged(25, 50), while dataSize 50 and size 30 calls (0, 30).
        if (size <= 25) {
            notifyDataSetChanged();
        } else {
            notifyItemRangeChanged(size > dataSize ? dataSize : 0, size);
        }
        Logger.e("size", size + "");
        Logger.e("get value size", items.getValue().size() + "");
        // Remembered as the starting point for the next call.
        dataSize = size;
    }

    /**
     * Host callbacks: onClick for favourite toggles, onItemClick for taps on the whole card.
     */
    public interface OnClickListener {
        void onClick(String propertyId, Boolean isFavourite, View view, int position);
        void onItemClick(int position, PropertyInfoApi6 propertyInfo, RowListingsBinding binding);
    }

    public class ItemListingHolder extends RecyclerView.ViewHolder {
        public RowListingsBinding binding;

        ItemListingHolder(View view) {
            super(view);
            // Gets the binding for the root that DataBindingUtil.inflate created in
            // onCreateViewHolder.
            this.binding = DataBindingUtil.bind(view);
        }
    }

    class FooterListingHolder extends RecyclerView.ViewHolder {
        ProgressBar proressBar;

        public FooterListingHolder(@NonNull View itemView) {
            super(itemView);
            // Null if the inflated layout has no view with this id, a case setFooterVisibility
            // checks for.
            proressBar = itemView.findViewById(R.id.progress_small);
        }
    }


}
