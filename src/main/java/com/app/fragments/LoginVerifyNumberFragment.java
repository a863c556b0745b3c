/*
 * Shows a phone-number entry screen built from the configured "@scrVerifyNumber" screen
 * description and asks the server to send a confirmation code to that number. onCreateView
 * inflates the layout, wraps it in a background container, draws the header and each configured
 * element into parentView, and prefills the phone field from the arguments. Later handlers look
 * that field up again by its "@loginPhoneNumber" tag, so they depend on screenTranslator having
 * added it. Pressing "@next" runs full validation and, if it passes, sends a
 * "SendConfirmationCode" request. The success callback stores the full number in the shared bundle
 * and moves to the confirmation-code screen, while text changes revalidate the field without
 * dialogs.
 */
package com.app.fragments;

import android.annotation.SuppressLint;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import com.app.analytics.TrackingController;
import com.app.interfaces.Events;
import com.app.managers.DataManager;
import com.app.managers.UiTranslator;
import com.app.models.ScreensObject;
import com.app.models.data.UserDataInfo;
import com.app.server_controllers.ServerController;
import com.app.servermodels.WebServerHitObject;
import com.app.uimodels.AppFragment;
import com.app.uimodels.CustomMultipleSelectionButton;
import com.app.uimodels.InputText;
import com.app.uimodels.RelativeLayoutWithBackground;
import com.app.utils.AnimationConstants;
import com.app.utils.CacheHandler;
import com.app.utils.Dialogs;
import com.app.utils.Utils;
import com.ihome.ihomeapp.R;

import java.util.HashMap;

public class LoginVerifyNumberFragment extends AppFragment implements Events {
	/**
	 * Container that receives every drawn element; all tag lookups for the phone input go through
	 * it, and onDestroyView clears it.
	 */
	private LinearLayout parentView;
	private boolean isValidationInvoked = false;
	/**
	 * Wrapper returned as the fragment's root view; it holds the inflated layout and any
	 * configured background drawable.
	 */
	private RelativeLayoutWithBackground mmView;
	private ScreensObject verifyNumberScreen;
	private String lastViewedScreen;
	/**
	 * Taken from the arguments; when present, onLeftButtonPressed navigates to this screen instead
	 * of the default back behaviour.
	 */
	private String baseScreen;
	private UiTranslator uiTranslator;

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		verifyNumberScreen = null;
		mmView = null;
		parentView = null;
	}

	@Override
	public void onResume() {
		super.onResume();
	}

	@SuppressLint("NewApi")
	@Override
	public View onCreateView(LayoutInflater inflater,
			@Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		super.onCreateView(inflater, container, savedInstanceState);
		View view = inflater.inflate(R.layout.fragment_layout, container, false);
		// Every later call in this fragment uses this context, so it must be set before tracking
		// and configuration lookups.
		context = view.getContext();
		
		try {
			// The tracking call sits in its own try so that a failure there does not stop the view
			// from being built.
			TrackingController.openScreenEvent(handler, context, "login");
		} catch (Exception e) {
			e.printStackTrace();
		}

		verifyNumberScreen = DataManager.getInstance(context)
				.getAppConfigurations()
				.getScreenByName ("@scrVerifyNumber");

		parentView = (LinearLayout) view.findViewById(R.id.parent_view);
		mmView = new RelativeLayoutWithBackground(context);
		mmView.addView(view);
		bundle = getArguments();
		// Tapping the empty area of the parent view asks the fragment controller to hide the
		// keyboard.
		parentView.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				DataManager.getInstance(context).getFragmentControllerListner()
						.hideShowKeybooard(false);
			}
		});
		if (bundle != null){
			lastViewedScreen= bundle.getString("last_viewed_screen");
			baseScreen  = bundle.getString("base_screen");
		}

		// The same configured value pads all four sides, and only when it is positive; zero keeps
		// the layout's own padding.
		if (verifyNumberScreen.getScreenObjectSettings().getScreenPadding() > 0) {
			int left = verifyNumberScreen.getScreenObjectSettings().getScreenPadding();
			int top = verifyNumberScreen.getScreenObjectSettings().getScreenPadding();
			int right = verifyNumberScreen.getScreenObjectSettings().getScreenPadding();
			int bottom = verifyNumberScreen.getScreenObjectSettings().getScreenPadding();
			parentView.setPadding(left, top, right, bottom);
		}

		uiTranslator = new UiTranslator(getActivity().getLayoutInflater(), this);
		ScreensObject verifyNumberScreen = DataManager.getInstance(context)
				.getAppConfigurations()
				.getScreenByName ("@scrVerifyNumber");

		TAG = verifyNumberScreen.getScreenName();		
		uiTranslator.headerTranslator(verifyNumberScreen.getHeaderInfo(), null, context);
		// Must run before the lookup of "@loginPhoneNumber" below, because the tagged input exists
		// only after the elements are drawn into parentView.
		screenTranslator(verifyNumberScreen);



		DataManager.getInstance(context).getFragmentControllerListner()
				.showHideLoadingSpinner(false, true);


		com.app.uimodels.InputText phoneInput = (com.app.uimodels.InputText) parentView.findViewWithTag("@loginPhoneNumber");

		final EditText cell = phoneInput.getEditText();
		if (bundle != null){
			String  numberStr	 = bundle.getString("mobileNumber");
			// Strip the country code prefix before showing the number
			if (numberStr.length() > Utils.CountryCode.length()){
				// Only the length is used, not the actual prefix: with a three-character code, a
				// stored 13-character number shows its last 10 characters, and a number no longer
				// than the code is shown unchanged.
				numberStr = numberStr.substring(Utils.CountryCode.length());
			}

			cell.setText(numberStr);
		}


		if (verifyNumberScreen.getScreenObjectSettings().hasScreebBackGround()) {
			// getIdentifier is called with a null type, so the configured background name must
			// include its resource type, as in "drawable/name".
			Drawable drawable = ContextCompat.getDrawable(getContext(),
					context.getResources().getIdentifier(
							verifyNumberScreen.getScreenObjectSettings()
									.getBackGroundImageResource(), null,
							getActivity().getPackageName()));

			mmView.setImageDrawable(drawable);
		}

	

		return mmView;
	}

	@Override
	public void onLeftButtonPressed(boolean isAnimated) {
		// Reuses the current bundle and the exit-from-down animation when leaving to the base
		// screen.
		if(baseScreen != null){
			DataManager.getInstance(context)
					.getFragmentControllerListner()
					.onFragmentChange(R.id.content_frame, Utils.getScreenObject(baseScreen), bundle, AnimationConstants.EXIT_FROM_DOWN);

		}else {
			super.onLeftButtonPressed(isAnimated);
		}

	}

	@Override
	public void onRightButtonPressed() {
		// Without arguments a new bundle is created here.
		if (bundle == null) {
			bundle = new Bundle();
		}
		// Tells the home screen, through the bundle, to skip phone login; the flag is added to
		// whatever arguments this screen already carries.
		bundle.putBoolean("SkipPhoneLogin" ,true);
		DataManager.getInstance(context)
				.getFragmentControllerListner()
				.onFragmentChange(R.id.content_frame, new HomeScreen(), bundle, AnimationConstants.EXIT_SCREEN);
	}

	@Override
	public void onKeyBoardChange(boolean isShow, int difference) {
		super.onKeyBoardChange(isShow, difference);
		if (verifyNumberScreen.getScreenObjectSettings()
				.hasScreebBackGround()) {
		}
	}

	/**
	 * Draws the configured elements in order and appends each one; elements for which drawElement
	 * returns null are skipped, so child order follows the configuration minus those entries.
	 */
	public void screenTranslator(final ScreensObject screensObject) {
		for (int i = 0; i < screensObject.getElements().size(); i++) {
			View elementView = uiTranslator.drawElement(screensObject
					.getElements().get(i), null, null, false, null, null,
					context);

			if (elementView != null) {

				parentView.addView(elementView);
			}
		}
	}


	@Override
	public void onClickListener(View view, String elementName,
			boolean isParentSelectable, boolean isSelectedStateActive,
			String elementPath) {
		// The cross button uses the same path as the header's left button, without animation.
		if (elementName.equals ("@crossButton")) {
			onLeftButtonPressed(false);
		}

		if (elementName.equals("@next")) {
			com.app.uimodels.InputText phoneInput = (com.app.uimodels.InputText) parentView
					.findViewWithTag("@loginPhoneNumber");


			// Passing null selects the full-form path, which shows a dialog on failure, so the
			// request is sent only for a non-empty number that Utils.isValidPhoneNumber accepts.
			if (isValidated(null)) {
				final WebServerHitObject webServerHitObject = DataManager
						.getInstance (context).getWebServerHit("SendConfirmationCode", false);
				ServerController serverController = new ServerController (context, screenId, webServerHitObject, this);
				HashMap<String, String> parameters = new HashMap<String, String>();
				// The number is sent with Utils.CountryCode prepended, the same form the success
				// handler later puts into the bundle.
				parameters.put("@cell",
						Utils.CountryCode + phoneInput.getText());
				String ip = Utils.getLocalIpAddress();
				// The IP and the auth key of the last logged-in user are added only when they are
				// available, so the request can go out without them.
				if (ip != null) {
					parameters.put("@request_ip", ip);
				}
				UserDataInfo userDataInfo	 = CacheHandler.getLastLoggedInUserInfo(context);
				if(userDataInfo != null && userDataInfo.getAuth_key() != null){
					parameters.put("@auth_key" ,userDataInfo.getAuth_key());
				}
				serverController.initializeRequest (parameters, 0, true, false, true);		
				
			} 
		} else if (elementName.equals("@next")) {

			DataManager.getInstance(context)
					.getFragmentControllerListner()
					.onFragmentChange(R.id.content_frame, new LoginNumberConfirmationCodeFragment(), bundle,AnimationConstants.ENTER_SCREEN);
		}
	}

	public boolean isValidated(String elementName) {
		boolean isValid = true;


		com.app.uimodels.InputText phoneInput = (com.app.uimodels.InputText) parentView
				.findViewWithTag("@loginPhoneNumber");

		if (elementName != null) {

			if (elementName.equals("@loginPhoneNumber")) {

				if (phoneInput.getText().length() == 0) {
					phoneInput
							.setValidationError(isValidationInvoked,
									false);
					
				} else {

					if (!Utils.isValidPhoneNumber(context,
							phoneInput.getText())) {
						phoneInput
								.setValidationError(
										isValidationInvoked, false);
					} else {

						phoneInput
								.setValidationError(
										isValidationInvoked, true);
					}
				}

			}
			// Validating a single field never counts as a full form validation
			isValid = false;
		} else {
			// Set before the checks below so the errors shown now and on later keystrokes use the
			// invoked state.
			isValidationInvoked = true;
			// Show Form Validation Error

			if (phoneInput.getText().length() == 0) {
				isValid = false;

				phoneInput.setValidationError(isValidationInvoked,
						false);
				// Show Validation Error Message
				Dialogs.showMessageDialog(context,
						Utils.convertToLanguage(
								"@message_phone_required",
								context));
			} else {

				if (!Utils.isValidPhoneNumber(context,
						phoneInput.getText())) {
					isValid = false;
					phoneInput
							.setValidationError(isValidationInvoked,
									false);
					// Show Validation Error Message
					Dialogs.showMessageDialog(context,
							Utils.convertToLanguage(
									"@message_invalid_phone",
									context));
					
				} else {

					phoneInput
							.setValidationError(isValidationInvoked,
									true);
				}
			}
		}

		return isValid;
	}

	/**
	 * The callbacks from here on with empty bodies have no effect on this screen.
	 */
	@Override
	public void onItemClickListner(View view, int index, String gridId,
			String gridPath) {		
	}

	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId,
			String groupElementName) {		
	}

	@Override
	public void onNoInternetConnection(String ScreenID) {
		// Server and network callbacks compare screen ids, so responses meant for other screens
		// are ignored.
		if (this.screenId.equals(ScreenID)) {
			Dialogs.showMessageDialog(context, Utils.convertToLanguage(
					"@message_internet_error",
					context));
			
		}
	}

	@Override
	public void onServerError(String screenID, String message) {
		if (this.screenId.equals(screenID)) {
			Dialogs.showMessageDialog(context,
					Utils.convertToLanguage(message, context));
			
		}
	}

	@Override
	public void onLoginFailed(String screenID, String message) {
		if (this.screenId.equals(screenID)) {
			Dialogs.showMessageDialog(context, Utils.convertToLanguage(
					"@message_email_n_password_not_correct", context));
			
		}

	}

	@Override
	public void onNoResponse(String screenId, String url) {		
	}

	@Override
	public void onDialogPositiveButtonResponse(String dialogTag) {		
	}

	@Override
	public void onDialogResponse(String dialogTag) {
	}

	@Override
	public void onTextChanged(String changedText, String sourceLabel, View view) {
		// Every text change revalidates only the field named by sourceLabel; the boolean result is
		// ignored here.
		isValidated(sourceLabel);
		
	}

	@Override
	public void onItemLongClick(View view, int index) {		
	}

	@Override
	public void onTabSelected(String tabName, int tabIndex) {		
	}

	@Override
	public void onAutoCompleteSelectionListener(View view, int selectedIndex,
			long orderId) {		
	}

	@Override
	public void onDailogYesButtonPressedFromLongPress(String label, int index) {		
	}

	@Override
	public void onPullToRefresh() {		
	}

	@Override
	public void onInsideItemClickListener(View view, Object itemObject,
			int index) {		
	}

	@Override
	public void onSeekbarChangeListener(CustomMultipleSelectionButton seekbar,
			int progress, boolean fromUser) {		
	}

	@Override
	public void onSeekbarValueChanged(long max, long min) {		
	}

	@Override
	public void onScrollY(boolean isScrolledDown, String uiElementLabel) {		
	}

	@Override
	public void onItemSelected(int parentID, long id, String parentElementName) {		
	}

	@Override
	public void onStartSearchForNextPage(String webserviceLabel, int index) {		
	}

	@Override
	public void onKeyBoardShowOrHide(boolean isShowing) {		
	}

	@Override
	public void onCallButtonPressed(View v, String label) {		
	}

	@Override
	public void openLink(View view, String linkLabel, String urlString) {		
	}

	@Override
	public void onPageSelected(int position, String label) {
	}

	@Override
	public void onSuccessSendConfirmationCodetoToNumber(String screenID,
			boolean isSuccess, String additionInfo) {

		// Unlike the other callbacks, the screen id matches here regardless of case.
		if (this.screenId.equalsIgnoreCase(screenID)) {
			if (isSuccess) {
				com.app.uimodels.InputText phoneInput = (com.app.uimodels.InputText) parentView
						.findViewWithTag("@loginPhoneNumber");
				final EditText cell = phoneInput.getEditText();
				if (bundle == null) {
					bundle = new Bundle();
				}
				// Records this screen as the last one viewed and stores the number with its
				// country code under the same key that onCreateView reads back and strips.
				bundle.putString("last_viewed_screen", "@scrVerifyNumber");
				bundle.putString("mobileNumber", Utils.CountryCode + cell.getText().toString());


				DataManager.getInstance(context)
						.getFragmentControllerListner()
						.onFragmentChange(R.id.content_frame, new LoginNumberConfirmationCodeFragment(), bundle, AnimationConstants.ENTER_SCREEN);

			}
		}
	}

	@Override
	public void onFailToValidatePhoneCode(String screenID, String message) {
		if (this.screenId.equals(screenID)) {
			// The server message is shown as given, without the convertToLanguage lookup that
			// onServerError applies.
			Dialogs.showMessageDialog(context, message);
			
		}		
	}

}
