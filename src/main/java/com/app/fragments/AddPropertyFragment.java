/*
 * Builds the screen for creating or editing a property listing. Form elements are drawn from a
 * configured screen description and filled from a string map of field values, addPropertyMap; on
 * every button click the current values are collected back into that map. The map travels in the
 * fragment's argument bundle to the location, map and feature screens and back, so a value set on
 * another screen reappears when this view is rebuilt. Picked or captured images are scaled, shown
 * as tiles in a draggable grid, and kept in two lists (images and allImageViews) that must share
 * one order. Saving writes a draft; uploading also queues the draft for syncing, and the inner
 * broadcast receiver then switches footer buttons, input enablement and per-image progress markers
 * as status broadcasts arrive.
 */
package com.app.fragments;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.ClipData;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.annotation.Nullable;
import android.text.Html;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Toast;

import com.app.adapters.PropertyListAdapter;
import com.app.analytics.TrackingController;
import com.app.animators.DraggableGridView;
import com.app.controllers.DataSyncManager;
import com.app.controllers.FeaturesGroup;
import com.app.controllers.PropertyApiRequestController;
import com.app.controllers.PropertyAsyncController;
import com.app.controllers.models.ImageApiRequestModel;
import com.app.controllers.models.PropertyApiRquestModel;
import com.app.database.ApplicationDataSource;
import com.app.database.DatabaseController;
import com.app.database.QueryDataSource;
import com.app.interfaces.Events;
import com.app.interfaces.OnRearrangeListener;
import com.app.managers.DataManager;
import com.app.managers.UiTranslator;
import com.app.models.NameValuePairStringObject;
import com.app.models.NameValuePairsObject;
import com.app.models.ParcelableHashMap;
import com.app.models.ScreensObject;
import com.app.models.UIElementObject;
import com.app.models.data.AdvertisementInfo;
import com.app.models.data.AreaUnitInfo;
import com.app.models.data.CurrencyInfo;
import com.app.models.data.Images;
import com.app.models.data.LocationInfo;
import com.app.models.data.ProjectInfo;
import com.app.models.data.PropertyImage;
import com.app.models.data.PropertyInfo;
import com.app.models.data.PropertyType;
import com.app.models.data.PropertyVideo;
import com.app.models.data.Quota;
import com.app.models.data.SavedSearchInfo;
import com.app.models.data.StaticScreenInfo;
import com.app.models.data.UserDataInfo;
import com.app.server_controllers.ServerController;
import com.app.servermodels.WebServerHitObject;
import com.app.uimodels.AppFragment;
import com.app.uimodels.Button2;
import com.app.uimodels.Button3;
import com.app.uimodels.ButtonFooter;
import com.app.uimodels.CustomCombinedDropDown;
import com.app.uimodels.CustomCrossLabel;
import com.app.uimodels.CustomGridView;
import com.app.uimodels.CustomMultipleSelectionButton;
import com.app.uimodels.CustomSpinner;
import com.app.uimodels.DetailInputView;
import com.app.uimodels.Heading;
import com.app.uimodels.HoloCircleSeekBar;
import com.app.uimodels.InputText;
import com.app.uimodels.MapDialog;
import com.app.uimodels.MultiColoredTextView;
import com.app.uimodels.MultiEditTextSlider;
import com.app.uimodels.MultiTextScroller;
import com.app.uimodels.TextLabel;
import com.app.uimodels.VerticalRadioGroup;
import com.app.utils.AnimationConstants;
import com.app.utils.AnimationUtils;
import com.app.utils.CacheHandler;
import com.app.utils.Dialogs;
import com.app.utils.FileUtils;
import com.app.utils.ImageUtils;
import com.app.utils.Logger;
import com.app.utils.PriceUtils;
import com.app.utils.Utils;
import com.app.utils.UtilsUserRegistration;
import com.application.main.ImageFullScreen;
import com.application.main.MainActivity;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ihome.ihomeapp.R;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.io.File;
import java.io.IOException;
import java.io.Serializable;
import java.lang.reflect.Type;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * The fragment is the listener for everything it creates. The UI translator, grid, dialogs and
 * server controller call back through Events for clicks, radio changes, text edits and the quota
 * reply. OnRearrangeListener lets a drag in the image grid scroll the form.
 */
@SuppressLint("ShowToast")
@TargetApi(Build.VERSION_CODES.KITKAT)
public class AddPropertyFragment extends AppFragment implements Events,
		Serializable, OnRearrangeListener {

	/**
	 * Holds the two purpose values "1" and "2". notifyUserQuota compares the checked purpose
	 * button's tag against them to pick which remaining quota to check. Purpose "3", tested
	 * elsewhere as a literal, has no constant here.
	 */
	private enum PropertyPurpose {
		Buy("1"), Rent("2");

		public String getValue() {
			return value;
		}

		String value;

		PropertyPurpose(String value) {
			this.value = value;
		}
	}

	/**
	 * Static and public. It is set each time the camera option is chosen, to the folder returned
	 * by FileUtils.CreateAppFolder, and the capture file is created inside it.
	 */
	public static String extStorageDirectory;
	private static final long serialVersionUID = 1L;
	/**
	 * Root returned by onCreateView. It holds the inflated layout at index 0 and the footer
	 * container at index 1; the footer container has the fixed id 123456789, which the sync
	 * handlers use to find the footer again.
	 */
	private RelativeLayout mView;
	private ScreensObject addPropertyScreen;
	/**
	 * Vertical container that receives every drawn element. Almost every lookup in this class is
	 * findViewWithTag on it, so each element is found through its configured ID, and the first
	 * view carrying a tag wins.
	 */
	private LinearLayout parentView;
	private LinearLayout topLayout;
	private UiTranslator uiTranslator;
	/**
	 * Uri of the image being processed. It is set to the camera output file before capture, to the
	 * returned Uri for single picks, and to each clip item in turn for multiple picks. PickImage
	 * resolves its path from this field, so the field must be set before PickImage runs.
	 */
	private Uri mImageCaptureUri;
	private DisplayImageOptions options;
	/**
	 * Created and registered in onCreateView and unregistered in onDestroy. It filters on the same
	 * action string that sendPropertiesStatusBroadCast sends.
	 */
	private AddPropertyBroadCastReciever addPropertyBroadCastReciever;

	/**
	 * Child property types for all parents. They come from the bundle or are loaded in a handler
	 * post. getNameValuePairsListAgainstParentId filters this list by parent id and returns an
	 * empty list while it is still null.
	 */
	private ArrayList<PropertyType> typesChildrenList;

	/**
	 * Child 0 is the add-image button and each later child wraps one ImageView. Index arithmetic
	 * elsewhere (position - 1, loops starting at 1) depends on the button staying first.
	 */
	private DraggableGridView gridView;

	private ParcelableHashMap addPropertyMap;
	/**
	 * One ImageView per entry of images, in the same order. covertImagesToPropertyImage and the
	 * cross handler in onItemClickListner rely on index i here matching index i there.
	 */
	private ArrayList<ImageView> allImageViews = new ArrayList<ImageView>();
	private DetailInputView videoHostView;

	private TextLabel selectLocationText;
	/**
	 * Parent type id from the type radio group and the chosen child type id, both kept as strings.
	 * The empty string means nothing has been chosen yet. The child id is passed to
	 * Integer.parseInt on several paths, so it must be numeric once set.
	 */
	private String lastCheckedParentTypeId = "", lastCheckedIdforTypeChild = "";
	/**
	 * expansion records whether the features header and section are currently expanded.
	 * purposeExpansion is false in the wanted state and true otherwise. lastExpansion remembers
	 * the previous purposeExpansion, so the wanted views are collapsed only when that state
	 * changes.
	 */
	boolean lastExpansion = true, expansion = false, purposeExpansion = false;

	/**
	 * Request codes for camera capture, the content picker used before API 19, and the document
	 * picker. onFragmentActivityResult dispatches on them.
	 */
	private int PICK_FROM_CAMERA = 1;
	private int PICK_FROM_FILE = 2;
	private int GALLERY_KITKAT_INTENT_CALLED = 4;

	/**
	 * Feature selections restored from the map's "selectedFeatures" entry. Their count drives the
	 * features badge and the check icon on the add-features button; removeFeaturesCountView
	 * empties this map.
	 */
	private HashMap<String, String> selectedFeatures;

	private ArrayList<PropertyImage> deleteImages = new ArrayList<PropertyImage>();
	private ArrayList<PropertyImage> images = new ArrayList<PropertyImage>();

	/**
	 * Tells which confirmation dialog is pending, "gps" or "wanted". Both dialogs share the same
	 * Yes/No handling, which branches on this value. It is assigned right after each dialog is
	 * shown, before the user can answer.
	 */
	private String event = "";

	/**
	 * Id of the last checked purpose button other than wanted. Answering No in the wanted dialog
	 * checks it again.
	 */
	private int selectedRadioButtonId = 0;

	/**
	 * Queued upload request for this draft, or null when there is none. Its status chooses the
	 * info strip, the footer button state and whether inputs are enabled.
	 */
	private PropertyApiRquestModel propertyApiModel = null;

	private ScrollView parentScrollView;

	/**
	 * Set when a full validation fails. It is carried in the bundle to the location screen, so
	 * onCreateView validates again on return and the error markers come back.
	 */
	private boolean isValidationPerformed;

	/**
	 * Sets the tracking tag. onCreateView overwrites it, first from the bundle's "screenName" and
	 * then from the configured screen name.
	 */
	public AddPropertyFragment() {

		TAG = "@scrAddProperty";

	}

	@Override
	public void onResume() {
		super.onResume();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Any exception from unregistering, for example when registration never happened, is
		// swallowed so destruction continues.
		try {
			unRegisterBroadCastReciever();
		} catch (Exception e) {

		}
	}

	/**
	 * Stores the device position as strings. A zero in either coordinate is treated as no fix and
	 * leaves the map unchanged.
	 */
	@Override
	public void onLocationReceived(double userLat, double userLong) {
		if (userLat != 0 && userLong != 0) {
			addPropertyMap.put("@user_latitude", userLat + "");
			addPropertyMap.put("@user_longitude", userLong + "");
		}
	}

	/**
	 * Broadcasts the upload queue state using the action string this fragment's receiver also
	 * filters on, with the data under the extra "PropertiesUploadingStatus".
	 */
	private void sendPropertiesStatusBroadCast() {
		Intent intent = new Intent();
		intent.setAction("com.Action.Service.BroadCastReciever.ihome");
		Bundle bundle = new Bundle();
		// sync_status is 1 while any request is queued and 3 when the queue is empty. The count is
		// queried a second time for "synced_properties_count".
		bundle.putInt(
				"sync_status",
				ApplicationDataSource
						.getInstance(context).getPropertyApiRequestController()
						.getAllSyncingQueuedRequest().size() != 0 ? 1 : 3);
		bundle.putInt(
				"synced_properties_count",
				ApplicationDataSource
						.getInstance(context).getPropertyApiRequestController()
						.getAllSyncingQueuedRequest().size());
		intent.putExtra("PropertiesUploadingStatus", bundle);

		context.sendBroadcast(intent);

	}

	/**
	 * Builds the form in a fixed order. It first restores the map from the arguments, looks up the
	 * sync request, requests quota when allowed and registers the receiver. For a logged-in user
	 * it then draws the header, footer and elements, prefills contact numbers, restores the type
	 * selection, adds the image grid, and restores images and location. Purpose-specific
	 * visibility and the saved scroll position are applied last.
	 */
	@SuppressLint("ClickableViewAccessibility")
	@Override
	public View onCreateView(LayoutInflater inflater,
			@Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

		super.onCreateView(inflater, container, savedInstanceState);

		View view = inflater.inflate(R.layout.fragment_layout, container, false);
		initImageLoader();
		// The inflated layout is wrapped in a RelativeLayout so that drawFooter can later add the
		// footer over it, aligned to the bottom.
		mView = new RelativeLayout(view.getContext());
		mView.addView(view);
		parentScrollView = (ScrollView) mView.findViewById(R.id.scrollView1);
		parentView = (LinearLayout) mView.findViewById(R.id.parent_view);
		topLayout = (LinearLayout) mView.findViewById(R.id.top_layout);
		// The context is taken from the view before the tracking call and the singleton lookups
		// below, all of which need it.
		context = mView.getContext();
		try {
			TrackingController.openScreenEvent(handler, context,
					"addproperty");
		} catch (Exception e1) {
			e1.printStackTrace();
		}

		// Tapping empty space in the form hides the keyboard.
		parentView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				DataManager.getInstance(context).getFragmentControllerListner()
						.hideShowKeybooard(false);

			}
		});

		uiTranslator = new UiTranslator(getActivity().getLayoutInflater(),
				AddPropertyFragment.this);

		// bundle is the arguments object itself. Values put into it later (scroll position, map,
		// validation flag, cached types) travel to the next screen and are read here again when
		// the form is rebuilt from the same bundle.
		bundle = getArguments();
		if (bundle != null) {
			if (bundle.containsKey("addPropertyMap")) {
				addPropertyMap = (ParcelableHashMap) bundle
						.getParcelable("addPropertyMap");
				// selectedFeatures is restored only when a map was passed in; otherwise it starts
				// empty further down.
				if (addPropertyMap.containsKey("selectedFeatures"))
					selectedFeatures = addPropertyMap
							.getFeaturesAgainstId("selectedFeatures");
			}

			TAG = bundle.getString("screenName");
			// When the origin is the select-location screen, the map is read again under the same
			// key. Any other origin other than My Property keeps the map read above.
			if (bundle.containsKey("fromScreen")
					&& !bundle.getString("fromScreen").equals(
							Utils.convertToLanguage("@myProperty", context))) {

				if (bundle.getString("fromScreen").equals(
						Utils.convertToLanguage("@selectLocation_cap", context))) {
					addPropertyMap = (ParcelableHashMap) bundle
							.getParcelable("addPropertyMap");
				}
			}

		}

		// A new map means a new listing with no local draft id, so there is no sync request to
		// look up.
		if (addPropertyMap == null)
			addPropertyMap = new ParcelableHashMap();

		// A local draft id means the draft may already have a queued upload request, which decides
		// the messages, footer state and input locking below.
		if (addPropertyMap.containsKey("__property_id")
				&& addPropertyMap.get("__property_id") != null) {
			propertyApiModel = ApplicationDataSource
					.getInstance(context).getPropertyApiRequestController()
					.getPropertyApiRequestAgainstLocalPropertyId(
							addPropertyMap.get("__property_id"));
		}
		// An idle or in-process request shows the loading spinner and the syncing strip. A failed
		// request shows the quota message when its property step failed; otherwise it shows the
		// image message when its image step failed.
		if (propertyApiModel != null) {
			if (propertyApiModel.getProperty_api_request_status() == PropertyApiRequestController.IsRequestInProcess
					|| propertyApiModel.getProperty_api_request_status() == PropertyApiRequestController.IsRequestIdle) {

				DataManager.getInstance(context).getFragmentControllerListner()
						.showHideLoadingSpinner(true, true);
				DataManager
						.getInstance(context)
						.getFragmentControllerListner()
						.showInfoMessageStrip(
								Utils.convertToLanguage("@message_txt_for_Syncing",
										context),
								2);
			} else if (propertyApiModel.getProperty_api_request_status() == PropertyApiRequestController.IsRequestFailed) {
				// get the error type
				if (propertyApiModel.getProperty_syncing_status() == PropertyApiRequestController.IsRequestFailed) {
					DataManager
							.getInstance(context)
							.getFragmentControllerListner()
							.showInfoMessageStrip(
									Utils.convertToLanguage("@message_txt_QuotaExpired",
											context),
									0);

				} else if (propertyApiModel
						.getProperty_image_uploading_syncing_status() == PropertyApiRequestController.IsRequestFailed) {
					DataManager
							.getInstance(context)
							.getFragmentControllerListner()
							.showInfoMessageStrip(
									Utils.convertToLanguage("@message_txt_image_error",
											context),
									0);
				}

			}
		}

		// Quota is requested only for listings without a server "@property_id". It is sent when
		// there is no request, or when the request is neither idle nor in process.
		if (addPropertyMap != null
				&& !addPropertyMap.containsKey("@property_id")) {

			if (propertyApiModel != null
					&& propertyApiModel.getProperty_api_request_status() != PropertyApiRequestController.IsRequestIdle
					&& propertyApiModel.getProperty_api_request_status() != PropertyApiRequestController.IsRequestInProcess)

			{
				createQuotaRequest();
			} else if (propertyApiModel == null) {

				createQuotaRequest();
			}
		}

		// Registration happens whether or not the user is logged in, which matches the
		// unconditional unregister in onDestroy.
		registerBroadCastReciever();

		// From here on selectedFeatures is never null, so the badge and icon code can read its
		// size.
		if (selectedFeatures == null)
			selectedFeatures = new HashMap<String, String>();

		// This configuration lists the form elements in display order. screenTranslator,
		// extractValuesFromUi, disableView and enableViews all walk the same list.
		addPropertyScreen = DataManager.getInstance(context)
				.getAppConfigurations()
				.getScreenByName("@scrAddProperty");

		// A user who is not logged in is sent to the login screen; nothing is drawn, and the bare
		// root is returned.
		if (!CacheHandler.isUserLoggedIn(context)) {

			UtilsUserRegistration.openLoginScreen(
					addPropertyScreen.getScreenName(), context, bundle, false);

		} else {
			TAG = addPropertyScreen.getScreenName();
			mView.setBackgroundColor(Color.parseColor(Utils
					.getThemeBackgroundColor(context)));
			uiTranslator.headerTranslator(addPropertyScreen.getHeaderInfo(),
					null, context);
			// The footer is drawn before the elements because screenTranslator anchors the top
			// layout above the footer's id.
			drawFooter(addPropertyScreen);
			screenTranslator(addPropertyScreen);

			// display user info in mobile no and phone no fields.

			UserDataInfo userDataInfo = CacheHandler
					.getLastLoggedInUserInfo(context);
			if (userDataInfo != null) {
				// The mobile field is prefilled from the logged-in user's cell number, but only
				// while the field is empty. A stored number longer than Utils.CountryCode loses
				// that many leading characters, without checking what they are. Example: with a
				// 3-character code, a 13-character number shows its last 10 characters.
				if (userDataInfo.getCell() != null
						&& userDataInfo.getCell().length() >= 0
						&& parentView
								.findViewWithTag("@contactPersonMobileNumber") != null) {

					EditText mobileNumber = ((InputText) parentView
							.findViewWithTag("@contactPersonMobileNumber"))
							.getEditText();
					if ((mobileNumber.length() <= 0 && mobileNumber.length() <= 0)) {
						String numberStr = userDataInfo.getCell();
						if (numberStr.length() > Utils.CountryCode.length()) {

							mobileNumber.setText(numberStr.substring(Utils
									.CountryCode.length()));
						} else {
							mobileNumber.setText(numberStr);
						}
					}

				}
				// The landline field is prefilled under the same rule, from the user's phone
				// number.
				if (userDataInfo.getPhone() != null
						&& userDataInfo.getPhone().length() >= 0
						&& parentView
								.findViewWithTag("@contactPersonPhoneNumber") != null) {

					EditText phoneNumber = ((InputText) parentView
							.findViewWithTag("@contactPersonPhoneNumber"))
							.getEditText();

					if ((phoneNumber.length() <= 0 && phoneNumber.length() <= 0)) {
						String numberStr = userDataInfo.getPhone();
						if (numberStr.length() > Utils.CountryCode.length()) {

							phoneNumber.setText(numberStr.substring(Utils
									.CountryCode.length()));
						} else {
							phoneNumber.setText(numberStr);
						}
					}

				}

			}
			// The features header and section start collapsed; setViewForFeatures expands them
			// once a child type with features is chosen.
			viewsSetup();
			// A stored purpose "3" puts the form in the wanted state (purposeExpansion false). Any
			// other stored purpose marks it expanded, so the wanted views are not collapsed again
			// later.
			if (addPropertyMap.containsKey("@purpose_id")) {
				if (addPropertyMap.get("@purpose_id").equals("3")) {

					purposeExpansion = false;
					lastExpansion = false;

				} else {
					purposeExpansion = true;
					lastExpansion = true;
				}
			}

			// The flag comes back from a screen this form opened after a failed save. Validating
			// at once redraws the error markers and keeps later single-field checks showing
			// errors.
			if (bundle.getBoolean("isValidationPerformed")) {
				validation(null);
				isValidationPerformed = true;
			}
			// Types come from the bundle when cached there. Otherwise they are loaded in a handler
			// post and cached in the bundle, so code that runs before the post executes sees null
			// and gets empty child lists.
			if (bundle.containsKey("typesChildrenList")) {
				typesChildrenList = (ArrayList<PropertyType>) bundle
						.getSerializable("typesChildrenList");
			} else if (handler != null) {
				handler.post(new Runnable() {

					@Override
					public void run() {

						typesChildrenList = DataSyncManager.getInstance(context)
								.getPropertyType()
								.getTypesChildrenListFromDatabase(context);
						bundle.putSerializable("typesChildrenList",
								typesChildrenList);
					}
				});

			}

			// A stored parent type means a type was chosen before the form was left. Its restore
			// is posted after the load post, so on the same handler it runs once typesChildrenList
			// has been set.
			String propertyType = addPropertyMap.get("@property_type");

			if (addPropertyMap.containsKey("@property_type_parent")) {

				lastCheckedParentTypeId = addPropertyMap
						.get("@property_type_parent");
				lastCheckedIdforTypeChild = propertyType;

				handler.post(new Runnable() {

					@Override
					public void run() {

						// Passing true for isFirstTime keeps the saved bed and bath selections
						// instead of resetting the dropdowns.
						setBedsBaths(
								Integer.parseInt(lastCheckedIdforTypeChild),
								true, false);
						setViewForFeatures();
						setAddFeatureText(Utils
								.getTypesNameFromSyncManager(
										context,
										getNameValuePairsListAgainstParentId(
												true,
												addPropertyMap
														.get("@property_type_parent")),
										Integer.parseInt(addPropertyMap
												.get("@property_type"))));

						ArrayList<NameValuePairsObject> childList = getNameValuePairsListAgainstParentId(
								true, lastCheckedParentTypeId);

						// The saved child tile is selected by its index in the parent's child
						// list; the index is -1 when the saved child is no longer listed.
						CustomGridView grid = ((CustomGridView) parentView
								.findViewWithTag("@subType"));
						grid.setGridViewTiles(
								childList,
								getIndexAgainstIdinChildList(childList,
										lastCheckedIdforTypeChild));
					}
				});

			}

			// If the type radio group already has a checked button, the subtype control is filled
			// with that parent's children and the saved child is selected. Tiles and a vertical
			// radio list are the two supported control types.
			RadioGroup radioGroup = (RadioGroup) parentView
					.findViewWithTag("@type_radio_list");

			if (radioGroup != null) {
				if (radioGroup.getCheckedRadioButtonId() != -1) {

					RadioButton btn = (RadioButton) radioGroup
							.findViewById(radioGroup
									.getCheckedRadioButtonId());
					if (parentView.findViewWithTag("@subType") instanceof CustomGridView) {
						ArrayList<NameValuePairsObject> childList = getNameValuePairsListAgainstParentId(
								true, btn.getTag().toString());
						((CustomGridView) parentView
								.findViewWithTag("@subType"))
								.setGridViewTiles(
										childList,
										getIndexAgainstIdinChildList(childList,
												lastCheckedIdforTypeChild));
					} else if (parentView
							.findViewWithTag("@subType") instanceof VerticalRadioGroup) {

						((VerticalRadioGroup) parentView
								.findViewWithTag("@subType"))
								.setRadioList(getNameValuePairsListAgainstParentId(
										true, btn.getTag().toString()),
										lastCheckedIdforTypeChild);

					}

				}

			}

			parentView.setGravity(Gravity.CENTER_HORIZONTAL);

			// The button becomes child 0 of the grid. Its tag "addImageButton" is the label
			// onClickListener checks to open the picker, and the tag disableView and enableViews
			// use to find it.
			Button3 addImageButton = new Button3(context, (Events) this);

			// The grid uses the screen padding, converted from dp to pixels, so tiles line up with
			// the other elements.
			gridView = new DraggableGridView(
					context,
					null,
					Utils.convertDpToPixel(addPropertyScreen
							.getScreenObjectSettings().getScreenPadding(),
							context));
			// For right-to-left languages the grid and the button are mirrored horizontally.
			if (DataManager.getInstance(context).isRightToLeftLanguage()) {
				gridView.setScaleX(-1.0f);
				addImageButton.setScaleX(-1.0f);
			}

			// The button is not clickable as a view; its clicks reach onClickListener through the
			// Events callback it was built with.
			addImageButton.setClickable(false);
			addImageButton.setTag("addImageButton");
			addImageButton.setButtonText();

			gridView.addView(addImageButton, null, propertyApiModel, null);
			gridView.setEventsListener(AddPropertyFragment.this);
			gridView.setOnRearrangeListener(AddPropertyFragment.this);
			// A tile at position p (p >= 1) opens image p - 1 full screen.
			// covertImagesToPropertyImage first rebuilds images in grid order, so the index is
			// still right after a drag. Example: tapping the third tile, position 3, opens index
			// 2.
			gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

				@Override
				public void onItemClick(AdapterView<?> parent, View view,
						int position, long id) {
					// position 0 is the add image button, the others open the
					// image in full screen

					if (position != 0) {
						Logger.i("position", "" + position);

						Intent fullImageScreenIntent = new Intent(context,
								ImageFullScreen.class);

						ArrayList<PropertyImage> image = (ArrayList<PropertyImage>) images
								.clone();
						ArrayList<Images> imagesFullForFullScreen = covertImagesToPropertyImage(image);
						fullImageScreenIntent.putExtra("position",
								position - 1);
						fullImageScreenIntent.putExtra("images",
								imagesFullForFullScreen);
						fullImageScreenIntent.putExtra("TAG", TAG);
						fullImageScreenIntent
								.putExtra(
										"screenName",
										Utils.convertToLanguage(
												"@scrAddProperty", context));
						fullImageScreenIntent.putExtra("headerHeight",
								addPropertyScreen.getHeaderInfo().getHeight());
						startActivity(fullImageScreenIntent);

					}

				}
			});

			parentView.addView(gridView);

			// disable the views while the property is syncing
			if (!(propertyApiModel != null
					&& (propertyApiModel.getProperty_api_request_status() == PropertyApiRequestController.IsRequestInProcess || propertyApiModel
					.getProperty_api_request_status() == PropertyApiRequestController.IsRequestCompleted))) {

				// Inputs stay enabled unless the request is in process or completed, so an idle or
				// failed request leaves the form editable. Both enableViews and disableView do
				// nothing when propertyApiModel is null.
				enableViews(addPropertyScreen, uiTranslator);

			} else {

				disableView(addPropertyScreen, uiTranslator);

			}
			// restore the images saved with the property

			if (addPropertyMap.containsKey("@images")) {
				// Saved images come back from the JSON in the map, and the images heading shows
				// how many there are.
				PersistImageinActivity();
				((Heading) parentView.findViewWithTag("@images"))
						.setImageDrawableCount(images == null ? 0 : images
								.size());
			}

			// initViews hides the location rows; the branch below shows them again when a locality
			// is stored.
			showFeaturesCountView();
			initViews();
			// A stored locality rebuilds the location text as its breadcrumb followed by ", " and
			// the city name, when the locality's city id matches a synced city. Example:
			// breadcrumb "A, B" in city "C" gives "A, B, C". It also stores "@city_id" and checks
			// the select-location button; any failure is only logged.
			if (addPropertyMap.containsKey("@locality_id")) {
				String location = "";

				try {
					LocationInfo locationInfo = QueryDataSource.getIntance(
							context).getLocationsBasedOnLocationId(
							addPropertyMap.get("@locality_id"));
					location = locationInfo.getLocationString(context,
							"locationBreadCrumb", DataManager
									.getInstance(context)
									.getSelectedLanguage(),
							Utils.isTrimmedBreadCrumb);

					// Cities are matched by value against the locality's city id; the first match
					// supplies the name in the selected language.
					ArrayList<NameValuePairsObject> cities = DataSyncManager.getInstance(context).getCities().getAllCitiesNameValuePairs(context);
					String city = null;
					for(int i = 0;i <cities.size(); i++){
						if(cities.get(i).getValue().equals(locationInfo.getCityId())){
							city = cities.get(i).getName(context, DataManager.getInstance(context).getSelectedLanguage());
							break;
						}
					}
					location = location+(city != null ? ", "+city : "");
					addPropertyMap.put("@city_id", locationInfo.getCityId());
					((Button2) parentView.findViewWithTag("@selectLocation_cap@"))
							.setButtonIconChecked();

					// The map dialog opens once per bundle, 400 ms later, when no coordinates are
					// stored and the origin is not My Property. The bundle flag stops it from
					// reopening when the view is rebuilt.
					if (!addPropertyMap.containsKey("@latitude") && !addPropertyMap.containsKey("@longitude") && !bundle.containsKey("isMapDialogShown")) {
						bundle.putBoolean("isMapDialogShown", true);
						if (bundle.containsKey("fromScreen") && !bundle.getString("fromScreen").equals("@scrMyProperty")) {
							handler.postDelayed(new Runnable() {
								@Override
								public void run() {
									new MapDialog(context, AddPropertyFragment.this);
								}

							}, 400);
						}
					}
				} catch (Exception e) {
					e.printStackTrace();

				}
				// Either of two label variants may be configured; the first one present gets the
				// location text.
				if (parentView.findViewWithTag("@selectedLocation") != null
						&& parentView.findViewWithTag("@selectedLocation") instanceof CustomCrossLabel) {
					parentView.findViewWithTag("@selectedLocation")
							.setVisibility(View.VISIBLE);
					((CustomCrossLabel) parentView.findViewWithTag("@selectedLocation")).setText(location);

				} else if (parentView.findViewWithTag("@selectedLocation2") != null
						&& parentView.findViewWithTag("@selectedLocation2") instanceof TextLabel) {
					selectLocationText = ((TextLabel) parentView
							.findViewWithTag("@selectedLocation2"));
					selectLocationText.setVisibility(View.VISIBLE);
					selectLocationText.getTextView().setText(location);
				}
				// The mark-on-map link is shown only after a location exists.
				parentView.findViewWithTag("@markOnMap").setVisibility(
						View.VISIBLE);

			}
			// Stored coordinates mark the map step as done, using whichever of the two configured
			// widget types exists.
			if (addPropertyMap.containsKey("@latitude")
					&& addPropertyMap.containsKey("@longitude")) {
				if (parentView.findViewWithTag("@markOnMap@") != null
						&& parentView.findViewWithTag("@markOnMap@") instanceof Button2) {

					((Button2) parentView.findViewWithTag("@markOnMap@"))
							.setButtonIconChecked();
				} else if (parentView.findViewWithTag("@markOnMap") != null
						&& parentView.findViewWithTag("@markOnMap") instanceof MultiColoredTextView) {
					((MultiColoredTextView) parentView
							.findViewWithTag("@markOnMap")).setSelection();
				}

			}

			// Purpose "3" shows the wanted-for choices and hides the images heading and grid. Any
			// other stored purpose hides the wanted-for choices.
			if (addPropertyMap.containsKey("@purpose_id")) {
				if (addPropertyMap.get("@purpose_id").equals("3")) {

					parentView.findViewWithTag("@wantedForRadioList")
							.setVisibility(View.VISIBLE);
					parentView.findViewWithTag("@wantedFor").setVisibility(
							View.VISIBLE);
					parentView.findViewWithTag("@images").setVisibility(View.GONE);
					gridView.setVisibility(View.GONE);

				} else {
					parentView.findViewWithTag("@wantedFor").setVisibility(
							View.GONE);
					parentView.findViewWithTag("@wantedForRadioList")
							.setVisibility(View.GONE);
				}

			} else {
				// With no stored purpose, the default purpose and wanted-for buttons are checked.
				selectDefaultRadioButtons(parentView);
			}

			// Beds and baths are hidden whenever getCheckedRadioButtonId is not 0, which includes
			// -1 for nothing checked. setBedsBaths shows them again for child types that allow
			// them.
			if (parentView.findViewWithTag("@type_radio_list") != null
					&& ((RadioGroup) parentView
							.findViewWithTag("@type_radio_list"))
							.getCheckedRadioButtonId() != 0) {
				parentView.findViewWithTag("@beds").setVisibility(View.GONE);
				parentView.findViewWithTag("@baths").setVisibility(View.GONE);
			} else {
				parentView.findViewWithTag("@beds").setVisibility(View.VISIBLE);
				parentView.findViewWithTag("@baths").setVisibility(View.VISIBLE);
			}

			// Scroll restoration is posted so that it runs after layout, when the scroll view has
			// its full content height.
			parentScrollView.post(new Runnable() {

				@Override
				public void run() {
					if (bundle.containsKey("scrollPosition")) {
						parentScrollView.setScrollY(bundle
								.getInt("scrollPosition"));
						parentScrollView.invalidate();
					}

				}
			});
		// With deposits enabled, any stored purpose other than "1", including a null value,
		// relabels the price field as rent. Purpose "1", or no stored purpose, hides the deposit
		// field.
		if (DataManager.getInstance(context).getAppConfigurations().getAppSettings().getDefaults().isShowDepositInList()) {
			if (addPropertyMap.containsKey("@purpose_id")
						&& (addPropertyMap.get("@purpose_id") == null ||
								!addPropertyMap.get("@purpose_id").equals("1"))) {
					DetailInputView etPrice = (DetailInputView) parentView
							.findViewWithTag("@price*");
					etPrice.setTextViewText(Utils.convertToLanguage("@toRent",context));
				} else {
					DetailInputView etDeposit = (DetailInputView) parentView.findViewWithTag("@deposit_title");
					if (etDeposit != null)
						etDeposit.setVisibility(View.GONE);
				}
		}

			// Without a stored user position, a GPS prompt is shown when location is off, at most
			// once every 120000 ms (two minutes), measured from the time saved in CacheHandler.
			if (!(addPropertyMap.containsKey("@user_latitude"))
					&& !(addPropertyMap.containsKey("@user_longitude"))) {

				if (!Utils.isGPSEnabled(getContext()) && (System.currentTimeMillis() - CacheHandler.getLastGpsDialogShowTime(getContext())) > 120000) {
					CacheHandler.saveLastGpsDialogShowTime(context,System.currentTimeMillis());
					Dialogs.showConfirmationDialogYesNo(
							context,
							Utils.convertToLanguage(
									"@message_Gps_confirmation", context),
							new Dialogs.ConfirmationDialogCallBack() {

								@Override
								public void onDialogPositiveButtonResponse(
										String key) {

									// This callback is shared by both pending dialogs. event
									// decides whether Yes opens location settings or switches to
									// the wanted view, and whether No re-checks the previous
									// purpose button.
									if (key.equals("@Yes")) {
										if (event.equals("gps")
												&& context != null) {
											context.startActivity(new Intent(
													"android.settings.LOCATION_SOURCE_SETTINGS"));
										} else if (event.equals("wanted")) {
											allImageViews.clear();
											images.clear();
											clearDragableView();
											showWantedView();
										}

									} else if (key.equals("@No")) {
										if (event.equals("wanted")) {
											((RadioButton) parentView.findViewWithTag("@purpose_radio_list").findViewById(selectedRadioButtonId)).setChecked(true);
										}
									}

								}
							});
					// Set after showing the dialog; the callback reads it only when the user
					// answers.
					event = "gps";
				}

				// A known position from the superclass is stored now; a zero in either coordinate
				// skips it.
				if (userLat != 0 && userLong != 0) {
					addPropertyMap.put("@user_latitude", userLat + "");
					addPropertyMap.put("@user_longitude", userLong + "");
				}
			}

		if (DataManager.getInstance(context).getAppConfigurations().getAppSettings().getDefaults().isShowDepositInList()) {
			if (addPropertyMap.containsKey("@purpose_id")
					&& (addPropertyMap.get("@purpose_id") == null || !addPropertyMap.get("@purpose_id").equals("1"))) {
				DetailInputView etPrice = (DetailInputView) parentView
						.findViewWithTag("@price*");
				etPrice.setTextViewText(Utils.convertToLanguage("@toRent", context));
			}
		}

		}

		return mView;
	}

	/**
	 * Turns off every configured element and the add-image button. It does nothing without a sync
	 * request, so a brand-new form is never locked.
	 */
	private void disableView(ScreensObject addPropertyScreen,
                             UiTranslator uiTranslator) {
		{
            if (propertyApiModel != null) {
                for (UIElementObject coreProperty : addPropertyScreen.getElements()) {
                    uiTranslator.enableUiElement(coreProperty, parentView, false);
                }

                // The add-image button is found by the tag given when the grid was built.
                Button3 addImageButton = (Button3) parentView.findViewWithTag("addImageButton");

                addImageButton.setEnable(false);

            }

        }

	}

	/**
	 * Mirror of disableView. It also does nothing when propertyApiModel is null, so a form without
	 * a request keeps its initial enablement.
	 */
	private void enableViews(ScreensObject addPropertyScreen,
                             UiTranslator uiTranslator) {
		{
            if (propertyApiModel != null) {
                for (UIElementObject coreProperty : addPropertyScreen.getElements()) {
                    uiTranslator.enableUiElement(coreProperty, parentView, true);
                }
                Button3 addImageButton = (Button3) parentView.findViewWithTag("addImageButton");

                addImageButton.setEnable(true);

            }

        }

	}

	/**
	 * Returns the children of parentId as name/value pairs in list order. Names are the type title
	 * when isSingular is true and the first alternate title otherwise, both in the selected
	 * language. The value is the child type id, which callers parse as an int. The list is empty
	 * when types are not loaded or the parent has no children.
	 */
	private ArrayList<NameValuePairsObject> getNameValuePairsListAgainstParentId(
			boolean isSingular, String parentId) {

		ArrayList<NameValuePairsObject> nameValuePairsObjectArrayList = new ArrayList<NameValuePairsObject>();

		if (typesChildrenList != null && typesChildrenList.size() > 0) {
			for (int x = 0; x < typesChildrenList.size(); x++) {
				if (typesChildrenList.get(x).getParentId().equals(parentId)) {
					NameValuePairStringObject object = new NameValuePairStringObject();
					if (isSingular) {
						object.setName(typesChildrenList.get(x).getTypeTitle(
								DataManager.getInstance(context)
										.getSelectedLanguage()));
					} else {
						object.setName(typesChildrenList.get(x).getTitleAlt1(
								DataManager.getInstance(context)
										.getSelectedLanguage()));
					}

					object.setValue(typesChildrenList.get(x).getTypeId());

					nameValuePairsObjectArrayList.add(object);

				}

			}
		}

		return nameValuePairsObjectArrayList;

	}

	/**
	 * Collapses the features header and section immediately (duration 0), before any type is
	 * chosen.
	 */
	private void viewsSetup() {
		AnimationUtils.collapse(parentView.findViewWithTag("@addFeaturesHeader"), 0);
		AnimationUtils.collapse(parentView.findViewWithTag("@addFeatures"), 0);

	}

	/**
	 * Removes every tile except child 0, the add-image button.
	 */
	private void clearDragableView() {


		int size = gridView.getChildCount();
		// Removing at index 1, size - 1 times, works because each removal shifts the rest down.
		// Example: 4 children (the button and 3 images) take 3 removals at index 1 and leave only
		// the button.
		if (gridView != null && size > 1) {
			for (int x = 0; x < size - 1; x++) {

				gridView.removeViewAt(1);

			}

		}

	}

	/**
	 * Checks the first purpose and wanted-for buttons, or the last child of each group in
	 * right-to-left languages. It then hides the wanted-for group and its heading.
	 */
	private void selectDefaultRadioButtons(LinearLayout parentView) {

		if (parentView.findViewWithTag("@purpose_radio_list") != null)
               if (DataManager.getInstance(context).isRightToLeftLanguage()) {
                   ((RadioButton) ((RadioGroup) parentView.findViewWithTag("@purpose_radio_list")).getChildAt(((RadioGroup) parentView.findViewWithTag("@purpose_radio_list")).getChildCount() - 1)).setChecked(true);
               } else {
                   ((RadioButton) ((RadioGroup) parentView.findViewWithTag("@purpose_radio_list")).getChildAt(0)).setChecked(true);
               }
		if (parentView.findViewWithTag("@wantedForRadioList") != null) {
               if (DataManager.getInstance(context).isRightToLeftLanguage()) {
                   ((RadioButton) ((RadioGroup) parentView.findViewWithTag("@wantedForRadioList")).getChildAt(((RadioGroup) parentView.findViewWithTag("@wantedForRadioList")).getChildCount() - 1)).setChecked(true);
               } else {
                   ((RadioButton) ((RadioGroup) parentView.findViewWithTag("@wantedForRadioList")).getChildAt(0)).setChecked(true);
               }
				parentView.findViewWithTag("@wantedForRadioList")
						.setVisibility(View.GONE);
				parentView.findViewWithTag("@wantedFor").setVisibility(
						View.GONE);

		}

	}

	/**
	 * Walks grid children from 1 upward, finds each tile's ImageView in allImageViews, and takes
	 * the entry of imageList at that index. The result replaces images and allImageViews in grid
	 * order, so call this after any drag and before indexing images by tile position. Each Images
	 * entry gets the local path when there is one, else the remote URL.
	 */
	private ArrayList<Images> covertImagesToPropertyImage(
			ArrayList<PropertyImage> imageList) {
		ArrayList<Images> imgs = new ArrayList<Images>();
		int allImagesIndex = 0;

		ArrayList<PropertyImage> propertyImages = new ArrayList<PropertyImage>();
		ArrayList<ImageView> tempAllImages = new ArrayList<ImageView>();

		// Each tile is a RelativeLayout whose first child is the ImageView that was added to the
		// grid.
		for (int viewindex = 1; viewindex < gridView.getChildCount(); viewindex++) {

			ImageView v = (ImageView) ((RelativeLayout) gridView
					.getChildAt(viewindex)).getChildAt(0);

			for (ImageView img : allImageViews) {
				if (img.equals(v)) {
					allImagesIndex = allImageViews.indexOf(v);
					tempAllImages.add(v);

					break;
				} else {

					allImagesIndex = -1;
				}
			}
			// Tiles whose view was not found in allImageViews add nothing.
			if (allImagesIndex != -1) {

				Images im = new Images();
				im.setImage_id(String.valueOf(imageList.get(allImagesIndex)
						.getId()));

				if (imageList.get(allImagesIndex).getPath() == null) {

					im.setUrl(imageList.get(allImagesIndex).getImage_Url());

				} else {
					im.setUrl(imageList.get(allImagesIndex).getPath());
				}

				imgs.add(im);
				propertyImages.add(imageList.get(allImagesIndex));

				allImagesIndex++;
			}

		}

		// Clearing is fine even when imageList is images itself, because the entries needed were
		// already copied into propertyImages.
		images.clear();
		allImageViews.clear();

		allImageViews = (ArrayList<ImageView>) tempAllImages.clone();
		images = (ArrayList<PropertyImage>) propertyImages.clone();

		return imgs;

	}

	/**
	 * Draw Footer on screen according to screen details
	 *
	 * @param screen
	 */
	private void drawFooter(ScreensObject screen) {
		// The footer is wrapped in a RelativeLayout aligned to the parent bottom and given the
		// fixed id 123456789. screenTranslator anchors the top layout above that id, and the sync
		// handlers find the footer through it.
		RelativeLayout.LayoutParams myParms = null;
		RelativeLayout layout = new RelativeLayout(context);
		myParms = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.MATCH_PARENT,
				RelativeLayout.LayoutParams.WRAP_CONTENT);
		layout.setId(123456789);
		myParms.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);

		layout.addView(uiTranslator.drawFooter(screen.getFooter(), screen
				.getScreenObjectSettings().getFooterHeight(), context, screen
				.getScreenObjectSettings().isLTRFooterOrientation()));

		// Added at index 1, above the inflated content at index 0.
		mView.addView(layout, 1, myParms);

		// enable the footer buttons according to the last syncing request
		if (propertyApiModel != null) {
			// A reopened draft's footer reflects its last request status right away.
			enableFooterButtonsBasedOnApiRequest(screen, layout,
					propertyApiModel.getProperty_api_request_status());
		}

	}

	private void enableFooterButtonsBasedOnApiRequest(ScreensObject screen,
			RelativeLayout layout, int sycnStatus) {

		if (sycnStatus == PropertyApiRequestController.IsRequestInProcess
				|| sycnStatus == PropertyApiRequestController.IsRequestIdle
				|| sycnStatus == PropertyApiRequestController.IsRequestCompleted) {
			for (int i = 0; i < screen.getFooter().size(); i++) {
				// Buttons are matched by button id rather than position, so the configured footer
				// order does not matter.
				if (((ButtonFooter) ((LinearLayout) layout.getChildAt(0))
						.getChildAt(i)).getButtonId().equals(
						"@uploadNow")) {
					((ButtonFooter) ((LinearLayout) layout.getChildAt(0))
							.getChildAt(i)).setButtonFooterEnabled(false);
				} else if (((ButtonFooter) ((LinearLayout) layout.getChildAt(0))
						.getChildAt(i)).getButtonId().equals(
						"@uploadLater")) {
					((ButtonFooter) ((LinearLayout) layout.getChildAt(0))
							.getChildAt(i)).setButtonFooterEnabled(false);
				}
			}
		} else if (sycnStatus == PropertyApiRequestController.IsRequestFailed) {
			for (int i = 0; i < screen.getFooter().size(); i++) {
				if (((ButtonFooter) ((LinearLayout) layout.getChildAt(0))
						.getChildAt(i)).getButtonId().equals(
						"@uploadNow")) {
					((ButtonFooter) ((LinearLayout) layout.getChildAt(0))
							.getChildAt(i)).setButtonFooterEnabled(true);
				} else if (((ButtonFooter) ((LinearLayout) layout.getChildAt(0))
						.getChildAt(i)).getButtonId().equals(
						"@uploadLater")) {
					((ButtonFooter) ((LinearLayout) layout.getChildAt(0))
							.getChildAt(i)).setButtonFooterEnabled(true);
				}
			}
		}

	}

	/**
	 * Display options for remote images: a loading placeholder, a no-picture image for empty or
	 * failed loads, memory and disk caching, and EXIF orientation applied.
	 */
	private void initImageLoader() {

		options = new DisplayImageOptions.Builder()
				.showImageOnLoading(R.drawable.img_loading_pics)
				.showImageForEmptyUri(R.drawable.img_no_pics)
				.showImageOnFail(R.drawable.img_no_pics).cacheInMemory(true)
				.cacheOnDisk(true).considerExifParams(true).build();

	}

	/**
	 * Rebuilds images and deleteImages from their JSON in the map and adds one grid tile per
	 * image. Remote images load through ImageLoader; local ones are decoded from the file if it
	 * still exists. Each tile gets the upload request stored under its image's local id, so it can
	 * show progress. Callers run this only when the grid holds just the add button; a delayed
	 * refresh then lays out the new tiles.
	 */
	@SuppressWarnings("unchecked")
	private void PersistImageinActivity() {

		Gson gson = new Gson();
		Type t = new TypeToken<ArrayList<PropertyImage>>() {
		}.getType();

		// Gson returns null for a null string, so a missing "@images" key leaves images null and
		// the loop below is skipped.
		images = (ArrayList<PropertyImage>) gson.fromJson(
				addPropertyMap.get("@images"), t);
		deleteImages = (ArrayList<PropertyImage>) gson.fromJson(
				addPropertyMap.get("@deleteimages"), t);

		HashMap<String, ImageApiRequestModel> image_pid_map = new HashMap<>();

		// Image upload requests exist only for a saved draft; for a new form the lookup map stays
		// empty.
		if (addPropertyMap.containsKey("__property_id")
				&& addPropertyMap.get("__property_id") != null) {
			image_pid_map = ApplicationDataSource.getInstance(context)
					.getImageApiRequestController()
					.getImagesApiRequestModelMap(
							addPropertyMap.get("__property_id"));
		}
		ImageApiRequestModel imageApiRequestModel;
		if (images != null) {
			for (int imagesindex = 0; imagesindex < images.size(); imagesindex++) {
				ImageView view = new ImageView(context);
				imageApiRequestModel = image_pid_map.get(images
						.get(imagesindex).getLocal_id() + "");

				if (images.get(imagesindex).getPath() == null) {
					ImageLoader.getInstance().displayImage(
							images.get(imagesindex).getImage_Url(), view,
							options);
				} else {
					File imgFile = new File(images.get(imagesindex).getPath());
					// A local file that no longer exists still gets a tile, but with no bitmap.
					if (imgFile.exists()) {
						Bitmap myBitmap = BitmapFactory
								.decodeFile(imgFile.getAbsolutePath());
						view.setImageBitmap(myBitmap);
					}
					if (image_pid_map.containsKey(images.get(imagesindex)
							.getLocal_id() + "")) {
						imageApiRequestModel = image_pid_map.get(images
								.get(imagesindex).getLocal_id() + "");
						Logger.e("image_id syncing :", images
								.get(imagesindex).getLocal_id() + "");
					} else {
						imageApiRequestModel = null;
					}
				}

				// Tiles fill their cell and crop to it, matching the tiles added from the pickers.
				view.setScaleType(ImageView.ScaleType.CENTER_CROP);
				ViewGroup.LayoutParams lparams = new ViewGroup.LayoutParams(
						ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
				view.setLayoutParams(lparams);
				allImageViews.add(view);
				gridView.addView(view, imageApiRequestModel, propertyApiModel,
						images.get(imagesindex));
				gridView.invalidate();
			}

			// After 100 ms the grid is invalidated and refreshed so the tiles added in the loop
			// are laid out.
			gridView.postDelayed(new Runnable() {

				@Override
				public void run() {
					gridView.invalidate();
					gridView.reFreshDraggableView();
				}
			}, 100);

		}

	}

	/**
	 * Hides the wanted-for, map and location rows, but only when the wanted-for group exists. It
	 * then caches the video host view, which is null when no such element is configured.
	 */
	private void initViews() {

		if (parentView.findViewWithTag("@wantedForRadioList") != null) {
			parentView.findViewWithTag("@wantedForRadioList").setVisibility(
					View.GONE);
			parentView.findViewWithTag("@wantedFor").setVisibility(View.GONE);
			parentView.findViewWithTag("@markOnMap").setVisibility(View.GONE);
			if (parentView.findViewWithTag("@selectedLocation") != null
					&& parentView.findViewWithTag("@selectedLocation") instanceof CustomCrossLabel) {
				parentView.findViewWithTag("@selectedLocation").setVisibility(
						View.GONE);
			} else if (parentView.findViewWithTag("@selectedLocation2") != null
					&& parentView.findViewWithTag("@selectedLocation2") instanceof TextLabel) {
				selectLocationText = ((TextLabel) parentView
						.findViewWithTag("@selectedLocation2"));
				selectLocationText.setVisibility(View.GONE);
			}

		}
		videoHostView = (DetailInputView) parentView
				.findViewWithTag("@videoHost");

	}

	/**
	 * Navigation is decided first, and then the superclass handles the press.
	 */
	@Override
	public void onLeftButtonPressed(boolean isHardwareBackButton) {
		onBackButtonPressedEvent(isHardwareBackButton);
		super.onLeftButtonPressed(isHardwareBackButton);
	}

	/**
	 * Chooses where back leads. An edited server listing returns to My Properties after copying
	 * sync status, price and deposit into its row of the last loaded list, so the row shows
	 * current values without a reload. A draft opened from the list returns there with its sync
	 * status refreshed. Otherwise the hardware back button goes to the home screen and the header
	 * button opens the side menu.
	 */
	private void onBackButtonPressedEvent(boolean isHardwareBackButton) {

		if (addPropertyMap.containsKey("@property_id")) {
			bundle.putString("origin", "@scrMyProperty");
			bundle.putString("screenName", "@scrMyProperty");
			bundle.putBoolean("toShowLastLoadedAdapter", true);

			// changing status
			if (DataManager.getInstance(context).getLastLoadedAdapter() != null) {

				ArrayList<PropertyInfo> propertyList = ((PropertyListAdapter) DataManager
						.getInstance(context).getLastLoadedAdapter()).getItems();

				for (PropertyInfo property : propertyList) {
					// A row whose search index equals the local draft id is updated and ends the
					// loop. A row matched through the server property id in the later branch is
					// updated without ending it.
					if (Integer.parseInt(property.getSearchIndex()) != -1
							&& addPropertyMap.containsKey("__property_id")
							&& addPropertyMap.get("__property_id") != null
							&& property.getSearchIndex().equals(
									addPropertyMap.get("__property_id"))) {

						propertyApiModel = ApplicationDataSource
								.getInstance(context)
								.getPropertyApiRequestController()
								.getPropertyApiRequestAgainstLocalPropertyId(
										addPropertyMap.get("__property_id"));
						// When a request exists, the row takes its status; the price and deposit
						// are copied only when the property step has not failed.
						if (propertyApiModel != null) {

							property.setSyncStatus(propertyApiModel
									.getProperty_api_request_status());

							if (propertyApiModel
									.getProperty_syncing_status() != PropertyApiRequestController.IsRequestFailed) {
								if (addPropertyMap.get("@property_id").equals(
										property.getProperty_id())) {

									if (addPropertyMap
											.containsKey("@price")
											&& addPropertyMap.get(
													"@price")
													.length() > 0) {
										// Comparing as BigDecimal treats "0", "0.0" and "00"
										// alike, so any zero price is stored as 0 without
										// conversion.
										if (new BigDecimal(addPropertyMap
												.get("@price")).compareTo(new BigDecimal(
														"0")) != 0) {
											// PriceUtils.getConvertedPrice receives the price
											// string, the selected currency unit and that unit's
											// rate from the currency table; the result is parsed
											// back into a BigDecimal for the row.
											property.setPrice(new BigDecimal(PriceUtils
													.getConvertedPrice(
															context,
															addPropertyMap
																	.get(
																			"@price")
																	+ "",
															true,
															Utils.getSelectedCurrencyUnit(context),
															DatabaseController
																	.getInstance(
																			context)
																	.getCurrencyUnitController()
																	.getCurrenciesUnitHashMap()
																	.get(Utils.getSelectedCurrencyUnit(context))
																	.getCurrencyRate())));
										} else {
											property.setPrice(new BigDecimal("0"));
										}

									}
									// A zero deposit becomes "0"; any other deposit is converted
									// with the same unit and rate as the price.
									if (addPropertyMap
											.containsKey("@deposit")
											&& addPropertyMap.get(
													"@deposit").length() >= 0) {
										if (new BigDecimal(addPropertyMap
												.get("@deposit")).compareTo(new BigDecimal(
														"0")) != 0) {
										property.setDeposit(PriceUtils
													.getConvertedPrice(
															context,
															addPropertyMap
																	.get(
																			"@deposit")
																	+ "",
															true,
															Utils.getSelectedCurrencyUnit(context),
															DatabaseController
																	.getInstance(
																			context)
																	.getCurrencyUnitController()
																	.getCurrenciesUnitHashMap()
																	.get(
																			Utils.getSelectedCurrencyUnit(context))
																	.getCurrencyRate()));
									} else {
											property.setDeposit("0");

										}
									}
								}
							}

							break;

						} else {
							// No queued request: price and deposit are copied the same way, then
							// the row is marked status 0 and not the active draft.
							if (addPropertyMap.get("@property_id").equals(
									property.getProperty_id())) {

								if (addPropertyMap
										.containsKey("@price")
										&& addPropertyMap.get(
												"@price").length() > 0) {
									if (new BigDecimal(addPropertyMap
											.get("@price")).compareTo(new BigDecimal(
													"0")) != 0) {
										property.setPrice(new BigDecimal(PriceUtils
												.getConvertedPrice(
														context,
														addPropertyMap
																.get("@price")
																+ "",
														true,
														Utils.getSelectedCurrencyUnit(context),
														DatabaseController
																.getInstance(
																		context)
																.getCurrencyUnitController()
																.getCurrenciesUnitHashMap()
																.get(Utils.getSelectedCurrencyUnit(context))
																.getCurrencyRate())));
									} else {
										property.setPrice(new BigDecimal("0"));
									}
								}
								if (addPropertyMap
										.containsKey("@deposit")
										&& addPropertyMap.get(
												"@deposit").length() >= 0) {
									if (new BigDecimal(addPropertyMap
											.get("@deposit")).compareTo(new BigDecimal(
													"0")) != 0) {
										property.setDeposit(PriceUtils
												.getConvertedPrice(
														context,
														addPropertyMap
																.get("@deposit")
																+ "",
														true,
														Utils.getSelectedCurrencyUnit(context),
														DatabaseController
																.getInstance(
																		context)
																.getCurrencyUnitController()
																.getCurrenciesUnitHashMap()
																.get(Utils.getSelectedCurrencyUnit(context))
																.getCurrencyRate()));
									} else {
										property.setDeposit("0");
									}
								}
							}
							property.setSyncStatus(0);
							property.setActivePropertyInDrafts(false);
							break;
						}

					} else if (addPropertyMap.containsKey("__property_id")
							&& addPropertyMap.get("__property_id") != null
							&& !addPropertyMap.get("__property_id").equals("-1")
							&& addPropertyMap
									.containsKey("@property_id")
							&& property.getProperty_id() != null
							&& property.getProperty_id().equals(
									addPropertyMap.get("@property_id"))) {

						// Rows for server listings, matched by server property id when the draft
						// id is set and not "-1", receive the edited price and deposit the same
						// way.
						if (addPropertyMap.get("@property_id").equals(
								property.getProperty_id())) {

							if (addPropertyMap
									.containsKey("@price")
									&& addPropertyMap.get(
											"@price").length() > 0) {
								if (new BigDecimal(addPropertyMap
										.get("@price")).compareTo(new BigDecimal(
												"0")) != 0) {
									property.setPrice(new BigDecimal(PriceUtils
											.getConvertedPrice(
													context,
													addPropertyMap
															.get("@price")
															+ "",
													true,
													Utils.getSelectedCurrencyUnit(context),
													DatabaseController
															.getInstance(
																	context)
															.getCurrencyUnitController()
															.getCurrenciesUnitHashMap()
															.get(Utils.getSelectedCurrencyUnit(context))
															.getCurrencyRate())));
								} else {
									property.setPrice(new BigDecimal("0"));
								}
							}
							if (addPropertyMap.containsKey("@deposit")
									&& addPropertyMap.get("@deposit")
											.length() >= 0) {
								if (new BigDecimal(addPropertyMap
										.get("@deposit")).compareTo(new BigDecimal(
												"0")) != 0) {
									property.setDeposit(PriceUtils
											.getConvertedPrice(
													context,
													addPropertyMap
															.get("@deposit")
															+ "",
													true,
													Utils.getSelectedCurrencyUnit(context),
													DatabaseController
															.getInstance(
																	context)
															.getCurrencyUnitController()
															.getCurrenciesUnitHashMap()
															.get(Utils.getSelectedCurrencyUnit(context))
															.getCurrencyRate()));
								} else {
									property.setDeposit("0");

								}
							}
						}
					}
				}

			}

			// Returns to My Properties with toShowLastLoadedAdapter set, so the list just updated
			// is shown again.
			DataManager
					.getInstance(context)
					.getFragmentControllerListner()
					.onFragmentChange(R.id.content_frame,
							new MyPropertiesFragment(), bundle,
							AnimationConstants.EXIT_SCREEN);

		} else if (bundle.containsKey("draftSelectedposition")) {
			// A draft opened from the list: only the row's sync status is refreshed, then the user
			// goes back to My Properties.
			bundle.putString("screenName", "@scrMyProperty");

			if (DataManager.getInstance(context).getLastLoadedAdapter() != null) {

				ArrayList<PropertyInfo> propertyList = ((PropertyListAdapter) DataManager
						.getInstance(context).getLastLoadedAdapter()).getItems();

				for (PropertyInfo property : propertyList) {
					if (Integer.parseInt(property.getSearchIndex()) != -1
							&& addPropertyMap.containsKey("__property_id")
							&& addPropertyMap.get("__property_id") != null
							&& property.getSearchIndex().equals(
									addPropertyMap.get("__property_id"))) {

						propertyApiModel = ApplicationDataSource
								.getInstance(context)
								.getPropertyApiRequestController()
								.getPropertyApiRequestAgainstLocalPropertyId(
										addPropertyMap.get("__property_id"));
						if (propertyApiModel != null) {

							property.setSyncStatus(propertyApiModel
									.getProperty_api_request_status());

						} else {
							property.setSyncStatus(0);
							property.setActivePropertyInDrafts(false);
						}
						break;
					}

				}

			}
			DataManager
					.getInstance(context)
					.getFragmentControllerListner()
					.onFragmentChange(R.id.content_frame,
							new MyPropertiesFragment(), bundle,
							AnimationConstants.EXIT_SCREEN);
		} else {

			// The hardware back button leaves for the home screen; the header button only opens
			// the side menu and stays on this form.
			if (isHardwareBackButton) {
				DataManager.getInstance(context).getFragmentControllerListner()
						.onFragmentChange(R.id.content_frame, new HomeScreen(),
								bundle, AnimationConstants.EXIT_SCREEN);

			} else {
				DataManager.getInstance(context).getFragmentControllerListner()
						.isShowSideMenu(true);
			}

		}
	}

	/**
	 * Draws each configured element with the value stored under its API reference name and, for
	 * some types, a second value. Detail views get the area unit (falling back to the user's
	 * default unit), the currency or the video host. Combined dropdowns get their second
	 * sub-element's value. Each drawn view is appended to parentView in configuration order.
	 */
	public void screenTranslator(ScreensObject screen) {

		for (int x = 0; x < screen.getElements().size(); x++) {
			String selectedvalue = null;

			if (addPropertyMap.containsKey(screen.getElements().get(x)
					.getApiReferenceElementName())) {
				if (screen.getElements().get(x).getApiReferenceElementName()
						.equals("@cell")) {
					selectedvalue = addPropertyMap.get(screen.getElements()
							.get(x).getApiReferenceElementName());

					// When the stored cell contains "+98", its first three characters are dropped,
					// which removes the prefix when it leads. Example: "+981234" is shown as
					// "1234". onClickListener puts the prefix back before saving.
					if (selectedvalue.contains("+98")) {
						selectedvalue = selectedvalue.substring(3);
					}
				} else {
					selectedvalue = addPropertyMap.get(screen.getElements()
							.get(x).getApiReferenceElementName());
				}

			}
			String secondSelectionValue = null;
			if (screen.getElements().get(x).getType()
					.equals("detailView")
					&& screen.getElements().get(x).isShowInputView()) {

				if (screen.getElements().get(x).getID().equals("@area*")) {

					// The user's default area unit is used only until the map has its own
					// "@area_unit".
					if (!addPropertyMap.containsKey("@area_unit")
							&& CacheHandler
									.getLastLoggedInUserInfo(context) != null) {
						secondSelectionValue = CacheHandler
								.getLastLoggedInUserInfo(context).getAreaUnit();
					} else {
						secondSelectionValue = addPropertyMap.get("@area_unit");
					}

				} else if (screen.getElements().get(x).getID()
						.equals("@price*")) {
					secondSelectionValue = addPropertyMap
							.get("@currency_id");
				} else if (screen.getElements().get(x).getID()
						.equals("@videoHost")) {
					secondSelectionValue = addPropertyMap
							.get("@video_host");

				}
			} else if (screen.getElements().get(x).getType()
					.equals("CustomCombinedDropDown")) {

				// A beds/baths combined dropdown reads both values directly. Other combined
				// dropdowns read each of their first two sub-elements only when it exists and has
				// a stored value.
				if (screen.getElements().get(x).getSubElements() != null
						&& screen.getElements().get(x).getSubElements().get(0)
								.getID().equals("@beds")
						&& screen.getElements().get(x).getSubElements().get(1)
								.getID().equals("@baths")) {
					selectedvalue = addPropertyMap.get(screen.getElements()
							.get(x).getSubElements().get(0)
							.getApiReferenceElementName());
					secondSelectionValue = addPropertyMap.get(screen
							.getElements().get(x).getSubElements().get(1)
							.getApiReferenceElementName());
				} else {
					if (screen.getElements().get(x).getSubElements() != null) {
						if (screen.getElements().get(x).getSubElements()
								.size() > 0) {
							if (addPropertyMap.containsKey(screen.getElements()
									.get(x).getSubElements().get(0)
									.getApiReferenceElementName())) {
								selectedvalue = addPropertyMap.get(screen
										.getElements().get(x).getSubElements()
										.get(0)
										.getApiReferenceElementName());
							}
						}
						if (screen.getElements().get(x).getSubElements()
								.size() > 1) {
							if (addPropertyMap.containsKey(screen.getElements()
									.get(x).getSubElements().get(1)
									.getApiReferenceElementName())) {
								secondSelectionValue = addPropertyMap
										.get(screen.getElements().get(x)
												.getSubElements().get(1)
												.getApiReferenceElementName());
							}
						}
					}
				}

			}
			View v = uiTranslator.drawElement(screen.getElements().get(x),
					selectedvalue, secondSelectionValue, false, null,
					addPropertyMap.getHashMap(), context);
			// For editable detail views the unit spinner is disabled, so only the number can be
			// changed.
			if (screen.getElements().get(x).isEditable()
					&& screen.getElements().get(x).getType()
							.equals("detailView")) {
				((DetailInputView) v).getSpinner().setEnabled(false);
			}
			// drawElement may return null for an element it does not draw; nothing is added then.
			if (v != null)
				parentView.addView(v);

		}

		// keep the top layout above the footer
		RelativeLayout.LayoutParams topLayoutParams = new RelativeLayout.LayoutParams(
				Utils.getPercentageWidth(getContext(), 100), Utils
						.getPercentageHeight(context, 100));

		// The layout takes full screen width and height but is anchored above the footer's id, so
		// the form does not run under the footer.
		topLayoutParams.addRule(RelativeLayout.ABOVE, 123456789);
		topLayout.setLayoutParams(topLayoutParams);


	}

	@Override
	public void onPause() {
		super.onPause();

	}

	/**
	 * Removes the map from the bundle, so a view rebuilt from this bundle no longer reads the
	 * saved map under "addPropertyMap".
	 */
	public void uploadPropertyApilocationInfoForLatLongHit() {
		if (bundle.containsKey("addPropertyMap"))
			bundle.remove("addPropertyMap");

	}

	/**
	 * An emptied video field removes both video keys from the map, so a cleared link is not saved
	 * with the draft.
	 */
	private void checkVideoURL() {
		if (videoHostView != null)
			if (videoHostView.getText().isEmpty()
					&& addPropertyMap.containsKey("@video_url")) {
				addPropertyMap.remove("@video_url");
				addPropertyMap.remove("@video_host");
			}
	}

	/**
	 * Handles every labelled click. A description click only stops the scroll view from taking
	 * touches when the description has text. Any other label first copies the form into the map,
	 * the bundle and the image JSON, so the next screen or draft sees current values. It then acts
	 * on the label: location picker, image picker, upload now, clear location, upload later, map,
	 * or features.
	 */
	@Override
	public void onClickListener(View view, String label,
			boolean isParentSelectable, boolean isShowChildLocation,
			String dataReference) {

        if (context != null) {
            if (label.contains( "@propertyDescription")) {

                // isParentSelectable is passed straight through as the disallow flag, letting the
                // description scroll by itself while it has text.
                if (((MultiTextScroller) parentView.findViewWithTag(label)).getText().length() > 0) {
                    parentScrollView.requestDisallowInterceptTouchEvent(isParentSelectable);
                }

            } else {

                // The scroll position is stored both before and after extraction; onCreateView
                // restores it when the form is rebuilt.
                bundle.putInt("scrollPosition", parentScrollView.getScrollY());
                extractValuesFromUi();

                // Stored cell numbers carry "+98" before leaving the form; screenTranslator drops
                // it again when drawing.
                if (addPropertyMap.containsKey("@cell")) {
                    String phoneStr = addPropertyMap.get("@cell");
                    if (!phoneStr.contains("+98")) {
                        phoneStr = "+98" + phoneStr;
                        addPropertyMap.put("@cell", phoneStr);
                    }
                }


                // Images are reordered to the grid's current order before being serialised.
                if (images != null && images.size() > 0) {
                    covertImagesToPropertyImage(images);
				}


                bundle.putParcelable("addPropertyMap", addPropertyMap);
                bundle.putInt("scrollPosition", parentScrollView.getScrollY());


                if (images != null && images.size() > 0) {
                    covertImagesToPropertyImage(images);
                }

                // Images and removed images are stored as JSON lists of PropertyImage;
                // PersistImageinActivity reads them back with the same type.
                addPropertyMap.put("@images", new Gson().toJson(images, new
                        TypeToken < ArrayList < PropertyImage >> () {}.getType()));
				addPropertyMap.put("@deleteimages", new Gson().toJson(deleteImages, new
						TypeToken<ArrayList<PropertyImage>>() {
				}.getType()));


                // Opens the location picker with the current map and the validation flag.
                // fromScreen is set only if missing, so the first origin survives repeated trips.
                // A stale persistanceObject is removed first, and hasCityChanged starts false.
                if (label.equals("@selectLocation_cap")) {
                    if (bundle.containsKey("persistanceObject")) {
                        bundle.remove("persistanceObject");
                    }
                    bundle.putBoolean("isShowChildLocation", isShowChildLocation);
                    if (!bundle.containsKey("fromScreen"))
                        bundle.putString("fromScreen", Utils.convertToLanguage("@selectLocation_cap", context));
					bundle.putString("screenName",
                            "@scrSelectLocation");
					bundle.putBoolean("isValidationPerformed",
                            isValidationPerformed);
					bundle.putBoolean("hasCityChanged", false);
					DataManager
							.getInstance(context)
							.getFragmentControllerListner()
							.onFragmentChange(R.id.content_frame,
									new AddPropertyLocationFragment(), bundle,
									AnimationConstants.ENTER_SCREEN);
				}
				// Runs for every label, so a cleared video field is removed from the map before
				// any save below.
				checkVideoURL();
				if (label.equals("addImageButton")) {
					showImagePickerDialog();
				} else if (label.equals("@uploadNow")) {

					// Upload now requires, in this order, a valid mobile number, a passing full
					// validation, a video link that matches its host, and a non-zero area, each
					// failure with its own message. isVideoUrlValid and isAreaValid are set by
					// validation(null), so they are read only after it ran.
					if (isValidMobileNumber()) {

						if (validation(null)) {
							if (!isVideoUrlValid) {
								Dialogs.showMessageDialog(
										context,
										Utils.convertToLanguage(
												"@message_invalid_video_url",
												context));
							} else if (!isAreaValid) {
								Dialogs.showMessageDialog(
										context,
										Utils.convertToLanguage(
												"@message_please_specify_area",
												context));
							} else {
								// A draft that is already syncing only gets an info strip, and
								// nothing is saved.
								if (addPropertyMap.containsKey("__property_id")
										&& addPropertyMap.get("__property_id") != null
										&& ApplicationDataSource
												.getInstance(context)
												.getPropertyApiRequestController()
												.isPropertySyncing(
														addPropertyMap
																.get("__property_id"))) {
									DataManager.getInstance(context).getFragmentControllerListner().showInfoMessageStrip(Utils.convertToLanguage("@message_property_syncing", context),2);
								} else {
									// Videos are saved only when the screen settings allow them;
									// otherwise null goes into the draft.
									ArrayList<PropertyVideo> videos = null;
									if (addPropertyScreen
											.getScreenObjectSettings()
											.canUploadVideos()) {
										videos = extractPropertyVideo();
									}

									// drafts

									String local_id = ApplicationDataSource.getInstance(context)
											.getDraftPropertyController()
											.updateOrInsertDrafts(
													addPropertyMap,
													images,
													addPropertyMap
															.get("__property_id"),
													videos);

									// A null result from updateOrInsertDrafts means the map's own
									// "__property_id" is the local id. A non-null result is a new
									// id and is written into the map in the other branch.
									if (local_id == null) {
										local_id = addPropertyMap
												.get("__property_id");

										if (ApplicationDataSource
												.getInstance(context)
												.getPropertyApiRequestController()
												.checkifTheRequestIsSyncing(
														local_id)) {
											// the property is already syncing
											DataManager
													.getInstance(context)
													.getFragmentControllerListner()
													.showInfoMessageStrip(
															Utils.convertToLanguage("@message_property_syncing",context),
															2);

										} else {

											// Starts syncing. The map is reloaded as saved in the
											// draft and the property is queued. If a request now
											// exists, the footer and inputs follow its status, the
											// queue state is broadcast, and the image tiles are
											// rebuilt from the saved map so they can show upload
											// progress.
											DataManager
													.getInstance(context)
													.getFragmentControllerListner()
													.showHideLoadingSpinner(
															true, true);

											addPropertyMap = ApplicationDataSource
													.getInstance(context)
													.getDraftPropertyController()
													.retrieveDraftAgainstPropertyId(
															local_id);
											// Here the id is read from the reloaded map; the other
											// branch passes local_id directly.
											PropertyAsyncController.initiateSinglePropertySyncing(
													context, addPropertyMap
															.get("__property_id"));

											if (ApplicationDataSource
													.getInstance(context)
													.getPropertyApiRequestController()
													.checkIfPropertyLocalIdAlreadyExists(
															local_id)) {
												propertyApiModel = ApplicationDataSource
														.getInstance(context)
														.getPropertyApiRequestController()
														.getPropertyApiRequestAgainstLocalPropertyId(
																local_id);

												// The footer is found through the fixed id given in
												// drawFooter.
												enableFooterButtonsBasedOnApiRequest(
														addPropertyScreen,
														(RelativeLayout) mView
																.findViewById(123456789),
														propertyApiModel
																.getProperty_api_request_status());

												disableView(
														addPropertyScreen,
														uiTranslator);
												// The type name is set again from the reloaded map's
												// parent and child type, which must both be stored
												// and the child numeric.
												setAddFeatureText(Utils
														.getTypesNameFromSyncManager(
																context,
																getNameValuePairsListAgainstParentId(
																		true,
																		addPropertyMap
																				.get("@property_type_parent")),
																Integer.parseInt(addPropertyMap
																		.get("@property_type"))));
												sendPropertiesStatusBroadCast();

												// The update pair cancels out, so the index stays 1
												// and each pass removes the tile at 1 until only the
												// add button is left. Example: 4 children take 3
												// passes.
												for (int gridViewChildIndex = 1; gridViewChildIndex < gridView
														.getChildCount(); gridViewChildIndex--, gridViewChildIndex++) {
													gridView.removeViewAt(gridViewChildIndex);
												}
												// Tiles and views are rebuilt 100 ms later by
												// PersistImageinActivity from the reloaded map's
												// image JSON.
												allImageViews.clear();
												handler.postDelayed(
														new Runnable() {

															@Override
															public void run() {

																PersistImageinActivity();
															}
														}, 100);

											}

											DataManager
													.getInstance(context)
													.getFragmentControllerListner()
													.updateMainSlidingMenuAdapter();

										}

									} else {

										// A new draft: its id is remembered so that later saves
										// update the same draft.
										addPropertyMap
												.put("__property_id", local_id);
										// A draft found syncing gets only the info strip;
										// otherwise it is reloaded, queued and the spinner shown,
										// as in the branch above.
										if (ApplicationDataSource
												.getInstance(context)
												.getPropertyApiRequestController()
												.checkifTheRequestIsSyncing(
														local_id)) {
											// the property is already syncing
											DataManager
													.getInstance(context)
													.getFragmentControllerListner()
													.showInfoMessageStrip(
															Utils.convertToLanguage("@message_property_syncing",context),
															2);

										} else {

											addPropertyMap = ApplicationDataSource
													.getInstance(context)
													.getDraftPropertyController()
													.retrieveDraftAgainstPropertyId(
															local_id);
											PropertyAsyncController
													.initiateSinglePropertySyncing(
															context, local_id);

											DataManager
													.getInstance(context)
													.getFragmentControllerListner()
													.showHideLoadingSpinner(
															true, true);

											if (ApplicationDataSource
													.getInstance(context)
													.getPropertyApiRequestController()
													.checkIfPropertyLocalIdAlreadyExists(
															local_id)) {
												propertyApiModel = ApplicationDataSource
														.getInstance(context)
														.getPropertyApiRequestController()
														.getPropertyApiRequestAgainstLocalPropertyId(
																local_id);

												enableFooterButtonsBasedOnApiRequest(
														addPropertyScreen,
														(RelativeLayout) mView
																.findViewById(123456789),
														propertyApiModel
																.getProperty_api_request_status());

												disableView(
														addPropertyScreen,
														uiTranslator);
												setAddFeatureText(Utils
														.getTypesNameFromSyncManager(
																context,
																getNameValuePairsListAgainstParentId(
																		true,
																		addPropertyMap
																				.get("@property_type_parent")),
																Integer.parseInt(addPropertyMap
																		.get("@property_type"))));
												sendPropertiesStatusBroadCast();

												for (int gridViewChildIndex = 1; gridViewChildIndex < gridView
														.getChildCount(); gridViewChildIndex--, gridViewChildIndex++) {
													gridView.removeViewAt(gridViewChildIndex);
												}
												allImageViews.clear();
												handler.postDelayed(
														new Runnable() {

															@Override
															public void run() {

																PersistImageinActivity();
															}
														}, 100);

											}

											DataManager
													.getInstance(context)
													.getFragmentControllerListner()
													.updateMainSlidingMenuAdapter();
										}

									}
								}
							}
						} else {
							// Remembered so the error markers are redrawn after a trip to another
							// screen and back.
							isValidationPerformed = true;
							Dialogs.showMessageDialog(
									context,
									Utils.convertToLanguage(
											"@message_validation_error", context));
						}
					}

				} else if (label.equals("@selectedLocation")) {
					// Clearing the location also drops stored coordinates, hides the location
					// label and the map link, and unchecks the location button. The bundle's map
					// is updated first, so a rebuilt view stays cleared.
					if (addPropertyMap.containsKey("@locality_id")) {
						addPropertyMap.remove("@locality_id");
						bundle.putParcelable("addPropertyMap", addPropertyMap);
						if (parentView.findViewWithTag("@selectedLocation") != null
								&& parentView.findViewWithTag("@selectedLocation") instanceof CustomCrossLabel) {
							parentView.findViewWithTag("@selectedLocation")
									.setVisibility(View.GONE);
						}
						if (addPropertyMap.containsKey("@latitude")
								&& addPropertyMap.containsKey("@longitude")) {
							addPropertyMap.remove("@latitude");
							addPropertyMap.remove("@longitude");
						}
						if (parentView.findViewWithTag("@markOnMap") != null) {
							parentView.findViewWithTag("@markOnMap")
									.setVisibility(View.GONE);
						}

						((Button2) parentView
								.findViewWithTag("@selectLocation_cap@"))
								.setButtonIconUnChecked();
					}

				} else if (label.equals("@uploadLater")) {

					// Runs the same checks as upload now, then saves the draft without starting a
					// sync.
					if (isValidMobileNumber()) {
						if (validation(null)) {
							if (!isVideoUrlValid) {
								Dialogs.showMessageDialog(
										context,
										Utils.convertToLanguage(
												"@message_invalid_video_url",
												context));
							} else if (!isAreaValid) {
								Dialogs.showMessageDialog(
										context,
										Utils.convertToLanguage(
												"@message_please_specify_area",
												context));
							} else {
								// A failed upload request for this draft is deleted from the
								// property request queue before the draft is saved.
								if (ApplicationDataSource
										.getInstance(context)
										.getPropertyApiRequestController()
										.isPropertySyncingFailed(
												addPropertyMap
														.get("__property_id"))) {
									ApplicationDataSource
											.getInstance(context)
											.getPropertyApiRequestController()
											.deleteRequestFromPropertyRequestQueue(
													addPropertyMap
															.get("__property_id"));
								}
								// Videos are saved only when the screen allows them.
								ArrayList<PropertyVideo> videos = null;
								if (addPropertyScreen.getScreenObjectSettings()
										.canUploadVideos()) {
									videos = extractPropertyVideo();
								}
								// saving drafts
								ApplicationDataSource
										.getInstance(context)
										.getDraftPropertyController()
										.updateOrInsertDrafts(
												addPropertyMap,
												images,
												addPropertyMap
														.get("__property_id"),
												videos);

								// An existing property returns to the drafts tab. Otherwise the
								// destination depends on where the user came from.
								if (addPropertyMap
										.containsKey("@property_id")) {

									bundle.putString("screenName",
											"@scrMyProperty");
									bundle.putString("subSelectedScreen",
											"@scrDraft");
									DataManager
											.getInstance(context)
											.getFragmentControllerListner()
											.onFragmentChange(
													R.id.content_frame,
													new MyPropertiesFragment(),
													bundle,
													AnimationConstants.EXIT_SCREEN);

								} else {

									// A draft opened from the list is sent back as My Property.
									// The draft-updated toast appears only when fromScreen is My
									// Property; every other origin goes home with the draft-saved
									// toast.
									if (bundle.containsKey("draftSelectedposition")) {
										bundle.putString(
												"screenName",
												"@scrMyProperty");
									}
									if (bundle.containsKey("fromScreen")
											&& bundle.getString("fromScreen")
													.equals("@scrMyProperty")) {
										DataManager
												.getInstance(
														context)
												.getFragmentControllerListner()
												.onFragmentChange(
														R.id.content_frame,
														new MyPropertiesFragment(),
														bundle,
														AnimationConstants.EXIT_SCREEN);
										if (context != null)
											Toast.makeText(
													context,
													Utils.convertToLanguage("@message_draft_updated",
															context),
													Toast.LENGTH_SHORT)
													.show();

									} else {
										DataManager
												.getInstance(
														context)
												.getFragmentControllerListner()
												.onFragmentChange(
														R.id.content_frame,
														new HomeScreen(),
														bundle,
														AnimationConstants.EXIT_SCREEN);

										Toast.makeText(context,
												Utils.convertToLanguage("@message_draf_saved",context),
												Toast.LENGTH_SHORT).show();
									}

								}

							}
						} else {
							isValidationPerformed = true;
							Dialogs.showMessageDialog(
									context,
									Utils.convertToLanguage(
											"@message_validation_error", context));
						}
					}
				} else if (label.equals("@markOnMap")) {
					// Marking on the map needs Google Play services. Without them an HTML message
					// is shown as plain text; otherwise the map screen receives the current map
					// through the bundle.
					if (!Utils.checkPlayServices(context)) {
						Dialogs.showMessageDialog(
								context,
								Html.fromHtml(
										Utils.convertToLanguage(
												"@message_no_playservices",
												context)).toString());

					} else {
						bundle.putInt("@mapTypes", R.id._Maps);
						bundle.putParcelable("addPropertyMap", addPropertyMap);
						DataManager.getInstance(context)
								.getFragmentControllerListner()
								.onFragmentChange(R.id.content_frame,
										new MapFragment(), bundle, AnimationConstants.ENTER_SCREEN);
					}

				} else if (label.equals("@mapDialog")) {
					// Handled the same way as "@markOnMap".
					if (!Utils.checkPlayServices(context)) {
						Dialogs.showMessageDialog(
								context,
								Html.fromHtml(
										Utils.convertToLanguage(
												"@message_no_playservices",
												context)).toString());

					} else {
						bundle.putInt("@mapTypes", R.id._Maps);
						bundle.putParcelable("addPropertyMap", addPropertyMap);
						DataManager.getInstance(context)
								.getFragmentControllerListner()
								.onFragmentChange(R.id.content_frame,
										new MapFragment(), bundle, AnimationConstants.ENTER_SCREEN);
					}

				} else if (label.equals("@addFeatures")) {
					// The features screen receives the bundle that already holds the current map.
					DataManager
							.getInstance(context)
							.getFragmentControllerListner()
							.onFragmentChange(R.id.content_frame,
									new AddPropertyFeatureFragment(), bundle,
									AnimationConstants.ENTER_SCREEN);

                }
            }
        }
	}

	/**
	 * Only a non-empty mobile field is checked, so an empty or missing field passes. A number that
	 * fails Utils.isValidPhoneNumber shows a dialog and returns false.
	 */
	private boolean isValidMobileNumber() {
		if (((InputText) parentView.findViewWithTag("@contactPersonMobileNumber")) != null) {
			InputText etMobile = (InputText) parentView
					.findViewWithTag("@contactPersonMobileNumber");
			if (etMobile != null && etMobile.getText().length() > 0) {
				if (!Utils.isValidPhoneNumber(context, etMobile.getText())) {
					Dialogs.showMessageDialog(
							context,
							Utils.convertToLanguage("@message_invalid_phone",
									context));
					return false;
				} else {
					return true;
				}
			}
		}
		return true;
	}

	/**
	 * Serialises the current host and link as a one-element JSON list of PropertyVideo, even when
	 * both are empty. It needs videoHostView to exist.
	 */
	@SuppressLint("UseSparseArrays")
	private String extractVideoHostAndUrls() {

		ArrayList<PropertyVideo> list = new ArrayList<PropertyVideo>();

		PropertyVideo propertyVideo = new PropertyVideo();

		propertyVideo.setVideo_host(videoHostView.getSpinnerSelectedValue());
		propertyVideo.setVideo_link(videoHostView.getText());
		list.add(propertyVideo);
		Type propertyVideoList = new TypeToken<ArrayList<PropertyVideo>>() {
		}.getType();
		Gson json = new Gson();
		return json.toJson(list, propertyVideoList);

	}

	/**
	 * Returns a one-element list only when both the host and the link are non-empty, else an empty
	 * list. Callers reach it only when the screen settings allow videos.
	 */
	private ArrayList<PropertyVideo> extractPropertyVideo() {

		ArrayList<PropertyVideo> list = new ArrayList<PropertyVideo>();

		PropertyVideo propertyVideo = new PropertyVideo();

		if (videoHostView.getSpinnerSelectedValue().length() != 0
				&& videoHostView.getText().length() != 0) {
			propertyVideo.setVideo_host(videoHostView
					.getSpinnerSelectedValue());
			propertyVideo.setVideo_link(videoHostView.getText());
			list.add(propertyVideo);
		}

		return list;
	}

	/**
	 * Registers on the activity, so it must run while the fragment is attached.
	 */
	private void registerBroadCastReciever() {
		addPropertyBroadCastReciever = new AddPropertyBroadCastReciever();
		IntentFilter intentFilter = new IntentFilter();
		intentFilter.addAction("com.Action.Service.BroadCastReciever.ihome");
		getActivity().registerReceiver(addPropertyBroadCastReciever,
				intentFilter);

	}

	/**
	 * Unregisters from the same activity; onDestroy swallows any exception raised here.
	 */
	private void unRegisterBroadCastReciever() {
		getActivity().unregisterReceiver(addPropertyBroadCastReciever);
	}

	/**
	 * Copies every element's current value into the map under its API reference name. Combined
	 * dropdowns write each sub-element separately. Detail views also store their unit (area unit,
	 * currency or video host), but only while visible. Elements whose view is GONE are not
	 * written; the map entry keyed by the element's ID is removed instead. Slider elements without
	 * a single value add their whole value map.
	 */
	private void extractValuesFromUi() {
		for (int x = 0; x < addPropertyScreen.getElements().size(); x++) {
			// Elements are skipped only when neither they nor their first or second sub-element
			// have an API reference name.
			if (addPropertyScreen.getElements().get(x)
					.getApiReferenceElementName() != null
					|| (addPropertyScreen.getElements().get(x).getSubElements() != null
							&& ((addPropertyScreen.getElements().get(x).getSubElements().get(0) != null
									&& addPropertyScreen.getElements().get(x).getSubElements().get(0)
											.getApiReferenceElementName() != null)
							|| (addPropertyScreen.getElements().get(x).getSubElements().get(1) != null
									&& addPropertyScreen.getElements().get(x).getSubElements().get(1)
											.getApiReferenceElementName() != null)))) {
				String value = uiTranslator.getSelectedValue(addPropertyScreen
						.getElements().get(x), parentView);

				if (addPropertyScreen.getElements().get(x).getType()
						.equals("CustomCombinedDropDown")) {
					if (addPropertyScreen.getElements().get(x).getSubElements() != null
							&& addPropertyScreen.getElements().get(x)
									.getSubElements().get(0).getID()
									.equals("@beds")
							&& addPropertyScreen.getElements().get(x)
									.getSubElements().get(1).getID()
									.equals("@baths")) {

						// A beds value of "-2" is not written, so the previous beds value stays in
						// the map; baths is always written.
						if (!((CustomSpinner) parentView
								.findViewWithTag(addPropertyScreen.getElements()
										.get(x).getSubElements().get(0)
										.getID())).getSpinnerSelectedValue()
								.equals("-2")) {

							addPropertyMap.put(addPropertyScreen.getElements()
									.get(x).getSubElements().get(0)
									.getApiReferenceElementName(),
									((CustomSpinner) parentView
											.findViewWithTag(addPropertyScreen
													.getElements().get(x)
													.getSubElements().get(0)
													.getID()))
											.getSpinnerSelectedValue());

						}

						addPropertyMap.put(addPropertyScreen.getElements()
								.get(x).getSubElements().get(1)
								.getApiReferenceElementName(),
								((CustomSpinner) parentView
										.findViewWithTag(addPropertyScreen
												.getElements().get(x)
												.getSubElements().get(1)
												.getID()))
										.getSpinnerSelectedValue());

					} else {
						// For other combined dropdowns, each of the first two sub-elements is read
						// through the translator and stored under its own reference name.
						if (addPropertyScreen.getElements().get(x)
								.getSubElements() != null) {
							if (addPropertyScreen.getElements().get(x)
									.getSubElements().size() > 0) {

								String customValue = uiTranslator
										.getSelectedValue(addPropertyScreen
												.getElements().get(x)
												.getSubElements().get(0),
												parentView);
								Logger.e(addPropertyScreen
										.getElements().get(x).getSubElements()
										.get(0).getApiReferenceElementName(),
										customValue);
								addPropertyMap
										.put(addPropertyScreen.getElements()
												.get(x).getSubElements().get(0)
												.getApiReferenceElementName(),
												customValue);

							}
							if (addPropertyScreen.getElements().get(x)
									.getSubElements().size() > 1) {

								String customValue = uiTranslator
										.getSelectedValue(addPropertyScreen
												.getElements().get(x)
												.getSubElements().get(1),
												parentView);
								addPropertyMap
										.put(addPropertyScreen.getElements()
												.get(x).getSubElements().get(1)
												.getApiReferenceElementName(),
												customValue);

							}
						}
					}
				}

				if (addPropertyScreen.getElements().get(x).getType()
						.equals("detailView")
						&& addPropertyScreen.getElements().get(x)
								.isShowInputView()) {

					if (addPropertyScreen.getElements().get(x).getID()
							.equals("@area*")) {

						// Units are saved only while their field is visible, so a hidden area or
						// price keeps its previous unit in the map.
						if (parentView.findViewWithTag("@area*").getVisibility() == View.VISIBLE)
							addPropertyMap.put(
									"@area_unit",
									((DetailInputView) parentView
											.findViewWithTag("@area*"))
											.getSpinnerSelectedValue());

					} else if (addPropertyScreen.getElements().get(x).getID()
							.equals("@price*")) {
						if (parentView.findViewWithTag("@price*").getVisibility() == View.VISIBLE)
							addPropertyMap.put(
									"@currency_id",
									((DetailInputView) parentView
											.findViewWithTag("@price*"))
											.getSpinnerSelectedValue());

					} else if (addPropertyScreen.getElements().get(x).getID()
							.equals("@videoHost")) {
						if (videoHostView != null)
							if (videoHostView.getVisibility() == View.VISIBLE)
								addPropertyMap.put("@video_host",
										videoHostView.getSpinnerSelectedValue());
					}

				}

				// MultiEditTextSlider elements also provide a map of values, used only when they
				// have no single value.
				HashMap<String, String> mapValue = null;
				if (addPropertyScreen.getElements().get(x).getType()
						.equals("MultiEditTextSlider"))
					mapValue = uiTranslator.getSelectedValueMap(
							addPropertyScreen.getElements().get(x),
							parentView);
				// Values are trimmed before storing, so surrounding spaces never reach the draft.
				if (value != null) {
					Logger.e(addPropertyScreen.getElements().get(x)
							.getApiReferenceElementName(),
							addPropertyScreen.getElements().get(x).getID()
									+ " : " + value);

					// The element's own view is looked up by its ID; a GONE view means the field
					// does not apply to the current purpose or type.
					if (parentView
							.findViewWithTag(
									addPropertyScreen.getElements().get(x)
											.getID()).getVisibility() != View.GONE) {
						addPropertyMap.put(addPropertyScreen.getElements()
										.get(x).getApiReferenceElementName(),
								value.trim());
					} else {
						if (addPropertyMap.containsKey(addPropertyScreen
								.getElements().get(x).getID())) {
							addPropertyMap.remove(addPropertyScreen
									.getElements().get(x).getID());

						}
					}
				} else if (mapValue != null) {
					// All entries of the slider's map are added, overwriting keys that already
					// exist.
					addPropertyMap.putAll(mapValue);
				}

			}
		}

	}

    /**
     * Passed to every setValidationError call. It becomes true on the first full validation and
     * then stays true.
     */
    boolean isValidationInvoked;
	/**
	 * Set by full validation and read right after it by the upload handlers. Both start true, so a
	 * form without a video field passes.
	 */
	boolean isVideoUrlValid = true;
	boolean isAreaValid = true;

	/**
	 * With an element id, only that field is checked and marked, and the result is always false.
	 * With null, the whole form is checked: each field is marked, isVideoUrlValid and isAreaValid
	 * are set, and the return value says whether price, deposit (when visible), description,
	 * title, location and type are all filled. Area and video results go only into their flags,
	 * which is why the upload handlers test them separately.
	 */
	private boolean validation(String elementId) {

		boolean isValid = true;

		// Views are looked up once at the start. Any of them may be null, except the type group,
		// the area and the price, which full validation dereferences directly.
		RadioGroup type = ((RadioGroup) parentView
				.findViewWithTag("@type_radio_list"));
		DetailInputView etArea = (DetailInputView) parentView
				.findViewWithTag("@area*");
		DetailInputView etPrice = (DetailInputView) parentView
				.findViewWithTag("@price*");
		InputText phoneNumber = (InputText) parentView.findViewWithTag("@contactPersonPhoneNumber");


		DetailInputView etDeposit = (DetailInputView) parentView.findViewWithTag("@deposit_title");

		// The title is either a per-language field, tagged with the default language appended, or
		// a single field tagged "@propertyTitle". The second is tried only when the first is
		// missing.
		InputText etTitle = ((InputText) parentView
				.findViewWithTag("@propertyTitle"
                        + DataManager.getInstance(context)
								.getAppConfigurations().getAppSettings()
								.getDefaults().getLanguage()));
		if (etTitle == null) {
			try {
				if (parentView.findViewWithTag("@propertyTitle") instanceof InputText) {
					etTitle = ((InputText) parentView
							.findViewWithTag("@propertyTitle"));

				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
        // The description is found with the same two-step lookup as the title.
        MultiTextScroller description = ((MultiTextScroller) parentView
				.findViewWithTag("@propertyDescription"
						+ DataManager.getInstance(context)
								.getAppConfigurations().getAppSettings()
								.getDefaults().getLanguage()));
		if (description == null) {
			try {
				if (parentView
						.findViewWithTag("@propertyDescription") instanceof MultiTextScroller) {
					description = ((MultiTextScroller) parentView
							.findViewWithTag("@propertyDescription"));

				}

			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		// Single-field checks come from onTextChanged and onCheckedChanged and only update
		// markers.
		if (elementId != null) {
			if (elementId.equals("@contactPersonMobileNumber")) {

				// Mobile and landline fields are checked only when they have length rules; the
				// result of the check is not used here.
				if (parentView.findViewWithTag(elementId) != null && parentView.findViewWithTag(elementId) instanceof InputText) {
					if (((InputText) parentView.findViewWithTag(elementId)).isToValidateMinMaxLength()) {

						((InputText) parentView.findViewWithTag(elementId)).isValitdateMinMaxCharaterLength();
					}
				}

                    } else if (elementId.equals("@contactPersonPhoneNumber")) {

                        if (parentView.findViewWithTag(elementId) != null && parentView.findViewWithTag(elementId) instanceof InputText) {
                            if (((InputText) parentView.findViewWithTag(elementId)).isToValidateMinMaxLength()) {

                                ((InputText) parentView.findViewWithTag(elementId)).isValitdateMinMaxCharaterLength();
                            }
                        }

                    } else if (elementId.equals("@videoHost") && videoHostView != null) {

                        // A video link is accepted when it contains the selected host value, and
                        // an empty link is accepted. Example: host "abc" accepts "x/abc/1" and
                        // rejects "x/def/1".
                        if (videoHostView.getText().length() > 0) {
                            if (!(videoHostView.getText()
                                    .contains(videoHostView.getSpinnerSelectedValue()))) {
                                videoHostView.setValidationError(isValidationInvoked,false,null);
                            } else {
                                videoHostView.setValidationError(isValidationInvoked,true, "");
                            }
                        } else {
                            videoHostView.setValidationError(isValidationInvoked,true, "");
                        }

					} else if (elementId.equals("@price*") && etPrice != null) {
						if ((etPrice.getText().length() <= 0)) {
							etPrice.setValidationError(isValidationInvoked, false, null);
						} else {
							etPrice.setValidationError(isValidationInvoked, true, "");
						}
					} else if (elementId.equals("@area*") && etArea != null) {
						// Unparseable text counts as 0, so both "abc" and "0" are marked as
						// errors.
						double value;
						try {
							value = Double.parseDouble(etArea.getText().toString());

						} catch (Exception e) {
							value = 0;
						}

						if ((etArea.getText().length() <= 0)) {
							etArea.setValidationError(isValidationInvoked, false, null);
						} else if (value == 0) {
							etArea.setValidationError(isValidationInvoked, false, null);
						} else {
							etArea.setValidationError(isValidationInvoked, true, null);
						}

                    } else if (elementId.equals("@deposit_title") && etDeposit != null && etDeposit.getVisibility() == View.VISIBLE) {
                        // The deposit is checked only while it is visible, which is only when the
                        // purpose is not a sale.
                        if ((etDeposit.getText().length() <= 0)) {
                            etDeposit.setValidationError(isValidationInvoked, false, null);
                        } else {
                            etDeposit.setValidationError(isValidationInvoked, true, null);
                        }

                    } else if (elementId.equals("@propertyDescription"
                            + DataManager.getInstance(context)
                            .getAppConfigurations().getAppSettings()
                            .getDefaults().getLanguage())
                            && description != null) {

                        // After checking, the description slider is turned to its default page.
                        if (Utils.isEmptyString(description.getText())) {
                            description.setValidationError(isValidationInvoked, false, null);
                        } else {
                            description.setValidationError(isValidationInvoked, true, null);

                        }
                        if (parentView.findViewWithTag("@propertyDescription") != null) {
                            ((MultiEditTextSlider) parentView.findViewWithTag("@propertyDescription"))
                                    .setDefaultPagerItem();

                        }

                    } else if (elementId.equals("@propertyDescription")
                        && description != null) {
                    if (Utils.isEmptyString(description.getText())) {
                        description.setValidationError(isValidationInvoked, false, null);

                    } else {
                        description.setValidationError(isValidationInvoked, true, null);

                    }
                } else if (elementId.equals("@propertyTitle"
                        + DataManager.getInstance(context)
                        .getAppConfigurations().getAppSettings()
                        .getDefaults().getLanguage())
                        && etTitle != null) {

                    // The per-language title is checked, and then the title slider is turned to
                    // its default page.
                    if (Utils.isEmptyString(etTitle.getText())) {
                        etTitle.setValidationError(isValidationInvoked, false);

                    } else {
                        etTitle.setValidationError(isValidationInvoked, true);

                    }
                    if (parentView.findViewWithTag("@propertyTitle") != null) {
                        ((MultiEditTextSlider) parentView.findViewWithTag("@propertyTitle")).setDefaultPagerItem();

                    }

                } else if (elementId.equals("@propertyTitle")
                        && etTitle != null) {

                    if (Utils.isEmptyString(etTitle.getText())) {
                        etTitle.setValidationError(isValidationInvoked, false);

                    } else {
                        etTitle.setValidationError(isValidationInvoked, true);

                    }

                } else if (elementId.equals("@selectedLocation")) {
                    // The location counts as set only when a locality id is stored; the
                    // select-location button shows the marker.
                    if ((!addPropertyMap.containsKey("@locality_id"))) {
                        ((Button2) parentView
                                .findViewWithTag("@selectLocation_cap@"))
                                .setValidationError(isValidationInvoked, false);
                    } else {
                        ((Button2) parentView
                                .findViewWithTag("@selectLocation_cap@"))
                                .setValidationError(isValidationInvoked, true);
                    }

                } else if (elementId.equals("@type_radio_list")) {

                    // -1 means no type button is checked; the radio group's background shows the
                    // error.
                    if ((type.getCheckedRadioButtonId()) == -1) {
                        isValid = false;
                        uiTranslator.changeBackgroundOfRadioGroup(isValidationInvoked,
                                type, false, context);

                    } else {

                        uiTranslator.changeBackgroundOfRadioGroup(isValidationInvoked,
                                type, true, context);
                    }
                }
                // validating a single element never reports the form as valid
                isValid = false;

        } else {
            // Every later single-field check now passes true to setValidationError.
            isValidationInvoked = true;
            if (phoneNumber != null) {
                // When the landline has length rules and text, validation stops at once and
                // returns false if isValitdateMinMaxCharaterLength returns true. The other checks
                // do not run then, and the flags keep their previous values.
                if (phoneNumber.isToValidateMinMaxLength() && phoneNumber.getText().length() > 0) {
					if (phoneNumber.isValitdateMinMaxCharaterLength()) {
						return false;

					}
                } else {
                    phoneNumber.isValitdateMinMaxCharaterLength();
                }
            }

			// The video check is the same as the single-field one, but its result goes into
			// isVideoUrlValid; it is skipped when no video field exists.
			if (videoHostView != null) {

				if (videoHostView.getText().length() > 0) {

					if (!(videoHostView.getText().contains(videoHostView.getSpinnerSelectedValue()))) {
						videoHostView.setValidationError(isValidationInvoked, false, null);
						isVideoUrlValid = false;
					} else {
						videoHostView.setValidationError(isValidationInvoked, true, null);
						isVideoUrlValid = true;

					}
				} else {
					videoHostView.setValidationError(isValidationInvoked, true, null);
					isVideoUrlValid = true;

				}
			}

                // The area is checked as in the single-field case, but the result goes only into
                // isAreaValid.
                double value = 0;
                try {
                    value = Double.parseDouble(etArea.getText().toString());

                } catch (Exception e) {
                }

                if ((etArea.getText().length() <= 0)) {
                    etArea.setValidationError(isValidationInvoked, false,null);
                    isAreaValid = false;
                } else if (value == 0) {
                    etArea.setValidationError(isValidationInvoked, false,null);
                    isAreaValid = false;

                } else {
                    etArea.setValidationError(isValidationInvoked, true, null);
                    isAreaValid = true;

                }
                // An empty price makes the form invalid.
                if ((etPrice.getText().length() <= 0)) {
                    if (etPrice.getText().isEmpty()) {
                        etPrice.setValidationError(isValidationInvoked, false,null);
                    }
                    isValid = false;
                } else {
                    etPrice.setValidationError(isValidationInvoked, true,null);
                }

                // The deposit is required only while it is visible.
                if (etDeposit != null && (etDeposit.getText().length() <= 0 && etDeposit.getVisibility() == View.VISIBLE)) {
                    if (etDeposit.getText().isEmpty()) {
                        etDeposit.setValidationError(isValidationInvoked, false, null);
                    }
                    isValid = false;
                } else if (etDeposit != null && etDeposit.getVisibility() == View.VISIBLE) {
                    etDeposit.setValidationError(isValidationInvoked, true, null);
                }

                // An empty description marks an error, makes the form invalid and turns its slider
                // to the default page so the error is on screen.
                if ((description != null)
                        && Utils.isEmptyString(description.getText())) {
                    description.setValidationError(isValidationInvoked, false,null);
                    isValid = false;
                    if ((parentView.findViewWithTag("@propertyDescription") != null)
                            && (parentView.findViewWithTag("@propertyDescription") instanceof MultiEditTextSlider)) {

                        ((MultiEditTextSlider) parentView.findViewWithTag("@propertyDescription"))
                                .setDefaultPagerItem();
                    }

                } else if (description != null) {
                    description.setValidationError(isValidationInvoked, true,null);

                }

                // The title is handled the same way as the description.
                if ((etTitle != null)
                        && Utils.isEmptyString(etTitle.getText())) {
                    etTitle.setValidationError(isValidationInvoked, false);

                    if ((parentView.findViewWithTag("@propertyTitle") != null)
                            && (parentView.findViewWithTag("@propertyTitle") instanceof MultiEditTextSlider)) {

                        ((MultiEditTextSlider) parentView
                                .findViewWithTag("@propertyTitle"))
                                .setDefaultPagerItem();
                    }

                    isValid = false;

                } else if (etTitle != null) {
                    etTitle.setValidationError(isValidationInvoked, true);

                }

                // A missing locality marks the select-location button and makes the form invalid.
                if ((!addPropertyMap.containsKey("@locality_id"))) {
                    ((Button2) parentView
                            .findViewWithTag("@selectLocation_cap@"))
                            .setValidationError(isValidationInvoked, false);
                    isValid = false;
                } else {
                    ((Button2) parentView
                            .findViewWithTag("@selectLocation_cap@"))
                            .setValidationError(isValidationInvoked, true);
                }

                // An unchecked type group makes the form invalid.
                if ((type.getCheckedRadioButtonId()) == -1) {
                    isValid = false;
                    uiTranslator.changeBackgroundOfRadioGroup(isValidationInvoked,
                            type, false, context);

                } else {

                    uiTranslator.changeBackgroundOfRadioGroup(isValidationInvoked,
                            type, true, context);
                }
            }
		return isValid;
	}

	/**
	 * Create Quota Request going to the server
	 */
	private void createQuotaRequest() {
		// Sends the "Quota" server request, with the logged-in user's auth key when there is one.
		// The reply reaches onQuotoResponceRecieved because this fragment is the controller's
		// listener.
		HashMap<String, String> results = new HashMap<String, String>();

		WebServerHitObject apiObject = DataManager.getInstance(context)
				.getWebServerHit("Quota", false);
		ServerController serverController = new ServerController(context,
				screenId, apiObject, AddPropertyFragment.this);
		if (CacheHandler.getLastLoggedInUserInfo(context) != null) {
			results.put("@auth_key", CacheHandler.getLastLoggedInUserInfo(context).getAuth_key());
		}
		serverController.initializeRequest(results, 0, true, true, true);

	}

	/**
	 * True as soon as any of type, area, price, title, mobile, phone or deposit has input; fields
	 * that are not configured are ignored.
	 */
	private boolean isDataPopulated() {
		RadioGroup type = ((RadioGroup) parentView
				.findViewWithTag("@type_radio_list"));
		DetailInputView etArea = (DetailInputView) parentView
				.findViewWithTag("@area*");
		DetailInputView etPrice = (DetailInputView) parentView
				.findViewWithTag("@price*");

		InputText mobileNumber = (InputText) parentView
				.findViewWithTag("@contactPersonMobileNumber");

		InputText phoneNumber = (InputText) parentView
				.findViewWithTag("@contactPersonPhoneNumber");

		DetailInputView etDeposit = (DetailInputView) parentView
				.findViewWithTag("@deposit_title");

		InputText etTitle = ((InputText) parentView
				.findViewWithTag("@propertyTitle"
						+ DataManager.getInstance(context)
								.getAppConfigurations().getAppSettings()
								.getDefaults().getLanguage()));

		return (type != null && type.getCheckedRadioButtonId() > -1)
				|| (etArea != null && etArea.getText().length() > 0)
				|| (etPrice != null && etPrice.getText().length() > 0)
				|| (etTitle != null && etTitle.getText().length() > 0)
				|| (mobileNumber != null && mobileNumber.getText().length() > 0)
				|| (phoneNumber != null && phoneNumber.getText().length() > 0)
				|| (etDeposit != null && etDeposit.getText().length() > 0);
	}

	/**
	 * Returns a rotated copy of the source, or null when memory runs out during the copy.
	 */
	private Bitmap rotateImage(Bitmap source, float angle) {
		Bitmap bitmap = null;
		Matrix matrix = new Matrix();
		matrix.postRotate(angle);
		try {
			bitmap = Bitmap.createBitmap(source, 0, 0, source.getWidth(),
					source.getHeight(), matrix, true);
		} catch (OutOfMemoryError err) {
			err.printStackTrace();
		}
		return bitmap;
	}

	/**
	 * Reads the EXIF orientation of the file at path and rotates the bitmap by 90, 180 or 270
	 * degrees to match. Any other value, or a file that cannot be read, returns the bitmap
	 * unchanged.
	 */
	private Bitmap imageOreintationValidator(Bitmap bitmap, String path) {
		ExifInterface ei;
		int orientation;
		Bitmap rotatedBitmap = bitmap;

		try {

			ei = new ExifInterface(path);
			orientation = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION,
					ExifInterface.ORIENTATION_NORMAL);

			switch (orientation) {

			case ExifInterface.ORIENTATION_ROTATE_90:
				rotatedBitmap = rotateImage(bitmap, 90);
				break;

			case ExifInterface.ORIENTATION_ROTATE_180:
				rotatedBitmap = rotateImage(bitmap, 180);
				break;

			case ExifInterface.ORIENTATION_ROTATE_270:
				rotatedBitmap = rotateImage(bitmap, 270);
				break;

			case ExifInterface.ORIENTATION_NORMAL:
			default:
				rotatedBitmap = bitmap;
			}

		} catch (IOException e) {
			e.printStackTrace();
		}

		return rotatedBitmap;
	}

	/**
	 * Handles a multi-select document pick. For each clip item it keeps a persistable read
	 * permission, scales and saves a copy, skips copies already in images, and adds a tile with
	 * the orientation corrected. An empty saved path shows a toast for that item. Tiles are laid
	 * out once after the loop, and the images heading shows the new count.
	 */
	@SuppressLint("NewApi")
	private void addMultipleImage(Intent imageIntent) {

		ClipData clipdata = imageIntent.getClipData();
		if (clipdata != null) {
			if (clipdata.getItemCount() > 0) {
				for (int i = 0; i < clipdata.getItemCount(); i++) {

					mImageCaptureUri = clipdata.getItemAt(i).getUri();

					// Only the read and write grant bits are kept, because
					// takePersistableUriPermission accepts only those flags.
					final int takeFlags = imageIntent.getFlags()
							& (Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);

					context.getContentResolver().takePersistableUriPermission(
							mImageCaptureUri, takeFlags);

					String path = Utils.getPath(context, mImageCaptureUri);

					// The scaled copy gets a new path; duplicate checks compare these saved paths,
					// not the picked Uris.
					String selectedImagePath = ImageUtils
							.scaleAndSaveImageInNewpath(path, mImageCaptureUri,
									context);

					if (selectedImagePath.isEmpty() == false) {

						Bitmap bitmap = ImageUtils.getBitmapFromPath(
								selectedImagePath, null, context);

						if (bitmap != null
								&& !AddPropertyFragment
										.this
										.isImageAlreadyExistInTheList(images,
												selectedImagePath)) {

							if (images != null) {

								PropertyImage image = new PropertyImage();
								image.setPath(selectedImagePath);

								images.add(image);

								ImageView view = new ImageView(context);
								view.setScaleType(ImageView.ScaleType.CENTER_CROP);
								// The orientation is corrected only after the duplicate check, so
								// skipped images are never rotated.
								bitmap = imageOreintationValidator(
										bitmap, selectedImagePath);

								ViewGroup.LayoutParams lparams = new ViewGroup.LayoutParams(
										ViewGroup.LayoutParams.MATCH_PARENT,
										ViewGroup.LayoutParams.MATCH_PARENT);
								view.setLayoutParams(lparams);

								view.setImageBitmap(bitmap);
								allImageViews.add(view);
								gridView.addView(view, null, propertyApiModel,
										image);
								gridView.invalidate();
							}

						}

					} else {

						Toast.makeText(context, Utils.convertToLanguage("@message_invalid_image_path",context), Toast.LENGTH_LONG).show();
					}

				}

				// Laying out and refreshing the grid is posted so it runs once, after all the
				// tiles from this pick were added.
				gridView.post(new Runnable() {

					@Override
					public void run() {

						gridView.setChildLayout();
						gridView.reFreshDraggableView();

					}

				});
			}
		}

		((Heading) parentView.findViewWithTag("@images"))
				.setImageDrawableCount(allImageViews.size());

	}

	/**
	 * Matches by local path only, so remote images, whose path is null, never match.
	 */
	public boolean isImageAlreadyExistInTheList(
			ArrayList<PropertyImage> imageList, String path) {
		for (int x = 0; x < imageList.size(); x++) {
			if (imageList.get(x).getPath() != null
					&& imageList.get(x).getPath().equals(path))
				return true;
		}

		return false;

	}

	/**
	 * The pickers are started on the activity, so their results arrive there; this fragment
	 * handles them in onFragmentActivityResult.
	 */
	@SuppressLint("NewApi")
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

	}

	/**
	 * Show image picker Dialog to pick image either from album or by taking
	 * photo from camera
	 */
	private void showImagePickerDialog() {
		// Asks the media scanner to scan the external storage root before the picker opens.
		context.sendBroadcast(new Intent(
				Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://"
						+ Environment.getExternalStorageDirectory())));

		final String[] items = new String[] {
				Utils.convertToLanguage("@txt_from_camera", context),
				Utils.convertToLanguage("@txt_from_gallery", context) };
		ArrayAdapter<String> adapter = new ArrayAdapter<String>(context,
				android.R.layout.select_dialog_item, items);
		AlertDialog.Builder builder = new AlertDialog.Builder(context);

		builder.setTitle(Utils.convertToLanguage("@txt_select_images", context));
		builder.setAdapter(adapter, new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int item) {
				// Item 0 is the camera. The photo is written to a new timestamped .png file in the
				// app folder, and its Uri is kept in mImageCaptureUri for PickImage.
				if (item == 0) {
					Intent intent = new Intent(
							MediaStore.ACTION_IMAGE_CAPTURE);

					extStorageDirectory = FileUtils.CreateAppFolder(context);
					File file = new File(extStorageDirectory, getString(R.string.app_name) + "_" + String.valueOf(System.currentTimeMillis()) + ".png");

					mImageCaptureUri = Uri.fromFile(file);

					intent.putExtra(MediaStore.EXTRA_OUTPUT, mImageCaptureUri);
					try {
						intent.putExtra("return-data", true);
						((Activity)context).startActivityForResult(intent, PICK_FROM_CAMERA);
					} catch (Exception e) {
						e.printStackTrace();
					}
					dialog.cancel();
				} else {
					// Before API 19 a single image is picked by content type. From API 19 on, the
					// document picker allows several images, which then arrive as clip data.
					if (Build.VERSION.SDK_INT < 19) {
						Intent intent = new Intent();
						intent.setType("image/*");
						intent.setAction(Intent.ACTION_GET_CONTENT);
						((Activity)context).startActivityForResult(intent, PICK_FROM_FILE);

					} else {
						Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
						intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
						intent.addCategory(Intent.CATEGORY_OPENABLE);
						intent.setType("image/*");
						((Activity)context).startActivityForResult(intent, GALLERY_KITKAT_INTENT_CALLED);
					}
				}

			}

		});

		AlertDialog dialog = builder.create();
		dialog.show();
	}

	/**
	 * Reacts to purpose, type and subtype changes. Choosing wanted hides the images, asking first
	 * when images exist; other purposes show the images, collapse the wanted views and refresh
	 * features for the current subtype. A type change loads its subtypes, and a subtype change
	 * updates beds, baths and features. The add-features icon is synced at the end.
	 */
	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId, String label) {

        DetailInputView etPrice = (DetailInputView) parentView.findViewWithTag("@price*");
        DetailInputView etDeposit = (DetailInputView)parentView.findViewWithTag("@deposit_title");
		if (group != null){
			group.invalidate();
		}
		if (DataManager.getInstance(context).getAppConfigurations().getAppSettings().getDefaults().isShowDepositInList()) {
			// With deposits enabled, choosing sale relabels the price and clears and hides the
			// deposit; choosing rent relabels the price as rent and shows the deposit. Both
			// request quota again for listings without a server id.
			if (group != null && group.getTag().equals("@purpose_radio_list") && label.equals(Utils.convertToLanguage("@forSale",context))) {
                    if (addPropertyMap != null && !addPropertyMap.containsKey("@property_id")) {
                        createQuotaRequest();
                    }
                    etPrice.setTextViewText(Utils.convertToLanguage("@price*",context));
				if (etDeposit != null){
					etDeposit.setText("");
					etDeposit.setVisibility(View.GONE);
				}
			} else if (group != null && group.getTag().equals("@purpose_radio_list") && label.equals(Utils.convertToLanguage("@toRent",context))){
					etPrice.setTextViewText(Utils.convertToLanguage("@rent",context));
					if (addPropertyMap != null && !addPropertyMap.containsKey("@property_id")) {
						createQuotaRequest();
					}
					if (etDeposit != null)
					etDeposit.setVisibility(View.VISIBLE);
				}
			}

		// A type change is validated at once, so its error marker clears.
		if (group != null && group.getTag().equals("@type_radio_list")) {

			validation("@type_radio_list");


		}

		if (group != null && group.getTag().equals("@purpose_radio_list") && label.equals(Utils.convertToLanguage("@wanted", context))) {
			// purposeExpansion is false when the checked id is 2 and true otherwise; lastExpansion
			// follows it.
			if (checkedId == 2) {
				purposeExpansion = false;
			} else {
				purposeExpansion = true;
			}
			lastExpansion = purposeExpansion;
			// Existing images are discarded only after the user confirms. Yes clears both lists
			// and the tiles and shows the wanted view; No checks the previous purpose button
			// again. event is set to "wanted" after the dialog is shown, so the answer takes that
			// branch.
			if (images.size() > 0) {
				Dialogs.showConfirmationDialogYesNo(
						context,
						Utils.convertToLanguage("@message_pending_images",
								context),
						new Dialogs.ConfirmationDialogCallBack() {

							@Override
							public void onDialogPositiveButtonResponse(
                                    String key) {
								try {

									if (key.equals("@Yes")) {
										if (event.equals("gps")
                                                && context != null) {
											context.startActivity(new Intent("android.settings.LOCATION_SOURCE_SETTINGS"));
										} else if (event.equals("wanted")) {

											allImageViews.clear();
											images.clear();
											clearDragableView();

											showWantedView();
                                        }
                                    } else if (key.equals("@No")) {
										if (event.equals("wanted")) {
                                       ((RadioButton) parentView.findViewWithTag("@purpose_radio_list").findViewById(selectedRadioButtonId)).setChecked(true);
                                   }
									}

								} catch (Exception e) {
									e.printStackTrace();
                                }

                            }
                        });
                event = "wanted";
                } else {
                   showWantedView();
                }

               } else if (group != null
                       && group.getTag().equals("@purpose_radio_list") && !label.equals(Utils.convertToLanguage("@wanted", context))) {
               // Remembered so that a declined switch to wanted can return to this button.
               selectedRadioButtonId = group.getCheckedRadioButtonId();
               // Quota follows the same rule as in onCreateView: no request, or one that is
               // neither idle nor in process.
               if (addPropertyMap != null && !addPropertyMap.containsKey("@property_id")) {
                   if (propertyApiModel != null && propertyApiModel.getProperty_api_request_status() != PropertyApiRequestController.IsRequestInProcess && propertyApiModel.getProperty_api_request_status() != PropertyApiRequestController.IsRequestIdle) {
                       createQuotaRequest();
                   } else if (propertyApiModel == null) {
                       createQuotaRequest();
                   }
               }

               if (parentView.findViewWithTag("@wantedForRadioList") != null) {
                   if (checkedId == 2) {
                       purposeExpansion = false;

                   } else {
                       purposeExpansion = true;

                   }
                   final View radioView = parentView
                           .findViewWithTag("@wantedForRadioList");
                   final View wantedHeading = parentView
                           .findViewWithTag("@wantedFor");

                   // Images come back for any non-wanted purpose.
                   parentView.findViewWithTag("@images").setVisibility(
                           View.VISIBLE);

                   gridView.setVisibility(View.VISIBLE);
                   // The wanted views are collapsed only when the state changes from wanted, as
                   // tracked by lastExpansion.
                   if (purposeExpansion && lastExpansion != purposeExpansion) {

                       handler.post(new Runnable() {

                           @Override
                           public void run() {
                               AnimationUtils.collapse(wantedHeading, 0);
                               AnimationUtils.collapse(radioView, 0);

                           }
                       });

                       lastExpansion = purposeExpansion;

                   }

                   // When a subtype is already chosen, its beds, baths and features are shown
                   // again without resetting the dropdowns.
                   if (!lastCheckedIdforTypeChild.equals("")) {
                       handler.post(new Runnable() {

                           @Override
                           public void run() {

                               setBedsBaths(
                                       Integer.parseInt(lastCheckedIdforTypeChild),
                                       false, false);
                               setViewForFeatures();
                               setAddFeatureText(Utils
                                       .getTypesNameFromSyncManager(
                                               context,
                                               getNameValuePairsListAgainstParentId(
                                                       true,
                                                       lastCheckedParentTypeId),
                                               Integer.parseInt(lastCheckedIdforTypeChild)));
                           }
                       });
                   }

               }

           } else if (group != null
                       && (group.getTag().equals("@type_radio_list"))) {
           // A new parent type refills the subtype control with its children. The radio-list
           // variant starts with nothing selected, checks the first button of "group1", and drops
           // stored features.
           final RadioButton radioButton = (RadioButton) group
                       .findViewById(checkedId);
               lastCheckedParentTypeId = radioButton.getTag().toString();
               if ((parentView.findViewWithTag("@subType") instanceof VerticalRadioGroup)) {

                   ((VerticalRadioGroup) parentView
                           .findViewWithTag("@subType"))
                           .setRadioList(
                                   getNameValuePairsListAgainstParentId(
                                           true, radioButton.getTag()
                                               .toString()), -1 + "");
                   resetRadioButtons();

                   if (addPropertyMap.containsKey("selectedFeatures")) {
                       addPropertyMap.remove("selectedFeatures");
                   }

               } else if ((parentView.findViewWithTag("@subType") instanceof CustomGridView)) {
                   // The tile variant selects the first child. Stored features are dropped only
                   // when that child differs from the last one chosen.
                   final CustomGridView tiles = (CustomGridView) parentView.findViewWithTag("@subType");
                   tiles.setGridViewTiles(
                           getNameValuePairsListAgainstParentId(
                                   true,
                                   radioButton.getTag().toString()), 0);
                   // The tiles stay hidden while they are refilled and fade in over 300 ms at the
                   // end.
                   tiles.setVisibility(View.INVISIBLE);

                   if (addPropertyMap.containsKey("selectedFeatures")) {
                       if (Integer.parseInt(tiles.getSelectedValue()) != Integer
                               .parseInt(lastCheckedIdforTypeChild)) {
                           addPropertyMap.remove("selectedFeatures");

                       }
                   }

				// The first tile becomes the chosen subtype. Its badge is removed, and beds and
				// baths follow it with the dropdowns reset.
				lastCheckedIdforTypeChild = "" + tiles.getSelectedValue();

                   final ArrayList<FeaturesGroup> featuresList = DatabaseController.getInstance(context).getFeaturesController().getFeaturesListAgainstTypeIdFromDatabase(lastCheckedIdforTypeChild);

				removeFeaturesCountView();

				setBedsBaths(Integer.parseInt(tiles.getSelectedValue()), false, true);

				// When the subtype has features, the features section is expanded in a handler
				// post; otherwise it is collapsed at once if it was open.
				if (featuresList != null && featuresList.size() > 0) {
					handler.post(new Runnable() {

						@Override
						public void run() {

							setViewForFeatures();
							setAddFeatureText(Utils.getTypesNameFromSyncManager(context, getNameValuePairsListAgainstParentId(true,lastCheckedParentTypeId), Integer.parseInt(tiles.getSelectedValue())));
						}
					});

				} else {
					if (expansion == true) {

						AnimationUtils.collapse(parentView
								.findViewWithTag("@addFeaturesHeader"), 0);
						AnimationUtils.collapse(
								parentView.findViewWithTag("@addFeatures"), 0);

                   }
                   expansion = false;
               }
               AnimationUtils.fadeInAndShowView(tiles, 300);
           }
       } else if (label.equalsIgnoreCase("@subType")) {

           // For the subtype control the checked id is the child type id itself. Choosing a
           // different subtype clears the stored features and the count badge.
           if (addPropertyMap.containsKey("selectedFeatures")) {
               if (checkedId != Integer
                       .parseInt(lastCheckedIdforTypeChild)) {
                   removeFeaturesCountView();

                   addPropertyMap.remove("selectedFeatures");

               }

           }
           lastCheckedIdforTypeChild = "" + checkedId;
           final ArrayList<FeaturesGroup> featuresList = DatabaseController
                   .getInstance(context).getFeaturesController()
                   .getFeaturesListAgainstTypeIdFromDatabase(
                           lastCheckedIdforTypeChild);

           // Beds and baths follow the new subtype, and the dropdowns are reset.
           setBedsBaths(checkedId, false, true);

           if (featuresList != null && featuresList.size() > 0) {
               handler.post(new Runnable() {

                   @Override
                   public void run() {

                       setViewForFeatures();

                       setAddFeatureText(Utils.getTypesNameFromSyncManager(
                               context,
                               getNameValuePairsListAgainstParentId(true,
                                       lastCheckedParentTypeId), checkedId));

                   }
               });

           } else {
               if (expansion == true) {

                   AnimationUtils.collapse(parentView
                           .findViewWithTag("@addFeaturesHeader"), 0);
                   AnimationUtils.collapse(
                           parentView.findViewWithTag("@addFeatures"), 0);

               }
               expansion = false;
           }

       }

       // Keeps the add-features check icon in step with selectedFeatures after any change.
       setButtonIconCheckedUnchecked();

   }

   /**
    * Shows the baths and beds fields only for child type ids listed in the app's type settings.
    * isToReset clears the combined dropdowns first, except on the first restore, where the saved
    * values must stay. Example: an id listed for baths but not for beds shows only the baths
    * field.
    */
   private void setBedsBaths(int checkedId, boolean isFirstTime,
			boolean isToReset) {

        if (isToReset && !isFirstTime) {
            if (getView().findViewWithTag("@combinedBedNBathsSection") != null)
                ((CustomCombinedDropDown) parentView.findViewWithTag("@combinedBedNBathsSection")).resetDropDowns();

		}

		if (Utils.idExistsForStringArray(String.valueOf(checkedId),
				DataManager.getInstance(context).getAppConfigurations()
						.getAppSettings().getTypeSettings().getToShowBaths())) {
			parentView.findViewWithTag("@baths").setVisibility(View.VISIBLE);
		} else {
			parentView.findViewWithTag("@baths").setVisibility(View.GONE);
		}

		if (Utils.idExistsForStringArray(String.valueOf(checkedId),
				DataManager.getInstance(context).getAppConfigurations()
						.getAppSettings().getTypeSettings().getToShowBeds())) {
			parentView.findViewWithTag("@beds").setVisibility(View.VISIBLE);
		} else {
			parentView.findViewWithTag("@beds").setVisibility(View.GONE);
		}

	}

	/**
	 * Checks the first wanted-for option (the last one for right-to-left languages) and hides the
	 * images. When the form is in the wanted state, it expands the wanted views and collapses the
	 * features section if it was open. Callers clear the images first when there were any.
	 */
	private void showWantedView() {
       if (DataManager.getInstance(context).isRightToLeftLanguage()) {
           ((RadioButton) ((RadioGroup) parentView.findViewWithTag("@wantedForRadioList")).getChildAt(((RadioGroup) parentView.findViewWithTag("@wantedForRadioList")).getChildCount() - 1)).setChecked(true);
       } else {
           ((RadioButton) ((RadioGroup) parentView.findViewWithTag("@wantedForRadioList")).getChildAt(0)).setChecked(true);

       }
       final View radioView = parentView
               .findViewWithTag("@wantedForRadioList");
       final View wantedHeading = parentView
               .findViewWithTag("@wantedFor");

       parentView.findViewWithTag("@images").setVisibility(View.GONE);

       gridView.setVisibility(View.GONE);
       if (!purposeExpansion) {

           handler.post(new Runnable() {

               @Override
               public void run() {
                   AnimationUtils.expand(wantedHeading, 0);
                   AnimationUtils.expand(radioView, 0);

               }
           });
           // The features section is collapsed only when a subtype is chosen and the section is
           // currently expanded.
           if (!lastCheckedIdforTypeChild.equals("") && expansion) {
               handler.post(new Runnable() {

                   @Override
                   public void run() {

                       AnimationUtils.collapse(parentView
                               .findViewWithTag("@addFeaturesHeader"), 0);
                       AnimationUtils.collapse(
                               parentView.findViewWithTag("@addFeatures"), 0);

                   }

               });
               expansion = false;
           }

       }

   }

   private void setAddFeatureText(String text) {
		addPropertyMap.put("@type_name", text);
		((Button2) parentView.findViewWithTag("@addFeatures@"))
				.setFeatureTypeText(text);

	}

	/**
	 * Expands the features section when the purpose allows it and the chosen subtype has features,
	 * and collapses it in the wanted state. expansion prevents the same animation from running
	 * twice.
	 */
	private void setViewForFeatures() {

		ArrayList<FeaturesGroup> features = DatabaseController.getInstance(
				context).getFeaturesController()
				.getFeaturesListAgainstTypeIdFromDatabase(
						lastCheckedIdforTypeChild);

		if (purposeExpansion) {

			if (expansion != true) {
				if (features != null && features.size() > 0) {
					AnimationUtils.expand(
							parentView.findViewWithTag("@addFeaturesHeader"), 0);
					AnimationUtils.expand(
							parentView.findViewWithTag("@addFeatures"), 0);
                    expansion = true;
                }
            }

        } else {
           if (purposeExpansion == false && expansion) {
               AnimationUtils.collapse(parentView
                       .findViewWithTag("@addFeaturesHeader"), 0);
               AnimationUtils.collapse(
                       parentView.findViewWithTag("@addFeatures"),0);
				expansion = false;
			}
		}
		setButtonIconCheckedUnchecked();
	}

	/**
	 * Checks the first button of the group tagged "group1".
	 */
	private void resetRadioButtons() {
		RadioButton button = (RadioButton) ((RadioGroup) parentView
				.findViewWithTag("group1")).getChildAt(0);
		button.setChecked(true);

	}

	@Override
	public void onItemClickListner(View view, int position, String id,
			String extra) {

		if (id.equals("@cross")) {

			ImageView v = (ImageView) ((RelativeLayout) gridView
					.getChildAt(position)).getChildAt(0);

			// The view's index in allImageViews locates its PropertyImage, which relies on the two
			// lists sharing one order.
			int imageIndex = allImageViews.indexOf(v);

			gridView.removeViewAt(position);
			gridView.reFreshDraggableView();

			try {

				// Local images have a path; remote images have none and are added to deleteImages
				// instead.
				if (images.get(imageIndex).getPath() != null) {
					// a local image of a property whose syncing failed is
					// removed from the image requests and the draft
					if (ApplicationDataSource
							.getInstance(context)
							.getPropertyApiRequestController()
							.isPropertySyncingFailed(
									addPropertyMap.get("__property_id"))) {
						if (images.get(imageIndex).getPath() != null) {
							int local_image_id = images.get(imageIndex)
									.getLocal_id();

							ApplicationDataSource.getInstance(context)
									.getImageApiRequestController()
									.deleteImageAgainstImageId(local_image_id);

							ApplicationDataSource.getInstance(context)
									.getDraftPropertyController()
									.deleteImageAgainstImageId(local_image_id);

						}

					}
				} else {
					if (deleteImages == null) {
						deleteImages = new ArrayList<PropertyImage>();
					}

					deleteImages.add(images.get(imageIndex));
				}

				images.remove(imageIndex);

			} catch (Exception e) {
				e.printStackTrace();
			}

			// The grid is redrawn 100 ms after the removal, and the images heading shows the new
			// count.
			gridView.postDelayed(new Runnable() {

				@Override
				public void run() {
					gridView.invalidate();
				}
			}, 100);
			allImageViews.remove(v);

			((Heading) parentView.findViewWithTag("@images"))
					.setImageDrawableCount(allImageViews.size());

      } else if (id.equals("@retry")) {
           // Database lookups and status changes run on a new thread; footer and spinner changes
           // are sent back through runOnUiThread.
           new Thread(new Runnable() {
               @Override
               public void run() {

                   if (addPropertyMap.containsKey("__property_id")
                           && addPropertyMap.get("__property_id") != null) {

						int requestType = ApplicationDataSource.getInstance(context).getPropertyApiRequestController().getFailedRequestAgainstPropertyId(addPropertyMap.get("__property_id"));


						// requestType 1, 2 or 3 restarts syncing of the whole property and
						// refreshes the footer from the new request. 4 marks this tile's image and
						// the property's image and API requests as in process, then asks the async
						// controller to sync. Any other value is only logged.
						if (requestType == 1 || requestType == 2 || requestType == 3) {
							PropertyAsyncController.initiateSinglePropertySyncing(context, addPropertyMap.get("__property_id"));
							if (ApplicationDataSource.getInstance(context).getPropertyApiRequestController().checkIfPropertyLocalIdAlreadyExists(addPropertyMap.get("__property_id"))) {
								propertyApiModel = ApplicationDataSource.getInstance(context).getPropertyApiRequestController().getPropertyApiRequestAgainstLocalPropertyId(addPropertyMap.get("__property_id"));

							getActivity().runOnUiThread(new Runnable() {

								@Override
								public void run() {

                                            enableFooterButtonsBasedOnApiRequest(addPropertyScreen, (RelativeLayout) mView.findViewById(123456789), propertyApiModel.getProperty_api_request_status());

									DataManager
											.getInstance(context)
											.getFragmentControllerListner()
											.showHideLoadingSpinner(true, true);
								}
							});


                               }
						} else if (requestType == 4) {
							getActivity().runOnUiThread(new Runnable() {

								@Override
								public void run() {
									DataManager
											.getInstance(context)
											.getFragmentControllerListner()
											.showHideLoadingSpinner(true, true);
								}
							});

							// changing the status of the user uploaded images
							ApplicationDataSource
									.getInstance(context)
									.getImageApiRequestController()
									.changeUploadedImagesStatus(
											addPropertyMap
													.get("__property_id"),
											images.get(position - 1).getLocal_id()
													+ "",
											1);

							ApplicationDataSource
									.getInstance(context)
									.getPropertyApiRequestController()
									.changeUploadingImagesRequestStatusBasedOnPropertyId(
											addPropertyMap.get("__property_id"),
											PropertyApiRequestController.IsRequestInProcess);
							ApplicationDataSource
									.getInstance(context)
									.getPropertyApiRequestController()
									.changeApiRequestStatusBasedOnPropertyId(
											addPropertyMap.get("__property_id"),
											PropertyApiRequestController.IsRequestInProcess);

							DataManager.getInstance(context)
									.getPropertyAsyncController()
									.userRequestedForSyncing();

						} else {
							Logger.e(TAG, "Non of the reqest have failed.There is a problem then.");
						}

					}

				}
			}).start();


		}

	}

	/**
	 * Each edit re-validates only the edited field, identified by its label.
	 */
	@Override
	public void onTextChanged(String text, String label, View v) {
		validation(label);

	}

	/**
	 * This and the other empty callbacks below are events this screen does not use.
	 */
	@Override
	public void onItemLongClick(View parent, int position) {

	}

	@Override
	public void onDialogResponse(String message) {

	}

	@Override
	public void onTabSelected(String name, int index) {

	}

	@Override
	public void onWelcomeResponseReceived(String screenId, String welcomemsg,
			String intromessage) {

	}

	/**
	 * Only failures of this screen's own requests show the message.
	 */
	@Override
	public void onNoInternetConnection(String screenId) {
		if (this.screenId.equals(screenId)) {
			Dialogs.showMessageDialog(
					context,
					Utils.convertToLanguage("@message_internet_error", context));

		}
	}

	@Override
	public void onNoListFound(String screenId, String message) {

	}

	@Override
	public void onServerError(String screenId, String message) {

	}

	@Override
	public void onSearchResults(String screenId,
			ArrayList<PropertyInfo> propertyList, int totalResults,
			ArrayList<ProjectInfo> projectlistings, boolean isDealOfTheWeek) {

	}

	@Override
	public void onLocationsSearchResults(String screenId,
			ArrayList<LocationInfo> locations, int totalResults) {

	}

	@Override
	public void onPropertyDetailFound(String screenId, PropertyInfo info) {

	}

	@Override
	public void onFavouritesListFound(String screenId,
			ArrayList<PropertyInfo> favoritesList) {

	}

	@Override
	public void onActivePropertyFound(String screenId) {

	}

	@Override
	public void onSavedSearchResponse(String screenId,
			ArrayList<SavedSearchInfo> savedSearches) {

	}

	@Override
	public void onLoginResponse(String screenId, UserDataInfo userinfo) {

	}

	@Override
	public void onLoginFailed(String screenId, String infoMessage) {

	}

	@Override
	public void onRegistrationFailed(String screenId, String infoMessage) {

	}

	@Override
	public void onEmailResponse(String screenId, String infoMessage) {

	}

	@Override
	public void onMyPropertyListResponse(String screenId, int propertyCount,
			ArrayList<PropertyInfo> property) {

	}

	@Override
	public void onNoResponse(String screenId, String infoMessage) {

	}

	@Override
	public void onRegisterResponse(String screenId, UserDataInfo userinfo) {

	}

	@Override
	public void onSaveSearchSettingResponse(String screenId,
			String infoMessage, SavedSearchInfo searchInfo) {

	}

	@Override
	public void onUpdateSearchSuccess(String screenId, String infoMessage,
			SavedSearchInfo searchInfo) {

	}

	@Override
	public void onForgotPasswordResponse(String string, boolean isValidResponse) {

	}

	@Override
	public void favouritesReponseListener(boolean isFavouriteFromserver) {

	}

	@Override
	public void onSearchDeleteResponse(String screenId) {

	}

	@Override
	public void onAutoCompleteSelectionListener(View view, int position, long id) {

	}

	@Override
	public void onDailogYesButtonPressedFromLongPress(String string, int condId) {

	}
	
	/**
	 * Public entry point for picker results; cancelled results are ignored. Camera results rely on
	 * mImageCaptureUri being set before capture, and file picks take the returned Uri. Document
	 * picks take a persistable permission on a single Uri, or pass the clip data to
	 * addMultipleImage when the Uri is null.
	 */
	public void onFragmentActivityResult(int requestCode, int resultcode, Intent data) {
		if (resultcode == Activity.RESULT_OK) {
			if (requestCode == PICK_FROM_CAMERA) {
				PickImage(data);
			}else if (requestCode == PICK_FROM_FILE) {
				mImageCaptureUri = data.getData();
				PickImage(data);
			}else if (requestCode == GALLERY_KITKAT_INTENT_CALLED) {
				mImageCaptureUri = data.getData();
				// A null data Uri means several images were picked and are in the clip data.
				if (mImageCaptureUri == null) {
					addMultipleImage(data);

				}else{
					final int takeFlags = data.getFlags()
						& (Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);

				context.getContentResolver().takePersistableUriPermission(
						mImageCaptureUri, takeFlags);
					PickImage(data);
				}
				
			}
		}
		
	}
	
	/**
	 * Scales and saves a copy of the image at mImageCaptureUri's path, also passing the intent's
	 * Uri when there is one. A new path not already in images becomes a PropertyImage, is handed
	 * to the media scanner, and gets a tile with the orientation corrected. The heading count is
	 * updated whenever a copy was made; an empty path shows a toast.
	 */
	private void PickImage(Intent data){
		String PicturePath = null;

		// The path always comes from mImageCaptureUri, which the caller sets before this method
		// runs.
		PicturePath = Utils.getPath(context, mImageCaptureUri);
		String selectedImagePath = "";
		if (data != null) {
			if (data.getData() != null) {
				selectedImagePath = ImageUtils
						.scaleAndSaveImageInNewpath(PicturePath,
								data.getData(), context);
			} else {
				selectedImagePath = ImageUtils
						.scaleAndSaveImageInNewpath(PicturePath, null,
								context);
			}
		} else {
			selectedImagePath = ImageUtils.scaleAndSaveImageInNewpath(
					PicturePath, null, context);
		}

		if (selectedImagePath.isEmpty() == false) {

			Bitmap bitmap = ImageUtils.getBitmapFromPath(selectedImagePath,
					null, context);

			if (bitmap != null) {
				if (images != null) {
					boolean isImageExistInTheList = isImageAlreadyExistInTheList(
							images, selectedImagePath);
					// A duplicate path adds nothing, but the grid is still laid out again below.
					if (!isImageExistInTheList) {
						PropertyImage image = new PropertyImage();

						image.setPath(selectedImagePath);

						images.add(image);

						MediaScannerConnection.scanFile(context,
								new String[] { selectedImagePath }, null,
								new MediaScannerConnection.OnScanCompletedListener() {

									public void onScanCompleted(
											String path, Uri uri) {
										Logger.i("ExternalStorage",
												"Scanned " + path + ":");
										Logger.i("ExternalStorage",
												"-> uri=" + uri);
									}
								});

						ImageView view = new ImageView(context);

						if (DataManager.getInstance(context).isRightToLeftLanguage()) {
							
						}
						view.setScaleType(ImageView.ScaleType.CENTER_CROP);

						// The bitmap shown is rotated to match its EXIF orientation; the saved
						// file itself is not rewritten here.
						view.setImageBitmap(imageOreintationValidator(
								bitmap, selectedImagePath));

						allImageViews.add(view);

						gridView.addView(view, null, propertyApiModel,
								image);
						gridView.invalidate();

					}

					gridView.post(new Runnable() {

						@Override
						public void run() {
							gridView.setChildLayout();
							gridView.reFreshDraggableView();

						}
					});
				}

			}

			((Heading) parentView.findViewWithTag("@images")).setImageDrawableCount(allImageViews.size());
		} else {
			Toast.makeText(context, Utils.convertToLanguage("@message_invalid_image_path", context), Toast.LENGTH_LONG).show();
		}
		
	}

	@Override
	public void onPropertyAddedResponse(String screenId,
			PropertyInfo propertyInfo, String message, int propertyId,
			boolean result) {

	}

	/**
	 * Position of the first entry whose value equals the id, or -1 when none does. Example: values
	 * 4, 7 and 9 with id "7" give 1.
	 */
	private int getIndexAgainstIdinChildList(
			ArrayList<NameValuePairsObject> list, String lastCheckedIdforTypeChild) {
		int index = 0;
		for (NameValuePairsObject nameValuePairsObject : list) {
			if (nameValuePairsObject.getValue().equals(lastCheckedIdforTypeChild)) {
				return index;
				
			}
			index++;
		}
		return -1;
	}

	@Override
	public void onMultiFavoritesAdded(String screenId, String message) {

	}

	@Override
	public void onMultiFavoritesRemoved(String screenId, String message) {

	}

	@Override
	public void onPropertyTypeListResponse(String screenId,
			PropertyType propertyType) {

	}

	@Override
	public void onFeatureListRecieved(
			HashMap<String, ArrayList<FeaturesGroup>> map) {

	}

	@Override
	public void onPullToRefresh() {

	}

	@Override
	public void onProfileSettingsResponse(String screenId, UserDataInfo userInfo) {

	}

	@Override
	public void onInsideItemClickListener(View view, Object data, int position) {

	}

	@Override
	public void onFeaturesAddedResponse(String screenId) {

	}
	
	/**
	 * Applies sync progress from broadcasts. "ImageUploading" extras update one tile's pending,
	 * progress, check and retry markers, found by tags built from the image pid.
	 * "PropertyUploadingStatus" extras update the spinner, footer, inputs and messages. Only
	 * broadcasts for this form's local draft id act on it, except that a status-1 property
	 * broadcast disables the inputs for any draft.
	 */
	public class AddPropertyBroadCastReciever extends BroadcastReceiver {

		@Override
		public void onReceive(Context context, Intent intent) {
			if (context != null) {

				if (intent.getBundleExtra("ImageUploading") != null) {

					Bundle imageUploadingStatusbundle = intent
							.getBundleExtra("ImageUploading");

					// update the UI for the uploading images
					int localPropertyId = imageUploadingStatusbundle
							.getInt("local_property_id");

					int sync_status = imageUploadingStatusbundle.getInt("sync_status");

					float progress = imageUploadingStatusbundle.getFloat("progress");
					Logger.e("imageUploading ... Progress",
                            "(" + progress + ")/(100)");

					// Tile markers are found by tags "_<pid>_p" (pending), "_<pid>_p_bar"
					// (progress), "_<pid>_c" and "_<pid>_retry"; a missing tag is skipped.
					String image_pid = imageUploadingStatusbundle.getString("image_pid");
					String message = imageUploadingStatusbundle.getString("message");

					Logger.e("pid", image_pid);
					// "__property_id" must be numeric here, because it is compared as an int with
					// the broadcast's local id.
					if (addPropertyMap.containsKey("__property_id")
							&& addPropertyMap.get("__property_id") != null
							&& Integer.parseInt(addPropertyMap
									.get("__property_id")) == localPropertyId) {

						// Status 3: hides the pending marker and the progress circle, setting the
						// circle to the reported progress.
						if (3 == sync_status) {

							if (gridView.findViewWithTag("_" + image_pid + "_p") != null) {
								if (gridView.findViewWithTag("_" + image_pid + "_p").getVisibility() == View.VISIBLE) {
									gridView.findViewWithTag(
											"_" + image_pid + "_p").setVisibility(
											View.INVISIBLE);
								}

							}
							if (gridView.findViewWithTag("_" + image_pid + "_p_bar") != null) {

								gridView.findViewWithTag(
										"_" + image_pid + "_p_bar").setVisibility(View.INVISIBLE);
								((HoloCircleSeekBar)gridView
										.findViewWithTag("_" + image_pid
												+ "_p_bar")).setValue((int) progress);

							}

						} else if (2 == sync_status) {

							// Status 2: at 0% or 100%, the pending marker and progress circle are
							// hidden and the check marker is shown. The retry marker is hidden at
							// 0% and shown at 100%. Any message in the broadcast appears as an
							// info strip.
							if (progress == 0) {
								if (gridView.findViewWithTag("_" + image_pid + "_p") != null) {
									gridView.findViewWithTag(
											"_" + image_pid + "_p").setVisibility(
											View.INVISIBLE);

								}
								if (gridView.findViewWithTag("_" + image_pid + "_p_bar") != null) {
									gridView.findViewWithTag(
											"_" + image_pid + "_p_bar").setVisibility(
											View.INVISIBLE);
								}
								if (gridView.findViewWithTag("_"
										+ image_pid
										+ "_retry") != null) {

									gridView.findViewWithTag(
											"_" + image_pid + "_retry").setVisibility(View.INVISIBLE);
								}

								if (gridView.findViewWithTag("_"
										+ image_pid
										+ "_c") != null) {
									if (gridView.findViewWithTag("_"
											+ image_pid
											+ "_c").getVisibility() == View.INVISIBLE) {

										gridView.findViewWithTag(
												"_" + image_pid + "_c").setVisibility(View.VISIBLE);
									}
								}


							} else if (progress == 100) {
								if (gridView.findViewWithTag("_" + image_pid + "_p") != null)
									gridView.findViewWithTag(
											"_" + image_pid + "_p").setVisibility(
											View.INVISIBLE);
								if (gridView.findViewWithTag("_" + image_pid + "_p_bar") != null) {
									gridView.findViewWithTag(
											"_" + image_pid + "_p_bar").setVisibility(View.INVISIBLE);
								}
								if (gridView.findViewWithTag("_"
										+ image_pid
										+ "_retry") != null) {

									gridView.findViewWithTag(
											"_" + image_pid + "_retry").setVisibility(View.VISIBLE);
								}

								if (gridView.findViewWithTag("_"
										+ image_pid
										+ "_c") != null) {
									if (gridView.findViewWithTag("_"
											+ image_pid
											+ "_c").getVisibility() == View.INVISIBLE) {

										gridView.findViewWithTag(
												"_" + image_pid + "_c").setVisibility(View.VISIBLE);
									}
								}

							}
							if (message != null) {

								DataManager
										.getInstance(context)
										.getFragmentControllerListner()
										.showInfoMessageStrip(
												message,
												0);
							}

						} else if (1 == sync_status) {

							// Status 1: hides the pending marker and shows the progress circle
							// with the reported value.
							if (gridView.findViewWithTag("_" + image_pid + "_p") != null
									&& gridView.findViewWithTag("_" + image_pid + "_p").getVisibility() == View.VISIBLE) {
								gridView.findViewWithTag("_" + image_pid + "_p")
										.setVisibility(View.INVISIBLE);
							}
							if (gridView.findViewWithTag("_" + image_pid + "_p_bar") != null) {
								gridView.findViewWithTag("_" + image_pid + "_p_bar")
										.setVisibility(View.VISIBLE);
								((HoloCircleSeekBar) gridView
										.findViewWithTag("_" + image_pid
												+ "_p_bar")).setValue((int) progress);
							}

						} else if (sync_status == 0) {

							// Status 0: only the pending marker is shown; progress, check and
							// retry are hidden.
							if (gridView.findViewWithTag("_" + image_pid + "_p") != null
									&& gridView.findViewWithTag("_" + image_pid + "_p").getVisibility() == View.INVISIBLE) {
								gridView.findViewWithTag("_" + image_pid + "_p")
										.setVisibility(View.VISIBLE);
							}
							if (gridView.findViewWithTag("_" + image_pid + "_p_bar") != null
									&& gridView.findViewWithTag("_" + image_pid + "_p_bar").getVisibility() == View.VISIBLE) {
								gridView.findViewWithTag("_" + image_pid + "_p_bar")
										.setVisibility(View.INVISIBLE);
							}
							if (gridView.findViewWithTag("_" + image_pid + "_c") != null
									&& gridView.findViewWithTag("_" + image_pid + "_c").getVisibility() == View.VISIBLE) {
								gridView.findViewWithTag("_" + image_pid + "_c")
										.setVisibility(View.INVISIBLE);
							}
							if (gridView.findViewWithTag("_" + image_pid + "_retry") != null
									&& gridView.findViewWithTag("_" + image_pid + "_retry").getVisibility() == View.VISIBLE) {
								gridView.findViewWithTag("_" + image_pid + "_retry")
										.setVisibility(View.INVISIBLE);
							}
						}
					}
				} else if (intent.getBundleExtra("PropertyUploadingStatus") != null) {

					Bundle PropertyUploadingStatus = intent
							.getBundleExtra("PropertyUploadingStatus");

					// update the UI for the uploading property
					int property_id = PropertyUploadingStatus
							.getInt("local_property_id");
					int sync_status = PropertyUploadingStatus
							.getInt("sync_status");
					// The remote id is used only to make the listing hot after a successful
					// upload.
					String remotePropertyId = PropertyUploadingStatus.getString("remote_property_id");

					if (3 == sync_status) {
						// the property has been uploaded

						if (addPropertyMap.containsKey("__property_id")
								&& addPropertyMap.get("__property_id") != null) {
							int property_id_local = Integer.parseInt(addPropertyMap.get("__property_id"));

							if (property_id_local == property_id) {

								DataManager
										.getInstance(context)
										.getFragmentControllerListner()
										.showHideLoadingSpinner(false,
												false);

								// The request is reloaded, and the footer gets the raw status 3.
								propertyApiModel = ApplicationDataSource
										.getInstance(context)
										.getPropertyApiRequestController()
										.getPropertyApiRequestAgainstLocalPropertyId(
												String.valueOf(property_id));

								enableFooterButtonsBasedOnApiRequest(
										addPropertyScreen,
										(RelativeLayout) mView
												.findViewById(123456789),
										sync_status);

								DataManager
										.getInstance(context)
										.getFragmentControllerListner()
										.showInfoMessageStrip(
												Utils.convertToLanguage(
														"@message_txt_for_Uploaded_property",
														context),
												1);

								// After the upload, the user is asked about making the listing
								// hot; a No answer moves on from this screen.
								Dialogs.showConfirmationDialogYesNo(context, Utils.convertToLanguage("@message_property_hot", context), new Dialogs.ConfirmationDialogCallBack() {

									@Override
									public void onDialogPositiveButtonResponse(
                                                String key) {

										if (key.equalsIgnoreCase("@yes")) {


											// Purpose "1" needs a price other than "0". Purpose
											// "2" needs a deposit or a price other than "0".
											// Otherwise a no-price message is shown and the user
											// moves on.
											if (addPropertyMap.containsKey("@price")
                                                        && !addPropertyMap.get("@price").equals("0")
                                                        && addPropertyMap.containsKey("@purpose_id") && addPropertyMap.get("@purpose_id").equals("1")) {

												DataManager.getInstance(context).getFragmentControllerListner().InitiateRequestToMakePropertyHot(remotePropertyId);

                                                }else if((addPropertyMap.containsKey("@deposit") && !addPropertyMap.get("@deposit").equals("0")
                                                        || addPropertyMap.containsKey("@price") && !addPropertyMap.get("@price").equals("0")) && addPropertyMap.containsKey("@purpose_id") && addPropertyMap.get("@purpose_id").equals("2")) {
												DataManager.getInstance(context).getFragmentControllerListner().InitiateRequestToMakePropertyHot(remotePropertyId);

										} else {
											DataManager
													.getInstance(context)
													.getFragmentControllerListner()
													.showInfoMessageStrip(
															Utils.convertToLanguage("@message_no_price_set_to_make_it_hot", context),
															0);
											MainActivity.onUploadNavigateFromScreen(getActivity(), context);

										}

									} else if (key
											.equalsIgnoreCase("@No")) {
										MainActivity.onUploadNavigateFromScreen(getActivity(), context);

									}

								}
							});

								
								// The inputs are locked once the upload has completed.
								disableView(addPropertyScreen,
										uiTranslator);

							}

						}

					} else if (2 == sync_status) {
						// the property syncing has failed
						if (addPropertyMap.containsKey("__property_id")
								&& addPropertyMap.get("__property_id") != null) {

							// Only a failure for this form's draft changes its footer, message and
							// inputs.
							int property_id_local = Integer.parseInt(addPropertyMap.get("__property_id"));
							if (property_id_local == property_id) {

								DataManager
										.getInstance(context)
										.getFragmentControllerListner()
										.showHideLoadingSpinner(false,
												false);

								propertyApiModel = ApplicationDataSource
										.getInstance(context)
										.getPropertyApiRequestController()
										.getPropertyApiRequestAgainstLocalPropertyId(
												String.valueOf(property_id));

								enableFooterButtonsBasedOnApiRequest(
										addPropertyScreen,
										(RelativeLayout) mView
												.findViewById(123456789),
										sync_status);

								// Error types 1, 2 and 3 show the quota message.
								if (4 != PropertyUploadingStatus
										.getInt("property_error_type")
										&& (1 == PropertyUploadingStatus
												.getInt("property_error_type")
										|| 3 == PropertyUploadingStatus
												.getInt("property_error_type")
										|| 2 == PropertyUploadingStatus
												.getInt("property_error_type"))) {

									DataManager
											.getInstance(
													context)
											.getFragmentControllerListner()
											.showInfoMessageStrip(
													Utils.convertToLanguage(
															"@message_txt_QuotaExpired",
															context),
													0);
								}
								// The inputs are enabled again after a failure, so the draft can
								// be edited.
								enableViews(addPropertyScreen,
										uiTranslator);

							}
						}
					} else if (1 == sync_status) {
						// the property is syncing
						if (addPropertyMap.containsKey("__property_id")
								&& addPropertyMap.get("__property_id") != null
								&& property_id == Integer.parseInt(addPropertyMap
										.get("__property_id"))) {
							// While this draft syncs, the spinner and the syncing strip are shown.
							DataManager
									.getInstance(context)
									.getFragmentControllerListner()
									.showHideLoadingSpinner(true,
											true);
							DataManager
									.getInstance(
											context)
									.getFragmentControllerListner()
									.showInfoMessageStrip(
											Utils.convertToLanguage(
													"@message_txt_for_Syncing",
													context),
											2);
						}

						disableView(addPropertyScreen,
								uiTranslator);
					}

				}

			}

		}
	}

	@Override
	public void onSeekbarChangeListener(
			CustomMultipleSelectionButton customSeekBarView, int progress,
			boolean fromUser) {

	}

	@Override
	public void onSeekbarValueChanged(long lowValue, long highValue) {

	}

	@Override
	public void onScrollY(boolean isScrolldown, String viewTag) {

	}

	@Override
	public void onItemSelected(int position, long id, String label) {

	}

	@Override
	public void onKeyBoardShowOrHide(boolean isKeyboardOpen) {

	}

	@Override
	public void onStartSearchForNextPage(String screenId, int pageSize) {

	}

	@Override
	public void onDialogPositiveButtonResponse(String msg) {

	}

	@Override
	public void onCurrenciesListFound(
			HashMap<String, CurrencyInfo> unitsHashMap) {

	}

	@Override
	public void onAreaUnitsListFound(ArrayList<AreaUnitInfo> areaUnitsList) {

	}

	@Override
	public void onAdvertisementResponse(
			ArrayList<AdvertisementInfo> advertisementInfo) {

	}

	/**
	 * After a drag the form scrolls to the bottom, where the grid was added.
	 */
	@Override
	public void onRearrange(int oldIndex, int newIndex) {
		parentScrollView.fullScroll(View.FOCUS_DOWN);
	}

	@Override
	public void onProjectDetailFound(String screenId, ProjectInfo projectInfo) {

	}

	@Override
	public void onLogoutResponse(String screen, String logoutMessage) {

	}

	@Override
	public void onCallButtonPressed(View v, String phone) {

	}

	@Override
	public void openLink(View v, String id, String url) {

	}

	@Override
	public void onLocationDeleRequest(ArrayList<LocationInfo> locationsList) {

	}

	@Override
	public void onStaticScreenResponse(String screenId,
			ArrayList<StaticScreenInfo> screenArray) {

	}

	@Override
	public void onPageSelected(int position, String title) {

	}

	@Override
	public void onVideoHostResponse(String screenId, String[] response) {

	}

	/**
	 * The JSON is parsed into Quota only while the fragment has arguments, and the result is then
	 * reported.
	 */
	@Override
	public void onQuotoResponceRecieved(String id, String responce) {

		Gson json = new Gson();
		if (bundle != null) {
			Quota quota = json.fromJson(responce, Quota.class);
			notifyUserQuota(quota);
		}

	}

	/**
	 * Warns when the selected purpose has no remaining quota. If both remaining counts are 0, a
	 * general message is shown; otherwise a purpose-specific message appears when only that
	 * purpose's count is 0. Example: purpose "2" with 3 buy and 0 rent left shows the rent
	 * message. The loading spinner is hidden in every case.
	 */
	private void notifyUserQuota(Quota quota) {
		final String buy = PropertyPurpose.Buy
				.getValue();
		final String rent = PropertyPurpose.Rent
				.getValue();

		int buyQuota = quota.getRemaining_basic_1();
		int rentQuota = quota.getRemaining_basic_2();

		String purpose_id = null;
		if (parentView != null) {
			RadioGroup grp = (RadioGroup) parentView
					.findViewWithTag("@purpose_radio_list");
			if (grp != null) {
				int checkedRadioBtn = grp.getCheckedRadioButtonId();
				RadioButton btn = (RadioButton) grp
						.findViewById(checkedRadioBtn);
				// With nothing checked, purpose_id stays null and no message is shown.
				if (btn != null && checkedRadioBtn != (-1)) {
					purpose_id = btn.getTag().toString();
				}
			}
		}

		if (purpose_id != null) {
			if (purpose_id.equals(buy)) {
				if (buyQuota == 0 && rentQuota == 0) {
					DataManager
							.getInstance(context)
							.getFragmentControllerListner()
							.showInfoMessageStrip(
									Utils.convertToLanguage("@msg_non_quota",
											context),
									2);

				} else if (buyQuota == 0) {
					DataManager
							.getInstance(context)
							.getFragmentControllerListner()
							.showInfoMessageStrip(
									Utils.convertToLanguage("@msg_buy_quota",
											context),
									2);

				}
			} else if (purpose_id.equals(rent)) {
				if (buyQuota == 0 && rentQuota == 0) {
					DataManager
							.getInstance(context)
							.getFragmentControllerListner()
							.showInfoMessageStrip(
									Utils.convertToLanguage("@msg_non_quota",
											context),
									2);

				} else if (rentQuota == 0) {
					DataManager
							.getInstance(context)
							.getFragmentControllerListner()
							.showInfoMessageStrip(
									Utils.convertToLanguage("@msg_rent_quota",
											context),
									2);

				}
			}
		}

		DataManager
				.getInstance(context)
				.getFragmentControllerListner()
				.showHideLoadingSpinner(false,
						false);

	}

	/**
	 * A non-empty selectedFeatures checks the add-features icon; an empty one unchecks it.
	 */
	private void setButtonIconCheckedUnchecked() {
		if (selectedFeatures != null && selectedFeatures.size() > 0) {
			((Button2) parentView.findViewWithTag("@addFeatures@"))
					.setButtonIconChecked();

		} else if (selectedFeatures != null && selectedFeatures.size() <= 0) {
			((Button2) parentView.findViewWithTag("@addFeatures@"))
					.setButtonIconUnChecked();

		}
	}

	/**
	 * The count badge appears only when features were stored in the map.
	 */
	private void showFeaturesCountView() {
		if (addPropertyMap.containsKey("selectedFeatures")) {
			((Heading) parentView.findViewWithTag("@addFeaturesHeader")).setImageDrawableCount(selectedFeatures.size());
        }
    }

    /**
     * Removes the badge and clears selectedFeatures, but only when the features header exists.
     */
    private void removeFeaturesCountView() {
		if (parentView != null
				&& parentView.findViewWithTag("@addFeaturesHeader") != null) {
			((Heading) parentView.findViewWithTag("@addFeaturesHeader"))
					.removeSubscriptView();
			selectedFeatures.clear();
		}
	}

}
