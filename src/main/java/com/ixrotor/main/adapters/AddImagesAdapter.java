/*
 * Shows a list of Images as thumbnail rows. Each row loads the image's small URL with Glide and
 * has a close button, a retry view for failures and a circular progress value. Taps on those three
 * views go to one OnClickListener along with the row position and model. The adapter works on the
 * caller's list. It changes status and progress on those objects in place, then asks RecyclerView
 * to rebind only the rows that changed.
 */
package com.ixrotor.main.adapters;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.ixrotor.main.R;
import com.ixrotor.main.databinding.RowAddImagesItemBinding;
import com.ixrotor.main.enums.ImageStatusEnum;
import com.ixrotor.main.models.api6.propertiesModel.ImageLoadingPriortiesEnum;
import com.ixrotor.main.models.api6.propertiesModel.Images;
import com.ixrotor.main.utils.Logger;

import java.util.List;

public class AddImagesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<Images> items;
    private Context context;
    private OnClickListener onClickListener;
    /**
     * Built once in the constructor and reused for every row. It shows a loading placeholder
     * during the load and an error drawable if the load fails, caches both source and resized data
     * on disk, and requests high priority.
     */
    RequestOptions imageOptions;


    public AddImagesAdapter(Context context, List<Images> items, OnClickListener onClickListener) {
        this.items = items;
        this.context = context;
        this.onClickListener = onClickListener;
        imageOptions = new RequestOptions()
                .placeholder(R.drawable.img_loading_pics_large)
                .error(R.drawable.no_image_placeholder)
                .diskCacheStrategy(DiskCacheStrategy.ALL).priority(Priority.HIGH);

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RowAddImagesItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.row_add_images_item, parent, false);
        return new DataHolder(binding.getRoot());
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder rvh, final int position) {
        final DataHolder holder = (DataHolder) rvh;
        // position must lie in 0..items.size()-1, or List.get throws.
        final Images imageModel = items.get(position);

        holder.binding.setImageModel(imageModel);

        // Rows always show the SMALL variant, whatever the image's status.
        String url = imageModel.getUrl(ImageLoadingPriortiesEnum.SMALL);
        Glide.with(context)
                .load(url)
                .apply(imageOptions)
                .into(holder.binding.itemImage);

        // The three listeners capture position and imageModel as they were when this row was last
        // bound, so a click reports those values.
        holder.binding.closeIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickListener.onClose(position, imageModel);
            }
        });


        holder.binding.itemImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickListener.onClick(position, imageModel);
            }
        });

        // Progress is read from the model on every bind, so changeProgresByIndex only has to
        // update the model and notify.
        holder.binding.circleSeekbar.setValue(imageModel.getProgress());

        holder.binding.itemImageFailed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickListener.onFailed(position, imageModel);
            }
        });
    }


    public class DataHolder extends RecyclerView.ViewHolder {
        RowAddImagesItemBinding binding;

        DataHolder(View v) {
            super(v);
            binding = DataBindingUtil.bind(v);
        }
    }

    public interface OnClickListener {
        void onClick(int position, Images imageModel);

        void onClose(int position, Images imageModel);

        void onFailed(int position, Images imageModel);
    }

    public void changeStatusOfAll(ImageStatusEnum statusEnum) {
        // Uploaded images keep their status, as in AddPropertyViewModel.changeImageListStatus.
        for (Images item : items) {
            if (item.getStatus() != ImageStatusEnum.UPLOADED) {
                item.setStatus(statusEnum);
            }
        }
        // Rebinds every row, including uploaded ones whose status was left as it was; an empty
        // list gives a range of zero rows.
        notifyItemRangeChanged(0, getItemCount());
    }

    public void changeStatusByIndex(int index, ImageStatusEnum statusEnum) {
        Logger.e("changeStatusByIndex", "in");

        // index must be a valid position; only that one row is rebound.
        items.get(index).setStatus(statusEnum);
        notifyItemChanged(index);
    }

    public void changeProgresByIndex(float progress, int index) {
        Logger.e("changeProgresByIndex", "progress: " + progress);

        // A progress update also forces the status to UPLOADING, so any earlier status, such as a
        // failure, is replaced as soon as progress arrives.
        items.get(index).setStatus(ImageStatusEnum.UPLOADING);
        items.get(index).setProgress(progress);
        notifyItemChanged(index);
    }


    @Override
    public int getItemCount() {
        return items.size();
    }
}
