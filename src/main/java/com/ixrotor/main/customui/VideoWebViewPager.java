/*
 * Drives the shared VideoWebViewHandler from page changes in a ViewPager. Whenever a page is
 * selected, the first child view is added, the host resumes, or the data changes, checkVideoToPlay
 * finds the page view by its tag. It asks the adapter for that page's LinearLayout, binds the
 * WebView there, and loads the page's video markup. The two-argument constructor registers an
 * internal listener with super and forwards its events to one stored external listener. The
 * adapter must be a PhotoAndVideoSliderAdapter, set before any check runs.
 */
package com.ixrotor.main.customui;

import android.content.Context;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import com.ixrotor.main.adapters.PhotoAndVideoSliderAdapter;
import com.ixrotor.main.models.api6.propertiesModel.Images;
import com.ixrotor.main.models.api6.propertiesModel.VideoModel;

import java.util.ArrayList;
import java.util.List;

public class VideoWebViewPager extends ViewPager {

    PhotoAndVideoSliderAdapter adapter;
    VideoWebViewHandler videoWebViewHandler  = VideoWebViewHandler.getInstance();
    /**
     * Limits the deferred initial check to the first child added.
     */
    boolean firstviewAdded = false;
    /**
     * Holds one external listener; a second call to addOnPageChangeListener replaces the first.
     */
    OnPageChangeListener listener;
    Handler handler = new Handler();

    public VideoWebViewPager(@NonNull Context context) {
        super(context);
    }

    public VideoWebViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // Calls super directly, since the overridden addOnPageChangeListener only stores a
        // listener and never registers it.
        super.addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                if(listener != null)
                listener.onPageScrolled(position,positionOffset,positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                // The WebView moves to the new page before the external listener hears of the
                // selection.
                checkVideoToPlay(position);
                if(listener != null)
                listener.onPageSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                if(listener != null)
                listener.onPageScrollStateChanged(state);
            }
        });
    }

    @Override
    public void setAdapter(@Nullable PagerAdapter adapter) {
        // Throws ClassCastException for any other adapter type; null passes the cast.
        this.adapter = (PhotoAndVideoSliderAdapter) adapter;
        super.setAdapter(adapter);
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);

        if( !firstviewAdded )
        {
            firstviewAdded = true;
            // Deferred 10 ms through the handler, so the check runs after this add call returns
            // instead of during it.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    checkVideoToPlay(getCurrentItem());
                }
            },10);
        }

    }

    public void onResume() {
        checkVideoToPlay(getCurrentItem());
    }


    public  void  onDestroy()
    {
        // Clears the shared handler's container, content and WebView, so the next check builds a
        // new WebView.
        VideoWebViewHandler.getInstance().destroy();
    }

    public void checkVideoToPlay(int position)
    {
        // Null when no child carries this position's tag; the adapter receives that null.
        View parent = getChildAtPosition(position);
        LinearLayout view = adapter.getContainerForWebViewAtPosition(parent,position);
        if(view != null)
        {
            videoWebViewHandler.bindWebView(view);
            // The handler skips loading when this markup equals what it last loaded.
            VideoWebViewHandler.getInstance().loadURLContent(adapter.getVideoContent(position));

        }
    }

    public void  setPhotosAndVideos( List<Images> images , ArrayList<VideoModel> videos , boolean isAfterDetailHit)
    {
        adapter.setIsAfterDetailHit(isAfterDetailHit);
        adapter.setPhotos(images,videos);
        // Runs before notifyDataSetChanged, so it looks among the page views that exist before the
        // refresh.
        checkVideoToPlay(getCurrentItem());
        adapter.notifyDataSetChanged();
    }


    private View getChildAtPosition(int position) {
      for( int index = 0; index < getChildCount() ; index++)
      {
          View child = getChildAt(index);
          // Every child must carry a tag, and a page matches when its tag equals the position in
          // decimal: position 3 needs tag "3".
          if(child.getTag().equals(""+position))
          {
              return getChildAt(index);
          }
      }

      return null;
    }

    @Override
    public void addOnPageChangeListener(@NonNull OnPageChangeListener listener) {
        this.listener = listener;
    }
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
            // An IllegalArgumentException from super is printed, and the touch is then not
            // intercepted.
            try {
                return super.onInterceptTouchEvent(ev);
            } catch (IllegalArgumentException ex) {
                ex.printStackTrace();
            }
            return false;
    }
}
