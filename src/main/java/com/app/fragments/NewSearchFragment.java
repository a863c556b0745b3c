/*
 * Builds a configurable property search form inside a fragment and keeps the chosen filters in
 * newSearchCriteria, a string map that travels between screens in the bundle under
 * "persistanceObject". onCreateView restores that map, derives a city id from the first selected
 * locality when needed, draws the footer and then the configured elements prefilled from the map,
 * and finally applies default purpose and units. Callbacks from the drawn elements read values
 * back through extractSelectedValueFromUi, show or hide the price, deposit and rent sections by
 * purpose and checkbox, and hand the map to other fragments for location picking or results. The
 * search action validates each visible min/max pair before caching the criteria and navigating.
 */
package com.app.fragments;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.location.Location;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.app.analytics.TrackingController;
import com.app.controllers.GPSManager;
import com.app.database.QueryDataSource;
import com.app.interfaces.Events;
import com.app.managers.DataManager;
import com.app.managers.UiTranslator;
import com.app.models.HeadersInfo;
import com.app.models.ParcelableHashMap;
import com.app.models.ScreensObject;
import com.app.models.SubScreenObject;
import com.app.models.UIElementObject;
import com.app.models.data.LocationInfo;
import com.app.uimodels.AppFragment;
import com.app.uimodels.CustomCheckbox;
import com.app.uimodels.CustomMultipleSelectionButton;
import com.app.uimodels.Dropdown;
import com.app.uimodels.Heading;
import com.app.uimodels.InputDropdownView;
import com.app.uimodels.MultipleEditTextView;
import com.app.utils.AnimationConstants;
import com.app.utils.AnimationUtils;
import com.app.utils.CacheHandler;
import com.app.utils.Dialogs;
import com.app.utils.PriceUtils;
import com.app.utils.Utils;
import com.application.main.MainActivity;
import com.google.gson.Gson;
import com.ihome.ihomeapp.R;

import java.util.ArrayList;

public class NewSearchFragment extends AppFragment implements Events{
	private ScreensObject newSearchScreen;
	private LinearLayout parentView;
	/**
	 * Sub-screens of the screen named by TAG; walked by extractSelectedValueFromUi and redrawn by
	 * populateValuesInViews when fields are reset.
	 */
	private ArrayList<SubScreenObject> subScreens;
	private LinearLayout topView; 
	/**
	 * Root RelativeLayout returned as the fragment view: the inflated layout sits at index 0 and
	 * the footer container is inserted at index 1.
	 */
	private RelativeLayout mmView;
	private ScrollView scrollView;
	private ParcelableHashMap newSearchCriteria;
	/**
	 * Written on the background thread of NearByAyncTask and returned to its onPostExecute.
	 */
	private ArrayList<LocationInfo> nearbyLocations=null; 
	/**
	 * Which field of the last checked min/max pair had focus when a conflict was found: 0 for min,
	 * 1 for max, -1 before any conflict.
	 */
	private int lastViewFocused = -1;
	private int lastAreaViewFocused = -1;
	/**
	 * Passed as the first argument to every setValidationError call; nothing in this class changes
	 * it.
	 */
	private boolean isValidationInvoked = true;
	
	/**
	 * Default TAG; onCreateView replaces it, first from the bundle and then from the configured
	 * screen name.
	 */
	public NewSearchFragment() {
		TAG = "@scrNewSearch";
	}  
	
	/**
	 * The fragment can outlive its view, so view references and the criteria map are dropped here
	 * and rebuilt in the next onCreateView.
	 */
	@Override
	public void onDestroyView() {
		super.onDestroyView();
		subScreens = null;
		topView =null;
		mmView = null;
		newSearchCriteria = null;
		scrollView =null;
		newSearchScreen = null;
		parentView = null;
		nearbyLocations = null;
	}
	
	@Override
	public void onResume() {
		super.onResume();
	}
	
	/**
	 * Order matters here: criteria are restored before drawScreenElements prefills the elements,
	 * the footer is added before topView is placed above its id, and selectDefaultValue and
	 * setCurrencyAndAreaUnitViews run after drawing because they find the views by tag.
	 */
	@SuppressLint("NewApi")
	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		super.onCreateView(inflater, container, savedInstanceState);
		View fragmentView = inflater.inflate(R.layout.fragment_layout, container, false);
		// Wrapping the inflated layout in a RelativeLayout lets drawFooter pin a footer to the
		// bottom over the scrolling content.
		mmView = new RelativeLayout(fragmentView.getContext());
		mmView.addView(fragmentView);
		
		context = fragmentView.getContext();
		
		// The arguments bundle is kept in the inherited field and later written to by navigation
		// actions, which pass this same object on to other fragments.
		bundle = getArguments();
		
		// Any exception from tracking is caught and printed, so a tracking failure cannot stop the
		// screen from being built.
		try {
			TrackingController.openScreenEvent(handler, context, "search");
		} catch (Exception e) { e.printStackTrace();}
		
		if(bundle != null)
		{ 
			if(bundle.containsKey("persistanceObject")){
				newSearchCriteria = (ParcelableHashMap) bundle.getParcelable("persistanceObject");
				// With a locality selected, the city id comes from the stored "@city_id", else
				// from Utils.getCityIdIfExists on the first comma-separated locality, else from a
				// database lookup of that locality. For "@locality_id" = "12,15" only "12" is
				// looked up.
				if (newSearchCriteria != null && newSearchCriteria.containsKey("@locality_id")
						&& !newSearchCriteria.get("@locality_id").isEmpty()) {
					String cityId = "";
					if(newSearchCriteria.containsKey("@city_id"))
					{
						cityId = newSearchCriteria.get("@city_id");
					}
					else if (newSearchCriteria.containsKey("@locality_id")) {
						cityId = Utils
								.getCityIdIfExists(
										newSearchCriteria.get("@locality_id")
												.split(",")[0], context);
					}

					// Empty means no city id was found yet; if the database has no record for the
					// locality, "@city_id" is left unset.
					if (cityId.isEmpty()) {
						LocationInfo info = QueryDataSource
								.getIntance(context)
								.getLocationsBasedOnLocationId(
										newSearchCriteria
												.get("@locality_id").split(",")[0]);
						if (info != null) {
							cityId = info.getCityId();
							newSearchCriteria.put("@city_id", cityId);
						}
					} else {
						newSearchCriteria.put("@city_id", cityId);
					}
				}
 else if (bundle.containsKey("parentId")) {
					// No locality selected: the city id is derived from the "parentId" argument
					// instead.
					newSearchCriteria
							.put("@city_id",
									Utils.getCityIdIfExists(
											bundle.getString("parentId"),
											context));
				}


			}
			
			if(bundle.containsKey("addPropertyMap")){
				// The bundle is forwarded to other screens later, so this key is removed to keep
				// it from travelling with it.
				bundle.remove("addPropertyMap");
			}
			
			TAG  = bundle.getString("screenName");
		}
		
		// From here on the criteria map is never null, even on a first visit with no arguments.
		if(newSearchCriteria == null){
			newSearchCriteria= new ParcelableHashMap();
		}
			
		// This fragment implements Events and is handed to UiTranslator along with the activity's
		// inflater.
		uiTranslator = new UiTranslator(getActivity().getLayoutInflater(),this);
		parentView = (LinearLayout) mmView.findViewById(R.id.parent_view);
		topView = (LinearLayout) mmView.findViewById(R.id.top_layout);
		scrollView = (ScrollView) mmView.findViewById(R.id.scrollView1);

		// Tapping empty space in the form asks the fragment controller to hide the keyboard.
		parentView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if(context !=null && DataManager.getInstance(context).getFragmentControllerListner() != null){
					DataManager.getInstance(context).getFragmentControllerListner().hideShowKeybooard(false);
				}
			}
		});
		
		// TAG takes the configured screen name, which later lookups and the "parentScreenTag"
		// argument use.
		newSearchScreen = DataManager.getInstance(context).getAppConfigurations().getScreenByName("@scrNewSearch");
		TAG = newSearchScreen.getScreenName();
		if(newSearchScreen.getScreenObjectSettings().getScreenBackgroundColor()!=null){
			// Color.parseColor throws IllegalArgumentException for a string it cannot parse; the
			// same color is applied to the form and the wrapper.
			parentView.setBackgroundColor(Color.parseColor(newSearchScreen.getScreenObjectSettings().getScreenBackgroundColor()));
			mmView.setBackgroundColor(Color.parseColor(newSearchScreen.getScreenObjectSettings().getScreenBackgroundColor()));
		}
		
		// setBackgroundResource replaces the background color set just above; the divider border
		// goes on the right in right-to-left languages and on the left otherwise.
		if(newSearchScreen.getHeaderInfo().isShowDivider()){
			if(DataManager.getInstance(context).isRightToLeftLanguage())
				parentView.setBackgroundResource(R.drawable.border_right);
			else
				parentView.setBackgroundResource(R.drawable.border_left);
		}
		HeadersInfo headerinfo = newSearchScreen.getHeaderInfo();
		uiTranslator.headerTranslator(headerinfo,null,context);
	
		// TAG now holds newSearchScreen's name, so this resolves to the sub-screens of the same
		// configured screen.
		subScreens = DataManager.getInstance(context).getAppConfigurations().getScreenByName(TAG).getSubScreens();
		drawFooter(newSearchScreen);
		drawScreenElements(newSearchScreen);
		selectDefaultValue();
		setCurrencyAndAreaUnitViews();
		// Bundle.getBoolean returns false for a missing key, so extra filters start collapsed
		// unless a previous visit stored them as shown.
		showHideMoreFilters(bundle.getBoolean("areFilterVisible"));
		// Preference flag recording that the filter screen has been shown.
		Utils.putBooleanInPreference(true, "isFilterScreenShown", getContext());
		return mmView;
	}

	@Override
	public void onItemClickListner(View v, int command, String input,String tag) { 
		if(input.equals("@unselected")){
			if(tag.equals("@bedsSelection")){
				newSearchCriteria.remove("@beds_min");
				newSearchCriteria.remove("@beds_max");
				newSearchCriteria.remove("@beds_in");
			}if(tag.equals("@bathsSelection")){
				newSearchCriteria.remove("@baths_min");
				newSearchCriteria.remove("@baths_max");
				newSearchCriteria.remove("@baths_in");
			}		
		}
	}

	/**
	 * Each click first stores the screen name and copies the current on-screen values into the
	 * criteria, so every branch below works with what the user sees.
	 */
	@Override
	public void onClickListener(View v, String tag, boolean selected,boolean checked, String dataReference) {
		bundle.putString("screenName", TAG);
		extractSelectedValueFromUi();
		// Deposit checkbox: checked hides the rent fields, unchecked shows them; toClear is true
		// in both cases, so the rent fields are reset and "@price_min"/"@price_max" removed. The
		// flag is stored as "true" or "false" for priceViewHideShow and the search action.
		if(tag.equalsIgnoreCase("@checkDeposits")){
			if(checked){
				hideShowRentView(false, true);
			}
			else{
				 hideShowRentView(true, true);
			}
			newSearchCriteria.put("isDepositCheck", ""+checked);
		}
		else if(tag.equals("@checkRent")){
			if(checked){
				hideShowDepositView(false, true);
			}
			else{
				 hideShowDepositView(true, true);
			}
			newSearchCriteria.put("isRentCheck", ""+checked);
		}
		else if(tag.equals("@resetLocations")){
			// Only an "@Yes" answer clears the city and locality keys and resets the location
			// element; context is checked because the dialog can answer after the fragment is
			// detached.
			Dialogs.showConfirmationDialogYesNo(context,Utils.convertToLanguage("@message_confirm_location_deletion", context), new Dialogs.ConfirmationDialogCallBack() {
				@Override
				public void onDialogPositiveButtonResponse(String data) {
					if(data.equals("@Yes")){
						if(context!=null){
							newSearchCriteria.remove("@city_id");
							newSearchCriteria.remove("@locality_id");
							if(parentView.findViewWithTag("@locationSelection")!=null)
								((InputDropdownView)parentView.findViewWithTag("@locationSelection")).resetView();
						}
					}
				}
			});
		}
		else if(tag.equals("@moreFilters")){
			// selected is the new state of the more-filters element.
			showHideMoreFilters(selected);			
		}
		else if(tag.equals("@resetFields")){
			resetAllFields(true);
		}				
		else if(tag.equals("@search")){
			// Search: fill missing units, validate the visible min/max pairs, then cache the
			// criteria and open the results screen.
			Utils.putBooleanInPreference(false, "isLocationUpdated", context);
			// Units are filled in before navigation so the results screen always receives
			// "@area_unit" and "@currency_id".
			populateCurrencyAndAreaUnit();
			View propertyPriceView=null, propertyAreaView=null;
			if(parentView != null){
				 propertyPriceView=parentView.findViewWithTag("@propertyPrice");
				 propertyAreaView=parentView.findViewWithTag("@propertyArea");
			}
			
			// A visible property price pair is validated on its own; otherwise the deposit and
			// rent pairs are checked. A false result means both fields hold numbers with min above
			// max, e.g. 500 and 100, which shows the error strip and stops the search.
			if(propertyPriceView != null && propertyPriceView.getVisibility() == View.VISIBLE){
				if(!checkMinMaxValueValidation("@propertyPrice")){
					DataManager.getInstance(context).getFragmentControllerListner().showInfoMessageStrip(Utils.convertToLanguage("@message_min_price_error", context), 0);
					return;
				}		
			}else{
				if(!checkMinMaxValueValidation("@depositPrice")){
					DataManager.getInstance(context).getFragmentControllerListner().showInfoMessageStrip(Utils.convertToLanguage("@message_min_deposit_error", context), 0);
					return;
				}					
				if(!checkMinMaxValueValidation("@rentPrice")){
					DataManager.getInstance(context).getFragmentControllerListner().showInfoMessageStrip(Utils.convertToLanguage("@message_min_rent_error", context), 0);
					return;
				}
			}
			// The area pair is validated only when the area element was drawn.
			if(propertyAreaView != null && !checkMinMaxValueValidation("@propertyArea")){
				DataManager.getInstance(context).getFragmentControllerListner().showInfoMessageStrip(Utils.convertToLanguage("@message_min_area_error", context), 0);
				return;
			}
			else{
				// A fresh bundle carries just the listed keys, so keys this screen wrote for its
				// pickers, such as "list" or "errorMessage", are not passed to the results screen.
				Bundle localBundle = new Bundle();
				
				if(bundle.containsKey("parentId")){
					localBundle.putString("parentId", bundle.getString("parentId"));
				}
				
				if(bundle.containsKey("level")){
					localBundle.putString("level", bundle.getString("level"));
				}
				localBundle.putBoolean("areFilterVisible", bundle.getBoolean("areFilterVisible"));
				localBundle.putInt("lastSelectedIndex", bundle.getInt("lastSelectedIndex"));
				localBundle.putParcelable("persistanceObject", newSearchCriteria);
				localBundle.putString("parentScreenTag", TAG);
				
				if(bundle.containsKey("savedSearchObject")){
					localBundle.putString("savedSearchObject", bundle.getString("savedSearchObject"));
				}
				// For purpose "2" a checked deposit box zeroes the price range and a checked rent
				// box zeroes the deposit range; any other purpose drops the deposit keys
				// altogether.
				if (newSearchCriteria.containsKey("@purpose_id") && newSearchCriteria.get("@purpose_id").equals("2")) {
					if (newSearchCriteria.containsKey("isDepositCheck") && newSearchCriteria.get("isDepositCheck").equals("true")) {
						newSearchCriteria.put("@price_min", "0");
						newSearchCriteria.put("@price_max", "0");
					} else if (newSearchCriteria.containsKey("isRentCheck") && newSearchCriteria.get("isRentCheck").equals("true")) {
						newSearchCriteria.put("@deposit_min", "0");
						newSearchCriteria.put("@deposit_max", "0");
					}
				} else {
					newSearchCriteria.remove("@deposit_min");
					newSearchCriteria.remove("@deposit_max");
				}
				
				// The criteria are cached first, then each selected locality is stored as a recent
				// location for the "@recent" action.
				CacheHandler.savedLastSearchCriteria(newSearchCriteria, context);
				cacheMyRecentLocation();
				
				// Purpose "4" opens the project results, as the last search does.
				if(context !=null && DataManager.getInstance(context).getFragmentControllerListner() != null && "4".equals(newSearchCriteria.get("@purpose_id"))){
					localBundle.putString("origin", "@scrProjectResultScreen");
					DataManager.getInstance(context).getFragmentControllerListner().onFragmentChange(R.id.content_frame, new ProjectsSearchResultFragment(), localBundle, AnimationConstants.ENTER_FROM_DOWN);
				} else if(context !=null && DataManager.getInstance(context).getFragmentControllerListner() != null){
					localBundle.putString("origin", "@scrResultScreen");
					DataManager.getInstance(context).getFragmentControllerListner().onFragmentChange(R.id.content_frame, new SearchResultFragment(), localBundle, AnimationConstants.ENTER_FROM_DOWN); 
				}
			}
		}
		else if((tag!=null && tag.equals("@propertyTypeSelection"))){
			// The shared bundle carries the criteria and this screen's tag to the property type
			// picker.
			bundle.putParcelable("persistanceObject", newSearchCriteria);
			bundle.putString("parentScreenTag", TAG);
			DataManager.getInstance(context).getFragmentControllerListner().onFragmentChange(R.id.content_frame, new SelectPropertyTypesFragment(), bundle, AnimationConstants.ENTER_SCREEN);
		}
		else if ((tag != null && tag.equals("@locationSelection"))) {
			// With localities already chosen, the area picker for the current city opens, with
			// "parentId" taken from "@city_id" and "level" from the configured default city level
			// when missing; otherwise the city picker opens first. "lastSelection" records which
			// route was taken.
			bundle.putBoolean("showRightButton", true);
			bundle.putBoolean("isMultipleSelection", true);
			bundle.putString("origin", "@scrNewSearch");
			bundle.putString("dataReference", dataReference);
			bundle.putParcelable("persistanceObject", newSearchCriteria);
			if (context != null
					&& DataManager.getInstance(context).getFragmentControllerListner() != null) {
				if (newSearchCriteria.containsKey("@locality_id")
						&& !newSearchCriteria.get("@locality_id").isEmpty()) {
					bundle.putString("tempOrigin", "newSearch");
					newSearchCriteria.put("lastSelection", "locationSelection");
					if (bundle != null && !bundle.containsKey("parentId") && newSearchCriteria.containsKey("@city_id")) {
						bundle.putString("parentId",newSearchCriteria.get("@city_id"));
					}
					if (!bundle.containsKey("level")) {
						bundle.putString("level",
								DataManager.getInstance(context).getAppConfigurations().getAppSettings().getDefaults().getCityLevel());
					}
					DataManager.getInstance(context).getFragmentControllerListner().onFragmentChange(R.id.content_frame, new SelectCityAreaFragment(), bundle, AnimationConstants.ENTER_SCREEN);
				} else {
					DataManager.getInstance(context).getFragmentControllerListner().onFragmentChange(R.id.content_frame, new SelectCityFragment(), bundle, AnimationConstants.ENTER_SCREEN);
				}
			}
		}
		else if (tag.equals("@nearby")) {
			// userLat and userLong are inherited; 0.0 for both counts as unknown, so the last GPS
			// fix is used only then before the background lookup starts.
			if (Utils.isGPSEnabled(context)) {
				if (userLat == 0.0 && userLong == 0.0 && GPSManager.getInstance(context).getLastLocation() != null) {
					userLat = GPSManager.getInstance(context).getLastLocation().getLatitude();
					userLong = GPSManager.getInstance(context).getLastLocation().getLongitude();
				}
				newSearchCriteria.put("lastSelection", "nearby");
				new NearByAyncTask().execute();
			} else {
				// With GPS off, an "@Yes" answer opens the system location settings and "@No" does
				// nothing.
				Dialogs.showConfirmationDialogYesNo(context, Utils.convertToLanguage("@message_Gps_confirmation", context), new Dialogs.ConfirmationDialogCallBack() {
					@Override
					public void onDialogPositiveButtonResponse(String data) {
						if (data.equals("@Yes") && context!=null) {
							context.startActivity(new Intent( Settings.ACTION_LOCATION_SOURCE_SETTINGS));
						} else if (data.equals("@No")) {
						}
					}
				});
			}
		}
		else if(tag.equals("@recent")){
			if(context!=null){
				// Cached recent locations are filtered with "-1", which keeps every entry, and
				// sent as JSON under "list"; a null or empty cache sends "errorMessage" instead.
				// The list opens in single-selection mode.
				ArrayList<LocationInfo> recentLocationsList = CacheHandler.getRecentLocationInfo(context, false);
				if(recentLocationsList != null && recentLocationsList.size() !=0 ){
					recentLocationsList = getRecentLocations(recentLocationsList, "-1");
					Gson gson = new Gson();
					bundle.putString("list", gson.toJson(recentLocationsList));
				}else{
					bundle.putString("errorMessage", Utils.convertToLanguage("@message_no_recent_short", context));
				}
				newSearchCriteria.put("lastSelection", "recent");
				bundle.putBoolean("showRightButton", false);
				bundle.putBoolean("isMultipleSelection", false);
				bundle.putString("headerTitle", "@scrRecent");
				bundle.putParcelable("persistanceObject", newSearchCriteria);
				if(DataManager.getInstance(context).getFragmentControllerListner() != null)
					DataManager.getInstance(context).getFragmentControllerListner().onFragmentChange(R.id.content_frame, new LocationListFragment(), bundle, AnimationConstants.ENTER_SCREEN);			
			}
		}
	}

	@Override
	public void onTabSelected(String model, int index) {}
	
	@Override
	public void onStartSearchForNextPage(String key, int value) {}
	
	/**
	 * Hardware back on a deep-linked screen restarts MainActivity in a new cleared task with
	 * "exitApp" set; any other back returns to SearchResultFragment with the current criteria
	 * before the inherited handling runs.
	 */
	@Override
	public void onLeftButtonPressed(boolean isHardwareKey) {
		if(bundle != null && bundle.getBoolean("isDeeplink") && isHardwareKey){
			Intent intent = new Intent(context, MainActivity.class);
			intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
			intent.putExtra("exitApp", true);
			startActivity(intent);
		}else{
			if(context !=null && DataManager.getInstance(context).getFragmentControllerListner() != null){
				bundle.putBoolean("toShowLastLoadedAdapter", true);
				bundle.putParcelable("persistanceObject", newSearchCriteria);
				DataManager.getInstance(context).getFragmentControllerListner().onFragmentChange(R.id.content_frame, new SearchResultFragment(), bundle, AnimationConstants.EXIT_FROM_DOWN);
			}
			super.onLeftButtonPressed(isHardwareKey);
		}
	}
	
	/**
	 * Unlike the search action, this returns to the results with the map as it stands, with no
	 * validation and no unit defaults.
	 */
	@Override
	public void onRightIconButtonPressed() {
		if (context != null && DataManager.getInstance(context).getFragmentControllerListner() != null) {
			DataManager.getInstance(context).getFragmentControllerListner().hideInfoMessageString();
			bundle.putString("origin", "@scrResultScreen");
			bundle.putBoolean("toShowLastLoadedAdapter", true);
			bundle.putParcelable("persistanceObject", newSearchCriteria);
			DataManager.getInstance(context).getFragmentControllerListner().onFragmentChange(R.id.content_frame, new SearchResultFragment(), bundle, AnimationConstants.EXIT_FROM_DOWN);
		}
	}
	
	@Override
	public void onKeyBoardShowOrHide(boolean shown) {}
	
	/**
	 * The checked radio button's tag is the purpose id. "1" shows the property price and hides
	 * deposit and rent, "2" does the reverse; both pass toClear, and the explicit removals drop
	 * the price and deposit keys as well. Any other id only stores the purpose. The deposit and
	 * rent headings get the currency label again afterwards.
	 */
	@Override
	public void onCheckedChanged(RadioGroup radioGroup, int checkedId, String dataReference) {
		newSearchCriteria.put("@purpose_id", radioGroup.findViewById(checkedId).getTag().toString());
		String tag = radioGroup.findViewById(checkedId).getTag().toString();
		if (tag != null) {
			if (tag.equals("1")) {
				hideShowPropertyPriceView(true, true);
				hideShowDepositView(false, true);
				hideShowRentView(false,true);
				newSearchCriteria.remove("@deposit_min");
				newSearchCriteria.remove("@deposit_max");
				newSearchCriteria.remove("@price_min");
				newSearchCriteria.remove("@price_max");
			} else if (tag.equals("2")) {
				hideShowPropertyPriceView(false, true);
				hideShowDepositView(true, true);
				hideShowRentView(true,true);
				newSearchCriteria.remove("@price_min");
				newSearchCriteria.remove("@price_max");
			}
			bundle.putString("origin", "@scrResultScreen");
			showCurrencyUnitAppended(parentView.findViewWithTag("@deposit_title"));
			showCurrencyUnitAppended(parentView.findViewWithTag("@rent"));
		}
	}
	
	@Override
	public void onItemSelected(int postion, long id, String tag) {
		if(tag!=null){
			if(tag.equals("view@rentalFrequencyDropdown")){
				if (parentView != null && parentView.findViewWithTag("@rentalFrequencyDropdown")!=null) {
					final Dropdown dropdown = (Dropdown) parentView.findViewWithTag("@rentalFrequencyDropdown");
					String value = dropdown.getDropdownSelectedValue();
					newSearchCriteria.put("@rental_frequency", value);
				}		
			}
			else if(tag.equals("@propertyPrice")){					
				if (parentView != null && parentView.findViewWithTag("@propertyPrice")!=null) {
					MultipleEditTextView currencyDropdown = (MultipleEditTextView) parentView.findViewWithTag("@propertyPrice");
					if (currencyDropdown != null) {
						newSearchCriteria.put("@currency_id", currencyDropdown.getSelectedUnit());
					}
				}					
			}
			else if(tag.equals("@propertyArea")){					
				if (parentView != null && parentView.findViewWithTag("@propertyArea")!=null) {
					MultipleEditTextView currencyDropdown = (MultipleEditTextView) parentView.findViewWithTag("@propertyArea");
					if (currencyDropdown != null) {
						newSearchCriteria.put("@area_unit", currencyDropdown.getSelectedUnit());
					}
				}					
			}
		}
		
	}
	
	@Override
	public void onAutoCompleteSelectionListener(View parent, int position, long id) {}
	
	@Override
	public void onItemLongClick(View view, int position) {}
	
	@Override
	public void onTextChanged(String value, String tag, View v) {
		if (tag.equals("@propertyPrice1") || tag.equals("@propertyPrice2")
				|| tag.equals("@depositPrice1") || tag.equals("@depositPrice2")
				|| tag.equals("@rentPrice1") || tag.equals("@rentPrice2")) {
			String currentView = "";
			String minView = "";
			String maxView = "";
			if (tag.equals("@propertyPrice1") || tag.equals("@propertyPrice2")) {
				checkMinMaxValueValidation("@propertyPrice");
				currentView = "@propertyPrice";
				minView = "@propertyPrice1";
				maxView = "@propertyPrice2";
			} else if (tag.equals("@depositPrice1") || tag.equals("@depositPrice2")) {
				checkMinMaxValueValidation("@depositPrice");
				currentView = "@depositPrice";
				minView = "@depositPrice1";
				maxView = "@depositPrice2";
			} else if (tag.equals("@rentPrice1") || tag.equals("@rentPrice2")) {
				checkMinMaxValueValidation("@rentPrice");
				currentView = "@rentPrice";
				minView = "@rentPrice1";	
				maxView = "@rentPrice2";
			}
			MultipleEditTextView currentViewObject = (MultipleEditTextView) parentView.findViewWithTag(currentView);
			TextView minText = currentViewObject.getTextViewDetail1(currentView);
			TextView maxText = currentViewObject.getTextViewDetail2(currentView);
			if (minText != null && tag.equals(minView)) {
				minText.setText(PriceUtils.convertNumberToWords(value, context));
			} 
			if (maxText != null && tag.equals(maxView)) {
				maxText.setText(PriceUtils.convertNumberToWords(value, context));
			}	
		} else if (tag.equals("@propertyArea1") || tag.equals("@propertyArea2"))
			checkMinMaxValueValidation("@propertyArea");
	}

	@Override
	public void onCallButtonPressed(View view, String phoneNumber) {}

	@Override
	public void openLink(View button, String websiteURL, String webAddress) {}
	
	@Override
	public void onDailogYesButtonPressedFromLongPress(String value, int position) {}
	
	@Override
	public void onPullToRefresh() {}
	
	@Override
	public void onInsideItemClickListener(View button, Object singleObject, int position) {}
	
	@Override
	public void onPageSelected(int position, String tag) {}
	
	@Override
	public void onSeekbarChangeListener(CustomMultipleSelectionButton view,int progress, boolean fromUser) {}
	
	@Override
	public void onSeekbarValueChanged(long priceMin, long priceMax) {}
	
	@Override
	public void onDialogPositiveButtonResponse(String fromScreen) {}
	
	@Override
	public void onDialogResponse(String yesOrNo) {}
	
	@Override
	public void onScrollY(boolean scrollDown, String listviewTag) {}
	
	/**
	 * The footer container gets a fixed id that must equal the one drawScreenElements uses in its
	 * ABOVE rule, and is inserted at index 1 so it sits over the content at index 0.
	 */
	private void drawFooter(ScreensObject screen) { 
		RelativeLayout newView = new RelativeLayout(context);
		RelativeLayout.LayoutParams newViewParam = new RelativeLayout.LayoutParams(android.view.ViewGroup.LayoutParams.MATCH_PARENT, android.view.ViewGroup.LayoutParams.WRAP_CONTENT);
		int uniqueID = 123456789;
		newView.setId(uniqueID);
		newViewParam.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
		newView.addView(uiTranslator.drawFooter(screen.getFooter(),screen.getScreenObjectSettings().getFooterHeight(),context, screen.getScreenObjectSettings().isLTRFooterOrientation()));
		mmView.addView(newView, 1, newViewParam);
	}
	
	/**
	 * Only with no stored purpose: the first radio button is checked, or the last one in
	 * right-to-left languages.
	 */
	private void selectDefaultValue(){
		if(parentView.findViewWithTag("@searchType")!=null){
			if(newSearchCriteria != null && !newSearchCriteria.containsKey("@purpose_id")){
				final RadioGroup radioGroupObject = (RadioGroup)parentView.findViewWithTag("@searchType");
				if(radioGroupObject!=null){
					if(DataManager.getInstance(context).isRightToLeftLanguage())
						((RadioButton)radioGroupObject.getChildAt(radioGroupObject.getChildCount() - 1)).setChecked(true);
					else
						((RadioButton)radioGroupObject.getChildAt(0)).setChecked(true);											
				}
			}
		}
	}
	
	private void drawScreenElements(ScreensObject screenObject){
		for(int x=0;x<screenObject.getSubScreens().size();x++){
			SubScreenObject subScreenObject = screenObject.getSubScreens().get(x); 
			for(int y=0;y<screenObject.getSubScreens().get(x).getElements().size();y++){
				String secondSelectedValue = null;
				String selectedValue = null;
				String tag = subScreenObject.getElements().get(y).getApiReferenceElementName();
				if(newSearchCriteria != null){
					selectedValue = newSearchCriteria.get(tag);
					if (tag!=null && tag.equals("@price_min")) {
						selectedValue = newSearchCriteria.get("@price_min");
						secondSelectedValue = newSearchCriteria.get("@price_max");
					}
					else if (tag!=null && tag.equals("@deposit")) {
						selectedValue = newSearchCriteria.get("@deposit_min");
						secondSelectedValue = newSearchCriteria.get("@deposit_max");
						// findViewWithTag sees only views already added, so the label is appended
						// only if the heading element was drawn before this one.
						showCurrencyUnitAppended(parentView.findViewWithTag("@deposit_title"));
					}
					else if (tag!=null && tag.equals("@rent")) {
						selectedValue = newSearchCriteria.get("@price_min");
						secondSelectedValue = newSearchCriteria.get("@price_max");
						showCurrencyUnitAppended(parentView.findViewWithTag("@rent"));
					}
					else if (tag!=null && tag.equals("@area_min")) {
						selectedValue = newSearchCriteria.get("@area_min");
						secondSelectedValue = newSearchCriteria.get("@area_max");
					}
					else if (tag!=null && tag.equals("@beds_min")) {
						selectedValue = newSearchCriteria.get("@beds_min");
						secondSelectedValue = newSearchCriteria.get("@beds_max");
					}
					else if (tag!=null && tag.equals("@baths_min")) {
						selectedValue = newSearchCriteria.get("@baths_min");
						secondSelectedValue = newSearchCriteria.get("@baths_max");
					}
					else if (tag!=null && tag.equals("@city_id")) {	
						if(newSearchCriteria.containsKey("@locality_id"))		
							secondSelectedValue = newSearchCriteria.get("@locality_id");
						else
							newSearchCriteria.put("@locality_id", "");					
					}									
				}
				View detailViews = uiTranslator.drawElement(subScreenObject.getElements().get(y),selectedValue,secondSelectedValue,false, null, null,context);
				if(detailViews!=null)
					parentView.addView(detailViews);
			}
		}
		// Visibility follows the purpose once every element exists, and the drawn values are then
		// read back so the map matches the screen.
		priceViewHideShow();
		extractSelectedValueFromUi();
		// topView fills the screen's width and height and sits above the footer id set in
		// drawFooter.
		RelativeLayout.LayoutParams params=new RelativeLayout.LayoutParams(Utils.getPercentageWidth(context,100) ,Utils.getPercentageHeight(context,100));
		// keep the content above the footer created in drawFooter
		params.addRule(RelativeLayout.ABOVE,  123456789);
		topView.setLayoutParams(params);
	}
	
	/**
	 * Elements with an API reference name and a non-empty value are read back into the criteria.
	 * Range elements are read from their paired views, where an empty min or max removes its key.
	 * Deposit and rent are read only while visible, and rent writes into the price keys. Beds and
	 * baths use one selected value for both bounds in single-selection mode and never remove keys.
	 * An element whose value is empty leaves any earlier key untouched.
	 */
	public void extractSelectedValueFromUi(){
		if(subScreens != null){
			for(int y=0;y<subScreens.size();y++){ 
				SubScreenObject lastSelectedSubScreen = subScreens.get(y); 
				if(lastSelectedSubScreen != null){
					for(int x=0;x< lastSelectedSubScreen.getElements().size();x++){
						if(lastSelectedSubScreen.getElements().get(x).getApiReferenceElementName() != null){
							String value = uiTranslator.getSelectedValue(lastSelectedSubScreen.getElements().get(x), parentView);	
							if(value!=null && !value.isEmpty()){
								if (lastSelectedSubScreen.getElements().get(x).getApiReferenceElementName().equals("@price_min")) {
									final MultipleEditTextView priceView = (MultipleEditTextView)parentView.findViewWithTag("@propertyPrice");
									String priceMin = priceView.getText1();
									String priceMax = priceView.getText2();
									if(!priceMin.isEmpty())
										newSearchCriteria.put("@price_min", priceMin);
									else
										newSearchCriteria.remove("@price_min");
										if(!priceMax.isEmpty())
											newSearchCriteria.put("@price_max", priceMax);
										else
											newSearchCriteria.remove("@price_max");
								}
								else if (lastSelectedSubScreen.getElements().get(x).getApiReferenceElementName().equals("@area_min")) {
									final MultipleEditTextView areaView = (MultipleEditTextView)parentView.findViewWithTag("@propertyArea");
									String areaMin = areaView.getText1();
									String areaMax = areaView.getText2();
									if(!areaMin.isEmpty())
										newSearchCriteria.put("@area_min", areaMin);
									else
										newSearchCriteria.remove("@area_min");
									if(!areaMax.isEmpty())
										newSearchCriteria.put("@area_max", areaMax);
									else
										newSearchCriteria.remove("@area_max");
								}
								else if (lastSelectedSubScreen.getElements().get(x).getApiReferenceElementName().equals("@deposit")) {
	 								final MultipleEditTextView depositView = (MultipleEditTextView)parentView.findViewWithTag("@depositPrice");
	 								if (depositView.getVisibility() == View.VISIBLE) {
	 									String depositMin = depositView.getText1();
										String depositMax = depositView.getText2();
										if(!depositMin.isEmpty())
											newSearchCriteria.put("@deposit_min", depositMin);
										else
											newSearchCriteria.remove("@deposit_min");
										if(!depositMax.isEmpty())
											newSearchCriteria.put("@deposit_max", depositMax);
										else
											newSearchCriteria.remove("@deposit_max");
									}
									
								}
								else if (lastSelectedSubScreen.getElements().get(x).getApiReferenceElementName().equals("@rent")) {
	 								final MultipleEditTextView rentView = (MultipleEditTextView)parentView.findViewWithTag("@rentPrice");
	 								if (rentView.getVisibility() == View.VISIBLE) {
	 									String rentMin = rentView.getText1();
										String rentMax = rentView.getText2();
										if(!rentMin.isEmpty())
											newSearchCriteria.put("@price_min", rentMin);
										else
											newSearchCriteria.remove("@price_min");
										if(!rentMax.isEmpty())
											newSearchCriteria.put("@price_max", rentMax);
										else
											newSearchCriteria.remove("@price_max");
									}
								}
								else if (lastSelectedSubScreen.getElements().get(x).getApiReferenceElementName().equals("@beds_min")){
									final CustomMultipleSelectionButton bedsView = (CustomMultipleSelectionButton)parentView.findViewWithTag("@bedsSelection");
									String min,max;
									if (lastSelectedSubScreen.getElements().get(x).isSingleSelection()) {
										min = bedsView.getSelectedValue();
										max = min;
									} else {
										min = bedsView.getMinValue();
										max = bedsView.getMaxValue();
									}
									if(min!=null && !min.isEmpty())
										newSearchCriteria.put("@beds_min", min);
									if(max!=null && !max.isEmpty())
										newSearchCriteria.put("@beds_max", max);
								}
								else if (lastSelectedSubScreen.getElements().get(x).getApiReferenceElementName().equals("@baths_min")){
									final CustomMultipleSelectionButton bathsView = (CustomMultipleSelectionButton)parentView.findViewWithTag("@bathsSelection");
									String min,max;
									if (lastSelectedSubScreen.getElements().get(x).isSingleSelection()) {
										min = bathsView.getSelectedValue();
										max = min;
									} else {
										min = bathsView.getMinValue();
										max = bathsView.getMaxValue();
									}
									if(min!=null && !min.isEmpty())
										newSearchCriteria.put("@baths_min", min);
									if(max!=null && !max.isEmpty())
										newSearchCriteria.put("@baths_max", max);
								}
								else
									newSearchCriteria.put(lastSelectedSubScreen.getElements().get(x).getApiReferenceElementName(), value);
								
							}	
						}
					}
				}
			}
		}
	}
	
	/**
	 * Keeps the entries whose city id equals cityId, or every entry when cityId is "-1"; a null
	 * list yields an empty list. With entries in cities "5" and "7" and cityId "5", only the first
	 * is kept.
	 */
	private ArrayList<LocationInfo> getRecentLocations(ArrayList<LocationInfo> recentLoc,String cityId){
		ArrayList<LocationInfo> tempList = new ArrayList<>();
		for(int x=0;recentLoc != null && x<recentLoc.size();x++){
			if(recentLoc.get(x).getCityId().equals(cityId) || cityId.equals("-1")){
				tempList.add(recentLoc.get(x));
			}
		}
		return tempList;
	}
	
	/**
	 * The state is written to the bundle so that onCreateView restores it when the bundle comes
	 * back. Showing reveals rental frequency only for purpose 2, hides the more-filters button and
	 * reveals the baths row; hiding collapses those rows and scrolls to the top.
	 */
	private void showHideMoreFilters(boolean show){
		View moreFilterButton = parentView.findViewWithTag("@moreFilters");
		View rentalFrequencyDropdown =  parentView.findViewWithTag("@rentalFrequencyDropdown");
		View rentalFrequencyTitle =  parentView.findViewWithTag("@rentalFreqency");
		View bathsSelectionTitle =  parentView.findViewWithTag("@baths");
		View bathsSelectionButton =  parentView.findViewWithTag("@bathsSelection");
		bundle.putBoolean("areFilterVisible", show);
	
		if(show){
			if(getPurposeSelection()==2 && !isViewNull(rentalFrequencyTitle) && !isViewNull(rentalFrequencyDropdown)){
				rentalFrequencyTitle.setVisibility(View.VISIBLE);
				rentalFrequencyDropdown.setVisibility(View.VISIBLE);
			}
			if(!isViewNull(moreFilterButton))
				moreFilterButton.setVisibility(View.GONE);
			
			if(!isViewNull(bathsSelectionTitle) && !isViewNull(bathsSelectionButton)){
				bathsSelectionTitle.setVisibility(View.VISIBLE);
				bathsSelectionButton.setVisibility(View.VISIBLE);	
				((CustomMultipleSelectionButton) bathsSelectionButton).scrollToInitialPosition();				
			}

			// The scroll is posted so it runs after the new rows are laid out, and "isScrolled"
			// limits the jump to the bottom to once per bundle.
			if(!bundle.getBoolean("isScrolled") && scrollView!=null)
				scrollView.post(new Runnable() {
					@Override
					public void run() {
						bundle.putBoolean("isScrolled", true);
						scrollView.fullScroll(View.FOCUS_DOWN);        
					}
				});
		}else{
			if(!isViewNull(rentalFrequencyTitle) && !isViewNull(rentalFrequencyDropdown)){
				rentalFrequencyTitle.setVisibility(View.GONE);
				rentalFrequencyDropdown.setVisibility(View.GONE);
			}
			if(!isViewNull(bathsSelectionTitle) && !isViewNull(bathsSelectionButton)){
				bathsSelectionTitle.setVisibility(View.GONE);
				bathsSelectionButton.setVisibility(View.GONE);
			}
			if(scrollView!=null)
				scrollView.post(new Runnable() {
					@Override
					public void run() {
						// Checked again because onDestroyView can null scrollView before the
						// posted runnable runs.
						if(scrollView!=null)
							scrollView.fullScroll(ScrollView.FOCUS_UP);					
						}
				});
		}
	}
	
	private boolean isViewNull(View v){
		return v == null;
	}
	
	/**
	 * Returns -1 when no purpose is stored; stored ids are radio button tags parsed with
	 * Integer.parseInt, which throws NumberFormatException on a non-numeric tag.
	 */
	private int getPurposeSelection(){
		int purpose = -1;
		if(newSearchCriteria != null && newSearchCriteria.containsKey("@purpose_id")){
			purpose = Integer.parseInt(newSearchCriteria.get("@purpose_id"));
		}
		return purpose;
	}
	
	/**
	 * Looks up locations near userLat/userLong off the main thread, then opens the location list
	 * on the main thread. A non-empty result is sent as JSON with the user's position in
	 * multi-selection mode; an empty or null one sends the no-nearby message. The spinner shown in
	 * onPreExecute is hidden in onPostExecute.
	 */
	private class NearByAyncTask extends AsyncTask<String, String, ArrayList<LocationInfo>> {
		@Override
		protected ArrayList<LocationInfo> doInBackground(String... params) {

			// Coordinates of 0.0, 0.0 skip the query, so the task returns whatever nearbyLocations
			// already holds, null on a first run.
			if (userLat != 0.0 && userLong != 0.0) {
				nearbyLocations = QueryDataSource.getIntance(context).getLocationsOfCityBasedOnLatLong(userLat, userLong, false, null);
			}
			return nearbyLocations;
		}

		@Override
		protected void onPreExecute() {
			if (context != null && DataManager.getInstance(context).getFragmentControllerListner() != null) {
				DataManager.getInstance(context).getFragmentControllerListner().showHideLoadingSpinner(true, false);
			}
		}

		@Override
		protected void onProgressUpdate(String... values) {
			if (context != null && DataManager.getInstance(context).getFragmentControllerListner() != null) {
				DataManager.getInstance(context).getFragmentControllerListner().showHideLoadingSpinner(false, false);
			}

		}

		@Override
		protected void onPostExecute(ArrayList<LocationInfo> result) {
			if (context != null && DataManager.getInstance(context).getFragmentControllerListner() != null) {
				DataManager.getInstance(context).getFragmentControllerListner().showHideLoadingSpinner(false, false);
			}
			
			Gson gson = new Gson();
			if (result != null && result.size() > 0) {
				Location loc = new Location("");
				loc.setLatitude(userLat);
				loc.setLongitude(userLong);
				bundle.putBoolean("showRightButton", true);
				bundle.putBoolean("isMultipleSelection", true);
				bundle.putParcelable("location", loc);
				bundle.putString("list", gson.toJson(result));
			}else{
				bundle.putString("errorMessage", Utils.convertToLanguage("@message_no_nearby", context));
			}
			bundle.putString("headerTitle", "@scrNearby");
			bundle.putString("screenName", TAG);
			bundle.putParcelable("persistanceObject", newSearchCriteria);
			if(context!=null && DataManager.getInstance(context).getFragmentControllerListner()!=null)
				DataManager.getInstance(context).getFragmentControllerListner().onFragmentChange(R.id.content_frame, new LocationListFragment(), bundle, AnimationConstants.ENTER_SCREEN);
		}
	}
	
	/**
	 * Each comma-separated locality id is looked up once and the results are saved as recent
	 * locations, e.g. "3,9" makes two lookups. A lookup that returns null is still added to the
	 * list.
	 */
	public void cacheMyRecentLocation() {
		if (newSearchCriteria != null && newSearchCriteria.containsKey("@locality_id") && newSearchCriteria.get("@locality_id")!=null
				&& !newSearchCriteria.get("@locality_id").isEmpty()) {
			String[] localityIds = newSearchCriteria.get("@locality_id").split(",");
			ArrayList<LocationInfo> infoList = new ArrayList<>();
			for(int x=0;x<localityIds.length;x++){
				LocationInfo info = QueryDataSource.getIntance(context).getLocationsBasedOnLocationId(localityIds[x]);
				infoList.add(info);
			}
			if(infoList.size()>0)				
				CacheHandler.saveRecentLocationInfo(infoList, context);
		}
	}
	
	/**
	 * Empty fields count as -1 and never conflict. Only both numbers with min above max is a
	 * conflict: the field with focus, or else the last remembered one, gets setValidationError
	 * with false, and the method returns false. Otherwise both fields get true and it returns
	 * true. For min "900", max "100" with focus on min, lastViewFocused becomes 0 and the result
	 * is false.
	 */
	private boolean checkMinMaxValueValidation(String tag) {
		MultipleEditTextView mult = (MultipleEditTextView) parentView.findViewWithTag(tag);
		final EditText minText = mult.getEditTextView1();
		final EditText maxText = mult.getEditTextView2();
		boolean hasError;
		String minValue = mult.getText1();
		String maxValue = mult.getText2();
		long minLong = minValue.length() > 0 ? Long.parseLong(minValue) : -1;
		long maxLong = maxValue.length() > 0 ? Long.parseLong(maxValue) : -1;

		if (minLong == -1) {
			mult.setValidationError(isValidationInvoked, true, minText);
		}

		if (maxLong == -1) {
			mult.setValidationError(isValidationInvoked, true, maxText);
		}

		if (minLong >= 0 && maxLong >= 0 && minLong > maxLong) {
			if (minText.hasFocus()) {
				lastViewFocused = 0;
				mult.setValidationError(isValidationInvoked, false, minText);
				hasError = false;
			} else if (maxText.hasFocus()) {
				lastViewFocused = 1;
				mult.setValidationError(isValidationInvoked, false, maxText);
				hasError = false;
			} else if (lastViewFocused == 0) {
				// Neither field has focus, as when the search button was tapped, so the last
				// remembered field is flagged; -1 and 1 both flag the max field.
				mult.setValidationError(isValidationInvoked, false, minText);
				hasError = false;
			} else {
				mult.setValidationError(isValidationInvoked, false, maxText);
				hasError = false;
			}
		} else {
			mult.setValidationError(isValidationInvoked, true, minText);
			mult.setValidationError(isValidationInvoked, true, maxText);
			hasError = true;
		}
		return hasError;
	}

	/**
	 * Rebuilds every element from the criteria, optionally extracting the on-screen values first.
	 * Each element gets only the value under its own key; range fields are then filled directly
	 * per sub-screen name, and the price sub-screen fills property price, deposit and rent, rent
	 * from the price keys. Each block looks its view up by tag and uses it directly.
	 */
	public void populateValuesInViews(ArrayList<SubScreenObject> subScreens,boolean shouldExtract) {
		if(shouldExtract)
			extractSelectedValueFromUi();
		// Old views are removed first so that redrawn elements are not added twice.
		parentView.removeAllViews();
		for(int y=0;y<subScreens.size();y++){
			SubScreenObject subScreenObject = subScreens.get(y); 
			for(int x=0;x<subScreens.get(y).getElements().size();x++){
				String selectedValues = null;
				String secondSelectedValue = null;
				if(newSearchCriteria != null && newSearchCriteria.containsKey(subScreens.get(y).getElements().get(x).getApiReferenceElementName())){
					selectedValues = newSearchCriteria.get(subScreens.get(y).getElements().get(x).getApiReferenceElementName());
					if(subScreens.get(y).getElements().get(x).getApiReferenceElementName().equals("@city_id")){	
						if(newSearchCriteria.containsKey("@locality_id"))		
							secondSelectedValue = newSearchCriteria.get("@locality_id");
						else
							newSearchCriteria.put("@locality_id", "");					
					}									
				}
				View view = uiTranslator.drawElement(subScreens.get(y).getElements().get(x),selectedValues,secondSelectedValue,false, null, null,context);
				if(view != null)
					parentView.addView(view);
			}
			
			if(newSearchCriteria != null && subScreenObject.getScreenName().equals("@scrPropertyArea")){
				MultipleEditTextView mult = (MultipleEditTextView) parentView.findViewWithTag("@propertyArea");
				EditText min = mult.getEditTextView1();
				EditText max = mult.getEditTextView2();
				if(newSearchCriteria.containsKey("@area_min"))
					min.setText(newSearchCriteria.get("@area_min"));
				if(newSearchCriteria.containsKey("@area_max"))
					max.setText(newSearchCriteria.get("@area_max"));
			}
			if(newSearchCriteria != null && subScreenObject.getScreenName().equals("@scrPropertyPrice")){
				MultipleEditTextView mult = (MultipleEditTextView) parentView.findViewWithTag("@propertyPrice");
				EditText min = mult.getEditTextView1();
				EditText max = mult.getEditTextView2();
				if(newSearchCriteria.containsKey("@price_min"))
					min.setText(newSearchCriteria.get("@price_min"));
				if(newSearchCriteria.containsKey("@price_max"))
					max.setText(newSearchCriteria.get("@price_max"));
			}
			if(newSearchCriteria != null && subScreenObject.getScreenName().equals("@scrPropertyPrice")){
				MultipleEditTextView mult = (MultipleEditTextView) parentView.findViewWithTag("@depositPrice");
				EditText min = mult.getEditTextView1();
				EditText max = mult.getEditTextView2();

				if(newSearchCriteria.containsKey("@deposit_min"))
					min.setText(newSearchCriteria.get("@deposit_min"));
				if(newSearchCriteria.containsKey("@deposit_max"))
					max.setText(newSearchCriteria.get("@deposit_max"));
				showCurrencyUnitAppended(parentView.findViewWithTag("@deposit_title"));
			}
			if(newSearchCriteria != null && subScreenObject.getScreenName().equals("@scrPropertyPrice")){
				MultipleEditTextView mult = (MultipleEditTextView) parentView.findViewWithTag("@rentPrice");
				EditText min = mult.getEditTextView1();
				EditText max = mult.getEditTextView2();

				if(newSearchCriteria.containsKey("@price_min"))
					min.setText(newSearchCriteria.get("@price_min"));
				if(newSearchCriteria.containsKey("@price_max"))
					max.setText(newSearchCriteria.get("@price_max"));
				showCurrencyUnitAppended(parentView.findViewWithTag("@rent"));
			}
			if(newSearchCriteria != null && subScreenObject.getScreenName().equals("@scrPropertyBaths")){
				CustomMultipleSelectionButton mult = (CustomMultipleSelectionButton) parentView.findViewWithTag("@bathsSelection");
				if(newSearchCriteria.containsKey("@baths_min"))
					mult.setMinValue(newSearchCriteria.get("@baths_min"));
				if(newSearchCriteria.containsKey("@baths_max"))
					mult.setMaxValue(newSearchCriteria.get("@baths_max"));
			}
			if(newSearchCriteria != null && subScreenObject.getScreenName().equals("@scrPropertyBeds")){
				CustomMultipleSelectionButton mult = (CustomMultipleSelectionButton) parentView.findViewWithTag("@bedsSelection");
				if(newSearchCriteria.containsKey("@beds_min"))
					mult.setMinValue(newSearchCriteria.get("@beds_min"));
				if(newSearchCriteria.containsKey("@beds_max"))
					mult.setMaxValue(newSearchCriteria.get("@beds_max"));
			}
		}
		// Visibility is applied again because the redrawn views start in their default state.
		priceViewHideShow();
	}
	
	/**
	 * The unit comes from the criteria when stored, else from the cached last logged-in user, else
	 * index 0; for price it is the currency, for area the area unit.
	 */
	private void setCurrencyAndAreaUnitViews(){
		final MultipleEditTextView priceDropdown = (MultipleEditTextView)parentView.findViewWithTag("@propertyPrice");
		if (priceDropdown != null) {
			if (newSearchCriteria != null && newSearchCriteria.containsKey("@currency_id")) {
				priceDropdown.setSelectedUnit(newSearchCriteria.get("@currency_id"));
			} else {
				if (CacheHandler.getLastLoggedInUserInfo(context) != null) {
					priceDropdown.setSelectedUnit(CacheHandler.getLastLoggedInUserInfo(context).getCurrenyIndex());
				} else {
					priceDropdown.setSelectedUnit(0);
				}
			}
		}

		final MultipleEditTextView propertyAreaDropdown = (MultipleEditTextView)parentView.findViewWithTag("@propertyArea");
		if (propertyAreaDropdown != null) {
			if (newSearchCriteria != null && newSearchCriteria.containsKey("@area_unit")) {
				propertyAreaDropdown.setSelectedUnit(newSearchCriteria.get("@area_unit"));
			} else {
				if (CacheHandler.getLastLoggedInUserInfo(context) != null) {
					propertyAreaDropdown.setSelectedUnit(CacheHandler.getLastLoggedInUserInfo(context).getAreaUnitId());
				} else {
					propertyAreaDropdown.setSelectedUnit(0);
				}
			}
		}
	}
	
	/**
	 * Appends the currency title to a Heading only when a currency is stored; the view passed in
	 * must be a Heading.
	 */
	private void showCurrencyUnitAppended(View view) {
		if(view!=null && newSearchCriteria.containsKey("@currency_id")){
			((Heading) view).appendCurrencyUnitWithLabel(Utils.getUITitleForCurrency(context, newSearchCriteria.get("@currency_id"),false,false,false));
		}
	}
	
	private void priceViewHideShow(){
		if(newSearchCriteria != null){
			if(newSearchCriteria.containsKey("@purpose_id") && newSearchCriteria.get("@purpose_id").equals("2")){
				if(newSearchCriteria.containsKey("isDepositCheck") && newSearchCriteria.get("isDepositCheck").equals("true")){
					if(parentView.findViewWithTag("@checkDeposits") != null)
						((CustomCheckbox)parentView.findViewWithTag("@checkDeposits")).setChecked();
					hideShowDepositView(true, false);
					hideShowRentView(false, false);
					hideShowPropertyPriceView(false,  false);
				}
				else if(newSearchCriteria.containsKey("isRentCheck") && newSearchCriteria.get("isRentCheck").equals("true")){
					if(parentView.findViewWithTag("@checkRent") != null)
						((CustomCheckbox)parentView.findViewWithTag("@checkRent")).setChecked();
					hideShowRentView(true, false);
					hideShowDepositView(false, false);
					hideShowPropertyPriceView(false,  false);
				}
				else if(!newSearchCriteria.containsKey("@deposit_min") && !newSearchCriteria.containsKey("@deposit_max") && !newSearchCriteria.containsKey("@price_min") && !newSearchCriteria.containsKey("@price_max")){
					hideShowRentView(true, false);
					hideShowDepositView(true, false);
					hideShowPropertyPriceView(false, true);
				}else{
					hideShowRentView(true, false);
					hideShowDepositView(true, false);
					hideShowPropertyPriceView(false,  true);
				}
			}else{
				if(!newSearchCriteria.containsKey("@price_min") && !newSearchCriteria.containsKey("@price_max")){
					hideShowRentView(false, false);
					hideShowDepositView(false, false);
					hideShowPropertyPriceView(true, false);
				}else{
					hideShowPropertyPriceView(true,  false);
					hideShowRentView(false,  false);
					hideShowDepositView(false,  false);					
				}
			}
		}
	}
	
	/**
	 * Expands or collapses the price title and field and toggles the two number-in-words views;
	 * nothing happens unless both title and field exist. toClear resets the field and removes the
	 * price keys.
	 */
	private void hideShowPropertyPriceView(boolean show, boolean toClear){
		View propertyPriceTitle = parentView.findViewWithTag("@price");
		View propertyPrice =  parentView.findViewWithTag("@propertyPrice");
		View numberToWord1 =  parentView.findViewWithTag("numberToWords1@propertyPrice");
		View numberToWord2 =  parentView.findViewWithTag("numberToWords2@propertyPrice");
		if(propertyPriceTitle != null && propertyPrice != null ){
			if(show){
				AnimationUtils.expand(propertyPriceTitle, 200);
				AnimationUtils.expand(propertyPrice, 200);
				numberToWord1.setVisibility(View.VISIBLE);
				numberToWord2.setVisibility(View.VISIBLE);
			}
			else{
				AnimationUtils.collapse(propertyPriceTitle, 200);
				AnimationUtils.collapse(propertyPrice, 200);
				numberToWord1.setVisibility(View.GONE);
				numberToWord2.setVisibility(View.GONE);
			}
			if(toClear){
				((MultipleEditTextView)propertyPrice).resetView();
				newSearchCriteria.remove("@price_min");
				newSearchCriteria.remove("@price_max");
			}
		}
	}
	
	/**
	 * Same pattern for the deposit title, checkbox and field; toClear removes the deposit keys.
	 */
	private void hideShowDepositView(boolean show, boolean toClear){
		View depositTitle = parentView.findViewWithTag("@deposit_title");
		View checkBoxDeposit = parentView.findViewWithTag("@checkDeposits");
		View depositPrice =  parentView.findViewWithTag("@depositPrice");
		View numberToWord1 =  parentView.findViewWithTag("numberToWords1@depositPrice");
		View numberToWord2 =  parentView.findViewWithTag("numberToWords2@depositPrice");
		if(depositTitle != null && checkBoxDeposit != null && depositPrice != null){
			if(show){
				AnimationUtils.expand(depositTitle, 200);
				AnimationUtils.expand(depositPrice, 200);
				AnimationUtils.expand(checkBoxDeposit, 200);
				numberToWord1.setVisibility(View.VISIBLE);
				numberToWord2.setVisibility(View.VISIBLE);
			}
			else{
				 AnimationUtils.collapse(depositTitle, 200);
				 AnimationUtils.collapse(depositPrice, 200);
				 AnimationUtils.collapse(checkBoxDeposit, 200);
				 numberToWord1.setVisibility(View.GONE);
				 numberToWord2.setVisibility(View.GONE);
			}
			if(toClear){
				((MultipleEditTextView)depositPrice).resetView();
				newSearchCriteria.remove("@deposit_min");
				newSearchCriteria.remove("@deposit_max");
			}
		}
	}
	
	/**
	 * Same pattern for rent. parentView is checked because onDestroyView nulls it, and toClear
	 * removes the price keys since rent shares them.
	 */
	private void hideShowRentView(boolean show, boolean toClear){
		View rentTitle = null; 
		View checkBoxRent = null; 
		View rentPrice = null ; 
		View numberToWord1 = null; 
		View numberToWord2 = null;
		
		if(parentView != null){
			rentTitle = parentView.findViewWithTag("@rent"); 
			checkBoxRent = parentView.findViewWithTag("@checkRent"); 
			rentPrice =  parentView.findViewWithTag("@rentPrice");
			numberToWord1 =  parentView.findViewWithTag("numberToWords1@rentPrice");
			numberToWord2 =  parentView.findViewWithTag("numberToWords2@rentPrice");
		}
		
		if(rentTitle != null && checkBoxRent != null && rentPrice != null){
			if(show){
				AnimationUtils.expand(rentTitle, 200);
				AnimationUtils.expand(checkBoxRent, 200);
				AnimationUtils.expand(rentPrice, 200);
				numberToWord1.setVisibility(View.VISIBLE);
				numberToWord2.setVisibility(View.VISIBLE);
			}
			else{
				 AnimationUtils.collapse(rentTitle, 200);
				 AnimationUtils.collapse(checkBoxRent, 200);
				 AnimationUtils.collapse(rentPrice, 200);
				 numberToWord1.setVisibility(View.GONE);
				 numberToWord2.setVisibility(View.GONE);
			}
			if(toClear){
				((MultipleEditTextView)rentPrice).resetView();
				newSearchCriteria.remove("@price_min");
				newSearchCriteria.remove("@price_max");
			}
		}
	}
	
	/**
	 * Clears the criteria and the entire arguments bundle, which also drops "parentId", "level",
	 * "areFilterVisible" and "isScrolled", then redraws, collapses the extra filters and
	 * optionally reselects the default purpose with a toast.
	 */
	private void resetAllFields(boolean shouldPutDefaultSelection){
		if(newSearchCriteria != null){
			newSearchCriteria.clear();
		}
		if(bundle != null){
			bundle.clear();
		}
		// shouldExtract is false because extracting first would copy the old on-screen values back
		// into the cleared map.
		populateValuesInViews(subScreens,false);
		showHideMoreFilters(false);
		if(shouldPutDefaultSelection){
			selectDefaultValue();
			Toast.makeText(context, Utils.convertToLanguage("@message_fields_reset",context), Toast.LENGTH_SHORT).show();
		}
	}
	
	/**
	 * Fills only missing units and never overwrites chosen ones: from the cached logged-in user
	 * when present, else the selected area unit preference and the configured default currency.
	 */
	private void populateCurrencyAndAreaUnit() {
		if (CacheHandler.getLastLoggedInUserInfo(context) != null && CacheHandler.getLastLoggedInUserInfo(context) != null) {
			if (newSearchCriteria != null && !newSearchCriteria.containsKey("@area_unit")) {
				newSearchCriteria.put("@area_unit", CacheHandler.getLastLoggedInUserInfo(context).getAreaUnit());
			}

			if (newSearchCriteria != null && !newSearchCriteria.containsKey("@currency_id")) {
				newSearchCriteria.put("@currency_id", CacheHandler.getLastLoggedInUserInfo(context).getCurrencyUnit());
			}
		} else {
			if (newSearchCriteria != null && !newSearchCriteria.containsKey("@area_unit")) {
				newSearchCriteria.put("@area_unit", Utils.getSelectedAreaUnit(context));
			}

			if (newSearchCriteria != null && !newSearchCriteria.containsKey("@currency_id")) {
				newSearchCriteria.put("@currency_id", DataManager.getInstance(context).getAppConfigurations().getAppSettings().getDefaults().getCurrencyUnit());
			}
		}
	}
}
