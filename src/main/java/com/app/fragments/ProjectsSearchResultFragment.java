/*
 * Shows a paged list of project search results with a footer of sort buttons. onCreateView reads
 * the search criteria from the fragment arguments and draws the header, footer and elements from
 * the "@scrProjectResultScreen" config. It then either rebuilds the list from the adapter
 * DataManager cached before opening a detail screen, or starts a fresh list. Page, retry and
 * refresh requests go through ServerController for the "NewSearchProjectListing" hit, with
 * searchCriteria as parameters. Results and errors come back through the Events callbacks, which
 * act only when the screenId matches and which clear isApiRequesteInitiated. Sort taps rewrite the
 * sort keys in searchCriteria and clear the list.
 */
package com.app.fragments;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.app.adapters.ProjectListAdapter;
import com.app.analytics.TrackingController;
import com.app.controllers.FeaturesGroup;
import com.app.interfaces.Events;
import com.app.managers.DataManager;
import com.app.managers.UiTranslator;
import com.app.models.ParcelableHashMap;
import com.app.models.ScreensObject;
import com.app.models.UIElementObject;
import com.app.models.data.AdvertisementInfo;
import com.app.models.data.AreaUnitInfo;
import com.app.models.data.CurrencyInfo;
import com.app.models.data.LocationInfo;
import com.app.models.data.ProjectInfo;
import com.app.models.data.PropertyInfo;
import com.app.models.data.PropertyType;
import com.app.models.data.SavedSearchInfo;
import com.app.models.data.StaticScreenInfo;
import com.app.models.data.UserDataInfo;
import com.app.server_controllers.ServerController;
import com.app.servermodels.ApiRequestObject;
import com.app.uimodels.AppFragment;
import com.app.uimodels.CustomErrorDialog;
import com.app.uimodels.CustomLoadingListView;
import com.app.uimodels.CustomMultipleSelectionButton;
import com.app.uimodels.ToggleFooterVerticle;
import com.app.utils.AnimationConstants;
import com.app.utils.Utils;
import com.application.main.MainActivity;
import com.ihome.ihomeapp.R;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Only the list result, error, click, paging, pull-to-refresh and inner-click handlers of Events
 * do work here; the other handlers have empty bodies.
 */
public class ProjectsSearchResultFragment extends AppFragment implements Events
{
	/**
	 * Root view that wraps the inflated layout so the footer can be pinned to the bottom;
	 * onDestroyView sets it to null, and onSearchResults, onServerError and onNoListFound check
	 * for that before touching views.
	 */
	private RelativeLayout mmView;
	LinearLayout parentView;
	private ToggleFooterVerticle toggle;
	
	private ScreensObject resultScreenObject;
	/**
	 * Guard against overlapping list requests: onStartSearchForNextPage, onPullToRefresh and a
	 * retry that starts a request set it, and each result or error callback for this screen clears
	 * it.
	 */
	private boolean isApiRequesteInitiated = false;
	
	/**
	 * Read from the arguments only when they also hold "persistanceObject"; passed to the footer
	 * reset and on to the detail screen as "superParentScreenTag".
	 */
	String parentScreenTag;
	CustomLoadingListView listView;
	UIElementObject uiElementObject;
	
	
	ParcelableHashMap searchCriteria;
	
	/**
	 * Set by onPullToRefresh so that the next onSearchResults replaces the list contents instead
	 * of appending to them.
	 */
	boolean onPullToRefresh =  false;
	
	public ProjectsSearchResultFragment()
	{
		super();
		// Initial tag only; onCreateView replaces it with the screen name from the app
		// configuration.
		TAG = "@scrProjectResultScreen";
	}
	
	@Override
	public void onDestroyView()
	{
		super.onDestroyView();
		// Releases cached images and list resources; late server callbacks then find mmView null
		// and return early where they check it.
		ImageLoader.getInstance().clearMemoryCache();
		if (listView != null) {
			listView.onDestroy();
		}
		
		searchCriteria = null;
		uiElementObject = null;
		resultScreenObject = null;
		listView = null;
		toggle = null;
		mmView = null;
		System.gc();
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
		super.onCreateView(inflater, container, savedInstanceState);
		View layoutView = inflater.inflate(R.layout.fragment_layout, container,false);
		// The inflated layout becomes child 0 of this RelativeLayout, and drawFooter later inserts
		// the footer at index 1.
		mmView = new RelativeLayout(layoutView.getContext());
		mmView.addView(layoutView);
		parentView = (LinearLayout) mmView.findViewById(R.id.top_layout);
		context = mmView.getContext();
		
		// Kept in the field because onLeftButtonPressed, onRightIconButtonPressed and
		// onItemClickListner read it later.
		bundle = getArguments();
		if (bundle != null && bundle.containsKey("persistanceObject"))
		{
			parentScreenTag = bundle.getString("parentScreenTag");
			searchCriteria = bundle.getParcelable("persistanceObject");
		}
		
		// Guarantees a map so the later get, put and getHashMap calls work when the arguments
		// carried no criteria.
		if(searchCriteria == null) {
			searchCriteria = new ParcelableHashMap();
		}
		
		// Tracking errors are caught and printed so they cannot stop the view from being created.
		try {
			TrackingController.pushProjectrSearchResults(handler,context,"projectresults",searchCriteria.getHashMap());
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		
		uiTranslator = new UiTranslator(getActivity().getLayoutInflater(), this);
		resultScreenObject = DataManager.getInstance(context).getAppConfigurations().getScreenByName("@scrProjectResultScreen");
		// The config's screen name becomes TAG, which onItemClickListner passes to the detail
		// screen as its parent tag.
		TAG = resultScreenObject.getScreenName();
		
		// Header is drawn first without a count; the "loaded / total" text is filled in once items
		// are known.
		uiTranslator.headerTranslator(resultScreenObject.getHeaderInfo(), null, context);
		// drawFooter must give the footer its id before drawScreenElements places the content
		// above that id.
		drawFooter(resultScreenObject);
		drawScreenElements(resultScreenObject);
		
		// The footer toggle gets the currency from the criteria, and every reset makes "@price"
		// the default button.
		toggle = new ToggleFooterVerticle(mmView, context, searchCriteria.get("@currency_id"));
		toggle.resetAllFooterButtons(resultScreenObject, "@price", parentScreenTag);
		
		listView = (CustomLoadingListView) mmView.findViewWithTag("@list");
		// Returning from a detail screen: the adapter cached by onItemClickListner is reused, its
		// listener is pointed at this new fragment, and the saved scroll position is restored.
		if (bundle != null && bundle.containsKey("toShowLastLoadedAdapter"))
		{
			if (DataManager.getInstance(context).getLastLoadedAdapter() != null)
			{
				((ProjectListAdapter) DataManager.getInstance(context).getLastLoadedAdapter()).setListener(this);
				listView.initializeFromLastPostion(DataManager.getInstance(context).getLastLoadedAdapter(), bundle.getInt("firstVisibleItem"));
				// num_results is the page size configured on the request; with total 25, loaded 20
				// and page size 10, the remaining 5 is below 10, so the adapter's totalSize is set
				// to the loaded count.
				String numResults = ((ApiRequestObject) DataManager.getInstance(getContext()).getWebServerHit("NewSearchProjectListing", false)).getParameterAgainstName(context, "num_results");
				int count = numResults != null ? Integer.parseInt(numResults) : 0;
				if(listView.getTotalSize() - listView.getLoadedItemsCount() < count) {
					((ProjectListAdapter) listView.getListAdapter()).totalSize = listView.getLoadedItemsCount();
					uiTranslator.headerTranslator(resultScreenObject.getHeaderInfo(), listView.getLoadedItemsCount() + " / " +listView.getTotalSize(), context);
				} else {
					uiTranslator.headerTranslator(resultScreenObject.getHeaderInfo(), listView.getLoadedItemsCount() + " / " +listView.getTotalSize(), context);
				}
				// The detail screen may send back an updated ProjectInfo, which replaces the item
				// at the saved position.
				if (bundle.containsKey("projectInfo"))
				{
					ProjectInfo projectInfo = (ProjectInfo) bundle.getSerializable("projectInfo");
					((ProjectListAdapter) listView.getListAdapter()).setItemAtIndex(bundle.getInt("position"), projectInfo);
				}
				
				// Once every item is loaded, paging is switched off so the list does not ask for
				// more.
				if(listView.getListSize() == listView.getTotalSize())
					listView.setHasMoreItems(false);
			}
		} else
		{
			// No cached list is wanted, so a new list is set up from the screen settings.
			listView.intializeList(resultScreenObject.getScreenObjectSettings(), true, null);
		}
		// Sort order comes first from the criteria, then from the saved preference, which is also
		// copied into the criteria so that it is sent; if neither has a value, "@date" is marked
		// active.
		if (searchCriteria != null && searchCriteria.containsKey("@sort_order") && searchCriteria.get("@sort_order") != null && !searchCriteria.get("@sort_order").equals("")) {
			toggle.setActiveSortOrder(searchCriteria.get("@sort_order"));
		}
		else if(Utils.getStringFromPreference("@sort_order", context) != null&& !Utils.getStringFromPreference("@sort_order", context).equals("")) {
			toggle.setActiveSortOrder(Utils.getStringFromPreference("@sort_order", context));
			searchCriteria.put("@sort_order", Utils.getStringFromPreference("@sort_order", context));
		}
		else {
			toggle.setActive("@date");
		}
		return mmView;
	}
	
	/**
	 * Wraps the configured footer in a bottom-aligned RelativeLayout with a fixed id, which
	 * drawScreenElements uses as its ABOVE anchor.
	 */
	private void drawFooter(ScreensObject screen) {
		RelativeLayout layout= new RelativeLayout(context);
		RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
		layout.setId(123456789);
		layout.addView(uiTranslator.drawFooter(screen.getFooter(), screen.getScreenObjectSettings().getFooterHeight(), context, screen.getScreenObjectSettings().isLTRFooterOrientation()));
		mmView.addView(layout, 1,layoutParams);
		
	}
	
	@Override
	public void onLeftButtonPressed(boolean isHardwareButton) {
		super.onLeftButtonPressed(isHardwareButton);
		if(bundle != null && bundle.getBoolean("isDeeplink") && isHardwareButton) {
			Intent intent=new Intent(context, MainActivity.class);
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
			intent.putExtra("exitApp", true);
			startActivity(intent);
		}
	}
	
	@Override
	public void onRightButtonPressed() {
	}
	
	@Override
	public void onRightIconButtonPressed() {
		super.onRightIconButtonPressed();
		if(searchCriteria.containsKey("@sort_order")) {
			Utils.putStringInPreference(searchCriteria.get("@sort_order"), "@sort_order", context);
			searchCriteria.remove("@sort_order");
		}
		Bundle localBundle = new Bundle();
		localBundle.putParcelable("persistanceObject", searchCriteria);
		// In effect, "origin" is passed on unchanged whenever the arguments have one (the first
		// branch writes the equal parentScreenTag value); otherwise parentScreenTag is used, or
		// TAG when its value is null. This code expects the fragment to have arguments.
		if(bundle.containsKey("origin") && bundle.containsKey("parentScreenTag") && bundle.getString("origin").equals(bundle.getString("parentScreenTag"))) {
			localBundle.putString("origin", bundle.getString("parentScreenTag"));
		} else if(bundle.containsKey("origin") && bundle.containsKey("parentScreenTag") && !bundle.getString("origin").equals(bundle.getString("parentScreenTag"))) {
			localBundle.putString("origin", bundle.getString("origin"));
		} else if(bundle.containsKey("origin")) {
			localBundle.putString("origin", bundle.getString("origin"));
		} else if(bundle.containsKey("parentScreenTag")) {
			localBundle.putString("origin", bundle.getString("parentScreenTag",TAG));
		}
		// Drops the cached adapter so a later result screen starts a fresh list instead of
		// restoring this one.
		if(DataManager.getInstance(context).getLastLoadedAdapter()!=null)
			DataManager.getInstance(context).clearLastLoadedAdapter();
		
		// Goes back to NewSearchFragment when a parent screen tag was given, otherwise to
		// HomeScreen.
		if(bundle.getString("parentScreenTag") != null) {
			DataManager.getInstance(context).getFragmentControllerListner().onFragmentChange(R.id.content_frame, new NewSearchFragment(), localBundle, AnimationConstants.ENTER_FROM_DOWN);
		} else {
			DataManager.getInstance(context).getFragmentControllerListner().onFragmentChange(R.id.content_frame, new HomeScreen(), localBundle, AnimationConstants.ENTER_FROM_DOWN);
		}
	}
	
	/*
	 * Method to draw screen elements using ScreensObject
	 */
	
	public void drawScreenElements(ScreensObject screen)
	{
		// Rebuilds the content area from the screen's elements, skips elements that draw no view,
		// and sizes it to fill the space above the footer.
		parentView.removeAllViews();
		for (int x = 0; x < screen.getElements().size(); x++)
		{
			View v = uiTranslator.drawElement(screen.getElements().get(x), null, null, false, null, null, context);
			if (v != null) {
				parentView.addView(v);
			}
		}
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(android.view.ViewGroup.LayoutParams.MATCH_PARENT, android.view.ViewGroup.LayoutParams.MATCH_PARENT);
		params.addRule(RelativeLayout.ABOVE, 123456789);
		parentView.setLayoutParams(params);
	}
	
	@Override
	public void onClickListener(View view, String label, boolean isParentSelectable, boolean isShowChildLocation, String dataReference) {
		// "@btn_retry" sends a first-page request only when the list is empty; otherwise it just
		// turns paging back on. Other labels are treated as sort buttons while the footer is
		// enabled.
		boolean requestStarted = false;
		if (label.equals("@btn_retry"))
		{
			if (toggle != null) {
				toggle.hideShowFooterButtons(true);
			}
			CustomLoadingListView listView = (CustomLoadingListView) mmView.findViewWithTag("@list");
			if (listView.getAdapter().getCount() == 0)
			{
				int start = 0;
				listView.removeCustomErrorDialog(listView.getAdapter().getCount());
				// start 0 asks for the first page with the current criteria.
				ServerController controler = new ServerController(context, screenId, DataManager.getInstance(context).getWebServerHit("NewSearchProjectListing", false), this);
				controler.initializeRequest(searchCriteria.getHashMap(), start, false, false, true);
				requestStarted = true;
			}
			listView.setHasMoreItems(true);
		} else if (label.equals("@btn_go_back")) 
		{
			onLeftButtonPressed(false);
		} else if(toggle != null && toggle.isFooterButtonEnabled())
		{
			resetFooterButtons(label);
		}
		// Every path writes requestStarted here, so any click except a retry that sends a request
		// leaves the flag false.
		isApiRequesteInitiated = requestStarted;
	}
	
	/*
	 * Method to reset footer buttons and perform logic related to sort results.
	 */
	
	private void resetFooterButtons(String order)
	{
		// Labels match by equalsIgnoreCase or by substring, tested in the order date, area,
		// popularity, price, beds. Tapping the active field again flips its direction: date and
		// area start descending, price and beds ascending. With lastSort "price_asc", a "@price"
		// tap gives sorting_value "price_desc", order_value "desc" and order_field "price_min".
		boolean shouldAllowHit = false;
		String lastSort = searchCriteria.get("@sort_order");
		String order_field = "", order_value ="", sorting_value ="", tag  ="";
		
		if (order.equalsIgnoreCase("@date") || order.contains("date"))
		{
			if (lastSort != null && lastSort.contains("date_desc")){
				order_value = "asc";
				sorting_value = "date_asc";
			}
			else {
				order_value = "desc";
				sorting_value = "date_desc";
			}
			order_field = "posted_date";
			shouldAllowHit = true;
			tag = "@date";
		} else if (order.equalsIgnoreCase("@area") || order.contains("area"))
		{
			if (lastSort != null && lastSort.contains("area_desc")){
				order_value = "asc";
				sorting_value = "area_asc";
			}
			else {
				order_value = "desc";
				sorting_value = "area_desc";
			}
			order_field = "area_min";
			shouldAllowHit = true;
			tag = "@area";
		}  
		else if (order.equalsIgnoreCase("@popularity") || order.contains("popularity"))
		{
			// Popularity has no direction, so a second tap while it is already active sends
			// nothing; order_value and order_field stay empty strings and are stored that way.
			shouldAllowHit = (lastSort != null && lastSort.contains("popularity"))?false:true;
			if (shouldAllowHit) {
				sorting_value = "popularity";
			}

			tag = "@popularity";
		}
		else if (order.equalsIgnoreCase("@price") || order.contains("price"))
		{
			if (lastSort != null && lastSort.contains("price_asc")){
				order_value = "desc";
				sorting_value = "price_desc";
			}
			else {
				order_value = "asc";
				sorting_value = "price_asc";
			}
			order_field = "price_min";
			shouldAllowHit = true;
			tag = "@price";
		} else if (order.equalsIgnoreCase("@beds") || order.contains("beds"))
		{
			if (lastSort != null && lastSort.contains("beds_asc")){
				order_value = "desc";
				sorting_value = "beds_desc";
			}
			else {
				order_value = "asc";
				sorting_value = "beds_asc";
			}
			order_field = "beds_min";
			shouldAllowHit = true;
			tag = "@beds";
		}

		// Footer buttons are reset before the new active tag and "@" plus the sort value are
		// marked; an unmatched label marks tag "" and "@".
		toggle.resetAllFooterButtons(resultScreenObject, "@price", parentScreenTag);
		toggle.setActive(tag);
		toggle.setActiveSortOrder("@" + sorting_value);
		if (shouldAllowHit)
		{
			CustomLoadingListView listView = (CustomLoadingListView) mmView.findViewWithTag("@list");
			// List and error dialog are cleared, and the header count is reset before the sort
			// keys take effect.
			listView.clearData(resultScreenObject.getScreenObjectSettings(), true, null);
			listView.removeCustomErrorDialog(0);
			searchCriteria.put("@sort_order", sorting_value);
			searchCriteria.put("@order_value", order_value);
			searchCriteria.put("@order_field", order_field);
			uiTranslator.headerTranslator(resultScreenObject.getHeaderInfo(), null, context);
		}
	}
	
	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId, String label) {}
	
	@Override
	public void onLocationReceived(double userLat, double userLong) {}
	
	/*
	 * Event method invoked when API hit without internet connection.
	 */
	
	@Override
	public void onNoInternetConnection(String screenId) {
		// With an empty list a full retry dialog replaces the list and the footer is hidden; with
		// items already shown, only an inline internet error is added.
		if (this.screenId.equals(screenId))
		{
			toggle.setFooterButtonEnabled(true);
			CustomLoadingListView listView = (CustomLoadingListView) mmView.findViewWithTag("@list");
			if (listView.getAdapter().getCount() <= 0)
			{
				CustomErrorDialog errorDialog = new CustomErrorDialog(context, Utils.convertToLanguage("@txt_oops", context), Utils.convertToLanguage("@message_internet_error", context), "@btn_retry", this, 0, true);
				if (listView != null) {
					toggle.hideShowFooterButtons(false);
					listView.addCustomErrorDialog(errorDialog);
				}
			} else {
				listView.addCustomErrorDialog(this,"@message_internet_error", 0);
			}
			isApiRequesteInitiated = false;
		}
	}
	
	/*
	 * Event Method invoked when server return some error.
	 */
	
	@Override
	public void onServerError(String screenId, String messageTag) {
		// Same handling as the no-internet case, but the message comes from the server's
		// messageTag.
		if (this.screenId.equals(screenId) && mmView != null)
		{
			toggle.setFooterButtonEnabled(true);
			CustomLoadingListView listView = (CustomLoadingListView) mmView.findViewWithTag("@list");
			if (listView.getAdapter().getCount() <= 0)
			{
				CustomErrorDialog errorDialog = new CustomErrorDialog(context, Utils.convertToLanguage("@txt_oops", context), Utils.convertToLanguage(messageTag, context), "@btn_retry", this, 1, false);
				if (listView != null) {
					toggle.hideShowFooterButtons(false);
					listView.addCustomErrorDialog(errorDialog);
				}
			} else
			{
				if (listView != null) {
					listView.addCustomErrorDialog(this, messageTag, 1);
				}
			}
			isApiRequesteInitiated = false;
		}
	}
	
	/*
	 * This response arrive when there is no project found for this search criteria.
	 */
	
	@Override
	public void onNoListFound(String screenId, String messageTag) {
		// No results: a dialog with a go-back button is shown, the footer is hidden and the header
		// count is cleared.
		if (this.screenId.equals(screenId) && mmView != null)
		{
			toggle.setFooterButtonEnabled(true);
			CustomErrorDialog errorDialog = new CustomErrorDialog(context, Utils.convertToLanguage("@txt_no_result", context), Utils.convertToLanguage(messageTag, context), "@btn_go_back", this, 3, false);
			CustomLoadingListView listView = (CustomLoadingListView) mmView.findViewWithTag("@list");
			if (listView != null) {
				toggle.hideShowFooterButtons(false);
				listView.addCustomErrorDialog(errorDialog);
				uiTranslator.headerTranslator(resultScreenObject.getHeaderInfo(), null, context);
			}
			isApiRequesteInitiated = false;
		}
	}
	
	@Override
	public void onPropertyDetailFound(String screenId, PropertyInfo info) {}
	
	@Override
	public void onSearchResults(String screenId, ArrayList<PropertyInfo> propertyList, int totalResults, ArrayList<ProjectInfo> list, boolean flg) {
		// Results for other screens are ignored; if the view was already destroyed, only the
		// request flag is reset.
		if (this.screenId.equals(screenId))
		{
			if (mmView == null) {
				isApiRequesteInitiated = false;
				return;
			}
			toggle.setFooterButtonEnabled(true);
			CustomLoadingListView listView = (CustomLoadingListView) mmView.findViewWithTag("@list");
			// After a pull to refresh the old items are cleared first, so the new first page
			// replaces them.
			if(onPullToRefresh) {
				listView.clearData(resultScreenObject.getScreenObjectSettings(), true, null);
				listView.setItems(totalResults, propertyList, list, resultScreenObject.getScreenObjectSettings().isToShowBaths());
				onPullToRefresh = false;
			}
			else{
				listView.setItems(totalResults, propertyList, list, resultScreenObject.getScreenObjectSettings().isToShowBaths());
			}
			int hitPerPage = 0;
			String count = ((ApiRequestObject) DataManager.getInstance(getContext()).getWebServerHit("NewSearchProjectListing", false)).getParameterAgainstName(context, "num_results");
			if(count!=null) {
				hitPerPage = Integer.parseInt(count);
			}
			
			// With page size 10, total 8 and 6 items received: 6 < 8 and 8 <= 10, so the total
			// shown becomes 6 and paging stops, giving the header "6 / 6".
			if (listView.getListSize() == totalResults) {
				listView.setHasMoreItems(false);
			} else if(listView.getListSize() < totalResults && totalResults <=  hitPerPage) {
				totalResults = listView.getListSize();
				listView.setHasMoreItems(false);
			}
			if(!resultScreenObject.getScreenObjectSettings().isHideResultCount()) {
				uiTranslator.headerTranslator(resultScreenObject.getHeaderInfo(), listView.getListSize() + " / " + totalResults, context);
			}
			isApiRequesteInitiated = false;
			try {
				// Impression tracking errors are caught so they cannot break the result display.
				TrackingController.pushProjectImpressions(handler,context,"projectresults",searchCriteria.getHashMap(),list);
			} catch(Exception e) {
				e.printStackTrace();
			}
		}
	}
	
	/*
	 * This method will be called when result listView item clicked, and call new fragment with the passed state of the search screen.
	 */
	
	@Override
	public void onItemClickListner(View view, int position, String label, String child) {
		// The adapter is cached in DataManager and the position, scroll position and criteria are
		// put in the arguments, so onCreateView can rebuild this list when the user comes back.
		// This code expects the fragment to have arguments.
		CustomLoadingListView listView = (CustomLoadingListView) mmView.findViewWithTag("@list");
		if (position < listView.getAdapter().getCount())
		{
			ProjectInfo projectInfo = (ProjectInfo) listView.getAdapter().getItem(position);
			if (projectInfo != null)
			{
				Bundle localBundle = new Bundle();
				DataManager.getInstance(context).setLastLoadedAdapter(listView.getListAdapter());
				localBundle.putSerializable("projectInfo", projectInfo);
				localBundle.putParcelable("persistanceObject", searchCriteria);
				localBundle.putString("parentScreenTag", TAG);
				localBundle.putString("superParentScreenTag", parentScreenTag);
				localBundle.putInt("position", position);
				localBundle.putInt("firstVisibleItem", listView.getFirstVisiblePosition());
				if(bundle.containsKey("origin")) {
					localBundle.putString("origin", bundle.getString("origin"));
				}
				// API level 15 and lower open ProjectDetailFragmentForLowAPI with
				// "@scrProjectDetailView"; newer levels open ProjectDetailFragment.
				if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1)
				{
					localBundle.putString("screenName", "@scrProjectDetailView");
					DataManager.getInstance(context).getFragmentControllerListner().onFragmentChange(R.id.content_frame, new ProjectDetailFragmentForLowAPI(), localBundle, AnimationConstants.ENTER_SCREEN);
				} else
				{
					localBundle.putString("screenName", "@scrProjectDetail");
					DataManager.getInstance(context).getFragmentControllerListner().onFragmentChange(R.id.content_frame, new ProjectDetailFragment(), localBundle,
							AnimationConstants.ENTER_SCREEN);
				}
			}
		}
	}
	
	@Override
	public void onStartSearchForNextPage(String s, int position) {
		if (!isApiRequesteInitiated)
		{
			if (searchCriteria != null)
			{
				toggle.setFooterButtonEnabled(false);
				toggle.hideShowFooterButtons(true);
				
				int start = position;
				CustomLoadingListView listView = (CustomLoadingListView) mmView.findViewWithTag("@list");
				listView.setHasMoreItems(true);
				ServerController controler = new ServerController(context, screenId, DataManager.getInstance(context).getWebServerHit("NewSearchProjectListing", false), this);
				controler.initializeRequest(searchCriteria.getHashMap(), start, false, false, true);
				isApiRequesteInitiated = true;
			}
		}
	}
	
	/**
	 * Like most of the handlers below, this one has an empty body; only onPullToRefresh and
	 * onInsideItemClickListener further down do work.
	 */
	@Override
	public void onEmailResponse(String screenId, String messageTag) {}
	
	@Override
	public void onMyPropertyListResponse(String screenId, int totalResults, ArrayList<PropertyInfo> list) {
		
	}
	
	@Override
	public void onLoginFailed(String screenId, String messageTag) {
		
	}
	
	@Override
	public void onRegistrationFailed(String screenId, String messageTag) {
		
	}
	
	@Override
	public void onNoResponse(String screenId, String messageTag) {
		
	}
	
	@Override
	public void onRegisterResponse(String screenId, UserDataInfo info) {
		
	}
	
	@Override
	public void onSaveSearchSettingResponse(String screenId, String messageTag, SavedSearchInfo info) {
		
	}
	
	@Override
	public void onUpdateSearchSuccess(String screenId, String messageTag, SavedSearchInfo info) {
	}
	
	@Override
	public void onDialogResponse(String tag) {
		
	}
	
	@Override
	public void onForgotPasswordResponse(String tag, boolean show) {
		
	}
	
	@Override
	public void favouritesReponseListener(boolean add) {
		
	}
	
	@Override
	public void onLocationsSearchResults(String screenId, ArrayList<LocationInfo> list, int totalResults) {
		
	}
	
	@Override
	public void onDialogPositiveButtonResponse(String positiveTag) {
		
	}
	
	@Override
	public void onTextChanged(String text, String elementTag, View view) {
		
	}
	
	@Override
	public void onItemLongClick(View view, int postion) {
		
	}
	
	@Override
	public void onSearchDeleteResponse(String tag) {
		
	}
	
	@Override
	public void onTabSelected(String parentTag, int position) {
		
	}
	
	@Override
	public void onAutoCompleteSelectionListener(View view, int position, long id) {
		
	}
	
	@Override
	public void onDailogYesButtonPressedFromLongPress(String location, int pos) {
		
	}
	
	@Override
	public void onPropertyAddedResponse(String screenId, PropertyInfo reffno, String message, int draftId, boolean isDraft) {
		
	}
	
	@Override
	public void onMultiFavoritesAdded(String tag, String items) {
		
	}
	
	@Override
	public void onMultiFavoritesRemoved(String previousTag, String tag) {
	}
	
	@Override
	public void onPropertyTypeListResponse(String tag, PropertyType propertyList) {
		
	}
	
	@Override
	public void onFeatureListRecieved(HashMap<String, ArrayList<FeaturesGroup>> map) {
		
	}
	
	@Override
	public void onPullToRefresh() {
		if (!isApiRequesteInitiated)
		{
			toggle.setFooterButtonEnabled(false);
			toggle.hideShowFooterButtons(true);
			CustomLoadingListView listView = (CustomLoadingListView) mmView.findViewWithTag("@list");
			if (listView != null) {
				listView.setPullToRefresh(true);
			}
			int start = 0;
			onPullToRefresh = true;
			ServerController controler = new ServerController(context, screenId, DataManager.getInstance(context).getWebServerHit("NewSearchProjectListing", false), this);
			controler.initializeRequest(searchCriteria.getHashMap(), start, false, false, true);
			isApiRequesteInitiated = true;
		}
	}
	
	@Override
	public void onProfileSettingsResponse(String s, UserDataInfo info) {
		
	}
	
	@Override
	public void onSavedSearchResponse(String tag, ArrayList<SavedSearchInfo> list) {
		
	}
	
	@Override
	public void onInsideItemClickListener(View view, final Object tag, int position) {
			// The toast is posted through the handler; only the "@txtVerifiedDeveloper" tag shows
			// a message, which is formatted with the translated app name.
			handler.post(new Runnable() {
			@Override
			public void run() {
				if (tag.equals("@txtVerifiedDeveloper")) {
					Toast toast=Toast.makeText(context, String.format(Utils.convertToLanguage("@message_developer_verified", context),Utils.convertToLanguage("@appName", context)), Toast.LENGTH_SHORT);
					toast.show();
				}			
			}
		});
		
	}
	
	@Override
	public void onFeaturesAddedResponse(String screenid) {
		
	}
	
	@Override
	public void onSeekbarChangeListener(CustomMultipleSelectionButton btn, int value, boolean isFromUser) {
	
	}
	
	@Override
	public void onSeekbarValueChanged(long lowerValue, long upperValue) {
	}
	
	@Override
	public void onScrollY(boolean y, String view) {
		
	}
	
	@Override
	public void onItemSelected(int s, long l, String view) {
		
	}
	
	@Override
	public void onKeyBoardShowOrHide(boolean show) {
		
	}
	
	@Override
	public void onCurrenciesListFound(HashMap<String, CurrencyInfo> map) {
		
	}
	
	@Override
	public void onAreaUnitsListFound(ArrayList<AreaUnitInfo> list) {
		
	}
	
	@Override
	public void onAdvertisementResponse(ArrayList<AdvertisementInfo> list) {
		
	}
	
	@Override
	public void onWelcomeResponseReceived(String screenId, String welcomeMessage, String introMessage) {
		
	}
	
	@Override
	public void onProjectDetailFound(String tag, ProjectInfo detailedObject) {
		
	}
	
	@Override
	public void onLogoutResponse(String screenid, String auth) {
		
	}
	
	@Override
	public void onCallButtonPressed(View view, String link) {
		
	}
	
	@Override
	public void onActivePropertyFound(String screenid) {
		
	}
	
	@Override
	public void onLoginResponse(String screenid, UserDataInfo info) {
		
	}
	
	@Override
	public void onFavouritesListFound(String screenId, ArrayList<PropertyInfo> propertyList) {
		
	}
	
	@Override
	public void openLink(View v, String screenName, String link) {
		
	}
	
	@Override
	public void onLocationDeleRequest(ArrayList<LocationInfo> list) {
		
	}
	
	@Override
	public void onStaticScreenResponse(String screenId,ArrayList<StaticScreenInfo> list) {
		
		
	}
	
	@Override
	public void onPageSelected(int position, String label) {
		
	}

	@Override
	public void onVideoHostResponse(String s, String[] strings) {

	}

	@Override
	public void onQuotoResponceRecieved(String s, String str) {

	}
}
