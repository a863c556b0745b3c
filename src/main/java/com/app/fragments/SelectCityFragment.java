/*
 * Shows a list of cities for the user to pick from and sends the choice back to the screen that
 * opened it. onCreateView reads the arguments, builds a vertical layout with the configured screen
 * elements and then the city list, and fills the list from a data reference. A tap on a city
 * writes its id into the shared selection map and the arguments bundle, then opens the next
 * fragment based on the "origin" and "screenName" arguments. Text changes filter the list. The
 * header buttons navigate using the same bundle.
 */
package com.app.fragments;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioGroup;

import com.app.adapters.CustomCitiesAdapter;
import com.app.interfaces.Events;
import com.app.managers.DataManager;
import com.app.managers.UiTranslator;
import com.app.models.NameValuePairsObject;
import com.app.models.ParcelableHashMap;
import com.app.models.ScreensObject;
import com.app.uimodels.AppFragment;
import com.app.uimodels.CustomMultipleSelectionButton;
import com.app.utils.AnimationConstants;
import com.app.utils.Utils;
import com.ihome.ihomeapp.R;

import java.util.ArrayList;

/**
 * This is the fragment used to select a city and pass it on to the screen it was opened from.
 */
public class SelectCityFragment extends AppFragment implements Events {
	/**
	 * Root view returned from onCreateView; screenTranslator clears it and refills it, so the city
	 * list must be added after that call.
	 */
	private LinearLayout parentView;
	private UiTranslator uiTranslator;
	private ScreensObject selectCityScreen;
	private ListView citiesListView;
	/**
	 * Key passed to Utils.getListAgainstDataReference to load the cities, read from the
	 * "dataReference" argument.
	 */
	private String dataReference;
	private boolean isProjectSelection = false;
	/**
	 * Selection map shared across screens; it goes back through the bundle under
	 * "persistanceObject", or under "addPropertyMap" for the add-property location screen.
	 */
	private ParcelableHashMap persistanceObject;
	
	@Override
	public void onLocationReceived(double userLat, double userLong) {
		
	}
	
	@Override
	public void onResume() {
		super.onResume();
		
	}
	
	@SuppressLint("NewApi")
	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		// Reads the arguments, loads the "@scrSelectCity" screen configuration, builds the list
		// and its click handler, fills it, then draws the header and screen elements.
		super.onCreateView(inflater, container, savedInstanceState);
		mView = inflater.inflate(R.layout.fragment_layout, container, false);
		context = mView.getContext();
		bundle = getArguments();
		
		// Only keys that are present override the fields, so any missing key leaves its field at
		// null or false.
		if (bundle != null) {
			if (bundle.containsKey("persistanceObject")) {
				persistanceObject = (ParcelableHashMap) bundle.getParcelable("persistanceObject");
			}
			if (bundle.containsKey("dataReference")) {
				dataReference = bundle.getString("dataReference");
			}
			if (bundle.containsKey("isProjectSelection")) {
				isProjectSelection = bundle.getBoolean("isProjectSelection");
			}
		}
		
		// Makes sure the map is never null, so the click handler can read and write it without
		// checks.
		if (persistanceObject == null) {
			persistanceObject = new ParcelableHashMap();
		}
		
		uiTranslator = new UiTranslator(getActivity().getLayoutInflater(), this); // create an instance of UiTranslator
		parentView = new LinearLayout(context);
		parentView.setOrientation(LinearLayout.VERTICAL); // set the parent view to linear layout and its orientation to
															// vertical
		
		selectCityScreen = DataManager.getInstance(context).getAppConfigurations().getScreenByName("@scrSelectCity");
		TAG = selectCityScreen.getScreenName();
		
		citiesListView = new ListView(context);
		citiesListView.setFocusable(false);
		// Side padding is 5% of the screen width on the left and right; top and bottom padding are
		// 0dp.
		citiesListView.setPadding(Utils.getPercentageWidth(context, 5), Utils.convertDpToPixel(0f, context), Utils.getPercentageWidth(context, 5), Utils.convertDpToPixel(0f, context));
		citiesListView.setTag("@cityAreas");
		
		// In right-to-left languages the scrollbar moves to the left edge.
		if (DataManager.getInstance(context).isRightToLeftLanguage()) {
			citiesListView.setVerticalScrollbarPosition(View.SCROLLBAR_POSITION_LEFT);
		}
		
		/**
		 * This listener will respond on item click of all cities. It will check and save data accordingly.
		 */
		citiesListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// Each item's getValue() is the id stored as "@city_id" and sent as "parentId".
				CustomCitiesAdapter adapter = (CustomCitiesAdapter) parent.getAdapter();
				// From the project result screen, the city is stored and passed as the parent at
				// the default city level, and the user returns to NewSearchFragment.
				if (bundle.containsKey("origin") && bundle.get("origin").equals(
						"@scrProjectResultScreen")) {
					persistanceObject.put("@city_id", adapter.getItem(position).getValue());
					bundle.putString("parentId", adapter.getItem(position).getValue());
					bundle.putParcelable("persistanceObject", persistanceObject);
					bundle.putString("level", DataManager.getInstance(context).getAppConfigurations().getAppSettings()
							.getDefaults().getCityLevel());
					DataManager.getInstance(context).getFragmentControllerListner().onFragmentChange(R.id.content_frame, new NewSearchFragment(), bundle,
							AnimationConstants.EXIT_SCREEN);
				} else if (bundle.containsKey("origin") && bundle.get("origin").equals("@scrNewSearch")) {
					// From the new search screen, the chosen city becomes the parent for
					// SelectCityAreaFragment, which opens forward instead of returning.
					bundle.putString("parentId", adapter.getItem(position).getValue());
					bundle.putParcelable("persistanceObject", persistanceObject);
					bundle.putString("level", DataManager.getInstance(context).getAppConfigurations().getAppSettings()
							.getDefaults().getCityLevel());
					// If the previous selection was not a location pick, the old city and locality
					// are cleared. The check below then finds no stored city and sets
					// hasCityChanged to false. "@city_id" is only written here when a different
					// city was already stored.
					if (persistanceObject.get("lastSelection") == null
							|| !persistanceObject.get("lastSelection").equals("locationSelection")) {
						persistanceObject.remove("@city_id");
						persistanceObject.remove("@locality_id");
						persistanceObject.put("lastSelection", "locationSelection");
					}
					
					// A new city invalidates the stored locality, so the locality is dropped and
					// "tempOrigin" is removed.
					if (persistanceObject.containsKey("@city_id")
							&& !persistanceObject.get("@city_id").equals(adapter.getItem(position).getValue())) {
						persistanceObject.remove("@locality_id");
						persistanceObject.put("@city_id", adapter.getItem(position).getValue());
						bundle.putBoolean("hasCityChanged", true);
						bundle.remove("tempOrigin");
					} else {
						bundle.putBoolean("hasCityChanged", false);
					}
					
					DataManager.getInstance(context).getFragmentControllerListner().onFragmentChange(R.id.content_frame, new SelectCityAreaFragment(), bundle,
							AnimationConstants.ENTER_SCREEN);
				} else {
					// Read before the origin branches overwrite "@city_id", so the screenName
					// check below compares against the value from before this tap.
					Object previousCityId = persistanceObject.get("@city_id");
					// For add-property and my-property origins, the change flag is set first and
					// then the new id is stored. The locality is kept.
					if (bundle.containsKey("origin")
							&& (bundle.get("origin").equals("@scrAddProperty") || bundle.get("origin")
									.equals("@scrMyProperty"))) {
						if (persistanceObject.containsKey("@city_id")
								&& !persistanceObject.get("@city_id").equals(adapter.getItem(position).getValue())) {
							bundle.putBoolean("hasCityChanged", true);
						} else {
							bundle.putBoolean("hasCityChanged", false);
						}
						persistanceObject.put("@city_id", adapter.getItem(position).getValue());
					} else if (bundle.containsKey("origin") && bundle.get("origin").equals("@scrSavedSearch")) {
						// For saved search, a different city also drops "@locality_id", the same
						// as in the new search branch.
						if (persistanceObject.containsKey("@city_id")
								&& !persistanceObject.get("@city_id").equals(adapter.getItem(position).getValue())) {
							bundle.putBoolean("hasCityChanged", true);
							persistanceObject.remove("@locality_id");
						} else {
							bundle.putBoolean("hasCityChanged", false);
						}
						persistanceObject.put("@city_id", adapter.getItem(position).getValue());
					}
					// The target is chosen by "screenName", separately from "origin". For example,
					// origin "@scrSavedSearch" with screenName "@scrNewSearch" returns to
					// NewSearchFragment. Any other screenName navigates nowhere.
					if ("@scrAddPropertyLocation".equals(bundle.getString("screenName"))) {
						if (previousCityId != null
								&& !previousCityId.equals(adapter.getItem(position).getValue())) {
							bundle.putBoolean("hasCityChanged", true);
						} else {
							bundle.putBoolean("hasCityChanged", false);
						}
						persistanceObject.put("@city_id", adapter.getItem(position).getValue());
						// The same map is also sent under "addPropertyMap" for the add-property
						// location screen.
						bundle.putParcelable("addPropertyMap", persistanceObject);
						DataManager.getInstance(context).getFragmentControllerListner().onFragmentChange(R.id.content_frame, new AddPropertyLocationFragment(), bundle,
								AnimationConstants.EXIT_SCREEN);
					} else if ("@scrNewSearch".equals(bundle.getString("screenName"))) {
						bundle.putParcelable("persistanceObject", persistanceObject);
						DataManager.getInstance(context).getFragmentControllerListner().onFragmentChange(R.id.content_frame, new NewSearchFragment(), bundle,
								AnimationConstants.EXIT_SCREEN);
					}
				}
			}
		});
		ArrayList<NameValuePairsObject> cities;
		// If loading throws, the adapter stays null and the list shows nothing; onTextChanged
		// checks for this null.
		CustomCitiesAdapter adapter = null;
		try {
			cities = Utils.getListAgainstDataReference(dataReference, context, false, false);
			adapter = new CustomCitiesAdapter(context, 0, cities);
			
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		citiesListView.setAdapter(adapter);
		uiTranslator.headerTranslator(selectCityScreen.getHeaderInfo(), null, context); // set header info like
																						// left/right button and header
																						// text using header info
		
		screenTranslator(selectCityScreen);
		// Added after screenTranslator because that method calls removeAllViews, which would
		// otherwise drop the list.
		parentView.addView(citiesListView);
		return parentView;
	}
	
	@Override
	public void onLeftButtonPressed(boolean isHardwareButton) {
		// Back returns to the screen named in "screenName" with the current bundle. Without that
		// key it goes to HomeScreen with an empty bundle.
		if (bundle.containsKey("screenName")) {
			DataManager.getInstance(context).getFragmentControllerListner().onFragmentChange(R.id.content_frame, Utils.getScreenObject(bundle.getString("screenName")),
					bundle, AnimationConstants.EXIT_SCREEN);
		} else {
			DataManager.getInstance(context).getFragmentControllerListner().onFragmentChange(R.id.content_frame, new HomeScreen(), new Bundle(), AnimationConstants.EXIT_SCREEN);
		}
	}
	
	/**
	 * Rebuilds parentView from the screen's elements in order, skipping any element for which
	 * drawElement returns null.
	 */
	public void screenTranslator(ScreensObject screenObject) {
		parentView.removeAllViews();
		for (int x = 0; x < screenObject.getElements().size(); x++) {
			
			View v = uiTranslator.drawElement(screenObject.getElements().get(x), null, null, false, null, null, context);
			
			if (v != null) {
				parentView.addView(v);
			}
		}
	}
	
	@Override
	public void onRightButtonPressed() {
		// Only the add-property location and new search screen names lead anywhere; for any other
		// value the button does nothing.
		if ("@scrAddPropertyLocation".equals(bundle.getString("screenName"))) {
			DataManager.getInstance(context).getFragmentControllerListner().onFragmentChange(R.id.content_frame, new AddPropertyFragment(), bundle, AnimationConstants.EXIT_SCREEN);
		} else if ("@scrNewSearch".equals(bundle.getString("screenName"))) {
			DataManager.getInstance(context).getFragmentControllerListner().onFragmentChange(R.id.content_frame, new NewSearchFragment(), bundle, AnimationConstants.EXIT_SCREEN);
		}
	}
	
	@Override
	public void onTextChanged(String text, String label, View v) {
		// Passes the typed text to the adapter's filter. Nothing happens when no adapter was set
		// or the text is null.
		CustomCitiesAdapter adapter = (CustomCitiesAdapter) citiesListView.getAdapter();
		if (adapter != null && text != null) {
			adapter.getFilter().filter(text);
			adapter.notifyDataSetChanged();
		}
	}
	
	@Override
	public void onItemSelected(int position, long id, String originTag) {
		
	}
	
	@Override
	public void onCheckedChanged(RadioGroup group, int checkedField, String tag) {
		
	}
	
	@Override
	public void onClickListener(View view, String extra, boolean isFragmenChange, boolean isFromSearch, String dataRefrence) {
		
	}
	
	@Override
	public void onDialogPositiveButtonResponse(String response) {
		
	}
	
	@Override
	public void onScrollY(boolean status, String orignTag) {
		
	}
	
	@Override
	public void openLink(View v, String parameter, String url) {
		
	}
	
	@Override
	public void onInsideItemClickListener(View v, Object obj, int position) {
		
	}
	
	@Override
	public void onTabSelected(String message, int position) {
		
	}
	
	@Override
	public void onSeekbarChangeListener(CustomMultipleSelectionButton customMultipleSelection, int value, boolean isForCurrency) {
	}
	
	@Override
	public void onAutoCompleteSelectionListener(View view, int position, long rowId) {
		
	}
	
	@Override
	public void onItemClickListner(View view, int position, String orignTag, String actualValue) {
	}
	
	@Override
	public void onItemLongClick(View view, int position) {
		
	}
	
	@Override
	public void onPullToRefresh() {
		
	}
	
	@Override
	public void onCallButtonPressed(View v, String phoneNumber) {
		
	}
	
	@Override
	public void onStartSearchForNextPage(String nextPageUrl, int currentPage) {
	}
	
	@Override
	public void onDialogResponse(String entertedText) {
		
	}
	
	@Override
	public void onSeekbarValueChanged(long minSeekBarValue, long maxSeekBarValue) {
		
	}
	
	@Override
	public void onKeyBoardShowOrHide(boolean keyBoardFlag) {
		
	}
	
	@Override
	public void onDailogYesButtonPressedFromLongPress(String messsage, int position) {
		
	}
	
	@Override
	public void onPageSelected(int currentPosition, String currentTitle) {
		
	}
}
