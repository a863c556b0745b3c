/*
 * Shows the signed-in user's properties under two tabs. The Draft tab lists drafts from the local
 * database, and the Active tab lists listings fetched page by page from the server. onCreateView
 * registers a broadcast receiver, reads the screen configuration and hands off to drawTabs, which
 * picks the starting tab and either restores the adapter cached in DataManager or starts a fresh
 * fetch. Server results come back through the Events callbacks, which act only when their screen
 * id matches the current screenId. Background sync progress arrives as broadcasts that patch the
 * list adapter in place. selectedTab, drafts, activePropertyMap and the isApiRequesteInitiated
 * guard are shared by all of these paths.
 */
package com.app.fragments;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.app.adapters.ProjectListAdapter;
import com.app.adapters.PropertyListAdapter;
import com.app.analytics.TrackingController;
import com.app.controllers.DataSyncManager;
import com.app.controllers.FeaturesGroup;
import com.app.controllers.PropertyApiRequestController;
import com.app.controllers.PropertyAsyncController;
import com.app.controllers.UploadPropertyController;
import com.app.controllers.models.PropertyApiRquestModel;
import com.app.database.ApplicationDataSource;
import com.app.database.DatabaseController;
import com.app.database.QueryDataSource;
import com.app.interfaces.Events;
import com.app.managers.DataManager;
import com.app.managers.UiTranslator;
import com.app.models.NameValuePairsObject;
import com.app.models.ParcelableHashMap;
import com.app.models.ScreensObject;
import com.app.models.SubScreenObject;
import com.app.models.data.AdvertisementInfo;
import com.app.models.data.AreaUnitInfo;
import com.app.models.data.CurrencyInfo;
import com.app.models.data.Images;
import com.app.models.data.LocationInfo;
import com.app.models.data.ProjectInfo;
import com.app.models.data.PropertyFeatures;
import com.app.models.data.PropertyImage;
import com.app.models.data.PropertyInfo;
import com.app.models.data.PropertyType;
import com.app.models.data.PropertyVideo;
import com.app.models.data.SavedSearchInfo;
import com.app.models.data.StaticScreenInfo;
import com.app.models.data.UserDataInfo;
import com.app.server_controllers.ServerController;
import com.app.servermodels.WebServerHitObject;
import com.app.uimodels.AppFragment;
import com.app.uimodels.CustomErrorDialog;
import com.app.uimodels.CustomLoadingListView;
import com.app.uimodels.CustomMultipleSelectionButton;
import com.app.uimodels.Tabs;
import com.app.utils.AnimationConstants;
import com.app.utils.CacheHandler;
import com.app.utils.Dialogs;
import com.app.utils.ImageLoadingPriortiesEnum;
import com.app.utils.PriceUtils;
import com.app.utils.Utils;
import com.app.utils.UtilsUserRegistration;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ihome.ihomeapp.R;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * The fragment passes itself as the Events listener to ServerController, UiTranslator, Tabs, list
 * adapters and dialogs, so all their callbacks land here. It handles only the list, paging, sync,
 * delete and property-upload callbacks; the rest have empty bodies.
 */
public class MyPropertiesFragment extends AppFragment implements Events,
		Serializable {

	private static final long serialVersionUID = 1L;
	private RelativeLayout mmView;
	/**
	 * Draft rows as read by retrieveDrafts. loadDrafts builds items in the same order, so the
	 * Draft-tab handlers read drafts.get(position) for the row the user touched.
	 */
	ArrayList<ParcelableHashMap> drafts;
	/**
	 * Set to true when a MyPropertyList request is sent and back to false by the response, error
	 * and no-list callbacks and by onTabSelected. While it is true, loadFromServer,
	 * onStartSearchForNextPage and onPullToRefresh send nothing, so paging requests cannot
	 * overlap.
	 */
	boolean isApiRequesteInitiated = false;
	private ScreensObject myPropertyScreen;
	ArrayList<Images> icons;
	private ArrayList<SubScreenObject> subScreens;
	/**
	 * Paging offset passed to ServerController.initializeRequest. loadMyProperties and
	 * pull-to-refresh reset it to 0, and onStartSearchForNextPage sets it to the offset the list
	 * asks for.
	 */
	int start = 0;
	/**
	 * Tells onMyPropertyListResponse to clear the list and the cached adapter before adding the
	 * first page of a refresh. The response resets it to false.
	 */
	boolean onPullToRefresh = false;
	/**
	 * Draft-tab rows rebuilt from scratch on every loadDrafts call and handed to a new
	 * PropertyListAdapter.
	 */
	ArrayList<PropertyInfo> items = new ArrayList<PropertyInfo>();
	private String selectedTab;
	private RelativeLayout subView;
	/**
	 * Map from a remote property id to its local draft id, from retrieveActivePropertyMap. The
	 * value becomes a row's search index and is also the key into the queued API request map,
	 * which is how sync state is found for listings that have a local draft.
	 */
	private HashMap<String, String> activePropertyMap;

	/**
	 * Kept in a field so onDestroy can unregister the same instance that onCreateView registered.
	 */
	BroadcastReceiver propertyBroadCastReciever;
	UploadPropertyController uploadController;
	/**
	 * Receives the first draft's "selectedFeatures" entries after a successful upload in
	 * onPropertyAddedResponse, or an empty map when there are none.
	 */
	HashMap<String, String> featuresPersistancce;

	public MyPropertiesFragment() {
		// A placeholder tag; onCreateView replaces it with the configured screen name before using
		// it for a lookup.
		TAG = "@scrMyProperty";
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Views and config objects are dropped here, but the receiver stays registered until
		// onDestroy. The null selectedTab makes broadcasts in that gap do nothing.
		subScreens=null;
		subView=null;
		selectedTab=null;
		myPropertyScreen=null;
	}
	@Override
	public void onDestroy() {
		super.onDestroy();
		// Any exception from unregistering, for example when no activity is attached, is ignored
		// so that destruction continues.
		try {
			unRegisterBroadCastReciever();
		} catch (Exception e) {
		}
	}

	@Override
	public void onLocationReceived(double user_lat, double user_long) {

	}

	@Override
	public void onResume() {
		super.onResume();
	}

	@Override
	public void onRightIconButtonPressed() {
		super.onRightIconButtonPressed();
	}

	@Override
	public void onRightButtonPressed() {

		// On the Draft tab the cached adapter is cleared. On the Active tab the current list
		// adapter is cached, but only when a non-empty one is already cached, so returning from
		// QuotaFragment can restore the list.
		if (selectedTab.equals("@scrDraft")) {
			new Bundle();
			DataManager.getInstance(context).clearLastLoadedAdapter();
		} else if (selectedTab.equals("@scrActive")) {

			if (null != DataManager.getInstance(context)
					.getLastLoadedAdapter()
					&& DataManager.getInstance(context).getLastLoadedAdapter()
							.getCount() > 0) {

				new Bundle();
				DataManager.getInstance(context).setLastLoadedAdapter(
						getListView().getListAdapter());
			}
		}

		// These argument keys are the ones onCreateView and drawTabs read back on return, so the
		// same tab and scroll position come back.
		bundle.putString("subSelectedScreen", selectedTab);
		bundle.putString("fromScreen", "@scrMyProperty");
		bundle.putInt("firstVisibleItem", getListView()
				.getFirstVisiblePosition());
		bundle.putString("origin", "@scrMyProperty");
		bundle.putString("screenName", "@scrMyProperty");
		DataManager
				.getInstance(context)
				.getFragmentControllerListner()
				.onFragmentChange(R.id.content_frame, new QuotaFragment(),
						bundle, AnimationConstants.ENTER_FROM_DOWN);

	}

	@Override
	public View onCreateView(LayoutInflater inflater,
			@Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

		super.onCreateView(inflater, container, savedInstanceState);
		// The inflated layout only supplies the top_layout container; the view returned is that
		// container, not the inflated root.
		View view = inflater.inflate(R.layout.fragment_layout, container, false);
		parentView = (LinearLayout) view.findViewById(R.id.top_layout);
		// Cleared so that drawTabs can add the tabs, then mmView, then subView and the footer, in
		// that order.
		parentView.removeAllViews();
		parentView.setOrientation(LinearLayout.VERTICAL);
		mmView = new RelativeLayout(parentView.getContext());
		context = view.getContext();
		// The receiver is registered before the login check, so it is live even when the login
		// screen is opened instead.
		registerBroadCastReciever();
		bundle = getArguments();
		try {
			TrackingController.openScreenEvent(handler, context,
					"myproperties");
		} catch (Exception e) {
			e.printStackTrace();
		}

		myPropertyScreen = DataManager.getInstance(context)
				.getAppConfigurations().getScreenByName("@scrMyProperty");
		// From here TAG is the configured screen name, and the check below looks up the same
		// screen again by it.
		TAG = myPropertyScreen.getScreenName();

		// Draft is the default tab. An argument "subSelectedScreen", which this screen itself
		// writes before leaving, overrides it.
		selectedTab = "@scrDraft";
		if (bundle != null) {
			if (bundle.containsKey("subSelectedScreen")) {

				selectedTab = bundle.getString("subSelectedScreen");
			}
		}

		// Get Active Properties so that we are able to sync Active Properties
		if (!CacheHandler.isUserLoggedIn(context)) {

			// The arguments, including this screen's name under "LastScreen", are passed to the
			// login screen. No tabs are drawn, so parentView is returned empty.
			bundle.putString("LastScreen", myPropertyScreen.getScreenName());

			UtilsUserRegistration.openLoginScreen(
					myPropertyScreen.getScreenName(), context, bundle, false);

		} else {
			// Loaded before the tabs are drawn because drawTabs and onMyPropertyListResponse use
			// this map to flag listings that also have a local draft.
			activePropertyMap = ApplicationDataSource.getInstance(context)
					.getDraftPropertyController().retrieveActivePropertyMap();

			uiTranslator = new UiTranslator(getActivity().getLayoutInflater(),
					this);
			subView = new RelativeLayout(context);
			subView.setLayoutParams(new ViewGroup.LayoutParams(
					ViewGroup.LayoutParams.MATCH_PARENT,
					ViewGroup.LayoutParams.MATCH_PARENT));
			mmView.setBackgroundColor(Color.parseColor(Utils
					.getThemeBackgroundColor(context)));

			// Tabs are built only when the first configured element has type "tabs". From here on,
			// the code treats subScreens index 0 as the Draft tab and index 1 as the Active tab.
			if (DataManager.getInstance(context)
					.getAppConfigurations().getScreenByName(TAG).getElements()
					.get(0).getType().equals("tabs")) {

				// Extract tab subscreens
				subScreens = DataManager.getInstance(context)
						.getAppConfigurations().getScreenByName(TAG)
						.getSubScreens();
				uiTranslator.headerTranslator(myPropertyScreen.getHeaderInfo(),
						null, context);
				drawTabs();
			}
		}
		return parentView;
	}

	private void registerBroadCastReciever() {
		// The action string is the same one sendPropertiesStatusBroadCast uses. This fragment's
		// own status broadcasts therefore reach this receiver, though they carry a
		// "PropertiesUploadingStatus" extra that no branch below tests.
		propertyBroadCastReciever = new MyPropertiesBroadCastReciever();
		IntentFilter intentFilter = new IntentFilter();
		intentFilter
				.addAction("com.Action.Service.BroadCastReciever.ihome");
		getActivity().registerReceiver(propertyBroadCastReciever, intentFilter);
	}

	private void unRegisterBroadCastReciever() {
		// Uses getActivity(), so it throws when no activity is attached; onDestroy catches that.
		getActivity().unregisterReceiver(propertyBroadCastReciever);
	}

	public class MyPropertiesBroadCastReciever extends BroadcastReceiver {

		@Override
		public void onReceive(Context mcontext, Intent intent) {
			// Nothing is done without a context or after onDestroyView has cleared selectedTab.
			if (mcontext == null || selectedTab == null) {

			} else if (selectedTab.equals("@scrDraft")) {// Drafts Screen
				if (intent.getBundleExtra("ImageUploading") != null) {

					Bundle imageUploadingStatusbundle = intent
							.getBundleExtra("ImageUploading");
					int sync_status = imageUploadingStatusbundle
							.getInt("sync_status");
					float progress = imageUploadingStatusbundle
							.getFloat("progress");
					String image_pid = imageUploadingStatusbundle
							.getString("image_pid");
				} else if (intent.getBundleExtra("PropertyUploadingStatus") != null) {
					// Sending Sync Status to PropertyListAdapter
					Bundle PropertyUploadingStatus = intent
							.getBundleExtra("PropertyUploadingStatus");
					int property_id = PropertyUploadingStatus
							.getInt("local_property_id");
					int sync_status = PropertyUploadingStatus
							.getInt("sync_status");
					// Status 3 on the Draft tab removes the row by local id. It then reloads
					// drafts and the active map from the database, refreshes the tab count, and
					// swaps in the empty-drafts message when no drafts remain.
					if (3 == sync_status) {
						((PropertyListAdapter) ((CustomLoadingListView) mmView
								.findViewWithTag("@list")).getListAdapter())
								.removeItemBasedOnPropertyId("" + property_id);
						// Reloading keeps the drafts field in step with the database after the row
						// removal, since click handlers index drafts by position.
						drafts = ApplicationDataSource
								.getInstance(mcontext)
								.getDraftPropertyController().retrieveDrafts();
						activePropertyMap = ApplicationDataSource
								.getInstance(mcontext)
								.getDraftPropertyController()
								.retrieveActivePropertyMap();
						updateDraftCount();
						if (ApplicationDataSource
								.getInstance(mcontext)
								.getDraftPropertyController().getDraftsCount() == 0) {
							showHideFooter(false);
							showErrorMessage(
									Utils.convertToLanguage("@txt_no_drafts",
											mcontext),
									Utils.convertToLanguage(
											"@message_no_property_drafts",
											mcontext));
						}
					} else if (2 == sync_status) {

						// Status 2 re-reads the map and asks the adapter for the row index of this
						// local id, which is -1 when the row is not in the list. Only a found row
						// has its error view redrawn.
						activePropertyMap = ApplicationDataSource
								.getInstance(mcontext)
								.getDraftPropertyController()
								.retrieveActivePropertyMap();

						int itemIndex = ((PropertyListAdapter) ((CustomLoadingListView) mmView
								.findViewWithTag("@list")).getListAdapter())
								.refreshListingSyncingStatus(property_id,
										sync_status);

						if (itemIndex != -1
								&& (PropertyListAdapter) ((CustomLoadingListView) mmView
										.findViewWithTag("@list"))
										.getListAdapter() != null) {
							((PropertyListAdapter) ((CustomLoadingListView) mmView
									.findViewWithTag("@list")).getListAdapter())
									.refreshErrorView(getListView(), itemIndex);
						}
					}
				} else if (intent
						.getBundleExtra("properties_failed_to_sync") != null) {

					// Handles the failed-sync notice. The sync state is recorded in the adapter,
					// and only a row found with status 2 gets its error view redrawn.
					Bundle PropertyUploadingStatus = intent
							.getBundleExtra("properties_failed_to_sync");
					final int propertyIds = PropertyUploadingStatus
							.getInt("local_property_id");

					activePropertyMap = ApplicationDataSource
							.getInstance(mcontext).getDraftPropertyController()
							.retrieveActivePropertyMap();
					final int sync_status = PropertyUploadingStatus
							.getInt("sync_status");
					if (2 == sync_status) {
						// The adapter lookup runs on a new thread. The view update is then posted
						// back with runOnUiThread, because Android views may be changed only on
						// the main thread.
						new Thread(new Runnable() {

							@Override
							public void run() {
								final int itemIndex = ((PropertyListAdapter) ((CustomLoadingListView) mmView
										.findViewWithTag("@list"))
										.getListAdapter())
										.refreshListingSyncingStatus(
												propertyIds, sync_status);
								getActivity().runOnUiThread(new Runnable() {

									@Override
									public void run() {
										// Re-checks mmView and the list because the fragment's
										// views may be gone by the time the posted task runs.
										if (itemIndex != -1
												&& mmView != null
												&& mmView
														.findViewWithTag("@list") != null) {
											((PropertyListAdapter) ((CustomLoadingListView) mmView
													.findViewWithTag("@list"))
													.getListAdapter())
													.refreshErrorView(
															getListView(),
															itemIndex);
										}
									}
								});

							}
						}).start();

					}
				}
			} else if (selectedTab.equals("@scrActive")) {
				// Active Screen
				if (intent.getBundleExtra("PropertyDeletion") != null) {

					// This local bundle hides the fragment's bundle field inside this branch.
					Bundle bundle = intent.getBundleExtra("PropertyDeletion");
					int sync_status = bundle.getInt("sync_status");
					int propertyID = bundle.getInt("remote_property_id");

					// Status 3 on the Active tab removes the row by remote id. Only when a row was
					// actually removed is the total lowered and the header redrawn as "loaded /
					// total": with 20 of 35 loaded, one removal shows "19 / 34".
					if (3 == sync_status) {
						if (((PropertyListAdapter) ((CustomLoadingListView) mmView
								.findViewWithTag("@list")).getListAdapter())
								.removeAgainstRemotePropertyId(propertyID)) {
							
							getListView().decrementTotalsize();
							uiTranslator
									.headerTranslator(
											myPropertyScreen.getHeaderInfo(),
											getListView().getListSize() + " / "
													+ getListView()
															.getTotalSize(),
											mcontext);
							getListView().getListAdapter()
									.notifyDataSetChanged();
						}

						// Checked whether or not a row was removed, so an empty Active list always
						// ends with the no-result message.
						if (((PropertyListAdapter) ((CustomLoadingListView) mmView
								.findViewWithTag("@list")).getListAdapter())
								.getItems().size() == 0) {
							showErrorMessage(
									Utils.convertToLanguage("@txt_no_result",
											mcontext),
									DataManager
											.getInstance(mcontext)
											.getLanguage(
													"@message_no_active_property"));
						}
					} else if (2 == sync_status) {

						((PropertyListAdapter) ((CustomLoadingListView) mmView
								.findViewWithTag("@list")).getListAdapter())
								.setDeleltionStatusRemoteID(propertyID, false);

						((PropertyListAdapter) ((CustomLoadingListView) mmView
								.findViewWithTag("@list")).getListAdapter())
								.refreshCompleteRequestAgainstPropertyID(
										propertyID, getListView(),sync_status);
					}
				} else if (intent.getBundleExtra("PropertyUploadingStatus") != null) {
					// Sending Sync Status to PropertyListAdapter
					Bundle PropertyUploadingStatus = intent
							.getBundleExtra("PropertyUploadingStatus");
					// Handles upload progress on the Active tab, matching rows by local property
					// id.
					int property_id = PropertyUploadingStatus
							.getInt("local_property_id");
					int sync_status = PropertyUploadingStatus
							.getInt("sync_status");

					// Status 3 clears the row's active-sync flag and redraws it. It then re-reads
					// the active map and updates the Draft tab count, since finishing an upload
					// can change which drafts remain.
					if (3 == sync_status) {

						((PropertyListAdapter) ((CustomLoadingListView) mmView
								.findViewWithTag("@list")).getListAdapter())
								.removeActiveStatus(property_id, sync_status);

						((PropertyListAdapter) ((CustomLoadingListView) mmView
								.findViewWithTag("@list")).getListAdapter())
								.refreshCompleteRequest(property_id,
										getListView(), sync_status);

						activePropertyMap = ApplicationDataSource
								.getInstance(mcontext)
								.getDraftPropertyController()
								.retrieveActivePropertyMap();

						updateDraftCount();
					} else if (2 == sync_status) {

						// As on the Draft tab, status 2 re-reads the map, locates the row and
						// redraws its error view only when the index is not -1.
						activePropertyMap = ApplicationDataSource
								.getInstance(mcontext)
								.getDraftPropertyController()
								.retrieveActivePropertyMap();

						int itemIndex = ((PropertyListAdapter) ((CustomLoadingListView) mmView
								.findViewWithTag("@list")).getListAdapter())
								.refreshListingSyncingStatus(property_id,
										sync_status);

						if (itemIndex != -1) {

							((PropertyListAdapter) ((CustomLoadingListView) mmView
									.findViewWithTag("@list")).getListAdapter())
									.refreshErrorView(getListView(), itemIndex);

						}

					}
				}

			}

		}
	}

	/**
	 * Called from outside this class with the server's message. It shows the message as an info
	 * strip of type 1 and redraws the row's hot state. propertyid must be numeric, because
	 * Integer.parseInt throws otherwise.
	 */
	public void refreshActiveListingHotIcon(String message, String propertyid,
			boolean isPromoted) {

		DataManager.getInstance(context).getFragmentControllerListner()
				.showInfoMessageStrip(message, 1);

		((PropertyListAdapter) getListView().getAdapter())
				.refreshHotView(Integer.parseInt(propertyid), getListView(),
						isPromoted);

	}

	private void drawTabs() {
		Tabs tabs = new Tabs(context, this);

		// With the LTR-tabs setting, tabs are created in index order. Without it, a right-to-left
		// language reverses the creation order. Each tab still receives its own subScreens index,
		// so onTabSelected gets the same index either way.
		if (myPropertyScreen.getScreenObjectSettings().isLTRTabOrientation()) {
			for (int i = 0; i < subScreens.size(); i++) {
				tabs.createTab(subScreens.get(i).getScreenName(), i,
						subScreens.size());
			}
		} else {
			if (DataManager.getInstance(context).isRightToLeftLanguage()) {
				for (int i = subScreens.size() - 1; i >= 0; i--) {
					tabs.createTab(subScreens.get(i).getScreenName(), i,
							subScreens.size());
				}
			} else {
				for (int i = 0; i < subScreens.size(); i++) {
					tabs.createTab(subScreens.get(i).getScreenName(), i,
							subScreens.size());
				}
			}
		}
		// The order of addView calls sets the stacking inside parentView: tabs first, then the
		// content area. The footer goes into mmView after subView.
		parentView.addView(tabs);
		parentView.addView(mmView);
		mmView.addView(subView);
		drawFooter(myPropertyScreen);
		// The Active tab opens when the arguments chose it, or when the screen is opened from the
		// menu while the LTR-tabs setting is on.
		if (selectedTab.equals("@scrActive")
				|| (bundle.getBoolean("isFromMenu") && myPropertyScreen
						.getScreenObjectSettings().isLTRTabOrientation())) {

			// The Active subscreen is drawn before the tab is selected, so the list view exists
			// when the restore or fetch below looks it up.
			drawScreenElements(subScreens.get(1));
			showHideFooter(false);
			if (myPropertyScreen.getScreenObjectSettings().isLTRTabOrientation()) {
				tabs.setSelectedTab(1);
				// When selectedTab is already "@scrActive", this call only clears the request
				// guard. In the from-menu case selectedTab is still "@scrDraft", so it redraws the
				// Active subscreen, calls loadMyProperties and switches selectedTab.
				onTabSelected("@scrActive", 1);
			} else {
				// Without the LTR-tabs setting, the position selected follows the creation order
				// chosen above: reversed for right-to-left languages, so 0 is used there.
				if (DataManager.getInstance(context).isRightToLeftLanguage()) {
					tabs.setSelectedTab(0);
				} else {
					tabs.setSelectedTab(1);
				}

			}

			CustomLoadingListView listView = (CustomLoadingListView) mmView
					.findViewWithTag("@list");
			// Restores the cached list only when the arguments request it and DataManager still
			// holds an adapter. Each cached row is re-marked against a fresh active map and
			// request queue, because drafts and sync states may have changed while this screen was
			// away.
			if (bundle.containsKey("toShowLastLoadedAdapter")
					&& DataManager.getInstance(context).getLastLoadedAdapter() != null) {

				Gson json = new Gson();
				PropertyListAdapter listAdapter = (PropertyListAdapter) DataManager
						.getInstance(context).getLastLoadedAdapter();

				activePropertyMap = ApplicationDataSource
						.getInstance(context).getDraftPropertyController()
						.retrieveActivePropertyMap();

				HashMap<String, PropertyApiRquestModel> queuedRequests = ApplicationDataSource
						.getInstance(context)
						.getPropertyApiRequestController()
						.getPropertyApiRequestQueuedMap();

				// For a row whose remote id is in activePropertyMap, the row is flagged as having
				// a draft, its search index becomes the local id, and its sync status comes from
				// the queued request or is set to -1. Any other row gets search index "-1", status
				// -1 and no draft flag.
				for (int propertyindex = 0; propertyindex < listAdapter
						.getItems().size(); propertyindex++) {
					if (activePropertyMap != null && activePropertyMap.size() > 0
							&& activePropertyMap
									.containsKey(listAdapter.getItems()
											.get(propertyindex)
											.getProperty_id())) {

						listAdapter.getItems().get(propertyindex)
								.setActivePropertyInDrafts(true);
						listAdapter
								.getItems()
								.get(propertyindex)
								.setPropertySearchIndex(
										activePropertyMap.get(listAdapter
												.getItems().get(propertyindex)
												.getProperty_id()));

						if (queuedRequests
								.containsKey(activePropertyMap.get(listAdapter
										.getItems().get(propertyindex)
										.getProperty_id()))) {
							listAdapter
									.getItems()
									.get(propertyindex)
									.setSyncStatus(
											queuedRequests
													.get(activePropertyMap
															.get(listAdapter
																	.getItems()
																	.get(propertyindex)
																	.getProperty_id()))
													.getProperty_api_request_status());
						} else {
							listAdapter.getItems().get(propertyindex)
									.setSyncStatus(-1);
						}
					} else {
						listAdapter.getItems().get(propertyindex)
								.setPropertySearchIndex("-1");
						listAdapter.getItems().get(propertyindex)
								.setSyncStatus(-1);
						listAdapter.getItems().get(propertyindex)
								.setActivePropertyInDrafts(false);
					}
				}

				// The cached adapter was built with an earlier listener, so it is pointed at this
				// fragment instance.
				listAdapter.setListener(this);
				// Puts the list back at the row that was first visible when the screen was left,
				// as stored under "firstVisibleItem".
				listView.initializeFromLastPostion(listAdapter,
						bundle.getInt("firstVisibleItem"));

				// Header reads "loaded / total". For example, 20 rows loaded out of a total of 35
				// shows "20 / 35".
				uiTranslator.headerTranslator(myPropertyScreen.getHeaderInfo(),
						listView.getLoadedItemsCount() + " / "
								+ listAdapter.totalSize, context);
				listAdapter.notifyDataSetChanged();

				// Once every row is loaded, paging stops, so no further next-page request is made.
				if (listView.getListSize() == listView.getTotalSize()) {
					listView.setHasMoreItems(false);
				}
			} else {
				// With nothing to restore, a fresh first-page load starts.
				loadMyProperties();
			}
			
			// Refreshes the Draft tab's count label, because loadDrafts does not run while the
			// Active tab is shown.
			updateDraftCount();
		} else {

			// Drawing the Draft subscreen also runs loadDrafts and sets up the draft adapter
			// inside drawScreenElements.
			drawScreenElements(subScreens.get(0));
			if (myPropertyScreen.getScreenObjectSettings().isLTRTabOrientation()) {
				tabs.setSelectedTab(0);
				// selectedTab is usually already "@scrDraft" here. In that case this call does not
				// reload; it only clears the request guard.
				onTabSelected("@scrDraft", 0);
			} else {

				if (DataManager.getInstance(context).isRightToLeftLanguage()) {
					tabs.setSelectedTab(1);
				} else {
					tabs.setSelectedTab(0);
				}
			}
		}

	}

	private void drawFooter(ScreensObject screenObject) {
		// The footer is pinned to the bottom of mmView.
		RelativeLayout layout = new RelativeLayout(context);
		RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.WRAP_CONTENT);
		layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
		layout.setBackgroundColor(Color.parseColor(DataManager
				.getInstance(context).getAppConfigurations().getTheme()
				.getColor3()));
		// showHideFooter finds the footer by this id, and drawScreenElements lays subView out
		// above it, so all three must share the same value.
		layout.setId(123456789);
		layout.addView(uiTranslator.drawFooter(screenObject.getFooter(),
				screenObject.getScreenObjectSettings().getFooterHeight(),
				context, screenObject.getScreenObjectSettings()
						.isLTRFooterOrientation()));
		mmView.addView(layout, layoutParams);
	}

	private void loadMyProperties() {
		// Sets up the list with the Active subscreen's settings when the list view exists. The
		// offset is reset either way, so the next request starts at 0.
		CustomLoadingListView listView = getListView();
		if (listView != null) {
			listView.intializeList(subScreens.get(1).getScreenObjectSettings(),
					false, null);
		}
		start = 0;
	}

	private CustomLoadingListView getListView() {
		if (subView != null && subView.findViewWithTag("@list") != null) {
			return (CustomLoadingListView) subView.findViewWithTag("@list");

		}

		return null;
	}

	@Override
	public void onLeftButtonPressed(boolean isBackButton) {
		// The back button leaves for HomeScreen and clears the cached adapter, so a later visit
		// starts from a fresh fetch rather than a stale list. Any other left button opens the side
		// menu.
		if (isBackButton) {
			DataManager
					.getInstance(context)
					.getFragmentControllerListner()
					.onFragmentChange(R.id.content_frame, new HomeScreen(),
							bundle, AnimationConstants.EXIT_SCREEN);
			DataManager.getInstance(context).clearLastLoadedAdapter();

		} else {
			DataManager.getInstance(context).getFragmentControllerListner()
					.isShowSideMenu(true);
		}
	}

	/**
	 * Replaces subView's contents with the given subscreen's elements. After each element that
	 * UiTranslator returns as non-null, it runs the tab-specific setup, so a subscreen with
	 * several drawn elements runs that setup once for each.
	 */
	public void drawScreenElements(SubScreenObject subScreenObject) {
		subView.removeAllViews();
		for (int x = 0; x < subScreenObject.getElements().size(); x++) {
			View v = uiTranslator.drawElement(subScreenObject
					.getElements().get(x), null, null, false, null, null,
					context);
			if (v != null) {
				subView.addView(v);
				if (subScreenObject.getScreenName().toString()
						.equals("@scrDraft")) {
					loadDrafts();

					// An adapter is built only when the database holds drafts; otherwise the
					// footer is hidden and the empty-drafts message is shown instead.
					if (ApplicationDataSource.getInstance(context)
							.getDraftPropertyController().getDraftsCount() > 0) {
						CustomLoadingListView listView = getListView();
						if (listView != null) {
							PropertyListAdapter adapter = new PropertyListAdapter(
									context, items, this,
									subScreens.get(0).getScreenObjectSettings(),
									Utils.getDefaultAppCurrency(context));
							listView.setItemsAdapter(adapter, 0);
						}

					} else {
						showHideFooter(false);
						showErrorMessage(
								Utils.convertToLanguage("@txt_no_drafts",
										context),
								Utils.convertToLanguage(
										"@message_no_property_drafts", context));
					}
				} else if (subScreenObject.getScreenName().toString()
						.equals("@scrActive")) {

					// On the Active tab a cached adapter is reattached at position 0. Without one,
					// nothing is loaded here and the caller must start the fetch.
					if (null != DataManager.getInstance(context)
							.getLastLoadedAdapter()) {
						CustomLoadingListView listView = getListView();
						if (listView != null) {
							// The cast is chosen from the type of the list's current adapter, and
							// the listener is then set on the cached adapter.
							if (listView.getAdapter() instanceof ProjectListAdapter) {

								((ProjectListAdapter) DataManager
										.getInstance(context)
										.getLastLoadedAdapter())
										.setListener(this);
							} else if (listView.getAdapter() instanceof PropertyListAdapter) {

								((PropertyListAdapter) DataManager.getInstance(
										context).getLastLoadedAdapter())
										.setListener(this);
							}
							listView.initializeFromLastPostion(DataManager
									.getInstance(context)
									.getLastLoadedAdapter(), 0);

						}
					}

				}
			}
		}

		// Fills the area above the footer id, so the list never draws under the footer.
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.MATCH_PARENT);
		params.addRule(RelativeLayout.ABOVE, 123456789);
		subView.setLayoutParams(params);

	}

	private void displayActiveError(String message, int errorType) {
		CustomLoadingListView listView = (CustomLoadingListView) mmView
				.findViewWithTag("@list");
		if (listView.getAdapter().getCount() <= 0) {
			CustomErrorDialog error = new CustomErrorDialog(context,
					Utils.convertToLanguage("@txt_oops", context),
					Utils.convertToLanguage(message, context),
					"@btn_retry", this,
					errorType, true);
			listView.addCustomErrorDialog(error);
		} else {
			CustomLoadingListView listView2 = (CustomLoadingListView) mmView
					.findViewWithTag("@list");

			listView2.addCustomErrorDialog(this,
					message, errorType);
		}
	}

	/**
	 * Turns each draft map into a PropertyInfo row for the Draft list, reading the same
	 * "@"-prefixed keys that getValuesFromPropertyInfoObject writes. It also updates the tab
	 * count, or shows the empty-drafts state when retrieveDrafts returns null.
	 */
	public void loadDrafts() {
		drafts = ApplicationDataSource.getInstance(context)
				.getDraftPropertyController().retrieveDrafts();
		// Queued API requests are keyed by a draft's local "__property_id", which is how each
		// row's sync status is found.
		HashMap<String, PropertyApiRquestModel> queuedRequests = ApplicationDataSource
				.getInstance(context).getPropertyApiRequestController()
				.getPropertyApiRequestQueuedMap();

		Gson json = new Gson();
		items = new ArrayList<PropertyInfo>();
		icons = new ArrayList<Images>();
		// Draft rows use the default area unit, while the Active list uses the selected unit.
		subScreens
				.get(0)
				.getScreenObjectSettings()
				.setAreaUnit(Utils.getDefaultAreaUnit(context));

		if (drafts != null) {
			Type type = new TypeToken<ArrayList<PropertyImage>>() {
			}.getType();
			updateDraftsCount(drafts.size());
			for (int i = 0; i < drafts.size(); i++) {
				ParcelableHashMap addPropertyDraft = drafts
						.get(i);
				PropertyInfo p = new PropertyInfo();
				// "@price" must be present and numeric: new BigDecimal throws on null or malformed
				// text, and that ends the whole load. "@area" below has the same rule through
				// Double.parseDouble.
				p.setPrice(new BigDecimal(drafts.get(i).get("@price")));

				// Any "@video_url" key counts as one video, whatever its value.
				if (drafts.get(i).containsKey("@video_url")) {
					p.setVid_count(1);
				}
				// A draft that carries "@property_id" belongs to a listing already on the server,
				// and it is flagged as such.
				if (drafts.get(i).containsKey("@property_id")) {

					p.setProperty_id(drafts.get(i)
							.get("@property_id"));
					p.setActivePropertyInDrafts(true);

				}

				// Sync status is set only when a queued request exists for this local id;
				// otherwise the row keeps PropertyInfo's default.
				if (queuedRequests.containsKey(drafts.get(i)
						.get("__property_id"))) {
					PropertyApiRquestModel apirequestModel = queuedRequests
							.get(drafts.get(i).get("__property_id"));
					p.setSyncStatus(apirequestModel
							.getProperty_api_request_status());

				}

				// The local id becomes the row's search index. Long-press delete and sync checks
				// read it back later.
				p.setPropertySearchIndex(drafts.get(i).get(
						"__property_id"));

				p.setCurrencyUnit(drafts.get(i).get("@currency_id"));
				p.setAreaUnit(drafts.get(i).get("@area_unit"));
				p.setPriceFormated(PriceUtils.getFormattedCurrency(context, drafts.get(i)
						.get("@price"), drafts.get(i).get("@currency_id"),
						true, true, false));
				p.setArea(Double.parseDouble(drafts.get(i).get("@area")));

				p.setAreaLocal(addPropertyDraft.get("@area"));
				p.setBeds(addPropertyDraft.get("@beds"));
				p.setBaths(addPropertyDraft.get("@baths"));
				p.setPurpose_id(addPropertyDraft.get("@purpose_id"));

				if (addPropertyDraft.containsKey("@deposit"))
					p.setDeposit(addPropertyDraft.get("@deposit"));

				// The title is stored only under the currently selected language.
				Map<String, String> list = new HashMap<String, String>();
				list.put(DataManager.getInstance(context).getSelectedLanguage(),
						addPropertyDraft.get("@title"));

				p.setTitle(list);

				String location = "";
				String city = "";
				// Builds "Locality , City", where the city name comes from matching the locality's
				// city id in the cities list. If any step throws, the address stays empty and
				// "@city_id" is not written.
				try {
					LocationInfo locationInfoForLatLong = QueryDataSource
							.getIntance(context)
							.getLocationsBasedOnLocationId(
									addPropertyDraft.get("@locality_id"));
					ArrayList<NameValuePairsObject> cities = DataSyncManager
							.getInstance(context).getCities()
							.getAllCitiesNameValuePairs(context);
					for (int j = 0; j < cities.size(); j++) {
						if (cities.get(j).getValue()
								.equals(locationInfoForLatLong.getCityId())) {
							city = cities.get(j).getName(context,
									DataManager.getInstance(context)
											.getSelectedLanguage());
						}
					}
					location = locationInfoForLatLong.getTitle(DataManager
							.getInstance(context).getSelectedLanguage())
							+ " , " + city;

					// Writes the resolved city id back into the draft map. That same map is later
					// passed to AddPropertyFragment.
					addPropertyDraft.put("@city_id",
							locationInfoForLatLong.getCityId());

				} catch (Exception e1) {
					e1.printStackTrace();
				}

				p.setPropertyAddress(location);

				ArrayList<PropertyImage> images = json.fromJson(
						addPropertyDraft.get("@images"), type);
				if (null == images || images.size() <= 0) { // there are no
															// images for the
															// images list
					p.setLogo_100x100("/no_image.jpg");
				} else {
					if (images != null && images.size() > 0) {
						if (images.get(0).getPath() == null) {

							p.setLogo_100x100(images.get(0).getImage_Url());
						} else {
							p.setLogo_100x100("file://" + images.get(0).getPath());
						}
						if (images.size() > 0) {

							p.setImages_count(images.size() + "");
						}
					}
				}

				items.add(p);
			}
		} else {
			// A null result from retrieveDrafts resets the tab label to its bare name and shows
			// the empty-drafts state.
			updateDraftsCount(0);
			showHideFooter(false);
			showErrorMessage(Utils.convertToLanguage("@txt_no_drafts", context),
					Utils.convertToLanguage("@message_no_property_drafts",
							context));
		}

	}

	private void updateDraftsCount(int count) {
		// The Draft tab button is found by its tag, which is the subscreen name. A count of 3
		// shows the translated name followed by " (3)", and a count of 0 shows the name alone.
		Button tab = (Button) parentView.findViewWithTag("@scrDraft");
		if (count == 0) {
			tab.setText(Utils.convertToLanguage("@scrDraft", context));
		} else {
			tab.setText(Utils.convertToLanguage("@scrDraft", context) + " ("
					+ count + ")");
		}
	}

	@Override
	public void onTabSelected(String name, int index) {
		// Nothing is redrawn when the same tab is picked again.
		if (selectedTab == null || !selectedTab.equals(name)) {
			drawScreenElements(subScreens.get(index));
			if (name.equals("@scrDraft")) {
				// A new timestamp screenId makes the response callbacks ignore replies to requests
				// sent before the switch, since those carry the old id.
				screenId = "" + System.currentTimeMillis();
				uiTranslator.headerTranslator(myPropertyScreen.getHeaderInfo(),
						null, context);

				// Leaving the Active tab drops the cached adapter, so returning to it fetches
				// anew.
				DataManager.getInstance(context).clearLastLoadedAdapter();

				refreshDraftsList();
			} else if (name.equals("@scrActive")) {

				screenId = "" + System.currentTimeMillis();
				showHideFooter(false);
				loadMyProperties();

			}
			selectedTab = name;
		}
		// Cleared on every call, including repeat selections, so a request cut off by a tab switch
		// does not block later ones.
		isApiRequesteInitiated = false;

	}

	public void updateDraftCount() {
		// Uses the database count, not the size of the drafts field.
		updateDraftsCount(ApplicationDataSource.getInstance(context)
				.getDraftPropertyController().getDraftsCount());
	}

	public void refreshDraftsList() {

		// The footer is shown only when drafts exist; otherwise the tab resets to its bare label
		// and the empty-drafts message is shown.
		if (ApplicationDataSource.getInstance(context)
				.getDraftPropertyController().getDraftsCount() > 0) {
			loadDrafts();
			PropertyListAdapter adapter = new PropertyListAdapter(context,
					items, this, subScreens.get(0).getScreenObjectSettings(),
					Utils.getDefaultAppCurrency(context));
			CustomLoadingListView listView = getListView();
			if (listView != null) {
				listView.setItemsAdapter(adapter, 0);
			}
			showHideFooter(true);
		} else {
			updateDraftsCount(0);
			showHideFooter(false);
			showErrorMessage(Utils.convertToLanguage("@txt_no_drafts", context),
					Utils.convertToLanguage("@message_no_property_drafts",
							context));
		}
	}

	private void showHideFooter(boolean isToShow) {
		// Searches parentView for the footer id set in drawFooter. Before the footer is drawn this
		// does nothing.
		View footer = parentView.findViewById(123456789);
		if (footer != null) {
			if (isToShow) {
				footer.setVisibility(View.VISIBLE);
			} else {
				footer.setVisibility(View.GONE);
			}
		}
	}

	@Override
	public void onClickListener(final View view, String label,
			boolean isFilterSelected, boolean isToHidePrice,
			String groupHashString) {

		// Retry clears the guard before calling loadFromServer, so the request is sent even if an
		// earlier one never finished.
		if (label.equals("@btn_retry")) {
			isApiRequesteInitiated = false;
			loadFromServer();
		} else if (label.equals("@btn_go_back")) {

			onLeftButtonPressed(false);
		} else if (label.equals("@upload")) {

			// Starts syncing every queued property and announces the queue state. It then marks
			// every adapter row as syncing and redraws the visible ones.
			PropertyAsyncController.initiateTheSyncingProcess(context);

			sendPropertiesStatusBroadCast();

			((PropertyListAdapter) ((CustomLoadingListView) mmView
					.findViewWithTag("@list")).getListAdapter())
					.setPropertyStatusToSyning();

			((PropertyListAdapter) ((CustomLoadingListView) mmView
					.findViewWithTag("@list")).getListAdapter())
					.refreshVisibleViewSyncing(getListView());

		}

	}

	private void sendPropertiesStatusBroadCast() {
		Intent intent = new Intent();
		intent.setAction("com.Action.Service.BroadCastReciever.ihome");
		Bundle bundle = new Bundle();
		// The status is 1 when any syncing request is queued and 3 when none is. The count is the
		// queue size, so 2 queued requests send status 1 with count 2.
		bundle.putInt(
				"sync_status",
				ApplicationDataSource
						.getInstance(context)
						.getPropertyApiRequestController()
						.getAllSyncingQueuedRequest()
						.size() != 0 ? 1 : 3);

		bundle.putInt(
				"synced_properties_count",
				ApplicationDataSource.getInstance(context)
						.getPropertyApiRequestController()
						.getAllSyncingQueuedRequest().size());
		intent.putExtra("PropertiesUploadingStatus", bundle);
		// Sent with the same action the receiver listens for, so this fragment receives its own
		// broadcast.
		context.sendBroadcast(intent);
	}

	@SuppressLint("UseSparseArrays")
	private String extractVideoHostAndUrls(
			HashMap<String, String> propertyHashMap) {
		// Returns an empty string for a null map. Otherwise it returns a one-element JSON array
		// whose host and link fields are set only when the matching keys exist.
		String video_links = "";
		if (propertyHashMap == null) {
		} else {
			ArrayList<PropertyVideo> videoList = new ArrayList<PropertyVideo>();
			PropertyVideo video_object = new PropertyVideo();
			if (propertyHashMap.containsKey("@video_host")) {
				video_object.setVideo_host(propertyHashMap.get("@video_host"));
			}
			if (propertyHashMap.containsKey("@video_url")) {
				video_object.setVideo_link(propertyHashMap.get("@video_url"));
			}
			videoList.add(video_object);
			Type type = new TypeToken<ArrayList<PropertyVideo>>() {
			}.getType();
			Gson gson = new Gson();
			video_links = gson.toJson(videoList, type);
		}
		return video_links;
	}

	private void initializeVideosHit(PropertyInfo propertyInfo) {
		// The video links come from the first draft in the drafts field, while the property id
		// comes from the uploaded propertyInfo.
		String videoUrlJsonString = extractVideoHostAndUrls((drafts.get(0)
				.getHashMap()));
		HashMap<String, String> results = new HashMap<String, String>();
		WebServerHitObject apiObject = DataManager.getInstance(context)
				.getWebServerHit("VideoUpload", false);
		ServerController serverController = new ServerController(context,
				screenId, apiObject, this);
		if (propertyInfo.getProperty_id() != null) {
			results.put("@property_id", propertyInfo.getProperty_id());
		}
		if (CacheHandler.getLastLoggedInUserInfo(context) != null) {
			results.put("@auth_key",
					CacheHandler.getLastLoggedInUserInfo(context).getAuth_key());
		}
		// The "@input_values" entry is sent only when the JSON text is non-empty.
		if (videoUrlJsonString != null && !videoUrlJsonString.isEmpty()) {
			results.put("@input_values", videoUrlJsonString);
		}
		serverController.initializeRequest(results, 0, false, false, true);
	}

	private void loadFromServer() {

		// Requests the Active list at the current offset unless one is already in flight. The
		// user's auth key, currency and area unit come from the cached login.
		if (isApiRequesteInitiated) {
		} else {
			CustomLoadingListView listView = (CustomLoadingListView) mmView
					.findViewWithTag("@list");
			// Paging is turned back on, so a list that earlier reached its end can ask for more
			// pages.
			listView.setHasMoreItems(true);
			ServerController controler = new ServerController(context,
					screenId, DataManager.getInstance(context)
							.getWebServerHit("MyPropertyList", false), this);
			HashMap<String, String> results = new HashMap<String, String>();
			UserDataInfo userInfo = CacheHandler
					.getLastLoggedInUserInfo(context);

			results.put("@auth_key", userInfo.getAuth_key());
			results.put("@currency_id", userInfo.getCurrencyUnit());
			results.put("@area_unit", userInfo.getAreaUnit());

			controler.initializeRequest(results, start, false, false, true);

			isApiRequesteInitiated = true;
		}
	}

	@Override
	public void onCheckedChanged(RadioGroup radioGroup, int id, String fork) {

	}

	@Override
	public void onKeyBoardShowOrHide(boolean isShow) {

	}

	@Override
	public void onItemSelected(int position, long id, String label) {

	}

	@Override
	public void onItemClickListner(View view, int position,
			String list_of_items_hash, String initial_selected_items) {
		CustomLoadingListView listView = getListView();
		if (listView != null) {
			// On the Draft tab a row opens AddPropertyFragment with its draft map. On the Active
			// tab it opens PropertyDetailFragment, but only when a non-empty adapter is already
			// cached.
			PropertyInfo propertyInfo = (PropertyInfo) listView.getAdapter()
					.getItem(position);

			if (selectedTab.equals("@scrDraft")) {

				Bundle bundle = new Bundle();
				DataManager.getInstance(context).clearLastLoadedAdapter();

				// Use the stored draft if this property already has one
				if (ApplicationDataSource.getInstance(context)
						.getDraftPropertyController()
						.checkifPropertyExistsInDrafts(
								propertyInfo.getProperty_id())) {
					bundle.putParcelable(
							"addPropertyMap",
							ApplicationDataSource
									.getInstance(context)
									.getDraftPropertyController()
									.retrieveDraftAgainstPropertyId(
											propertyInfo.getProperty_id()));
				} else {
					// The drafts position is passed only when the row has no stored draft for its
					// property id.
					bundle.putInt("draftSelectedposition", position);
					bundle.putParcelable("addPropertyMap",
							drafts.get(position));
				}
				bundle.putString("subSelectedScreen", selectedTab);
				bundle.putString("fromScreen", "@scrMyProperty");
				// Stored so that drawTabs can restore the scroll position when this screen is
				// shown again.
				bundle.putInt("firstVisibleItem",
						listView.getFirstVisiblePosition());
				bundle.putInt("position", position);
				bundle.putString("origin", "@scrMyProperty");
				bundle.putString("screenName", "@scrMyProperty");
				DataManager
						.getInstance(context)
						.getFragmentControllerListner()
						.onFragmentChange(R.id.content_frame,
								new AddPropertyFragment(), bundle,
								AnimationConstants.ENTER_SCREEN);

			} else if (selectedTab.equals("@scrActive")
					&& null != DataManager.getInstance(context)
							.getLastLoadedAdapter()) {
				// The current list adapter is cached before leaving, so the return trip can
				// restore the list without a new fetch.
				if (DataManager.getInstance(context).getLastLoadedAdapter()
						.getCount() > 0) {
					Bundle bundle = new Bundle();
					DataManager.getInstance(context).setLastLoadedAdapter(
							listView.getListAdapter());

					// The listing is handed over as Gson JSON, not as a Parcelable.
					bundle.putString("propertyInfo",
							new Gson().toJson(propertyInfo));
					bundle.putString("parentScreenTag", "@scrMyProperty");
					bundle.putString("screenName", "@scrPropertyDetail");
					bundle.putString("subSelectedScreen", selectedTab);
					bundle.putInt("firstVisibleItem",
							listView.getFirstVisiblePosition());
					bundle.putBoolean("isShowFooter", false);
					bundle.putInt("position", position);
					bundle.putString("@property_status",
							propertyInfo.getStatus());
					DataManager
							.getInstance(context)
							.getFragmentControllerListner()
							.onFragmentChange(R.id.content_frame,
									new PropertyDetailFragment(), bundle,
									AnimationConstants.ENTER_SCREEN);

				}
			}
		}
	}

	/**
	 * Turns a server listing into a map with the same "@" keys that drafts use, so
	 * AddPropertyFragment can edit it like a draft. The "__property_id" of "-1" is a default;
	 * onInsideItemClickListener overwrites it with the local id.
	 */
	private ParcelableHashMap getValuesFromPropertyInfoObject(
			PropertyInfo propertyInfo) {
		ParcelableHashMap addPropertyDraft = new ParcelableHashMap();
		addPropertyDraft.put("__property_id", "-1");
		addPropertyDraft.put("@property_id", propertyInfo.getProperty_id());

		// sets purpose type
		addPropertyDraft.put("@purpose_id", propertyInfo.getPurpose_id());
		
		addPropertyDraft.put("@property_type", propertyInfo.getProperty_type());

		extractImagesFromPropertyInfoObject(propertyInfo.getImagesList(),
				addPropertyDraft);

		// The parent type id is looked up from the child type in the types table.
		addPropertyDraft.put(
				"@property_type_parent",
				DatabaseController
						.getInstance(context)
						.getTypesController()
						.getParentIdAgainstChildId(
								propertyInfo.getProperty_type()));
		addPropertyDraft = populateFeaturesList(addPropertyDraft, propertyInfo);

		if (propertyInfo.getLocationId() != null) {
			addPropertyDraft.put("@locality_id", propertyInfo.getLocationId());
		}
		
		
		// extracting values of property type titles
		if (propertyInfo.getType_title() != null) {
			addPropertyDraft.put("@type_title", propertyInfo.getType_title());
		}
		if (propertyInfo.getType_title_alt1() != null) {
			addPropertyDraft.put("@type_title_alt1",
					propertyInfo.getType_title_alt1());
		}
		if (propertyInfo.getType_title_alt2() != null) {
			addPropertyDraft.put("@type_title_alt2",
					propertyInfo.getType_title_alt2());
		}

		addPropertyDraft.put(
				"@title",
				propertyInfo.getTitle(DataManager.getInstance(context)
						.getSelectedLanguage()));

		addPropertyDraft.put("@description", propertyInfo
				.getDescription(DataManager.getInstance(context)
						.getSelectedLanguage()));

		try {
			// The price is converted to the selected currency using that currency's rate from the
			// currency table. Any failure, such as an unknown currency, leaves "@price" out of the
			// map.
			addPropertyDraft
					.put("@price",
							PriceUtils.getConvertedPrice(
									context,
									String.valueOf((propertyInfo.getPrice())),
									false,
									Utils.getSelectedCurrencyUnit(context),
									DatabaseController
											.getInstance(context)
											.getCurrencyUnitController()
											.getCurrenciesUnitHashMap()
											.get(Utils
													.getSelectedCurrencyUnit(context))
											.getCurrencyRate()) + "");
		} catch (Exception e) {
			e.printStackTrace();
		}

		// deposit
		try {

			// A deposit is added only for purpose id "2", and conversion failures are ignored.
			if (propertyInfo.getPurpose_id().equals("2")
					|| propertyInfo.getPurpose_id().equals("2")) {
				addPropertyDraft
						.put("@deposit",
								PriceUtils.getConvertedPrice(
										context,
										String.valueOf((propertyInfo
												.getDeposit())),
										false,
										Utils.getSelectedCurrencyUnit(context),
										DatabaseController
												.getInstance(context)
												.getCurrencyUnitController()
												.getCurrenciesUnitHashMap()
												.get(Utils
														.getSelectedCurrencyUnit(context))
												.getCurrencyRate())
										+ "");
			}
		} catch (Exception e) {
		}

		// Beds or baths of "0" are left out of the map.
		if (!propertyInfo.getBeds().equals("0")) {
			addPropertyDraft.put("@beds", propertyInfo.getBeds());
		}
		if (!propertyInfo.getBaths().equals("0")) {
			addPropertyDraft.put("@baths", propertyInfo.getBaths());
		}
		// Uses the area when it is positive, otherwise the covered area, and otherwise writes no
		// "@area".
		if (propertyInfo.getArea() > 0) {
			addPropertyDraft.put("@area", propertyInfo.getArea() + "");
		} else if (propertyInfo.getArea_covered() > 0) {
			addPropertyDraft.put("@area", propertyInfo.getArea_covered() + "");

		}

		if (propertyInfo.getLatitude() > 0) {
			addPropertyDraft.put("@longitude", propertyInfo.getLongitude() + "");
		}
		if (propertyInfo.getLongitude() > 0) {
			addPropertyDraft.put("@latitude", propertyInfo.getLatitude() + "");
		}

		// setting phone numbers
		if (propertyInfo.getPhone() != null
				&& propertyInfo.getPhone().length() > 0) {
			addPropertyDraft.put("@phone", propertyInfo.getPhone());
		}
		if (propertyInfo.getMobile() != null
				&& propertyInfo.getMobile().length() > 0) {
			addPropertyDraft.put("@cell", propertyInfo.getMobile());
		}

		if (propertyInfo.getWantedFor() != null) {
			addPropertyDraft.put("@wanted_for", propertyInfo.getWantedFor());
		}

		// The plain "latitude" and "longitude" keys are written only when both coordinates are
		// above zero.
		if (propertyInfo.getLatitude() > 0 && propertyInfo.getLongitude() > 0) {
			addPropertyDraft.put("latitude", propertyInfo.getLatitude() + "");
			addPropertyDraft.put("longitude", propertyInfo.getLongitude() + "");
		}

		if (propertyInfo.getTypeName() != null) {
			addPropertyDraft.put("@type_name", propertyInfo.getTypeName());
		}

		return addPropertyDraft;
	}

	private void extractImagesFromPropertyInfoObject(
			ArrayList<Images> imagesList, ParcelableHashMap addPropertyDraft) {
		// Each image becomes a PropertyImage with its id and URL (at NO_PRIORITY), stored as JSON
		// under "@images", the key loadDrafts parses. An empty list stores "[]".
		Gson gson = new Gson();
		ArrayList<PropertyImage> property_images_list = new ArrayList<PropertyImage>();
		for (Images image : imagesList) {
			PropertyImage property_image = new PropertyImage();
			property_image.setId(image.getImage_id());
			property_image.setImageUrl(image
					.getUrl(ImageLoadingPriortiesEnum.NO_PRIORITY));
			property_images_list.add(property_image);
		}
		addPropertyDraft.put("@images", gson.toJson(property_images_list));
	}

	private ParcelableHashMap populateFeaturesList(
			ParcelableHashMap addPropertyDraft, PropertyInfo property) {
		// Feature id maps to value, so a repeated id keeps its last value. The "selectedFeatures"
		// marker is added only for a non-empty list, and onPropertyAddedResponse checks for that
		// key.
		HashMap<String, String> selectedFeatures = new HashMap<String, String>();
		if (property.getFeaturesList() != null
				&& !property.getFeaturesList().isEmpty()) {
			for (PropertyFeatures features : property.getFeaturesList()) {
				selectedFeatures.put(features.getFeature_id(),
						features.getValue());
			}
			addPropertyDraft.putFeatures(selectedFeatures);
			addPropertyDraft.put("selectedFeatures", "");
		}
		return addPropertyDraft;
	}

	@Override
	public void onStartSearchForNextPage(String filter_hash, int newStart) {
		// Fetches the page at newStart unless a request is in flight. Without a cached user
		// nothing is sent and the guard stays false, so a later request can still go out.
		if (isApiRequesteInitiated) {
		} else {
			start = newStart;
			ServerController controler = new ServerController(context,
					screenId, DataManager.getInstance(context)
							.getWebServerHit("MyPropertyList", false), this);

			HashMap<String, String> results = new HashMap<String, String>();
			UserDataInfo userInfo = CacheHandler
					.getLastLoggedInUserInfo(context);
			if (userInfo != null) {
				results.put("@auth_key", userInfo.getAuth_key());
				results.put("@currency_id", userInfo.getCurrencyUnit());
				results.put("@area_unit", userInfo.getAreaUnit());
				controler.initializeRequest(results, start, false, true, true);
				isApiRequesteInitiated = true;
			}
		}
	}

	@Override
	public void onLoginResponse(String screenId, UserDataInfo user_info) {

	}

	@Override
	public void onPropertyTypeListResponse(String screenId,
			PropertyType propertyType) {

	}

	@Override
	public void onFeaturesAddedResponse(String screenId) {

	}

	@Override
	public void onFeatureListRecieved(
			HashMap<String, ArrayList<FeaturesGroup>> featureslist) {

	}

	@Override
	public void onNoListFound(String biginingCount, String serverMessage) {
		// The first argument is compared with screenId. The no-result message is shown only off
		// the Draft tab, and only for the current screen.
		if (screenId.equals(biginingCount) && !selectedTab.equals("@scrDraft")) {
			isApiRequesteInitiated = false;

			showErrorMessage(Utils.convertToLanguage("@txt_no_result", context), serverMessage );
		}
	}

	private void showErrorMessage(String oopsTitle, String message) {
		// Builds an error view with no button, passing type 3 and no listener. The list's existing
		// children are removed first, so the message replaces the rows.
		CustomErrorDialog error = new CustomErrorDialog(context, oopsTitle,
				message, "", null, 3, false);
		CustomLoadingListView listView = getListView();
		if (listView.getChildCount() > 0) {
			listView.removeAllViewsInLayout();
		}
		listView.addCustomErrorDialog(error);
	}

	@Override
	public void onMultiFavoritesAdded(String screenId, String favoriteOrNot) {

	}

	@Override
	public void onMultiFavoritesRemoved(String screenId, String message) {

	}

	@Override
	public void onServerError(String screenId, String response) {
		// Replies for an older screenId are ignored. The Draft tab shows a plain dialog, and the
		// Active tab shows an error in the list with type 1.
		if (this.screenId.equals(screenId)) {
			if (selectedTab.equals("@scrDraft")) {
				Dialogs.showMessageDialog(context, Utils
						.convertToLanguage(response, context));
			} else {
				displayActiveError(response, 1);
			}

			isApiRequesteInitiated = false;
		}

	}

	@Override
	public void onNoInternetConnection(String response) {
		// The single argument is compared with screenId. The Active tab shows the internet error
		// in the list with type 0.
		if (this.screenId.equals(response)) {
			if (selectedTab.equals("@scrDraft")) {
				Dialogs.showMessageDialog(
						context,
						Utils.convertToLanguage("@message_internet_error",
								context));

			} else {
				displayActiveError("@message_internet_error", 0);
			}
			isApiRequesteInitiated = false;
		}

	}

	@Override
	public void onPropertyDetailFound(String screenId,
			PropertyInfo property_id) {

	}

	@Override
	public void onPullToRefresh() {
		if (isApiRequesteInitiated) {
		} else {
			// Restarts paging at 0 and sets the refresh flag, so the response clears the list
			// before adding the first page.
			start = 0;
			onPullToRefresh = true;
			((CustomLoadingListView) mmView.findViewWithTag("@list"))
					.setPullToRefresh(true);
			ServerController controler = new ServerController(context,
					screenId, DataManager.getInstance(context)
							.getWebServerHit("MyPropertyList", false), this);
			HashMap<String, String> results = new HashMap<String, String>();
			UserDataInfo userInfo = CacheHandler
					.getLastLoggedInUserInfo(context);
			results.put("@auth_key", userInfo.getAuth_key());
			results.put("@currency_id", userInfo.getCurrencyUnit());
			results.put("@area_unit", userInfo.getAreaUnit());
			controler.initializeRequest(results, start, false, true, true);
			isApiRequesteInitiated = true;
		}
	}

	@Override
	public void onSavedSearchResponse(String screenId,
			ArrayList<SavedSearchInfo> saved_search_list) {

	}

	@Override
	public void onSearchResults(String screenId,
			ArrayList<PropertyInfo> items_list, int total_items,
			ArrayList<ProjectInfo> projects_list, boolean isDealOfTheWeek) {

	}

	@Override
	public void onLoginFailed(String response, String message) {

	}

	@Override
	public void onSaveSearchSettingResponse(String response,
			String saveSearchMessage, SavedSearchInfo info) {

	}

	@Override
	public void onRegistrationFailed(String response, String message) {

	}

	@Override
	public void onEmailResponse(String response, String email) {

	}

	@Override
	public void onMyPropertyListResponse(String screenId, int totalResults,
			ArrayList<PropertyInfo> myPropertyList) {
		// The conditions reduce to the Active tab being selected, for the current screenId only.
		if (this.screenId.equals(screenId) && !selectedTab.equals("@scrDraft")
				&& selectedTab.equals("@scrActive")) {
			HashMap<String, PropertyApiRquestModel> queuedRequests = ApplicationDataSource
					.getInstance(context).getPropertyApiRequestController()
					.getPropertyApiRequestQueuedMap();

			// Mark listings that also have a local draft with their sync state
			if (activePropertyMap != null && activePropertyMap.size() > 0) {
				for (int propertyindex = 0; propertyindex < myPropertyList
						.size(); propertyindex++) {
					if (activePropertyMap.containsKey(myPropertyList.get(
							propertyindex).getProperty_id())) {
						myPropertyList.get(propertyindex)
								.setActivePropertyInDrafts(true);
						myPropertyList.get(propertyindex)
								.setPropertySearchIndex(
										activePropertyMap.get(myPropertyList
												.get(propertyindex)
												.getProperty_id()));
						// Sync status is set only for listings with a queued request. Unlike the
						// restore path in drawTabs, other rows are not reset to -1 here.
						if (queuedRequests.containsKey(activePropertyMap
								.get(myPropertyList.get(propertyindex)
										.getProperty_id()))) {
							PropertyApiRquestModel apirequestModel = queuedRequests
									.get(activePropertyMap.get(myPropertyList
											.get(propertyindex)
											.getProperty_id()));
							myPropertyList.get(propertyindex).setSyncStatus(
									apirequestModel
											.getProperty_api_request_status());
						}
					}
				}
			}

			subScreens.get(1).getScreenObjectSettings()
					.setAreaUnit(Utils.getSelectedAreaUnit(context));
			CustomLoadingListView listView = (CustomLoadingListView) mmView
					.findViewWithTag("@list");
			// A refresh clears the cached adapter and the list first. A page is added only while
			// fewer rows are loaded than the server total, so repeated replies beyond the total
			// add nothing.
			if (onPullToRefresh) {
				DataManager.getInstance(context).clearLastLoadedAdapter();
				listView.clearData(subScreens.get(1).getScreenObjectSettings(),
						false, null);
				onPullToRefresh = false;
				if (listView.getListSize() < totalResults) {
					listView.setItems(totalResults, myPropertyList, null,
							myPropertyScreen.getScreenObjectSettings()
									.isToShowBaths());
				}
			} else if (listView.getListSize() < totalResults) {
				listView.setItems(totalResults, myPropertyList, null,
						myPropertyScreen.getScreenObjectSettings()
								.isToShowBaths());
			}

			if (listView.getListSize() == listView.getTotalSize()) {
				listView.setHasMoreItems(false);
			}
			// The adapter is cached after every page, so leaving and returning restores all pages
			// loaded so far.
			DataManager.getInstance(context).setLastLoadedAdapter(
					listView.getListAdapter());
			// The header total is the server's count while the list is short of it. With 20 of 35
			// loaded it reads "20 / 35"; once 35 are loaded, paging stops.
			uiTranslator.headerTranslator(
					myPropertyScreen.getHeaderInfo(),
					listView.getListSize()
							+ " / "
							+ (listView.getListSize() < totalResults ? totalResults
									: listView.getTotalSize()), context);
			if (listView.getListSize() == totalResults) {
				listView.setHasMoreItems(false);
			}
		}
		// The guard is cleared even when the response was ignored for a stale screen or tab.
		isApiRequesteInitiated = false;
	}

	@Override
	public void onNoResponse(String screenId, String infoMessage) {

	}

	@Override
	public void onInsideItemClickListener(View v, Object obj, final int position) {
		final CustomLoadingListView listView = getListView();
		if (listView != null) {
			PropertyInfo propertyInfo = (PropertyInfo) listView.getAdapter()
					.getItem(position);

			// Row buttons are told apart by the tag object: "@edit", "@upload", "@hot" or "@hot_".
			if (obj.toString().equals("@edit")) {
				if (selectedTab.equals("@scrDraft")) {

					Bundle bundle = new Bundle();
					DataManager.getInstance(context).clearLastLoadedAdapter();

					bundle.putInt("draftSelectedposition", position);
					bundle.putParcelable("addPropertyMap",
							drafts.get(position));
					bundle.putString("subSelectedScreen", selectedTab);
					bundle.putString("fromScreen", "@scrMyProperty");
					bundle.putInt("firstVisibleItem",
							listView.getFirstVisiblePosition());
					bundle.putInt("position", position);
					bundle.putString("origin", "@scrMyProperty");
					bundle.putString("screenName", "@scrMyProperty");
					DataManager
							.getInstance(context)
							.getFragmentControllerListner()
							.onFragmentChange(R.id.content_frame,
									new AddPropertyFragment(), bundle,
									AnimationConstants.ENTER_SCREEN);
				} else if (selectedTab.equals("@scrActive")) {
					Bundle bundle = new Bundle();
					// Looks up the local draft id stored for this remote listing. The map is
					// rebuilt from the listing when no request exists or the last one failed, and
					// the stored draft is used otherwise.
					String P_id = ApplicationDataSource.getInstance(context)
							.getDraftPropertyController()
							.checkifRemotePropertyExistsInDrafts(
									propertyInfo.getProperty_id());
					PropertyApiRquestModel apiModel = ApplicationDataSource
							.getInstance(context)
							.getPropertyApiRequestController()
							.getPropertyApiRequestAgainstLocalPropertyId(P_id);
					if (apiModel == null
							|| apiModel.getProperty_api_request_status() == PropertyApiRequestController.IsRequestFailed) {
						ParcelableHashMap map = getValuesFromPropertyInfoObject(propertyInfo);
						// The listing-built map gets this local id, so saving the edit targets the
						// matching draft.
						map.put("__property_id", P_id);
						bundle.putParcelable("addPropertyMap", map);
					} else {
						bundle.putParcelable(
								"addPropertyMap",
								ApplicationDataSource
										.getInstance(context)
										.getDraftPropertyController()
										.retrieveDraftAgainstPropertyId(P_id));
					}

					DataManager.getInstance(context).setLastLoadedAdapter(
							listView.getListAdapter());

					bundle.putString("propertyInfo",
							new Gson().toJson(propertyInfo));
					bundle.putString("parentScreenTag", "@scrMyProperty");
					bundle.putString("subSelectedScreen", selectedTab);
					bundle.putInt("firstVisibleItem",
							listView.getFirstVisiblePosition());
					bundle.putInt("position", position);
					bundle.putString("origin", "@scrMyProperty");
					bundle.putString("screenName", "@scrMyProperty");
					DataManager
							.getInstance(context)
							.getFragmentControllerListner()
							.onFragmentChange(R.id.content_frame,
									new AddPropertyFragment(), bundle,
									AnimationConstants.ENTER_SCREEN);
				}
			} else if (obj.equals("@upload")) {
				if (selectedTab.equals("@scrDraft")) {

					// On the Draft tab the local id comes from the draft map at this position, and
					// a sync starts only if that id is not already syncing. Otherwise an info
					// strip of type 2 is shown.
					String local_property_id = drafts.get(position)
							.get("__property_id");

					if (!ApplicationDataSource
							.getInstance(context)
							.getPropertyApiRequestController()
							.checkifTheRequestIsSyncing(local_property_id)) {
						PropertyAsyncController.initiateSinglePropertySyncing(
								context, local_property_id);

						((PropertyListAdapter) ((CustomLoadingListView) mmView
								.findViewWithTag("@list")).getListAdapter())
								.refreshSyningProcessInAdapterView(
										Integer.parseInt(local_property_id),
										getListView(),
										1);

						sendPropertiesStatusBroadCast();
					} else {
						DataManager
								.getInstance(context)
								.getFragmentControllerListner()
								.showInfoMessageStrip(
										Utils.convertToLanguage(
												"@message_property_syncing",
												context), 2);
					}
				} else if (selectedTab.equals("@scrActive")) {
					// On the Active tab the local id is the row's search index. The row is marked
					// with status 1 and redrawn before the syncing check, and the id must be
					// numeric for parseInt.
					String local_property_id = propertyInfo
							.getSearchIndex();

					propertyInfo.setSyncStatus(1);
					propertyInfo
							.setPropertySearchIndex(local_property_id);

					((PropertyListAdapter) ((CustomLoadingListView) mmView
							.findViewWithTag("@list")).getListAdapter())
							.refreshSyningProcessInAdapterView(
									Integer.parseInt(local_property_id),
									getListView(), 1);

					if (!ApplicationDataSource
							.getInstance(context)
							.getPropertyApiRequestController()
							.checkifTheRequestIsSyncing(local_property_id)) {

						PropertyAsyncController.initiateSinglePropertySyncing(
								context, local_property_id);

						sendPropertiesStatusBroadCast();

					} else {

						DataManager
								.getInstance(context)
								.getFragmentControllerListner()
								.showInfoMessageStrip(
										Utils.convertToLanguage(
												"@message_property_syncing",
												context), 2);
					}

				}
			} else if (obj.equals("@hot")) {

				// Asks for confirmation and, on "@yes", sends the request through the fragment
				// controller. The property id is read from the adapter at the time of the answer.
				Dialogs.showConfirmationDialogYesNo(
						context,
						Utils.convertToLanguage(
								"@message_confirm_property_hot", context),
						new Dialogs.ConfirmationDialogCallBack() {

							@Override
							public void onDialogPositiveButtonResponse(
									String response) {

								if (response.equalsIgnoreCase("@yes")) {
									DataManager
											.getInstance(context)
											.getFragmentControllerListner()
											.InitiateRequestToMakePropertyHot(
													((PropertyListAdapter) getListView()
															.getAdapter())
															.getItems().get(
																	position)
															.getProperty_id());
								}

							}
						});

			} else if (obj.equals("@hot_")) {

				// Works like "@hot" but sends the un-hot request.
				Dialogs.showConfirmationDialogYesNo(
						context,
						Utils.convertToLanguage(
								"@message_confirm_property_un_hot", context),
						new Dialogs.ConfirmationDialogCallBack() {

							@Override
							public void onDialogPositiveButtonResponse(
									String response) {

								if (response.equalsIgnoreCase("@yes")) {
									DataManager
											.getInstance(context)
											.getFragmentControllerListner()
											.InitiateRequestToMakePropertyUnHot(
													((PropertyListAdapter) getListView()
															.getAdapter())
															.getItems().get(
																	position)
															.getProperty_id());
								}

							}
						});
			}
		}

	}

	@Override
	public void onItemLongClick(View view, int position) {

		// Deletion is refused with an info strip while the row's local id is syncing.
		if (selectedTab.equals("@scrDraft")) {

			// Deleting is not allowed while the property is syncing
			if (!ApplicationDataSource
					.getInstance(context)
					.getPropertyApiRequestController()
					.isPropertySyncing(
							((PropertyInfo) ((PropertyListAdapter) getListView()
									.getListAdapter()).getItem(position))
									.getSearchIndex())) {
				Dialogs.showPropertyDeleteDialog(
						context,
						Utils.convertToLanguage("@appName", context),
						Utils.convertToLanguage("@message_property_delete",
								context), this, position);
			} else {
				DataManager.getInstance(context)
						.getFragmentControllerListner()
						.showInfoMessageStrip(
								Utils.convertToLanguage(
										"@message_applogy_syncing", context), 2);
			}

		} else if (selectedTab.equals("@scrActive")) {

			if (!ApplicationDataSource
					.getInstance(context)
					.getPropertyApiRequestController()
					.isPropertySyncing(
							((PropertyInfo) ((PropertyListAdapter) getListView()
									.getListAdapter()).getItem(position))
									.getSearchIndex())) {

				// A search index of "-1" means the listing has no local draft, so a different
				// confirmation text is shown.
				if (((PropertyInfo) ((PropertyListAdapter) getListView()
						.getListAdapter()).getItem(position)).getSearchIndex()
						.equals("-1")) {

					Dialogs.showPropertyDeleteDialog(
							context,
							Utils.convertToLanguage("@appName", context),
							Utils.convertToLanguage(
									"@message_property_delete_from_active_not_in_drafts",
									context), this, position);

				} else {
					Dialogs.showPropertyDeleteDialog(
							context,
							Utils.convertToLanguage("@appName", context),
							Utils.convertToLanguage(
									"@message_property_delete_from_active",
									context), this, position);
				}
			} else {
				DataManager.getInstance(context)
						.getFragmentControllerListner()
						.showInfoMessageStrip(
								Utils.convertToLanguage(
										"@message_applogy_syncing", context), 2);
			}

		}

	}

	@Override
	public void onPropertyAddedResponse(String screenId, PropertyInfo propertyInfo,
			String message, int draftIndex, boolean status) {

		// Fallback message for right-to-left languages when the server sends none
		if (DataManager.getInstance(context).isRightToLeftLanguage()) {
			// The quota-expired text replaces a missing or "null" message only when a
			// right-to-left language is active.
			if (message == null || message.equals("null")) {
				message = Utils.convertToLanguage(
						"@message_quota_expired", context);
			}
		}

		if (this.screenId.equals(screenId)) {
			if (status) {

				// SUCCESSFUL RESPONSE FROM THE SERVER

				ArrayList<LocationInfo> newLocationsSelected = new ArrayList<LocationInfo>();
				try {

					// The property's locality is saved to recent locations. Lookup failures are
					// printed and skipped.
					newLocationsSelected.add(QueryDataSource
							.getIntance(context)
							.getLocationsBasedOnLocationId(
									propertyInfo.getLocationId()));
					CacheHandler.saveRecentLocationInfo(newLocationsSelected,
							context);

				} catch (Exception e) {
					e.printStackTrace();
				}

				Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
				// The video request runs only when the screen settings allow video uploads.
				if(myPropertyScreen.getScreenObjectSettings().canUploadVideos()){
					initializeVideosHit(propertyInfo);
				}
				
				// After success, the property's images are uploaded and the next queued property
				// starts. After failure, uploadNextProperty(false) continues instead.
				uploadController.uploadLastPropertyImages(propertyInfo
						.getProperty_id());
				uploadController.uploadNextProperty(true);
				DataManager.getInstance(context)
						.getFragmentControllerListner()
						.updateMainSlidingMenuAdapter();

				Gson json = new Gson();
				Type type = new TypeToken<HashMap<String, String>>() {
				}.getType();
				// Features are taken from the first draft's "selectedFeatures" entry, which is
				// then removed from that map. Without drafts or that key, an empty map is stored.
				if (drafts != null && drafts.size() > 0) {
					if (drafts.get(0).containsKey("selectedFeatures")) {
						featuresPersistancce = drafts.get(0)
								.getFeaturesAgainstId("selectedFeatures");
						drafts.get(0).remove("selectedFeatures");
					} else {
						featuresPersistancce = new HashMap<String, String>();
					}
				} else {
					featuresPersistancce = new HashMap<String, String>();
				}

				if (drafts != null && drafts.size() > 0) {
					if (drafts.get(0).containsKey("propertyFeaturesList")) {
						drafts.get(0).remove("propertyFeaturesList");
					}
				}

			} else {

				// UNSUCCESSFUL RESPONSE FROM THE SERVER
				Dialogs.showMessageDialog(context, message);

				uploadController.uploadNextProperty(false);

			}
			// Runs after both success and failure, so the Draft list always reflects the database
			// afterwards.
			refreshDraftsList();
		}
	}

	@Override
	public void onTextChanged(String comeFromOneOrZero, String text,
			View SeekBarOrAutoCompleteView) {

	}

	@Override
	public void onSearchDeleteResponse(String searchId) {

	}

	@Override
	public void onAutoCompleteSelectionListener(View autoCompleteView,
			int itemSelectedPosition, long itemSelectedId) {

	}

	@Override
	public void onDailogYesButtonPressedFromLongPress(String searchableDraft,
			int position) {

		if (selectedTab.equals("@scrDraft")) {

			// The draft and its queued request are deleted by the row's local id, and then the
			// adapter row is removed.
			ApplicationDataSource
					.getInstance(context)
					.getDraftPropertyController()
					.deleteDraftProeprty(
							((PropertyInfo) ((PropertyListAdapter) getListView()
									.getListAdapter()).getItem(position))
									.getSearchIndex());

			ApplicationDataSource
					.getInstance(context)
					.getPropertyApiRequestController()
					.deleteRequestFromPropertyRequestQueue(
							((PropertyInfo) ((PropertyListAdapter) getListView()
									.getListAdapter()).getItem(position))
									.getSearchIndex());

			((PropertyListAdapter) getListView().getListAdapter()).getItems()
					.remove(position);

			activePropertyMap = ApplicationDataSource
					.getInstance(context).getDraftPropertyController()
					.retrieveActivePropertyMap();
			// This local list hides the drafts field. loadDrafts refills the field itself before
			// the new adapter is built.
			ArrayList<ParcelableHashMap> drafts = ApplicationDataSource
					.getInstance(context).getDraftPropertyController()
					.retrieveDrafts();
			if (drafts != null && drafts.size() > 0) {
				loadDrafts();
				PropertyListAdapter adapter = new PropertyListAdapter(context,
						items, this, subScreens.get(0)
								.getScreenObjectSettings(), Utils
								.getDefaultAppCurrency(context));
				CustomLoadingListView listView = getListView();
				listView.setItemsAdapter(adapter, 0);
			} else {
				updateDraftsCount(0);
				showHideFooter(false);
				showErrorMessage(Utils.convertToLanguage(
						"@txt_no_drafts", context),
						Utils.convertToLanguage(
								"@message_no_property_drafts", context));
			}
			DataManager.getInstance(context)
					.getFragmentControllerListner()
					.updateMainSlidingMenuAdapter();
		} else if (selectedTab.equals("@scrActive")) {

			// A listing without a local draft only gets flagged for deletion and queued for remote
			// deletion. One with a draft first has that draft and its queued request deleted and
			// the active map re-read.
			if (((PropertyInfo) getListView()
					.getListAdapter().getItem(position)).getSearchIndex()
					.equals("-1")) {

				((PropertyListAdapter) getListView()
						.getListAdapter()).getItems().get(position)
						.setActivePropertyInDrafts(false);
				
				((PropertyListAdapter) getListView()
						.getListAdapter()).getItems().get(position)
						.setDeletePropertyStatus(true);

				((PropertyListAdapter) getListView().getListAdapter())
						.RefreshDeleteView(getListView(), position);
				// The delete is queued by remote property id. Its progress comes back through the
				// receiver's "PropertyDeletion" branch.
				PropertyAsyncController.initiateDeletePropertyInSyncingQueue(
						context,
						((PropertyInfo) getListView()
								.getListAdapter().getItem(position))
								.getProperty_id());
				updateDraftCount();

			} else {

				ApplicationDataSource
						.getInstance(context)
						.getDraftPropertyController()
						.deleteDraftProeprty(
								((PropertyInfo) ((PropertyListAdapter) getListView()
										.getListAdapter()).getItem(position))
										.getSearchIndex());

				ApplicationDataSource
						.getInstance(context)
						.getPropertyApiRequestController()
						.deleteRequestFromPropertyRequestQueue(
								((PropertyInfo) ((PropertyListAdapter) getListView()
										.getListAdapter()).getItem(position))
										.getSearchIndex());

				activePropertyMap = ApplicationDataSource.getInstance(context)
						.getDraftPropertyController().retrieveActivePropertyMap();

				((PropertyListAdapter) getListView()
						.getListAdapter()).getItems().get(position)
						.setActivePropertyInDrafts(false);
				
				((PropertyListAdapter) getListView()
						.getListAdapter()).getItems().get(position)
						.setDeletePropertyStatus(true);

				((PropertyListAdapter) getListView().getListAdapter())
						.RefreshDeleteView(getListView(), position);
				PropertyAsyncController.initiateDeletePropertyInSyncingQueue(
						context,
						((PropertyInfo) ((PropertyListAdapter) getListView()
								.getListAdapter()).getItem(position))
								.getProperty_id());
				updateDraftCount();

			}
			// Runs on both Active-tab branches, so the side menu reflects the delete.
			DataManager.getInstance(context)
					.getFragmentControllerListner()
					.updateMainSlidingMenuAdapter();

		}

	}

	@Override
	public void onSeekbarChangeListener(
			CustomMultipleSelectionButton multipleSelectionButton,
			int newValue, boolean animate) {

	}

	@Override
	public void onSeekbarValueChanged(long upperValue, long lowerValue) {

	}

	@Override
	public void onCurrenciesListFound(
			HashMap<String, CurrencyInfo> currenciesList) {

	}

	@Override
	public void onAreaUnitsListFound(ArrayList<AreaUnitInfo> areaUnitInfo) {

	}

	@Override
	public void onLocationsSearchResults(String screenId,
			ArrayList<LocationInfo> locations_list, int total_locations) {

	}

	@Override
	public void onForgotPasswordResponse(String email, boolean isSuccess) {

	}

	@Override
	public void onAdvertisementResponse(
			ArrayList<AdvertisementInfo> advertisements_list) {

	}

	@Override
	public void onScrollY(boolean status, String scrollAlbePartTag) {

	}

	@Override
	public void onProfileSettingsResponse(String response, UserDataInfo info) {

	}

	@Override
	public void onLogoutResponse(String heading, String msg) {

	}

	@Override
	public void onCallButtonPressed(View view, String phoneNumber) {

	}

	@Override
	public void openLink(View view, String typeString, String linkName) {

	}

	@Override
	public void onLocationDeleRequest(ArrayList<LocationInfo> location_list) {

	}

	@Override
	public void onProjectDetailFound(String screenId, ProjectInfo project_detail) {


	}

	@Override
	public void onFavouritesListFound(String screenId,
			ArrayList<PropertyInfo> items_list) {

	}

	@Override
	public void onStaticScreenResponse(String screenName,
			ArrayList<StaticScreenInfo> content) {

	}

	@Override
	public void onPageSelected(int position, String screenName) {

	}

	@Override
	public void onVideoHostResponse(String screenId, String[] videoHost) {

	}

	@Override
	public void onQuotoResponceRecieved(String response, String message) {

	}


	@Override
	public void onDialogResponse(String response) {

	}

	@Override
	public void favouritesReponseListener(boolean isFavourite) {

	}

	@Override
	public void onActivePropertyFound(String screenId) {

	}

	@Override
	public void onRegisterResponse(String screenId, UserDataInfo userDataInfo) {

	}

	@Override
	public void onWelcomeResponseReceived(String screenId, String file_url,
			String link_url) {

	}

	@Override
	public void onUpdateSearchSuccess(String screenId, String message,
			SavedSearchInfo searchInfo) {

	}

	@Override
	public void onDialogPositiveButtonResponse(String response) {

	}

}
