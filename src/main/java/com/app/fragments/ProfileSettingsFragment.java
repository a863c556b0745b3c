/*
 * Builds the profile settings screen for a logged-in user from a configured screen description,
 * fills its inputs from the cached user record, and sends edits to the server. onCreateView wraps
 * the inflated layout in a RelativeLayout and draws the elements and the footer. initData then
 * looks the generated inputs up by tag and loads values into them; users who are not logged in are
 * sent to the login screen instead. Tapping update runs isValidated and updateUserProfileSettings,
 * which posts a request through ServerController, and the result comes back through
 * onProfileSettingsResponse or the error callbacks, each of which checks screenId first. userInfo
 * is the shared in-memory record that these steps read, change and write back to CacheHandler.
 */
package com.app.fragments;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.InputType;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.app.analytics.TrackingController;
import com.app.interfaces.Events;
import com.app.managers.DataManager;
import com.app.managers.UiTranslator;
import com.app.models.NameValuePairsObject;
import com.app.models.ParcelableHashMap;
import com.app.models.ScreensObject;
import com.app.models.data.UserDataInfo;
import com.app.server_controllers.ServerController;
import com.app.servermodels.WebServerHitObject;
import com.app.uimodels.AppFragment;
import com.app.uimodels.CustomCheckbox;
import com.app.uimodels.CustomMultipleSelectionButton;
import com.app.uimodels.DetailInputView;
import com.app.uimodels.InputText;
import com.app.utils.AnimationConstants;
import com.app.utils.CacheHandler;
import com.app.utils.Dialogs;
import com.app.utils.Utils;
import com.app.utils.UtilsUserRegistration;
import com.ihome.ihomeapp.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;

public class ProfileSettingsFragment extends AppFragment implements Events, Serializable {
	private final static long serialVersionUID = 1L;
	/**
	 * Stays 0 unless the screen settings give a positive padding, which is then applied equally to
	 * all four sides of parentView.
	 */
	private int padding = 0;
	/**
	 * Built only when the user taps the verification label, and handed to the number verification
	 * screen inside the bundle.
	 */
	private ParcelableHashMap persistanceData;
	/**
	 * Becomes true on the first full validation (null label) and stays true for the fragment's
	 * life. Until then, per-field checks from onTextChanged pass false to setValidationError.
	 */
	boolean isValidationInvoked = false;

	ScreensObject profileSettingScreen;
	LinearLayout parentView;
	LinearLayout topView;
	DetailInputView currency;
	DetailInputView area;
	DetailInputView language;
	UserDataInfo userInfo;
	UiTranslator uiTranslator;
	/**
	 * Root view returned to the host. The inflated layout is child 0 and the footer is inserted at
	 * index 1, so the two can be positioned against each other.
	 */
	private RelativeLayout mmView;

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Every view reference and the user record are cleared here, so initData must run again on
		// the next onCreateView to look up views and reload userInfo from the cache.
		profileSettingScreen = null;
		userInfo = null;
		parentView = null;
		topView = null;
		currency = null;
		area = null;
		language = null;
		mmView = null;
	}

	@Override
	public void onResume() {
		super.onResume();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		super.onCreateView(inflater, container, savedInstanceState);
		View view = inflater.inflate(R.layout.fragment_layout, container, false);
		// The inflated layout is wrapped so that drawFooter can add a bottom-aligned footer as a
		// sibling of it.
		mmView = new RelativeLayout(view.getContext());
		mmView.addView(view);
		context = mmView.getContext();
		bundle = getArguments();
		profileSettingScreen = DataManager.getInstance(context).getAppConfigurations().getScreenByName("@scrProfileSettings");
		// getArguments returns null when no arguments were supplied, so an empty Bundle is created
		// because later steps write keys into it.
		if (bundle == null)
			bundle = new Bundle();
		// The value stored under LastScreen travels with this bundle into later navigation,
		// including the one done by onLeftButtonPressed.
		bundle.putString("LastScreen", profileSettingScreen.getScreenName());
		uiTranslator = new UiTranslator(getActivity().getLayoutInflater(), this);
		parentView = (LinearLayout) mmView.findViewById(R.id.parent_view);
		topView = (LinearLayout) mmView.findViewById(R.id.top_layout);
		parentView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				DataManager.getInstance(context).getFragmentControllerListner().hideShowKeybooard(false);
			}
		});
		if (profileSettingScreen.getScreenObjectSettings().getScreenPadding() > 0) {
			padding = profileSettingScreen.getScreenObjectSettings().getScreenPadding();
			parentView.setPadding(padding, padding, padding, padding);
		}
		TAG = profileSettingScreen.getScreenName();
		mmView.setBackgroundColor(Color.parseColor(Utils.getThemeBackgroundColor(context)));
		uiTranslator.headerTranslator(profileSettingScreen.getHeaderInfo(), null, context);
		// The header is drawn in both cases, but the body, the footer and the data only appear for
		// a logged-in user.
		if (!CacheHandler.isUserLoggedIn(context)) {
			bundle.putString("parentScreenTag", profileSettingScreen.getScreenName());
			UtilsUserRegistration.openLoginScreen(profileSettingScreen.getScreenName(), context, bundle, false);
		} else {
			// Any exception from the analytics call is caught so that tracking problems cannot
			// stop the screen from being built.
			try {
				TrackingController.openScreenEvent(handler, context, "userprofile");
			} catch (Exception e) {
				e.printStackTrace();
			}
			// Order matters: screenTranslator must create the tagged element views before initData
			// looks them up with findViewWithTag.
			screenTranslator(profileSettingScreen);
			drawFooter(profileSettingScreen);
			parentView.setGravity(Gravity.CENTER_HORIZONTAL);
			initData();
			// isNumberVerified is set when the screen is opened again after number verification.
			// The update is then sent at once using the new number passed under @NewMobileNumber.
			if (bundle.getBoolean("isNumberVerified")) {
				String newMobileNumber = bundle.getString("@NewMobileNumber");
				updateUserProfileSettings(newMobileNumber);
			}
		}
		return mmView;
	}

	private void initData() {
		if (CacheHandler.isUserLoggedIn(context)) {
			currency = (DetailInputView) mmView.findViewWithTag("@currency");
			language = (DetailInputView) mmView.findViewWithTag("@language");
			area = (DetailInputView) mmView.findViewWithTag("@areaUnit");
			if (CacheHandler.getLastLoggedInUserInfo(context) != null) {
				userInfo = CacheHandler.getLastLoggedInUserInfo(context);
				// On the first visit, marked by the absence of the isfirstVisit key, the language
				// chosen earlier under @firstSelectionlang is adopted if it exists. The visit is
				// then marked and saved. On later visits the spinner index is recomputed from the
				// stored language.
				if (!Utils.isContain("isfirstVisit", context)) {
					if (Utils.isContain("@firstSelectionlang", context)) {
						userInfo.setLanguageindex(language.getIndexAgainstId(Utils.getStringFromPreference("@firstSelectionlang", context)));
						userInfo.setCurrentlangaue(Utils.getStringFromPreference("@firstSelectionlang", context));
					}
					Utils.putBooleanInPreference(true, "isfirstVisit", context);
					CacheHandler.saveLoggedInUserInfo(userInfo, context);
				} else {
					userInfo.setLanguageindex(language.getIndexAgainstId(userInfo.getCurrentlangaue()));
				}
			}
			EditText userName = ((InputText) mmView.findViewWithTag("@name")).getEditText();
			EditText email = ((InputText) mmView.findViewWithTag("@email")).getEditText();
			EditText password = ((InputText) mmView.findViewWithTag("@password")).getEditText();
			EditText cell = ((InputText) mmView.findViewWithTag("@cell")).getEditText();
			TextView cellVerified = (TextView) mmView.findViewWithTag("@txt_verified");
			if (userInfo.isVerifiedCell()) {
				cellVerified.setText(DataManager.getInstance(context).getLanguage("@txt_verified"));
			} else {
				cellVerified.setText(DataManager.getInstance(context).getLanguage("@txt_unverified"));
			}
			// The cell number is shown but cannot be edited here; it changes only through the
			// verification flow.
			cell.setFocusable(false);
			cell.setTextColor(Color.parseColor(DataManager.getInstance(context).getAppConfigurations().getTheme().getColor6()));

			if (userInfo.getName() != null) {
				userName.setText(userInfo.getName());
			}
			// A stored email makes the email field read-only and shows it in theme colour 6, the
			// same colour used for the cell field.
			if (userInfo.getEmail() != null) {
				email.setText(userInfo.getEmail());
				email.setTextColor(Color.parseColor(DataManager.getInstance(context).getAppConfigurations().getTheme().getColor6()));
				email.setFocusable(false);
			}
			// The password is never shown in the form; any cached value is dropped from the record
			// that gets saved again at the end of this method.
			if (userInfo.getPassword() != null) {
				userInfo.setPassword(null);
			}
			if (userInfo.getCell() != null) {
				cell.setText(userInfo.getCell());
			}
			// "-1" or an empty string means no area unit has been chosen, so the area view's
			// default id and value are used. The currency below follows the same rule but uses the
			// app default currency.
			if (userInfo.getAreaUnit().equals("-1") || userInfo.getAreaUnit().length() <= 0) {
				userInfo.setAreaUnitId(area.getDefaultId());
				userInfo.setAreaUnit(area.getDefaultValue());
			}

			if (userInfo.getCurrencyUnit().equals("-1") || userInfo.getCurrencyUnit().length() <= 0) {
				if (Utils.getDefaultAppCurrency(context) != null) {
					userInfo.setCurrencyUnit(Utils.getDefaultAppCurrency(context));
					// The index is the position of the default currency in the @currencyOptions
					// list, matched without regard to case, or 0 when no entry matches.
					userInfo.setCurrenyIndex(getCurrencyIndexAgainstName(context, Utils.getDefaultAppCurrency(context)));
				}
			}
			// Spinner positions are restored from the indexes stored in userInfo, so each index
			// must be a position in that spinner's option list.
			currency.getSpinner().setSelection(userInfo.getCurrenyIndex());
			language.getSpinner().setSelection(userInfo.getLanguageindex());
			area.getSpinner().setSelection(userInfo.getAreaUnitId());

			// The password heading, the checkbox and the field are hidden either when the user
			// type is fbuser or when the stored USER_LOGGED_IN_FROM_FACEBOOK preference is true.
			// The preference is then set, so the next visit hides them even if the user type is
			// missing.
			if ((userInfo.getUser_type() != null && userInfo.getUser_type().equals("fbuser"))
					|| (Utils.isContain(CacheHandler.USER_LOGGED_IN_FROM_FACEBOOK, context) && Utils.getBooleanFromPreference(CacheHandler.USER_LOGGED_IN_FROM_FACEBOOK, context))) {
				Utils.putBooleanInPreference(true, CacheHandler.USER_LOGGED_IN_FROM_FACEBOOK, context);// we are saving that we loggedin from facebook
				parentView.findViewWithTag("@heading_password").setVisibility(View.GONE);
				parentView.findViewWithTag("@checkboxPassword").setVisibility(View.GONE);
				password.setVisibility(View.GONE);
			}
			CacheHandler.saveLoggedInUserInfo(userInfo, context);
		}
	}

	private void drawFooter(ScreensObject screen) {
		RelativeLayout layout = new RelativeLayout(context);
		RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
		layout.setBackgroundColor(Color.parseColor(DataManager.getInstance(context).getAppConfigurations().getTheme().getColor3()));
		// This id is also used by screenTranslator's ABOVE rule, which places topView directly
		// over this footer, so the two values must stay equal.
		layout.setId(123456789);
		layout.addView(uiTranslator.drawFooter(screen.getFooter(), screen.getScreenObjectSettings().getFooterHeight(), context, screen.getScreenObjectSettings().isLTRFooterOrientation()));
		mmView.addView(layout, 1, layoutParams);
	}

	@Override
	public void onLeftButtonPressed(boolean isHardwareButton) {
		// Goes to HomeScreen with this fragment's bundle and the exit animation.
		DataManager.getInstance(context).getFragmentControllerListner().onFragmentChange(R.id.content_frame, new HomeScreen(), bundle, AnimationConstants.EXIT_SCREEN);
	}

	public void screenTranslator(ScreensObject screenObject) {
		parentView.removeAllViews();
		// A fresh translator is used here, separate from the field, to draw each configured
		// element in order. Elements for which drawElement returns null are skipped.
		UiTranslator uiTranslator = new UiTranslator(getActivity().getLayoutInflater(), this);
		for (int x = 0; x < screenObject.getElements().size(); x++) {
			View v = uiTranslator.drawElement(screenObject.getElements().get(x), null, null, false, null, null, context);
			if (v != null)
				parentView.addView(v);
		}
		// topView gets 100 percent of the width and height from Utils and is then held above the
		// footer by the rule on the next line.
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(Utils.getPercentageWidth(context, 100), Utils.getPercentageHeight(context, 100));
		params.addRule(RelativeLayout.ABOVE, 123456789);
		topView.setLayoutParams(params);
	}

	@Override
	public void onClickListener(View view, String label, boolean isParentSelectable, boolean isShowChildLocation, String dataReference) {
		if (label.equalsIgnoreCase("@checkboxPassword")) {
			EditText password = ((InputText) mmView.findViewWithTag("@password")).getEditText();
			// setInputType can change the typeface when switching to or from the password
			// variation, so the current typeface is kept and reapplied. A checked box shows plain
			// text; an unchecked one masks it.
			Typeface typeFace = password.getTypeface();
			if (((CustomCheckbox) parentView.findViewWithTag("@checkboxPassword")).isChecked()) {
				password.setInputType(InputType.TYPE_CLASS_TEXT);
			} else {
				password.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
			}
			password.setTypeface(typeFace);
		} else if (label.equalsIgnoreCase("@update")) {
			// Without a network connection only a dialog is shown, and no validation or request
			// happens.
			if (!Utils.isNetworkAvailable(context)) {
				Dialogs.showMessageDialog(context, Utils.convertToLanguage("@message_internet_error", context));
			} else {
				InputText cell = (InputText) mmView.findViewWithTag("@cell");
				updateUserProfileSettings(cell.getText());
			}
		} else if (label.equals("@txtVerified")) {

			InputText cell = (InputText) mmView.findViewWithTag("@cell");
			// The current cell number, together with this screen's name as parentScreenTag and
			// base_screen, is passed to the verification fragment.
			bundle.putString("LastScreen", "@scrProfileSettings");
			persistanceData = new ParcelableHashMap();
			persistanceData.put("parentScreenTag", "@scrProfileSettings");
			bundle.putString("mobileNumber", cell.getText());
			bundle.putParcelable("persistanceObject", persistanceData);
			bundle.putString("base_screen", "@scrProfileSettings");
			DataManager.getInstance(context).getFragmentControllerListner().onFragmentChange(R.id.content_frame, new LoginVerifyNumberFragment(), bundle, AnimationConstants.ENTER_FROM_DOWN);

		}
	}

	private void updateUserProfileSettings(String newMobileNumber) {
		InputText userName = (InputText) mmView.findViewWithTag("@name");
		InputText password = (InputText) mmView.findViewWithTag("@password");
		DetailInputView language = (DetailInputView) mmView.findViewWithTag("@language");
		currency = (DetailInputView) mmView.findViewWithTag("@currency");
		area = (DetailInputView) mmView.findViewWithTag("@areaUnit");

		// The spinner choices are written into userInfo before validation, so they stay in memory
		// even if validation fails and nothing is sent.
		if (currency.getSpinner().getSelectedItemPosition() > -1) {
			userInfo.setCurrenyIndex(currency.getSpinner().getSelectedItemPosition());
			userInfo.setCurrencyUnit(currency.getSpinnerSelectedValue());
		}
		if (area.getSpinner().getSelectedItemPosition() > -1) {
			userInfo.setAreaUnitId(area.getSpinner().getSelectedItemPosition());
			userInfo.setAreaUnit(area.getSpinnerSelectedValue());
		}
		// A null label runs the full check, which shows dialogs for bad input and returns false if
		// the name or phone number fails.
		if (isValidated(null)) {
			userInfo.setName(userName.getText());
			userInfo.setPassword(null);
			WebServerHitObject apiObject = DataManager.getInstance(context).getWebServerHit("ProfileSettings", false);
			ServerController serverController = new ServerController(context, screenId, apiObject, this);
			HashMap<String, String> results = new HashMap<String, String>();
			// The language sent is the spinner value, or the app's selected language when the
			// spinner gives null or an empty string.
			if (language.getSpinnerSelectedValue() != null && !language.getSpinnerSelectedValue().isEmpty()) {
				results.put("__lang", language.getSpinnerSelectedValue());
			} else {
				results.put("__lang", DataManager.getInstance(context).getSelectedLanguage());
			}
			results.put("@auth_key", userInfo.getAuth_key());
			results.put("@name", userName.getText());
			// The cell number sent is the one passed in: the field text for an update tap, or the
			// verified number after verification.
			results.put("@cell", newMobileNumber);
			results.put("@area_unit", area.getSpinnerSelectedValue());
			results.put("@currency_id", currency.getSpinnerSelectedValue());
			// A password is added only when one was typed and the user type is known and is not
			// fbuser. A null user type therefore sends no password.
			if (password.getText() != null && password.getText().length() > 0) {
				if (userInfo.getUser_type() != null && (!userInfo.getUser_type().equals("fbuser")))
					results.put("@password", password.getText());
			}
			serverController.initializeRequest(results, 0, true, false, true);
		}
	}

	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId, String label) {

	}

	@Override
	public void onItemClickListner(View view, int position, String value, String screenTag) {

	}

	@Override
	public void onStartSearchForNextPage(String id, final int pagNo) {

	}

	@Override
	public void onDialogResponse(String screenTag) {

	}

	@Override
	public void onDialogPositiveButtonResponse(String screenTag) {

	}

	///////////////////////////////////////////// Validator CODE /////////////////////////////////////////

	public boolean isValidated(String label) {
		boolean isValidated;
		InputText userName = (InputText) mmView.findViewWithTag("@name");
		InputText password = (InputText) mmView.findViewWithTag("@password");
		InputText cellPhone = (InputText) mmView.findViewWithTag("@cell");
		// With a label, only that field's error state is updated and false is returned on every
		// path. Without a label, the whole form is checked and the method returns true only when
		// all checks pass.
		if (label != null) {
			isValidated = false;
			if (label.equals("@name")) {
				if (Utils.isEmptyString(userName.getText())) {
					userName.setValidationError(isValidationInvoked, false);
				} else if (!Utils.isValidUsername(userName.getText().toString(), context)) {
					userName.setValidationError(isValidationInvoked, false);
				} else {
					userName.setValidationError(isValidationInvoked, true);
				}
			} else if (label.equals("@cell")) {
				// the first three characters hold the country code
				String cellNumberValidation = cellPhone.getText();
				// Example: "+11234567" is checked as "234567". Input of three characters or fewer,
				// or null, is checked as it stands.
				if (cellNumberValidation != null && cellNumberValidation.length() > 3) {
					cellNumberValidation = cellNumberValidation.substring(3);
				} else {
					cellNumberValidation = cellPhone.getText();
				}
				if (!Utils.isValidPhoneNumber(context, cellNumberValidation)) {
					cellPhone.setValidationError(isValidationInvoked, false);
					return false;
				}
				cellPhone.setValidationError(isValidationInvoked, true);
			}

		} else {
			isValidated = true;
			// Marks validation as invoked before any field is checked, so the setValidationError
			// calls below and all later per-field checks receive true.
			isValidationInvoked = true;
			// Checks stop at the first failure, so only one dialog is shown at a time: an empty
			// name first, then an invalid name, then the phone number.
			if (Utils.isEmptyString(userName.getText().toString())) {
				isValidated = false;
				userName.setValidationError(isValidationInvoked, false);
				Dialogs.showMessageDialog(context, Utils.convertToLanguage("@message_name_required", context));
			} else if (!Utils.isValidUsername(userName.getText().toString(), context)) {
				isValidated = false;
				userName.setValidationError(isValidationInvoked, false);
				Dialogs.showMessageDialog(context, Utils.convertToLanguage("@message_username_invalid", context));
			} else {
				userName.setValidationError(isValidationInvoked, true);
				String cellNumberValidation = cellPhone.getText();
				if (cellNumberValidation != null && cellNumberValidation.length() > 3) {
					cellNumberValidation = cellNumberValidation.substring(3);
				} else {
					cellNumberValidation = cellPhone.getText();
				}

				if (Utils.isValidPhoneNumber(context, cellNumberValidation)) {
					cellPhone.setValidationError(isValidationInvoked, true);
				} else {
					isValidated = false;
					Dialogs.showMessageDialog(context, Utils.convertToLanguage("@message_invalid_phone", context));
				}
			}

		}

		return isValidated;
	}

	@Override
	public void onTextChanged(String enteredText, String label, View view) {

		// Runs the per-field check for the edited input; its result is not used.
		isValidated(label);

	}

	@Override
	public void onItemLongClick(View view, int position) {

	}

	@Override
	public void onTabSelected(String screenTag, int position) {

	}

	@Override
	public void onItemSelected(int position, long id, String label) {
	}

	@Override
	public void onAutoCompleteSelectionListener(View v, int index, long itemId) {

	}

	@Override
	public void onDailogYesButtonPressedFromLongPress(String screenTag, int position) {
	}

	@Override
	public void onPullToRefresh() {

	}

	@Override
	public void onNoInternetConnection(String screenName) {
		if (screenId.equals(screenName)) {
			// userInfo is cached even though the request failed, so the spinner choices already
			// copied into it are kept.
			CacheHandler.saveLoggedInUserInfo(userInfo, context);
			Dialogs.showMessageDialog(context, Utils.convertToLanguage("@message_internet_error", context));
		}

	}

	@Override
	public void onServerError(String screenName, String title) {
		if (screenId.equals(screenName)) {
			Dialogs.showMessageDialog(context, Utils.convertToLanguage(title, context));
		}

	}

	@Override
	public void onNoResponse(String screenName, String actionName) {

	}

	@Override
	public void onProfileSettingsResponse(String screenName, UserDataInfo info) {
		if (screenId.equals(screenName)) {
			DetailInputView currency = (DetailInputView) mmView.findViewWithTag("@currency");
			DetailInputView area = (DetailInputView) mmView.findViewWithTag("@areaUnit");
			DetailInputView language = (DetailInputView) mmView.findViewWithTag("@language");

			if (info != null) {
				// If the language spinner moved away from the stored index, the app language
				// switches to the selected value before anything else is updated.
				if (language.getSpinner().getSelectedItemPosition() != userInfo.getLanguageindex()) {
					DataManager.getInstance(context).setLanguage(language.getSpinnerSelectedValue());
				}
				TextView cellVerified = (TextView) mmView.findViewWithTag("@txt_verified");
				if (info.isVerifiedCell()) {
					cellVerified.setText(DataManager.getInstance(context).getLanguage("@txt_verified"));
				} else {
					cellVerified.setText(DataManager.getInstance(context).getLanguage("@txt_unverified"));
				}

				// Fields the response may lack are taken from the current record: the password
				// always, and the user id and auth key only when the response has no auth key.
				info.setPassword(userInfo.getPassword());
				if (info.getAuth_key() == null) {
					String auth_key = userInfo.getAuth_key();
					info.setUser_id(userInfo.getUser_id());
					info.setAuth_key(auth_key);
				}

				// Spinner selections are copied into the response record first;
				// populateUserSettings then replaces currency and area with any values found in
				// the server's user settings.
				info.setLanguageindex(language.getSpinner().getSelectedItemPosition());
				info.setCurrentlangaue(language.getSpinnerSelectedValue());
				info.setCurrenyIndex(currency.getSpinner().getSelectedItemPosition());
				info.setCurrencyUnit(currency.getSpinnerSelectedValue());
				info.setAreaUnitId(area.getSpinner().getSelectedItemPosition());
				info.setAreaUnit(area.getSpinnerSelectedValue());
				userInfo = populateUserSettings(info);
				// The cell number is turned into a string by concatenation, both for the record
				// and for the field.
				userInfo.setCell("" + info.getCell());
				EditText cell = ((InputText) mmView.findViewWithTag("@cell")).getEditText();
				cell.setText("" + info.getCell());
				CacheHandler.saveLoggedInUserInfo(userInfo, context);
				Toast.makeText(context, Utils.convertToLanguage("@message_profile_updated", context), Toast.LENGTH_SHORT).show();
				// After an update triggered by number verification, the screen stays open;
				// otherwise it moves to HomeScreen with an empty bundle.
				if (!bundle.getBoolean("isNumberVerified"))
					DataManager.getInstance(context).getFragmentControllerListner().onFragmentChange(R.id.content_frame, new HomeScreen(), new Bundle(), AnimationConstants.ENTER_SCREEN);
			} else {
				Dialogs.showMessageDialog(context, Utils.convertToLanguage("@message_profile_update_fail", context));
			}
			// Runs for every response that matches this screen, whether or not info was null.
			Utils.putCopyrightStatementInPreference(context);
		}
	}

	private int getSelectedUnitId(String settingValue, String selectedUnitType) {
		// Returns the position of settingValue in the server option list for the given type,
		// compared with case, or 0 when the type is unknown or no entry matches.
		if (selectedUnitType.equals("currency")) {
			ArrayList<NameValuePairsObject> typeCar = Utils.getServerOptions(profileSettingScreen.getScreenObjectSettings().isShowOnlyBankCode(), "@currencyOptions", context);
			for (int x = 0; x < typeCar.size(); x++) {
				if (typeCar.get(x).getValue().equals(settingValue))
					return x;
			}
		} else if (selectedUnitType.equals("areaunit")) {
			ArrayList<NameValuePairsObject> areaUnit = Utils.getServerOptions(false, "@areaOptions", context);
			if (areaUnit != null) {
				for (int x = 0; x < areaUnit.size(); x++) {
					if (areaUnit.get(x).getValue().equals(settingValue))
						return x;
				}
			}
		}
		return 0;
	}

	@Override
	public void onFailProfileSettingsResponse(String screenName, String actionName) {
		// The server message is shown only when the screen matches and a message exists; in every
		// other case, including another screen's response, the generic failure text is shown.
		if (screenId.equals(screenName) && actionName != null) {
			Dialogs.showMessageDialog(context, actionName);
		} else {
			Dialogs.showMessageDialog(context, DataManager.getInstance(context).getLanguage("@message_profile_update_fail"));
		}
	}

	private UserDataInfo populateUserSettings(UserDataInfo info) {
		// Only settings named currency or areaunit are used. A non-null value sets both the unit
		// and its index; a null value sets only the default unit and leaves the index from the
		// spinner.
		for (int x = 0; x < info.getUserSettings().size(); x++) {
			if (info.getUserSettings().get(x).getSettingName().equals("currency")) {
				if (info.getUserSettings().get(x).getSettingValue() != null) {
					info.setCurrencyUnit(info.getUserSettings().get(x).getSettingValue());
					info.setCurrenyIndex(getSelectedUnitId(info.getUserSettings().get(x).getSettingValue(), info.getUserSettings().get(x).getSettingName()));
				} else {
					info.setCurrencyUnit(info.getUserSettings().get(x).getSettingDefaultValue());
				}
			} else if (info.getUserSettings().get(x).getSettingName().equals("areaunit")) {
				if (info.getUserSettings().get(x).getSettingValue() != null) {
					info.setAreaUnit(info.getUserSettings().get(x).getSettingValue());
					info.setAreaUnitId(getSelectedUnitId(info.getUserSettings().get(x).getSettingValue(), info.getUserSettings().get(x).getSettingName()));
				} else {
					info.setAreaUnit(info.getUserSettings().get(x).getSettingDefaultValue());
				}
			}
		}
		return info;
	}

	@Override
	public void onInsideItemClickListener(View customView, Object object, int position) {

	}

	@Override
	public void onSeekbarChangeListener(CustomMultipleSelectionButton identifier, int progress, boolean isFromUser) {

	}

	@Override
	public void onSeekbarValueChanged(long minValue, long maxValue) {

	}

	@Override
	public void onScrollY(boolean isScrolldown, String screenTag) {

	}

	@Override
	public void onKeyBoardShowOrHide(boolean status) {

	}

	/**
	 * Example: a name of "usd" matches an entry whose value is "USD" at position 2 and returns 2,
	 * since case is ignored.
	 */
	private int getCurrencyIndexAgainstName(Context context, String currencyName) {
		ArrayList<NameValuePairsObject> currencies = Utils.getServerOptions(profileSettingScreen.getScreenObjectSettings().isShowOnlyBankCode(), "@currencyOptions", context);
		for (int x = 0; x < currencies.size(); x++) {
			if (currencies.get(x).getValue().equalsIgnoreCase(currencyName))
				return x;
		}
		return 0;
	}

	@Override
	public void onCallButtonPressed(View v, final String tag) {
		
	}

	@Override
	public void openLink(View view, String url, String parentTag) {
		
	}

	@Override
	public void onPageSelected(int position,String screenTag) {
		
	}

}
