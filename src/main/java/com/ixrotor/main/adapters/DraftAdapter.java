/*
 * Shows a live list of draft property records as RecyclerView rows, each with a thumbnail, an
 * address and an action panel that slides out. onCreateViewHolder inflates a data-bound row, and
 * onBindViewHolder reads the current value of the MutableLiveData on every bind. It fills the
 * bindings, loads the first image through Glide and sends taps to the caller's OnClickListener.
 * The menu and cross buttons call the two slide methods, and isRTL reverses which of them opens or
 * closes the panel.
 */
package com.ixrotor.main.adapters;

import android.arch.lifecycle.MutableLiveData;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.TranslateAnimation;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.ixrotor.main.R;
import com.ixrotor.main.databinding.RowDraftsBinding;
import com.ixrotor.main.managers.AppManager;
import com.ixrotor.main.models.api6.propertiesModel.ImageLoadingPriortiesEnum;
import com.ixrotor.main.models.api6.propertiesModel.PropertyInfoApi6;

import java.util.List;

public class DraftAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The list is read through getValue() on every bind and count, so the LiveData value must be
     * non-null whenever the RecyclerView queries the adapter.
     */
    private MutableLiveData<List<PropertyInfoApi6>> items;
    private Context context;
    /**
     * Built once and shared by every row's Glide request: a loading placeholder, an error
     * drawable, full disk caching and high priority.
     */
    private RequestOptions imageOptions;
    private OnClickListener onClickListener;

    private String selectedLanguage;
    private AppManager appManager;
    /**
     * Mirrors the slide direction and decides which slide method shows the panel and which hides
     * it.
     */
    boolean isRTL = false;


    public DraftAdapter(Context context, AppManager appManager, MutableLiveData<List<PropertyInfoApi6>> items,
                        boolean isRTL, String selectedLanguage,
                        OnClickListener onClickListener) {
        this.items = items;
        this.context = context;
        this.imageOptions = new RequestOptions()
                .placeholder(R.drawable.img_loading_pics_large)
                .error(R.drawable.no_image_placeholder)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .priority(Priority.HIGH);
        this.isRTL = isRTL;

        this.selectedLanguage = selectedLanguage;
        this.appManager = appManager;
        this.onClickListener = onClickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        RowDraftsBinding propertyItemBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.row_drafts, parent, false);
        return new DraftHolder(propertyItemBinding.getRoot());
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        String thumbnailUrl;
        final DraftHolder draftHolder = (DraftHolder) holder;
        // The position i is captured by every click listener below, so a callback reports the
        // position this row had when it was bound.
        final PropertyInfoApi6 propertyInfo = items.getValue().get(i);
        draftHolder.binding.setPropertyInfo(propertyInfo);
        draftHolder.binding.setLanguage(selectedLanguage);
        draftHolder.binding.setAppManager(appManager);
        draftHolder.binding.itemCardListing.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onClickListener.onClick(propertyInfo, i);
            }
        });

        // Only the first image is used, at SMALL size; a null or empty image list passes an empty
        // URL to Glide instead of a thumbnail.
        if (items.getValue().get(i).getImagesList() != null && items.getValue().get(i).getImagesList().size() > 0) {
            thumbnailUrl = items.getValue().get(i).getImagesList().get(0).getUrl(ImageLoadingPriortiesEnum.SMALL);
        } else {
            thumbnailUrl = "";
        }
        Glide.with(context).load(thumbnailUrl).apply(imageOptions).into(draftHolder.binding.thumbIv);

        String address = "";
        if (items.getValue().get(i).getLocation() != null)
            address = items.getValue().get(i).getLocation().getLocationBreadCrumb(selectedLanguage);
        draftHolder.binding.addressTv.setText(address);
        // Rows are recycled, so the panel is reset to closed and any fill-after transform is
        // cleared; otherwise a panel opened on one item would still show on another.
        draftHolder.binding.menuActionLayout.clearAnimation();
        draftHolder.binding.menuActionLayout.setVisibility(View.GONE);
        draftHolder.binding.menuIb.setVisibility(View.VISIBLE);
        // Hides the menu button while the panel is open; in LTR this slides the panel in from the
        // right, and in RTL from the left.
        draftHolder.binding.menuIb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                draftHolder.binding.menuIb.setVisibility(View.GONE);

                if (isRTL)
                    slidefromLeftToRight(draftHolder.binding.menuActionLayout, draftHolder.binding.mainContent);
                else
                    slidefromRightToLeft(draftHolder.binding.menuActionLayout, draftHolder.binding.mainContent);

            }
        });

        // Brings the menu button back and runs the opposite slide, which hides the panel again.
        draftHolder.binding.crossIb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                draftHolder.binding.menuIb.setVisibility(View.VISIBLE);
                if (isRTL)
                    slidefromRightToLeft(draftHolder.binding.menuActionLayout, draftHolder.binding.mainContent);
                else
                    slidefromLeftToRight(draftHolder.binding.menuActionLayout, draftHolder.binding.mainContent);

            }
        });

        draftHolder.binding.editIb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Edit reports the same callback as tapping the card, so the caller cannot tell
                // the two apart.
                onClickListener.onClick(propertyInfo, i);
            }
        });

        draftHolder.binding.deleteIb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Delete and upload go through onItemClick, and the caller tells them apart by the
                // "@delete" or "@upload" tag string.
                onClickListener.onItemClick(i, "@delete");
            }
        });

        draftHolder.binding.uploadIb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onClickListener.onItemClick(i, "@upload");
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.getValue().size();
    }


    public interface OnClickListener {
        void onClick(PropertyInfoApi6 item, int position);

        void onItemClick(int position, String from);
    }

    public class DraftHolder extends RecyclerView.ViewHolder {
        /**
         * Row binding that onBindViewHolder uses to reach every view and binding variable.
         */
        RowDraftsBinding binding;

        DraftHolder(View view) {
            super(view);
            // Binds to the root that onCreateViewHolder already inflated, so this returns that
            // same row's binding.
            binding = (RowDraftsBinding) DataBindingUtil.bind(view);
        }
    }

    /**
     * In LTR this slides the panel in from its own width to zero and makes it VISIBLE; in RTL it
     * slides it out to the left and makes it GONE. A height of 0 means the panel has not been laid
     * out yet, so half the content width is used instead: with content 600px wide, an LTR panel
     * starts at x=300.
     */
    public void slidefromRightToLeft(View slideto, View contentBox) {
        TranslateAnimation animate = null;
        if (isRTL) {
            if (slideto.getHeight() == 0)
                animate = new TranslateAnimation(0, -(contentBox.getWidth() / 2), 0, 0);
            else
                animate = new TranslateAnimation(0, -slideto.getWidth(), 0, 0);
        } else {
            if (slideto.getHeight() == 0)
                animate = new TranslateAnimation(contentBox.getWidth() / 2, 0, 0, 0);
            else
                animate = new TranslateAnimation(slideto.getWidth(), 0, 0, 0);
        }
        // Both slide methods run for 500 ms.
        animate.setDuration(500);

        slideto.startAnimation(animate);
        // Visibility is set right after the animation starts; fill-after keeps the final offset
        // only in the direction that shows the panel.
        if (isRTL) {
            animate.setFillAfter(false);
            slideto.setVisibility(View.GONE);
        } else {
            animate.setFillAfter(true);
            slideto.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Mirror of slidefromRightToLeft: in RTL it slides the panel in from its negative width and
     * shows it, and in LTR it slides it right and hides it. Half the content width stands in for a
     * panel that has not been laid out yet.
     */
    public void slidefromLeftToRight(View slideto, View contentBox) {
        TranslateAnimation animate = null;
        if (isRTL) {
            if (slideto.getHeight() == 0) {
                animate = new TranslateAnimation(-(contentBox.getWidth() / 2), 0, 0, 0);
            } else {
                animate = new TranslateAnimation(-slideto.getWidth(), 0, 0, 0);
            }
        } else {
            if (slideto.getHeight() == 0) {
                animate = new TranslateAnimation(0, contentBox.getWidth() / 2, 0, 0);
            } else {
                animate = new TranslateAnimation(0, slideto.getWidth(), 0, 0);
            }
        }
        animate.setDuration(500);

        slideto.startAnimation(animate);
        if (isRTL) {
            animate.setFillAfter(true);
            slideto.setVisibility(View.VISIBLE);
        } else {
            animate.setFillAfter(false);
            slideto.setVisibility(View.GONE);
        }
    }


}
