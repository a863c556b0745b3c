/*
 * Shows the user's own property listings in a paged sticky-header list with pull-to-refresh and
 * endless scrolling, and lets each listing be edited, deleted, refreshed or moved between package
 * tiers. When the view is created, the user ids stored in preferences are joined into one
 * comma-separated string that every server request sends. initRequest then observes the view
 * model's multipage LiveData and issues the first request. View model events arrive through
 * onObserve and switch between the progress bar, the list and the error panel. Item actions go
 * through confirmation dialogs to view model calls, and their LiveData results pass through a
 * LiveDataApiHandleEvent flag before the local item and the adapter are updated.
 */
package com.ixrotor.main.views.fragments;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.Observer;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.codewaves.stickyheadergrid.StickyHeaderGridLayoutManager;
import com.ixrotor.main.R;
import com.ixrotor.main.adapters.MyPropertiesAdapter;
import com.ixrotor.main.apicontroller.LiveDataApiHandleEvent;
import com.ixrotor.main.base.BaseFragment;
import com.ixrotor.main.customui.EndlessRecyclerViewScrollListener;
import com.ixrotor.main.databinding.FragmentMyPropertiesBinding;
import com.ixrotor.main.databinding.RowMyPropertiesBinding;
import com.ixrotor.main.enums.ViewModelEventsEnum;
import com.ixrotor.main.interfaces.ViewModelCallBackObserver;
import com.ixrotor.main.models.MyPropertyInfo;
import com.ixrotor.main.models.api6.propertiesModel.PropertyInfoApi6;
import com.ixrotor.main.preferences.Preference;
import com.ixrotor.main.utils.AppAlerts;
import com.ixrotor.main.utils.Logger;
import com.ixrotor.main.viewmodels.MyPropertiesFragmentViewModel;
import com.ixrotor.main.views.activities.AddPropertyActivity;
import com.ixrotor.main.views.activities.PropertyDetailsActivity;
import com.ixrotor.main.views.activities.home.HomeActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * Fragment tied to MyPropertiesFragmentViewModel and its layout binding through BaseFragment,
 * which supplies the viewModel and binding fields used throughout; view model events reach it
 * through onObserve.
 */
public class MyPropertiesFragment extends BaseFragment<MyPropertiesFragmentViewModel, FragmentMyPropertiesBinding> implements View.OnClickListener, ViewModelCallBackObserver {
    public static final String TAG = "MyPropertiesFragment";
    /**
     * An alpha animation from 1.0 to 1.0 keeps the view fully opaque. It is returned as the exit
     * animation while nested in a parent fragment, so the view stays drawn for the 500 ms set in
     * the static block.
     */
    private static final Animation dummyAnimation = new AlphaAnimation(1.0F, 1.0F);

    static {
        dummyAnimation.setDuration(500L);
    }

    private View mView;
    private SwipeRefreshLayout pullToRefreshView;
    private RecyclerView recyclerMyProperties;
    private MyPropertiesAdapter myPropertiesAdapter;
    private EndlessRecyclerViewScrollListener scrollListener;
    private ConstraintLayout constraintError;
    private LinearLayout progressBar;
    /**
     * Comma-joined user ids sent with every page request. The field is rebuilt in onCreateView
     * from preferences and stays empty before that, so a setMenuVisibility call that comes earlier
     * sends an empty string.
     */
    StringBuilder userIds = new StringBuilder();

    private Button goBack;

    /**
     * Only isVisible is put into the arguments, under the key "param1", and onCreate copies it
     * into viewModel.isVisible.
     */
    public static MyPropertiesFragment newInstance(Boolean isVisible, String param2) {
        MyPropertiesFragment fragment = new MyPropertiesFragment();
        Bundle args = new Bundle();
        args.putBoolean("param1", isVisible);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Class<MyPropertiesFragmentViewModel> getViewModel() {
        return MyPropertiesFragmentViewModel.class;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_my_properties;
    }

    /**
     * Showing the fragment while it is attached to an activity restarts the listing from the first
     * page with the current ids and marks the view model visible, which lets the list observer
     * write the title counter. Hiding it clears the flag; the null check covers calls made before
     * the view model exists.
     */
    @Override
    public void setMenuVisibility(boolean menuVisible) {
        super.setMenuVisibility(menuVisible);
        Logger.e("myproperties-menu","in");
        if (menuVisible & isAdded() & getActivity() !=null) {
            Logger.e("myproperties-menu","visible");
            // The false marks this as a non-pull refresh, so the swipe spinner is not involved.
            reintiateRequest(userIds.toString(),false);
            viewModel.isVisible = true;
        }else if (viewModel != null){
            viewModel.isVisible = false;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        Logger.e("myproperties","onresume");

    }

    /**
     * Every viewModel access here follows super.onCreate.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Without arguments, isVisible keeps whatever value the view model already holds.
            viewModel.isVisible = getArguments().getBoolean("param1");
        }
        userIds = new StringBuilder();
        viewModel.getCurrencyUnit();

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // mView is the root returned by the base class, and initUI looks up every child view in
        // it, so it must be assigned first.
        mView = super.onCreateView(inflater, container, savedInstanceState);
        initUI();
        Preference preferenceHandler = new Preference(getActivity());
        // The stored ids come back as a Set, so the join follows the set's iteration order. For
        // {"12","34"} the result is "12,34": a comma is appended only while another id follows, so
        // there is never a trailing comma. A null set leaves userIds empty and skips the home
        // activity filter.
        Set<String> idsSet = preferenceHandler.getKeySet("UserIds");
        userIds = new StringBuilder();
        if (idsSet != null) {
            Iterator<String> iterator = idsSet.iterator();
            while (iterator.hasNext()) {
                String currentId = iterator.next();
                userIds.append(currentId);
                if (iterator.hasNext()) {
                    userIds.append(",");
                }
            }
            ((HomeActivity) getActivity()).setImageAgentFilter(idsSet);
        }
        // Runs after userIds is built, so the first request carries the stored ids.
        initRequest();
        return mView;
    }

    private void initUI() {
        // All setup is wrapped in a single try, so an exception partway through is printed rather
        // than thrown, and the fields after the failing step stay null.
        try {
            progressBar = mView.findViewById(R.id.progressBar);
            // Hidden until ON_API_CALL_START or ON_FIRST_PAGE_LOAD shows it.
            progressBar.setVisibility(View.GONE);
            recyclerMyProperties = mView.findViewById(R.id.recycler_myproperties);
            // A single-column sticky-header grid. The field is set here before the scroll listener
            // below is built on it.
            mLayoutManager = new StickyHeaderGridLayoutManager(1);
            recyclerMyProperties.setLayoutManager(mLayoutManager);
            // The adapter is given the view model's section list directly, so it reads the same
            // MyPropertyInfo objects that removeDeletedPropertyFromList later edits in place. Row
            // taps open the detail page, and action taps are routed by action string to
            // setActionLayoutAPI.
            myPropertiesAdapter = new MyPropertiesAdapter(getActivity(), viewModel.getAppManager(), viewModel.getMyPropertyInfoList(), viewModel.getPreferenceHandler().getLanguage(), viewModel.getAppManager().isRTL(), new MyPropertiesAdapter.onClickListener() {
                @Override
                public void onClick(PropertyInfoApi6 propertyInfoApi5, int position, RowMyPropertiesBinding rowMyPropertiesBinding) {
                    // Passes the tapped listing, the row's thumbnail view and the row's adapter
                    // position to the detail page.
                    PropertyDetailsActivity.openPropertyDetailPage(getActivity(),propertyInfoApi5,rowMyPropertiesBinding.thumbIv,true,0,position);
                }

                @Override
                public void onItemClick(PropertyInfoApi6 propertyInfoApi6, String action) {
                    setActionLayoutAPI(propertyInfoApi6, action);
                }
            });
            recyclerMyProperties.setAdapter(myPropertiesAdapter);
            // The listener calls onLoadMore as the user nears the end of the list. A next page is
            // requested only while the view model reports more pages and the list holds more than
            // one item; with totalItemsCount 1, for example, nothing is requested and only a log
            // line is written.
            scrollListener = new EndlessRecyclerViewScrollListener(mLayoutManager) {
                @Override
                public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                    Logger.e("endless", "in");
                    Logger.e("page value", "" + page);
                    Logger.e("totalItemsCount value", "" + totalItemsCount);
                    if (!viewModel.isLastPageLoaded() && totalItemsCount > 1) {
                        Logger.e("loadnext", "in");
                        // Continues paging with the same ids, unlike a restart.
                        processNextRequest(userIds.toString());
                        Logger.e("footervisible", "in");
                    } else {
                        Logger.e("footer", "visible");
                    }
                }
            };
            recyclerMyProperties.addOnScrollListener(scrollListener);
            pullToRefreshView = mView.findViewById(R.id.pull_to_refresh);
            // A pull restarts from the first page with fromPullToRefresh true. The spinner is
            // stopped by the list observer or by the failure, no-data, data and no-internet
            // events.
            pullToRefreshView.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    reintiateRequest(userIds.toString(), true);
                }
            });
            // The error panel is shown in place of the list by the no-data, no-internet and
            // empty-message failure cases.
            constraintError = mView.findViewById(R.id.constraint_error);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Package-private and assigned in initUI, not at declaration.
     */
    StickyHeaderGridLayoutManager mLayoutManager;
    private RecyclerView.OnScrollListener recyclerViewOnScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);

        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            Logger.e("onScrolled", "in");
            int visibleItemCount = mLayoutManager.getChildCount();
            int totalItemCount = mLayoutManager.getItemCount();

            if (!viewModel.isLastPageLoaded() && totalItemCount  > 1) {
                Logger.e("loadnext", "in");
                Logger.e("footer", "visible");

            } else {
                Logger.e("footer", "invisible");
            }
        }
    };

    @Override
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        // Only exit transitions of a nested fragment get the opaque placeholder; all others use
        // the default.
        if (!enter && getParentFragment() != null)
            return dummyAnimation;
        return super.onCreateAnimation(transit, enter, nextAnim);
    }

    /**
     * Differs from processNextRequest only in the second argument, which is true here and false
     * there.
     */
    public void reintiateRequest(String userIds, Boolean fromPullToRefresh) {
        Logger.e("reintiateRequest", "in");
        viewModel.processServerRequest(userIds, true, fromPullToRefresh);
    }

    public void processNextRequest(String userIds) {
        viewModel.processServerRequest(userIds, false, false);
    }

    /**
     * Old observers owned by this fragment are removed before new ones are added, so calling this
     * again when the view is recreated does not stack duplicate callbacks.
     */
    public void initRequest() {
        LiveData<List<MyPropertyInfo>> multipageData = viewModel.intializeMultipageRequest();
        multipageData.removeObservers(this);
        multipageData.observe(this, new Observer<List<MyPropertyInfo>>() {
            @Override
            public void onChanged(@Nullable List<MyPropertyInfo> myPropertyInfos) {
                // Ignores a null list and calls made before the adapter exists. An empty list is
                // ignored too, so the panel shown by ON_NO_DATA_RECEIVED stays in place.
                if (  myPropertyInfos != null && myPropertiesAdapter != null) {

                    if(myPropertyInfos.size()>0) {
                        // The title is the heading, a newline, six spaces and "loaded/total". If
                        // the heading were 13 characters and the counter "20/57", the 0.6 span
                        // would run from index 13 to 25, covering the newline, the padding and the
                        // counter, so only the counter line is shrunk.
                        if (viewModel.isVisible) {
                            String text = getString(R.string.STR_MY_PROPERTIES) +
                                    "\n" +
                                    "      " + viewModel.loadProperties.get() + "/" + viewModel.noOfProperties.get();
                            SpannableString ss = new SpannableString(text);
                            ss.setSpan(new RelativeSizeSpan(0.6f), getString(R.string.STR_MY_PROPERTIES).length(), text.length(), 0);
                            ((HomeActivity) getActivity()).setTitle(ss);
                        }
                        // Given the number of sections (MyPropertyInfo groups), not the number of
                        // listings.
                        myPropertiesAdapter.updateAdapterAfterInsertion(myPropertyInfos.size());
                        recyclerMyProperties.setVisibility(View.VISIBLE);
                        constraintError.setVisibility(View.GONE);
                        progressBar.setVisibility(View.GONE);
                        pullToRefreshView.setRefreshing(false);
                    }
                }
            }
        });
        // This observer only logs; the old ones are removed first for the same reason as above.
        viewModel.propertyInfoList.removeObservers(this);
        viewModel.propertyInfoList.observe(this, new Observer<List<PropertyInfoApi6>>() {
            @Override
            public void onChanged(@Nullable List<PropertyInfoApi6> propertyInfoApi5s) {
                Logger.e("propertyInfoList", "in");
            }
        });
        // The first page is requested only after both observers are attached, so its result is
        // delivered to them.
        reintiateRequest(userIds.toString(),false);
    }

    @Override
    public void onObserve(ViewModelEventsEnum modelEventsEnum, Object o) {
        super.onObserve(modelEventsEnum, o);
        Logger.e("Observer", modelEventsEnum + "");
        switch (modelEventsEnum) {

            case ON_API_CALL_START:
                Logger.e("start", "in");
                progressBar.setVisibility(View.VISIBLE);
                constraintError.setVisibility(View.GONE);
                break;

            case ON_API_CALL_STOP: {
                progressBar.setVisibility(View.GONE);
                break;
            }

            case ON_API_REQUEST_FAILURE: {
                progressBar.setVisibility(View.GONE);
                pullToRefreshView.setRefreshing(false);
                // Failures are matched by substring of o.toString(), and the first matching branch
                // wins. Messages containing "Canceled" or "Socket" are only logged, with no
                // snackbar and no error panel.
                if (o != null && (o.toString().contains("Canceled") || o.toString().contains("Socket"))) {
                    Logger.e("failure", "cancel " + o.toString());
                } else if (o != null && o.toString().contains(getString(R.string.STR_LISTING_LIMIT_EXCEEDED))) {
                    AppAlerts.showSnack(progressBar, getActivity(), getString(R.string.STR_LISTING_LIMIT_EXCEEDED));
                }else if(o!=null && o.toString().contains(getString(R.string.STR_LISTING_SUPER_HOT_RESPONSE))){
                    AppAlerts.showSnack(progressBar,getActivity(),getString(R.string.STR_LISTING_SUPER_HOT_RESPONSE));
                } else if (o != null && o.toString().contains(getString(R.string.STR_LISTING_HOT_ERROR))) {
                    AppAlerts.showSnack(progressBar, getActivity(), getString(R.string.STR_LISTING_HOT_ERROR));
                } else {
                    // Any other non-blank message becomes a snackbar. A null or blank message
                    // replaces the list with the server error panel, whose heading is blank and
                    // whose detail text is empty.
                    String message = o != null ? o.toString() : "";
                    Logger.e("failure", "else in  " + message);
                    if (!message.trim().isEmpty()) {
                        AppAlerts.showSnack(progressBar, getActivity(), message);
                    } else {
                        recyclerMyProperties.setVisibility(View.GONE);

                        pullToRefreshView.setRefreshing(false);
                        constraintError.setVisibility(View.VISIBLE);
                        setConstraintError(R.drawable.ic_error_large_server, "", message, getString(R.string.STR_RETRY));
                    }
                }
                break;
            }

            // The list is replaced with the no-data panel and its localized heading, detail and
            // button label.
            case ON_NO_DATA_RECEIVED: {
                Logger.e("ON_NO_DATA_RECEIVED", "in");
                recyclerMyProperties.setVisibility(View.GONE);
                progressBar.setVisibility(View.GONE);
                pullToRefreshView.setRefreshing(false);
                constraintError.setVisibility(View.VISIBLE);

                setConstraintError(R.drawable.ic_error_large_nodata, getString(R.string.STR_NO_RESULTS),
                        getString(R.string.STR_NO_DATA_FOUND_MY_PROPERTIES), getString(R.string.STR_SAVE));
                break;
            }

            case ON_DATA_RECEIVED: {
                Logger.e("ON_DATA_RECEIVED", "in");
                constraintError.setVisibility(View.GONE);
                progressBar.setVisibility(View.GONE);
                recyclerMyProperties.setVisibility(View.VISIBLE);
                pullToRefreshView.setRefreshing(false);
                break;
            }

            // Shows only the progress bar; the list keeps whatever it showed before.
            case ON_FIRST_PAGE_LOAD: {
                Logger.e("ON_FIRST_PAGE_LOAD", "in");
                progressBar.setVisibility(View.VISIBLE);
                constraintError.setVisibility(View.GONE);
                break;
            }


            // The list is replaced by the no-internet panel with a retry label.
            case NO_INTERNET_CONNECTION: {
                progressBar.setVisibility(View.GONE);
                recyclerMyProperties.setVisibility(View.GONE);
                pullToRefreshView.setRefreshing(false);
                constraintError.setVisibility(View.VISIBLE);
                setConstraintError(R.drawable.ic_error_large_internet, "", getString(R.string.NO_INTERNET_CONNECTIVITY), getString(R.string.STR_RETRY));
                break;
            }

            default: {
                // Sets the panel's image and text without changing its visibility, so the change
                // is seen only if the panel is already showing.
                setConstraintError(R.drawable.ic_error_large_server, "", getString(R.string.STR_SERVER_NOT_REACHABLE_ERROR), getString(R.string.STR_RETRY));
                break;
            }

        }
    }

    /**
     * Fills the error panel. A null heading leaves the previous heading in place, while an empty
     * heading clears it.
     */
    private void setConstraintError(int image, String heading, String info, String buttonText) {

        if (heading != null) {
            binding.errorDetail.setText(heading);
        }
        binding.errorIv.setImageResource(image);
        binding.errorDetail2.setText(info);
    }

    private void setActionLayoutAPI(PropertyInfoApi6 propertyInfoApi5, String action) {
        // A switch on a String throws NullPointerException for a null action, and any action not
        // listed below does nothing.
        switch (action) {
            case "@edit":
                // The edit form gets a converted copy of the listing, and the original listing's
                // price is passed alongside it.
                PropertyInfoApi6 editPropertyInfoApi5 = viewModel.convertToEditPropertyInfo(propertyInfoApi5);
                AddPropertyActivity.openAddPropertyActivity(getActivity(), editPropertyInfoApi5, propertyInfoApi5.getPrice(), true);
                break;
            case "@delete":
                // The listing is deleted only if the dialog answers "@Yes", matched
                // case-insensitively; any other answer does nothing.
                AppAlerts.showConfirmationDialogYesNo(getActivity(), getString(R.string.STR_INFO), getString(R.string.STR_DELETE_PROPERTY), new AppAlerts.ConfirmationDialogCallBack() {
                    @Override
                    public void onDialogPositiveButtonResponse(String action) {
                        if (action.equalsIgnoreCase("@Yes")) {
                            deleteApiCall(propertyInfoApi5);
                        }
                    }
                });
                break;
            case "@hot":
                setHotAction(propertyInfoApi5);
                break;

            case "@refresh":

                // Same confirmation pattern as delete, but a confirmed refresh sends a refresh
                // request instead.
                AppAlerts.showConfirmationDialogYesNo(getActivity(), getString(R.string.STR_INFO), getString(R.string.STR_LISTING_REFRESHED), new AppAlerts.ConfirmationDialogCallBack() {
                    @Override
                    public void onDialogPositiveButtonResponse(String action) {
                        if (action.equalsIgnoreCase("@Yes")) {
                            refreshApiCall(propertyInfoApi5);
                        }
                    }
                });
                break;
        }
    }

    private void deleteApiCall(PropertyInfoApi6 propertyInfoApi5) {
        // Each call creates its own handle event. The result observer acts only when the flag is
        // set and the value equals "success", then clears the flag, so a later redelivery of the
        // same value is ignored.
        LiveDataApiHandleEvent liveDataApiHandleEvent = new LiveDataApiHandleEvent();
        viewModel.deletePropertyApiCall(propertyInfoApi5.getProperty_id(), liveDataApiHandleEvent).observe(this, new Observer<Object>() {
            @Override
            public void onChanged(@Nullable Object o) {
                if (liveDataApiHandleEvent.getHasBeenHandled() && o.equals("success")) {
                    liveDataApiHandleEvent.setHasBeenHandled(false);
                    progressBar.setVisibility(View.GONE);
                    removeDeletedPropertyFromList(propertyInfoApi5);
                }
            }
        });
    }

    private void removeDeletedPropertyFromList(PropertyInfoApi6 propertyInfoApi5) {
        // Removal follows the current status. A listing that is "Deleted" or "Pending" becomes
        // "pDeleted" and is removed from the list. Any other status, for example "Active", becomes
        // "Deleted" in both status fields and stays visible after a redraw; deleting that listing
        // again then removes it.
        String deleteStatus = propertyInfoApi5.getStatus();
        if (deleteStatus.equalsIgnoreCase("Deleted") || deleteStatus.equalsIgnoreCase("Pending")) {
            deleteStatus = "pDeleted";
            propertyInfoApi5.setStatus(deleteStatus);
        } else {
            deleteStatus = "Deleted";
            propertyInfoApi5.setStatus(deleteStatus);
            propertyInfoApi5.setPropertyStatus(deleteStatus);
            myPropertiesAdapter.notifyAllSectionsDataSetChanged();
        }
        if (deleteStatus.equalsIgnoreCase("pDeleted") || deleteStatus.equalsIgnoreCase("hDeleted")) {
            // Scans every section and removes at most the first listing per section whose id
            // matches case-insensitively. It edits the list the adapter reads, which is why the
            // adapter is notified once after the loop.
            for (int i = 0; i < viewModel.getMyPropertyInfoList().getValue().size(); i++) {
                MyPropertyInfo myPropertyInfo = viewModel.getMyPropertyInfoList().getValue().get(i);

                for (int j = 0; j < myPropertyInfo.getPropertyInfoList().size(); j++) {
                    PropertyInfoApi6 propertyInfo = myPropertyInfo.getPropertyInfoList().get(j);
                    if (propertyInfoApi5.getProperty_id().equalsIgnoreCase(propertyInfo.getProperty_id())) {
                        myPropertyInfo.getPropertyInfoList().remove(j);
                        break;
                    }
                }
            }
            myPropertiesAdapter.notifyAllSectionsDataSetChanged();
        }
    }


    private void refreshApiCall(PropertyInfoApi6 propertyInfoApi5) {
        // Uses the same handle-event pattern as delete; on success it only shows a snackbar and
        // leaves the listing unchanged.
        LiveDataApiHandleEvent liveDataApiHandleEvent = new LiveDataApiHandleEvent();
        viewModel.refreshProperty(propertyInfoApi5.getProperty_id(), liveDataApiHandleEvent).observe(this, new Observer<Object>() {
            @Override
            public void onChanged(@Nullable Object o) {
                if (liveDataApiHandleEvent.getHasBeenHandled() && o.equals("success")) {
                    liveDataApiHandleEvent.setHasBeenHandled(false);
                    progressBar.setVisibility(View.GONE);
                    AppAlerts.showSnack(progressBar, getActivity(), getString(R.string.STR_LISTING_MADE_REFRESH));

                }
            }
        });
    }

    private void hotApiCall(PropertyInfoApi6 propertyInfoApi5) {
        // On success the local package becomes "hot" and the whole adapter is redrawn. The
        // snackbar text is the localized template formatted with the property id.
        LiveDataApiHandleEvent liveDataApiHandleEvent = new LiveDataApiHandleEvent();
        viewModel.setHotProperty(propertyInfoApi5.getProperty_id(), liveDataApiHandleEvent).observe(this, new Observer<String>() {
            @Override
            public void onChanged(@Nullable String s) {
                if (liveDataApiHandleEvent.getHasBeenHandled() && s.equalsIgnoreCase("success")) {
                    liveDataApiHandleEvent.setHasBeenHandled(false);
                    propertyInfoApi5.setPropertyPackage("hot");
                    myPropertiesAdapter.notifyDataSetChanged();
                    String action = String.format(getString(R.string.STR_LISTING_MADE_HOT), propertyInfoApi5.getProperty_id());

                    progressBar.setVisibility(View.GONE);
                    AppAlerts.showSnack(progressBar, getActivity(), action);
                }
            }
        });
    }

    private void superHotApiCall(PropertyInfoApi6 propertyInfoApi5) {
        LiveDataApiHandleEvent liveDataApiHandleEvent = new LiveDataApiHandleEvent();
        // Same flow as the hot call, but it sets the package to "superhot" and compares the result
        // case-sensitively.
        viewModel.setSuperHotProperty(propertyInfoApi5.getProperty_id(), liveDataApiHandleEvent).observe(this, new Observer<String>() {
            @Override
            public void onChanged(@Nullable String s) {
                if (liveDataApiHandleEvent.getHasBeenHandled() && s.equals("success")) {
                    liveDataApiHandleEvent.setHasBeenHandled(false);
                    propertyInfoApi5.setPropertyPackage("superhot");
                    myPropertiesAdapter.notifyDataSetChanged();
                    String action = String.format(getString(R.string.STR_LISTING_MADE_SUPER_HOT), propertyInfoApi5.getProperty_id());

                    progressBar.setVisibility(View.GONE);
                    AppAlerts.showSnack(progressBar, getActivity(), action);
                }
            }
        });
    }


    private void unHotApiCall(PropertyInfoApi6 propertyInfoApi5) {
        LiveDataApiHandleEvent liveDataApiHandleEvent = new LiveDataApiHandleEvent();
        // Returning a listing to the basic tier stores the package as "premium" locally, and that
        // value falls into the else branch of setHotAction.
        viewModel.unhotPropertyApiCall(propertyInfoApi5.getProperty_id(), liveDataApiHandleEvent).observe(this, new Observer<Object>() {
            @Override
            public void onChanged(@Nullable Object o) {
                if (liveDataApiHandleEvent.getHasBeenHandled() && o.equals("success")) {
                    liveDataApiHandleEvent.setHasBeenHandled(false);
                    propertyInfoApi5.setPropertyPackage("premium");
                    myPropertiesAdapter.notifyDataSetChanged();
                    String action = String.format(getString(R.string.STR_LISTING_MADE_NORMAL), propertyInfoApi5.getProperty_id());

                    progressBar.setVisibility(View.GONE);
                    AppAlerts.showSnack(progressBar, getActivity(), action);
                }
            }
        });
    }

    private void setHotAction(PropertyInfoApi6 propertyInfoApi6) {

        // Offers the three tiers minus the current one. "hot" drops Popular, "superhot" drops
        // Super Hot, and any other package, including "premium", drops Basic. For a "superhot"
        // listing the dialog therefore offers Basic and Popular. Package names are compared
        // case-insensitively.
        ArrayList<String> actionsList = new ArrayList<>();
        actionsList.add(getString(R.string.STR_LISTING_BASIC));
        actionsList.add(getString(R.string.STR_POPULAR));
        actionsList.add(getString(R.string.STR_LISTING_SUPER_HOT));
        if(propertyInfoApi6.getPropertyPackage().equalsIgnoreCase("hot")){
            if(actionsList.contains(getString(R.string.STR_POPULAR))) {
                actionsList.remove(getString(R.string.STR_POPULAR));
            }
        }else if(propertyInfoApi6.getPropertyPackage().equalsIgnoreCase("superhot")){
            if(actionsList.contains(getString(R.string.STR_LISTING_SUPER_HOT))){
                actionsList.remove(getString(R.string.STR_LISTING_SUPER_HOT));
            }

        }else{
            if(actionsList.contains(getString(R.string.STR_LISTING_BASIC))){
                actionsList.remove(getString(R.string.STR_LISTING_BASIC));
            }
        }
        // Only the two-argument callback acts; it receives the dialog answer together with the
        // chosen option label.
        AppAlerts.showConfirmationDialogYesNo(getActivity(), getString(R.string.STR_INFO), getString(R.string.STR_MAKE_ACTION_PROPERTY), actionsList, new AppAlerts.ConfirmDialogCallBack() {
            @Override
            public void onDialogPositiveButtonResponse(String action) {

            }

            @Override
            public void onDialogPositiveButtonResponse(String action, String option) {
                // Each option is matched against its localized label to choose which tier call
                // runs; an unmatched option does nothing.
                if (action.equalsIgnoreCase("@yes")) {
                    if(option.equalsIgnoreCase(getString(R.string.STR_LISTING_BASIC))){
                        unHotApiCall(propertyInfoApi6);
                    }else if(option.equalsIgnoreCase(getString(R.string.STR_POPULAR))){
                        hotApiCall(propertyInfoApi6);
                    }else if(option.equalsIgnoreCase(getString(R.string.STR_LISTING_SUPER_HOT))){
                        superHotApiCall(propertyInfoApi6);
                    }
                }

            }
        });
    }

    @Override
    public void onClick(View v) {
        // Only the go_back_btn id is handled, and it shows a short toast.
        if (v.getId() == R.id.go_back_btn) {
            Toast toast = Toast.makeText(getActivity(), "clicked", Toast.LENGTH_SHORT);
            toast.show();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        progressBar.setVisibility(View.GONE);
    }
}
