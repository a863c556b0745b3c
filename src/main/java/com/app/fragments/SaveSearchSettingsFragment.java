/*
 * Android screen where a logged-in user names a search built on an earlier filter screen, sets
 * push and email alerts and an email frequency, and sends it to the server as a new or updated
 * saved search. onCreateView reads the arguments (the filter map, list position and a JSON copy of
 * the saved search) and builds the widgets from the screen configuration. It then either sends the
 * user to login or fills the widgets through initItems. The click, list and text callbacks change
 * the shared savedSearchObject. saveUpdateSearch validates the name, checks the offline list for
 * duplicates, turns the filter map into request parameters and starts a ServerController request.
 * The server callbacks store the result in the local database and show a dialog; when that dialog
 * reports back with TAG, onLeftButtonPressed navigates back and hands the filter map and search
 * JSON onward.
 */
package com.app.fragments;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.app.adapters.CheckListAdapter;
import com.app.analytics.TrackingController;
import com.app.controllers.FeaturesGroup;
import com.app.database.ApplicationDataSource;
import com.app.interfaces.Events;
import com.app.managers.DataManager;
import com.app.managers.UiTranslator;
import com.app.models.ParcelableHashMap;
import com.app.models.ScreensObject;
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
import com.app.servermodels.WebServerHitObject;
import com.app.uimodels.AppFragment;
import com.app.uimodels.ButtonFooter;
import com.app.uimodels.CustomCheckListView;
import com.app.uimodels.CustomMultipleSelectionButton;
import com.app.uimodels.InputText;
import com.app.uimodels.RelativeLayoutWithBackground;
import com.app.uimodels.ToggleBtn;
import com.app.utils.AnimationConstants;
import com.app.utils.AnimationUtils;
import com.app.utils.CacheHandler;
import com.app.utils.Dialogs;
import com.app.utils.Utils;
import com.app.utils.UtilsUserRegistration;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ihome.ihomeapp.R;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;

public class SaveSearchSettingsFragment extends AppFragment implements Events,
		Serializable {

	private static final long serialVersionUID = 1L;
	// Id of the footer bar layout
	private static final int BUTTON_FOOTER = 123456789;
	/**
	 * Configuration of this screen, found by name. Its elements, header, footer and padding drive
	 * the whole layout.
	 */
	private ScreensObject savedSearchSettingScreen;
	private RelativeLayoutWithBackground mmView;
	private TextView txtEmailFrequency;
	private CustomCheckListView viewEmailFrequency;
	/**
	 * Tags of the screens this one was opened from. onLeftButtonPressed uses them to choose where
	 * to go back to.
	 */
	private String superParentScreenTag, parentScreenTag;
	/**
	 * Model that the toggles and frequency list edit and that the request reads. onCreateView
	 * always assigns it, either from the JSON argument or as a fresh instance.
	 */
	private SavedSearchInfo savedSearchObject;
	/**
	 * Saved searches read from the local database once in onCreateView. They are used only for the
	 * case-insensitive duplicate-name check.
	 */
	private ArrayList<SavedSearchInfo> offlineSavedSearches;
	private ParcelableHashMap persistanceObject;
	private ToggleBtn emailAlert, pushNotify;
	private UiTranslator uiTranslator;
	private InputText searchName;
	private EditText email;
	private LinearLayout topView;
	/**
	 * firstVisibleItem is returned to the previous list so it can restore its scroll position.
	 * padding is the configured screen padding in dp.
	 */
	private int firstVisibleItem, padding;

	/**
	 * Becomes true on the first save attempt and stays true. Each call to setValidationError
	 * receives it, so the error display can tell typing before any save from typing after one.
	 */
	boolean isValidationInvoked = false;

	/**
	 * Releases the view and data references once the view is gone, so the fragment no longer holds
	 * the destroyed hierarchy.
	 */
	@Override
	public void onDestroyView() {
		super.onDestroyView();
		mmView = null;
		txtEmailFrequency = null;
		emailAlert = null;
		offlineSavedSearches = null;
		savedSearchObject = null;
		viewEmailFrequency = null;
		topView = null;
		persistanceObject = null;
		savedSearchSettingScreen = null;
	}

	@Override
	public void onLocationReceived(double userLat, double userLong) {

	}

	@Override
	public void onResume() {
		super.onResume();
	}
	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
		// The view is inflated and wrapped here. The base call's return value is not used.
		super.onCreateView(inflater, container, savedInstanceState);
		View view = inflater.inflate(R.layout.fragment_layout, container,
				false);
		context = view.getContext();
		bundle = getArguments();
		// Calling analytic function
		try {
			TrackingController.openScreenEvent(handler, context,
			"savesearchsettings");

		} catch (Exception e) {
			e.printStackTrace();
		}

		// The inflated layout becomes child 0 of this wrapper. drawFooter later inserts the footer
		// at index 1.
		mmView = new RelativeLayoutWithBackground(context);
		mmView.addView(view);

		savedSearchSettingScreen = DataManager.getInstance(context)
				.getAppConfigurations()
				.getScreenByName("@scrSaveSearchSettings");

		// TAG is the screen name. It is later passed to the result dialogs, and onDialogResponse
		// compares the returned status against it.
		TAG = savedSearchSettingScreen.getScreenName();

		// Without arguments an empty savedSearchObject is used, so the footer shows "@save".
		if (bundle != null) {
			// Navigation context is restored only when a filter map was passed. Otherwise the
			// parent tags stay null, and onLeftButtonPressed then does no navigation of its own.
			if (bundle.containsKey("persistanceObject")) {
				parentScreenTag = bundle.getString("parentScreenTag");
				superParentScreenTag = bundle.getString("superParentScreenTag");
				persistanceObject = bundle
						.getParcelable("persistanceObject");
				firstVisibleItem = bundle.getInt("firstVisibleItem");
			}

			// The saved search arrives as a JSON string and is rebuilt with Gson. A missing or
			// null value falls back to a new, unsaved instance.
			if (bundle.containsKey("savedSearchObject")
					&& bundle.get("savedSearchObject") != null) {
				Gson gson = new Gson();

				Type listType = new TypeToken<SavedSearchInfo>() {
				}.getType();
				savedSearchObject = gson.fromJson(
						bundle.getString("savedSearchObject"), listType);
			} else {
				savedSearchObject = new SavedSearchInfo();
			}
		} else {
			savedSearchObject = new SavedSearchInfo();
		}

		// Fetch offline saved search list
		offlineSavedSearches = ApplicationDataSource.getInstance(context)
				.getSavedSearchController().getSavedSearches();

		// parentView and topView come from the wrapper, so they exist only after the inflated
		// layout has been added to it.
		parentView = (LinearLayout) mmView
				.findViewById(R.id.parent_view);
		topView = (LinearLayout) mmView.findViewById(R.id.top_layout);
		// Dismiss keyboard if touched anywhere outside input fields
		parentView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				DataManager
						.getInstance(context)
						.getFragmentControllerListner()
						.hideShowKeybooard(false);
			}
		});

		// The translator must exist before the header, screenTranslator and drawFooter calls
		// below, because all of them draw through it.
		uiTranslator = new UiTranslator(getActivity().getLayoutInflater(), this);

		// Inflating header
		uiTranslator.headerTranslator(
				savedSearchSettingScreen.getHeaderInfo(), null, context);

		// Here we hit the screen translator
		screenTranslator(savedSearchSettingScreen);

		// The footer must be drawn before getFooterAtZerothIndex, which looks it up by
		// BUTTON_FOOTER; without it the lookup returns null and the cast call fails.
		drawFooter(savedSearchSettingScreen);

		ButtonFooter buttonFooter = getFooterAtZerothIndex();

		// updating text of button to update if user is editing
		// else save
		if (buttonFooter != null) {
			// The label depends on whether the search is already stored: a search already flagged
			// as saved shows "@update", anything else shows "@save".
			if ((savedSearchObject != null)) {
				if (savedSearchObject.isSaved()) {
					buttonFooter.setButtonText(Utils.convertToLanguage("@update",
							context));
				} else {
					buttonFooter.setButtonText(Utils.convertToLanguage("@save",
							context));
				}
			} else {
				buttonFooter
						.setButtonText(Utils.convertToLanguage("@save", context));
			}
		}

		// A logged-out user is sent to login with "LastScreen" set to this screen's name.
		// initItems is skipped in that case, so the widgets keep their configured defaults.
		if (!CacheHandler.isUserLoggedIn(context)) {
			if (bundle == null) {
				bundle = new Bundle();
			}
			bundle.putString("LastScreen",
					savedSearchSettingScreen.getScreenName());
			UtilsUserRegistration.openLoginScreen(
					savedSearchSettingScreen.getScreenName(), context, bundle,
					false);
		} else {
			initItems();
		}

		// Padding is applied only when the configured value is positive. It is posted so it runs
		// after the current layout pass, and the null check guards the delayed run.
		if (savedSearchSettingScreen.getScreenObjectSettings().getScreenPadding() > 0) {
			padding = savedSearchSettingScreen.getScreenObjectSettings()
					.getScreenPadding();
			parentView.post(new Runnable() {
				@Override
				public void run() {
					if (parentView != null) {
						parentView.setPadding(
								Utils.convertDpToPixel(padding, context),
								Utils.convertDpToPixel(padding, context),
								Utils.convertDpToPixel(padding, context),
								Utils.convertDpToPixel(padding, context));
					}
				}
			});
		}

		return mmView;
	}

	/**
	 * Initialization of widgets and fill it with data
	 */
	private void initItems() {
		// Every widget is looked up by the tag its configuration element carries, so
		// screenTranslator must already have drawn them.
		if (savedSearchObject != null) {
			txtEmailFrequency = (TextView) parentView
					.findViewWithTag("@emailFrequency");
			viewEmailFrequency = (CustomCheckListView) parentView
					.findViewWithTag("@emailFrequencyList");

			UserDataInfo userInfo = CacheHandler
					.getLastLoggedInUserInfo(context);

			searchName = (InputText) parentView.findViewWithTag("@nameThisSearch");
			searchName.setText(savedSearchObject.getName());
			// Puts the cursor after the pre-filled name.
			searchName.setSelection(searchName.getText().length());

			email = ((InputText) parentView.findViewWithTag("@email"))
					.getEditText();

			CustomCheckListView frequencyList = (CustomCheckListView) parentView
					.findViewWithTag("@emailFrequencyList");

			pushNotify = (ToggleBtn) parentView
					.findViewWithTag("@pushNotification");

			emailAlert = (ToggleBtn) parentView
					.findViewWithTag("@emailAlert");

			// The email field shows the logged-in user's address, takes the theme's colour 6 and
			// cannot be focused, so it cannot be edited here.
			if (userInfo.getEmail() != null) {
				email.setText(userInfo.getEmail());
				email.setTextColor(Color.parseColor(DataManager
						.getInstance(context).getAppConfigurations()
						.getTheme().getColor6()));
				email.setFocusable(false);
			}

			// Push notification stays off only for a search that has a search id and was stored
			// with it off. Any other case, including every new search, starts with it on.
			if (!savedSearchObject.isPush_notification()
					&& savedSearchObject.getSearch_id() != null) {
				pushNotify.setSwitchStatus(false);
				savedSearchObject.setPush_notification(false);
			} else {
				pushNotify.setSwitchStatus(true);
				savedSearchObject.setPush_notification(true);
			}

			// When the email alert is on, the frequency list is shown and enabled and the stored
			// minutes are mapped to a row, e.g. 10080 selects row 2. When it is off, the list is
			// hidden, disabled and cleared.
			if (savedSearchObject.isEmail_alert()) {
				showEmailFrequencyView();
				emailAlert.setSwitchStatus(true);
				savedSearchObject.setEmail_alert(true);
				frequencyList.setEnabled(true);

				int freqId = savedSearchObject.getFrequency();

				int freqNum = getFrequencyNumber(freqId);

				((CheckListAdapter) frequencyList.getAdapter())
						.setSelectedIndex(freqNum);
			} else {
				hideEmailFrequencyView();
				savedSearchObject.setEmail_alert(false);
				emailAlert.setSwitchStatus(false);
				frequencyList.setEnabled(false);
				frequencyList.clearSelection();
			}
		}
	}

	/**
	 * Draws the footer bar at the bottom of the screen.
	 * 
	 */
	private void drawFooter(ScreensObject screenJsonObj) {
		// Full-width footer pinned to the bottom of the wrapper, with the theme's colour 3 as
		// background.
		RelativeLayout rl = new RelativeLayout(context);
		RelativeLayout.LayoutParams paramsFooter = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		paramsFooter.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
		rl.setBackgroundColor(Color.parseColor(DataManager
				.getInstance(context).getAppConfigurations().getTheme()
				.getColor3()));

		rl.setId(BUTTON_FOOTER);
		rl.addView(uiTranslator.drawFooter(screenJsonObj.getFooter(),
				screenJsonObj.getScreenObjectSettings().getFooterHeight(),
				context, screenJsonObj.getScreenObjectSettings()
						.isLTRFooterOrientation()));
		// Index 1 places the footer right after the inflated layout at index 0.
		mmView.addView(rl, 1, paramsFooter);
	}

	/**
	 * Footer button with tag 0 from the footer bar
	 * 
	 * @return footer button
	 */
	private ButtonFooter getFooterAtZerothIndex() {
		// Returns the footer button tagged with the integer 0. It needs drawFooter to have run
		// first, or the lookup yields null.
		View rl = mmView
				.findViewById(BUTTON_FOOTER);
		return ((ButtonFooter) rl.findViewWithTag(0));
	}

	/**
	 * Show frequency view which is invisible
	 */
	private void showEmailFrequencyView() {
		// Both frequency views fade in over 600 ms.
		AnimationUtils.fadeInAndShowView(txtEmailFrequency,
				600);
		AnimationUtils.fadeInAndShowView(viewEmailFrequency,
				600);
	}

	/**
	 * Hide frequency view which is showing
	 */
	private void hideEmailFrequencyView() {
		// Both frequency views fade out over 600 ms.
		AnimationUtils.fadeOutAndHideView(txtEmailFrequency,
				600);
		AnimationUtils.fadeOutAndHideView(viewEmailFrequency,
				600);
	}

	/**
	 * Get frequency number (list index) from frequency value in minutes
	 * @param frequencyValue
	 * @return frequencyNumber
	 */
	private int getFrequencyNumber(int frequencyValue) {
		// Maps minutes to list rows: 60 (one hour) gives 0, 1440 (24 × 60) gives 1, 10080 (7 ×
		// 1440) gives 2 and 43200 (30 × 1440) gives 3. Any other value is returned unchanged.
		int freqNum = frequencyValue;

		if (freqNum == 60) {
			freqNum = 0;
		} else if (freqNum == 1440) {
			freqNum = 1;
		} else if (freqNum == 10080) {
			freqNum = 2;
		} else if (freqNum == 43200) {
			freqNum = 3;
		}
		return freqNum;
	}

	/**
	 * Get frequency value in minutes from frequency number (list index)
	 * @param frequencyNumber
	 * @return frequencyValue
	 */
	private int getFrequencyValue(int frequencyNumber) {
		// Inverse of getFrequencyNumber: row 1 gives 1440, row 2 gives 10080 and row 3 gives
		// 43200. Row 0 and any other index, including a negative one, fall back to 60.
		int value = 60;

		if (frequencyNumber == 1) {
			value = 1440;
		} else if (frequencyNumber == 2) {
			value = 10080;
		} else if (frequencyNumber == 3) {
			value = 43200;
		}
		return value;
	}

	/**
	 * Left button pressed
	 */
	@Override
	public void onLeftButtonPressed(boolean isHardwareButton) {
		super.onLeftButtonPressed(isHardwareButton);

		Gson gson = new Gson();

		// Return bundle for the previous screen. It carries the filter map, a flag to reuse the
		// last loaded adapter, the list position and the current search as JSON.
		Bundle localBundle = new Bundle();
		localBundle.putParcelable("persistanceObject", persistanceObject);

		localBundle.putBoolean("toShowLastLoadedAdapter", true);

		// The grandparent tag is stored as "parentScreenTag", so the screen returned to sees its
		// own parent one level up.
		localBundle.putString("parentScreenTag", superParentScreenTag);

		localBundle.putInt("firstVisibleItem", firstVisibleItem);

		if (savedSearchObject != null) {
			localBundle
					.putString("savedSearchObject", gson.toJson(savedSearchObject));
		}

		// With a null parent tag nothing is navigated beyond the base class behaviour.
		if (parentScreenTag != null) {
			// Only the result and saved-search screens lead back to SearchResultFragment, with
			// "origin" naming which one it was. Any other parent tag leads to HomeScreen with an
			// empty bundle.
			if (parentScreenTag.equals("@scrResultScreen")
					|| (parentScreenTag
							.equals("@scrSavedSearch"))) {

				if (parentScreenTag
						.equals("@scrSavedSearch")) {
					// TAG is replaced by the origin tag before the fragment change.
					TAG = ("@scrSavedSearch");
					localBundle.putString("origin", TAG);

				} else if (parentScreenTag.equals("@scrResultScreen")) {
					TAG = ("@scrResultScreen");
					localBundle.putString("origin", TAG);
				}

				DataManager.getInstance(context)
						.getFragmentControllerListner()
						.onFragmentChange(R.id.content_frame,
								new SearchResultFragment(), localBundle,
								AnimationConstants.EXIT_SCREEN);

			} else {
				DataManager
						.getInstance(context)
						.getFragmentControllerListner()
						.onFragmentChange(R.id.content_frame,
								new HomeScreen(), new Bundle(), AnimationConstants.EXIT_SCREEN);
			}
		}
	}

	/**
	 * Run time validation of fields
	 * 
	 * @param viewTag tag of the changed view, or null on save
	 * @return true if the search name is valid on save
	 */
	private boolean isValidated(String viewTag) {
		// There are two modes. A non-null tag comes from typing and only updates the error state,
		// always returning false. A null tag comes from the save press, shows a dialog on failure
		// and returns the real result.
		boolean validated = true;
		// Handles text changes on the screen
		if (viewTag != null) {
			if (viewTag.equals("@nameThisSearch")) {
				if (Utils.isEmptyString(searchName.getText())) {
					searchName.setValidationError(isValidationInvoked, false);
				} else if (searchName.getText().length() <= 2) {
					searchName.setValidationError(isValidationInvoked, false);
				} else {
					searchName.setValidationError(isValidationInvoked, true);
				}
			}

			// Callers on the typing path ignore this result.
			validated = false;
		} else {
			// Here we do the validation onButtonClick event
			isValidationInvoked = true;

			if (Utils.isEmptyString(searchName.getText())) {
				validated = false;
				searchName.setValidationError(isValidationInvoked, validated);
				Dialogs.showMessageDialog(context, Utils.convertToLanguage(
						"@message_search_name_required", context));
			} else if (searchName.getText().length() <= 2) {
				validated = false;
				searchName.setValidationError(isValidationInvoked, validated);
				// The length message is filled with "3", the minimum accepted length.
				Dialogs.showMessageDialog(context, String.format(Utils
						.convertToLanguage("@message_invalid_length", context),
						"3"));
			} else {
				searchName.setValidationError(isValidationInvoked, true);
			}
		}

		return validated;
	}

	/**
	 * Compare search name in offline saved list against the entered one
	 * 
	 * @param searchName
	 * @return true if a saved search with the same name exists
	 */
	private boolean isDuplicateSearchName(String searchName) {
		// The match ignores case, so "Home" blocks "home".
		if (offlineSavedSearches != null && offlineSavedSearches.size() > 0) {
			for (int x = 0; x < offlineSavedSearches.size(); x++) {
				if (offlineSavedSearches.get(x).getName() != null) {
					if ((offlineSavedSearches.get(x).getName())
							.equalsIgnoreCase(searchName)) {
						return true;
					}
				} else {
					// To handle null object in offline saved database
					offlineSavedSearches.remove(x);
					x--;
				}
			}
		}

		return false;
	}

	/**
	 * Screen Translator. Here we process the screen's UI elements and
	 * inflate them to the parent layout accordingly
	 */
	public void screenTranslator(ScreensObject screenJsonObj) {
		// Rebuilds the content from scratch. Elements the translator returns as null are skipped.
		parentView.removeAllViews();
		for (int x = 0; x < screenJsonObj.getElements().size(); x++) {
			View uiElement = uiTranslator.drawElement(screenJsonObj
					.getElements().get(x), null, null, false, null, null,
					context);
			if (uiElement != null) {
				parentView.addView(uiElement);
			}
		}

		// topView takes 100 % of the width and height but is placed above the footer, so the
		// footer stays visible.
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
				Utils.getPercentageWidth(context, 100), Utils
						.getPercentageHeight(context, 100));
		params.addRule(RelativeLayout.ABOVE, BUTTON_FOOTER);
		topView.setLayoutParams(params);
	}

	/**
	 * Provide internet error response
	 */
	@Override
	public void onNoInternetConnection(String screenTag) {
		// Responds only to failures reported for this screen's id. Callbacks meant for other
		// screens are ignored.
		if (this.screenId.equals(screenTag)) {
			Dialogs.showMessageDialog(context, Utils.convertToLanguage(
					"@message_internet_error", context));
		}
	}

	/**
	 * Not used on this screen
	 */
	@Override
	public void onNoListFound(String screenId, String message) {
	}

	/**
	 * Provide server response error
	 */
	@Override
	public void onServerError(String screenTag, String message) {
		// Same screen-id filter as the internet error handler.
		if (this.screenId.equals(screenTag)) {
			Dialogs.showMessageDialog(context, Utils.convertToLanguage(
					"@message_server_response_error", context));
		}

	}

	/**
	 * Not used on this screen
	 */
	@Override
	public void onSearchResults(String screenId,
			ArrayList<PropertyInfo> propertiesList, int totalRecords,
			ArrayList<ProjectInfo> projectlistings,boolean isdealoftheweeknew) {

	}

	/**
	 * Not used on this screen
	 */
	@Override
	public void onPropertyDetailFound(String screenId,
			PropertyInfo propertyInfo) {

	}

	/**
	 * Not used on this screen
	 */
	@Override
	public void onFavouritesListFound(String screenId,
			ArrayList<PropertyInfo> propertiesList) {

	}

	/**
	 * Not used on this screen
	 */
	@Override
	public void onActivePropertyFound(String screenId) {

	}

	/**
	 * Not used on this screen
	 */
	@Override
	public void onLoginResponse(String screenId,UserDataInfo userInfo) {

	}

	/**
	 * Item click listener for the email frequency list
	 */
	@Override
	public void onItemClickListner(View numberList, int position,
			String dataKey, String idVal) {
		// The clicked row is stored as minutes, e.g. row 1 stores 1440.
		savedSearchObject.setFrequency(getFrequencyValue(position));
	}

	/**
	 * Click events for the toggles and the save button
	 */
	@Override
	public void onClickListener(View v, String dataKey,
			boolean isInSideSelection, boolean isImage, String parentDataKey) {
		if (dataKey.equals("@pushNotification")) {
			// Each press flips the stored flag and the switch together, so the two stay in step.
			if (savedSearchObject.isPush_notification()) {
				pushNotify.setSwitchStatus(false);
				savedSearchObject.setPush_notification(false);
			} else {
				pushNotify.setSwitchStatus(true);
				savedSearchObject.setPush_notification(true);
			}
		} else if (dataKey.equals("@emailAlert")) {
			CustomCheckListView frequencyList = (CustomCheckListView) parentView
					.findViewWithTag("@emailFrequencyList");

			// Turning the alert off hides, clears and disables the list. Turning it on shows and
			// enables the list and selects row 0, the 60-minute option.
			if (savedSearchObject.isEmail_alert()) {
				hideEmailFrequencyView();
				emailAlert.setSwitchStatus(false);
				savedSearchObject.setEmail_alert(false);
				frequencyList.clearSelection();
				frequencyList.setEnabled(false);
			} else {
				showEmailFrequencyView();
				frequencyList.setEnabled(true);
				emailAlert.setSwitchStatus(true);
				savedSearchObject.setEmail_alert(true);
				frequencyList.setSelection(0);
			}
			// After either branch the frequency is recomputed from the current selection. A
			// position outside rows 1–3 gives 60.
			savedSearchObject.setFrequency(getFrequencyValue(frequencyList
					.getSelectedItemPosition()));
		} else if (dataKey.equals("@save")) {
			saveUpdateSearch();
		}
	}

	private void saveUpdateSearch() {
		ParcelableHashMap hashMap = new ParcelableHashMap();
		// The local copy is never null, so the containsKey calls below are always safe. An empty
		// map simply adds no filter keys.
		ParcelableHashMap persistanceObject = this.persistanceObject != null
				? this.persistanceObject : new ParcelableHashMap();
		UserDataInfo userInfo = CacheHandler
				.getLastLoggedInUserInfo(context);

		// Purpose "1" is used when no filter map was passed. Otherwise the value comes from the
		// map's "@purpose_id".
		String purpose = "1";

		if (persistanceObject != null && persistanceObject.size() > 0) {
			hashMap = new ParcelableHashMap();
			purpose = persistanceObject.get("@purpose_id");
		}

		// Validation runs first, so an invalid name sends no request.
		if (isValidated(null)) {
			String apiRequestName = null;

			// A search already flagged as saved is updated; any other is created.
			if ((savedSearchObject != null) && savedSearchObject.isSaved()) {
				apiRequestName = "UpdateSearchSetting";
			} else {
				apiRequestName = "SaveSearchSetting";
			}

			// Only new searches are checked for a duplicate name; an update may keep its own name.
			if (apiRequestName.equals("SaveSearchSetting")) {
				if (isDuplicateSearchName(searchName.getText())) {
					// Duplicate search name found
					Dialogs.showMessageDialog(context, Utils
							.convertToLanguage(
									"@message_duplicate_searchname", context));
					// A duplicate name stops here with only the dialog shown.
					return;
				}
			}

			WebServerHitObject object = DataManager.getInstance(context)
					.getWebServerHit(apiRequestName, false);

			ServerController requestController = new ServerController(context,
					screenId, object, this);

			hashMap.put("@auth_key", userInfo.getAuth_key());
			hashMap.put("@purpose_id", purpose);
			hashMap.put("@name", searchName.getText());

			// Deposit / rent filter
			if (DataManager.getInstance(context).getAppConfigurations()
					.getAppSettings().getDefaults().isShowDepositInList()) {
				if (persistanceObject.containsKey("isDepositCheck")
						&& persistanceObject.get("isDepositCheck").equals("true")) {
					hashMap.put("@filter", "deposit_only");
				} else if (persistanceObject.containsKey("isRentCheck")
						&& persistanceObject.get("isRentCheck").equals("true")) {
					hashMap.put("@filter", "rent_only");
				} else {
					hashMap.put("@filter", "default");
				}
			}

			if (persistanceObject.containsKey("@property_type")) {
				hashMap.put("@property_type",
						persistanceObject.get("@property_type"));
			}

			if (persistanceObject.containsKey("@currency_id")) {
				hashMap.put("@currency_id", persistanceObject.get("@currency_id"));
			}

			// Range bounds are both sent to the server and copied onto the model, so the stored
			// search reflects the filters as well.
			if (persistanceObject.containsKey("@area_min")) {
				hashMap.put("@area_min", persistanceObject.get("@area_min"));
				savedSearchObject.setArea_from(persistanceObject.get("@area_min"));
			}

			if (persistanceObject.containsKey("@area_max")) {
				hashMap.put("@area_max", persistanceObject.get("@area_max"));
				savedSearchObject.setArea_to(persistanceObject.get("@area_max"));
			}

			if (persistanceObject.containsKey("@area_unit")) {
				hashMap.put("@area_unit", persistanceObject.get("@area_unit"));
			}

			if (persistanceObject.containsKey("@price_min")) {
				hashMap.put("@price_min", persistanceObject.get("@price_min"));
				savedSearchObject.setPrice_from(persistanceObject
						.get("@price_min"));
			}

			if (persistanceObject.containsKey("@price_max")) {
				hashMap.put("@price_max", persistanceObject.get("@price_max"));
				savedSearchObject
						.setPrice_to(persistanceObject.get("@price_max"));
			}

			if (persistanceObject.containsKey("@deposit_min")) {
				hashMap.put("@deposit_min", persistanceObject.get("@deposit_min"));
				savedSearchObject.setDesposit_min(persistanceObject
						.get("@deposit_min"));
			}

			if (persistanceObject.containsKey("@deposit_max")) {
				hashMap.put("@deposit_max", persistanceObject.get("@deposit_max"));
				savedSearchObject.setDeposit_max(persistanceObject
						.get("@deposit_max"));
			}

			if (persistanceObject.containsKey("@beds_min")) {
				hashMap.put("@beds_min", persistanceObject.get("@beds_min"));
				savedSearchObject.setBeds_from(persistanceObject
						.get("@beds_min"));
			}

			if (persistanceObject.containsKey("@beds_max")) {
				hashMap.put("@beds_max", persistanceObject.get("@beds_max"));
				savedSearchObject.setBeds_to(persistanceObject.get("@beds_max"));
			}

			if (persistanceObject.containsKey("@baths_min")) {
				hashMap.put("@baths_min", persistanceObject.get("@baths_min"));
				savedSearchObject.setBaths_from(persistanceObject
						.get("@baths_min"));
			}

			if (persistanceObject.containsKey("@baths_max")) {
				hashMap.put("@baths_max", persistanceObject.get("@baths_max"));
				savedSearchObject
						.setBaths_to(persistanceObject.get("@baths_max"));
			}

			if (persistanceObject.containsKey("@city_id")) {
				hashMap.put("@city_id", persistanceObject.get("@city_id"));
				savedSearchObject.setCity_id(persistanceObject.get("@city_id"));
			}

			if (persistanceObject.containsKey("@locality_id")) {
				hashMap.put("@locality_id", persistanceObject.get("@locality_id"));
				savedSearchObject.setLocation_title(persistanceObject
						.get("@locality_id"));
			} else {
				if (persistanceObject.containsKey("@city_id")) {
					hashMap.put("@locality_id",
							persistanceObject.get("@city_id"));
				}
			}

			// Only updates name the existing search by its id.
			if (apiRequestName.equals("UpdateSearchSetting")) {
				hashMap.put("@search_id", savedSearchObject.getSearch_id());
			}

			if (persistanceObject.containsKey("@sort")) {
				hashMap.put("@sort", persistanceObject.get("@sort"));
				savedSearchObject
						.setSort(persistanceObject.get("@sort"));
			}

			if (savedSearchObject.isPush_notification()) {
				hashMap.put("@push_notification", "1");
			} else {
				hashMap.put("@push_notification", "0");
			}

			// "@frequency" is sent only while the email alert is on, as minutes in text form, e.g.
			// "1440".
			if (savedSearchObject.isEmail_alert()) {
				hashMap.put("@frequency","" + savedSearchObject.getFrequency());
			}

			if (savedSearchObject.isEmail_alert()) {
				hashMap.put("@email_alert", "1");
			} else {
				hashMap.put("@email_alert", "0");
			}

			// The request runs through ServerController, and its outcome returns through the save,
			// update or error callbacks of this fragment.
			requestController.initializeRequest(hashMap.getHashMap(),
					0, true, false,true);
		}
	}

	/**
	 * Not used on this screen
	 */
	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId,
			String dataKey) {

	}

	/**
	 * Not used on this screen
	 */
	@Override
	public void onStartSearchForNextPage(String screenId, int callPosition) {

	}

	/**
	 * Not used on this screen
	 */
	@Override
	public void onEmailResponse(String screenId, String message) {

	}

	/**
	 * Not used on this screen
	 */
	@Override
	public void onMyPropertyListResponse(String screenTag,
			int numberOfPropertyFound, ArrayList<PropertyInfo> myproperties) {

	}

	/**
	 * Login Failed response
	 */
	@Override
	public void onLoginFailed(String screenId, String message) {

	}

	/**
	 * Registration failed response
	 */
	@Override
	public void onRegistrationFailed(String screenId, String message) {

	}

	/**
	 * No action: this screen shows nothing for an empty response.
	 */
	@Override
	public void onNoResponse(String screenId, String message) {

	}

	/**
	 * Not used on this screen
	 */
	@Override
	public void onRegisterResponse(String screenId,UserDataInfo loginobj) {

	}

	/**
	 * No action: the welcome response does not concern this screen.
	 */
	@Override
	public void onWelcomeResponseReceived(String screenId, String imageUrl,
			String message) {

	}

	/**
	 * Success response of Save Search querying
	 */
	@Override
	public void onSaveSearchSettingResponse(String screenId, String message,
			SavedSearchInfo savedsearchobj) {
		// Only results for this screen's id are handled.
		if (this.screenId.equals(screenId)) {
			if (savedsearchobj != null) {
				// The server's copy replaces the local model. Sort comes from the filter map, or
				// is set to an empty string when the map has none.
				savedSearchObject = savedsearchobj;

				if (persistanceObject != null && persistanceObject.containsKey("@sort")) {
					savedSearchObject
							.setSort(persistanceObject.get("@sort"));
				} else {
					savedSearchObject.setSort("");
				}

				// Marking it saved makes a later save press send an update instead of a new
				// search.
				savedSearchObject.setSaved(true);
				ApplicationDataSource.getInstance(context)
						.getSavedSearchController()
						.addToSavedSearches(savedsearchobj);
			}

			// The dialog reports back with TAG, and onDialogResponse then navigates back.
			Dialogs.showCallbackMessageDialog(context, message, this, TAG);
		}
	}

	/**
	 * Update search success response
	 */
	@Override
	public void onUpdateSearchSuccess(String screenId, String message,
			SavedSearchInfo savedsearchobj) {
		if (this.screenId.equals(screenId)) {

			// Without a search id the update is treated as unavailable and only the message dialog
			// is shown.
			if (savedsearchobj != null && savedsearchobj.getSearch_id() != null) {
				savedSearchObject = savedsearchobj;
				savedSearchObject.setSaved(true);

				// The database entry is replaced rather than added, so the offline list holds one
				// copy per search.
				ApplicationDataSource.getInstance(context)
						.getSavedSearchController()
						.replaceInSavedSaves(savedSearchObject);
				Dialogs.showCallbackMessageDialog(context, message, this, TAG);
			} else {
				Dialogs.showCallbackMessageDialog(context, Utils
						.convertToLanguage("@message_saved_search_not_available",
								context), this, TAG);
			}
		}
	}

	/**
	 * Not used on this screen
	 */
	@Override
	public void onForgotPasswordResponse(String message, boolean register) {

	}

	/**
	 * Not used on this screen
	 */
	@Override
	public void favouritesReponseListener(boolean value) {

	}

	/**
	 * Dialog call back mode listener
	 */
	@Override
	public void onDialogResponse(String status) {
		// Only the dialogs opened with this screen's TAG lead back to the previous screen.
		if (status.equals(TAG)) {
			onLeftButtonPressed(false);
		}
	}

	/**
	 * Not used on this screen
	 */
	@Override
	public void onLocationsSearchResults(String screenTag,
			ArrayList<LocationInfo> locationsList, int totalRecords) {

	}

	/**
	 * Not used on this screen
	 */
	@Override
	public void onDialogPositiveButtonResponse(String status) {

	}

	/**
	 * Find text change intent object. We automatically do the validation of
	 * view if it contains same tag. If so, we know which view has been changed
	 * exactly.
	 */
	@Override
	public void onTextChanged(String text, String tag, View view) {
		// Runs the typing-path validation with the changed field's tag. Its result is not used.
		isValidated(tag);
	}

	/**
	 * Not used on this screen
	 */
	@Override
	public void onItemLongClick(View list, int position) {
	}

	/**
	 * Not used on this screen
	 */
	@Override
	public void onSearchDeleteResponse(String message) {

	}

	/**
	 * Not used on this screen
	 */
	@Override
	public void onTabSelected(String status, int position) {

	}

	/**
	 * Not used on this screen
	 */
	@Override
	public void onAutoCompleteSelectionListener(View adapter, int position,
			long categoryId) {

	}

	/**
	 * Not used on this screen
	 */
	@Override
	public void onDailogYesButtonPressedFromLongPress(String tag, int position) {

	}

	/**
	 * Not used on this screen
	 */
	@Override
	public void onPropertyAddedResponse(String screenId,
			PropertyInfo propertyDetailObj, String error, int error_status,
			boolean isAlreadyExpired) {

	}

	/**
	 * Not used on this screen
	 */
	@Override
	public void onMultiFavoritesAdded(String screenId, String message) {

	}

	/**
	 * Not used on this screen
	 */
	@Override
	public void onMultiFavoritesRemoved(String screenId, String message) {

	}

	/**
	 * Not used on this screen
	 */
	@Override
	public void onPropertyTypeListResponse(String screenId, PropertyType obj) {

	}

	/**
	 * Not used on this screen
	 */
	@Override
	public void onFeatureListRecieved(
			HashMap<String, ArrayList<FeaturesGroup>> obj) {

	}

	/**
	 * Not used on this screen
	 */
	@Override
	public void onPullToRefresh() {

	}

	/**
	 * Not used on this screen
	 */
	@Override
	public void onProfileSettingsResponse(String screenId, UserDataInfo obj) {

	}

	/**
	 * Not used on this screen
	 */
	@Override
	public void onSavedSearchResponse(String screenId,
			ArrayList<SavedSearchInfo> obj) {

	}

	/**
	 * Not used on this screen
	 */
	@Override
	public void onInsideItemClickListener(View v, Object o, int position) {

	}

	/**
	 * Not used on this screen
	 */
	@Override
	public void onFeaturesAddedResponse(String screenId) {

	}
	/**
	 * Not used on this screen
	 */
	@Override
	public void onSeekbarChangeListener(CustomMultipleSelectionButton obj, int id, boolean fromuser) {
		
	}
	/**
	 * Not used on this screen
	 */
	@Override
	public void onSeekbarValueChanged(long min, long max) {
		
	}
	/**
	 * Not used on this screen
	 */
	@Override
	public void onScrollY(boolean isScrollingDown, String tag) {
		
	}
	
	/**
	 * No action: no spinner selection on this screen affects the saved search.
	 */
	@Override
	public void onItemSelected(int position, long categoryId, String tag) {
		
	}

	@Override
	public void onKeyBoardShowOrHide(boolean isShow) {
		
	}

	/**
	 * No action: currencies come only from the filter map.
	 */
	@Override
	public void onCurrenciesListFound(HashMap<String, CurrencyInfo> currencies) {
		
	}

	@Override
	public void onAreaUnitsListFound(ArrayList<AreaUnitInfo> areaUnits) {
		
	}

	/**
	 * No action: the screen shows no advertisements.
	 */
	@Override
	public void onAdvertisementResponse(
			ArrayList<AdvertisementInfo> advDetailObject) {
		
	}

	@Override
	public void onProjectDetailFound(String screenId, ProjectInfo obj) {
		
	}

	@Override
	public void onLogoutResponse(String screenId, String message) {
		
	}

	@Override
	public void onCallButtonPressed(View v, String agentNumber) {
		
	}

	@Override
	public void openLink(View v, String DataRef, String keyVal) {
		
	}

	/**
	 * No action: locations are fixed by the filter map.
	 */
	@Override
	public void onLocationDeleRequest(ArrayList<LocationInfo> locationsList) {
		
	}

	@Override
	public void onStaticScreenResponse(String screenId,
									   ArrayList<StaticScreenInfo> staticScreenlist) {
		
	}

	@Override
	public void onPageSelected(int position, String id) {
		
	}

	/**
	 * No action: video hosts do not concern this screen.
	 */
	@Override
	public void onVideoHostResponse(String screenId, String[] urls) {
		//do nothing
	}

	/**
	 * No action: quota responses do not concern this screen.
	 */
	@Override
	public void onQuotoResponceRecieved(String screenId,
			String quotaresponceMessage) {
		//do nothing
	}

}
