/*
 * Shows a zoomable image loaded through Universal Image Loader and switches it between a
 * full-screen mode and a smaller mode. Before the image is loaded the stored scale type is
 * FIT_CENTER, and afterwards CENTER_CROP. Leaving full screen plays a scale animation from 1 to
 * 1.3, entering plays one from 1.3 back to 1, and the view and its scroll-container flag are
 * enabled only in full screen. loadUrl marks the view as loaded when the image is already in the
 * memory cache. On completion it replays the current mode with the pending afterintialization flag
 * and then clears that flag.
 */
package com.app.uimodels;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;

import com.ihome.ihomeapp.R;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;
import com.nostra13.universalimageloader.utils.MemoryCacheUtils;

import uk.co.senab.photoview.PhotoView;

public class CustomPhotoView extends PhotoView {
    boolean isFullScreen;
    boolean isShowDynamicThumb;
    boolean loaded;
    ImageView.ScaleType scaleType;
    /**
     * Decides whether the 1.3-to-1 animation for entering full screen holds its end state.
     */
    boolean isFillAfter = true;
    /**
     * Each showFullScreen call sets this flag, and loadUrl's completion callback reads it once and
     * then resets it to false.
     */
    boolean afterintialization = false;

    public CustomPhotoView(Context context) {
        super(context);
    }

    public CustomPhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomPhotoView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * The loaded argument only chooses the stored scale type and leaves the loaded field
     * unchanged. With a zero duration and the initialization path, only the non-full-screen zoom
     * is applied, and it takes effect at once.
     */
    public void intialize(boolean isFullScreen, boolean loaded) {
        setVisibility(View.VISIBLE);
        setScaleType(loaded);
        showFullScreen(isFullScreen, 0, true);
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void setLoaded(boolean loaded) {
        this.loaded = loaded;
    }

    /**
     * Only stores the type; showFullScreen applies it to the view when it differs from the current
     * one.
     */
    public void setScaleType(boolean isLoaded) {
        if (!isLoaded) {
            this.scaleType = ImageView.ScaleType.FIT_CENTER;
        } else this.scaleType = ImageView.ScaleType.CENTER_CROP;
    }

    public void showFullScreen(boolean isFullScreen, int durationMillis, boolean afterintialization) {
        this.afterintialization = afterintialization;
        // Outside initialization, an animation plays only when the mode changes. durationMillis is
        // halved with integer division, e.g. 301 gives 150 ms.
        if (!afterintialization) {
            if (isFullScreen != this.isFullScreen) {
                if (!isFullScreen) {
                    ScaleAnimation anim = new ScaleAnimation(1, 1.3f, 1, 1.3f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.3f);
                    anim.setDuration(durationMillis / 2);
                    anim.setFillAfter(true);
                    startAnimation(anim);
                } else {
                    ScaleAnimation anim = new ScaleAnimation(1.3f, 1, 1.3f, 1, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, .58f);
                    anim.setDuration(durationMillis / 2);
                    anim.setFillAfter(isFillAfter);
                    startAnimation(anim);
                }
            }
            if (scaleType != getScaleType())
                setScaleType(scaleType);
        } else {
            // During initialization the previous mode is ignored and only the non-full-screen zoom
            // is applied; the stored scale type is not applied on this path.
            if (!isFullScreen) {
                ScaleAnimation anim = new ScaleAnimation(1, 1.3f, 1, 1.3f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.3f);
                anim.setDuration(durationMillis / 2);
                anim.setFillAfter(true);
                startAnimation(anim);
            }
        }
        this.isFullScreen = isFullScreen;
        enableHorizontalScrolling(isFullScreen);
    }

    private void enableHorizontalScrolling(boolean isFullScreen) {
        if (isFullScreen) {
            this.setScrollContainer(true);
            this.setEnabled(true);
        } else {
            this.setScrollContainer(false);
            this.setEnabled(false);
        }
    }

    public boolean isShowDynamicThumb() {
        return isShowDynamicThumb;
    }


    public DisplayImageOptions getOptions(boolean isShowDynamicThumb, Drawable thumdrawable) {
        this.isShowDynamicThumb = isShowDynamicThumb;
        // A dynamic thumbnail is used for the loading, empty and failed states only when requested
        // and non-null; otherwise the app's loading and no-picture drawables are used. Both
        // variants cache in memory and on disk and honour EXIF orientation.
        return isShowDynamicThumb && thumdrawable != null ?
                new DisplayImageOptions.Builder()
                        .showImageForEmptyUri(thumdrawable)
                        .showImageOnFail(thumdrawable)
                        .showImageOnLoading(thumdrawable)
                        .cacheInMemory(true)
                        .cacheOnDisk(true)
                        .considerExifParams(true)
                        .build() :
                new DisplayImageOptions.Builder()
                        .showImageOnLoading(R.drawable.img_loading_pics_large)
                        .showImageForEmptyUri(R.drawable.img_no_pics_large)
                        .showImageOnFail(R.drawable.img_no_pics_large)
                        .cacheInMemory(true)
                        .cacheOnDisk(true)
                        .considerExifParams(true)
                        .build();
    }

    public void loadUrl(final String Url, boolean isShowDynamicThumb, Drawable thumdrawable, final SimpleImageLoadingListener simpleImageLoadingListner) {
        // The passed listener must be non-null, since each forwarded callback calls it without a
        // check. Only start, failure and completion are forwarded.
        setLoaded(MemoryCacheUtils.findCachedBitmapsForImageUri(Url, ImageLoader.getInstance().getMemoryCache()).size() != 0);
        ImageLoader.getInstance().displayImage(Url, this, getOptions(isShowDynamicThumb, thumdrawable), new SimpleImageLoadingListener() {
            @Override
            public void onLoadingStarted(String imageUri, View view) {
                simpleImageLoadingListner.onLoadingStarted(imageUri, view);
            }

            @Override
            public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                simpleImageLoadingListner.onLoadingFailed(imageUri, view, failReason);
            }

            @Override
            public void onLoadingComplete(final String imageUri, View view, Bitmap loadedImage) {
                simpleImageLoadingListner.onLoadingComplete(imageUri, view, loadedImage);
                // Marks the view loaded only after a successful load, then replays showFullScreen
                // with the current mode and the flag left by the last call. Resetting the flag
                // afterwards makes later replays take the mode-change path.
                setLoaded(true);
                showFullScreen(CustomPhotoView.this.isFullScreen, 0, afterintialization);
                afterintialization = false;
            }

        });
    }

}
