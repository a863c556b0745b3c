/*
 * Runs the screen where the user types a confirmation code for a mobile number, either to log in
 * by phone or to verify a number on the account. onCreateView builds the screen from the
 * configured "@scrNumberConfirmationCode" layout and reads the previous screen, base screen and
 * number from the fragment arguments. Element clicks come back through onClickListener, which
 * checks the code and sends a verify or resend request. Whether the login pair of calls
 * (VerifyLoginCode/SendLoginCode) or the number pair (VerifyConfirmationCode/SendConfirmationCode)
 * is used depends on whether lastViewed is "@scrLoginViaPhone". Server callbacks act only when
 * their screenId matches this fragment's, then save the user and move on to the next screen.
 */
package com.app.fragments;

import android.annotation.SuppressLint;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.app.analytics.TrackingController;
import com.app.controllers.DataSyncManager;
import com.app.database.ApplicationDataSource;
import com.app.database.DatabaseController;
import com.app.interfaces.Events;
import com.app.managers.DataManager;
import com.app.managers.UiTranslator;
import com.app.models.NameValuePairsObject;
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
import com.app.utils.UtilsUserRegistration;
import com.app.utils.VersionPatchesUtility;
import com.ihome.ihomeapp.R;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * This fragment is to provide confirmation code through mobile number
 * 
 */
public class LoginNumberConfirmationCodeFragment extends AppFragment implements Events
{
    /**
     * Created in onCreateView with this fragment as its listener, so events from the views it
     * draws come back to the Events methods below.
     */
    private UiTranslator uiTranslator;
    /**
     * Passed to every setValidationError call; it stays false until the first submit-time check in
     * isValidated(null) and is never set back.
     */
    private boolean isValidationInvoked = false;
    /**
     * Configuration for this screen; onKeyBoardChange and getSelectedUnitId read it too, and
     * onDestroyView clears it.
     */
    private ScreensObject numberVerificationCodeScreen;
    /**
     * Container that screenTranslator fills with the drawn elements; the tag lookups for the code
     * input and the phone text search inside it.
     */
    private LinearLayout parentView;
    String mobileNumber = "";
    /**
     * Name of the screen the user came from; it decides back navigation, whether the right header
     * button shows and which API pair is called.
     */
    private String lastViewed;
    /**
     * Root view that is returned; it wraps the inflated layout so that a background image can be
     * set behind it.
     */
    private RelativeLayoutWithBackground mmView;
    /**
     * Passed to openScreenFromBundleHistory when the user skips or finishes the phone login.
     */
    private String baseScreen;
    
    @Override
    public void onDestroyView()
    {
        // References tied to the view are dropped after super; the next onCreateView rebuilds all
        // of them.
        super.onDestroyView();
        numberVerificationCodeScreen = null;
        mmView = null;
        parentView = null;
    }
    
    @Override
    public void onResume()
    {
        super.onResume();
    }

    @SuppressLint("NewApi")
    @Override
    public View onCreateView(LayoutInflater inflater,
            @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.fragment_layout, container, false);
        
        // The context comes from the inflated view, and every later DataManager call, dialog and
        // request in this fragment uses it.
        context = view.getContext();
        // A tracking failure is caught and printed, so it cannot stop the screen from being built.
        try
        {
     		TrackingController.openScreenEvent(handler, context, "login");
		}
        catch (Exception e)
        {
			e.printStackTrace();
		}
        
        // Its settings are dereferenced without a null check, so the app configuration must define
        // this screen name.
        numberVerificationCodeScreen = DataManager.getInstance(context).getAppConfigurations().getScreenByName("@scrNumberConfirmationCode");

        parentView = (LinearLayout) view.findViewById(R.id.parent_view);
        
        // The inflated layout sits inside the wrapper so a background drawable can be applied
        // later; the wrapper is what onCreateView returns.
        mmView = new RelativeLayoutWithBackground(context);
		mmView.addView(view);
		
        // The arguments bundle is kept, changed by later handlers and forwarded on each navigation
        // from this screen.
        bundle = getArguments();
        
        // A tap on the empty area of the container hides the soft keyboard.
        parentView.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                DataManager.getInstance(context).getFragmentControllerListner()
                        .hideShowKeybooard(false);
            }
        });
        
        // Each key is optional: a missing one leaves lastViewed or baseScreen null and
        // mobileNumber "".
        if (bundle != null)
        {
            lastViewed = bundle.getString("last_viewed_screen");
            baseScreen = bundle.getString("base_screen");
            if(bundle.getString("mobileNumber") != null)
            {
            	mobileNumber  = bundle.getString("mobileNumber");
            }
        }
        // Padding is applied only when positive; zero or a negative value keeps the layout's own
        // padding.
        if (numberVerificationCodeScreen.getScreenObjectSettings()
                .getScreenPadding() > 0)
        {
            int padding = numberVerificationCodeScreen.getScreenObjectSettings()
                    .getScreenPadding();
            parentView.setPadding(padding, padding, padding, padding);
        }
        
        uiTranslator = new UiTranslator(getActivity()
                .getLayoutInflater(), this);
        // This is the same screen configuration as numberVerificationCodeScreen; the header flag
        // is set on it before headerTranslator reads it.
        ScreensObject loginScreen = DataManager.getInstance(context).getAppConfigurations()
                .getScreenByName("@scrNumberConfirmationCode");
        
        TAG = loginScreen.getScreenName();
        
        // Coming from the phone login screen hides the right header button, which
        // onRightButtonPressed treats as a skip; any other origin, null included, shows it.
        // Calling equals on the literal keeps a null lastViewed from throwing.
        if("@scrLoginViaPhone".equals(lastViewed))
        {
            loginScreen.getHeaderInfo().setIsShowRightHeaderbutton(false);
        }
        else
        {
            loginScreen.getHeaderInfo().setIsShowRightHeaderbutton(true);
        }
        
        uiTranslator.headerTranslator(loginScreen.getHeaderInfo(), null,
                context);
        // The elements must be drawn before the tag lookups below, because the phone text view is
        // one of them.
        screenTranslator(loginScreen);
        
        DataManager.getInstance(context).getFragmentControllerListner()
                .showHideLoadingSpinner(false, true);
        
        // getIdentifier is called with a null type, so the configured name must be fully qualified
        // (for example "drawable/name"). An unknown name resolves to 0, and
        // ContextCompat.getDrawable then throws.
        if (loginScreen.getScreenObjectSettings().hasScreebBackGround())
        {
            Drawable drawable = ContextCompat.getDrawable(getContext(),
                    context.getResources().getIdentifier(loginScreen
                            .getScreenObjectSettings().getBackGroundImageResource(),
                            null, getActivity().getPackageName()));
            mmView.setImageDrawable(drawable);
        }
        // The translated "@txt_CheckNumberConfirmationCode" text is used as a String.format
        // pattern, with the number as its single argument.
        TextView phoneTxt = (TextView) parentView.findViewWithTag("@txt_CheckNumberConfirmationCode");
        String userPhoneNumber = "";
        if (bundle != null && bundle.getString("mobileNumber") != null)
        {
        	userPhoneNumber =bundle.getString("mobileNumber");
        }
        String updatePhoneTxt ;
        if(DataManager.getInstance(context).isRightToLeftLanguage())
        {
        	// In right-to-left languages, the &lrm; left-to-right mark that Html.fromHtml decodes
        	// is put before the number, so its digits and any leading + keep left-to-right order
        	// inside the RTL sentence.
        	String phoneNumber = Html.fromHtml("&lrm;" + userPhoneNumber).toString();
        	 updatePhoneTxt= String.format(DataManager.getInstance(context).getLanguage("@txt_CheckNumberConfirmationCode"), phoneNumber);
        	 
        }
        else
        {
        	updatePhoneTxt= String.format(DataManager.getInstance(context).getLanguage("@txt_CheckNumberConfirmationCode"), userPhoneNumber);
        }
        phoneTxt.setText(updatePhoneTxt);
        
        return mmView;
    }
    
    @Override
    public void onLeftButtonPressed(boolean isHardwareBackButton)
    {
        // Back returns to the screen named by lastViewed, or to LoginViaNumberFragment if there is
        // none, forwarding the same bundle with the exit animation. super runs only after the
        // fragment change has been requested.
        if (lastViewed != null)
        {
            DataManager.getInstance(context).getFragmentControllerListner()
                    .onFragmentChange(R.id.content_frame,
                            Utils.getScreenObject(lastViewed),bundle, AnimationConstants.EXIT_SCREEN);
        }
        else
        {
            DataManager.getInstance(context).getFragmentControllerListner()
                    .onFragmentChange(R.id.content_frame,
                            new LoginViaNumberFragment(),bundle, AnimationConstants.EXIT_SCREEN);
        }
        
        super.onLeftButtonPressed(isHardwareBackButton);
    }
    
    @Override
    public void onRightButtonPressed()
    {
    	// The bundle is written to directly, so this needs the fragment to have received
    	// arguments. SkipPhoneLogin is set before opening baseScreen from the bundle history, with
    	// a new HomeScreen as the last argument.
    	bundle.putBoolean("SkipPhoneLogin", true);
        UtilsUserRegistration.openScreenFromBundleHistory(baseScreen, context,bundle,new HomeScreen());
    }
    
    @Override
    public void onKeyBoardChange(boolean isShow, int heightDifference)
    {
        super.onKeyBoardChange(isShow, heightDifference);
        if (numberVerificationCodeScreen.getScreenObjectSettings()
                .hasScreebBackGround())
        {
            
        }
    }

    /**
     * Draws the configured elements in list order and appends each one; any element for which
     * drawElement returns null is skipped.
     */
    public void screenTranslator(ScreensObject screen)
    {
        for (int index = 0; index < screen.getElements().size(); index++)
        {
            View drawElement = uiTranslator.drawElement(screen.getElements()
                    .get(index), null, null, false, null, null, context);
            if (drawElement != null)
            {
                parentView.addView(drawElement);
            }
        }
    }

    @Override
    public void onItemClickListner(View view, int position, String id,
            String ancestorId)
    {
    }
    
    @Override
    public void onClickListener(View view, String id,
            boolean isBarcodeFocusable, boolean shouldMoveDown, String shouldLock)
    {
        // The cross button acts like the header back button, with isHardwareBackButton false.
        if (id.equals("@crossButton"))
        {
            onLeftButtonPressed(false);
        }
        if(id.equals("@confirmCode"))
        {
        	// The code input is found by tag, so the screen configuration must include an element
        	// tagged "@confirmationCode".
        	InputText confirmatioCode = (InputText)parentView.findViewWithTag("@confirmationCode");
        	// The null tag runs the submit-mode check, which shows a dialog on failure; the
        	// request is built only when that check returns true.
        	if(isValidated(null))
        	{
        		HashMap<String, String> results = new HashMap<String, String>();
        		WebServerHitObject apiObject;
        		// Arriving from the phone login screen means this is a login; otherwise it is
        		// verification of a number on the current account.
        		if (lastViewed != null && lastViewed.equalsIgnoreCase("@scrLoginViaPhone"))
                 {
                	 apiObject = DataManager.getInstance(context).getWebServerHit("VerifyLoginCode",false);
                 }
                else
                 {
                	// For number verification, the cached user's auth key is added when one
                	// exists, so the request is tied to the logged-in account.
                	apiObject=	DataManager.getInstance(context).getWebServerHit("VerifyConfirmationCode",false);
                	UserDataInfo userInfo = CacheHandler.getLastLoggedInUserInfo(context);
                	if (userInfo != null && userInfo.getAuth_key() != null)
                  	{
                	results.put("@auth_key",userInfo.getAuth_key());
                  	}
                 }
        		
        		// screenId and this fragment are given to the controller; the replies come back
        		// through the callbacks below, which compare the screenId.
        		ServerController serverController = new ServerController(context, screenId, apiObject, this);
        		results.put("@cell", mobileNumber);
        		results.put("@code", confirmatioCode.getText());
        		// The local IP is added only when one can be found.
        		String localIp = Utils.getLocalIpAddress();
    			if(localIp != null)
    			{
    				results.put("@request_ip", localIp);
    			}

        		serverController.initializeRequest(results, 0, true, false,
                        true);
        	}
        }
        else if(id.equals("@resendCode"))
        {
        	// With no number the resend is silently skipped: no request and no message.
        	if (mobileNumber != null && !mobileNumber.isEmpty())
        	{
        		HashMap<String, String> results = new HashMap<String, String>();
        		WebServerHitObject apiObject ;
        		if (lastViewed != null && lastViewed.equalsIgnoreCase("@scrLoginViaPhone"))
                 {
                	 apiObject = DataManager.getInstance(context).getWebServerHit("SendLoginCode",false);
                 }
                else
                 {
                	// Like the verify branch, the number flow adds the cached auth key when one
                	// exists.
                	apiObject=	DataManager.getInstance(context).getWebServerHit("SendConfirmationCode",false);
                	UserDataInfo userInfo = CacheHandler.getLastLoggedInUserInfo(context);
                	if (userInfo != null && userInfo.getAuth_key() != null)
                  	{
                	results.put("@auth_key",userInfo.getAuth_key());
                  	}
                 }
        		
				// Same request shape as verification, without "@code".
				ServerController serverController = new ServerController(context, screenId, apiObject, this);
				results.put("@cell", mobileNumber);
				String localIp = Utils.getLocalIpAddress();
    			if(localIp != null)
    			{
    				results.put("@request_ip", localIp);
    			}
                serverController.initializeRequest(results, 0, true, false, true);
        	}
        }
    }
    
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId,
            String checkboxId)
    {
    }
    
    @Override
    public void onTabSelected(String id, int position)
    {
    }
    
    @Override
    public void onStartSearchForNextPage(String id, int itemNumber)
    {
    }
    
    @Override
    public void onKeyBoardShowOrHide(boolean isShow)
    {
    }

    @Override
    public void onDialogPositiveButtonResponse(String message)
    {
    }

    public boolean isValidated(String viewTag)
    {
    	InputText confirmatioCode = (InputText)parentView.findViewWithTag("@confirmationCode");
    	boolean isValid = true;
        // Live mode: for any tag other than "@confirmationCode", nothing is marked.
        if (viewTag != null)
        {
            if (viewTag.equals("@confirmationCode"))
            {
                if (confirmatioCode.getText().length() == 0)
                {
                    confirmatioCode.setValidationError(isValidationInvoked, false);
                }
                else if (!Utils.isValidConfirmationCode(confirmatioCode.getText()))
                {
                    confirmatioCode.setValidationError(isValidationInvoked, false);
                }
                else
                {
                    confirmatioCode.setValidationError(isValidationInvoked, true);
                }
            }
            // The live result is ignored by onTextChanged, so only the error marking matters here.
            isValid = false;
        }
        else
        {
            // From the first submit on, this flag is true for every later check, live ones
            // included.
            isValidationInvoked = true;
            // Example: an empty field shows the "required" message and returns false, and the
            // format check is never reached.
            if (confirmatioCode.getText().length() == 0)
            {
            	isValid = false;
            	confirmatioCode.setValidationError(isValidationInvoked, false);
                Dialogs.showMessageDialog(context,
                            Utils.convertToLanguage(
                                    "@message_confirmation_code_required",
                                    context));
                
            }
            else if (!Utils.isValidConfirmationCode(confirmatioCode.getText()))
            {
                // A non-empty code that Utils.isValidConfirmationCode rejects shows the "invalid"
                // message instead.
                isValid = false;
                confirmatioCode.setValidationError(isValidationInvoked, false);

                Dialogs.showMessageDialog(context,
                        Utils.convertToLanguage(
                                "@message_invalid_confirmation_code",
                                context));
                
            }
            else
            {
                confirmatioCode.setValidationError(isValidationInvoked, true);
            }
        }
        return isValid;
    }
    
    /******* Web service calls back methods **********/
    
    @Override
    public void onNoInternetConnection(String screenId)
    {
    	// Replies meant for other screens are ignored.
    	if (this.screenId.equals(screenId))
        {
	        Dialogs.showMessageDialog(context, Utils.convertToLanguage(
	                "@message_internet_error", context));
        }
    }
    
    @Override
    public void onServerError(String screenId, String errorMessage)
    {
    	if (this.screenId.equals(screenId))
        {
	        // The server error text is treated as a language key and translated before it is
	        // shown.
	        Dialogs.showMessageDialog(context,
	        		Utils.convertToLanguage(errorMessage, context));
        }
    }
    
    @Override
    public void onNoResponse(String screenId, String infoMessage)
    {
    }
    
    @Override
    public void onProfileSettingsResponse(String screenId,
            UserDataInfo userInfoResponse)
    {
        // Nothing happens when the screen matches but the response is null only in the sense that
        // the failure dialog below is shown instead.
        if (this.screenId.equalsIgnoreCase(screenId))
        {
            if (userInfoResponse != null)
            {
                UserDataInfo userDataInfo = CacheHandler
                        .getLastLoggedInUserInfo(context);
                // The cached password and auth key are copied onto the response before saving, so
                // they are kept in the stored user. A cached user must exist at this point.
                userInfoResponse.setPassword(userDataInfo.getPassword());
                userInfoResponse.setAuth_key(userDataInfo.getAuth_key());
                CacheHandler
                        .saveLoggedInUserInfo(userInfoResponse, context);
                Toast.makeText(
                        context,
                        Utils.convertToLanguage("@message_profile_updated",
                                context), Toast.LENGTH_SHORT).show();
                // Opens profile settings with a new empty bundle, not the forwarded one.
                DataManager.getInstance(context).getFragmentControllerListner()
                        .onFragmentChange(R.id.content_frame,
                                new ProfileSettingsFragment(),new Bundle(), AnimationConstants.ENTER_SCREEN);
            }
            else
            {
                Dialogs.showMessageDialog(
                        context,
                        Utils.convertToLanguage("@message_profile_update_fail",
                                context));
            }
        }
    }
    
    @Override
    public void onTextChanged(String enteredText, String tagId, View view)
    {
        // Every text change runs the live check for the changed field's tag; the result is
        // ignored.
        isValidated(tagId);
    }
    
    @Override
    public void onItemLongClick(View view, int position)
    {
    }
    
    @Override
    public void onItemSelected(int spinnerReferenceId, long itemId,
            String inputTextTag)
    {
    }
    
    @Override
    public void onAutoCompleteSelectionListener(View view, int position,
            long itemId)
    {
    }
    
    @Override
    public void onDailogYesButtonPressedFromLongPress(String id, int position)
    {
    }
    
    @Override
    public void onLocationReceived(double latitude, double longitude)
    {
    }
    
    @Override
    public void onPullToRefresh()
    {
    }
    
    @Override
    public void onInsideItemClickListener(View view, Object object, int position)
    {
    }
    
    @Override
    public void onSeekbarChangeListener(CustomMultipleSelectionButton seekBar,
            int min, boolean max)
    {
    }
    
    @Override
    public void onSeekbarValueChanged(long minPrice, long maxPrice)
    {
    }
    
    @Override
    public void onScrollY(boolean isTop, String viewTag)
    {
    }
    
    @Override
    public void onCallButtonPressed(View view, String phoneNumber)
    {
    }
    
    @Override
    public void openLink(View view, String linkType, String url)
    {
    }
    
    @Override
    public void onDialogResponse(String tag)
    {
    }
    
    @Override
    public void onPageSelected(int position, String parentId)
    {
    }
    
	@Override
	public void onSuccessVerifyConfirmationCodeToNumber(String screenId, boolean success, String infoMessage)
	{
		// Example: if the cached cell is "0501" and mobileNumber is "0501" (compared ignoring
		// case), isNumberVerified is false and the cached user is marked verified. If mobileNumber
		// is "0777", the flag is true and the cached user is not marked. In both cases the new
		// number is passed as "@NewMobileNumber". A cached user must exist here.
		if (this.screenId.equalsIgnoreCase(screenId) && success)
		{
			UserDataInfo userDataInfo = CacheHandler.getLastLoggedInUserInfo(context);
			String previousNumber = userDataInfo.getCell();
			if(previousNumber != null &&  previousNumber.equalsIgnoreCase(mobileNumber))
			{
				bundle.putBoolean("isNumberVerified",false);
			    userDataInfo.setVerifiedCell(true);
			}
			else
			{
				bundle.putBoolean("isNumberVerified",true);
			}
			bundle.putString("@NewMobileNumber",mobileNumber);
			
			CacheHandler.saveLoggedInUserInfo(userDataInfo, context);
			DataManager.getInstance(context).getFragmentControllerListner()
            .onFragmentChange(R.id.content_frame,new ProfileSettingsFragment(), bundle , AnimationConstants.EXIT_SCREEN);
		} 
		else if (this.screenId.equalsIgnoreCase(screenId))
        {
			// Failure shows the server message; the "" + concatenation turns a null message into
			// the text "null".
			Dialogs.showCustomDialogWithButton(context, "" + infoMessage);
        }
	}

	@Override
	public void onSuccessSendConfirmationCodetoToNumber(String screenId, boolean success, String infoMessage)
	{
		// Success and failure both show the server message in the same dialog; only the
		// concatenation differs.
		if (this.screenId.equalsIgnoreCase(screenId) && success)
		{
			Dialogs.showCustomDialogWithButton(context, infoMessage);
		} 
		else if (this.screenId.equalsIgnoreCase(screenId))
        {
			Dialogs.showCustomDialogWithButton(context, "" + infoMessage);
        }
		
	}
	 
	 @Override
		public void onSuccessSendLoginCodeToNumber(String screenId, boolean success, String infoMessage)
		{
			// Resending the login code behaves the same way as resending the confirmation code.
			if (this.screenId.equalsIgnoreCase(screenId) && success)
			{
				Dialogs.showCustomDialogWithButton(context, infoMessage);
			} 
			else if (this.screenId.equalsIgnoreCase(screenId))
	        {
				Dialogs.showCustomDialogWithButton(context, "" + infoMessage);
	        }
		}
	 
	 @Override
		public void onSuccessVerifyLoginCodeToNumber(String screenId, boolean success, String infoMessage, UserDataInfo userDataInfo)
		{
			// Only a non-null user continues; the success flag is not checked, and nothing is
			// shown when the user is null.
			if (this.screenId.equalsIgnoreCase(screenId) && userDataInfo != null)
			{
				// If a first-chosen language is stored and "isfirstVisit" is still unset, that
				// language is applied once and the flag is set. If the language is stored but the
				// flag is already set, the server's language is kept. With no stored language, the
				// default locale language is used.
				if(Utils.isContain("@firstSelectionlang",context))
         	   	{
					
				if(!Utils.isContain("isfirstVisit",context))
				{
					userDataInfo.setCurrentlangaue(Utils.getStringFromPreference("@firstSelectionlang", context));
					
					// The loop stops at the first matching option, so i is that option's position;
					// if nothing matches, languageindex is left untouched.
					int i = 0;
					for(NameValuePairsObject option :
	            	   DataManager.getInstance(context).getAppConfigurations().getAppSettings().getSearchOptions(). getLanguageOptions())
	            	   {
	            	   if(option.getValue().equals(userDataInfo.getCurrentlangaue()))
	            	   {
	            		   userDataInfo.setLanguageindex(i);
	            		   break;
	            	   }
	            	   i++;
	            	   }
					
					Utils.putBooleanInPreference(true,"isfirstVisit",context);
					CacheHandler.saveLoggedInUserInfo(userDataInfo,context);
					
				}
         	   	}
				
                else
                {
                	 userDataInfo.setCurrentlangaue(Utils.getDefaultLocaleLanguage(DataManager.getInstance(context).getAppConfigurations(),DataManager.getInstance(context).getDefaultLanguage()));
                }
				// The user settings are filled in and saved again, overwriting the save made in
				// the first-visit branch.
				UserDataInfo info  =   populateUserSettings(userDataInfo);
				CacheHandler.saveLoggedInUserInfo(info,context);
				// "@scrLogout" is added to the menu before the adapter is refreshed, so the
				// refreshed menu includes logout.
				DataManager.getInstance(context).getAppConfigurations().getScreenByName("@scrLogout").setInMenu(true);
				DataManager.getInstance(context).getFragmentControllerListner().onLoginResponseAdapterUpdate(screenId);
		        DataManager.getInstance(context).getFragmentControllerListner().isShowSideMenu(false);
		        
		        // User specific database patches are applied once per user
		        if(!Utils.getBooleanFromPreference("DB_"+info.getUser_id(), context))
                {
                    // Example: user_id 42 uses the key "DB_42". The flag is set only after the
                    // patches return, so if they throw, they run again on the next login.
                    VersionPatchesUtility.ApplyUserSpecificDataBasePatches(context,DataManager.getInstance(context));
                    Utils.putBooleanInPreference(true,"DB_"+info.getUser_id() , context);
                }
                else
                {
                    ApplicationDataSource.getInstance(context).initializeDataBase();
                }
				
				// Favorites are synced only after the database step above has finished.
				DataSyncManager.getInstance(context).syncUserFavoriteProperties();
				
				// The same SkipPhoneLogin flag and history navigation as the right header button
				// finish the login.
				bundle.putBoolean("SkipPhoneLogin", true);
		        UtilsUserRegistration.openScreenFromBundleHistory(baseScreen, context,bundle,new HomeScreen());
			} 
		
		}

		 /**
		  * Scans the user's settings and matches exactly, case included, on "currency" and
		  * "areaunit". A value sets the unit and its option index; a missing value sets only the
		  * unit, from the default, and leaves the index as it was. An area unit value is
		  * translated into the selected language. If a name appears twice, the later entry wins. A
		  * null settings list returns the user unchanged. The same object is changed and returned.
		  */
		 @SuppressWarnings("unchecked")
			private UserDataInfo populateUserSettings(UserDataInfo userDataInfo)
		     {
		         if (userDataInfo.getUserSettings() != null)
		         {
		             for (int x = 0; x < userDataInfo
		                     .getUserSettings().size(); x++)
		             {
		                 if (userDataInfo
		                         .getUserSettings().get(x).getSettingName()
		                         .equals("currency"))
		                 {
		                     if (userDataInfo.getUserSettings().get(x)
		                             .getSettingValue() != null)
		                     {
		                         userDataInfo
		                                 .setCurrencyUnit(userDataInfo
		                                         .getUserSettings().get(x)
		                                         .getSettingValue());
		                         userDataInfo
		                                 .setCurrenyIndex(getSelectedUnitId(userDataInfo
		                                         .getUserSettings().get(x).getSettingValue(),userDataInfo
		                                         .getUserSettings().get(x).getSettingName()));
		                     }
		                     else
		                     {
		                         userDataInfo
		                                 .setCurrencyUnit(userDataInfo
		                                         .getUserSettings().get(x)
		                                         .getSettingDefaultValue());
		                     }
		                     
		                 }
		                 else if (userDataInfo
		                         .getUserSettings().get(x).getSettingName()
		                         .equals("areaunit"))
		                 {
		                     if (userDataInfo.getUserSettings().get(x)
		                             .getSettingValue() != null)
		                     {
		                         String selectedAreaUnit = DatabaseController.getInstance(context).getAreaUnitController().getAreaUnitInSelectedLanguage(context, userDataInfo
		                                 .getUserSettings().get(x).getSettingValue(),
		                                 DataManager.getInstance(context)
		                                         .getSelectedLanguage());
		                         userDataInfo.setAreaUnit(selectedAreaUnit);
		                         userDataInfo.setAreaUnitId(getSelectedUnitId(userDataInfo
		                                 .getUserSettings().get(x).getSettingValue(),userDataInfo
		                                 .getUserSettings().get(x).getSettingName()));
		                     }
		                     else
		                     {
		                         userDataInfo
		                                 .setAreaUnit(userDataInfo
		                                         .getUserSettings().get(x)
		                                         .getSettingDefaultValue());
		                     }
		                     
		                 }
		                 
		             }
		         }
		         return userDataInfo;
		     }
		 
			@SuppressWarnings("unchecked")
		    private int getSelectedUnitId(String userSettingUnitId,
		            String settingName)
		    {

		        // Returns the position of the option whose value equals the id; for example,
		        // options with values "USD", "EUR" and id "EUR" give 1. No match, a null area list
		        // or any other setting name gives 0, which looks the same as the first option.
		        if (settingName.equals("currency"))
		        {
		            // Which currency options are loaded depends on this screen's
		            // isShowOnlyBankCode setting.
		            ArrayList<NameValuePairsObject> currencyOptions  = Utils.getServerOptions(numberVerificationCodeScreen.getScreenObjectSettings().isShowOnlyBankCode(),"@currencyOptions", context);
		            for (int i = 0; i < currencyOptions
		                    .size(); i++)
		            {
		                if (currencyOptions.get(i).getValue()
		                        .equals(userSettingUnitId))
		                {
		                    return i;
		                }
		            }
		        }
		        else if (settingName.equals("areaunit"))
		        {
		        	ArrayList<NameValuePairsObject> areaUnitOptions = Utils.getServerOptions(false, "@areaOptions", context);
		            if(areaUnitOptions != null )
		            {
			            for (int i = 0; i < areaUnitOptions
			                    .size(); i++)
			            {
			                if (areaUnitOptions.get(i).getValue()
			                        .equals(userSettingUnitId))
			                {
			                    return i;
			                }
			            }

		            }

		        }
		        
		        return 0;
		    }

	@Override
	public void onFailToValidatePhoneCode(String screenId, String infoMessage) 
	{
		// A failed phone code check shows the server message, but only on the matching screen.
		if (this.screenId.equalsIgnoreCase(screenId))
		{
			Dialogs.showCustomDialogWithButton(context, infoMessage);
		}
		
	}
}
