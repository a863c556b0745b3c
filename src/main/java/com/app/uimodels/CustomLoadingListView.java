/*
 * Wraps a paging list in a RelativeLayout that also holds a full-page overlay, and loads property
 * or project results page by page. When the list asks for more items, the pagingable callback
 * compares the rows already loaded with the adapter's totalSize and asks the listener for the page
 * starting at that offset. setItems then appends the page, updates pagerSize and totalSize, and
 * hides the overlay. intializeList or initializeFromLastPostion must run first, since they install
 * the adapter and register the callback. Several methods pick between two list fields by SDK
 * level.
 */
package com.app.uimodels;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.app.adapters.ParentBaseAdapter;
import com.app.adapters.ProjectListAdapter;
import com.app.adapters.PropertyListAdapter;
import com.app.interfaces.Events;
import com.app.listview.LoadingListVIew;
import com.app.managers.DataManager;
import com.app.models.ScreenObjectSettings;
import com.app.models.UIElementObject;
import com.app.models.data.ProjectInfo;
import com.app.models.data.PropertyInfo;
import com.app.servermodels.AlgoliaRequestObject;
import com.app.servermodels.ApiRequestObject;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.ihome.ihomeapp.R;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;

public class CustomLoadingListView extends RelativeLayout implements AdapterView.OnItemClickListener,
        AdapterView.OnItemLongClickListener {

    UIElementObject uiElementObj;
    /**
     * Bound to the looper of the thread that builds this view. Click, paging and selection work is
     * posted through it, so that work runs after the current event has finished.
     */
    Handler handler = new Handler();
    Events listener;
    /**
     * While true, onLoadMoreItems requests no further pages. It is changed only through
     * setPullToRefresh.
     */
    boolean isPullToRefresh;
    /**
     * Overlay drawn above the list that holds either the loading placeholder or an error dialog.
     * Its content is rebuilt each time either one is added.
     */
    LinearLayout fullPageLoadingView;
    /**
     * Created in initialize only for SwipeRefresh elements on SDK levels above 15.
     */
    SwipeRefreshLayout swipe;

    public boolean isPullToRefresh() {
        return isPullToRefresh;
    }

    public void setPullToRefresh(boolean isPullToRefresh) {
        this.isPullToRefresh = isPullToRefresh;
    }

    /**
     * listView is the list built in initialize. Methods that branch on SDK level use
     * lowerVersionListView at level 15 or lower.
     */
    LoadingListVIew listView, lowerVersionListView;

    /**
     * Registered with the list by intializeList and initializeFromLastPostion. intializeList also
     * calls it once directly to run the first check.
     */
    private final LoadingListVIew.Pagingable pagingable = new LoadingListVIew.Pagingable() {

        @Override
        public void onLoadMoreItems() {

            // Deferred through the handler, so the check runs after the list's own callback
            // returns.
            handler.post(new Runnable() {

                @Override
                public void run() {

                    if (listView != null && uiElementObj != null && getListAdapter() != null) {
                        int listSize = 0;
                        int totalSize = 0;
                        if (getListAdapter() instanceof PropertyListAdapter) {
                            // For properties the loaded count comes from getListSize, which leaves
                            // out a leading deal-of-the-week row, so the next-page offset counts
                            // only server rows. Storing it in pagerSize lets setItems add each new
                            // page on top of this count.
                            listSize = getListSize();
                            ((PropertyListAdapter) getListAdapter()).pagerSize = listSize;
                            totalSize = ((PropertyListAdapter) getListAdapter()).totalSize;
                        } else if (getListAdapter() instanceof ProjectListAdapter) {
                            listSize = ((ProjectListAdapter) getListAdapter()).getItems().size();
                            ((ProjectListAdapter) getListAdapter()).pagerSize = listSize;
                            totalSize = ((ProjectListAdapter) getListAdapter()).totalSize;
                        }

                        // Request the next page only while more results remain and no pull-to-refresh is running
                        if (listSize < totalSize && !isPullToRefresh) {
                            // Example: with 20 rows loaded and totalSize 45, the list is marked
                            // loading and the listener is asked for the page at offset 20. At 45
                            // of 45 nothing is requested.
                            listView.setIsLoading(true);
                            if (listener != null) {
                                listener.onStartSearchForNextPage(uiElementObj.getID(), listSize);
                            }
                        }
                    }
                }
            });

        }

    };

    public CustomLoadingListView(Context context, UIElementObject uiElement, Events listener, boolean isShowHomeScreen) {
        super(context);
        this.uiElementObj = uiElement;
        this.listener = listener;
        initialize(isShowHomeScreen);
    }

    private void initialize(boolean isHomeScreenLoading) {

        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT);

        this.setTag(uiElementObj.getID());

        listView = new LoadingListVIew(getContext(), swipe);
        listView.setOnItemClickListener(this);
        listView.setOnItemLongClickListener(this);
        listView.setVerticalScrollBarEnabled(false);
        listView.setLayoutParams(params);

        // The swipe wrapper is used only when the element type equals SwipeRefresh exactly
        // (case-sensitive) and the SDK level is above 15. Otherwise the list is added directly.
        if (uiElementObj.getType().equals("SwipeRefresh") && Build.VERSION.SDK_INT > 15) {
            swipe = new SwipeRefreshLayout(getContext());
            swipe.addView(listView);

            swipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {

                @Override
                public void onRefresh() {

                    // The colors are read from the theme again on each refresh, with color3 and
                    // color4 alternating in the spinner. Color.parseColor throws
                    // IllegalArgumentException on a malformed color string.
                    swipe.setColorSchemeColors(
                            Color.parseColor(DataManager.getInstance(getContext()).getAppConfigurations().getTheme().getColor3()),
                            Color.parseColor(DataManager.getInstance(getContext()).getAppConfigurations().getTheme().getColor4()),
                            Color.parseColor(DataManager.getInstance(getContext()).getAppConfigurations().getTheme().getColor3()),
                            Color.parseColor(DataManager.getInstance(getContext()).getAppConfigurations().getTheme().getColor4()));

                    // The spinner is shown before the listener starts the reload.
                    swipe.setRefreshing(true);
                    if (listener != null) {
                        listener.onPullToRefresh();
                    }
                    // Hide the refresh indicator after a short delay
                    new Handler().postDelayed(new Runnable() {

                        @Override
                        public void run() {
                            swipe.setRefreshing(false);
                        }
                    }, 1000);

                }
            });

            addView(swipe);
        } else {
            if (Build.VERSION.SDK_INT > 15) {
                addView(listView);
            } else {
                addView(lowerVersionListView);
            }
        }

        // Added last, so the overlay draws above the list in this RelativeLayout until it is
        // hidden.
        addShimmeringLayout(isHomeScreenLoading);

    }

    public LoadingListVIew getListView() {
        if (Build.VERSION.SDK_INT > 15) {
            return listView;
        } else {
            return lowerVersionListView;
        }
    }

    /**
     * Clears any existing overlay, then builds a new one holding the inflated full-page loading
     * layout, and always leaves it visible.
     */
    private void addShimmeringLayout(boolean isHomeScreenLoading) {

        if (fullPageLoadingView != null) {
            fullPageLoadingView.removeAllViews();
            fullPageLoadingView = null;
        }

        if (fullPageLoadingView == null) {
            LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Inflated with no parent, so layout params on the XML root are not applied.
            View v = inflater.inflate(R.layout.full_page_loading_view, null, false);
            fullPageLoadingView = new LinearLayout(getContext());
            // An alpha of 00 makes the overlay background fully transparent, so only its content
            // shows.
            fullPageLoadingView.setBackgroundColor(0x00FFFFFF);

            if (Build.VERSION.SDK_INT > 15) {
                // The shimmer effect is used only above SDK 15. Older devices get the plain layout
                // with no animation.
                final ShimmerFrameLayout li = new ShimmerFrameLayout(getContext());

                li.setTag("shimmerLoading");
                li.setDuration(1500);
                li.setRepeatDelay(10);
                li.setBaseAlpha(0.5f);

                // Flipping the frame horizontally for right-to-left languages mirrors both the
                // placeholder and the direction of the sweep.
                if (DataManager.getInstance(getContext()).isRightToLeftLanguage()) {
                    li.setScaleX(-1);
                }

                // The animation starts after 500 ms only for home-screen loading. Otherwise the
                // placeholder stays still.
                if (isHomeScreenLoading) {
                    handler.postDelayed(new Runnable() {

                        @Override
                        public void run() {
                            if (li != null) {
                                li.startShimmerAnimation();
                            }
                        }
                    }, 500);
                }

                li.addView(v);
                fullPageLoadingView.addView(li);
            } else {
                fullPageLoadingView.addView(v);
            }
            addView(fullPageLoadingView);
        }

        fullPageLoadingView.setVisibility(View.VISIBLE);

    }

    /**
     * Hides the overlay without removing it. initialize always creates the overlay, so
     * fullPageLoadingView is set from construction onward.
     */
    public void removeShimmeringLayout() {
        fullPageLoadingView.setVisibility(View.GONE);
    }

    @Override
    public void onItemClick(AdapterView<?> arg0, final View view, final int position, long arg3) {

        // The click is forwarded on a later handler pass, carrying this element's ID and a null
        // final argument.
        handler.post(new Runnable() {

            @Override
            public void run() {
                if (listener != null) {
                    listener.onItemClickListner(view, position, uiElementObj.getID(), null);
                }
            }
        });
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> parentView, View arg1, int position, long arg3) {

        handler.post(new Runnable() {

            @Override
            public void run() {

            }
        });
        // Returning true consumes the long press so no item click follows it.
        return true;
    }

    /**
     * Callers test the result with instanceof. Any adapter other than the property or project
     * adapter makes them fall back to 0 or do nothing.
     */
    public ParentBaseAdapter getListAdapter() {
        if (Build.VERSION.SDK_INT > 15) {
            return listView.getListViewAdapter();
        } else {
            return lowerVersionListView.getListViewAdapter();
        }
    }

    /**
     * Lowers the adapter's expected total by one, for example from 45 to 44, so onLoadMoreItems
     * stops requesting pages one row sooner.
     */
    public void decrementTotalsize() {

        if (listView.getListViewAdapter() instanceof PropertyListAdapter) {
            if (Build.VERSION.SDK_INT > 15) {
                ((PropertyListAdapter) listView.getListViewAdapter()).totalSize--;
            } else {
                ((PropertyListAdapter) lowerVersionListView.getListViewAdapter()).totalSize--;
            }
        } else if (listView.getListViewAdapter() instanceof ProjectListAdapter) {
            if (Build.VERSION.SDK_INT > 15) {
                ((ProjectListAdapter) listView.getListViewAdapter()).totalSize--;
            } else {
                ((ProjectListAdapter) lowerVersionListView.getListViewAdapter()).totalSize--;
            }
        }

    }

    /**
     * Returns 0 when neither a property nor a project adapter is installed.
     */
    public int getTotalSize() {
        if (Build.VERSION.SDK_INT > 15) {
            if (listView.getListViewAdapter() instanceof PropertyListAdapter) {
                return ((PropertyListAdapter) listView.getListViewAdapter()).totalSize;
            } else if (listView.getListViewAdapter() instanceof ProjectListAdapter) {
                return ((ProjectListAdapter) listView.getListViewAdapter()).totalSize;
            }
        } else {
            if (lowerVersionListView.getListViewAdapter() instanceof PropertyListAdapter) {
                return ((PropertyListAdapter) lowerVersionListView.getListViewAdapter()).totalSize;
            } else if (lowerVersionListView.getListViewAdapter() instanceof ProjectListAdapter) {
                return ((ProjectListAdapter) lowerVersionListView.getListViewAdapter()).totalSize;
            }
        }
        return 0;

    }

    /**
     * With an empty adapter the overlay is rebuilt and shown. Otherwise the footer is placed after
     * the last row. The flag b reaches the list in either case. At SDK 15 or lower, or with no
     * adapter, nothing happens.
     */
    public void setHasMoreItems(boolean b) {
        if (Build.VERSION.SDK_INT > 15) {

            if (listView.getAdapter() != null) {

                if (listView.getAdapter().getCount() == 0) {
                   addShimmeringLayout(true);
                } else {
                    listView.showFooterAtBottom(listView.getAdapter().getCount());
                }

                listView.setHasMoreItems(b);
            } else if (lowerVersionListView != null && lowerVersionListView.getAdapter() != null) {
                if (lowerVersionListView.getAdapter().getCount() == 0) {
                   addShimmeringLayout(true);
                } else {
                    lowerVersionListView.showFooterAtBottom(lowerVersionListView.getAdapter().getCount());
                }
                lowerVersionListView.setHasMoreItems(b);
            }
        }
    }

    public int getListSize() {

        if (listView.getListViewAdapter() instanceof PropertyListAdapter) {
            // The listings only: the deal of the week put on top is no row of the server's pages.
            ArrayList<PropertyInfo> items = ((PropertyListAdapter) listView.getListViewAdapter()).getItems();
            // Example: 21 items with a deal of the week first give 20, 21 ordinary items give 21,
            // and an empty list gives 0.
            return items.size() - (items.size() > 0 && items.get(0).isDealOfTheWeek() ? 1 : 0);
        } else if (listView.getListViewAdapter() instanceof ProjectListAdapter) {
            return listView.getListViewAdapter().getCount();
        }
        return 0;
    }

    /**
     * Returns the same value as getListSize for every adapter type.
     */
    public int getLoadedItemsCount() {
        if (listView.getListViewAdapter() instanceof PropertyListAdapter) {
            return getListSize();
        } else if (listView.getListViewAdapter() instanceof ProjectListAdapter) {
            return listView.getListViewAdapter().getCount();
        }
        return 0;
    }

    /**
     * Always installs a new empty adapter of the requested type, after emptying any current
     * property or project adapter. It then registers paging, runs the paging check once and shows
     * the overlay.
     */
    public void intializeList(ScreenObjectSettings screenObjectSettings, boolean isProjectList, String searchTypeAgainstTabTitle) {

        ParentBaseAdapter adapter = null;
        if (getListAdapter() != null) {
            if (getListAdapter() instanceof PropertyListAdapter) {
                adapter = getListAdapter();
                ((PropertyListAdapter) adapter).clear();
            } else if (getListAdapter() instanceof ProjectListAdapter) {
                adapter = getListAdapter();
                ((ProjectListAdapter) adapter).clear();
            }

        }

        if (isProjectList) {
            adapter = new ProjectListAdapter(getContext(), new ArrayList<ProjectInfo>(), listener, screenObjectSettings);
        } else {
            adapter = new PropertyListAdapter(getContext(), new ArrayList<PropertyInfo>(), listener, screenObjectSettings,
                    searchTypeAgainstTabTitle);
        }

        setAdapter(adapter); // For clear list

        // Bitmaps held in memory for the old rows are dropped from the image loader's cache.
        ImageLoader.getInstance().clearMemoryCache();

        // Because the new adapter is empty, this rebuilds the loading overlay above SDK 15.
        setHasMoreItems(true);
        if (Build.VERSION.SDK_INT > 15) {

            listView.setPagingableListener(pagingable);
        } else {
            lowerVersionListView.setPagingableListener(pagingable);
        }
        // Runs the paging check at once instead of waiting for the list. A page is requested only
        // if the loaded count is below the new adapter's totalSize.
        pagingable.onLoadMoreItems();
        fullPageLoadingView.setVisibility(View.VISIBLE);

        // Only a hint to the runtime, which may ignore it.
        System.gc();

    }

    public void onDestroy() {
        ShimmerFrameLayout li = new ShimmerFrameLayout(getContext());
        if (li != null) {
            li.clearAnimation();
            li.stopShimmerAnimation();
        }

        if (listView != null) {
            listView.onDestroy();
        }

        if (lowerVersionListView != null) {
            lowerVersionListView.onDestroy();
        }
        // onDestroy must be the last call. With handler null, any later click, paging check or
        // setSelection would throw NullPointerException.
        handler = null;
        listener = null;
    }

    /**
     * Replaces the overlay's content with the given error dialog, sized to fill this layout. As in
     * addShimmeringLayout, the previous overlay's children are removed first.
     */
    public void addCustomErrorDialog(CustomErrorDialog errorDialog) {
        if (fullPageLoadingView != null) {
            fullPageLoadingView.removeAllViews();
            fullPageLoadingView = null;
        }

        if (fullPageLoadingView == null) {
            fullPageLoadingView = new LinearLayout(getContext());
            fullPageLoadingView.setLayoutParams(new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            fullPageLoadingView.setBackgroundColor(0x00FFFFFF);

            fullPageLoadingView.addView(errorDialog);
            addView(fullPageLoadingView);
        }

        fullPageLoadingView.setVisibility(View.VISIBLE);

    }

    /**
     * This overload leaves the error display to the list itself rather than to the overlay.
     */
    public void addCustomErrorDialog(Events listener, String error, int errorCode) {
        listView.addCustomErrorDialog(listener, error, errorCode);
    }

    public int getFirstVisiblePosition() {
        if (Build.VERSION.SDK_INT > 15) {
            return listView.getFirstVisiblePosition();
        } else {
            return lowerVersionListView.getFirstVisiblePosition();
        }
    }

    public ParentBaseAdapter getAdapter() {
        if (Build.VERSION.SDK_INT > 15) {
            return listView.getListViewAdapter();
        } else {
            return lowerVersionListView.getListViewAdapter();
        }
    }

    /**
     * Restores a saved adapter and scroll position and registers paging again. It then decides
     * whether paging may continue and whether to show the placeholder or ask for a reload.
     */
    public void initializeFromLastPostion(ParentBaseAdapter lastLoadedAdapter, int lastFocusedPosition) {

        setAdapter(lastLoadedAdapter);

        setHasMoreItems(true);
        if (Build.VERSION.SDK_INT > 15) {

            listView.setPagingableListener(pagingable);
        } else {
            lowerVersionListView.setPagingableListener(pagingable);
        }

        // A null adapter leaves the list empty and skips restoring the position and checking
        // paging.
        if (lastLoadedAdapter != null) {
            lastLoadedAdapter.notifyDataSetChanged();
            setSelection(lastFocusedPosition);

            String totalProperties = "0";

            // The expected result count is the num_results parameter of the stored NewSearch
            // request, whichever of the two request types it is. A missing value leaves it 0, and
            // a non-numeric one makes parseInt throw NumberFormatException.
            if (DataManager.getInstance(getContext()).getWebServerHit("NewSearch",
                    false) instanceof ApiRequestObject) {
                totalProperties = ((ApiRequestObject) DataManager.getInstance(getContext()).getWebServerHit("NewSearch",
                        false)).getParameterAgainstName(getContext(), "num_results");
            } else {
                totalProperties = ((AlgoliaRequestObject) DataManager.getInstance(getContext()).getWebServerHit(
                        "NewSearch", false)).getParameterAgainstName(getContext(), "num_results");
            }

            int totalCountfromHitPerPage = 0;

            if (totalProperties != null) {

                totalCountfromHitPerPage = Integer.parseInt(totalProperties);
            }
            int totalSize = 0;
            if (getListAdapter() instanceof PropertyListAdapter) {
                totalSize = ((PropertyListAdapter) getListAdapter()).totalSize;
            } else if (getListAdapter() instanceof ProjectListAdapter) {
                totalSize = ((ProjectListAdapter) getListAdapter()).totalSize;
            }

            // Example: 30 rows restored, totalSize 45 and num_results 50 give 30 < 45 and 45 <=
            // 50, so paging is switched off. With num_results 40 the flag stays true.
            if (lastLoadedAdapter.getCount() < totalSize && totalSize <= totalCountfromHitPerPage) {
                setHasMoreItems(false);
            }

            // An empty restored adapter brings the placeholder back and asks the listener for a
            // full reload through onPullToRefresh.
            if (lastLoadedAdapter.getCount() > 0) {
                removeShimmeringLayout();
            } else {
                addShimmeringLayout(true);
                setHasMoreItems(true);
                if (listener != null) {

                    listener.onPullToRefresh();
                }
            }
        }

    }

    /**
     * Shows a fixed set of items on listView with paging switched off. The selection is posted to
     * the list's queue, so it runs after the list has taken the new adapter.
     */
    public void setItemsAdapter(ParentBaseAdapter adapter, final int selectedPosition) {

        listView.setAdapter(adapter);
        listView.setHasMoreItems(false);

        listView.post(new Runnable() {
            @Override
            public void run() {
                listView.setSelection(selectedPosition);
            }
        });

        removeShimmeringLayout();

    }

    public void setItems(int totalSizeOfResults, ArrayList<PropertyInfo> newList, ArrayList<ProjectInfo> projectInfoList, boolean toShowBathsAccRooms) {

        // For properties, totalSize becomes the larger of the reported total and pagerSize plus
        // this page, so it never falls below the rows already fetched. Example: pagerSize 20 and
        // 10 new rows with a reported 25 give totalSize 30 and pagerSize 30, while a reported 50
        // gives 50. Projects take the reported total unchanged.
        if (getListAdapter() instanceof PropertyListAdapter && newList != null) {

            ((PropertyListAdapter) getListAdapter()).totalSize = (((PropertyListAdapter) getListAdapter()).pagerSize + newList.size()) > totalSizeOfResults ? (((PropertyListAdapter) getListAdapter()).pagerSize + newList
                    .size()) : totalSizeOfResults;

            ((PropertyListAdapter) getListAdapter()).pagerSize = ((PropertyListAdapter) getListAdapter()).pagerSize + newList.size();
            ((PropertyListAdapter) getListAdapter()).setToShowBaths(toShowBathsAccRooms);

            listView.onFinishLoading(true, newList);

        } else if (getListAdapter() instanceof ProjectListAdapter && projectInfoList != null) {

            ((ProjectListAdapter) getListAdapter()).totalSize = totalSizeOfResults;
            ((ProjectListAdapter) getListAdapter()).pagerSize = ((ProjectListAdapter) getListAdapter()).pagerSize + projectInfoList.size();
            ((ProjectListAdapter) getListAdapter()).setToShowBaths(toShowBathsAccRooms);
            if (Build.VERSION.SDK_INT > 15) {
                listView.onFinishLoading(true, projectInfoList);

            } else {
                lowerVersionListView.onFinishLoading(true, projectInfoList);

            }

        }
        // The overlay is hidden even when neither branch ran, for example when both lists are
        // null.
        removeShimmeringLayout();

    }

    /**
     * pagerSize counts the rows fetched so far. It is 0 when neither a property nor a project
     * adapter is installed.
     */
    public int getPagerSize() {
        if (getListAdapter() instanceof PropertyListAdapter) {
            return ((PropertyListAdapter) getListAdapter()).pagerSize;
        } else if (getListAdapter() instanceof ProjectListAdapter) {
            return ((ProjectListAdapter) getListAdapter()).pagerSize;
        } else {
            return 0;
        }

    }

    public void clearData(ScreenObjectSettings screenObjectSettings, boolean isProjectList, String searchInTabTitle) {
        intializeList(screenObjectSettings, isProjectList, searchInTabTitle);
    }

    public void removeCustomErrorDialog(int propertiesCount) {
        if (Build.VERSION.SDK_INT > 15) {
            listView.removeCustomErrorDialog(propertiesCount);
        } else {
            lowerVersionListView.removeCustomErrorDialog(propertiesCount);
        }
    }

    /**
     * The adapter is passed unchanged, null included, to the list for the current SDK level.
     */
    public void setAdapter(ParentBaseAdapter lastLoadedAdapter) {

        if (Build.VERSION.SDK_INT > 15) {
            listView.setAdapter(lastLoadedAdapter);
        } else {
            lowerVersionListView.setAdapter(lastLoadedAdapter);
        }

    }

    /**
     * Reads listView at every SDK level, unlike getListAdapter.
     */
    public int getCount() {
        return listView.getCount();
    }

    public void setSelection(final int selectedPosition) {
        // Posted through the handler, so the selection applies after pending work such as a
        // just-installed adapter.
        handler.post(new Runnable() {

            @Override
            public void run() {
                listView.setSelection(selectedPosition);
                if (Build.VERSION.SDK_INT <= 15) {
                    if (Build.VERSION.SDK_INT > 15) {
                        listView.smoothScrollToPosition(selectedPosition);
                    } else {
                        lowerVersionListView.smoothScrollToPosition(selectedPosition);
                    }
                }
            }
        });

    }

}
