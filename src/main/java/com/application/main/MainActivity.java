/*
 * Hosts every screen of the app as fragments inside one content frame, under a header built in
 * code and beside a slide-out menu drawer. onCreate registers the activity with DataManager,
 * builds the drawer and header, and picks the first screen from a deep link, a notification bundle
 * or the home screen. Fragments then drive the activity through DataManager's listeners: they swap
 * screens through onFragmentChange, reshape the header through adjustHeaderElements and
 * setHeaderElement, and show spinners and message strips. Header button taps, back presses and
 * keyboard changes go the other way, to whatever navigation listener DataManager currently holds.
 * The activity also receives server results, such as logout, hot listings and static screens, and
 * handles Facebook login through the callback manager created in onResume.
 */
package com.application.main;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.LabeledIntent;
import android.content.res.Configuration;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.app.NotificationCompat;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import com.app.adapters.ShareMenuAdapter;
import com.app.controllers.DataSyncManager;
import com.app.controllers.FeaturesGroup;
import com.app.controllers.NotificationController;
import com.app.controllers.StaticScreensController;
import com.app.database.ApplicationDataSource;
import com.app.deeplinking.DeepLinkingController;
import com.app.fragments.AboutUsFragment;
import com.app.fragments.AddPropertyFeatureFragment;
import com.app.fragments.AddPropertyFragment;
import com.app.fragments.AddPropertyLocationFragment;
import com.app.fragments.ContactFragment;
import com.app.fragments.FavoritesFragment;
import com.app.fragments.HomeScreen;
import com.app.fragments.LoginViaEmailFragment;
import com.app.fragments.MainSlideMenu;
import com.app.fragments.MyPropertiesFragment;
import com.app.fragments.NewSearchFragment;
import com.app.fragments.ProfileSettingsFragment;
import com.app.fragments.ProjectDetailFragment;
import com.app.fragments.ProjectDetailFragmentForLowAPI;
import com.app.fragments.ProjectsSearchResultFragment;
import com.app.fragments.PropertyDetailFragment;
import com.app.fragments.RegisterFragment;
import com.app.fragments.SaveSearchSettingsFragment;
import com.app.fragments.SavedSearchesFragment;
import com.app.fragments.SearchResultFragment;
import com.app.fragments.StaticScreenFragment;
import com.app.fragments.WebViewFragment;
import com.app.interfaces.Events;
import com.app.interfaces.FragmentControlerListner;
import com.app.interfaces.MainActivityReponseListener;
import com.app.interfaces.WebServerResponseListner;
import com.app.managers.DataManager;
import com.app.models.HackyViewPager;
import com.app.models.HeadersInfo;
import com.app.models.ParcelableHashMap;
import com.app.models.ThemeElementObject;
import com.app.models.data.AdvertisementInfo;
import com.app.models.data.AreaUnitInfo;
import com.app.models.data.CurrencyInfo;
import com.app.models.data.LocationInfo;
import com.app.models.data.NotificationInfo;
import com.app.models.data.ProjectInfo;
import com.app.models.data.PropertyInfo;
import com.app.models.data.PropertyType;
import com.app.models.data.SavedSearchInfo;
import com.app.models.data.StaticScreenInfo;
import com.app.models.data.UserDataInfo;
import com.app.projectsections.PagerStripLayout;
import com.app.server_controllers.ServerController;
import com.app.servermodels.WebServerHitObject;
import com.app.services.ImageUploadingService;
import com.app.uimodels.AppFragment;
import com.app.uimodels.AppRater;
import com.app.uimodels.AutoResizeTextView;
import com.app.uimodels.CustomMultipleSelectionButton;
import com.app.uimodels.CustomWebView;
import com.app.uimodels.CustomWebViewContactUs;
import com.app.uimodels.HeaderBackButton;
import com.app.uimodels.HeaderLogo;
import com.app.uimodels.LanguageSelectionDialog;
import com.app.uimodels.Maps;
import com.app.uimodels.MultiEditTextSlider;
import com.app.utils.AnimationConstants;
import com.app.utils.AnimationUtils;
import com.app.utils.CacheHandler;
import com.app.utils.Dialogs;
import com.app.utils.Logger;
import com.app.utils.Utils;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.FacebookSdk;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.Profile;
import com.facebook.appevents.AppEventsLogger;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.ihome.ihomeapp.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

import net.simonvt.menudrawer.MenuDrawer;

import org.json.JSONObject;

/**
 * Acts as the fragment controller, the web server response listener and the main-activity listener
 * at once. Most server callbacks further down have empty bodies; only the ones tied to logout,
 * session expiry, errors, static screens and hot listings do work here.
 */
@SuppressLint("RtlHardcoded")
public class MainActivity extends MainSlideMenu implements FragmentControlerListner, WebServerResponseListner, MainActivityReponseListener, Events
{
	/**
	 * Set to this activity in onCreate; every DataManager, Utils and dialog call in the class uses
	 * it as its Context.
	 */
	private Context context;
	private LinearLayout headerView;
	private CallbackManager callbackManager;
	/**
	 * Also set to this in onCreate. The logout dialog callback uses it as the ServerController
	 * listener, because inside that anonymous callback "this" would refer to the callback itself.
	 */
	private WebServerResponseListner listener;
	private PopupWindow popupWindow;
	/**
	 * Request codes that onActivityResult matches, together with GALLERY_KITKAT_INTENT_CALLED, to
	 * send picked or captured images to AddPropertyFragment.
	 */
	private final int PICK_FROM_CAMERA = 1;
	private final int PICK_FROM_FILE = 2;
	/**
	 * Public so that other classes can use it as the request code for the full-screen image
	 * result, which onActivityResult passes to the property or project detail fragment.
	 */
	public static final int FULL_SCREEN_IMAGE_INDEX_CALLBACK = 10;
	private final int GALLERY_KITKAT_INTENT_CALLED = 4;
	/**
	 * The fragment last placed in R.id.content_frame by startFragment. Fragments placed in other
	 * containers do not change it. It stays null until the first screen is shown, and onCreate
	 * relies on that to decide whether the home screen is still needed.
	 */
	private AppFragment currentFragment;
	/**
	 * Created while the activity is constructed on the main thread. Runnables posted to it
	 * therefore touch views on the UI thread, even when the caller runs on another thread.
	 */
	private Handler handler=new Handler();
	/**
	 * The orientation this activity last requested in onConfigurationChanged, or -1 when no
	 * request is pending.
	 */
	private int currentOrientation=-1;
	/**
	 * The window's content view, which the keyboard detector measures. setListnerToRootView sets
	 * it, and onDestroy uses it to unregister the listener.
	 */
	private View activityRootView;	
	/**
	 * Whether the keyboard detector last judged the soft keyboard to be open. It stops the closed
	 * branch from firing on every layout pass.
	 */
	private boolean isOpened=false;
	/**
	 * Whether the share popup is currently shown. onShareClick reads it to decide between showing
	 * and dismissing the popup.
	 */
	private boolean isShowing=false;
	/**
	 * Detects the soft keyboard by comparing the whole window height with the content view height
	 * on every global layout pass. It reports each open/close transition to the current navigation
	 * listener.
	 */
	ViewTreeObserver.OnGlobalLayoutListener globalLayoutListner = new ViewTreeObserver.OnGlobalLayoutListener() {
		@Override
		public void onGlobalLayout()
		{
			try
			{
				// The soft keyboard shrinks the content view but not the root view. For example, a
				// root of 1920 px and a content view of 1100 px give a difference of 820. That is
				// over the 100 px threshold, so the keyboard is treated as open.
				int heightDiff = activityRootView.getRootView().getHeight() - activityRootView.getHeight();
				if (heightDiff > 100)
				{
					// The view looked up by this fixed id is hidden while the keyboard is open and
					// shown again when it closes. The null check makes this a no-op on screens
					// that lack it.
					if(findViewById(123456789)!=null){
						findViewById(123456789).setVisibility(View.GONE);
					}					
					if (!isOpened) {
					}
					// This call is repeated on every layout pass while the difference stays above
					// 100, so the listener may get several open events for one keyboard. Any
					// exception here, including a missing navigation listener, is caught and
					// printed below.
					DataManager.getInstance(context).getAppNavigationListner().onKeyBoardChange(true, heightDiff);
					isOpened = true;
				} else if (isOpened == true) {
					if(findViewById(123456789)!=null){
						findViewById(123456789).setVisibility(View.VISIBLE);
					}
					isOpened = false;
					DataManager.getInstance(context).getAppNavigationListner().onKeyBoardChange(false, heightDiff);
				}
			}
			catch (Exception e) {
				e.printStackTrace();
			}
		}
	};

	@Override
	public void onRequestPermissionsResult(int requestCode, @NonNull String permissions[], @NonNull int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
	}

	@Override
	public void onPause()
	{
		super.onPause();
	}

	@Override
	protected void onNewIntent(Intent intent)
	{
		intent.setClass(this, MainActivity.class);
	}

	@Override
	protected void onResume()
	{

		// If DataManager or DataSyncManager has not been set up, the app was likely restarted
		// straight into this activity. In that case the splash screen is launched and this
		// activity finishes instead.
		if (DataManager.isIntiated() && DataSyncManager.isIntiated())
		{
			setHeaderEvents();
			// Facebook is set up only when the facebook_app_id resource has text. Until this runs,
			// callbackManager stays null, which onActivityResult checks and onFaceBackLogin
			// depends on.
			if (getResources().getString(R.string.facebook_app_id).length() != 0)
			{
				FacebookSdk.sdkInitialize(this);
				FacebookSdk.setApplicationId(getString(R.string.facebook_app_id));
				AppEventsLogger.activateApp(this);
				callbackManager = CallbackManager.Factory.create();
			}
			// AppRater is informed on every successful resume, not just once per launch.
			AppRater.onApplicationLaunched(this, currentFragment);
			// The image upload service is started on every resume. Starting a service that is
			// already running does not create a second instance.
			context.startService(new Intent(context, ImageUploadingService.class));
		}
		else
		{
			// The splash screen is started and this activity is finished. The flow continues to
			// super.onResume below because there is no early return.
			Intent splashIntent = new Intent(MainActivity.this, SplashScreen.class);
			startActivity(splashIntent);
			finish();
		}
		super.onResume();
		Logger.i("on pause main", "" + System.currentTimeMillis());
	}

	@Override
	public void onBackPressed()
	{
		// Back first closes the drawer if it is shown. It then still hands the press to the
		// current navigation listener.
		if(mMenuDrawer.isShown())
		{
			mMenuDrawer.closeMenu(true);
		}
		if (DataManager.getInstance(context).getAppNavigationListner() != null)
		{
			// The activity's default back handling (super.onBackPressed) is never called. Leaving
			// a screen or the app is decided entirely by the navigation listener, which is passed
			// true here, while the header back button passes false.
			DataManager.getInstance(context).getAppNavigationListner().onLeftButtonPressed(true);
		}
		if (popupWindow != null && popupWindow.isShowing())
		{
			popupWindow.dismiss();
		}
		// Any open share popup and info message strip are cleared on every back press.
		resetInfoMessageView();
	}

	@Override
	protected void onDestroy()
	{
		super.onDestroy();
		// Resets the isClosePressed preference to false whenever the activity is destroyed.
		Utils.putBooleanInPreference(false, "isClosePressed", context);
		// Unregisters the keyboard detector so the view tree no longer holds a reference to this
		// destroyed activity.
		if(activityRootView!=null){
			activityRootView.getViewTreeObserver()
			.removeGlobalOnLayoutListener(globalLayoutListner);
		}
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig)
	{
		super.onConfigurationChanged(newConfig);
		// A configuration change that matches the orientation just requested is the result of that
		// request. The marker is cleared and nothing else is done, which stops the method from
		// reacting to its own change.
		if(currentOrientation == newConfig.orientation)
		{
			currentOrientation = -1;
		}
		else 
		{
			// Only a switch to landscape is acted on. A change to portrait that was not requested
			// leaves the orientation settings as they are.
			if(newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE)
			{
				if (currentFragment != null && (currentFragment instanceof PropertyDetailFragment
						|| currentFragment instanceof ProjectDetailFragment || currentFragment instanceof ProjectDetailFragmentForLowAPI))
				{
					// Property and project detail screens may rotate freely with the sensor. The
					// landscape orientation is remembered so the change that follows is ignored.
					setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
					currentOrientation = Configuration.ORIENTATION_LANDSCAPE;
				}
				else
				{
					// Every other screen is forced back to portrait and then held with
					// SCREEN_ORIENTATION_NOSENSOR. The expected change back to portrait is
					// remembered so it is ignored when it arrives.
					setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT );
					setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_NOSENSOR);
					currentOrientation = Configuration.ORIENTATION_PORTRAIT;
				}
			}
		}
	}
	
	@SuppressLint("NewApi")
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		context = this;
		listener = this;
		// An intent with exitApp set to true closes the activity and ends the process, without
		// building any UI.
		boolean exitApp = getIntent().getBooleanExtra("exitApp", false);
		if (exitApp)
		{
			finish();
			System.exit(0);
		}
		else
		{
			// Registers this activity as DataManager's fragment controller before anything else
			// runs. The code below, and manageNotification, open screens through
			// DataManager.getFragmentControllerListner(), which must already point here.
			DataManager.getInstance(context).setFragmentControllerListner(this);
			// Portrait is locked from the start; onConfigurationChanged and startFragment later
			// adjust it per screen.
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
			// Builds the drawer and header, then runs manageNotification. That call may already
			// show a notification's screen and set currentFragment before the checks below.
			initiateSlideDrawer();
			setListnerToRootView();
			Uri data = getIntent().getData();
			if (data != null)
			{
				// A URI in the launch intent is handed to the deep-linking controller, which picks
				// the screen to open.
				DeepLinkingController.openScreenFromUrlDynamically(MainActivity.this, data, handler);
			}
			else if (getIntent().getBundleExtra("@scrMyProperty") != null)
			{
				Bundle bundle = getIntent().getBundleExtra("@scrMyProperty");
				// This goes through DataManager back to onFragmentChange here, so currentFragment
				// is already the new MyPropertiesFragment on the next line. That fragment is then
				// made the navigation listener for header and back events.
				DataManager.getInstance(context).getFragmentControllerListner().onFragmentChange(R.id.content_frame, new MyPropertiesFragment(), bundle, AnimationConstants.ENTER_FROM_DOWN);
				DataManager.getInstance(context).setAppNavigationListner(currentFragment);
			}
			// The home screen, unless manageNotification already opened a notification's screen.
			else if (currentFragment == null)
			{
				Bundle bundle = new Bundle();
				bundle.putString("origin", "@scrHome");
				bundle.putString("source", "splash");
				startFragment(R.id.content_frame, new HomeScreen(), bundle, AnimationConstants.ENTER_FROM_DOWN);
			}
			// Requests static screens with this activity as listener; onStaticScreenResponse below
			// stores what comes back.
			StaticScreensController.intiateRequest(context, this);
		}
	}

	/**
	 * Initialization of the slide menu drawer and the header
	 */
	public void initiateSlideDrawer()
	{
		try
		{
			mMenuDrawer.setContentView(R.layout.activity_main);
			mMenuDrawer.setTouchMode(MenuDrawer.TOUCH_MODE_FULLSCREEN);
			mMenuDrawer.setDropShadowEnabled(false);
			// The menu takes 80% of the screen width. For example, on a 1080 px wide screen it is
			// 864 px.
			mMenuDrawer.setMenuSize(Utils.getPercentageWidth(context, 80));
			// Returning true tells MenuDrawer that the touched view handles the drag itself, so a
			// full-screen swipe does not pull the menu open. On the fragments listed first, the
			// result is true for every view, so swipe-to-open is off on those whole screens.
			// Elsewhere it is off only over sliders, web views, pagers, maps and similar views.
			mMenuDrawer.setOnInterceptMoveEventListener(new MenuDrawer.OnInterceptMoveEventListener() {

				@Override
				public boolean isViewDraggable(View view, int dx, int x, int y) {
					return currentFragment instanceof ProjectDetailFragment || currentFragment instanceof NewSearchFragment || currentFragment instanceof StaticScreenFragment ||
							currentFragment instanceof LoginViaEmailFragment || currentFragment instanceof AddPropertyFragment ||
							view instanceof SeekBar || view instanceof CustomWebViewContactUs || view instanceof CustomWebView || view instanceof HackyViewPager || view instanceof PagerStripLayout || view instanceof LanguageSelectionDialog
							|| view instanceof Maps || view instanceof MultiEditTextSlider;
				}
			});
			drawHeader();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		finally
		{
			// In finally so that a notification in the launch intent still opens its screen even
			// if drawer or header setup threw.
			manageNotification(getIntent());
		}
	}

	/**
	 * Wires the header buttons built by drawHeader, finding each one by its tag. It must run after
	 * drawHeader, since findViewWithTag would return null before the header exists. It is called
	 * both at the end of drawHeader and on every resume.
	 */
	public void setHeaderEvents() {
		if (headerView != null)
		{
			TextView languageButton = (TextView) headerView.findViewWithTag("languagebutton");
			languageButton.setOnClickListener(new View.OnClickListener() {
				public void onClick(View view) {
					// The navigation listener is read at click time, not when the click handler is
					// attached. Each tap therefore reaches whichever screen is current, and does
					// nothing if none is registered.
					if (DataManager.getInstance(getBaseContext()).getAppNavigationListner() != null) {
						DataManager.getInstance(getBaseContext()).getAppNavigationListner().onLanguageButtonPressed();
					}
				}
			});

			TextView btnFav = (TextView) headerView.findViewWithTag("btnFav");
			btnFav.setOnClickListener(new View.OnClickListener() {
				public void onClick(View view) {
					if (DataManager.getInstance(getBaseContext()).getAppNavigationListner() != null) {
						DataManager.getInstance(getBaseContext()).getAppNavigationListner().onFavouriteButtonPressed();
					}
				}
			});

			TextView iconRightButton = (TextView) headerView.findViewWithTag("commonRightIconButton");
			iconRightButton.setOnClickListener(new View.OnClickListener() {
				public void onClick(View view) {
					if (DataManager.getInstance(getBaseContext()).getAppNavigationListner() != null) {
						DataManager.getInstance(getBaseContext()).getAppNavigationListner().onRightIconButtonPressed();
					}
				}
			});

			// The "right" text button and the share button are forwarded the same way, to
			// onRightButtonPressed and onShareButtonPressed.
			headerView.findViewWithTag("right").setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					if (DataManager.getInstance(getBaseContext()).getAppNavigationListner() != null) {
						DataManager.getInstance(getBaseContext()).getAppNavigationListner().onRightButtonPressed();
					}
				}
			});

			headerView.findViewWithTag("shareBtn").setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View view) {
					if (DataManager.getInstance(getBaseContext()).getAppNavigationListner() != null) {
						DataManager.getInstance(getBaseContext()).getAppNavigationListner().onShareButtonPressed();
					}
				}
			});
		}
	}

	@SuppressLint("NewApi")
	/**
	 * this method is used to draw header view dynamically
	 */
	public void drawHeader() {
		// Rebuilds the header from scratch each time, so calling it again, for example after a
		// language change, replaces all header views. Every view gets a string tag, and the rest
		// of the class finds the view by that tag.
		headerView = (LinearLayout) findViewById(R.id.header);
		headerView.removeAllViews();
		if (headerView.getChildCount() == 0) {
			// Initialize views
			HeaderBackButton leftButton = new HeaderBackButton(this, new HeaderBackButton.CallBack() {
				@Override
				public void onHeaderBacckButtonPressed() {
					// On the home, result and project result screens, the left button opens or
					// closes the side menu after 100 ms. On any other screen it is treated as a
					// back press.
					if (currentFragment != null && currentFragment.TAG != null && (currentFragment.TAG.equals("@scrHome") || currentFragment.TAG.equals("@scrResultScreen")||currentFragment.TAG.equals("@scrProjectResultScreen"))) {
						handler.postDelayed(new Runnable() {
							@Override
							public void run() {
								mMenuDrawer.toggleMenu(true);
							}
						},100);
					} else {
						// Passes false to onLeftButtonPressed, which separates a header back tap
						// from a hardware back press (onBackPressed passes true).
						if (DataManager.getInstance(getBaseContext()).getAppNavigationListner() != null) {
							DataManager.getInstance(getBaseContext()).getAppNavigationListner().onLeftButtonPressed(false);
						}
					}
				}
			});
			LinearLayout centerLayOut = new LinearLayout(getBaseContext());
			LinearLayout leftLayOut = new LinearLayout(getBaseContext());
			LinearLayout rightLayOut = new LinearLayout(getBaseContext());
			LinearLayout messageStrip = new LinearLayout(getBaseContext());
			AutoResizeTextView rightButton = new AutoResizeTextView(getBaseContext());
			TextView shareButton = new TextView(getBaseContext());
			TextView languageButton = new TextView(getBaseContext());
			TextView iconButton = new TextView(getBaseContext());
			TextView favoriteButton = new TextView(getBaseContext());
			HeaderLogo headerLogo = new HeaderLogo(context);
			AutoResizeTextView txtHeaderTitle = new AutoResizeTextView(context);
			ProgressBar spinner = new ProgressBar(getBaseContext());
			spinner.setIndeterminateDrawable(getResources().getDrawable(R.drawable.progressbar));

			// Add tags to identify views later in code
			headerLogo.setTag("logoZameen");
			headerView.setOrientation(LinearLayout.HORIZONTAL);
			headerView.setGravity(Gravity.CENTER);
			headerView.setMinimumHeight(Utils.getPercentageHeight(context, 9));
			// The weight sum of 100 is split 37 / 26 / 37 between the left, centre and right
			// sections. The title and logo are therefore centred regardless of how many buttons
			// sit on each side.
			headerView.setWeightSum(100);

			leftLayOut.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT, 37));
			leftLayOut.addView(leftButton);
			leftButton.setTag("left");

			// The centre section and the title are both 9% of the screen height, matching the
			// header's minimum height.
			centerLayOut.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, Utils.getPercentageHeight(context, 9), 26));
			centerLayOut.setOrientation(LinearLayout.HORIZONTAL);
			centerLayOut.setGravity(Gravity.CENTER);

			rightLayOut.setOrientation(LinearLayout.HORIZONTAL);
			rightLayOut.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT, 37));
			rightLayOut.setTag("rightLayout");

			messageStrip.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
			messageStrip.setGravity(Gravity.CENTER);
			messageStrip.setTag("messageStrip");

			txtHeaderTitle.setGravity(Gravity.CENTER);
			txtHeaderTitle.setTextColor(Color.parseColor(DataManager.getInstance(getBaseContext()).getAppConfigurations().getTheme().getHeader().getTitleColor()));
			txtHeaderTitle.setTypeface(DataManager.getInstance(context).getFont(DataManager.getInstance(context).getAppConfigurations().getTheme().getHeader().getElementFont()));
			txtHeaderTitle.setTextSize(TypedValue.COMPLEX_UNIT_DIP, DataManager.getInstance(getBaseContext()).getAppConfigurations().getTheme().getHeaderTextSize());
			txtHeaderTitle.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, Utils.getPercentageHeight(context, 9)));
			// These tag strings are the keys that setHeaderElement, setHeaderEvents,
			// showHideLoadingSpinner and the other header methods use. Renaming one here means
			// renaming it everywhere it is looked up.
			txtHeaderTitle.setTag("headerTitle");

			centerLayOut.addView(txtHeaderTitle);
			centerLayOut.addView(headerLogo);

			LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
			rightButton.setLayoutParams(layoutParams);
			rightButton.setTypeface(DataManager.getInstance(context).getFont(DataManager.getInstance(context).getAppConfigurations().getTheme().getHeader().getElementFont()));
			rightButton.setBackgroundColor(getResources().getColor(android.R.color.transparent));
			rightButton.setTextColor(Color.parseColor(DataManager.getInstance(getBaseContext()).getAppConfigurations().getTheme().getHeader().getButtonTextColor()));
			rightButton.setTextSize(DataManager.getInstance(getBaseContext()).getAppConfigurations().getTheme().getRightButtonTextSize());
			rightButton.setTransformationMethod(null);
			rightButton.setTag("right");
			languageButton.setText(DataManager.getInstance(context).getAppConfigurations().getTheme().getHeader().getLanguageButtonText());
			languageButton.setTypeface(DataManager.getInstance(context).getFont(DataManager.getInstance(context).getAppConfigurations().getTheme().getFontFile()));
			languageButton.setTextColor(Color.parseColor(DataManager.getInstance(context).getAppConfigurations().getTheme().getColor()));
			languageButton.setTextSize(DataManager.getInstance(context).getAppConfigurations().getTheme().getLanguageButtonSize());
			languageButton.setTag("languagebutton");
			languageButton.setLayoutParams(layoutParams);

			iconButton.setTypeface(DataManager.getInstance(context).getFont(DataManager.getInstance(context).getAppConfigurations().getTheme().getFontFile()));
			iconButton.setGravity(Gravity.CENTER_VERTICAL);
			iconButton.setTextColor(Color.parseColor(DataManager.getInstance(context).getAppConfigurations().getTheme().getColor()));
			iconButton.setTextSize(DataManager.getInstance(context).getAppConfigurations().getTheme().getLanguageButtonSize());
			iconButton.setTag("commonRightIconButton");
			iconButton.setPadding(Utils.convertDpToPixel(8, context), 0, Utils.convertDpToPixel(8, context), 0);
			iconButton.setLayoutParams(layoutParams);

			shareButton.setClickable(true);
			shareButton.setFocusable(false);
			shareButton.setBackgroundColor(getResources().getColor(android.R.color.transparent));
			shareButton.setTextColor(Color.parseColor(DataManager.getInstance(getBaseContext()).getAppConfigurations().getTheme().getHeader().getButtonTextColor()));
			shareButton.setText(DataManager.getInstance(getBaseContext()).getAppConfigurations().getTheme().getHeader().getShareButtonText());
			shareButton.setTextSize(DataManager.getInstance(context).getAppConfigurations().getTheme().getIconShareSize());
			shareButton.setTypeface(DataManager.getInstance(context).getFont(DataManager.getInstance(context).getAppConfigurations().getTheme().getFontFile()));
			shareButton.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
			shareButton.setTag("shareBtn");
			shareButton.setPadding(Utils.convertDpToPixel(10, context), 0, Utils.convertDpToPixel(10, context), 0);

			spinner.setVisibility(View.GONE);
			spinner.getIndeterminateDrawable().setColorFilter(Color.parseColor(DataManager.getInstance(context).getAppConfigurations().getTheme().getSpinnerColor()), PorterDuff.Mode.SRC_IN);
			LinearLayout.LayoutParams spinnerParams = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, Utils.getPercentageWidth(context, 8), 1);
			spinnerParams.setMargins(5, 0, 5, 0);
			spinner.setLayoutParams(spinnerParams);
			spinner.setTag("headerSpinner");

			favoriteButton.setVisibility(View.GONE);
			favoriteButton.setTextColor(Color.parseColor(DataManager.getInstance(getBaseContext()).getAppConfigurations().getTheme().getHeader().getButtonTextColor()));
			favoriteButton.setTypeface(DataManager.getInstance(context).getFont(DataManager.getInstance(context).getAppConfigurations().getTheme().getFontFile()));
			favoriteButton.setTextSize(DataManager.getInstance(context).getAppConfigurations().getTheme().getIconFavSize());
			favoriteButton.setLayoutParams(layoutParams);
			favoriteButton.setTag("btnFav");

			shareButton.setGravity(Gravity.CENTER);
			favoriteButton.setGravity(Gravity.CENTER);
			rightButton.setGravity(Gravity.CENTER);
			languageButton.setGravity(Gravity.CENTER);
			iconButton.setGravity(Gravity.CENTER);

			// For right-to-left languages, the sections are added right, centre, left. The right
			// section's children are added in reverse order, so the header reads as a mirror image
			// of the left-to-right layout.
			if (DataManager.getInstance(getBaseContext()).isRightToLeftLanguage()) {
				leftLayOut.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
				leftButton.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
				rightLayOut.setGravity(Gravity.LEFT | Gravity.CENTER);
				rightLayOut.setPadding(Utils.convertDpToPixel(10, context), 0, 0, 0);
				rightLayOut.addView(languageButton);
				rightLayOut.addView(iconButton);
				rightLayOut.addView(shareButton);
				rightLayOut.addView(favoriteButton);
				rightLayOut.addView(rightButton);
				rightLayOut.addView(spinner);

				headerView.addView(rightLayOut);
				headerView.addView(centerLayOut);
				headerView.addView(leftLayOut);
			} else {
				leftLayOut.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
				leftButton.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
				rightLayOut.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
				rightLayOut.setPadding(0, 0, Utils.convertDpToPixel(10, context), 0);
				// In left-to-right order, the spinner comes first and the language button last, so
				// the language button ends up at the outer right edge.
				rightLayOut.addView(spinner);
				rightLayOut.addView(favoriteButton);
				rightLayOut.addView(shareButton);
				rightLayOut.addView(rightButton);
				rightLayOut.addView(iconButton);
				rightLayOut.addView(languageButton);
				headerView.addView(leftLayOut);
				headerView.addView(centerLayOut);
				headerView.addView(rightLayOut);
			}
		}
		// Runs for both layouts, because the click handlers attach by tag and not by position.
		setHeaderEvents();
	}

	/**
	 * Start new Fragment with given parameters
	 * @param fragmentScreen Fragment Identifier on MainActivity
	 * @param fragment Is a new fragment.
	 * @param bundle contains all the values needs to pass to intended fragment.
	 * @param anim is animation to animate header and fragment.
	 */
	@SuppressLint("ResourceAsColor")
	public void startFragment(int fragmentScreen, AppFragment fragment, Bundle bundle, AnimationConstants anim) {
		// Every screen change resets the orientation to SCREEN_ORIENTATION_NOSENSOR and hides the
		// keyboard before the new fragment is attached.
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_NOSENSOR);
		hideShowKeybooard(false);
		fragment.setArguments(bundle);
		FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
		// Only the main content frame updates the back button, the animations and currentFragment.
		// Fragments for any other container are just swapped in.
		if (fragmentScreen == R.id.content_frame) {
			HeaderBackButton bkBtn = (HeaderBackButton) headerView.findViewWithTag("left");
			// The home screen gets the back icon, selects the first side menu entry and drops the
			// cached list adapter. This is why the home screen does not reuse old results.
			if (fragment.TAG.equals("@scrHome")) {
				bkBtn.setBackButtonIcon();
				setSelectionOfSideMenu(0);
				if(DataManager.getInstance(context).getLastLoadedAdapter()!=null){
					DataManager.getInstance(context).setLastLoadedAdapter(null);
				}
			} else if (bundle.containsKey("origin") && bundle.get("origin").equals(fragment.TAG)) 
			{  
				bkBtn.setBackButtonIcon();
			}
			else 
			{
				bkBtn.setWithoutIcon();
			}

			// ENTER_SCREEN and EXIT_SCREEN slide in opposite directions and swap sides for
			// right-to-left languages, so going forward and going back look like opposite
			// movements. Any other value adds no animation.
			if (anim == AnimationConstants.ENTER_SCREEN && !DataManager.getInstance(getBaseContext()).isRightToLeftLanguage())
			{
				transaction.setCustomAnimations(R.anim.anim_slide_in_left, R.anim.anim_slide_out_left);
			} 
			else if (anim == AnimationConstants.ENTER_SCREEN && DataManager.getInstance(getBaseContext()).isRightToLeftLanguage())
			{
				transaction.setCustomAnimations(R.anim.anim_slide_in_right, R.anim.anim_slide_out_right);
			}
			else if (anim == AnimationConstants.EXIT_SCREEN && !DataManager.getInstance(getBaseContext()).isRightToLeftLanguage())
			{
				transaction.setCustomAnimations(R.anim.anim_slide_in_right, R.anim.anim_slide_out_right);
			}
			else if (anim == AnimationConstants.EXIT_SCREEN && DataManager.getInstance(getBaseContext()).isRightToLeftLanguage())
			{
				transaction.setCustomAnimations(R.anim.anim_slide_in_left, R.anim.anim_slide_out_left);
			}
			else if (anim == AnimationConstants.ENTER_FROM_DOWN)
			{
				transaction.setCustomAnimations(R.anim.anim_slide_in_bottom, R.anim.anim_slide_out_top);
			}
			else if (anim == AnimationConstants.EXIT_FROM_DOWN)
			{
				transaction.setCustomAnimations(R.anim.anim_slide_in_top, R.anim.anim_slide_out_bottom);
			}
			// currentFragment is updated as soon as the transaction is built, before it is
			// committed. Code that runs right after this call already sees the new screen.
			transaction.replace(fragmentScreen, fragment);
			currentFragment = fragment;
		}
		else
		{
			transaction.replace(fragmentScreen, fragment);
		}
		// Committing with possible state loss lets a screen change go through even after the
		// activity's state has been saved. If the activity is later restored, such a change is not
		// kept.
		transaction.commitAllowingStateLoss();
	}

	/**
	 * Start new Fragment with given parameters
	 * @param fragmentScreen Fragment Identifier on MainActivity
	 * @param fragment Is a new fragment.
	 * @param bundle contains all the values needs to pass to intended fragment.
	 * @param anim is animation to animate header and fragment.
	 */
	@Override
	public void onFragmentChange(int fragmentScreen, AppFragment fragment, Bundle bundle, AnimationConstants anim)
	{
		// Any loading spinner is hidden before switching screens, so an indicator from the old
		// screen does not stay over the new one.
		DataManager.getInstance(getBaseContext()).getFragmentControllerListner().showHideLoadingSpinner(false, false);
		startFragment(fragmentScreen, fragment, bundle, anim);
	}

	/**
	 * change the header elements according to the given header info
	 * @param subtitle
	 * @param headerInfo
	 */
	@Override
	public void adjustHeaderElements(String subtitle, HeadersInfo headerInfo)
	{
		// Clears the background and the stacking rule first, then sets each header element from
		// the screen's HeadersInfo. Every screen starts from the same base, whatever the last
		// screen changed.
		resetHeader();
		setHeaderElement("left", DataManager.getInstance(context).getLanguage(headerInfo.getLeftButtonText()), headerInfo.getIsShowLeftHeaderButton(), null, headerInfo.getLineSpacing());
		setHeaderElement("commonRightIconButton", headerInfo.getRightIconButtonText(), headerInfo.isShowRightHeaderIconButton(), null, headerInfo.getLineSpacing());
		// Right button text is translated from its language key, and upper-cased in the default
		// locale when the header info asks for it.
		setHeaderElement("right", headerInfo.isRightButtonTextUppercase() ? DataManager.getInstance(context).getLanguage(headerInfo.getRightButtonText()).toUpperCase(Locale.getDefault()) : DataManager.getInstance(context).getLanguage(headerInfo.getRightButtonText()),
				headerInfo.getIsShowRightHeaderbutton(), null, headerInfo.getLineSpacing());
				setHeaderElement("title", DataManager.getInstance(context).getLanguage(headerInfo.getHeaderTitle()), true, subtitle, headerInfo.getLineSpacing());
				setHeaderElement("share", "", headerInfo.getIsShareButtonShow(), null, headerInfo.getLineSpacing());
				setHeaderElement("favorites", "", headerInfo.isFavroitiesButtonShow(), null, headerInfo.getLineSpacing());
				// Titles starting with "@" are language keys and are translated; any other title
				// is shown as given. This call replaces the title set a few lines above.
				if (headerInfo.getHeaderTitle().startsWith("@")) {
					setHeaderElement("title", DataManager.getInstance(context).getLanguage(headerInfo.getHeaderTitle()), true, subtitle, headerInfo.getLineSpacing());
				} else {
					setHeaderElement("title", headerInfo.getHeaderTitle(), true, subtitle, headerInfo.getLineSpacing());
				}
				setHeaderElement("headerTitleLogo", "", headerInfo.isHeaderLogoVisible(),null,headerInfo.getLineSpacing());
				setHeaderElement("languagebutton", headerInfo.getRightLanguageButton(), headerInfo.isShowRightLanguageButton(), null, headerInfo.getLineSpacing());
				// The header's height percentage from HeadersInfo is applied only when the header
				// has not yet been laid out (height 0). Later screens keep the height that was
				// first measured.
				if(headerView.getHeight()==0){
					RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, Utils.getPercentageHeight(context, headerInfo.getHeight()));
					headerView.setLayoutParams(params);
				}

				// A stacked header pushes the content view below the header. Otherwise, after
				// resetHeader, the content is laid out without that rule and can sit under the
				// header.
				if(headerInfo.isHeaderStack()){
					View view = findViewById(R.id.parent_view);
					((RelativeLayout.LayoutParams) view.getLayoutParams()).addRule(RelativeLayout.BELOW, R.id.header);
				}

				if (headerInfo.getHeaderBackground() != null && headerInfo.getHeaderBackground().length() > 0) {
					// The background is looked up by resource name. Because defType is null, the
					// name must carry its type, such as drawable/name. An unknown name gives 0
					// from getIdentifier.
					int backgroundResource = getResources().getIdentifier(headerInfo.getHeaderBackground(), null, getPackageName());
					headerView.setBackgroundResource(backgroundResource);
				} else {
					setHeaderColor(headerInfo.getColor());
				}
	}

	@SuppressLint("NewApi")
	/**
	 * reset the header view
	 */
	private void resetHeader() {
		View view = findViewById(R.id.parent_view);
		((RelativeLayout.LayoutParams) view.getLayoutParams()).addRule(RelativeLayout.BELOW, -1);
		view.setPadding(0, 0, 0, 0);
		// setBackground only exists from API 16, so older devices clear the background with the
		// deprecated setBackgroundDrawable.
		if (Build.VERSION.SDK_INT < 16) {
			headerView.setBackgroundDrawable(null);
		} else{
			headerView.setBackground(null);
		}
	}

	private void setHeaderColor(String color){

		// Fills the header with one colour and draws a 1 px stroke in the same colour.
		// Color.parseColor throws IllegalArgumentException if the theme colour string is not
		// valid.
		GradientDrawable gd = new GradientDrawable();
		gd.setColor(Color.parseColor(color));
		gd.setStroke(1, Color.parseColor(color));
		Utils.setBackgroundOfView(headerView, gd);
	}

	/**
	 * Set Header title and visibility of views and header
	 * @param elementName
	 * @param txtTitle
	 * @param toShow
	 * @param subTitle
	 * @param lineSpacing
	 */
	public void setHeaderElement(String elementName, String txtTitle, boolean toShow, String subTitle, float lineSpacing) {
		if (headerView != null)
		{
			String tag = "";
			// Maps the element names used by callers to the tags given in drawHeader. "title"
			// becomes headerTitle, "share" becomes shareBtn, and so on.
			if (elementName.equals("left")) 
			{
				tag = "left";
			} 
			else if (elementName.equals("right")) 
			{
				tag = "right";
			} 
			else if (elementName.equals("title")) 
			{
				tag = "headerTitle";
			} 
			else if (elementName.equals("share")) 
			{
				tag = "shareBtn";
			} 
			else if (elementName.equals("favorites")) 
			{
				tag = "btnFav";
			} 
			else if (elementName.equals("headerTitleLogo")) 
			{
				tag = "headerLogo";
			}
			else if (elementName.equals("commonRightIconButton")) 
			{
				tag = "commonRightIconButton";
			}
			else if (elementName.equals("languagebutton")) {
				tag = elementName;
			}
			// The icon button keeps its old text when txtTitle is null, so callers can change
			// visibility without resending the text.
			if (tag.equals("commonRightIconButton"))
			{
				if (toShow) {
					headerView.findViewWithTag("commonRightIconButton").setVisibility(View.VISIBLE);
				} else {
					headerView.findViewWithTag("commonRightIconButton").setVisibility(View.GONE);
				}
				if(txtTitle!=null)
					((TextView) headerView.findViewWithTag("commonRightIconButton")).setText(txtTitle);
			}
			else if (tag.equals("languagebutton"))
			{
				TextView languagebutton = (TextView) headerView.findViewWithTag(tag);
				// The language button shows only if the caller asks for it, no user is logged in,
				// and the app supports more than one language. With a single language, or a
				// logged-in user, it is hidden whatever the screen wants.
				if (toShow && !CacheHandler.isUserLoggedIn(context) && DataManager.getInstance(context).getAppConfigurations().getAppSettings().getSupportedLanguage().size() > 1)
				{
					languagebutton.setVisibility(View.VISIBLE);
				}
				else
				{
					languagebutton.setVisibility(View.GONE);
				}
			}
			else if (tag.equals("headerTitle")) {
				// A title and the header logo are never shown together: a non-empty title hides
				// the logo, and an empty or null title shows the logo instead.
				if (txtTitle != null && txtTitle.length() > 0)
				{
					headerView.findViewWithTag("logoZameen").setVisibility(View.GONE);
					headerView.findViewWithTag(tag).setVisibility(View.VISIBLE);
					TextView headerText = (TextView) headerView.findViewWithTag(tag);
					if ( subTitle != null ) {
						// The subtitle goes on a second line, and the characters from the end of
						// the title to the end of the string are drawn at 0.6 size. For example,
						// "Results" plus "Homes" gives "Results\nHomes", where characters 7 to 13
						// are smaller. A line spacing of zero or less is replaced by 1.
						String headerString = txtTitle + "\n" + subTitle;
						headerText.setText(Utils.getMultiSizeString(headerString, txtTitle.length(), headerString.length(), 0.6f, null));
						headerText.setSingleLine(false);
						headerText.setLineSpacing(1, lineSpacing <= 0 ? 1 : lineSpacing);
					} else {
						headerText.setText(txtTitle);
						headerText.setSingleLine(true);
						headerText.setEllipsize(TextUtils.TruncateAt.END); 
					}
				} else {
					headerView.findViewWithTag("logoZameen").setVisibility(View.VISIBLE);
					headerView.findViewWithTag(tag).setVisibility(View.GONE);
				}
			} 
			else if (tag.equals("btnFav")) 
			{
				TextView favBtn = (TextView) headerView.findViewWithTag(tag);
				if (toShow) 
				{
					favBtn.setVisibility(View.VISIBLE);
				}
				else 
				{
					favBtn.setVisibility(View.GONE);
				}
			}
			else if (tag.equals("headerLogo"))
			{
				if (toShow) 
				{
					headerView.findViewWithTag("logoZameen").setVisibility(View.VISIBLE);
				}
				else 
				{
					headerView.findViewWithTag("logoZameen").setVisibility(View.GONE);
				}
			}
			else if (tag.equals("right"))
			{
				// Hiding the right button also clears its text, so a later screen that shows it
				// must pass its own text.
				if (toShow) 
				{
					headerView.findViewWithTag(tag).setVisibility(View.VISIBLE);
					((AutoResizeTextView)headerView.findViewWithTag(tag)).setText(txtTitle);
				} 
				else 
				{
					headerView.findViewWithTag(tag).setVisibility(View.GONE);
					((AutoResizeTextView)headerView.findViewWithTag(tag)).setText("");
				}
			}
			else if (tag.equals("shareBtn")) {
				TextView bkBtn = (TextView) headerView.findViewWithTag(tag);
				if (toShow) {
					bkBtn.setVisibility(View.VISIBLE);
					bkBtn.setText(DataManager.getInstance(getBaseContext()).getAppConfigurations().getTheme().getHeader().getShareButtonText());
				} else {
					bkBtn.setText("");
					bkBtn.setVisibility(View.GONE);
				}
			}
			else {
				// Reached for the "left" element, which is the HeaderBackButton. A subtitle
				// switches it to its two-line title and subtitle form.
				HeaderBackButton bkBtn = (HeaderBackButton) headerView.findViewWithTag(tag);
				if (toShow) {
					bkBtn.setVisibility(View.VISIBLE);
					if (subTitle != null) {
						bkBtn.setTitleAndSubTitle(txtTitle, subTitle);
					} else {
						bkBtn.setOnlyTitle(txtTitle);
					}
				} else {
					bkBtn.setVisibility(View.GONE);
				}
			}
		}
	}

	/**
	 * call on side item selection
	 * @param name
	 * @param postion
	 */
	@Override
	public void onSideItemSelected(String name, int postion) {
		// Each menu entry opens its screen only when that screen is not already current. Picking
		// the current screen just closes the menu. currentFragment must be set before the menu is
		// used, since its TAG is read in every branch.
		mMenuDrawer.closeMenu(true);
		Bundle bundle = new Bundle();
		bundle.putString("screenName", name);
		if (name.equals("@scrHome") && !currentFragment.TAG.equals(name)) {
			bundle.putString("origin", "@scrHome");
			DataManager.getInstance(getBaseContext()).getFragmentControllerListner().onFragmentChange(R.id.content_frame, new HomeScreen(), bundle, AnimationConstants.ENTER_SCREEN);
		}else if (name.equals("@scrAddProperty") && !currentFragment.TAG.equals(name)) {
			bundle.putString("origin", "@scrAddProperty");
			DataManager.getInstance(getBaseContext()).getFragmentControllerListner().onFragmentChange(R.id.content_frame, new AddPropertyFragment(), bundle, AnimationConstants.ENTER_SCREEN);
		}else if (name.equals("@scrAddPropertyLocation") && !currentFragment.TAG.equals(name)) {
			bundle.putString("origin", "@scrAddProperty");
			DataManager.getInstance(getBaseContext()).getFragmentControllerListner().onFragmentChange(R.id.content_frame, new AddPropertyLocationFragment(), bundle, AnimationConstants.ENTER_SCREEN);
		}else if (name.equals("@scrNewSearch") && !currentFragment.TAG.equals(name)) {
			Bundle localBundle = new Bundle();
			localBundle.putString("origin", "@scrResultScreen");
			Utils.putBooleanInPreference(false, "isFilterScreenShown", context);
			DataManager.getInstance(context).clearLastLoadedAdapter();
			DataManager.getInstance(getBaseContext()).getFragmentControllerListner().onFragmentChange(R.id.content_frame, new NewSearchFragment(), localBundle, AnimationConstants.ENTER_SCREEN);
		}else if (name.equals("@scrAbout") && !currentFragment.TAG.equals(name)) {
			bundle.putString("origin", "@scrAbout");
			DataManager.getInstance(getBaseContext()).getFragmentControllerListner().onFragmentChange(R.id.content_frame, new AboutUsFragment(), bundle, AnimationConstants.ENTER_SCREEN);
		}else if (name.equals("@scrContact") && !currentFragment.TAG.equals(name)) {
			bundle.putString("origin", "@scrContact");
			DataManager.getInstance(getBaseContext()).getFragmentControllerListner().onFragmentChange(R.id.content_frame, new ContactFragment(), bundle, AnimationConstants.ENTER_SCREEN);
		}
		else if (name.equals("@scrRegister") && !currentFragment.TAG.equals(name)) {
			DataManager.getInstance(getBaseContext()).getFragmentControllerListner().onFragmentChange(R.id.content_frame, new RegisterFragment(), bundle, AnimationConstants.ENTER_SCREEN);
		}
		else if (name.equals("@scrProfileSettings") && !currentFragment.TAG.equals(name)) {
			DataManager.getInstance(getBaseContext()).getFragmentControllerListner().onFragmentChange(R.id.content_frame, new ProfileSettingsFragment(), bundle, AnimationConstants.ENTER_SCREEN);
		}
		else if (name.equals("@scrLogin") && !currentFragment.TAG.equals(name)) {
			// The @scrLogin entry opens SaveSearchSettingsFragment sliding up from the bottom, not
			// a separate login screen.
			DataManager.getInstance(getBaseContext()).getFragmentControllerListner().onFragmentChange(R.id.content_frame, new SaveSearchSettingsFragment(), bundle, AnimationConstants.ENTER_FROM_DOWN);
		}
		else if (name.equals("@scrAddPropertyFeatures") && !currentFragment.TAG.equals(name)) {
			DataManager.getInstance(getBaseContext()).getFragmentControllerListner().onFragmentChange(R.id.content_frame, new AddPropertyFeatureFragment(), bundle, AnimationConstants.ENTER_SCREEN);
		}
		else if (name.equals("@scrSavedSearch") && !currentFragment.TAG.equals(name)) {
			bundle.putString("origin", "@scrSavedSearch");
			DataManager.getInstance(getBaseContext()).getFragmentControllerListner().onFragmentChange(R.id.content_frame, new SavedSearchesFragment(), bundle, AnimationConstants.ENTER_SCREEN);
		}else if (name.equals("@scrMyProperty") && !currentFragment.TAG.equals(name)) {
			bundle.putString("origin", "@scrMyProperty");
			bundle.putBoolean("isFromMenu", true);
			DataManager.getInstance(getBaseContext()).getFragmentControllerListner().onFragmentChange(R.id.content_frame, new MyPropertiesFragment(), bundle, AnimationConstants.ENTER_SCREEN);
		}else if (name.equals("@scrSaveSearchSettings") && !currentFragment.TAG.equals(name)) {
			bundle.putString("origin", "@scrSaveSearchSettings");
			DataManager.getInstance(getBaseContext()).getFragmentControllerListner().onFragmentChange(R.id.content_frame, new SaveSearchSettingsFragment(), bundle, AnimationConstants.ENTER_SCREEN);
		} else if (name.equals("@scrResultScreen") && !currentFragment.TAG.equals(name)) {
			DataManager.getInstance(getBaseContext()).getFragmentControllerListner().onFragmentChange(R.id.content_frame, new NewSearchFragment(), bundle, AnimationConstants.ENTER_SCREEN);
		} else if (name.equals("@scrFavorites") && !currentFragment.TAG.equals(name)) {
			bundle.putString("origin", "@scrFavorites");
			DataManager.getInstance(getBaseContext()).getFragmentControllerListner().onFragmentChange(R.id.content_frame, new FavoritesFragment(), bundle, AnimationConstants.ENTER_SCREEN);
		} else if (name.equals("@scrPropertyDetail") && !currentFragment.TAG.equals(name)) {
			DataManager.getInstance(getBaseContext()).getFragmentControllerListner().onFragmentChange(R.id.content_frame, new PropertyDetailFragment(), bundle, AnimationConstants.ENTER_SCREEN);
		} else if (name.equals("@scrLastSearch") && !currentFragment.TAG.equals(name)) {
			// The last search criteria come from the cache. They are passed as persistanceObject
			// to whichever result screen is opened.
			ParcelableHashMap persistanceObject = CacheHandler.getLastSearchCriteria(getBaseContext());
			bundle.putParcelable("persistanceObject", persistanceObject);		
			if(persistanceObject!=null && persistanceObject.size()>0)
			{
				// A cached @purpose_id of "4" opens the project results screen; any other criteria
				// open the property results screen. Each sets its own parentScreenTag and origin.
				if(persistanceObject.containsKey("@purpose_id") && persistanceObject.get("@purpose_id").equals("4"))
				{
					bundle.putString("parentScreenTag","@scrProjectSearchResults");
					bundle.putString("origin", "@scrProjectResultScreen");
					DataManager.getInstance(getBaseContext()).getFragmentControllerListner().onFragmentChange(R.id.content_frame, new ProjectsSearchResultFragment(), bundle, AnimationConstants.ENTER_SCREEN);
				}
				else
				{					
					bundle.putString("parentScreenTag", "@scrLastSearch");
					bundle.putString("origin", "@scrResultScreen");
					DataManager.getInstance(getBaseContext()).getFragmentControllerListner().onFragmentChange(R.id.content_frame, new SearchResultFragment(), bundle, AnimationConstants.ENTER_SCREEN);
				}
			}
			else
			{
				// With no cached search, the menu is opened again and a localized message says
				// there is no last search.
				isShowSideMenu(true);
				Dialogs.showMessageDialog(context, DataManager.getInstance(context).getLanguage("@message_no_last_search"));
			}
		} else if (name.equals("@scrLogout")) {
			if (currentFragment.TAG != name) {
				if (CacheHandler.isUserLoggedIn(getBaseContext())) {
					// When a logged-in user picks logout, the menu is kept open while the
					// confirmation dialog is up. Nothing happens here if no user is logged in.
					isShowSideMenu(true);
					if (Utils.isNetworkAvailable(context)) {
						Dialogs.showConfirmationDialogYesNo(context, Utils.convertToLanguage("@message_confirm_logout", context), new Dialogs.ConfirmationDialogCallBack() {
							@Override
							public void onDialogPositiveButtonResponse(String key) {
								// Only the @Yes answer closes the menu and sends the Logout
								// request with the stored auth key. onLogoutResponse below does
								// the local cleanup.
								if (key.equals("@Yes")) {
									isShowSideMenu(false);
									WebServerHitObject apiObject = DataManager.getInstance(context).getWebServerHit("Logout", false);
									ServerController serverController = new ServerController(context, "Logout", apiObject, listener);
									HashMap<String, String> results = new HashMap<String, String>();
									results.put("@auth_key", CacheHandler.getLastLoggedInUserInfo(context).getAuth_key());
									serverController.initializeRequest(results, 0, true, false, true);
								}
							}
						});
						// The cached list adapter is dropped as soon as the dialog is shown,
						// whether or not the user goes on to confirm.
						if(DataManager.getInstance(context).getLastLoadedAdapter()!=null){
							DataManager.getInstance(context).setLastLoadedAdapter(null);
						}
					}
					else{
						Dialogs.showMessageDialog(context, Utils.convertToLanguage("@message_internet_error", context));
					}

				}
			}
		}
	}

	//All Implemented Interfaces from here
	/**
	 * show loading spinner on views
	 * @param isShow
	 * @param isHeaderSpinner
	 */
	@Override
	public void showHideLoadingSpinner(boolean isShow, boolean isHeaderSpinner) {
		// Each call posts its work to the UI thread, so background work can call it. Header mode
		// shows the small header spinner and hides the full-screen container; full mode does the
		// opposite; false hides both.
		if (isShow) {
			if (isHeaderSpinner) {
				handler.post(new Runnable() {
					@Override
					public void run() {
						((ProgressBar) headerView.findViewWithTag("headerSpinner")).setVisibility(View.VISIBLE);
						((FrameLayout) findViewById(R.id.progressContainer)).setVisibility(View.INVISIBLE);
					}
				});
			} else {
				handler.post(new Runnable() {
					@Override
					public void run() {
						((FrameLayout) findViewById(R.id.progressContainer)).setVisibility(View.VISIBLE);
						((ProgressBar) headerView.findViewWithTag("headerSpinner")).setVisibility(View.GONE);
					}
				});
			}
		} else {
			handler.post(new Runnable() {
				@Override
				public void run() {
					((ProgressBar) headerView.findViewWithTag("headerSpinner")).setVisibility(View.GONE);
					((FrameLayout) findViewById(R.id.progressContainer)).setVisibility(View.INVISIBLE);
				}
			});
		}
	}

	/**
	 * Posted to the UI thread like the spinner changes, so it can be called from any thread. The
	 * menu opens or closes with animation.
	 */
	@Override
	/**
	 * show side menu
	 * @param isShow
	 */
	public void isShowSideMenu(final boolean isShow) {
		handler.post(new Runnable() {
			@Override
			public void run() {
				if (isShow)
					mMenuDrawer.openMenu(true);
				else
					mMenuDrawer.closeMenu(true);
			}
		});
	}

	/**
	 * enable side menu
	 * @param enable
	 */
	@Override
	public void enableSideMenu(boolean enable) {
		// Sets both the enabled and the activated state of the drawer with the same flag.
		mMenuDrawer.setEnabled(enable);
		mMenuDrawer.setActivated(enable);
	}

	/**
	 * calls when user click to share button
	 * @param message
	 * @param subject
	 * @param link
	 */
	public void onShareClick(String message, String subject, String link) 
	{
		// Builds the share popup only when none exists. A dismissed popup is set to null, so the
		// next call builds a new one with the new message, subject and link.
		if (popupWindow == null)
		{
			final View blockerView=findViewById(R.id.popupWindowBlocker);
			blockerView.setVisibility(View.VISIBLE);
			// A full-screen blocker sits under the popup while it is open. Tapping it dismisses
			// the popup and discards it.
			blockerView.setOnClickListener(new View.OnClickListener()
			{
				@Override
				public void onClick(View v)
				{
					popupWindow.dismiss();
					popupWindow=null;
					blockerView.setVisibility(View.GONE);
				}
			});
			isShowing = false;
			ListView listView = new ListView(context);
			listView.setDivider(new ColorDrawable(Color.parseColor(DataManager.getInstance(context).getAppConfigurations().getTheme().getColor11())));
			listView.setTag("shareViaList");
			listView.setVerticalScrollBarEnabled(false);
			listView.setDividerHeight(1);
			listView.setBackgroundColor(Color.parseColor(DataManager.getInstance(context).getAppConfigurations().getTheme().getColor12()));
			// The popup is 40% of the screen width by 45% of its height. It is not focusable, and
			// touches outside it do not close it.
			popupWindow = new PopupWindow(listView, Utils.getPercentageWidth(context, 40), Utils.getPercentageHeight(context, 45), false);
			popupWindow.setBackgroundDrawable(new ColorDrawable(android.R.color.transparent));
			popupWindow.setOutsideTouchable(false);
			// Any dismissal, including one by the system, resets isShowing and hides the blocker.
			// Without this, the next tap on the share button would take the dismiss path.
			popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener()
			{		
				@Override
				public void onDismiss()
				{
					popupWindow.dismiss();
					isShowing = false;
					blockerView.setVisibility(View.GONE);
				}
			});
			listView.setAdapter(new ShareMenuAdapter(this, message, subject, link, new AdapterView.OnItemClickListener()
			{
				@Override
				public void onItemClick(AdapterView<?> parent, View view, int position, long id)
				{
					// Choosing an entry closes the popup and starts the LabeledIntent that the
					// adapter holds for that row.
					popupWindow.dismiss();
					popupWindow=null;
					isShowing = false;
					ShareMenuAdapter adapter = ((ShareMenuAdapter) parent.getAdapter());
					startActivity(new Intent((LabeledIntent) adapter.getItem(position)));
				}
			}));
		}
		// Each call toggles the popup: the first call shows it under the share button, and the
		// next call while it is showing dismisses and discards it.
		if (!isShowing) 
		{
			isShowing = true;
			if (DataManager.getInstance(context).isRightToLeftLanguage()) {
				// Moves the popup 100 px toward the centre: to the left for right-to-left
				// languages, to the right otherwise.
				popupWindow.showAsDropDown(headerView.findViewWithTag("shareBtn"), -100, 0);
			} else {
				popupWindow.showAsDropDown(headerView.findViewWithTag("shareBtn"), 100, 0);
			}
		} 
		else 
		{
			isShowing = false;
			popupWindow.dismiss();
			popupWindow=null;
		}
	}
	
	@Override
	public void onShareResetPopupWindow()
	{
		// Does nothing when no popup exists. Otherwise it drops the popup, so the next share tap
		// builds it again.
		if(popupWindow!=null){
			popupWindow.dismiss();
			popupWindow=null;
			isShowing = false;
		}
	}
	
	@Override
	public void changeFavorites(boolean isFavouriteFromServer) {
		// True shows the "up" favourites text and colour from the theme header; false shows the
		// normal ones.
		if (isFavouriteFromServer) {
			((TextView) headerView.findViewWithTag("btnFav")).setTextColor(Color.parseColor(DataManager.getInstance(context).getAppConfigurations().getTheme().getHeader().getFavrotiesButtonTextColorUp()));
			((TextView) headerView.findViewWithTag("btnFav")).setText(DataManager.getInstance(context).getAppConfigurations().getTheme().getHeader().getFavrotiesButtonTextUp());
		} else {
			((TextView) headerView.findViewWithTag("btnFav")).setTextColor(Color.parseColor(DataManager.getInstance(context).getAppConfigurations().getTheme().getHeader().getFavrotiesButtonTextColor()));
			((TextView) headerView.findViewWithTag("btnFav")).setText(DataManager.getInstance(context).getAppConfigurations().getTheme().getHeader().getFavrotiesButtonText());
		}
	}

	@Override
	public void onShareViaButtonClick(String message, String subject, String link) 
	{
		onShareClick(message, subject, link);
	}

	@Override
	public void onLoginResponseAdapterUpdate(String message) 
	{
		// After a login response, the side menu adapter is refreshed so its entries can reflect
		// the new login state.
		updateAdapter();
	}

	/**
	 * hide keyboard
	 */
	private void hideKeyboard() {
		// Both keyboard helpers act only on the focused view. When nothing has focus, the request
		// is silently skipped.
		View view = getCurrentFocus();
		if (view != null) 
		{
			InputMethodManager inputManager = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
			inputManager.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
		} 
	}

	/**
	 * show keyboard
	 */
	private void showKeyboard() {
		View view = getCurrentFocus();
		if (view != null) 
		{
			InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
			imm.showSoftInput(view, 0);
		} 
	}

	/**
	 * hide/show keyboard
	 */
	@Override
	public void hideShowKeybooard(boolean isShow) 
	{
		// False hides the keyboard and true shows it. startFragment calls it with false on every
		// screen change.
		if (!isShow) 
		{
			hideKeyboard();				
		} 
		else
		{
			showKeyboard();
		}
	}

	@Override
	public void hideHeader(boolean showheader) 
	{
		// Despite the method's name, true shows the header and false removes it from the layout
		// with GONE.
		if(showheader){
			headerView.setVisibility(View.VISIBLE);
		}else{
			headerView.setVisibility(View.GONE);
		}
	}

	@Override
	public void finishActivity() 
	{
		System.runFinalizersOnExit(true);
		System.exit(0);
	}	

	/**
	 * Set result to calling fragment
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {

		// Image pick and camera results go to AddPropertyFragment only if it is the current
		// screen. Otherwise they are not passed to any fragment.
		if ((requestCode == GALLERY_KITKAT_INTENT_CALLED || requestCode == PICK_FROM_FILE || requestCode == PICK_FROM_CAMERA) && currentFragment != null && currentFragment instanceof AddPropertyFragment)
		{
			((AddPropertyFragment) currentFragment).onFragmentActivityResult(requestCode, resultCode, data);
		}
		// The full-screen image result goes to whichever detail fragment is current. All other
		// request codes, including the image ones above, also go to the Facebook callback manager
		// when it exists.
		if (requestCode == FULL_SCREEN_IMAGE_INDEX_CALLBACK)
		{
			if (currentFragment != null && currentFragment instanceof PropertyDetailFragment)
			{
				((PropertyDetailFragment) currentFragment).onFragmentActivityResult(requestCode, resultCode, data);
			}
			else if(currentFragment != null && currentFragment instanceof ProjectDetailFragment)
			{
				((ProjectDetailFragment) currentFragment).onFragmentActivityResult(requestCode, resultCode, data);
			}
		}
		else if (callbackManager != null)
		{
			callbackManager.onActivityResult(requestCode, resultCode, data);
		}
	}

	/**
	 * this is used for facebook login.
	 */
	@Override
	public void onFaceBackLogin()
	{
		// Runs only when a Facebook app id is configured. It uses the callback manager created in
		// onResume, so it must be called after the activity has resumed at least once.
		if (getResources().getString(R.string.facebook_app_id).length() != 0) {
			// A new callback is registered on every call. The login result comes back through
			// onActivityResult, which passes it to the callback manager.
			LoginManager.getInstance().registerCallback(callbackManager, new FacebookCallback<LoginResult>() {
				@Override
				public void onSuccess(LoginResult loginResult) {
					GraphRequest request = GraphRequest.newMeRequest(loginResult.getAccessToken(), new GraphRequest.GraphJSONObjectCallback() {
						@Override
						public void onCompleted(JSONObject applicationInfo, GraphResponse response) {

							Profile.fetchProfileForCurrentAccessToken();
							Profile userProfile = Profile.getCurrentProfile();
							if (DataManager.getInstance(getBaseContext()).getAppNavigationListner() != null) {
								DataManager.getInstance(getBaseContext()).getAppNavigationListner().onFacceBookLoginResponse(true, userProfile, response);
							}
						}
					});
					Bundle parameters = new Bundle();
					// On success, a Graph "me" request asks for these profile fields. The
					// completion hands the current Profile and the raw response to the navigation
					// listener with success true.
					parameters.putString("fields", "id,name,email,gender, birthday");
					request.setParameters(parameters);
					request.executeAsync();
				}

				@Override
				public void onCancel() {
					Logger.e("Facebook", "Login attempt canceled.");
					Dialogs.showMessageDialog(context, Utils.convertToLanguage("@message_fblogin_cancel", context));
				}

				@Override
				public void onError(FacebookException exception) {
					Logger.e("Facebook", "Login attempt failed.");
					Dialogs.showMessageDialog(context, Utils.convertToLanguage("@message_fblogin_failed", context));
				}
			});
			List<String> permissionNeeds = Arrays.asList("public_profile", "email");
			// Login asks only for the public_profile and email read permissions.
			LoginManager.getInstance().logInWithReadPermissions(this, permissionNeeds);
		}
	}
	
	/**
	 * Set the Listener to keyboard show or Hide
	 */
	public void setListnerToRootView(){
		// Removes the listener from any previous root view first, so repeated calls do not
		// register the keyboard detector twice.
		if(activityRootView!=null){
			activityRootView.getViewTreeObserver()
					.removeGlobalOnLayoutListener(globalLayoutListner);
			activityRootView=null;
		}
		activityRootView = getWindow().getDecorView().findViewById(android.R.id.content);
		activityRootView.getViewTreeObserver().addOnGlobalLayoutListener(globalLayoutListner);
	}
	
	@Override
	public void updateMainSlidingMenuAdapter() {
		updateAdapter();
	}

	@Override
	public void setMainSlidingMenuLanguageConfiguration(boolean isRightToLeftLanguage) {
		if (isRightToLeftLanguage) {
			// Both languages rebuild the menu and then the drawer and header. initiateSlideDrawer
			// also runs manageNotification again with the activity's intent.
			this.initiateSlideMenu();
			this.initiateSlideDrawer();
		} else {
			this.initiateSlideMenu();
			this.initiateSlideDrawer();
		}
		// After the rebuild, the app returns to the home screen with an empty bundle.
		this.startFragment(R.id.content_frame, new HomeScreen(), new Bundle(), AnimationConstants.ENTER_FROM_DOWN);
	}

	@Override
	public int getHeaderHeight() {
		// Returns 0 before drawHeader has run, and also before the header's first layout.
		return headerView != null ? headerView.getHeight() : 0;
	}
	
	@Override
	public void showHideShareButton(boolean isShow){
		if(isShow){
			headerView.findViewWithTag("shareBtn").setVisibility(View.VISIBLE);
		}
		else{
			headerView.findViewWithTag("shareBtn").setVisibility(View.GONE);
		}
	}
	
	@Override
	public void showHideFavoriteButton(boolean isShow){
		if(isShow){
			headerView.findViewWithTag("btnFav").setVisibility(View.VISIBLE);
		}
		else{
			headerView.findViewWithTag("btnFav").setVisibility(View.GONE);
		}
	}

	@Override
	public void enableMenuButton(boolean enable) {
		// Enables or disables the left header button, which either toggles the menu or goes back.
		headerView.findViewWithTag("left").setEnabled(enable);
	}

	/**
	 * Set Header back button with out icon
	 */
	@Override
	public void setHeaderBackButtonwithoutIcon()
	{
		// Removes the icon from the left button without changing its text or visibility.
		HeaderBackButton bkBtn = (HeaderBackButton) headerView.findViewWithTag("left");
		bkBtn.setWithoutIcon();
	}

	/**
	 * This callback and most of those below have empty bodies. The activity implements these
	 * interfaces, but ignores these events at activity level.
	 */
	@Override
	public void onItemClickListner(View view, int position, String title, String name)
	{
	}

	@Override
	public void onClickListener(View view, String id, boolean isParentSelectable, boolean isShowChildLocation,String dataReference)
	{

	}

	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId, String currentTag)
	{
	}

	@Override
	public void onTabSelected(String currentTag, int position)
	{
	}

	@Override
	public void onStartSearchForNextPage(String url, int pageNumber)
	{
	}

	@Override
	public void onKeyBoardShowOrHide(boolean isShow)
	{
	}

	@Override
	public void onWelcomeResponseReceived(String screenId, String scrTitle, String scrMsg)
	{
	}

	@Override
	public void onDialogPositiveButtonResponse(String string)
	{	
	}

	public View getHeaderView() {
		return headerView;
	}

	@Override
	public void onNoInternetConnection(String screenId)
	{
	}

	@Override
	public void onTextChanged(String s, String mAddtionalNumberPrefix, View view)
	{	
	}

	@Override
	public void onItemLongClick(View parent, int index)
	{	
	}

	@Override
	public void onItemSelected(int pos, long id, String label) {
	}

	@Override
	public void onAutoCompleteSelectionListener(View view, int position, final long id)
	{
	}

	@Override
	public void onDailogYesButtonPressedFromLongPress(String searchid, int index)
	{
	}

	@Override
	public void onPullToRefresh() {}

	/**
	 * not in use but already implemented.
	 */
	@Override
	public void onInsideItemClickListener(View view, Object mFilteredData, int position) {
	}

	@Override
	public void onSeekbarChangeListener(CustomMultipleSelectionButton value, int progress, boolean fromUser)
	{	
	}

	@Override
	public void onSeekbarValueChanged(long rentFrom, long rentTo)
	{	
	}

	@Override
	public void onDialogResponse(String status) {
	}

	@Override
	public void onScrollY(boolean scrollpos, String Label) {}

	@Override
	public void onCallButtonPressed(View v, String number)
	{	
	}
	
	@Override
	public void openLink(View v, String parameter, String url) {
	}

	@Override
	public void onNoListFound(String screenId, String infoString)
	{

	}

	/**
	 * Shows the server error message unless it is a language key.
	 *
	 * @param screenId   the screen id
	 * @param infoString will be a string message.
	 */
	@Override
	public void onServerError(String screenId, String infoString)
	{
		// Messages starting with "@" are language keys and are not shown. Any other text appears
		// in the info strip with the first colour style. On the add-property screen, the app also
		// goes back after a short delay.
		if (!infoString.startsWith("@")) {
			showInfoMessageStrip(infoString, 0);
			if (currentFragment instanceof AddPropertyFragment) {
				onUploadNavigateFromScreen((Activity) this, context);
			}
		}

	}

	public static void onUploadNavigateFromScreen(final Activity con, final Context appContext) {
		// Runs the navigation on a one-shot Timer. The task cancels its own timer so the timer
		// thread ends. The back press is then run on the activity's UI thread through the
		// navigation listener, with false as for the header back button.
		final Timer timer = new Timer();
		TimerTask timertask = new TimerTask() {
			@Override
			public void run() {
				timer.cancel();
				con.runOnUiThread(new Runnable() {
					@Override
					public void run() {
						DataManager.getInstance(appContext).getAppNavigationListner().onLeftButtonPressed(false);
					}
				});
			}
		};

		// The delay is 1000 − 200 = 800 ms, so the message strip is visible briefly before the
		// screen changes.
		timer.schedule(timertask, (1000 - 200));
	}

	@Override
	public void onSearchResults(String screenId, ArrayList<PropertyInfo> propertiesList, int totalRedultsCount, ArrayList<ProjectInfo> projectlistings, boolean isDealOfTheWeek) {

	}

	@Override
	public void onLocationsSearchResults(String screenId, ArrayList<LocationInfo> propertiesList, int totalRedultsCount) {

	}

	@Override
	public void onPropertyDetailFound(String screenId, PropertyInfo propertyInfo) {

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
	public void onLoginFailed(String screenId, String infoString) {
	}

	@Override
	public void onRegistrationFailed(String screenId, String infoString) {

	}

	@Override
	public void onEmailResponse(String screenId, String infoString) {

	}

	@Override
	public void onMyPropertyListResponse(String screenId, int totalCountCount, ArrayList<PropertyInfo> mypropertiesList) {

	}

	@Override
	public void onNoResponse(String screenId, String infoString) {

	}

	@Override
	public void onRegisterResponse(String screenId, UserDataInfo userData) {
	}

	@Override
	public void onSavedSearchResponse(String screenId, ArrayList<SavedSearchInfo> savedSearchResult) {
	}

	@Override
	public void onSaveSearchSettingResponse(String screenId, String info, SavedSearchInfo obj) {

	}

	@Override
	public void onUpdateSearchSuccess(String screenId, String succesMessage, SavedSearchInfo dataObject) {
	}

	@Override
	public void onForgotPasswordResponse(String message, boolean status) {
	}

	@Override
	public void favouritesReponseListener(boolean isEnable) {
	}

	@Override
	public void onSearchDeleteResponse(String screenId) {
	}

	@Override
	public void onPropertyAddedResponse(String screenId,PropertyInfo dataObject,String messageToShow, int currentCount, boolean isActive) {
	}

	@Override
	public void onMultiFavoritesAdded(String screenId, String message) {

	}

	@Override
	public void onMultiFavoritesRemoved(String screenId, String message) {


	}

	@Override
	public void onPropertyTypeListResponse(String screenId, PropertyType data) {
	}

	@Override
	public void onFeatureListRecieved(HashMap<String, ArrayList<FeaturesGroup>> categories) {
	}

	@Override
	public void onProfileSettingsResponse(String screenId, UserDataInfo data) {
	}

	@Override
	public void onFailProfileSettingsResponse(String screenId, String message) {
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
	public void onAdvertisementResponse(ArrayList<AdvertisementInfo> advertisementInfo) {

	}

	@Override
	public void onProjectDetailFound(String screenName, ProjectInfo obj) {

	}

	/**
	 * Logs the user out locally and returns to the home screen.
	 *
	 * @param screenId  the screen id
	 * @param infoJson as string
	 */
	@Override
	public void onLogoutResponse(String screenId, String infoJson) {
		// Logs the user out of the cache first, so updateAdapter sees a logged-out state. It then
		// restores the selected language, clears user data from the database, and opens the home
		// screen.
		CacheHandler.logOutLastUser(getBaseContext());
		updateAdapter();
		DataManager.getInstance(context).setLanguage(DataManager.getInstance(getBaseContext()).getSelectedLanguage());
		Utils.putStringInPreference(DataManager.getInstance(context).getSelectedLanguage(), "@firstSelectionlang", getBaseContext());
		ApplicationDataSource.getInstance(context).logoutFromDataBase();
		DataManager.getInstance(getBaseContext()).getFragmentControllerListner().onFragmentChange(R.id.content_frame, new HomeScreen(), new Bundle(), AnimationConstants.ENTER_SCREEN);
		// Removing isfirstVisit makes the next visit count as a first visit again. The toast
		// confirms the logout in the current language.
		Utils.deleteKeyFromPreference("isfirstVisit", context);
		Toast.makeText(context, Utils.convertToLanguage("@message_logout_success", context), Toast.LENGTH_SHORT).show();
	}

	@Override
	public void onLocationDeleRequest(ArrayList<LocationInfo> locationInfos) {

	}

	/**
	 * Saves the received static screens.
	 *
	 * @param screenId        the screen id
	 * @param dataList       is a list
	 */
	@Override
	public void onStaticScreenResponse(String screenId, ArrayList<StaticScreenInfo> dataList) {
		// Saves the static screens requested in onCreate.
		StaticScreensController.saveStaticScreenResponse(dataList, context);
	}

	/**
	 * This method is used to return the current fragment registered in Main
	 * Activity.
	 *
	 * @return Will return instance of Fragment.
	 */
	@Override
	public Fragment getCurrentFragment() {
		// Returns the fragment currently in the content frame, or null before the first screen is
		// shown.
		return currentFragment;
	}

	@Override
	public void onPageSelected(int index, String eventType) {

	}

	@Override
	public void onVideoHostResponse(String screenId, String[] videoResponse) {
	}

	@Override
	public void onQuotoResponceRecieved(String string, String message) {
	}

	@Override
	public void onSuccessSendConfirmationCodetoToNumber(String screenId, boolean isSuccess, String pin) {
	}

	@Override
	public void onSuccessVerifyConfirmationCodeToNumber(String screenId, boolean isSuccess, String response) {
	}

	@Override
	public void onSuccessSendLoginCodeToNumber(String screenId, boolean isSuccess, String response)
	{
	}

	@Override
	public void onSuccessVerifyLoginCodeToNumber(String screenId, boolean isSuccess, String response,UserDataInfo userDataInfo) {
	}

	@Override
	public void onFailToValidatePhoneCode(String screenId, String response) {
	}

	@Override
	public void onSessionExpired(String infoMessage) {
		// Shows the server's message first, then runs the same local logout steps as
		// onLogoutResponse. Here the database is cleared before the menu adapter is refreshed.
		Toast.makeText(getBaseContext(), infoMessage, Toast.LENGTH_LONG).show();
		CacheHandler.logOutLastUser(getBaseContext());
		ApplicationDataSource.getInstance(context).logoutFromDataBase();
		updateAdapter();
		DataManager.getInstance(context).setLanguage(DataManager.getInstance(getBaseContext()).getSelectedLanguage());
		Utils.putStringInPreference(DataManager.getInstance(context).getSelectedLanguage(), "@firstSelectionlang", getBaseContext());
		DataManager.getInstance(getBaseContext()).getFragmentControllerListner().onFragmentChange(R.id.content_frame, new HomeScreen(), new Bundle(), AnimationConstants.ENTER_SCREEN);
		Utils.deleteKeyFromPreference("isfirstVisit", context);
		Toast.makeText(context, Utils.convertToLanguage("@message_logout_success", context), Toast.LENGTH_SHORT).show();
	}

	@Override
	public void showInfoMessageStrip(String message, int effectIndex) {
		// Styles the strip from the theme element MessageStripView. The header is brought to the
		// front so it stays drawn over the strip.
		ThemeElementObject themeObject = extractObject("MessageStripView");
		if (headerView != null) {
			headerView.bringToFront();
		}
		final TextView infoMessage = (TextView) (findViewById(R.id.infoMessage));
		final LinearLayout infoMessageContainer = (LinearLayout) findViewById(R.id.infoMessageContainer);
		infoMessageContainer.setClickable(true);
		// An effectIndex of -1 skips styling, and the strip is shown with its previous text and
		// colours. Indexes 0 to 3 pick one of four background colours; any other index keeps the
		// default set above.
		if (infoMessage != null && message != null && effectIndex != -1) {
			infoMessage.setTypeface(DataManager.getInstance(context).getFont(DataManager.getInstance(context).getAppConfigurations().getTheme().getHeader().getElementFont()));
			int color = android.R.color.transparent;
			if (effectIndex == 0) {
				color = Color.parseColor(themeObject.getTextColor());
			} else if (effectIndex == 1) {
				color = Color.parseColor(themeObject.getTextColor2());
			} else if (effectIndex == 2) {
				color = Color.parseColor(themeObject.getTextColor3());
			} else if (effectIndex == 3) {
				color = Color.parseColor(themeObject.getTextColor4());
			}
			infoMessage.setBackgroundColor(color);
			infoMessage.setText(message);
			infoMessage.setTextColor(Color.parseColor(themeObject.getTextColor5()));
			infoMessage.setTextSize(themeObject.getTextSize(context));
			infoMessage.setPadding(Utils.convertDpToPixel(themeObject.getPaddingLeft(), getBaseContext()),
					Utils.convertDpToPixel(themeObject.getPaddingTop(), getBaseContext()),
					Utils.convertDpToPixel(themeObject.getPaddingRight(), getBaseContext()),
					Utils.convertDpToPixel(themeObject.getPaddingBottom(), getBaseContext()));
		}
		// The slide-in animation plays only when the strip was hidden. A second message while it
		// is visible just replaces the text.
		if (infoMessage != null && (infoMessage.getVisibility() == View.INVISIBLE || infoMessage.getVisibility() == View.GONE)) {
			infoMessage.setVisibility(TextView.VISIBLE);
			AnimationUtils.animateView(context, R.anim.anim_from_top_to_bottom, infoMessage, 0);
		}

		// Tapping the container slides the strip out, hides it, and makes the container ignore
		// touches until the strip is shown again.
		infoMessageContainer.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				if (infoMessage != null && infoMessage.getVisibility() == View.VISIBLE) {

					AnimationUtils.animateView(context, R.anim.anim_from_bottom_to_top, infoMessage, 0);
					infoMessageContainer.setClickable(false);
					infoMessage.setVisibility(TextView.GONE);
				}
			}
		});
	}

	@Override
	public void hideInfoMessageString() {
		final LinearLayout infoMessageContainer = (LinearLayout) findViewById(R.id.infoMessageContainer);
		final TextView infoMessage = (TextView) (findViewById(R.id.infoMessage));
		// Only acts when both views exist and the strip is visible. It hides the strip and
		// collapses it.
		if (infoMessage != null && infoMessageContainer != null && infoMessage.getVisibility() == View.VISIBLE) {
			infoMessageContainer.setClickable(false);
			infoMessage.setVisibility(TextView.GONE);
			AnimationUtils.collapse(infoMessage, 1);

		}
	}


	@Override
	public void InitiateRequestToMakePropertyHot(String property_id) {
		// Sends nothing for a guest. For a logged-in user, the property id and stored auth key go
		// to the SET_HOT_LISTING call.
		if (CacheHandler.isUserLoggedIn(context)) {
			WebServerHitObject apiObject = DataManager.getInstance(context).getWebServerHit("SET_HOT_LISTING", false);
			// The property id is passed to ServerController as its screen id, with this activity
			// as the response listener.
			ServerController serverController = new ServerController(context, property_id, apiObject, this);
			HashMap<String, String> paramsMAp = new HashMap<String, String>();

			paramsMAp.put("@property_id", property_id);
			paramsMAp.put("@auth_key", CacheHandler.getLastLoggedInUserInfo(context).getAuth_key());
			serverController.initializeRequest(paramsMAp, 0, true, true, true);
		}
	}

	@Override
	public void InitiateRequestToMakePropertyUnHot(String property_id) {
		if (CacheHandler.isUserLoggedIn(context)) {
			// Same request as making a property hot, but to SET_LISTING_UNHOT.
			WebServerHitObject apiObject = DataManager.getInstance(context).getWebServerHit("SET_LISTING_UNHOT", false);
			ServerController serverController = new ServerController(context, property_id, apiObject, this);
			HashMap<String, String> paramsMAp = new HashMap<String, String>();
			paramsMAp.put("@property_id", property_id);
			paramsMAp.put("@auth_key", CacheHandler.getLastLoggedInUserInfo(context).getAuth_key());
			serverController.initializeRequest(paramsMAp, 0, true, true, true);
		}
	}

	private void resetInfoMessageView(){
		LinearLayout layout = (LinearLayout) findViewById(R.id.infoMessageContainer);
		// Called on every back press: the container stops taking taps and the strip fades out.
		layout.setClickable(false);
		TextView infoMessage = (TextView) (findViewById(R.id.infoMessage));
		AnimationUtils.fadeinAndHideView(context, infoMessage, 0);
	}

	private ThemeElementObject extractObject(String className) {
		return DataManager.getInstance(context).getAppConfigurations().getTheme().getElementbyName(className);
	}
	
	@Override
	public void onPropertyListedHot(String propertyid) {
		// The localized text has the property id formatted into it. The same text goes to the
		// system notification and to the current screen.
		String message = String.format(Utils.convertToLanguage("@notification_hot_property", context), propertyid);
		showNotificationForHotProperty(message, propertyid);
		// My Properties refreshes the listing's hot icon. On the add-property screen, the message
		// shows in the strip and the app goes back after 800 ms.
		if (currentFragment instanceof MyPropertiesFragment)
		{
			((MyPropertiesFragment) currentFragment).refreshActiveListingHotIcon(message, propertyid, true);
		}
		else if (currentFragment instanceof AddPropertyFragment)
		{
			showInfoMessageStrip(message, 1);
			MainActivity.onUploadNavigateFromScreen((Activity) this, context);
		}
	}
	
	@Override
	public void onPropertyListedUnHot(String propertyid) {
		// Unlike the hot case, no system notification is posted.
		String message = String.format(Utils.convertToLanguage("@notification_unhot_property", context), propertyid);
		if (currentFragment instanceof MyPropertiesFragment) {
			((MyPropertiesFragment) currentFragment).refreshActiveListingHotIcon(message, propertyid, false);
		}
		else if (currentFragment instanceof AddPropertyFragment) {
			showInfoMessageStrip(message, 1); 
		}
	}
	
	/**
	 * Shows a notification that a property was made hot.
	 *
	 * @param message    as string presentation
	 * @param propertyid the property id
	 */
	private void showNotificationForHotProperty(String message, String propertyid) {
		Logger.e("property is made Hot ::", propertyid);
		NotificationManager mNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

		Bundle arguments = new Bundle();
		arguments.putString("subSelectedScreen", "@scrActive");
		arguments.putString("origin", "@scrMyProperty");
		arguments.putString("screenName", "@scrMyProperty");

		// Tapping the notification opens this activity with the @scrMyProperty bundle. onCreate
		// reads that bundle and opens My Properties on its active tab.
		Intent intent = new Intent(context.getApplicationContext(),MainActivity.class);
		intent.putExtra("@scrMyProperty", arguments);
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);

		// Request code 0 with FLAG_ONE_SHOT means the intent can be sent only once.
		PendingIntent contentIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_ONE_SHOT );

		int ic_small_icon = R.drawable.ic_notification;
		// Lollipop (API 21 and 22) gets its own small icon drawable; every other version uses the
		// default one.
		if(android.os.Build.VERSION.SDK_INT==android.os.Build.VERSION_CODES.LOLLIPOP||android.os.Build.VERSION.SDK_INT==android.os.Build.VERSION_CODES.LOLLIPOP_MR1){
			ic_small_icon = R.drawable.ic_notification_lp;
		} 
	     
		NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(context).setContentTitle(context.getString(R.string.app_name)).setContentText(message)
				.setAutoCancel(true)
				.setLargeIcon(BitmapFactory.decodeResource(context.getResources(),R.drawable.ic_notification)).setSmallIcon(ic_small_icon);
		mBuilder.setContentIntent(contentIntent);

		// The tag "hot_" plus the id, together with the numeric id, means a new notification for
		// the same property replaces the old one. propertyid must be a decimal int string, or
		// Integer.parseInt throws NumberFormatException.
		mNotificationManager.notify("hot_"+propertyid, Integer.parseInt(propertyid), mBuilder.build());
	}

	private void manageNotification(Intent intent)
	{
		// Reads the notificationInfo extra from the launch intent. It runs while the drawer is
		// being built, before onCreate decides whether to show the home screen, so a
		// notification's screen takes the place of home.
		if(intent!=null && intent.getExtras()!=null)
		{
			String notificationContent=intent.getExtras().getString("notificationInfo");
			NotificationInfo notificationInfo=NotificationController.parseToNotificationObject(notificationContent);
			if(notificationInfo!=null)
			{
				// A saved-search notification opens the saved searches screen, and an
				// advertisement marked for web view opens WebViewFragment. Each gets all intent
				// extras as its arguments. Other types open nothing here.
				if (notificationInfo.getType().equals("SavedSearchNotification"))
				{
					DataManager.getInstance(context).getFragmentControllerListner().onFragmentChange(R.id.content_frame, new SavedSearchesFragment(), intent.getExtras(), AnimationConstants.ENTER_FROM_DOWN);
				}
				else if (notificationInfo.getType().equals("AdvertismentNotification") && notificationInfo.getIsWebView())
				{
					startFragment(R.id.content_frame, new WebViewFragment(), intent.getExtras(), AnimationConstants.ENTER_FROM_DOWN);
				}
			}
		}
	}
}
