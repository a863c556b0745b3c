/*
 * Runs a phone-number login screen whose layout comes from the app's screen configuration:
 * onCreateView looks up the "@scrLoginViaPhone" screen, has a UiTranslator draw its header and
 * elements into parentView, and registers this fragment as the Events listener for them. Clicks
 * and text changes come back through onClickListener and onTextChanged, which validate the
 * "@phoneNumber" field and, on "@next", send a SendLoginCode request tagged with screenId. Most
 * server callbacks act only when their request token matches screenId, and a successful send opens
 * the confirmation-code screen with the prefixed number placed in the shared bundle.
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
import com.app.server_controllers.ServerController;
import com.app.servermodels.WebServerHitObject;
import com.app.uimodels.AppFragment;
import com.app.uimodels.CustomMultipleSelectionButton;
import com.app.uimodels.InputText;
import com.app.uimodels.RelativeLayoutWithBackground;
import com.app.utils.AnimationConstants;
import com.app.utils.Dialogs;
import com.app.utils.Utils;
import com.app.utils.UtilsUserRegistration;
import com.ihome.ihomeapp.R;

import java.util.HashMap;

public class LoginViaNumberFragment extends AppFragment implements Events {

    private LinearLayout parentView;
    private String baseScreen;
    /**
     * Stays false until the first full-form validation and is never reset in this class, so
     * per-keystroke checks pass a different flag before and after the user first presses next.
     */
    private boolean isValidationInvoked = false;
    private String lastViewedScreen;
    private UiTranslator uiTranslator;
    /**
     * Wrapper returned as the fragment's root view; it holds the inflated layout and can show a
     * configured background image.
     */
    private RelativeLayoutWithBackground mmView;
    private ScreensObject verifyNumberScreen;

    /**
     * Drops view and helper references once the view is gone; callbacks that may arrive later,
     * such as onSuccessSendLoginCodeToNumber, check parentView for null because of this.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        lastViewedScreen = null;
        mmView = null;
        parentView = null;
        uiTranslator = null;
        baseScreen = null;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @SuppressLint("NewApi")
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Inflated without attaching, because the view is added to mmView below and mmView is what
        // gets returned.
        View view = inflater.inflate(R.layout.fragment_layout, container, false);
        context = view.getContext();
        // Analytics failures are printed and ignored so they never stop the screen from being
        // built.
        try {
            TrackingController.openScreenEvent(handler, context, "login");
        } catch (Exception e) {
            e.printStackTrace();
        }


        verifyNumberScreen = DataManager.getInstance(context).getAppConfigurations().getScreenByName("@scrLoginViaPhone");
        parentView = (LinearLayout) view.findViewById(R.id.parent_view);
        mmView = new RelativeLayoutWithBackground(context);
        mmView.addView(view);

        bundle = getArguments();
        parentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //hide keyboard
                DataManager.getInstance(context).getFragmentControllerListner().hideShowKeybooard(false);
            }
        });


        // Both keys are optional; when the fragment has no arguments, baseScreen stays null and is
        // passed that way to the back navigation.
        if (bundle != null) {
            lastViewedScreen = bundle.getString("last_viewed_screen");
            baseScreen = bundle.getString("base_screen");
        }


        // Padding is applied only for a positive configured value, so zero or a negative value
        // keeps the layout's own padding.
        if (verifyNumberScreen.getScreenObjectSettings().getScreenPadding() > 0) {
            int padding = verifyNumberScreen.getScreenObjectSettings().getScreenPadding();
            parentView.setPadding(padding, padding, padding, padding);
        }

        // Passing this as the listener is what routes the drawn elements' clicks and text changes
        // back into onClickListener and onTextChanged.
        uiTranslator = new UiTranslator(getActivity().getLayoutInflater(), this);
        ScreensObject loginScreen = DataManager.getInstance(context).getAppConfigurations().getScreenByName("@scrLoginViaPhone");

        //Screen Config
        TAG = loginScreen.getScreenName();


        uiTranslator.headerTranslator(loginScreen.getHeaderInfo(), null, context);
        // Must run after parentView is assigned, since screenTranslator adds every drawn element
        // to it; the prefill lookup further down depends on the "@phoneNumber" element existing by
        // then.
        screenTranslator(loginScreen);

        DataManager.getInstance(context).getFragmentControllerListner().showHideLoadingSpinner(false, true);

        if (loginScreen.getScreenObjectSettings().hasScreebBackGround()) {
            // The resource is resolved by name with a null type, so the configured string must
            // carry its own type as well as its name for getIdentifier to find it.
            Drawable drawable = ContextCompat.getDrawable(getContext(), context.getResources().getIdentifier(loginScreen.getScreenObjectSettings().getBackGroundImageResource(),
                    null, getActivity().getPackageName()));
            mmView.setImageDrawable(drawable);
        }

        EditText cell = ((InputText) parentView.findViewWithTag("@phoneNumber")).getEditText();
       try {
           // stored number carries the country code prefix, strip it for display
           if (bundle != null && bundle.getString("mobileNumber") != null) {
               // substring(3) removes exactly three characters, so this matches the prefix added
               // in onSuccessSendLoginCodeToNumber only when that prefix is three characters long;
               // a value such as "abc5550100" shows "5550100", and a value shorter than three
               // characters throws, is caught below and leaves the field empty.
               cell.setText(bundle.getString("mobileNumber").substring(3));
           }
       }catch (Exception e){
           e.printStackTrace();
       }
        return mmView;
    }

    @Override
    public void onLeftButtonPressed(boolean isHardwareBackButton) {
        super.onLeftButtonPressed(isHardwareBackButton);
        // Navigation back is driven by the base screen and the bundle history, with a new
        // HomeScreen handed over as well; the cross button routes here too.
        UtilsUserRegistration.openScreenFromBundleHistory(baseScreen, context, bundle, new HomeScreen());
    }

    @Override
    public void onRightButtonPressed() {

    }

    @Override
    public void onKeyBoardChange(boolean isShow, int heightDifference) {
        super.onKeyBoardChange(isShow, heightDifference);

        if (verifyNumberScreen.getScreenObjectSettings().hasScreebBackGround()) {

        }
    }

    /**
     * Elements are drawn in configuration order and appended in that order; a null from
     * drawElement skips the element and does not stop the loop.
     */
    public void screenTranslator(ScreensObject screensObject) {
        for (int i = 0; i < screensObject.getElements().size(); i++) {
            View view = uiTranslator.drawElement(screensObject.getElements().get(i), null, null, false, null, null, context);
            if (view != null)
                parentView.addView(view);
        }
    }


    @Override
    public void onClickListener(View v, String tag, boolean isParentClicked, boolean isStatic, String value) {


        // This check is separate from the chain below, so a tag is compared against every branch,
        // but only one of them can match.
        if (tag.equals("@crossButton")) {
            onLeftButtonPressed(false);
        }

        if (tag.equals("@next")) {
            InputText inputText = (InputText) parentView.findViewWithTag("@phoneNumber");

            // Passing null runs the full-form check, which shows a message dialog on failure, so
            // nothing is sent while the number is empty or invalid.
            if (isValidated(null)) {
                WebServerHitObject webServerHitObject = DataManager.getInstance(context).getWebServerHit("SendLoginCode", false);
                ServerController serverController = new ServerController(context, screenId, webServerHitObject, this);
                HashMap<String, String> selectionList = new HashMap<>();
                // The server receives the country code joined directly to the typed digits with no
                // separator, for example the prefix followed by "5550100".
                selectionList.put("@cell", Utils.CountryCode+inputText.getText());
                String ip = Utils.getLocalIpAddress();
                // The IP parameter is sent only when a local address can be found, and is left out
                // of the map otherwise.
                if(ip!=null) {
                    selectionList.put("@request_ip", ip);
                }
                // The request carries screenId, which the response callbacks compare against to
                // ignore replies meant for other screens.
                serverController.initializeRequest(selectionList, 0, true, false,true);
            }
        } else if (tag.equals("@loginEmail")) {
            // The fragment's bundle is reused and given a return marker, so the next screen
            // receives the same arguments plus "last_viewed_screen" set to this screen.
            if (bundle == null) bundle = new Bundle();
            bundle.putString("last_viewed_screen", "@scrLoginViaPhone");
            DataManager.getInstance(context).getFragmentControllerListner().onFragmentChange(R.id.content_frame, new LoginViaEmailFragment(), bundle, AnimationConstants.ENTER_SCREEN);

        } else if (tag.equals("@createNewAccount")) {
            if (bundle == null) bundle = new Bundle();
            bundle.putString("last_viewed_screen", "@scrLoginViaPhone");
            DataManager.getInstance(context).getFragmentControllerListner().onFragmentChange(R.id.content_frame, new RegisterFragment(), bundle, AnimationConstants.ENTER_SCREEN);
        }
    }


    // With a tag only that field's error state is updated and false is returned;
    // with null the whole form is validated and the result returned.
    public boolean isValidated(String tag) {
        boolean isValidated = true;
        // Assumes the "@phoneNumber" element was drawn; without it the cast yields null and the
        // text reads below throw.
        InputText phoneNumber = (InputText) parentView.findViewWithTag("@phoneNumber");

        if (tag != null) {

            if (tag.equals("@phoneNumber")) {
                if (phoneNumber.getText().length() == 0) {
                    phoneNumber.setValidationError(isValidationInvoked, false);
                } else if (!Utils.isValidPhoneNumber(context, phoneNumber.getText())) {
                    phoneNumber.setValidationError(isValidationInvoked, false);
                } else {
                    phoneNumber.setValidationError(isValidationInvoked, true);
                }
            }
            return false;
        } else {
            // Set before the checks so this and every later per-field check pass true to
            // setValidationError.
            isValidationInvoked = true;
            if (phoneNumber.getText().length() == 0) {
                phoneNumber.setValidationError(isValidationInvoked, false);
                // Dialogs appear only on this full-form path; typing through onTextChanged updates
                // the field's error state silently.
                Dialogs.showMessageDialog(context, Utils.convertToLanguage("@message_phone_required",context));
                isValidated = false;
            } else if (!Utils.isValidPhoneNumber(context, phoneNumber.getText())) {
                phoneNumber.setValidationError(isValidationInvoked, false);
                Dialogs.showMessageDialog(context, Utils.convertToLanguage("@message_invalid_phone", context));
                isValidated = false;
            } else {
                phoneNumber.setValidationError(isValidationInvoked, true);
            }
            return isValidated;
        }
    }


    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId, String tag) {

    }

    @Override
    public void onItemClickListner(View v, int position, String value, String tag) {

    }

    @Override
    public void onNoInternetConnection(String requestTocken) {
        // Each handler here acts only for requests started by this screen, except onNoResponse,
        // which shows the message for any token.
        if (screenId.equals(requestTocken))
            Dialogs.showMessageDialog(context, Utils.convertToLanguage("@message_internet_error", context));
    }

    @Override
    public void onServerError(String requestTocken, String message) {
        if (screenId.equals(requestTocken))
            Dialogs.showMessageDialog(context, Utils.convertToLanguage(message, context));
    }

    @Override
    public void onLoginFailed(String requestTocken, String message) {
        // A fixed language key is shown whatever message the server sends.
        if (screenId.equals(requestTocken))
            Dialogs.showMessageDialog(context, Utils.convertToLanguage("@message_email_n_password_not_correct", context));
    }

    @Override
    public void onNoResponse(String requestTocken, String message) {
        Dialogs.showMessageDialog(context, message);
    }

    @Override
    public void onDialogPositiveButtonResponse(String tag) {

    }

    @Override
    public void onDialogResponse(String tag) {

    }

    @Override
    public void onTextChanged(String text, String reference, View view) {
        // The reference names the changed element and serves as the tag; the boolean result is
        // ignored because this call only refreshes the field's error state.
        isValidated(reference);

    }

    @Override
    public void onItemLongClick(View view, int pos) {

    }

    @Override
    public void onTabSelected(String tag, int pos) {

    }

    @Override
    public void onAutoCompleteSelectionListener(View view, int position, long id) {

    }

    @Override
    public void onDailogYesButtonPressedFromLongPress(String dependentValue, int position) {

    }

    @Override
    public void onPullToRefresh() {

    }

    @Override
    public void onInsideItemClickListener(View v, Object data, int position) {

    }

    @Override
    public void onSeekbarChangeListener(CustomMultipleSelectionButton custumSeekBar, int progress, boolean fromUser) {

    }

    @Override
    public void onSeekbarValueChanged(long minValue, long maxValue) {

    }

    @Override
    public void onScrollY(boolean isRecyclerViewScroll, String tag) {

    }

    @Override
    public void onItemSelected(int position, long spinnerId, String tag) {

    }

    @Override
    public void onStartSearchForNextPage(String requestToken, int requestCode) {

    }

    @Override
    public void onKeyBoardShowOrHide(boolean isShow) {

    }

    @Override
    public void onCallButtonPressed(View v, String value) {

    }

    @Override
    public void openLink(View v, String value, String link) {

    }

    @Override
    public void onPageSelected(int pos, String tag) {

    }

    @Override
    public void onSuccessSendLoginCodeToNumber(String requestTocken, boolean isSuccess, String message) {

        // The token is compared ignoring case here, unlike the other handlers; the parentView
        // check stops a late reply from running after onDestroyView has cleared the views.
        if (screenId.equalsIgnoreCase(requestTocken) && isSuccess && parentView != null) {
            EditText phoneNumber = ((InputText) parentView.findViewWithTag("@phoneNumber")).getEditText();
            if (bundle == null) bundle = new Bundle();
            bundle.putString("last_viewed_screen", "@scrLoginViaPhone");
            // Stored with the country code prefix; if the user comes back here, onCreateView
            // strips three characters to show only the typed digits.
            bundle.putString("mobileNumber", Utils.CountryCode+phoneNumber.getText().toString());
            DataManager.getInstance(context).getFragmentControllerListner().onFragmentChange(R.id.content_frame, new LoginNumberConfirmationCodeFragment(), bundle, AnimationConstants.ENTER_SCREEN);
        }
    }

    @Override
    public void onFailToValidatePhoneCode(String requestTocken, String message) {
        if (screenId.equals(requestTocken)) {
            // The server's message is shown as received, without going through language
            // conversion.
            Dialogs.showMessageDialog(context, message);
        }
    }
}
