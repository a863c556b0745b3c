/*
 * Turns lists of videos and images into the pages of a ViewPager, with every video before every
 * image, and falls back to one empty Images page when both are empty. Each page inflates
 * item_viewpager and is set up as either a video container or a Glide-loaded image. A video page
 * stores a callback in its container's tag, and getContainerForWebViewAtPosition later hands that
 * callback to the shared VideoWebViewHandler. Taps on pages go to OnClickListener with the page
 * position. An image page calls PhotoSliderCallBack.readyForTransition once its load succeeds or
 * fails. setPhotos rebuilds the page list and switches image loads from the SMALL to the MEDIUM
 * URL.
 */
package com.ixrotor.main.adapters;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.annotation.Nullable;
import android.support.v4.view.PagerAdapter;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.ixrotor.main.R;
import com.ixrotor.main.customui.VideoWebViewHandler;
import com.ixrotor.main.customui.pinchtozoom.ImageMatrixTouchHandler;
import com.ixrotor.main.models.api6.propertiesModel.ImageLoadingPriortiesEnum;
import com.ixrotor.main.models.api6.propertiesModel.Images;
import com.ixrotor.main.models.api6.propertiesModel.MediaModel;
import com.ixrotor.main.models.api6.propertiesModel.VideoModel;
import com.ixrotor.main.utils.DisplayUtils;
import com.ixrotor.main.utils.Logger;
import com.ixrotor.main.utils.constants.TextSizeConstants;

import java.util.ArrayList;
import java.util.List;

public class PhotoAndVideoSliderAdapter extends PagerAdapter {

    List<Images> images;
    List<VideoModel> videos;
    /**
     * Pages in pager order, so index equals pager position; initPhotoSliderAdapter leaves it with
     * at least one entry.
     */
    ArrayList<MediaModel> list;

    RequestOptions imageOptions;
    LayoutInflater layoutInflater;
    private Activity context;
    PhotoSliderCallBack listner;
    OnClickListener onClickListener;
    /**
     * Index of the first image page, equal to the video count; left unchanged when the video list
     * passed in is null.
     */
    private int imagePosition = 0;
    /**
     * When true, images load the MEDIUM URL instead of SMALL.
     */
    boolean isAfterDetailHit = false;
    /**
     * Full screen enables pinch zoom and FIT_CENTER on images and hides the overlay on video
     * pages.
     */
    boolean isFullScreen;

    public interface PhotoSliderCallBack{
        void readyForTransition();
    }

    public void setListner(PhotoSliderCallBack listner) {
        this.listner = listner;
    }

    public PhotoAndVideoSliderAdapter(Activity context, List<VideoModel> videos, List<Images> images, boolean isAfterDetailHit, boolean isFullScreen, OnClickListener onClickListener) {
        this.context = context;
        this.videos = videos;
        this.images = images;
        this.isAfterDetailHit = isAfterDetailHit;
        this.isFullScreen = isFullScreen;
        this.onClickListener = onClickListener;
        // Shows a loading drawable while fetching and the no-image drawable on failure, caches
        // both source and transformed data on disk, and asks for high load priority.
        imageOptions = new RequestOptions()
                .placeholder(R.drawable.img_loading_pics_large)
                .error(R.drawable.no_image_placeholder)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .priority(Priority.HIGH);
        layoutInflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        initPhotoSliderAdapter(images, videos);
    }

    public interface OnClickListener {
         void onItemClick(int position, View v);
    }

    /**
     * A null video list keeps the current videos, but images are replaced even when null. The flag
     * is forced true so pages built afterwards request MEDIUM images, and the list is rebuilt
     * before notifyDataSetChanged so getCount reports the new size.
     */
    public void setPhotos(List<Images> images, ArrayList<VideoModel> videos){
        this.images = images;
        if(videos != null){
            this.videos = videos;
        }
        isAfterDetailHit = true;
        initPhotoSliderAdapter(this.images, this.videos);
        this.notifyDataSetChanged();
    }

    public void setIsAfterDetailHit(boolean isAfterDetailHit){
        this.isAfterDetailHit = isAfterDetailHit;
    }

    /**
     * Example: 2 videos and 3 images give [v0, v1, i0, i1, i2], so imagePosition is 2 and the
     * count is 5. With no videos and no images the list becomes a single new Images(), so the
     * pager still shows one page.
     */
    public void initPhotoSliderAdapter(List<Images> imageList, List<VideoModel> videoList) {
        list = new ArrayList<>();
        if (videoList != null) {
            if (videoList.size() > 0) {
                list.addAll(videoList);
                imagePosition = videoList.size();
            }else{
                imagePosition = 0;
            }
        }
        if(imageList != null && imageList.size() > 0) {
            list.addAll(imageList);
        }
        if(list.size() == 0) {
            list.add(new Images());
        }
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object instantiateItem(ViewGroup parent, final int position) {
        // Exceptions thrown while inflating or setting up are printed and swallowed, so the pager
        // never sees them.
        View v = null;
        try {
            v = layoutInflater.inflate(R.layout.item_viewpager, parent, false);
            if (v != null) {
                // The tag is the position as a String, for example "3", not an Integer.
                v.setTag("" + position);
                // intializeView adds the inflated view to the parent itself
                intializeView(parent, v, position);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Inflation yielded no view, so a centred white error text fills the page instead.
        if (v == null) {

            TextView view = new TextView(context);
            v = view;
            view.setText(context.getString(R.string.STR_ERROR_LOADING_VIDEO_IMAGE));
            view.setTextSize(TextSizeConstants.complexUnit, 13f);
            view.setPadding(DisplayUtils.convertDpToPixel(10, context), 0, DisplayUtils.convertDpToPixel(10, context), 0);
            view.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            view.setTextColor(Color.WHITE);
            view.setGravity(Gravity.CENTER);
            // The pager requires instantiateItem to attach the returned view to the container
            // itself.
            parent.addView(v);
        }
        return v;
    }

    public void intializeView(final ViewGroup parent, final View imageLayout, final int position) {

        final ProgressBar spinner = (ProgressBar) imageLayout.findViewById(R.id.progressBar);

        // On a video page the error text stays hidden until the web view reports an error, and the
        // web container is shown while the image and spinner are hidden.
        if (list.get(position) instanceof VideoModel) {
            final TextView errorMessage = imageLayout.findViewById(R.id.errormessage);
            errorMessage.setText(context.getString(R.string.STR_VIDEO_NOT_WORKING));
            errorMessage.setTextSize(TextSizeConstants.complexUnit, 16f);
            errorMessage.setGravity(Gravity.CENTER);
            errorMessage.setVisibility(View.GONE);

            imageLayout.findViewById(R.id.webview).setVisibility(View.VISIBLE);
            // Outside full screen the overlay is shown and its click handler reports the page. In
            // full screen it is hidden and taps reach the page root.
            if(!isFullScreen) {
                imageLayout.findViewById(R.id.overlay).setVisibility(View.VISIBLE);
            }else{
                imageLayout.findViewById(R.id.overlay).setVisibility(View.GONE);
            }
            imageLayout.findViewById(R.id.placeholder_iv).setVisibility(View.GONE);
            spinner.setVisibility(View.GONE);

            LinearLayout linearLayout = imageLayout.findViewById(R.id.webview);
            // The callback holds this page's spinner, error text and position. It is kept on the
            // page's container and handed to the shared handler when the player is bound there.
            linearLayout.setTag(new VideoWebViewHandler.VideoWebViewCallback() {
                @Override
                public void onReceivedError(WebView webview, int errorCode, String description, String failingUrl) {
                    Logger.e("Error in webview", errorCode + " ");
                    errorMessage.setVisibility(View.VISIBLE);
                }

                @Override
                public boolean onPageStartLoading() {
                    spinner.setVisibility(View.VISIBLE);
                    return false;
                }

                @Override
                public void onPageFinished(WebView webview, String url) {
                    Logger.e("Build Version: ", Build.VERSION.SDK_INT + "");
                    Logger.e("Target Build Version: ", 19 + "");
                    webview.setVisibility(View.VISIBLE);
                    spinner.setVisibility(View.GONE);
                }

                @Override
                public void onClick(View v) {
                    if(onClickListener != null){
                            onClickListener.onItemClick(position, v);
                    }
                }
            });

            imageLayout.findViewById(R.id.overlay).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onClickListener != null) {
                        // Passes the whole page view rather than the overlay, matching what the
                        // root click handler reports.
                        onClickListener.onItemClick(position, imageLayout);
                    }
                }
            });

            linearLayout.setVisibility(View.VISIBLE);
            imageLayout.setBackgroundColor(context.getResources().getColor(android.R.color.black));
            parent.addView(imageLayout);
        } else if (list.get(position) instanceof Images) {
            Images image = (Images) list.get(position);
            final ImageView imageView = (ImageView) imageLayout.findViewById(R.id.placeholder_iv);
            imageLayout.setVisibility(View.VISIBLE);
            spinner.setVisibility(View.GONE);

            // Full screen installs the pinch-to-zoom touch handler and fits the whole image. The
            // inline slider crops to fill the page instead.
            if(isFullScreen){
                imageView.setOnTouchListener(new ImageMatrixTouchHandler(imageView.getContext()));
                imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            }else{
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            }

            ImageLoadingPriortiesEnum imagePriority = ImageLoadingPriortiesEnum.SMALL;
            if (isAfterDetailHit)
                imagePriority = ImageLoadingPriortiesEnum.MEDIUM;

            Glide.with(context)
                    .load(image.getUrl(imagePriority))
                    .apply(imageOptions)
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            if(listner != null)
                            listner.readyForTransition();
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            if(listner != null)
                            listner.readyForTransition();
                            return false;
                        }
                    })
                    .into(imageView);

            parent.addView(imageLayout);
            // setTransitionName exists only from API 21, and the name encodes the position, for
            // example "thumb2" for page 2.
            if(Build.VERSION.SDK_INT >= 21)
                 imageView.setTransitionName("thumb" + position);
        }
        // Set for both page kinds; reports the position and the page root view.
        imageLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickListener != null)
                    onClickListener.onItemClick(position, v);
            }
        });
    }

    /**
     * Returns the VideoModel's HTML for video pages and an empty string for image pages. A
     * position outside the list throws from list.get.
     */
    public String getVideoContent(int position) {
        Logger.e("getVideoContent", position + "");
        if (list.get(position) instanceof VideoModel) {
            return ((VideoModel) list.get(position)).createHtmlString(context);
        }
        return "";
    }

    /**
     * Gives null when the page is not a video or view is null. The player is bound to the returned
     * container next, so the shared handler is given that page's callback here.
     */
    public LinearLayout getContainerForWebViewAtPosition(View view, int position) {
        Logger.e("getWebViewAtPosition", position + "");
        if (list.get(position) instanceof VideoModel && view != null) {
            LinearLayout container = (LinearLayout) view.findViewById(R.id.webview);
            // The tag holds the callback stored by intializeView for video pages, so the cast
            // holds for containers this adapter built.
            VideoWebViewHandler.getInstance().setListner((VideoWebViewHandler.VideoWebViewCallback) container.getTag());
            return container;
        }
        return null;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // object is the view that instantiateItem returned, so removing it detaches exactly that
        // page.
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Each page's key object is its own view, so identity comparison is enough.
        return view == object;
    }
}
