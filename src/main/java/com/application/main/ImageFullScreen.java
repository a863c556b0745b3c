/*
 * Shows a swipeable full-screen pager of images followed by videos, both passed in through the
 * launching Intent, under a themed header with a back button, a "current / total" counter and the
 * current image's title. onCreate styles the header from DataManager's theme, then initItems
 * builds the VideoImageAdapter and moves the pager to the requested position. The adapter calls
 * back through Events and CallBackMediaPager: page changes update the counter and title, and a
 * tapped page's Boolean tag expands or collapses the header. On release inside a back button, the
 * current page index is returned to the caller as the result.
 */
package com.application.main;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.app.adapters.VideoImageAdapter;
import com.app.interfaces.CallBackMediaPager;
import com.app.interfaces.Events;
import com.app.managers.DataManager;
import com.app.models.HackyViewPager;
import com.app.models.ThemeElementObject;
import com.app.models.data.Images;
import com.app.models.data.VideoModel;
import com.app.uimodels.CustomMultipleSelectionButton;
import com.app.utils.AnimationUtils;
import com.app.utils.ScreenUtils;
import com.app.utils.Utils;
import com.ihome.ihomeapp.R;

import java.util.ArrayList;

/**
 * The activity is its own touch, click, Events and pager listener, so the adapter, the arrow views
 * and the back buttons all call into this one instance. itemsCount, imagesList and pager are the
 * state those callbacks share.
 */
public class ImageFullScreen extends Activity implements View.OnTouchListener, Events, CallBackMediaPager, View.OnClickListener {
    private Context context;
    private ThemeElementObject themeObject;
    /**
     * Raw value from the "headerHeight" extra, turned into the header's minimum height through
     * Utils.getPercentageHeight; it stays 0 when the extra is absent.
     */
    private int headerHeight = 0;
    private TextView txtBackBtnL, txtBackBtnR, txtCountHeader, txtTitle, txtLeftArrow, txtRightArrow;
    /**
     * Bounds of the back button taken on ACTION_DOWN, in its parent's coordinates; later MOVE and
     * UP events are tested against it.
     */
    private Rect rect;
    private LinearLayout headerLayout;
    private HackyViewPager pager;
    private ArrayList<Images> imagesList;

    /**
     * Hands the new orientation and the pager to the adapter so it can relayout its pages. The
     * pager must already hold its VideoImageAdapter, which initItems sets during onCreate.
     */
    public void notifyAdapterOrientation(int orientation) {
        ((VideoImageAdapter) pager.getAdapter()).notifyOrienation(orientation, pager);
    }

    /**
     * Android delivers this only for configuration changes the activity declares it handles; for
     * any other change the activity is recreated and this method is not called.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        notifyAdapterOrientation(newConfig.orientation);
        super.onConfigurationChanged(newConfig);
    }

    @SuppressLint({"InlinedApi", "NewApi", "RtlHardcoded"})
    @Override
    protected void onCreate(Bundle arg0) {
        super.onCreate(arg0);
        // Window features must be requested before setContentView, so this call has to stay ahead
        // of the next line.
        requestWindowFeature(Window.FEATURE_ACTION_BAR_OVERLAY);
        setContentView(R.layout.activity_image_full_screen);
        context = this;
        themeObject = extractObject();
        Bundle extras = getIntent().getExtras();
        if (extras != null && extras.containsKey("headerHeight")) {
            headerHeight = extras.getInt("headerHeight");
        }
        // Two typefaces: the app theme's font file for the back buttons, title and arrows, and
        // this screen's own theme element font for the counter.
        Typeface fontFaceImage = DataManager.getInstance(this).getFont(DataManager.getInstance(this).getAppConfigurations().getTheme().getFontFile());
        Typeface fontFace = DataManager.getInstance(this).getFont(themeObject.getElementFont());
        headerLayout = (LinearLayout) findViewById(R.id.headerLayout);
        txtBackBtnR = (TextView) headerLayout.findViewById(R.id.txtBackBtnR);
        txtBackBtnL = (TextView) headerLayout.findViewById(R.id.txtBackBtnL);
        txtLeftArrow = (TextView) findViewById(R.id.leftarrow);
        txtRightArrow = (TextView) findViewById(R.id.rightarrow);
        txtTitle = (TextView) findViewById(R.id.txtTitle);
        txtCountHeader = (TextView) headerLayout.findViewById(R.id.txtCountHeader);
        headerLayout.setMinimumHeight(Utils.getPercentageHeight(context, headerHeight));
        txtBackBtnL.setText(DataManager.getInstance(this).getAppConfigurations().getTheme().getHeader().getHeaderLeftButtonTextIcon());
        txtBackBtnL.setTextSize(themeObject.getTextSize2(this));
        txtBackBtnL.setTextColor(Color.parseColor(themeObject.getTextColor()));
        txtBackBtnR.setText(DataManager.getInstance(this).getAppConfigurations().getTheme().getHeader().getHeaderLeftButtonTextIcon());
        // Both back buttons get the same header icon text; flipping this one horizontally makes
        // the glyph point the other way for right-to-left layouts.
        txtBackBtnR.setScaleX(-1);
        txtBackBtnR.setTextSize(themeObject.getTextSize2(this));
        txtBackBtnR.setTextColor(Color.parseColor(themeObject.getTextColor()));
        txtTitle.setTextSize(themeObject.getTextSize3(this));
        txtTitle.setTextColor(Color.parseColor(themeObject.getTextColor()));
        txtCountHeader.setTextColor(Color.parseColor(themeObject.getTextColor()));
        txtCountHeader.setTextSize(themeObject.getTextSize(this));
        txtCountHeader.setTypeface(fontFace);
        txtBackBtnL.setTypeface(fontFaceImage);
        txtBackBtnR.setTypeface(fontFaceImage);
        txtTitle.setTypeface(fontFaceImage);
        txtLeftArrow.setTypeface(fontFaceImage);
        txtRightArrow.setTypeface(fontFaceImage);
        // The arrows share one font; mirroring the left one lets the same glyph point backwards.
        txtLeftArrow.setScaleX(-1);
        setHeaderColor(themeObject.getBackgroundColor());
        // Only one back button is visible at a time. INVISIBLE rather than GONE keeps the hidden
        // button's space, so the header layout is the same in both directions.
        if (DataManager.getInstance(this).isRightToLeftLanguage()) {
            headerLayout.setGravity(Gravity.RIGHT);
            txtBackBtnR.setVisibility(View.VISIBLE);
            txtBackBtnL.setVisibility(View.INVISIBLE);
            txtTitle.setGravity(Gravity.BOTTOM | Gravity.RIGHT);
        } else {
            headerLayout.setGravity(Gravity.LEFT);
            txtBackBtnR.setVisibility(View.INVISIBLE);
            txtBackBtnL.setVisibility(View.VISIBLE);
            txtTitle.setGravity(Gravity.BOTTOM | Gravity.LEFT);
        }
        txtCountHeader.setVisibility(View.VISIBLE);
        // initItems assigns pager, so it must run before ScreenUtils.setArrowsOnImagesChange
        // receives pager below.
        initItems();
        txtBackBtnL.setOnTouchListener(this);
        txtBackBtnR.setOnTouchListener(this);
        txtLeftArrow.setOnClickListener(this);
        txtRightArrow.setOnClickListener(this);
        ScreenUtils.setArrowsOnImagesChange(context, pager, txtLeftArrow, txtRightArrow, this);
    }


    /**
     * Looks up this screen's theme element by the simple class name, so a subclass would read the
     * element named after itself.
     */
    private ThemeElementObject extractObject() {
        String className = this.getClass().getSimpleName();
        return DataManager.getInstance(this).getAppConfigurations().getTheme().getElementbyName(className);
    }

    /**
     * Fill and 1-pixel stroke share one colour, so the border is not visible against the fill.
     * Color.parseColor throws IllegalArgumentException for a string it cannot parse.
     */
    private void setHeaderColor(String color) {
        GradientDrawable gd = new GradientDrawable();
        gd.setColor(Color.parseColor(color));
        gd.setStroke(1, Color.parseColor(color));
        Utils.setBackgroundOfView(headerLayout, gd);
    }

    /**
     * Each flag is flipped with XOR, so a second call restores the previous state. A flag is only
     * touched on API levels that define it, for example only the navigation flag on
     * ICE_CREAM_SANDWICH.
     */
    @SuppressLint("NewApi")
    public void toggleHideyBar() {
        int uiOptions = getWindow().getDecorView().getSystemUiVisibility();
        int newUiOptions = uiOptions;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            newUiOptions ^= View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            newUiOptions ^= View.SYSTEM_UI_FLAG_FULLSCREEN;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            newUiOptions ^= View.SYSTEM_UI_FLAG_IMMERSIVE;
        }
        getWindow().getDecorView().setSystemUiVisibility(newUiOptions);

    }

    /**
     * Total pages, images plus videos; the header counters divide by this rather than by the image
     * count.
     */
    int itemsCount = 0;

    /**
     * Reads "position", "images" and "videos" from the extras, sizes itemsCount, builds the
     * adapter and sets the start page. Without an "images" extra imagesList stays an empty list.
     */
    @SuppressLint("NewApi")
    private void initItems() {
        Bundle extras = getIntent().getExtras();
        int position = 0;
        imagesList = new ArrayList<Images>();
        ArrayList<VideoModel> videolist = new ArrayList<VideoModel>();
        if (extras != null) {
            // Bundle.getInt returns 0 when the key is missing, so the pager starts on the first
            // page.
            position = extras.getInt("position");
            if (extras.containsKey("images")) {
                imagesList = extras.getParcelableArrayList("images");
                // Example: 3 images and 2 videos give itemsCount 3, then 3 + 2 = 5 after the
                // videos block.
                itemsCount = imagesList.size();
            }
            if (extras.containsKey("videos")) {
                videolist = extras.getParcelableArrayList("videos");
                if (videolist != null) {
                    itemsCount = itemsCount + videolist.size();
                }
            }
        }
        pager = (HackyViewPager) findViewById(R.id.pager);

        // Keeps up to four pages on each side of the current one alive, so nearby media stays
        // loaded while swiping.
        pager.setOffscreenPageLimit(4);
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) pager.getLayoutParams();
        params.topMargin = Utils.getPercentageHeight(context, 10);

        pager.setAdapter(new VideoImageAdapter(this, imagesList, videolist, getIntent().getExtras().getString("TAG"), true, true, this));
        ((VideoImageAdapter) pager.getAdapter()).updateCurrentView(true, pager);
        pager.setPageMargin(Utils.convertDpToPixel(20, context));

        if (((VideoImageAdapter) pager.getAdapter()) != null) ((VideoImageAdapter) pager.getAdapter()).setMediaPagerCallBackManager(this);
        // false jumps straight to the page without the scroll animation.
        pager.setCurrentItem(position, false);
        // The initial header counts images plus videos, as onItemClickListner and onPageSelected
        // do.
        if (imagesList != null && imagesList.size() > 0)
            setImagesCountOnHeader(position, itemsCount, null);

    }

    /**
     * The adapter and its views are dropped before super; pager is nulled, which is why
     * firstViewLoaded and onClick check it for null.
     */
    @Override
    protected void onDestroy() {
        pager.removeAllViews();
        pager.setAdapter(null);
        pager = null;
        super.onDestroy();
    }

    /**
     * Hands the current page index back as "selectedImageIndex" with RESULT_OK, so the caller can
     * sync its own list to the page last viewed.
     */
    @Override
    public void onBackPressed() {
        Intent i = new Intent();
        i.putExtra("selectedImageIndex", pager.getCurrentItem());
        setResult(RESULT_OK, i);
        finish();
        // overridePendingTransition right after finish replaces the default closing animation with
        // the fade pair.
        animation();
    }

    @SuppressLint("NewApi")
    private void animation() {
        overridePendingTransition(R.anim.anim_fade_in, R.anim.anim_fade_out);
    }

    /**
     * Only the counter changes here; the title is left as it was.
     */
    @Override
    public void onItemClickListner(View view, int position, String data, String tab) {
        txtCountHeader.setText((position + 1) + " / " + itemsCount);
    }

    /**
     * The remaining Events callbacks have no effect on this screen and are left empty.
     */
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId, String tag) {
    }

    @Override
    public void onTabSelected(String tag, int position) {
    }

    @Override
    public void onStartSearchForNextPage(String hitsTAG, int page) {
    }

    @Override
    public void onDialogPositiveButtonResponse(String colorPressed) {
    }

    @Override
    public void onDialogResponse(String data) {
    }

    @Override
    public void onTextChanged(String text, String tag, View v) {
    }

    @Override
    public void onItemLongClick(View view, int position) {
    }

    @Override
    public void onItemSelected(int position, long id, String tag) {
    }

    @Override
    public void onAutoCompleteSelectionListener(View view, int position, long id) {
    }

    @Override
    public void onDailogYesButtonPressedFromLongPress(String tag, int position) {
    }

    @Override
    public void onPullToRefresh() {
    }

    @Override
    public void onInsideItemClickListener(View clickedView, Object object, int position) {
    }

    @Override
    public void onSeekbarChangeListener(CustomMultipleSelectionButton seekBar, int progress, boolean fromUser) {
    }

    @Override
    public void onSeekbarValueChanged(long leftValue, long rightValue) {
    }

    @Override
    public void onScrollY(boolean isNeedHide, String tag) {
    }

    /**
     * no is zero-based and shown one-based: no 3 with total 5 prints "4 / 5". The title shows only
     * for an index inside imagesList with a non-null title, with whitespace runs collapsed, so
     * "Sea  view\n" becomes "Sea view ".
     */
    private void setImagesCountOnHeader(int no, int total, String title) {
        txtCountHeader.setText((no + 1) + " / " + total);
        if (imagesList != null && no < imagesList.size() && imagesList.get(no).getTitle() != null) {
            txtTitle.setVisibility(View.VISIBLE);
            txtTitle.setText(imagesList.get(no).getTitle().replaceAll("\\s+", " "));
        } else txtTitle.setVisibility(View.GONE);
    }

    /**
     * The view must carry a Boolean under R.id._pager: false collapses the header and true expands
     * it, each over 300 ms.
     */
    @Override
    public void onClickListener(View view, String inputTag, boolean isChild, boolean isChildPos, String tag) {
        Boolean position = (Boolean) view.getTag(R.id._pager);
        if (!position) {
            AnimationUtils.collapse(headerLayout, 300);
        } else {
            AnimationUtils.expand(headerLayout, 300);
        }
    }

    /**
     * The two back buttons are handled alike: pressed colour on DOWN, pressed or normal colour
     * while moving depending on whether the finger is inside rect, normal colour on CANCEL and UP.
     */
    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        boolean isEvent = false;
        switch (v.getId()) {
            case R.id.txtBackBtnL:
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    // Bounds are saved only on DOWN, so MOVE and UP rely on a DOWN having reached
                    // this button first.
                    rect = new Rect(v.getLeft(), v.getTop(), v.getRight(), v.getBottom());
                    txtBackBtnL.setBackgroundColor(Color.parseColor(DataManager.getInstance(context).getAppConfigurations().getTheme().getHeader().getBackgroundColorPressed()));
                }
                if (event.getAction() == MotionEvent.ACTION_MOVE || event.getAction() == MotionEvent.ACTION_CANCEL || event.getAction() == MotionEvent.ACTION_SCROLL) {
                    // Event coordinates are relative to the button, so its left and top are added
                    // to compare them with rect. Example: a button at left 10, top 20, 100 by 50
                    // gives rect (10,20,110,70); a touch at (30,5) becomes (40,25), which is
                    // inside.
                    if (!rect.contains(v.getLeft() + (int) event.getX(), v.getTop() + (int) event.getY()))
                        txtBackBtnL.setBackgroundColor(Color.parseColor(DataManager.getInstance(context).getAppConfigurations().getTheme().getHeaderButtonBackground()));
                    else txtBackBtnL.setBackgroundColor(Color.parseColor(DataManager.getInstance(context).getAppConfigurations().getTheme().getHeader().getBackgroundColorPressed()));
                    if (event.getAction() == MotionEvent.ACTION_CANCEL) txtBackBtnL.setBackgroundColor(Color.parseColor(DataManager.getInstance(context).getAppConfigurations().getTheme().getHeaderButtonBackground()));
                    // MOVE, CANCEL and SCROLL return false here; every other path reaches the
                    // final return of true.
                    return isEvent;
                } else if (event.getAction() == MotionEvent.ACTION_UP) {
                    txtBackBtnL.setBackgroundColor(Color.parseColor(DataManager.getInstance(context).getAppConfigurations().getTheme().getHeaderButtonBackground()));
                    // UP restores the normal colour and goes back only when the finger is still
                    // inside the button.
                    if (rect.contains(v.getLeft() + (int) event.getX(), v.getTop() + (int) event.getY()))
                        onBackPressed();
                }
                break;
            // Same steps as the left button, applied to the mirrored button shown in right-to-left
            // layouts.
            case R.id.txtBackBtnR:
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    rect = new Rect(v.getLeft(), v.getTop(), v.getRight(), v.getBottom());
                    txtBackBtnR.setBackgroundColor(Color.parseColor(DataManager.getInstance(context).getAppConfigurations().getTheme().getHeader().getBackgroundColorPressed()));
                }
                if (event.getAction() == MotionEvent.ACTION_MOVE || event.getAction() == MotionEvent.ACTION_CANCEL || event.getAction() == MotionEvent.ACTION_SCROLL) {
                    if (!rect.contains(v.getLeft() + (int) event.getX(), v.getTop() + (int) event.getY()))
                        txtBackBtnR.setBackgroundColor(Color.parseColor(DataManager.getInstance(context).getAppConfigurations().getTheme().getHeaderButtonBackground()));
                    else txtBackBtnR.setBackgroundColor(Color.parseColor(DataManager.getInstance(context).getAppConfigurations().getTheme().getHeader().getBackgroundColorPressed()));
                    if (event.getAction() == MotionEvent.ACTION_CANCEL) txtBackBtnR.setBackgroundColor(Color.parseColor(DataManager.getInstance(context).getAppConfigurations().getTheme().getHeaderButtonBackground()));
                    return isEvent;
                } else if (event.getAction() == MotionEvent.ACTION_UP) {
                    txtBackBtnR.setBackgroundColor(Color.parseColor(DataManager.getInstance(context).getAppConfigurations().getTheme().getHeaderButtonBackground()));
                    if (rect.contains(v.getLeft() + (int) event.getX(), v.getTop() + (int) event.getY()))
                        onBackPressed();
                }
                break;
        }
        // Returning true claims DOWN, so later MOVE and UP events keep coming to this listener.
        return true;
    }

    @Override
    public void onKeyBoardShowOrHide(boolean isShow) {
    }

    /**
     * Once the first page is ready, the adapter refreshes its other visible pages; after onDestroy
     * pager is null and nothing happens.
     */
    @Override
    public void firstViewLoaded() {
        //Refresh adapter views for other visible views
        if (pager != null)
            ((VideoImageAdapter) pager.getAdapter()).reFreshAdapterViews(pager);

    }

    @Override
    public void onCallButtonPressed(View view, String phoneNumber) {
    }

    @Override
    public void openLink(View clickedView, String data, String tag) {
    }

    @Override
    public void onFinishedUpdateAdapter() {
    }

    @Override
    public void onPageSelected(int position, String from) {
        // The count covers images plus videos. The title comes from imagesList, so video pages
        // past the last image get no title.
        txtCountHeader.setText((position + 1) + " / " + itemsCount);
        // Only the text is set here; if setImagesCountOnHeader earlier set the title GONE, it
        // stays hidden.
        txtTitle.setText(position < imagesList.size() ? imagesList.get(position).getTitle() : null);
    }

    /**
     * Arrow taps move one page with smooth scrolling.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.leftarrow) {
            // The left arrow does nothing on the first page, index 0.
            if (pager != null && pager.getCurrentItem() > 0)
                pager.setCurrentItem(pager.getCurrentItem() - 1, true);
        } else if (v.getId() == R.id.rightarrow) {
            // The right arrow moves only while the current index is below the adapter's page
            // count.
            if (pager != null && pager.getCurrentItem() < pager.getAdapter().getCount())
                pager.setCurrentItem(pager.getCurrentItem() + 1, true);

        }

    }
}
