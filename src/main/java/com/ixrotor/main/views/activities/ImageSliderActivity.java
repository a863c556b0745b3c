/*
 * Shows full-screen slides of the videos and images passed in the launching intent, starting at a
 * given position, and gives that position back to the caller when the user leaves. onCreate reads
 * the intent extras before initUI, because the adapter is built from those lists. initUI sets up
 * the toolbar and the arrow buttons, then creates the adapter. Each page-change callback stores
 * the page index in pagerPosition and calls setEnableDisable, which rewrites the "n/total" title
 * and greys out an arrow at either end. onBackPressed, which the toolbar's up button also reaches,
 * returns pagerPosition under "AdapterPosition" with RESULT_OK.
 */
package com.ixrotor.main.views.activities;

import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.graphics.drawable.DrawableCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.Window;
import android.widget.ImageButton;
import android.widget.TextView;

import com.ixrotor.main.R;
import com.ixrotor.main.adapters.PhotoAndVideoSliderAdapter;
import com.ixrotor.main.base.BaseActivity;
import com.ixrotor.main.base.BaseViewModel;
import com.ixrotor.main.customui.VideoWebViewPager;
import com.ixrotor.main.enums.ViewModelEventsEnum;
import com.ixrotor.main.models.api6.propertiesModel.Images;
import com.ixrotor.main.models.api6.propertiesModel.VideoModel;
import com.ixrotor.main.utils.Logger;

import java.util.List;

public class ImageSliderActivity extends BaseActivity<BaseViewModel, ViewDataBinding> implements View.OnClickListener {

    private static final String TAG = ImageSliderActivity.class.getCanonicalName();
    /**
     * Starts from the "AdapterPosition" extra, or 0 if it is absent, changes on every page
     * callback, and is the value sent back on exit.
     */
    int pagerPosition;
    TextView mTitle;
    List<Images> imagesList;
    /**
     * Stays null unless the intent carries "VideoModel", and is handed to the adapter either way.
     */
    List<VideoModel> videoList;
    private PhotoAndVideoSliderAdapter photoAndVideoSliderAdapter;
    private VideoWebViewPager viewPagerSlider;

    @Override
    public Class<BaseViewModel> getViewModel() {
        return BaseViewModel.class;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_image_slider;
    }

    @Override
    public void onObserve(ViewModelEventsEnum vmee, Object event) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before any content is added, so this call comes ahead
        // of super.onCreate.
        getWindow().requestFeature(Window.FEATURE_ACTIVITY_TRANSITIONS);
        super.onCreate(savedInstanceState);
        if (getIntent().hasExtra("VideoModel"))
            videoList = getIntent().getParcelableArrayListExtra("VideoModel");
        imagesList = getIntent().getParcelableArrayListExtra("Images");
        pagerPosition = getIntent().getIntExtra("AdapterPosition", 0);

        initUI();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Initialize UI components
     */
    private void initUI() {
        // Any failure here is only logged, so the screen can be left partly set up, without a
        // pager.
        try {

            final Toolbar toolbar = findViewById(R.id.toolbar);
            toolbar.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), android.R.color.transparent));
            setSupportActionBar(toolbar);
            mTitle = toolbar.findViewById(R.id.toolbar_title);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            // The action bar title stays empty because the page counter is drawn in mTitle
            // instead.
            getSupportActionBar().setTitle("");
            findViewById(R.id.next_ib).setOnClickListener(this);
            findViewById(R.id.previous_ib).setOnClickListener(this);
            intializePhotoAdapter();
        } catch (Exception e) {
            Logger.e(TAG, "Error while initialize UI components and message =" + e.getMessage());
        }
    }

    /**
     * Initialize Photos Adapter and set it to Viewpager
     */
    private void intializePhotoAdapter() {
        try {
            viewPagerSlider = findViewById(R.id.viewPager);
            photoAndVideoSliderAdapter = new PhotoAndVideoSliderAdapter(this, videoList, imagesList, true, true,null);
            viewPagerSlider.setAdapter(photoAndVideoSliderAdapter);
            // Passing false jumps straight to the starting page with no scroll animation.
            viewPagerSlider.setCurrentItem(pagerPosition, false);

            // The count is read once, so the title's total assumes the adapter's item count never
            // changes.
            final int totalSize = photoAndVideoSliderAdapter.getCount();
            viewPagerSlider.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int i, float v, int i1) {
                    // While dragging, this reports the first page still on screen, so the counter
                    // and arrows follow the scroll and not only the settled page.
                    pagerPosition = i;
                    setEnableDisable(i, totalSize);
                }

                @Override
                public void onPageSelected(int i) {
                    pagerPosition = i;
                    setEnableDisable(i, totalSize);
                }

                @Override
                public void onPageScrollStateChanged(int i) {

                }
            });
        } catch (Exception e) {
            Logger.e(TAG, "Error while initialize UI components and message =" + e.getMessage());
        }
    }

    private void setEnableDisable(int pos, int size) {
        // pos is zero-based and pos + 1 is added as ints before the string join, so index 2 of 5
        // items shows "3/5".
        mTitle.setText(pos + 1 + "/" + size);
        // On the first page "previous" is disabled and tinted with text_color_5; on any other page
        // it is enabled and white.
        if (pos == 0) {
            findViewById(R.id.previous_ib).setEnabled(false);
            ((ImageButton) findViewById(R.id.previous_ib)).setImageDrawable(getDrawable(R.drawable.ic_left_arrow_thin, getResources().getColor(R.color.text_color_5)));
        } else {
            findViewById(R.id.previous_ib).setEnabled(true);
            ((ImageButton) findViewById(R.id.previous_ib)).setImageDrawable(getDrawable(R.drawable.ic_left_arrow_thin, Color.WHITE));
        }
        // The last index is count - 1. With 5 items, index 4 disables "next"; with 1 item, both
        // arrows are disabled.
        if (pos == photoAndVideoSliderAdapter.getCount() - 1) {
            findViewById(R.id.next_ib).setEnabled(false);
            ((ImageButton) findViewById(R.id.next_ib)).setImageDrawable(getDrawable(R.drawable.ic_right_arrow_thin, getResources().getColor(R.color.text_color_5)));
        } else {
            findViewById(R.id.next_ib).setEnabled(true);
            ((ImageButton) findViewById(R.id.next_ib)).setImageDrawable(getDrawable(R.drawable.ic_right_arrow_thin, Color.WHITE));
        }
    }

    /**
     * Tints a drawable resource with one flat color. mutate() gives this copy its own state, so
     * the tint does not carry over to other uses of the same resource. SRC_IN keeps the icon's
     * shape and alpha but replaces its color.
     */
    private Drawable getDrawable(int drawableInt, int color) {

        Drawable wrappedDrawable = DrawableCompat.wrap(getResources().getDrawable(drawableInt).mutate());
        DrawableCompat.setTint(wrappedDrawable, color);
        DrawableCompat.setTintMode(wrappedDrawable, PorterDuff.Mode.SRC_IN);
        return wrappedDrawable;
    }

    @Override
    public void onClick(View view) {
        // Each arrow moves one page with animation. The ends are guarded by setEnableDisable,
        // which disables the arrow that would step past them.
        switch (view.getId()) {
            case R.id.next_ib:
                viewPagerSlider.setCurrentItem(viewPagerSlider.getCurrentItem() + 1, true);
                break;
            case R.id.previous_ib:
                viewPagerSlider.setCurrentItem(viewPagerSlider.getCurrentItem() - 1, true);
                break;
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        // The result is set in onBackPressed; returning false leaves the up navigation to that
        // call.
        onBackPressed();
        return false;
    }

    @Override
    public void onBackPressed() {
        // The result must be set before super.onBackPressed finishes the activity. It uses the
        // same "AdapterPosition" key as the incoming extra, so the caller can resume at the last
        // viewed slide.
        Intent intent = new Intent();
        intent.putExtra("AdapterPosition", pagerPosition);
        setResult(RESULT_OK, intent);
        super.onBackPressed();
    }
}
