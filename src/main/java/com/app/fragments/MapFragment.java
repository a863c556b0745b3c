/*
 * Shows a configurable map screen whose mode is chosen in onCreateView from the arguments bundle:
 * nearby places around a property, a route from the user to a property, or a single point that can
 * be picked for a new listing. It draws the "@scrMaps" screen elements, looks up the Maps view by
 * its "@maps" tag, and sends coordinates to it, taken from the "addPropertyMap" argument, the
 * local locality table or a nearby-places server request. The nearby server reply comes back
 * through onNearbyLocalitiesResponse, matched by screenId, and is cached as JSON in the bundle.
 * The header buttons and dialog replies move back to the calling screen, passing the same bundle,
 * and the right button can first write the picked point into addPropertyMap. Most Events and
 * MapResponseLisntener callbacks are left empty.
 */
package com.app.fragments;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import com.app.controllers.FeaturesGroup;
import com.app.database.QueryDataSource;
import com.app.interfaces.Events;
import com.app.interfaces.MapResponseLisntener;
import com.app.managers.DataManager;
import com.app.managers.UiTranslator;
import com.app.models.ParcelableHashMap;
import com.app.models.ScreensObject;
import com.app.models.data.AdvertisementInfo;
import com.app.models.data.AreaUnitInfo;
import com.app.models.data.CurrencyInfo;
import com.app.models.data.LocationInfo;
import com.app.models.data.NearbyWidget;
import com.app.models.data.ProjectInfo;
import com.app.models.data.PropertyInfo;
import com.app.models.data.PropertyType;
import com.app.models.data.SavedSearchInfo;
import com.app.models.data.StaticScreenInfo;
import com.app.models.data.UserDataInfo;
import com.app.server_controllers.ServerController;
import com.app.servermodels.WebServerHitObject;
import com.app.uimodels.AppFragment;
import com.app.uimodels.CustomMultipleSelectionButton;
import com.app.uimodels.Maps;
import com.app.utils.AnimationConstants;
import com.app.utils.Logger;
import com.app.utils.Utils;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.gson.Gson;
import com.ihome.ihomeapp.R;

import java.io.Serializable;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

public class MapFragment extends AppFragment implements Events, Serializable,MapResponseLisntener {
	
	private static final long serialVersionUID = 1L;
	/**
	 * Set from the container in onCreateView and returned by getContext; it stays null until
	 * onCreateView runs.
	 */
	private Context context;

	 
	 /**
	  * Built in onCreateView and used both to draw screen elements and to redraw the header after
	  * its settings change.
	  */
	 UiTranslator uiTranslator;
	 
	 ScreensObject mapScreenObject;
	 
	 ParcelableHashMap addPropertyMap;
	 private LocationInfo location;
	
	 private LinearLayout parentView;
	 
	 /**
	  * Passed to Maps.setMapsLatLon; set to false when opened from property or project detail, so
	  * those callers get a fixed map.
	  */
	 private boolean isMapDraggable = true;
	 
	 /**
	  * Also passed to setMapsLatLon; only the project detail callers turn it off.
	  */
	 private boolean isShowMapTitle = true;
	 
	 /**
	  * Route endpoints as "lat,lon" strings, built by makeDirectionMap.
	  */
	 String desitnation, origin;
	 
	 /**
	  * Point currently shown or picked; 0.0 until a branch of onCreateView or onLocationReceived
	  * fills it.
	  */
	 double selectedLongitude = 0.0D;
	 double selectedLatitude = 0.0D;
	 double propertyLatitude = 0.0D;
	 double propertyLongitude = 0.0D;
	 
	 
	 @Override
	 public void onLocationReceived(double Latitude, double Longitude) {
		 Logger.e("Location Updated",Latitude+ " "+Longitude);
		 this.selectedLatitude =Latitude;
		 this.selectedLongitude =Longitude;
	}

	 
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		try{
		 MapsInitializer.initialize(getActivity().getApplicationContext());

		setHasOptionsMenu(true);
		handler = new Handler();
		}catch(Exception et){
			et.printStackTrace();
		}
	}


	@SuppressLint("NewApi")
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		super.onCreateView(inflater, container, savedInstanceState);
		
		 // Timestamp-based id that tags server requests from this instance, so
		 // onNearbyLocalitiesResponse can ignore replies meant for other screens.
		 screenId = "" + System.currentTimeMillis();
		
		View view = inflater.inflate(R.layout.fragment_layout, container, false);
	
		
		DataManager.getInstance(context).getFragmentControllerListner()
		.enableSideMenu(false);

		// Wraps the inflated layout in a new LinearLayout that becomes mView, the view this method
		// returns.
		mView = new LinearLayout(view.getContext());
		((LinearLayout) mView).addView(view);
		parentView = (LinearLayout) mView.findViewById(R.id.top_layout);
		setContext(container.getContext());
		mapScreenObject = DataManager.getInstance(context).getAppConfigurations().getScreenByName("@scrMaps");
		TAG = mapScreenObject.getScreenName();

		uiTranslator = new UiTranslator(getActivity().getLayoutInflater(), this);
		// First header draw uses the stored header settings; it runs again at the end after the
		// caller-specific changes below.
		uiTranslator.headerTranslator(mapScreenObject.getHeaderInfo(), null,
				context);
		bundle=getArguments();

		// Elements must be drawn before the branches below, since each branch looks up the Maps
		// view tagged "@maps" among them.
		drawScreenElements(mapScreenObject);
		
		
		if(bundle.containsKey("addPropertyMap")){
			addPropertyMap = bundle.getParcelable("addPropertyMap");
		
		}
		
		// Falls back to an empty map so later containsKey and put calls have an object to work on
		// when no "addPropertyMap" argument was given.
		if(addPropertyMap==null){
			addPropertyMap = new ParcelableHashMap();
		}
		
		
		// From property detail, any map type other than nearby localities hides the right button
		// and locks dragging, while nearby only changes the title; project detail hides the
		// button, locks dragging and hides the map title; any other caller is treated as the
		// add-property flow and shows the right button.
		if(bundle.containsKey("screenName")&& bundle.getString("screenName").equalsIgnoreCase("@scrPropertyDetail")){
			if(bundle.getInt("@mapTypes") != R.id._NearbyLocalities){
				mapScreenObject.getHeaderInfo().setIsShowRightHeaderbutton(false);
				mapScreenObject.getHeaderInfo().setHeaderTitle("@scrPropertyDetail");
				isMapDraggable = false;
			}else if(bundle.getInt("@mapTypes")==R.id._NearbyLocalities){
				mapScreenObject.getHeaderInfo().setHeaderTitle("@nearby");
			}
		}else if(bundle.containsKey("screenName")&& (bundle.getString("screenName").equalsIgnoreCase("@scrProjectDetail") ||  bundle.getString("screenName").equalsIgnoreCase("@scrProjectDetailView"))){
			mapScreenObject.getHeaderInfo().setIsShowRightHeaderbutton(false);
			mapScreenObject.getHeaderInfo().setHeaderTitle("@scrProjectDetail");
			isMapDraggable = false;
			isShowMapTitle = false;
		}else{
			mapScreenObject.getHeaderInfo().setHeaderTitle("@scrAddProperty");
			mapScreenObject.getHeaderInfo().setIsShowRightHeaderbutton(true);
			
		}
		
		// Chooses one mode by the first match: nearby localities needs a property id, a map type
		// equal to _NearbyLocalities and coordinates; directions or current location needs user
		// and property coordinates; a plain point needs only coordinates; otherwise a locality id
		// is looked up.
		if(bundle.containsKey("@property_id") && bundle.containsKey("@mapTypes") && addPropertyMap.containsKey("@latitude") && addPropertyMap.containsKey("@longitude") && bundle.getInt("@mapTypes") == R.id._NearbyLocalities){
			//nearby localities
			mapScreenObject.getHeaderInfo().setIsShowRightHeaderbutton(false);
			// Reuses nearby data cached in the "propertyInfo" JSON by an earlier response and only
			// calls the server when that cache is missing.
			if(bundle.containsKey("propertyInfo")){
				PropertyInfo property = new Gson().fromJson(bundle.getString("propertyInfo"), PropertyInfo.class);
				if(property.getNearbyLocalitiesMap()==null){
					ApiRequestForNearbyLocalities(bundle.getString("@property_id"));
				}else{
					nearbyLocalitiesView(property.getNearbyLocalitiesMap());
				}
			}else{
				ApiRequestForNearbyLocalities(bundle.getString("@property_id"));
			}
			
		
		}else if(addPropertyMap!=null && addPropertyMap.containsKey("@user_latitude") && addPropertyMap.containsKey("@user_longitude") && addPropertyMap.containsKey("@latitude") && addPropertyMap.containsKey("@longitude")){
			try{
				int mapType = bundle.getInt("@mapTypes");
				if(mapType==R.id._Directions){
				//direction
				selectedLatitude = Double.parseDouble(addPropertyMap.get("@user_latitude"));
				selectedLongitude = Double.parseDouble(addPropertyMap.get("@user_longitude"));
				propertyLatitude = Double.parseDouble(addPropertyMap.get("@latitude"));
				propertyLongitude = Double.parseDouble(addPropertyMap.get("@longitude"));
				makeDirectionMap();
				}else if(mapType==R.id._Maps){
					makeCurrenctLocationMap();
				}
				
			}catch(Exception et){
				et.printStackTrace();
			}
			
			
			
			
		}else if (addPropertyMap!=null && addPropertyMap.containsKey("@longitude")&& addPropertyMap.containsKey("@latitude")) {

			// A parse failure, such as a "@latitude" value of "null", is printed and the map is
			// left without a position.
			try{
				selectedLatitude = Double.parseDouble(addPropertyMap.get("@latitude"));
			   selectedLongitude = Double.parseDouble(addPropertyMap.get("@longitude"));
			   
			   ((Maps) parentView.findViewWithTag("@maps")).setMapSettings();
				((Maps) parentView.findViewWithTag("@maps")).setMapsLatLon(selectedLatitude, selectedLongitude, isMapDraggable, isShowMapTitle);
					
			}catch(Exception et){
				et.printStackTrace();
			}
			
			
		
			
		} else if (addPropertyMap!=null && addPropertyMap.containsKey("@locality_id")) {

			// The database lookup can fail or return null; in both cases no position is set on the
			// map.
			location = null;
			try {
				location = QueryDataSource
						.getIntance(context).getLocationsBasedOnLocationId(
								addPropertyMap.get("@locality_id"));
			} catch (Exception e) {
				e.printStackTrace();
			}

			if (location != null) {

				try{
					
					selectedLatitude = Double.parseDouble(location.getLatitude());
				   selectedLongitude = Double.parseDouble(location.getLongitude());
					
						((Maps) parentView.findViewWithTag("@maps")).setMapsLatLon(
								Double.parseDouble(location.getLatitude()),
								Double.parseDouble(location.getLongitude()),
								isMapDraggable, isShowMapTitle);
				

				}catch(Exception et){
					et.printStackTrace();
				}
				
			}
		}
	

		// Redraws the header so the title and right-button changes made above take effect.
		uiTranslator.headerTranslator(mapScreenObject.getHeaderInfo(), null,
				context);
		return mView;
	}

   
    private void ApiRequestForNearbyLocalities(String propertyId) {
 		WebServerHitObject nearbyWidgetHit = DataManager.getInstance(context).getWebServerHit("NearbyWidget",false);
		ServerController nearbyWidgetServerController = new ServerController(context, screenId, nearbyWidgetHit, this);
		HashMap<String, String> results = new HashMap<String, String>();
		results.put("@property_id", propertyId);
		nearbyWidgetServerController.initializeRequest(results,0,true,false, true);
	}
	
	
	
	/**
	 * Joins the two points as "lat,lon" text; for a user at 12.5, 77.25 the origin becomes
	 * "12.5,77.25", and the Maps view draws the route between the two strings.
	 */
	private void makeDirectionMap() {
		origin = selectedLatitude+","+selectedLongitude;
		desitnation = propertyLatitude+","+propertyLongitude;
		((Maps) parentView.findViewWithTag("@maps")).setMapsDirections(origin, desitnation);
		
		
	}

	/**
	 * Centres the map on the property point itself, read again from addPropertyMap, with the
	 * current drag and title flags.
	 */
	private void makeCurrenctLocationMap() {
		
		selectedLatitude = Double.parseDouble(addPropertyMap.get("@latitude"));
	   selectedLongitude = Double.parseDouble(addPropertyMap.get("@longitude"));

	((Maps) parentView.findViewWithTag("@maps")).setMapsLatLon(selectedLatitude, selectedLongitude, isMapDraggable, isShowMapTitle);
	
		
	}


	/**
	 * Draws the screen's UI elements into the parent view.
	 */

	public void drawScreenElements(ScreensObject screenObject) {
		
		// Clears earlier children so a repeated call does not stack duplicate elements; elements
		// for which the translator returns null are skipped.
		parentView.removeAllViews();
		for (int x = 0; x < screenObject.getElements().size(); x++) {

			View elementView = uiTranslator
					.drawElement(screenObject.getElements().get(x), null, null,
							false, null, null, context);

			if (elementView != null)
				parentView.addView(elementView);
		}
		
	}
	
	
	
	@Override
	public void onResume() {
		// Redraws the header on each resume, using the header settings chosen in onCreateView.
		super.onResume();
		
		uiTranslator.headerTranslator(mapScreenObject.getHeaderInfo(), null,
				context);
	}

	
	@Override
	public void onPause() {
		super.onPause();
		Logger.e("", "onPause()");
		
	}

	
	@Override
	public void onLeftButtonPressed(boolean isHardwareBackButton) {

		DataManager.getInstance(context)
				.getFragmentControllerListner()
				.enableSideMenu(true);
		if(bundle.containsKey("screenName") && bundle.getString("screenName").equalsIgnoreCase("@scrPropertyDetail")){
			if(parentView.findViewWithTag("@maps")!=null){
				((Maps) parentView.findViewWithTag("@maps")).CancelRotaTask();
			}
			DataManager.getInstance(context)
			.getFragmentControllerListner()
			.onFragmentChange(R.id.content_frame,
					new PropertyDetailFragment(), bundle, AnimationConstants.EXIT_SCREEN);
			
		}else if(bundle.containsKey("screenName") && bundle.getString("screenName").equalsIgnoreCase("@scrProjectDetail")){
			DataManager.getInstance(context)
			.getFragmentControllerListner()
			.onFragmentChange(R.id.content_frame,
					new ProjectDetailFragment(), bundle, AnimationConstants.EXIT_SCREEN);
			if(parentView != null){
			((Maps) parentView.findViewWithTag("@maps")).CancelRotaTask();
			}
			
		}else if(bundle.containsKey("screenName") && bundle.getString("screenName").equalsIgnoreCase("@scrProjectDetailView")){
			
			((Maps) parentView.findViewWithTag("@maps")).CancelRotaTask();
			
			DataManager.getInstance(context)
			.getFragmentControllerListner()
			.onFragmentChange(R.id.content_frame,
					new ProjectDetailFragmentForLowAPI(), bundle, AnimationConstants.EXIT_SCREEN);
			
		}else{
			DataManager.getInstance(context)
			.getFragmentControllerListner()
			.onFragmentChange(R.id.content_frame,
					new AddPropertyFragment(), bundle, AnimationConstants.EXIT_SCREEN);
			super.onLeftButtonPressed(isHardwareBackButton);
			
		}
			
		
	}

	@Override
	public void onRightButtonPressed() {
		
		DataManager.getInstance(context)
		.getFragmentControllerListner()
		.enableSideMenu(true);
		
		if(bundle.containsKey("screenName") && bundle.getString("screenName").equalsIgnoreCase("@scrPropertyDetail")){
			DataManager.getInstance(context)
			.getFragmentControllerListner()
			.onFragmentChange(R.id.content_frame,
					new PropertyDetailFragment(), bundle, AnimationConstants.EXIT_SCREEN);
			
		}else{
			addPropertyMap.put("@latitude",
					String.valueOf(((Maps) parentView.findViewWithTag("@maps"))
							.getUserSelectedLatitude()));
			addPropertyMap.put("@longitude",
					String.valueOf(((Maps) parentView.findViewWithTag("@maps"))
							.getUserSelectedLongitude()));
			
			bundle.putParcelable("addPropertyMap", addPropertyMap);
			DataManager.getInstance(context)
					.getFragmentControllerListner()
					.onFragmentChange(R.id.content_frame,
							new AddPropertyFragment(), bundle, AnimationConstants.EXIT_SCREEN);
		}
		
		
	}

	@Override
	public void onItemClickListner(View parentView, int postion, String id,
			String value) {       

	}
	
	
	

	@Override
	public void onStartSearchForNextPage(String id, int position) {       

	}

	@Override
	public void onClickListener(View view, String id,
			boolean isParentSelectable, boolean isShowChildLocation, String information) {

	}

	@Override
	public void onDestroyView() {

		super.onDestroyView();
		removeMap();
		location = null;
		parentView = null;
	}
	
	private void removeMap() {	
		// Looks up the fragment with id 525352 and removes it while the activity is still running;
		// commitAllowingStateLoss lets the removal go through even after the activity has saved
		// its state.
		if (!getActivity().isFinishing()) {
			Fragment f = getActivity().getSupportFragmentManager().findFragmentById(525352);
			if (f != null ) {
				try {
				getActivity().getSupportFragmentManager().beginTransaction().remove(f).commitAllowingStateLoss();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}	
		
	}

	@Override
	public Context getContext() {
		return context;
	}

	public void setContext(Context context) {
		this.context = context;
	}
	

	@Override
	public void onCheckedChanged(RadioGroup group, int id, String viewId) {

	}

	@Override
	public void onTabSelected(String tabTitle, int tabPosition) {

	}

	@Override
	public void onDialogPositiveButtonResponse(String message) {

	}

	@Override
	public void onDialogResponse(String message) {
		if (message != null) {
			onLeftButtonPressed(false);
		}
	}

	

	@Override
	public void onTextChanged(String parentView, String searchText, View view) {
	}


	@Override
	public void onItemLongClick(View parentView, int postion) {
	}


	@Override
	public void onAutoCompleteSelectionListener(View parentView, int postion,
			long id) {
	}


	@Override
	public void onDailogYesButtonPressedFromLongPress(String message, int Position) {
	}

	

	@Override
	public void onPullToRefresh() {
		
	}


	@Override
	public void onInsideItemClickListener(View view, Object object,
			int position) {
		
	}


	@Override
	public void onSeekbarChangeListener(CustomMultipleSelectionButton btn,
			int min_range, boolean isSeekChange) {
		
	}


	@Override
	public void onSeekbarValueChanged(long rangeMinValue, long rangeMaxValue) {
		
	}


	@Override
	public void onScrollY(boolean onScrollY, String scrollChangeY) {
		
	}


	@Override
	public void onItemSelected(int postion, long id, String compare) {
		
	}


	@Override
	public void onKeyBoardShowOrHide(boolean isKeyboardActive) {
		
		
	}


	@Override
	public void onCallButtonPressed(View v, String number) {
		
	}


	@Override
	public void openLink(View v, String type, String link) {
		
	}


	@Override
	public void onPageSelected(int position, String tag) {
		
	}
	
	@Override
	public void onNearbyLocalitiesResponse(String screenId, HashMap<String, ArrayList<NearbyWidget>> nearbyWidgetMap) {
		if (this.screenId.equals(screenId)) {
			PropertyInfo property =  new Gson().fromJson(bundle.getString("propertyInfo"), PropertyInfo.class);
			if (property != null) {
			property.setNearbyLocalitiesMap(nearbyWidgetMap);
			bundle.putString("propertyInfo", new Gson().toJson(property));
			}
			if (parentView != null) {
			nearbyLocalitiesView(nearbyWidgetMap);
			}
		}
		
	}
	
	private void nearbyLocalitiesView(HashMap<String, ArrayList<NearbyWidget>> nearbyWidgetMap) {

		BitmapDescriptor mapPinBitmap = BitmapDescriptorFactory.fromResource(R.drawable.map_icon);
		ArrayList<MarkerOptions> markerOptions = new ArrayList<MarkerOptions>();
		ArrayList<LatLng> listofPlaces = new ArrayList<LatLng>();
		HashMap<String, ArrayList<MarkerOptions>> markersKeyMap = new HashMap<String, ArrayList<MarkerOptions>>();

		// The literal string "null" counts as missing, so the property point then falls back to
		// the locality of the propertyInfo's location id from the local database.
		if(addPropertyMap.containsKey("@latitude") && !addPropertyMap.get("@latitude").equals("null") && addPropertyMap.containsKey("@longitude") && !addPropertyMap.get("@longitude").equals("null")){
			MarkerOptions locatityMarker;
			locatityMarker = new MarkerOptions().title(Utils.convertToLanguage("@txt_Property_Location", context)).icon(mapPinBitmap);
			locatityMarker.position(new LatLng(Double.parseDouble(addPropertyMap.get("@latitude")), Double.parseDouble(addPropertyMap.get("@longitude"))));
			listofPlaces.add(new LatLng(Double.parseDouble(addPropertyMap.get("@latitude")), Double.parseDouble(addPropertyMap.get("@longitude"))));	
			markerOptions.add(locatityMarker);
		}else {
			PropertyInfo propertyInfo = new Gson().fromJson(bundle.getString("propertyInfo"), PropertyInfo.class);
			if ( propertyInfo!=null && propertyInfo.getLocationId() != null ){
				LocationInfo locationInfo = QueryDataSource
						.getIntance(context).getLocationsBasedOnLocationId(propertyInfo.getLocationId());

				MarkerOptions locatityMarker = new MarkerOptions().title(Utils.convertToLanguage("@txt_Property_Location", context)).icon(mapPinBitmap);
				locatityMarker.position(new LatLng(Double.parseDouble(locationInfo.getLatitude()), Double.parseDouble(locationInfo.getLongitude())));
				listofPlaces.add(new LatLng(Double.parseDouble(locationInfo.getLatitude()), Double.parseDouble(locationInfo.getLongitude())));	
				markerOptions.add(locatityMarker);
			} 
		}
		
		
		// Formatting uses US symbols so the decimal point is always a dot and Double.valueOf can
		// read the result back whatever the device locale.
		DecimalFormat df = new DecimalFormat("#.##", new DecimalFormatSymbols(Locale.US));
		for (String pcatId : nearbyWidgetMap.keySet()) {
			Logger.e("Pcatid", pcatId);
			 for(NearbyWidget widet : nearbyWidgetMap.get(pcatId)){
			
				listofPlaces.add(new LatLng(widet.getLatitude(), widet.getLongitude()));
				MarkerOptions commonMarker = new MarkerOptions();
				
				try {
					
					// Distance text is cleaned and rounded: "1,234.567" loses its comma, formats
					// to "1234.57" and shows "1234.57 km", while 3.0 formats to "3" and is read
					// back, so it shows "3.0 km"; if this throws, the marker keeps only its title.
					commonMarker = new MarkerOptions().title((widet.getTitle() == null ? "":widet.getTitle())).snippet(Double.valueOf(df.format(Double.parseDouble(String.valueOf(widet.getDistance()).replace(",", "")))) + " km");
					
				}catch(Exception e){
					e.printStackTrace();
					try{
						Log.e("error", ""+(widet != null ? widet.getDistance(): 0.0));
						commonMarker = new MarkerOptions().title((widet.getTitle() == null ? "":widet.getTitle()));
					}catch(Exception et){
						
					}
				}
				
				// Category ids "1" to "4" each get their own icon; any other id leaves the marker
				// without an icon set here.
				if (pcatId.equals("1")) {
					mapPinBitmap = BitmapDescriptorFactory.fromResource(R.drawable.school);
					commonMarker.icon(mapPinBitmap);

				} else if (pcatId.equals("2")) {
					mapPinBitmap = BitmapDescriptorFactory.fromResource(R.drawable.hospital);
					commonMarker.icon(mapPinBitmap);

				} else if (pcatId.equals("3")) {
					mapPinBitmap = BitmapDescriptorFactory.fromResource(R.drawable.park);
					commonMarker.icon(mapPinBitmap);

				} else if (pcatId.equals("4")) {
					mapPinBitmap = BitmapDescriptorFactory.fromResource(R.drawable.mall);
					commonMarker.icon(mapPinBitmap);
				}
				
				if(commonMarker!=null){
				// Both lists hold the same MarkerOptions object, so setting its position after it
				// goes into markersKeyMap still affects the grouped entry.
				if(markersKeyMap.containsKey(pcatId)){
					ArrayList<MarkerOptions> marker = markersKeyMap.get(pcatId);
					marker.add(commonMarker);
					markersKeyMap.put(pcatId, marker);
				}else{
					ArrayList<MarkerOptions> marker = new ArrayList<MarkerOptions>();
					marker.add(commonMarker);
					markersKeyMap.put(pcatId, marker);
				}
				
				// The last entry in listofPlaces is the point added for this place at the start of
				// the loop, so each marker gets its own coordinates.
				commonMarker.position(listofPlaces.get(listofPlaces.size() - 1));
				markerOptions.add(commonMarker);
				}
			 }
			
			 
			}
		
			((Maps) parentView.findViewWithTag("@maps")).showNearbyLocalitiesOnMap(markersKeyMap,listofPlaces, markerOptions);
	
	}
	
	
	
	@Override
	public void onNoInternetConnection(String screenId) {
		
	}
	
	@Override
	public void onNoListFound(String screenId, String message) {
		
	}
	
	@Override
	public void onServerError(String screenId, String message) {
		
	}
	
	@Override
	public void onPropertyTypeListResponse(String screenId, PropertyType mPropertyType) {
		
	}
	
	@Override
	public void onFeatureListRecieved(HashMap<String, ArrayList<FeaturesGroup>> groups) {
		
	}
	
	@Override
	public void onProfileSettingsResponse(String screenId, UserDataInfo mUserData) {
		
	}
	
	

	@Override
	public void onFeaturesAddedResponse(String screenId) {
		
	}

	@Override
	public void onCurrenciesListFound(HashMap<String, CurrencyInfo> currenciesList) {

		
	}

	@Override
	public void onAreaUnitsListFound(ArrayList<AreaUnitInfo> areaUnitsList) {

		
	}

	@Override
	public void onAdvertisementResponse(ArrayList<AdvertisementInfo> adList) {

		
	}

	@Override
	public void onProjectDetailFound(String screenId, ProjectInfo projectDetail) {

		
	}

	@Override
	public void onLogoutResponse(String screenId, String message) {

		
	}

	@Override
	public void onLocationDeleRequest(ArrayList<LocationInfo> list) {

		
	}

	@Override
	public void onStaticScreenResponse(String screenId, ArrayList<StaticScreenInfo> staticObjects) {

		
	}


	@Override
	public void onWelcomeResponseReceived(String screenId, String title, String description) {

		
	}

	@Override
	public void onSearchResults(String screenId, ArrayList<PropertyInfo> propertyList, int totalRecords, ArrayList<ProjectInfo> projectList, boolean isDealOfTheWeek) {

		
	}

	@Override
	public void onLocationsSearchResults(String screenId, ArrayList<LocationInfo> locationList, int totalRecords) {

		
	}
	
	@Override
	public void onPropertyDetailFound(String screenId, PropertyInfo propertyDetail) {
		
	}

	

	@Override
	public void onFavouritesListFound(String screenId, ArrayList<PropertyInfo> propertyList) {
		
	}

	@Override
	public void onActivePropertyFound(String screenId) {
		
	}

	@Override
	public void onLoginResponse(String screenId, UserDataInfo userData) {

		
	}
	@Override
	public void onLoginFailed(String screenId, String message) {

		
	}

	@Override
	public void onRegistrationFailed(String screenId, String message) {
		
	}

	@Override
	public void onEmailResponse(String screenId, String message) {

		
	}

	@Override
	public void onMyPropertyListResponse(String screenId, int totalRecords, ArrayList<PropertyInfo> propertyList) {
		
	}

	@Override
	public void onNoResponse(String screenId, String string) {

		
	}

	@Override
	public void onRegisterResponse(String screenId, UserDataInfo userData) {

		
	}
	
	@Override
	public void onSavedSearchResponse(String screenId, ArrayList<SavedSearchInfo> result) {

		
	}

	@Override
	public void onSaveSearchSettingResponse(String screenId, String message, SavedSearchInfo savedSearchList) {

		
	}

	@Override
	public void onUpdateSearchSuccess(String screenId, String screenName, SavedSearchInfo savedSearchObj) {

		
	}

	@Override
	public void onForgotPasswordResponse(String message, boolean isClickForgotPassword) {

		
	}

	@Override
	public void favouritesReponseListener(boolean isFavouriteFromserver) {
		
	}

	@Override
	public void onSearchDeleteResponse(String screenId) {
		
	}

	@Override
	public void onPropertyAddedResponse(String screenId, PropertyInfo propertyInfo, String message, int index, boolean isEdit) {
		
		
	}

	@Override
	public void onMultiFavoritesAdded(String screenId, String propertyIds) {
		
	}

	@Override
	public void onMultiFavoritesRemoved(String screenId, String propertyIds) {
		
	}

	@Override
	public void onQuotoResponceRecieved(String screenId, String quotaResponce) {
		
	}



	@Override
	public void onVideoHostResponse(String screenId, String[] videoHost) {
		
	}

}
