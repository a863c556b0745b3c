/*
 * Shows the detail screen for one property: it builds the layout from the "@scrPropertyDetail"
 * screen configuration, fills it from a PropertyInfo passed as JSON in the arguments, and, when
 * the model asks for it, fetches full details from the server and fills the screen again.
 * onCreateView wraps the inflated layout, swaps its scroll view for a SlowScrollView that holds a
 * parallax image header above the content, and then draws the sub-screens and the footer.
 * drawScreenElements ends with populatePropertyDetail(false). The server answer arrives in
 * onPropertyDetailFound, which calls populatePropertyDetail(true), so setParallexMediaPager reuses
 * the header views it created the first time instead of adding them again. Labels clicked in the
 * generated UI are routed through onClickListener to the map, directions, call, SMS, email and
 * retry flows. Navigation goes through the fragment controller with Bundles built from the shared
 * arguments bundle and searchCriteria.
 */
package com.app.fragments;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.support.annotation.Nullable;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.app.adapters.VideoImageAdapter;
import com.app.analytics.TrackingController;
import com.app.controllers.FeaturesGroup;
import com.app.database.ApplicationDataSource;
import com.app.graphics.FontIconDrawable;
import com.app.interfaces.CallBackMediaPager;
import com.app.interfaces.Events;
import com.app.managers.DataManager;
import com.app.managers.UiTranslator;
import com.app.models.HackyViewPager;
import com.app.models.ScreensObject;
import com.app.models.SubScreenObject;
import com.app.models.data.AdvertisementInfo;
import com.app.models.data.AreaUnitInfo;
import com.app.models.data.CurrencyInfo;
import com.app.models.data.Images;
import com.app.models.data.LocationInfo;
import com.app.models.data.ProjectInfo;
import com.app.models.data.PropertyFeatures;
import com.app.models.data.PropertyInfo;
import com.app.models.data.PropertyType;
import com.app.models.data.SavedSearchInfo;
import com.app.models.data.StaticScreenInfo;
import com.app.models.data.UserDataInfo;
import com.app.server_controllers.ServerController;
import com.app.servermodels.WebServerHitObject;
import com.app.uimodels.AppFragment;
import com.app.uimodels.CustomErrorDialog;
import com.app.uimodels.CustomMultipleSelectionButton;
import com.app.uimodels.ExpandableTextView;
import com.app.uimodels.HtmlTagHandler;
import com.app.uimodels.SlowScrollView;
import com.app.utils.AnimationConstants;
import com.app.utils.CacheHandler;
import com.app.utils.Dialogs;
import com.app.utils.Logger;
import com.app.utils.ScreenUtils;
import com.app.utils.Utils;
import com.application.main.ImageFullScreen;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ihome.ihomeapp.R;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * This instance is handed to UiTranslator, ServerController, VideoImageAdapter, the media pager
 * and the error dialog as their listener, so their callbacks land in the overrides below; the many
 * empty overrides exist only to satisfy the Events interface.
 */
public class SearchByIdResultFragment extends AppFragment implements Events, Serializable, CallBackMediaPager
{
	/**
	 * Passed to VideoImageAdapter both when the adapter is created and when it is updated on the
	 * second fill.
	 */
	public static final String ScreenName = "Property Detail";
	String parentScreenTag = "";
	/**
	 * Starts from the "isFavorite" argument and is then flipped by onFavouriteButtonPressed; that
	 * method passes the new value to changeFavorites to update the header icon.
	 */
	boolean addInFavorite = false;
	// Custom Components
	HackyViewPager mediaPager;
	/**
	 * Created once on the first fill. The second fill calls updateMediaPagerPager on this same
	 * instance, so it must not be replaced between the two fills.
	 */
	VideoImageAdapter adapter;
	private TextView contactPerson;
	ProgressBar waitbar;
	private TextView dateAdded;
	/**
	 * Overlay added after fView in the wrapper RelativeLayout, so it is drawn on top of the
	 * content. It holds the footer and is made invisible when the server reports an unknown
	 * property id.
	 */
	RelativeLayout blayout;
	TextView featuresTitle;
	SlowScrollView scrollView;
	LinearLayout topView;
	/**
	 * Cleared by the "isShowFooter" argument; when false, onCreateView hides the view found under
	 * id 987654321.
	 */
	private boolean isShowFooter = true;
	/**
	 * Shifts the image header by the scroll offset multiplied by Utils.PARRALELX_CONSTANT, so it
	 * moves at a different rate from the content around it. It is registered in onCreateView and
	 * removed in onDestroyView, while the view is still attached.
	 */
	ViewTreeObserver.OnScrollChangedListener scrollListnerFroParallex = new ViewTreeObserver.OnScrollChangedListener()
	{
		@Override
		public void onScrollChanged()
		{
			// parallexView is nulled in onDestroy, so a scroll event that arrives after teardown
			// changes nothing.
			if (parallexView != null)
			{
				int scrollY = scrollView.getScrollY();
				// The translation grows linearly with the scroll: a scroll of 200 px moves the
				// header by 200 × PARRALELX_CONSTANT px, so the header keeps a fixed ratio to the
				// content's movement.
				parallexView.setTranslationY(scrollY * Utils.PARRALELX_CONSTANT);
			}
		}
	};

	/**
	 * Removes the scroll listener once more, in case onDestroyView did not run with a live scroll
	 * view, and then drops references to views, models and configuration. After this the fields
	 * are null until onCreateView sets them again, so no method that reads them may run in
	 * between.
	 */
	@Override
	public void onDestroy()
	{
		super.onDestroy();
		if (scrollView != null)
		{
			scrollView.getViewTreeObserver().removeOnScrollChangedListener(scrollListnerFroParallex);
		}
		mediaPager.removeAllViews();
		adapter = null;
		mediaPager = null;
		propertyDetail = null;
		contactPerson = null;
		dateAdded = null;
		parallexView = null;
		propertyDetailScreenArray = null;
		propertyDetailScreen = null;
		propertyInfo = null;
		agentImageOptions = null;
		parentScreenTag = null;
		superParentScreenTag = null;
		searchCriteria = null;
		tempMap = null;
		logo = null;
		txtCount = null;
		imgList = null;
		topView = null;
		waitbar = null;
		featuresTitle = null;
		scrollView = null;
		location = null;
		parentView = null;
		parentWrapper = null;
		fView = null;

	}

	/**
	 * The listener is removed before super so the old scroll view's observer is still reachable.
	 * onCreateView registers the same listener object on a new SlowScrollView every time the view
	 * is recreated, so the old registration has to go first.
	 */
	@Override
	public void onDestroyView()
	{
		if (scrollView != null)
		{
			scrollView.getViewTreeObserver().removeOnScrollChangedListener(scrollListnerFroParallex);
		}
		super.onDestroyView();
	}

	@Override
	public void onResume()
	{
		super.onResume();
	}

	/**
	 * The scroll is posted to the current thread's queue so it runs after the pending layout pass,
	 * when v.getBottom() holds the laid-out position. It scrolls so the top of the viewport sits
	 * at v's bottom edge, measured in v's parent's coordinates.
	 */
	private final void focusOnView(final View v)
	{
		new Handler().post(new Runnable()
		{
			@Override
			public void run()
			{
				scrollView.scrollTo(0, v.getBottom());

			}
		});
	}

	/**
	 * Order matters here: the wrapper and scroll structure must exist before drawScreenElements
	 * fills parentView, the header flags must be set before headerTranslator renders them, and
	 * waitbar must exist before populatePropertyDetail(false) adds it to the features container.
	 */
	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
	{
		super.onCreateView(inflater, container, savedInstanceState);
		// fView is inflated without attaching it to the container; the RelativeLayout wrapper
		// becomes mView, which is what this method returns.
		fView = inflater.inflate(R.layout.fragment_layout, container, false);
		context = fView.getContext();
		RelativeLayout wrapperView = new RelativeLayout(context);
		blayout = new RelativeLayout(context);
		mView = wrapperView;
		wrapperView.addView(fView);
		wrapperView.addView(blayout);
		// These sizes are percentages of screen height: 40 %, 100 % and 50 %.
		minPagerHeight = Utils.getPercentageHeight(context, 40);
		maxPagerHeight = Utils.getPercentageHeight(context, 100);
		fullScreenScale = Utils.getPercentageHeight(context, 50);

		// The parallax header is half the screen height tall. It is the first child of
		// parentWrapper, so it scrolls above the property content.
		parallexView = new RelativeLayout(context);
		parallexView.setLayoutParams(new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, Utils.getPercentageHeight(context, 50)));

		// The same arguments Bundle is later written to by the favourites, map, directions and
		// email flows and handed to the next fragment, so its keys travel onward.
		bundle = this.getArguments();
		uiTranslator = new UiTranslator(getActivity().getLayoutInflater(), this);

		// A View can only have one parent, so parentView is detached from the layout's own
		// ScrollView, and that ScrollView is removed from fView, before both are re-parented under
		// the new SlowScrollView. This requires fView's root to be a LinearLayout.
		ScrollView existingScrollView = (ScrollView) mView.findViewById(R.id.scrollView1);
		parentView = (LinearLayout) mView.findViewById(R.id.parent_view);
		existingScrollView.removeView(parentView);
		((LinearLayout) fView).removeView(existingScrollView);
		scrollView = new SlowScrollView(context);
		scrollView.setVerticalScrollBarEnabled(false);

		LinearLayout.LayoutParams params3 = new LinearLayout.LayoutParams(android.widget.LinearLayout.LayoutParams.MATCH_PARENT, android.widget.LinearLayout.LayoutParams.MATCH_PARENT);
		((LinearLayout) fView).addView(scrollView, params3);
		// Vertical stack: first the parallax header, then the configured content. The whole stack
		// scrolls, and the listener shifts only the header.
		parentWrapper = new LinearLayout(context);
		parentWrapper.setOrientation(LinearLayout.VERTICAL);
		parentWrapper.addView(parallexView);
		parentWrapper.addView(parentView);
		scrollView.addView(parentWrapper);
		// Theme colors are hex strings passed through Color.parseColor, which throws
		// IllegalArgumentException for a malformed value.
		parentView.setBackgroundColor(Color.parseColor(DataManager.getInstance(context).getAppConfigurations().getTheme().getColor()));
		topView = (LinearLayout) mView.findViewById(R.id.top_layout);
		scrollView.getViewTreeObserver().addOnScrollChangedListener(scrollListnerFroParallex);
		addInFavorite = false;

		if (bundle != null)
		{
			if (bundle.containsKey("isFavorite"))
			{
				addInFavorite = bundle.getBoolean("isFavorite");
			}

			// The property arrives as Gson JSON. Its 100x100 logo is kept as a fallback first
			// image for when the model has no image list.
			if (bundle.containsKey("propertyInfo"))
			{
				Gson json = new Gson();
				propertyInfo = json.fromJson(bundle.getString("propertyInfo"), PropertyInfo.class);
				logo = propertyInfo.getLogo_100x100();
				parentScreenTag = bundle.getString("parentScreenTag");
				superParentScreenTag = bundle.getString("superParentScreenTag");
				if (bundle.containsKey("isShowFooter"))
				{
					isShowFooter = bundle.getBoolean("isShowFooter");
				}
				// An anonymous TypeToken subclass keeps the generic HashMap<String, String> type,
				// so Gson builds a map of strings from the "persistanceObject" JSON.
				Type t = new TypeToken<HashMap<String, String>>()
				{
				}.getType();
				searchCriteria = json.fromJson(bundle.getString("persistanceObject"), t);
				position = bundle.getInt("position");
				firstVisibleItem = bundle.getInt("firstVisibleItem");
				// Syncs the header's favourite icon with the favourite flag of the model that was
				// passed in, before any server data arrives.
				DataManager.getInstance(context).getFragmentControllerListner().changeFavorites(propertyInfo.isFavourite());

			}
			// Gson returns null for a missing JSON string. Later code calls containsKey on
			// searchCriteria unguarded, so an empty map is put in its place.
			if (searchCriteria == null)
			{
				searchCriteria = new HashMap<String, String>();
			}

			// Overwritten a few steps below by the configured screen name of "@scrPropertyDetail".
			TAG = bundle.getString("screenName");
		}

		// The header config comes from the app-wide configuration object, so the flag is written
		// on every entry, both to true and to false; otherwise a value set on one visit would
		// carry over to the next.
		if ("@scrMyProperty".equals(parentScreenTag))
		{
			DataManager.getInstance(context).getAppConfigurations().getScreenByName("@scrPropertyDetail").getHeaderInfo().setFavroitiesButtonShow(false);
		}
		else
		{
			DataManager.getInstance(context).getAppConfigurations().getScreenByName("@scrPropertyDetail").getHeaderInfo().setFavroitiesButtonShow(true);
		}
		scrollView.setLayoutParams(new LinearLayout.LayoutParams(Utils.getPercentageWidth(context, 100), android.widget.LinearLayout.LayoutParams.MATCH_PARENT));
		propertyDetailScreenArray = DataManager.getInstance(context).getAppConfigurations().getScreenByName("@scrPropertyDetail").getSubScreens();
		propertyDetailScreen = DataManager.getInstance(context).getAppConfigurations().getScreenByName("@scrPropertyDetail");

		TAG = propertyDetailScreen.getScreenName();
		mView.setBackgroundColor(Color.parseColor(Utils.getThemeBackgroundColor(context)));

		// This check uses the configured screen name, not parentScreenTag. populatePropertyDetail
		// applies the same available-status share rule again on every fill.
		if (TAG.equalsIgnoreCase("@scrMyProperty"))
		{
			if (propertyInfo != null && propertyInfo.getStatus() != null && propertyInfo.getStatus().equalsIgnoreCase("available"))
			{
				DataManager.getInstance(context).getAppConfigurations().getScreenByName("@scrPropertyDetail").getHeaderInfo().setIsShareButtonShow(true);
			}
			else
			{

				DataManager.getInstance(context).getAppConfigurations().getScreenByName("@scrPropertyDetail").getHeaderInfo().setIsShareButtonShow(false);
			}
		}
		uiTranslator.headerTranslator(DataManager.getInstance(context).getAppConfigurations().getScreenByName("@scrPropertyDetail").getHeaderInfo(), null, context);

		waitbar = new ProgressBar(context);

		drawScreenElements(propertyDetailScreenArray);
		drawFooter(propertyDetailScreen);
		// The tagged title view exists only after drawScreenElements has drawn the elements, so
		// the lookup has to come after that call.
		featuresTitle = (TextView) parentView.findViewWithTag("@featuresTitle");

		// Builds the display options that showAgentDetail passes to ImageLoader for the agent
		// logo.
		initAgentImageLoader();
		// When a fetch is due, the description starts centred; populatePropertyDetail sets the
		// final gravity from the text later. Without a fetch, a null feature list and an empty one
		// are treated alike: the spinner, the title and the "@scrFeatures" section are hidden.
		if (propertyInfo.shouldDetailHit())
		{
			loadDataFromServer();

			propertyDetail = (ExpandableTextView) parentView.findViewWithTag("@propertyOverviewDetail");
			propertyDetail.setGravity(Gravity.CENTER_HORIZONTAL);

		}
		else if (propertyInfo.getFeaturesList() == null)
		{
			waitbar.setVisibility(View.GONE);
			featuresTitle.setVisibility(View.GONE);
			if (parentView.findViewWithTag("@scrFeatures") != null)
			{
				parentView.findViewWithTag("@scrFeatures").setVisibility(View.GONE);
			}
		}
		else if (propertyInfo.getFeaturesList() != null && propertyInfo.getFeaturesList().size() <= 0)
		{
			waitbar.setVisibility(View.GONE);
			featuresTitle.setVisibility(View.GONE);
			if (parentView.findViewWithTag("@scrFeatures") != null)
			{
				parentView.findViewWithTag("@scrFeatures").setVisibility(View.GONE);
			}
		}
		// The view with this id is looked up on mView and hidden only if it exists, so a layout
		// without it is left unchanged.
		if (!isShowFooter && mView.findViewById(987654321) != null)
		{
			mView.findViewById(987654321).setVisibility(View.GONE);
		}

		return mView;
	}

	/**
	 * The footer drawn by UiTranslator is wrapped in a bottom-aligned layout with id 123456789.
	 * drawScreenElements places topView ABOVE that id, and onKeyBoardShowOrHide toggles the view
	 * found by it.
	 */
	private void drawFooter(ScreensObject propertyDetailScreen)
	{
		RelativeLayout layout = new RelativeLayout(context);
		RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(android.widget.RelativeLayout.LayoutParams.MATCH_PARENT, android.widget.RelativeLayout.LayoutParams.WRAP_CONTENT);
		blayout.setBackgroundColor(Color.TRANSPARENT);
		layout.setId(123456789);
		layout.setBackgroundColor(Color.TRANSPARENT);
		layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
		layout.addView(uiTranslator.drawFooter(propertyDetailScreen.getFooter(), propertyDetailScreen.getScreenObjectSettings().getFooterHeight(), context, propertyDetailScreen.getScreenObjectSettings().isLTRFooterOrientation()));
		// Inserted at index 0 of blayout, so any later children of blayout are drawn over the
		// footer.
		blayout.addView(layout, 0, layoutParams);

	}

	@Override
	public void onShareButtonPressed()
	{
		super.onShareButtonPressed();
		// The link is added only when the status equals "available", compared without case.
		String url = Utils.convertToLanguage("@message_share_part1", context) + "<br>" + propertyInfo.getTitle(DataManager.getInstance(context).getSelectedLanguage());
		// The message is HTML: part one, a line break, then the title in the selected language.
		// The third argument is an anchor whose text and href are both the property URL; with
		// status "Available" it is filled, with "sold" or a null status it is an empty string.
		DataManager.getInstance(context).getFragmentControllerListner().onShareViaButtonClick(url, Utils.convertToLanguage("@message_share_part2", context), (propertyInfo.getStatus() != null && propertyInfo.getStatus().equalsIgnoreCase("available")) ? "<a href=\"" + propertyInfo.getProperty_url() + "\"> " + propertyInfo.getProperty_url() + " </a>" : "");
	}

	/**
	 * The server's answer wins over the optimistic toggle made in onFavouriteButtonPressed: the
	 * model and the header icon are both set to it.
	 */
	@Override
	public void favouritesReponseListener(boolean isFavouriteFromServer)
	{
		propertyInfo.setFavourite(isFavouriteFromServer);
		DataManager.getInstance(context).getFragmentControllerListner().changeFavorites(isFavouriteFromServer);
	}

	@Override
	public void onLocationReceived(double userLat, double userLong)
	{

	}

	/**
	 * When logged in, the favourite flag is flipped locally and recorded through the favourites
	 * controller: added with the whole model, removed by property id. When logged out, the shared
	 * bundle gets "LastScreen" and the serialized property, and the login fragment opens. super
	 * runs last in both cases.
	 */
	@Override
	public void onFavouriteButtonPressed()
	{

		if (CacheHandler.isUserLoggedIn(context))
		{
			if (!propertyInfo.isFavourite())
			{
				addInFavorite = true;
				propertyInfo.setFavourite(addInFavorite);
				ApplicationDataSource.getInstance(context).getFavoritePropertyController().markToAddFavorite(propertyInfo);
			}
			else
			{
				addInFavorite = false;
				propertyInfo.setFavourite(addInFavorite);
				ApplicationDataSource.getInstance(context).getFavoritePropertyController().markToDeleteFavorite(propertyInfo.getProperty_id());
			}
			DataManager.getInstance(context).getFragmentControllerListner().changeFavorites(addInFavorite);
		}
		else
		{
			Gson gson = new Gson();
			bundle.putString("LastScreen", "@scrPropertyDetail");
			bundle.putString("propertyInfo", gson.toJson(propertyInfo));
			DataManager.getInstance(context).getFragmentControllerListner().onFragmentChange(R.id.content_frame, new LoginViaEmailFragment(), bundle, AnimationConstants.ENTER_FROM_DOWN);
		}
		super.onFavouriteButtonPressed();
	}

	/**
	 * Method is called when back button is pressed {@inheritDoc}
	 */
	@Override
	public void onLeftButtonPressed(boolean isHardwareEnabled)
	{
		// The sort choice is moved out of the criteria into preferences before the criteria are
		// serialized, so the screen that opens next gets the criteria without "@sort".
		if (searchCriteria != null && searchCriteria.containsKey("@sort"))
		{
			Utils.putStringInPreference(searchCriteria.get("@sort"), "@sort", context);
			searchCriteria.remove("@sort");

		}

		Bundle b = new Bundle();
		Gson gson = new Gson();
		b.putString("persistanceObject", gson.toJson(searchCriteria));
		// Whichever branch runs, "origin" wins when it is present: if it equals parentScreenTag
		// the two strings are the same, so copying either gives one result. parentScreenTag is
		// copied only when there is no origin; TAG is used only if that key maps to null.
		if (bundle.containsKey("origin") && bundle.containsKey("parentScreenTag") && bundle.getString("origin").equals(bundle.getString("parentScreenTag")))
		{
			b.putString("origin", bundle.getString("parentScreenTag"));
		}
		else if (bundle.containsKey("origin") && bundle.containsKey("parentScreenTag") && !bundle.getString("origin").equals(bundle.getString("parentScreenTag")))
		{
			b.putString("origin", bundle.getString("origin"));

		}
		else if (bundle.containsKey("origin"))
			b.putString("origin", bundle.getString("origin"));
		else if (bundle.containsKey("parentScreenTag"))
			b.putString("origin", bundle.getString("parentScreenTag", TAG));

		// Drops the list adapter that DataManager remembers before leaving the detail screen.
		if (DataManager.getInstance(context).getLastLoadedAdapter() != null)
		{
			DataManager.getInstance(context).clearLastLoadedAdapter();
		}
		// Coming from another screen, identified by parentScreenTag, leads back to
		// NewSearchFragment with the criteria; without it the user goes to HomeScreen.
		if (bundle.getString("parentScreenTag") != null)
		{
			DataManager.getInstance(context).getFragmentControllerListner().onFragmentChange(R.id.content_frame, new NewSearchFragment(), b, AnimationConstants.EXIT_SCREEN);
		}
		else
		{
			DataManager.getInstance(context).getFragmentControllerListner().onFragmentChange(R.id.content_frame, new HomeScreen(), b, AnimationConstants.EXIT_SCREEN);
		}
	}

	/**
	 * Each configured sub-screen becomes a vertical LinearLayout, and each element of it is drawn
	 * by a local UiTranslator; elements that produce null are skipped. The layout is then sized
	 * and positioned, and the method ends with the first fill of the data.
	 */
	public void drawScreenElements(ArrayList<SubScreenObject> screenObject)
	{
		parentView.removeAllViews();
		UiTranslator uiTranslator = new UiTranslator(getActivity().getLayoutInflater(), this);

		for (int i = 0; i < screenObject.size(); i++)
		{
			LinearLayout subScreenLayout = new LinearLayout(context);
			subScreenLayout.setOrientation(LinearLayout.VERTICAL);
			LinearLayout.LayoutParams linearLayoutParams = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
			// Layout params, background, 15 dp bottom padding and the screen-name tag are applied
			// only when the sub-screen has settings with a background color. Without them the
			// layout has no tag, and a later findViewWithTag("@scrFeatures") cannot reach it.
			if (screenObject.get(i).getScreenObjectSettings() != null && screenObject.get(i).getScreenObjectSettings().getBackGroundColor() != null)
			{
				// A positive screen padding becomes a top margin in dp; a padding of 8 gives a top
				// margin of convertDpToPixel(8). A padding of zero or less adds no margin.
				if (screenObject.get(i).getScreenObjectSettings().getScreenPadding() > 0)
				{
					linearLayoutParams.setMargins(0, Utils.convertDpToPixel(screenObject.get(i).getScreenObjectSettings().getScreenPadding(), context), 0, 0);
				}
				subScreenLayout.setLayoutParams(linearLayoutParams);
				subScreenLayout.setBackgroundColor(Color.parseColor(screenObject.get(i).getScreenObjectSettings().getBackGroundColor()));
				subScreenLayout.setPadding(0, 0, 0, Utils.convertDpToPixel(15, context));
				subScreenLayout.setTag(screenObject.get(i).getScreenName());
			}

			for (int x = 0; x < screenObject.get(i).getElements().size(); x++)
			{
				View v = uiTranslator.drawElement(screenObject.get(i).getElements().get(x), null, null, false, null, null, context);

				if (v != null)
				{
					subScreenLayout.addView(v);

				}

			}

			parentView.addView(subScreenLayout);

		}
		// topView fills the screen but sits ABOVE the footer id set in drawFooter. RelativeLayout
		// resolves the rule at layout time, so drawFooter may run after this.
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(Utils.getPercentageWidth(context, 100), Utils.getPercentageHeight(context, 100));

		params.addRule(RelativeLayout.ABOVE, 123456789);
		topView.setLayoutParams(params);
		populatePropertyDetail(false);
	}

	@SuppressLint("InflateParams")
	private void showFeaturesList()
	{

		LinearLayout featuresParentView = (LinearLayout) parentView.findViewWithTag("@features");
		// Clearing the container also removes the spinner that the first fill put there.
		featuresParentView.removeAllViews();

		String groupId = "";
		LayoutInflater mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		for (int i = 0; i < propertyInfo.getFeaturesList().size(); i++)
		{
			PropertyFeatures feature = propertyInfo.getFeaturesList().get(i);

			if (feature != null)
			{
				Logger.e("groudId", groupId);
				if (feature.getGroup_id() != null && !feature.getGroup_id().equals(groupId))
				{
					groupId = feature.getGroup_id();

					View groupView = mInflater.inflate(R.layout.feature_group_heading, null);
					TextView txtHeading = (TextView) groupView.findViewById(R.id.txtFeatureGroupTitle);
					if (DataManager.getInstance(context).getSelectedLanguage() != null && feature != null && feature.getGroup_title(DataManager.getInstance(context).getSelectedLanguage()) != null)
					{
						txtHeading.setText(feature.getGroup_title(DataManager.getInstance(context).getSelectedLanguage()).trim());
					}

					txtHeading.setTypeface(DataManager.getInstance(context).getFont(DataManager.getInstance(context).getAppConfigurations().getAppSettings().getApplicationFont3()));

					txtHeading.setTextColor(Color.parseColor(DataManager.getInstance(context).getAppConfigurations().getTheme().getFeatureGroupTitleColor()));
					txtHeading.setBackgroundColor(getResources().getColor(R.color.bg_featuresview));
					featuresParentView.addView(groupView);
					txtHeading.setTextSize(Utils.getTextSizeDeviceSpecific(context, 15));
					txtHeading.setGravity(Gravity.CENTER);
				}

				final LinearLayout featureItemView = (LinearLayout) mInflater.inflate(R.layout.feature_item, null);
				if (DataManager.getInstance(context).isRightToLeftLanguage())
				{
					featureItemView.setGravity(Gravity.RIGHT);
				}
				TextView txtFeatureTitle = new TextView(context);
				TextView txtFeatureValue = new TextView(context);
				txtFeatureTitle.setTextSize(Utils.getTextSizeDeviceSpecific(context, 10));
				txtFeatureValue.setTextSize(Utils.getTextSizeDeviceSpecific(context, 10));
				txtFeatureTitle.setTextColor(Color.parseColor(DataManager.getInstance(context).getAppConfigurations().getTheme().getPropertyDetailFeatureTitleColor()));
				txtFeatureValue.setTextColor(Color.parseColor(DataManager.getInstance(context).getAppConfigurations().getTheme().getPropertyDetailFeatureValueColor()));

				// The title color is set twice. The later theme color6 assignment is the one that
				// shows.
				txtFeatureTitle.setText(feature.getTitle(DataManager.getInstance(context).getSelectedLanguage()));

				txtFeatureTitle.setTextColor(Color.parseColor(DataManager.getInstance(context).getAppConfigurations().getTheme().getColor6()));
				txtFeatureTitle.setTypeface(DataManager.getInstance(context).getFont(DataManager.getInstance(context).getAppConfigurations().getAppSettings().getApplicationFont3()));

				// A feature shows the theme's tick glyph in the icon font when its format is
				// "checkbox" or its value is "yes", "1" or "true", compared without case. Any
				// other value is shown as text.
				if (feature.getFormat().equalsIgnoreCase("checkbox") || feature.getValue().equalsIgnoreCase("yes") || feature.getValue().equalsIgnoreCase("1") || feature.getValue().equalsIgnoreCase("true"))
				{
					txtFeatureValue.setText(DataManager.getInstance(context).getAppConfigurations().getTheme().getIconFeatureTickCheck2());
					txtFeatureValue.setTextSize(18);
					txtFeatureValue.setTextColor(Color.parseColor(DataManager.getInstance(context).getAppConfigurations().getTheme().getFeatureTickColor()));
					txtFeatureValue.setTypeface(DataManager.getInstance(context).getFont(DataManager.getInstance(context).getAppConfigurations().getTheme().getFontFile()));

				}
				else
				{

					txtFeatureValue.setText(feature.getValue());
					txtFeatureValue.setTextColor(Color.parseColor(DataManager.getInstance(context).getAppConfigurations().getTheme().getColor1()));
					txtFeatureValue.setTypeface(DataManager.getInstance(context).getFont(DataManager.getInstance(context).getAppConfigurations().getAppSettings().getApplicationFont3()));
				}
				featureItemView.setGravity(Gravity.CENTER);

				// Values of 25 or more characters stack under their title, each at weight 1. For
				// example, "Central air conditioning unit" (29 chars) stacks; "Pool" sits in a
				// horizontal row with title 40 and value 60.
				if (txtFeatureValue.length() >= 25)
				{
					featureItemView.setOrientation(LinearLayout.VERTICAL);
					txtFeatureTitle.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, 1));
					txtFeatureValue.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, 1));

					txtFeatureValue.setPadding(Utils.convertDpToPixel(10, context), Utils.convertDpToPixel(0, context), Utils.convertDpToPixel(10, context), Utils.convertDpToPixel(7, context));
					// For stacked rows, the value's alignment follows the direction detected in
					// its own text, not the app language.
					if (Utils.isRTLTextDirection(txtFeatureValue.getText().toString()))
					{
						txtFeatureValue.setGravity(Gravity.RIGHT);
					}
					else
					{
						txtFeatureValue.setGravity(Gravity.LEFT);
					}

					featureItemView.addView(txtFeatureTitle);
					featureItemView.addView(txtFeatureValue);
				}
				else
				{

					featureItemView.setOrientation(LinearLayout.HORIZONTAL);
					txtFeatureTitle.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, 40));
					txtFeatureValue.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, 60));
					txtFeatureValue.setPadding(Utils.convertDpToPixel(4, context), Utils.convertDpToPixel(8, context), Utils.convertDpToPixel(4, context), Utils.convertDpToPixel(7, context));

					if (DataManager.getInstance(context).isRightToLeftLanguage())
					{
						txtFeatureValue.setGravity(Gravity.RIGHT);
					}
					else
					{
						txtFeatureValue.setGravity(Gravity.LEFT);
					}

					// In right-to-left languages the value is added before the title, so the title
					// ends up on the right.
					if (DataManager.getInstance(context).isRightToLeftLanguage())
					{
						txtFeatureTitle.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
						featureItemView.addView(txtFeatureValue);
						featureItemView.addView(txtFeatureTitle);
					}
					else
					{

						txtFeatureTitle.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
						featureItemView.addView(txtFeatureTitle);
						featureItemView.addView(txtFeatureValue);
					}
				}
				txtFeatureTitle.setPadding(Utils.convertDpToPixel(10, context), Utils.convertDpToPixel(8, context), Utils.convertDpToPixel(10, context), Utils.convertDpToPixel(7, context));

				featureItemView.setBackgroundResource(R.drawable.featuresbackground);

				((android.widget.LinearLayout.LayoutParams) featuresParentView.getLayoutParams()).leftMargin = Utils.convertDpToPixel(10, context);
				((android.widget.LinearLayout.LayoutParams) featuresParentView.getLayoutParams()).rightMargin = Utils.convertDpToPixel(10, context);

				featuresParentView.addView(featureItemView);
				featuresParentView.setGravity(Gravity.CENTER_VERTICAL);

			}

		}

	}

	/**
	 * Fills mainView with an agent card only when the model has an agent. The view is still
	 * cleared first, so an earlier card does not stay when the agent is null.
	 */
	private void showAgentDetail(LinearLayout mainView)
	{
		mainView.removeAllViews();
		mainView.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL);
		LayoutInflater mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View agentView = mInflater.inflate(R.layout.agentview, null);
		ImageView imageView = (ImageView) agentView.findViewById(R.id.agentImage);
		imageView.setVisibility(View.VISIBLE);
		TextView txtName = (TextView) agentView.findViewById(R.id.topTextView);
		TextView txtAddress = (TextView) agentView.findViewById(R.id.middleTextView);
		if (propertyInfo.getAgent() != null)
		{
			agentView.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, 1));
			txtName.setText(propertyInfo.getAgent().getName());
			txtName.setTextColor(Color.parseColor(DataManager.getInstance(context).getAppConfigurations().getTheme().getColor6()));
			txtName.setTypeface(DataManager.getInstance(context).getFont(DataManager.getInstance(context).getAppConfigurations().getAppSettings().getApplicationFont3()));

			txtAddress.setText(propertyInfo.getAgent().getAddress());
			txtAddress.setTypeface(DataManager.getInstance(context).getFont(DataManager.getInstance(context).getAppConfigurations().getAppSettings().getApplicationFont3()));
			txtAddress.setTextColor(Color.parseColor(DataManager.getInstance(context).getAppConfigurations().getTheme().getColor1()));

			if (propertyInfo.getAgent() != null && propertyInfo.getAgent().getLogo() != null)
			{
				// A logo URL containing "/no_image.jpg" is cleared on the model itself, so the
				// image view is hidden. Later fills see a null logo as well.
				if (propertyInfo.getAgent().getLogo().contains("/no_image.jpg"))
				{
					propertyInfo.getAgent().setLogo(null);
				}

				if (propertyInfo.getAgent().getLogo() != null)
				{

					ImageLoader.getInstance().displayImage(propertyInfo.getAgent().getLogo(), imageView, agentImageOptions);
				}
				else
				{
					imageView.setVisibility(View.GONE);
				}

			}

			mainView.addView(agentView);
			// Bottom padding equals the footer height as a percentage of screen height; for
			// example, a footerHeight of 10 gives 10 % of the screen. The footer overlay is drawn
			// over the content, so this keeps the last lines visible above it.
			txtAddress.setPadding(Utils.convertDpToPixel(15, context), 0, Utils.convertDpToPixel(15, context), Utils.getPercentageHeight(context, propertyDetailScreen.getScreenObjectSettings().getFooterHeight()));

		}
	}

	/**
	 * Runs twice: with false from drawScreenElements on the passed-in model, and with true from
	 * onPropertyDetailFound on the server model. The flag controls whether header views are
	 * created or reused, and whether a missing feature list shows a spinner or hides the section.
	 */
	private void populatePropertyDetail(boolean isSecondTime)
	{

		imgList = new ArrayList<>();
		boolean haveImages = false;
		if (propertyInfo != null && propertyInfo.getStatus() != null && propertyInfo.getStatus().equalsIgnoreCase("available"))
		{
			DataManager.getInstance(context).getAppConfigurations().getScreenByName("@scrPropertyDetail").getHeaderInfo().setIsShareButtonShow(true);
		}
		else
		{
			DataManager.getInstance(context).getAppConfigurations().getScreenByName("@scrPropertyDetail").getHeaderInfo().setIsShareButtonShow(false);
		}
		uiTranslator.headerTranslator(DataManager.getInstance(context).getAppConfigurations().getScreenByName("@scrPropertyDetail").getHeaderInfo(), null, context);

		// A non-empty image list from the model marks the response as available, which turns on
		// the pager arrows at the end of this method.
		if (propertyInfo.getImagesList() != null)
		{
			imgList = propertyInfo.getImagesList();
			if (imgList.size() > 0)
			{
				haveImages = true;
				isResponseAvailable = true;
			}
			else
			{
				haveImages = false;
			}
		}
		else
		{
			// imgList was reset to a new empty list at the top, so haveImages stays false on this
			// path. The arrows and the photo count stay hidden even when placeholders are added
			// below.
			if (imgList.size() > 0)
			{
				haveImages = true;
			}
			isResponseAvailable = false;

			// An images_count that cannot be parsed leaves the count at zero, and no placeholders
			// are added.
			int imageCount = 0;
			try
			{
				if (propertyInfo.getImages_count() != null)
				{
					imageCount = Integer.parseInt(propertyInfo.getImages_count());
				}
			}
			catch (Exception e)
			{
				e.printStackTrace();
			}

			// Builds one entry per counted image: the logo URL first, then empty URLs. For
			// images_count "4" with logo L the list is [L, "", "", ""].
			if (imageCount > 0)
			{
				Images img = new Images();
				img.setUrl(logo);
				imgList.add(img);
				for (int x = 1; x < imageCount; x++)
				{
					Images placeholderImage = new Images();
					placeholderImage.setUrl("");
					imgList.add(placeholderImage);
				}
			}
		}
		setParallexMediaPager(selectedParallexImage, imgList, haveImages, isSecondTime);
		TextView txtPropertyPrice = (TextView) parentView.findViewWithTag("@propertyPrice");
		TextView txtPropertyDescShort = (TextView) parentView.findViewWithTag("@propertyDesciption");
		TextView txtPropertyPlace = (TextView) parentView.findViewWithTag("@propertyPlace");
		TextView combineTextView = (TextView) parentView.findViewWithTag("@propertyOptions");

		TextView txtDirectionIcon = (TextView) parentView.findViewWithTag("@directions");
		TextView txtMapIcon = (TextView) parentView.findViewWithTag("@map");
		LinearLayout mapView = (LinearLayout) parentView.findViewWithTag("@mapView");
		TextView txtReferenceId = (TextView) parentView.findViewWithTag("@referenceId");
		txtReferenceId.setSingleLine(true);
		propertyDetail = (ExpandableTextView) parentView.findViewWithTag("@propertyOverviewDetail");
		// The date view is tagged and attached inside the header by setParallexMediaPager, so it
		// is looked up on imageLayout, and only after that call.
		dateAdded = (TextView) imageLayout.findViewWithTag("@propertyAdded");
		contactPerson = (TextView) parentView.findViewWithTag("@contactPersonName");
		LinearLayout mainView = (LinearLayout) parentView.findViewWithTag("@agent");

		// Any latitude or longitude at or below zero is treated as no location: the map and
		// directions controls are hidden, and the overview title gets a 10 dp top margin in their
		// place.
		if (propertyInfo.getLatitude() <= 0 || propertyInfo.getLongitude() <= 0)
		{
			TextView propertyOverview = (TextView) parentView.findViewWithTag("@propertyOverviewTitle");
			txtMapIcon.setVisibility(View.GONE);
			txtDirectionIcon.setVisibility(View.GONE);
			mapView.setVisibility(View.GONE);
			LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) propertyOverview.getLayoutParams();
			params.setMargins(0, Utils.convertDpToPixel(10, context), 0, 0);
			propertyOverview.setLayoutParams(params);
		}
		else
		{
			mapView.setVisibility(View.VISIBLE);
			txtMapIcon.setVisibility(View.VISIBLE);
			txtDirectionIcon.setVisibility(View.VISIBLE);
		}

		// The two price calls differ only in the seventh flag, which is set when the screen was
		// opened from "@scrMyProperty".
		if (parentScreenTag != null && parentScreenTag.equals("@scrMyProperty"))
		{
			txtPropertyPrice.setText(propertyInfo.getPrice(context, null, true, false, false, false, true, true));
		}
		else
		{
			txtPropertyPrice.setText(propertyInfo.getPrice(context, null, true, false, false, false, false, true));
		}

		if (propertyInfo.getTitle(DataManager.getInstance(context).getSelectedLanguage()) != null)
			txtPropertyDescShort.setText(propertyInfo.getTitle(DataManager.getInstance(context).getSelectedLanguage()));

		combineTextView.setText("");
		String projectBeds = "";
		// Beds "0" or null add nothing. "-1" becomes the studio label, "1" uses the singular label
		// and anything else the plural. In right-to-left languages the label comes before the
		// number.
		if (propertyInfo.getBeds() != null && !propertyInfo.getBeds().equals("0"))
		{
			if (propertyInfo.getBeds().equals("-1"))
			{
				if (DataManager.getInstance(context).isRightToLeftLanguage())
				{
					projectBeds = Utils.convertToLanguage("@studio", context) + " ";
				}
				else
				{
					projectBeds = " " + Utils.convertToLanguage("@studio", context);
				}
			}
			else if (propertyInfo.getBeds().equals("1"))
			{
				if (DataManager.getInstance(context).isRightToLeftLanguage())
				{
					projectBeds = Utils.convertToLanguage("@txt_bed", context) + " " + propertyInfo.getBeds();
				}
				else
				{
					projectBeds = propertyInfo.getBeds() + " " + Utils.convertToLanguage("@txt_bed", context);
				}
			}
			else
			{
				if (DataManager.getInstance(context).isRightToLeftLanguage())
				{
					projectBeds = Utils.convertToLanguage("@txt_beds", context) + " " + propertyInfo.getBeds();
				}
				else
				{
					projectBeds = propertyInfo.getBeds() + " " + Utils.convertToLanguage("@txt_beds", context);
				}

			}

		}
		String projectBaths = "";
		if (propertyInfo.getBaths() != null && !propertyInfo.getBaths().equals("0"))
		{
			if (propertyInfo.getBaths().equals("1"))
			{
				if (DataManager.getInstance(context).isRightToLeftLanguage())
				{
					projectBaths = Utils.convertToLanguage("@txt_bath", context) + " " + propertyInfo.getBaths();
				}
				else
				{
					projectBaths = propertyInfo.getBaths() + " " + Utils.convertToLanguage("@txt_bath", context);

				}
			}
			else
			{
				if (DataManager.getInstance(context).isRightToLeftLanguage())
				{
					projectBaths = Utils.convertToLanguage("@txt_baths", context) + " " + propertyInfo.getBaths();
				}
				else
				{
					projectBaths = propertyInfo.getBaths() + " " + Utils.convertToLanguage("@txt_baths", context);
				}

			}

		}
		String projectArea = "";
		String areaUnit = Utils.getDefaultAreaUnit(context);
		// The area unit chosen in the search overrides the default unit. This needs searchCriteria
		// to be non-null; onCreateView creates an empty map whenever arguments exist.
		if (searchCriteria.containsKey("@area_unit"))
		{

			areaUnit = searchCriteria.get("@area_unit");
		}
		if (propertyInfo.isContainArea(context))
		{
			projectArea = propertyInfo.getArea(context, areaUnit, true, false, true);
		}

		combineTextView.setSingleLine(true);

		// Parts are joined with " | ". In LTR: beds "2", baths "1", area "120 m²" gives "2 <beds>
		// | ", then "2 <beds> | 1 <bath> | ", then "2 <beds> | 1 <bath> | 120 m²". In RTL each
		// part is prepended instead: " | <beds> 2", then " | <bath> 1 | <beds> 2", then "120 m² |
		// <bath> 1 | <beds> 2".
		if (projectBeds.length() > 0)
		{
			if (DataManager.getInstance(context).isRightToLeftLanguage())
			{
				combineTextView.setText(" | " + projectBeds);
			}
			else
			{
				combineTextView.setText(projectBeds + " | ");

			}

		}
		String text;
		if (projectBaths.length() > 0)
		{
			text = combineTextView.getText().toString();
			if (DataManager.getInstance(context).isRightToLeftLanguage())
			{
				combineTextView.setText(" | " + projectBaths + text);
			}
			else
			{
				combineTextView.setText(text + projectBaths + " | ");
			}

		}
		if (projectArea.length() > 0)
		{
			text = combineTextView.getText().toString();
			if (DataManager.getInstance(context).isRightToLeftLanguage())
			{
				combineTextView.setText(projectArea + text);
			}
			else
			{
				combineTextView.setText(text + projectArea);
			}

		}
		// Without an area, the LTR text ends with the separator, which is why the result goes
		// through removeTrailingCharacter with " | ". An empty result hides the line.
		if (combineTextView.getText().length() > 0)
		{
			combineTextView.setText(Utils.removeTrailingCharacter(combineTextView.getText().toString(), " | "));
			combineTextView.setVisibility(View.VISIBLE);
		}
		else
		{
			combineTextView.setVisibility(View.GONE);
		}
		if (propertyInfo.getPropertyAddress(context) != null)
		{
			txtPropertyPlace.setText(propertyInfo.getPropertyAddress(context));
		}
		else
		{
			txtPropertyPlace.setVisibility(View.GONE);
		}

		if (propertyInfo.getProperty_id() != null)
		{
			txtReferenceId.setVisibility(View.VISIBLE);
			txtReferenceId.setText(Utils.convertToLanguage("@txt_reference_id", context) + propertyInfo.getProperty_id());
		}
		else
		{
			txtReferenceId.setVisibility(View.GONE);
		}
		if (propertyInfo.getDescription(DataManager.getInstance(context).getSelectedLanguage()) != null)
		{
			// The description is HTML, parsed with a custom tag handler. Without a description,
			// the loading message stands in until the server fill.
			propertyDetail.setText(Html.fromHtml(propertyInfo.getDescription(DataManager.getInstance(context).getSelectedLanguage()).toString(), null, new HtmlTagHandler()));
			if (DataManager.getInstance(context).isRightToLeftLanguage())
				propertyDetail.setGravity(Gravity.RIGHT);
			else
				propertyDetail.setGravity(Gravity.LEFT);

		}
		else
		{

			propertyDetail.setText(Utils.convertToLanguage("@message_loading_detail", context));
			propertyDetail.setGravity(Gravity.CENTER_HORIZONTAL);
		}

		// This replaces the gravity set just above: the final alignment follows the direction
		// detected in the displayed text, including the loading message.
		if (Utils.isRTLTextDirection(propertyDetail.getText().toString()))
		{
			propertyDetail.setGravity(Gravity.RIGHT);
		}
		else
		{
			propertyDetail.setGravity(Gravity.LEFT);
		}
		// The "@More" control is hidden when the text is short enough not to need expanding.
		if (!((ExpandableTextView) parentView.findViewWithTag("@propertyOverviewDetail")).isExpandable())
		{
			parentView.findViewWithTag("@More").setVisibility(View.GONE);
		}

		if (propertyInfo.getLong_duration() != null)
		{
			dateAdded.setText(propertyInfo.getLong_duration());
			dateAdded.setVisibility(View.VISIBLE);
		}

		// A non-empty list is drawn. On the first fill an empty or null list shows a spinner while
		// details load. On the second fill the spinner, the title and the "@scrFeatures" section
		// are hidden.
		if (propertyInfo.getFeaturesList() != null && propertyInfo.getFeaturesList().size() > 0)
		{
			showFeaturesList();
		}
		else if (!isSecondTime)
		{
			LinearLayout featuresParentView = (LinearLayout) parentView.findViewWithTag("@features");
			featuresParentView.addView(waitbar);
		}
		else
		{
			waitbar.setVisibility(View.GONE);
			featuresTitle.setVisibility(View.GONE);
			if (parentView.findViewWithTag("@scrFeatures") != null)
			{
				parentView.findViewWithTag("@scrFeatures").setVisibility(View.GONE);
			}
		}
		// An agent card takes precedence over the plain contact name. The contact name's bottom
		// padding is the footer height plus one percent of the screen height, so it clears the
		// footer overlay.
		if (propertyInfo.getAgent() != null)
		{
			contactPerson.setVisibility(View.GONE);
			showAgentDetail(mainView);
		}
		else if (propertyInfo.getContact_person() != null)
		{
			contactPerson.setVisibility(View.VISIBLE);
			contactPerson.setText(propertyInfo.getContact_person());
			contactPerson.setPadding(Utils.convertDpToPixel(15, context), 0, Utils.convertDpToPixel(15, context), Utils.getPercentageHeight(context, propertyDetailScreen.getScreenObjectSettings().getFooterHeight() + 1));

		}

		if (isResponseAvailable)
		{
			ScreenUtils.setArrowsOnImagesChange(context, mediaPager, imageLayout.findViewById(R.id.leftarrow), imageLayout.findViewById(R.id.rightarrow), this);
		}

	}

	/**
	 * Moves the pager to the image last viewed full screen. This assumes the result Intent carries
	 * extras when the result is OK.
	 */
	public void onFragmentActivityResult(int requestCode, int resultCode, Intent data)
	{
		if (resultCode == Activity.RESULT_OK)
		{
			selectedParallexImage = data.getExtras().getInt("selectedImageIndex");
			setMediaPagerCurrentIndex(selectedParallexImage);
		}
	}

	/**
	 * Posted to the pager's queue so it runs after the pending layout. Passing false jumps to the
	 * page without the smooth-scroll animation.
	 */
	private void setMediaPagerCurrentIndex(final int index)
	{
		mediaPager.post(new Runnable()
		{
			@Override
			public void run()
			{
				mediaPager.setCurrentItem(index, false);
			}
		});
	}

	/**
	 * The header is tagged "Media_Pager_ParalexView" and added to parallexView only on the first
	 * call. Later calls find it by that tag and update the existing adapter and views in place.
	 * The date and count views are also found by their tags, so their texts are refreshed on the
	 * views that are shown.
	 */
	public void setParallexMediaPager(int selectedPosition, ArrayList<Images> imgList, boolean hasImages, boolean isSecondTime)
	{
		if (parallexView.findViewWithTag("Media_Pager_ParalexView") != null)
		{
			imageLayout = parallexView.findViewWithTag("Media_Pager_ParalexView");
		}
		else
		{
			LayoutInflater mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			imageLayout = mInflater.inflate(R.layout.image_full_screen_item, null);
			imageLayout.setTag("Media_Pager_ParalexView");
		}
		mediaPager = (HackyViewPager) imageLayout.findViewById(R.id.pager);
		mediaPager.setLayoutParams(new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
		final int pageMargin = Utils.getPercentageWidth(context, 5);
		mediaPager.setPageMargin(pageMargin);
		if (!isSecondTime)
		{
			// First call: a new adapter is created with the images and the model's videos. Second
			// call: the same adapter is updated; any exception from the update is printed, and the
			// old pages stay in the pager.
			adapter = new VideoImageAdapter(context, imgList, propertyInfo.getVideos_list(), ScreenName, true, propertyInfo.shouldDetailHit(), this);
			mediaPager.setAdapter(adapter);
		}
		else
		{
			try
			{
				adapter.updateMediaPagerPager(context, imgList, propertyInfo.getVideos_list(), ScreenName, true, propertyInfo.shouldDetailHit(), null, mediaPager);
			}
			catch (Exception e)
			{
				e.printStackTrace();
			}
		}

		if (hasImages)
		{
			ScreenUtils.setArrowsOnImagesChange(context, mediaPager, imageLayout.findViewById(R.id.leftarrow), imageLayout.findViewById(R.id.rightarrow), this);
		}
		// Up to four pages on each side of the current one stay created, so swiping back and forth
		// does not rebuild them.
		mediaPager.setOffscreenPageLimit(4);
		mediaPager.setOnItemClickListener(this);

		LinearLayout layout = (LinearLayout) imageLayout.findViewById(R.id.imagedetaillayout);
		TextView leftArrow = (TextView) imageLayout.findViewById(R.id.leftarrow);
		TextView rightArrow = (TextView) imageLayout.findViewById(R.id.rightarrow);
		// A horizontal scale of −1 mirrors the left arrow, so one arrow glyph serves both
		// directions.
		leftArrow.setScaleX(-1);
		if (!hasImages)
		{
			rightArrow.setVisibility(View.GONE);
			leftArrow.setVisibility(View.GONE);
		}
		else
		{
			leftArrow.setTypeface(DataManager.getInstance(context).getFont(DataManager.getInstance(context).getAppConfigurations().getTheme().getFontFile()));
			rightArrow.setTypeface(DataManager.getInstance(context).getFont(DataManager.getInstance(context).getAppConfigurations().getTheme().getFontFile()));
			leftArrow.setBackgroundColor(Color.parseColor(DataManager.getInstance(context).getAppConfigurations().getTheme().getHeader().getBackground()));
			rightArrow.setBackgroundColor(Color.parseColor(DataManager.getInstance(context).getAppConfigurations().getTheme().getHeader().getBackground()));
			rightArrow.setVisibility(View.VISIBLE);
			leftArrow.setVisibility(View.VISIBLE);
		}
		// The detail bar is 9 % of screen height. The bar's params are either LinearLayout or
		// RelativeLayout params depending on its parent, so the height is set through whichever
		// type it has.
		if (layout.getLayoutParams() instanceof LayoutParams)
		{
			((LayoutParams) layout.getLayoutParams()).height = Utils.getPercentageHeight(context, 9);
		}
		else
		{
			((RelativeLayout.LayoutParams) layout.getLayoutParams()).height = Utils.getPercentageHeight(context, 9);
		}

		// innerLayout and its left and right halves are created on every call but attached only on
		// the first. On the second call, only the texts and styles of the reused tagged views
		// matter.
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
		params.setMargins(0, Utils.convertDpToPixel(13, context), 0, 0);
		LinearLayout innerLayout = new LinearLayout(context);
		innerLayout.setLayoutParams(params);
		innerLayout.setGravity(Gravity.CENTER_VERTICAL);
		innerLayout.setWeightSum(100);
		TextView date;
		if (parallexView.findViewWithTag("@propertyAdded") == null)
		{
			date = new TextView(context);
		}
		else
		{
			date = (TextView) parallexView.findViewWithTag("@propertyAdded");
		}

		date.setTag("@propertyAdded");
		if (propertyInfo.getLong_duration() != null)
		{
			date.setText(propertyInfo.getLong_duration());
		}
		date.setTextColor(Color.parseColor(DataManager.getInstance(context).getAppConfigurations().getTheme().getColor()));

		date.setTextSize(Utils.getTextSizeDeviceSpecific(context, 9));
		date.setGravity(Gravity.CENTER_VERTICAL);
		date.setSingleLine(true);
		date.setEllipsize(TextUtils.TruncateAt.END);
		date.setVisibility(View.VISIBLE);

		TextView txtImageCount, txtVideoCount;
		if (parallexView.findViewWithTag("@imageCount") == null)
		{
			txtImageCount = new TextView(context);
			txtVideoCount = new TextView(context);
		}
		else
		{
			txtImageCount = (TextView) parallexView.findViewWithTag("@imageCount");
			txtVideoCount = (TextView) parallexView.findViewWithTag("@videoCount");
		}
		txtVideoCount.setTag("@videoCount");

		txtVideoCount.setBackgroundColor(Color.TRANSPARENT);
		txtVideoCount.setTextSize(Utils.getTextSizeDeviceSpecific(context, 9));
		txtVideoCount.setTextColor(Color.parseColor(DataManager.getInstance(context).getAppConfigurations().getTheme().getColor()));
		txtVideoCount.setGravity(Gravity.CENTER_VERTICAL);

		txtImageCount.setTag("@imageCount");
		txtImageCount.setBackgroundColor(Color.TRANSPARENT);
		txtImageCount.setTextSize(Utils.getTextSizeDeviceSpecific(context, 9));
		txtImageCount.setTextColor(Color.parseColor(DataManager.getInstance(context).getAppConfigurations().getTheme().getColor()));
		txtImageCount.setGravity(Gravity.CENTER_VERTICAL);

		if (hasImages)
		{
			txtImageCount.setVisibility(View.VISIBLE);
		}
		else
		{
			txtImageCount.setVisibility(View.GONE);
		}

		int count;
		// The video count is shown only for a non-empty video list; a null list and an empty list
		// both hide it.
		if (propertyInfo.getVideos_list() != null && propertyInfo.getVideos_list().size() > 0)
		{
			txtVideoCount.setVisibility(View.VISIBLE);
		}
		else if (propertyInfo.getVideos_list() != null && propertyInfo.getVideos_list().size() == 0)
		{
			txtVideoCount.setVisibility(View.GONE);
		}
		else
		{
			txtVideoCount.setVisibility(View.GONE);
		}

		LinearLayout leftLayout = new LinearLayout(context);
		LinearLayout rightLayout = new LinearLayout(context);

		innerLayout.addView(leftLayout);
		innerLayout.addView(rightLayout);

		layout.setGravity(Gravity.CENTER_VERTICAL);
		if (!isSecondTime)
		{
			layout.addView(innerLayout);
		}

		// RTL puts the counts in the left half and the date in the right half; LTR does the
		// reverse. The gravities set inside these branches are replaced by the ones applied just
		// after.
		if (DataManager.getInstance(context).isRightToLeftLanguage())
		{

			leftLayout.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, 50));
			rightLayout.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, 50));
			if (!isSecondTime)
			{
				leftLayout.addView(txtVideoCount);
				leftLayout.addView(txtImageCount);
				rightLayout.addView(date);
				rightLayout.setGravity(Gravity.LEFT);
			}
		}
		else
		{

			leftLayout.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, 50));
			rightLayout.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, 50));
			if (!isSecondTime)
			{
				leftLayout.addView(date);
				rightLayout.addView(txtImageCount);
				rightLayout.addView(txtVideoCount);
				rightLayout.setGravity(Gravity.RIGHT);

			}
		}
		date.setPadding(Utils.convertDpToPixel(5, context), 0, Utils.convertDpToPixel(5, context), 0);
		txtImageCount.setPadding(Utils.convertDpToPixel(10, context), 0, Utils.convertDpToPixel(10, context), 0);
		txtVideoCount.setPadding(Utils.convertDpToPixel(10, context), 0, Utils.convertDpToPixel(10, context), 0);

		leftLayout.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
		rightLayout.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);

		// setCompoundDrawables takes left, top, right, bottom, so in RTL the count icons sit on
		// the right of their text and in LTR on the left.
		if (DataManager.getInstance(context).isRightToLeftLanguage())
		{

			txtImageCount.setCompoundDrawables(null, null, new FontIconDrawable(DataManager.getInstance(context).getAppConfigurations().getTheme().getParallexImageCountDrawableIcon(), Color.parseColor(DataManager.getInstance(context).getAppConfigurations().getTheme().getParallexImageCountDrawableIconColor()), Color.TRANSPARENT, Utils.convertDpToPixel(DataManager.getInstance(context).getAppConfigurations().getTheme().getBtnDrawableIconSize(context), context), Utils.convertDpToPixel(1, context), false, DataManager.getInstance(context).getFont(DataManager.getInstance(context).getAppConfigurations().getTheme().getFontFile()), Utils.convertDpToPixel(-1, context), getContext()), null);

			txtVideoCount.setCompoundDrawables(null, null, new FontIconDrawable(DataManager.getInstance(context).getAppConfigurations().getTheme().getParallexVideoCountDrawableIcon(), Color.parseColor(DataManager.getInstance(context).getAppConfigurations().getTheme().getParallexVideoCountDrawableIconColor()), Color.TRANSPARENT, Utils.convertDpToPixel(DataManager.getInstance(context).getAppConfigurations().getTheme().getBtnDrawableIconSize(context), context), Utils.convertDpToPixel(1, context), false, DataManager.getInstance(context).getFont(DataManager.getInstance(context).getAppConfigurations().getTheme().getFontFile()),
					Utils.convertDpToPixel(-1, context), getContext()), null);
		}
		else
		{

			txtVideoCount.setCompoundDrawables(new FontIconDrawable(DataManager.getInstance(context).getAppConfigurations().getTheme().getParallexVideoCountDrawableIcon(), Color.parseColor(DataManager.getInstance(context).getAppConfigurations().getTheme().getParallexVideoCountDrawableIconColor()), Color.TRANSPARENT, Utils.convertDpToPixel(DataManager.getInstance(context).getAppConfigurations().getTheme().getBtnDrawableIconSize(context), context), Utils.convertDpToPixel(5, context), false, DataManager.getInstance(context).getFont(DataManager.getInstance(context).getAppConfigurations().getTheme().getFontFile()), Utils.convertDpToPixel(-1, context), getContext()), null, null, null);

			txtImageCount.setCompoundDrawables(new FontIconDrawable(DataManager.getInstance(context).getAppConfigurations().getTheme().getParallexImageCountDrawableIcon(), Color.parseColor(DataManager.getInstance(context).getAppConfigurations().getTheme().getParallexImageCountDrawableIconColor()), Color.TRANSPARENT, Utils.convertDpToPixel(DataManager.getInstance(context).getAppConfigurations().getTheme().getBtnDrawableIconSize(context), context), Utils.convertDpToPixel(5, context), false, DataManager.getInstance(context).getFont(DataManager.getInstance(context).getAppConfigurations().getTheme().getFontFile()), Utils.convertDpToPixel(-1, context), getContext()), null, null, null);

		}

		// The image count includes placeholder entries: three images give "  3 <photos>", one
		// gives "  1 <photo>", and zero uses the plural form. The view is hidden when hasImages is
		// false.
		count = imgList.size();
		if (count == 1)
		{
			txtImageCount.setText("  " + count + " " + Utils.convertToLanguage("@txt_photo", context));
		}
		else
		{
			txtImageCount.setText("  " + count + " " + Utils.convertToLanguage("@txt_photos", context));
		}
		// With no videos the count falls back to 1, so the text always gets a value even though
		// the view is hidden in that case.
		if (propertyInfo.getVideos_list() != null && propertyInfo.getVideos_list().size() > 0)
		{
			count = propertyInfo.getVideos_list().size();
		}
		else
		{
			count = 1;
		}

		if (count == 1)
		{

			txtVideoCount.setText("  " + count + " " + Utils.convertToLanguage("@txt_video", context));
		}
		else if (count > 1)
		{
			txtVideoCount.setText("  " + count + " " + Utils.convertToLanguage("@txt_videos", context));
		}
		txtVideoCount.setTypeface(DataManager.getInstance(context).getFont(DataManager.getInstance(context).getAppConfigurations().getAppSettings().getApplicationFont4()));
		txtImageCount.setTypeface(DataManager.getInstance(context).getFont(DataManager.getInstance(context).getAppConfigurations().getAppSettings().getApplicationFont4()));
		date.setTypeface(DataManager.getInstance(context).getFont(DataManager.getInstance(context).getAppConfigurations().getAppSettings().getApplicationFont3()));

		if (!isSecondTime)
		{
			parallexView.addView(imageLayout, 0);
		}
	}

	/**
	 * Agent logos fall back to the small no-pictures drawable for an empty URI or a failed load,
	 * and show a loading drawable meanwhile. They are cached in memory and on disk, with EXIF
	 * orientation applied.
	 */
	private DisplayImageOptions initAgentImageLoader()
	{
		agentImageOptions = new DisplayImageOptions.Builder().showImageOnFail(R.drawable.img_no_pics_small).showImageForEmptyUri(R.drawable.img_no_pics_small).showImageOnLoading(R.drawable.img_loading_pics_small).cacheInMemory(true).cacheOnDisk(true).considerExifParams(true).build();
		return agentImageOptions;
	}

	/**
	 * Dispatches on the label string that UiTranslator attaches to a clicked element. Labels not
	 * listed here are ignored. The map, directions and email flows write into the shared arguments
	 * bundle and pass it to the next fragment.
	 */
	@Override
	public void onClickListener(View view, String label, boolean isParentSelectable, boolean isShowChildLocation, String dataReference)
	{
		Logger.d("Label ", label);
		if (label.equals("@map"))
		{
			// Both map flows need Google Play Services. Without them a message dialog is shown and
			// nothing else happens.
			if (!Utils.checkPlayServices(context))
			{
				Dialogs.showMessageDialog(context, Utils.convertToLanguage("@message_no_playservices", context));
			}
			else
			{
				Gson gson = new Gson();
				tempMap = new HashMap<String, String>();
				tempMap.put("@latitude", propertyInfo.getLatitude() + "");
				tempMap.put("@longitude", propertyInfo.getLongitude() + "");

				// The map screen learns from "@mapTypes" which mode to open, and from
				// "addPropertyMap" the property's coordinates as strings.
				bundle.putInt("@mapTypes", R.id._Maps);
				bundle.putString("propertyInfo", gson.toJson(propertyInfo));
				bundle.putString("addPropertyMap", gson.toJson(tempMap));
				bundle.putString("screenName", TAG);

				DataManager.getInstance(context).getFragmentControllerListner().onFragmentChange(R.id.content_frame, new MapFragment(), bundle, AnimationConstants.ENTER_SCREEN);
			}

		}
		else if (label.equals("@More"))
		{
			// Expanding is asked only when the text is expandable. If the view ends up not
			// expanded, so the toggle collapsed it, the scroll view is brought back to the text.
			ExpandableTextView expandableView = (ExpandableTextView) parentView.findViewWithTag("@propertyOverviewDetail");
			if (expandableView.isExpandable())
			{
				expandableView.expandView();
				if (!expandableView.isExpanded())
				{

					expandableView.focusOnView(expandableView, scrollView);
				}

			}

		}

		else if (label.equals("@directions"))
		{
			if (!Utils.checkPlayServices(context))
			{
				Dialogs.showMessageDialog(context, Utils.convertToLanguage("@message_no_playservices", context));
			}
			else if (!Utils.isGPSEnabled(context))
			{
				Dialogs.showConfirmationDialogYesNo(context, Utils.convertToLanguage("@message_Gps_confirmation", context), new Dialogs.ConfirmationDialogCallBack()
				{
					@Override
					public void onDialogPositiveButtonResponse(String key)
					{
						if (key.equals("@Yes"))
						{
							context.startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
						}

					}
				});

			}
			else
			{
				Gson gson = new Gson();
				tempMap = new HashMap<String, String>();
				tempMap.put("@latitude", propertyInfo.getLatitude() + "");
				tempMap.put("@longitude", propertyInfo.getLongitude() + "");
				// The user's position comes from the userLat and userLong fields; this fragment's
				// own onLocationReceived does not set them.
				tempMap.put("@user_latitude", String.valueOf(userLat));
				tempMap.put("@user_longitude", String.valueOf(userLong));

				bundle.putString("propertyInfo", gson.toJson(propertyInfo));
				bundle.putString("addPropertyMap", gson.toJson(tempMap));
				bundle.putString("screenName", TAG);

				bundle.putInt("@mapTypes", R.id._Directions);
				DataManager.getInstance(context).getFragmentControllerListner().onFragmentChange(R.id.content_frame, new MapFragment(), bundle, AnimationConstants.ENTER_SCREEN);
			}

		}
		else if (label.equals("@sms"))
		{
			showSMSPopUp();
		}
		else if (label.equals("@btn_go_back"))
		{
			// Reached from the error dialog's "@btn_go_back" label, and treated as a hardware back
			// press.
			onLeftButtonPressed(true);
		}
		else if (label.equals("@call"))
		{
			showCallPopUp();
		}
		else if (label.equals("@email"))
		{
			Gson gson = new Gson();
			bundle.putString("propertyInfo", gson.toJson(propertyInfo));
			DataManager.getInstance(context).getFragmentControllerListner().onFragmentChange(R.id.content_frame, new EmailFragment(), bundle, AnimationConstants.ENTER_SCREEN);
		}
		else if (label.equals("@fetchData"))
		{
			// Fired when the error text set by displayErrorMessage is tapped, so a failed load can
			// be retried.
			loadDataFromServer();
		}
	}

	/**
	 * The property id comes from the "property_id" argument, not from the model. Currency and area
	 * unit come first from the search criteria, then from the last logged-in user; if neither
	 * exists they are left out. The answer arrives through onPropertyDetailFound, onServerError or
	 * onNoInternetConnection, filtered by screenId.
	 */
	private void loadDataFromServer()
	{
		WebServerHitObject apiObject = DataManager.getInstance(context).getWebServerHit("PropertyDetail", false);
		final ServerController serverController = new ServerController(context, screenId, apiObject, this);
		final HashMap<String, String> results = new HashMap<String, String>();
		results.put("@property_id", bundle.getString("property_id"));

		if (searchCriteria.containsKey("@currency_id"))
			results.put("@currency_id", searchCriteria.get("@currency_id"));
		else if (CacheHandler.getLastLoggedInUserInfo(context) != null)
			results.put("@currency_id", CacheHandler.getLastLoggedInUserInfo(context).getCurrencyUnit());

		// area unit setting
		if (searchCriteria.containsKey("@area_unit"))
			results.put("@area_unit", searchCriteria.get("@area_unit"));
		else if (CacheHandler.getLastLoggedInUserInfo(context) != null)
			results.put("@area_unit", CacheHandler.getLastLoggedInUserInfo(context).getAreaUnit());
		serverController.initializeRequest(results, 0, true, false, true);
	}

	/**
	 * Collects the property's comma-separated mobiles and phones, dropping one leading "-" from
	 * each; for example, mobile "-111,222" yields 111 and 222 labelled "Mob:". phoneArray and
	 * phoneArrayDisplay are appended together, so a dialog index maps to the same number.
	 */
	private void showCallPopUp()
	{
		ArrayList<String> phoneArrayDisplay = new ArrayList<String>();
		final ArrayList<String> phoneArray = new ArrayList<String>();
		if (propertyInfo != null)
		{

			if (propertyInfo.getMobile() != null && propertyInfo.getMobile().length() > 0)
			{
				String mobileArray[] = propertyInfo.getMobile().split(",");
				if (mobileArray != null && mobileArray.length > 0)
				{
					for (int i = 0; i < mobileArray.length; i++)
					{

						if (mobileArray[i].startsWith("-"))
						{
							mobileArray[i] = mobileArray[i].substring(1, mobileArray[i].length());
						}
						phoneArray.add(mobileArray[i]);
						phoneArrayDisplay.add("Mob: " + mobileArray[i]);
					}

				}
				else
				{
					phoneArray.add(propertyInfo.getMobile());

				}
			}
			if (propertyInfo.getPhone() != null && propertyInfo.getPhone().length() > 0)
			{
				String phones[] = propertyInfo.getPhone().split(",");
				if (phones != null && phones.length > 0)
				{
					for (int i = 0; i < phones.length; i++)
					{
						if (phones[i].startsWith("-"))
						{
							phones[i] = phones[i].substring(1, phones[i].length());
						}
						phoneArray.add(phones[i]);
						phoneArrayDisplay.add("Tel: " + phones[i]);
					}

				}
				else
				{
					phoneArray.add(propertyInfo.getPhone());

				}
			}
			// The agent's numbers are used only when both property fields are null; an empty
			// string counts as present and blocks this fallback. Agent numbers already in the list
			// are skipped.
			if (propertyInfo.getMobile() == null && propertyInfo.getPhone() == null && propertyInfo.getAgent() != null)
			{
				if (propertyInfo.getAgent().getMobile() != null && propertyInfo.getAgent().getMobile().length() > 0)
				{
					String mobilesArray[] = propertyInfo.getAgent().getMobile().split(",");
					if (mobilesArray != null && mobilesArray.length > 0)
					{
						for (int i = 0; i < mobilesArray.length; i++)
						{
							if (!phoneArray.contains(mobilesArray[i]))
							{
								if (mobilesArray[i].startsWith("-"))
								{
									mobilesArray[i] = mobilesArray[i].substring(1, mobilesArray[i].length());
								}
								phoneArray.add(mobilesArray[i]);
								phoneArrayDisplay.add("Agent Mob: " + mobilesArray[i]);
							}
						}

					}
					else
					{
						phoneArray.add(propertyInfo.getAgent().getMobile());

					}
				}
				if (propertyInfo.getAgent().getPhone() != null && propertyInfo.getAgent().getPhone().length() > 0)
				{
					String phones[] = propertyInfo.getAgent().getPhone().split(",");
					if (phones != null && phones.length > 0)
					{
						for (int i = 0; i < phones.length; i++)
						{
							if (!phoneArray.contains(phones[i]))
							{
								if (phones[i].startsWith("-"))
								{
									phones[i] = phones[i].substring(1, phones[i].length());
								}
								phoneArray.add(phones[i]);
								phoneArrayDisplay.add("Agent Tel: " + phones[i]);
							}
						}

					}
					else
					{
						phoneArray.add(propertyInfo.getAgent().getPhone());

					}
				}

			}

		}
		// No number shows a toast, a single number is called at once, and several numbers open a
		// picker.
		if (phoneArray.size() == 0)
		{
			Toast.makeText(context, Utils.convertToLanguage("@message_no_number_available", context), Toast.LENGTH_SHORT).show();
		}
		else if (phoneArray.size() == 1)
		{
			makeCall(phoneArray.get(0));
		}
		else
		{
			String items[] = new String[phoneArrayDisplay.size()];
			for (int i = 0; i < phoneArrayDisplay.size(); i++)
			{
				// Display labels are trimmed, but the numbers that get dialled keep their original
				// text.
				items[i] = phoneArrayDisplay.get(i).trim();
			}

			ArrayAdapter<String> adapter = new ArrayAdapter<String>(context, android.R.layout.simple_dropdown_item_1line, items)
			{
				@Override
				public View getView(int position, View convertView, ViewGroup parent)
				{
					TextView view = (TextView) super.getView(position, convertView, parent);
					view.setTypeface(DataManager.getInstance(context).getFont(DataManager.getInstance(context).getAppConfigurations().getAppSettings().getApplicationFont3()));
					return view;
				}
			};

			AlertDialog.Builder builder = new AlertDialog.Builder(context);
			builder.setTitle(Utils.convertToLanguage("@title_call_options", context));
			builder.setAdapter(adapter, new DialogInterface.OnClickListener()
			{
				@Override
				public void onClick(DialogInterface dialog, int item)
				{
					try
					{
						makeCall(phoneArray.get(item));
					}
					catch (IndexOutOfBoundsException e)
					{
						e.printStackTrace();
					}
				}
			});

			AlertDialog dialog = builder.create();
			dialog.setCancelable(true);
			dialog.show();

		}
	}

	/**
	 * The tap is reported to tracking first, and a tracking failure is printed without stopping
	 * the call. ACTION_CALL dials directly and needs the CALL_PHONE permission. On devices without
	 * telephony nothing is started.
	 */
	private void makeCall(String number)
	{
		PackageManager packageManager = context.getPackageManager();
		try
		{
			TrackingController.pushPhoneClick(handler, context, number, propertyInfo);
		}
		catch (Exception e1)
		{
			e1.printStackTrace();
		}
		if (packageManager.hasSystemFeature(PackageManager.FEATURE_TELEPHONY))
		{
			Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + number));
			startActivity(intent);

		}
	}

	/**
	 * Same collection rules as the call picker, but only mobile numbers are used. The agent
	 * fallback applies when the property's mobile is null, whatever its phone field holds.
	 */
	private void showSMSPopUp()
	{
		ArrayList<String> phoneArrayDisplay = new ArrayList<String>();
		final ArrayList<String> phoneArray = new ArrayList<String>();
		if (propertyInfo != null)
		{

			if (propertyInfo.getMobile() != null && propertyInfo.getMobile().length() > 0)
			{
				String mobileArray[] = propertyInfo.getMobile().split(",");
				if (mobileArray != null && mobileArray.length > 0)
				{
					for (int i = 0; i < mobileArray.length; i++)
					{

						if (mobileArray[i].startsWith("-"))
						{
							mobileArray[i] = mobileArray[i].substring(1, mobileArray[i].length());
						}
						phoneArray.add(mobileArray[i]);
						phoneArrayDisplay.add("Mob: " + mobileArray[i]);
					}

				}
				else
				{
					phoneArray.add(propertyInfo.getMobile());

				}
			}

			if (propertyInfo.getMobile() == null && propertyInfo.getAgent() != null)
			{

				if (propertyInfo.getAgent().getMobile() != null && propertyInfo.getAgent().getMobile().length() > 0)
				{
					String mobilesArray[] = propertyInfo.getAgent().getMobile().split(",");
					if (mobilesArray != null && mobilesArray.length > 0)
					{
						for (int i = 0; i < mobilesArray.length; i++)
						{
							if (!phoneArray.contains(mobilesArray[i]))
							{
								if (mobilesArray[i].startsWith("-"))
								{
									mobilesArray[i] = mobilesArray[i].substring(1, mobilesArray[i].length());
								}
								phoneArray.add(mobilesArray[i]);
								phoneArrayDisplay.add("Agent Mob: " + mobilesArray[i]);
							}
						}

					}
					else
					{
						phoneArray.add(propertyInfo.getAgent().getMobile());

					}
				}

			}

		}

		if (phoneArray.size() == 0)
		{
			Toast.makeText(context, Utils.convertToLanguage("@message_no_number_available", context), Toast.LENGTH_SHORT).show();
		}
		else if (phoneArray.size() == 1)
		{
			sendSMS(phoneArray.get(0));
		}
		else
		{
			String items[] = new String[phoneArrayDisplay.size()];
			for (int i = 0; i < phoneArrayDisplay.size(); i++)
			{
				items[i] = phoneArrayDisplay.get(i).trim();
			}
			// Filled by the row touch listeners below and read when OK is pressed. Cancel and
			// closing the dialog discard it.
			final ArrayList<String> mSelectedPhones = new ArrayList<String>();
			AlertDialog.Builder builder = new AlertDialog.Builder(context);
			builder.setTitle(Utils.convertToLanguage("@title_sms_options", context));

			builder.setPositiveButton(Utils.convertToLanguage("@OK", context), new DialogInterface.OnClickListener()
			{
				@Override
				public void onClick(DialogInterface dialog, int id)
				{
					// The selected numbers are joined with ";" into one recipient string: picking
					// 111 and 222 sends "111;222". OK with nothing picked sends nothing.
					if (mSelectedPhones != null && mSelectedPhones.size() > 0)
					{
						String smsString = "";
						for (int i = 0; i < mSelectedPhones.size(); i++)
						{
							if (i == 0)
							{
								smsString = mSelectedPhones.get(i);
							}
							else
							{
								smsString = smsString + ";" + mSelectedPhones.get(i);

							}
						}
						sendSMS(smsString);

					}

				}

			}).setNegativeButton(Utils.convertToLanguage("@Cancel", context), new DialogInterface.OnClickListener()
			{

				@Override
				public void onClick(DialogInterface dialog, int id)
				{
				}
			});

			ArrayAdapter<String> adapter = new ArrayAdapter<String>(context, android.R.layout.select_dialog_multichoice, items)
			{
				@Override
				public View getView(final int position, View convertView, ViewGroup parent)
				{
					// Each bind stores the row index under the _Maps key and an unchecked flag
					// under the _Directions key. The touch listener reads these tags to toggle the
					// row and to add its number to, or remove it from, mSelectedPhones.
					final CheckedTextView view = ((CheckedTextView) super.getView(position, convertView, parent));
					view.setTypeface(DataManager.getInstance(context).getFont(DataManager.getInstance(context).getAppConfigurations().getAppSettings().getApplicationFont3()));

					// the row position and checked state are kept as view tags
					view.setTag(R.id._Maps, position);
					view.setTag(R.id._Directions, false);

					view.setTextSize(Utils.getTextSizeDeviceSpecific(context, 15));

					view.setOnTouchListener(new View.OnTouchListener()
					{

						@Override
						public boolean onTouch(View v, MotionEvent event)
						{
							try
							{
								if (!(Boolean) view.getTag(R.id._Directions))
								{
									mSelectedPhones.add(phoneArray.get((Integer) view.getTag(R.id._Maps)));
									view.setTag(R.id._Directions, true);
									view.setChecked(true);
								}
								else
								{
									if (mSelectedPhones.contains(phoneArray.get((Integer) view.getTag(R.id._Maps))))
									{
										mSelectedPhones.remove(phoneArray.get((Integer) view.getTag(R.id._Maps)));
									}
									view.setTag(R.id._Directions, false);
									view.setChecked(false);
								}

							}
							catch (Exception e)
							{
								e.printStackTrace();
							}
							// Returning false leaves the event unconsumed, so the list's own touch
							// and click handling still runs after the toggle.
							return false;
						}
					});

					return view;
				}
			};

			builder.setAdapter(adapter, null);
			AlertDialog dialog = builder.create();
			// The dialog's buttons can be fetched only once it is shown, so their typeface is
			// applied in the OnShowListener.
			dialog.setOnShowListener(new DialogInterface.OnShowListener()
			{

				@Override
				public void onShow(DialogInterface dialog)
				{

					AlertDialog alertDialog = (AlertDialog) dialog;
					Button button = alertDialog.getButton(AlertDialog.BUTTON_POSITIVE);
					button.setTypeface(DataManager.getInstance(context).getFont(DataManager.getInstance(context).getAppConfigurations().getAppSettings().getApplicationFont3()));
					button = alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE);
					button.setTypeface(DataManager.getInstance(context).getFont(DataManager.getInstance(context).getAppConfigurations().getAppSettings().getApplicationFont3()));
				}
			});
			dialog.setCancelable(true);
			dialog.show();

		}
	}

	/**
	 * Opens the SMS app for the given recipient or recipients with a prefilled inquiry. The
	 * inquiry cites the reference id when it is non-empty and the property id otherwise. Any
	 * failure, such as no app handling the sms: URI, is printed and the tap ends silently. On
	 * devices without telephony nothing happens.
	 */
	private void sendSMS(String number)
	{
		PackageManager packageManager = context.getPackageManager();
		if (packageManager.hasSystemFeature(PackageManager.FEATURE_TELEPHONY))
		{
			try
			{
				Intent smsIntent = new Intent(Intent.ACTION_VIEW, Uri.fromParts("sms", number, null));

				String key = "";
				String value = "";

				if (propertyInfo != null)
				{
					if (propertyInfo.getReference_id() != null && propertyInfo.getReference_id().length() > 0)
					{
						key = "Reference";
						value = propertyInfo.getReference_id();
					}
					else
					{
						key = "ID";
						value = propertyInfo.getProperty_id();
					}
				}

				// The body is the first localized part, then "Reference: <id>" or "ID: <id>", then
				// the third localized part. With a null propertyInfo, the key and value stay empty
				// strings.
				smsIntent.putExtra("sms_body", Utils.convertToLanguage("@message_inquiry_part1", context) + key + ": " + value + Utils.convertToLanguage("@message_inquiry_part3", context));
				startActivity(smsIntent);
				try
				{
					// Tracking runs only after the SMS activity has started, and its own
					// exceptions are caught separately so they do not mask a successful send.
					TrackingController.pushSMSClick(handler, context, number, propertyInfo);
				}
				catch (Exception e)
				{
					e.printStackTrace();
				}

			}
			catch (Exception e)
			{
				e.printStackTrace();

			}
		}
	}

	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId, String label)
	{

	}

	@Override
	public void onItemClickListner(View view, int position, String id, String extra)
	{
		// The full-screen viewer opens for any position inside the image list, or for any position
		// when there are videos. It gets both lists, the start position and the header height.
		if (imgList.size() > position || (propertyInfo.getVideos_list() != null && propertyInfo.getVideos_list().size() > 0))
		{
			Intent intent = new Intent(context, ImageFullScreen.class);
			intent.putExtra("screenName", Utils.convertToLanguage("@scrPropertyDetail", context));
			intent.putExtra("position", position);
			intent.putParcelableArrayListExtra("images", imgList);
			intent.putParcelableArrayListExtra("videos", propertyInfo.getVideos_list());
			intent.putExtra("headerHeight", propertyDetailScreen.getHeaderInfo().getHeight());

			// Started from the Activity with request code 10, so the Activity receives the result.
			// onFragmentActivityResult, unlike the override below, also moves the pager.
			getActivity().startActivityForResult(intent, 10);

		}

	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		// Only records the index, without moving the pager; setMediaPagerCurrentIndex is not
		// called from here.
		if (resultCode == Activity.RESULT_OK)
		{
			selectedParallexImage = data.getExtras().getInt("selectedImageIndex");
		}
	}

	@Override
	public void onStartSearchForNextPage(String id, int pageSize)
	{
	}

	/**
	 * Restored from the arguments in onCreateView; neither value is read elsewhere in this class.
	 */
	int position;
	int firstVisibleItem;
	/**
	 * The inflated pager header. populatePropertyDetail looks up the date view and the arrows in
	 * it, so it must be set by setParallexMediaPager before those lookups.
	 */
	View imageLayout;
	ArrayList<SubScreenObject> propertyDetailScreenArray;
	ScreensObject propertyDetailScreen;
	String logo;
	HashMap<String, String> tempMap;
	private PropertyInfo propertyInfo;
	HashMap<String, String> searchCriteria;
	Location location;
	DisplayImageOptions agentImageOptions;
	ArrayList<Images> imgList;
	double latitude, longitude;
	int minPagerHeight;
	int maxPagerHeight;
	Bitmap firstLoadedImage;
	int fullScreenScale;
	View fView;
	private static final long serialVersionUID = 1L;
	private ExpandableTextView propertyDetail;
	LinearLayout parentView, parentWrapper;
	RelativeLayout parallexView;
	boolean haveImages = false;
	/**
	 * True only when the model brought a non-empty image list; it then decides whether arrows are
	 * attached at the end of populatePropertyDetail.
	 */
	boolean isResponseAvailable = false;
	TextView txtCount;
	/**
	 * Index chosen in the full-screen viewer, passed back in "selectedImageIndex".
	 */
	int selectedParallexImage = 0;
	boolean isFullScreen = false;
	String superParentScreenTag;

	private void displayErrorMessage()
	{
		propertyDetail.setText(Utils.removeUnderlines(Html.fromHtml(Utils.convertToLanguage("@message_error_fetching", context))));
		propertyDetail.setGravity(Gravity.CENTER);
		propertyDetail.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				onClickListener(v, "@fetchData", false, false, null);

			}
		});
		hideViews();
	}

	/**
	 * INVISIBLE keeps the space of the more button, contact title, agent and contact name, so the
	 * layout does not jump. The features, the spinner, the title and the date are removed with
	 * GONE.
	 */
	private void hideViews()
	{
		parentView.findViewWithTag("@More").setVisibility(View.INVISIBLE);
		parentView.findViewWithTag("@contactPersonTitle").setVisibility(View.INVISIBLE);
		parentView.findViewWithTag("@agent").setVisibility(View.INVISIBLE);
		contactPerson.setVisibility(View.INVISIBLE);
		parentView.findViewWithTag("@features").setVisibility(View.GONE);
		featuresTitle.setVisibility(View.GONE);
		waitbar.setVisibility(View.GONE);
		featuresTitle.setVisibility(View.GONE);
		dateAdded.setVisibility(View.GONE);

	}

	/**
	 * Makes everything visible again, including the spinner. onPropertyDetailFound calls this
	 * before populatePropertyDetail(true), which then hides whatever the new data does not fill.
	 */
	private void showHiddenViews()
	{
		parentView.findViewWithTag("@More").setVisibility(View.VISIBLE);
		parentView.findViewWithTag("@contactPersonTitle").setVisibility(View.VISIBLE);
		parentView.findViewWithTag("@features").setVisibility(View.VISIBLE);
		parentView.findViewWithTag("@agent").setVisibility(View.VISIBLE);
		contactPerson.setVisibility(View.VISIBLE);
		featuresTitle.setVisibility(View.VISIBLE);
		dateAdded.setVisibility(View.VISIBLE);
		waitbar.setVisibility(View.VISIBLE);
		featuresTitle.setVisibility(View.VISIBLE);

	}

	@Override
	public void onSearchResults(String screenId, ArrayList<PropertyInfo> result, int totalResults, ArrayList<ProjectInfo> mProjectListResult, boolean isDealOfTheWeek)
	{

	}

	@Override
	public void onNoInternetConnection(String screenId)
	{
		// Reacts only to failures of this screen's own request, matched by screenId.
		if (this.screenId.equals(screenId))
		{
			displayErrorMessage();

			if (parentView != null && parentView.findViewWithTag("@scrFeatures") != null)
			{
				parentView.findViewWithTag("@scrFeatures").setVisibility(View.GONE);
			}
		}
	}

	@Override
	public void onFavouritesListFound(String screenId, ArrayList<PropertyInfo> result)
	{
	}

	@Override
	public void onNoListFound(String screenId, String message)
	{

	}

	@Override
	public void onServerError(String screenId, String message)
	{
		if (this.screenId.equals(screenId))
		{
			displayErrorMessage();

			if (parentView != null && parentView.findViewWithTag("@scrFeatures") != null)
			{
				parentView.findViewWithTag("@scrFeatures").setVisibility(View.GONE);
			}
		}
	}

	/**
	 * A null result replaces the content with an error dialog, hides the footer and the favourites
	 * button, and clears the header title. A non-null result resets the header title and shows the
	 * footer even before the screenId check, then fills the screen from the new model.
	 */
	@Override
	public void onPropertyDetailFound(String screenId, PropertyInfo detailInfo)
	{

		if (detailInfo == null)
		{
			CustomErrorDialog errordialog = new CustomErrorDialog(context, Utils.convertToLanguage("@txt_oops", context), Utils.convertToLanguage("@txt_invalid_propertyId", context), "@btn_go_back", this, 3, true);
			topView.removeAllViews();
			blayout.setVisibility(RelativeLayout.INVISIBLE);
			propertyDetailScreen.getHeaderInfo().setFavroitiesButtonShow(false);
			propertyDetailScreen.getHeaderInfo().setHeaderTitle("");
			uiTranslator.headerTranslator(DataManager.getInstance(context).getAppConfigurations().getScreenByName("@scrPropertyDetail").getHeaderInfo(), null, context);

			topView.addView(errordialog);
		}
		else
		{
			propertyDetailScreen.getHeaderInfo().setHeaderTitle(Utils.convertToLanguage("@propertyDetail", context));
			blayout.setVisibility(RelativeLayout.VISIBLE);
			if (this.screenId.equals(screenId))
			{
				// The server model replaces the passed-in one. Units from the search criteria and
				// the "@property_status" argument then override its values, so the display matches
				// what the list showed.
				this.propertyInfo = detailInfo;
				if (searchCriteria.containsKey("@area_unit"))
				{
					propertyInfo.setAreaUnit(searchCriteria.get("@area_unit"));
				}
				if (searchCriteria.containsKey("@currency_id"))
				{
					propertyInfo.setCurrencyUnit(searchCriteria.get("@currency_id"));
				}

				if (bundle.containsKey("@property_status"))
				{
					this.propertyInfo.setStatus(bundle.getString("@property_status"));
				}
				// The local favourites store decides the icon. The flag is only raised here, never
				// cleared.
				if (ApplicationDataSource.getInstance(context).getFavoritePropertyController().isPropertyFavorite(this.propertyInfo.getProperty_id()))
				{
					// Updating Favorite Icon in FragmentController
					DataManager.getInstance(context).getFragmentControllerListner().changeFavorites(true);
					this.propertyInfo.setFavourite(true);

				}

				// A failure while filling or tracking is printed, leaving the views as they were.
				try
				{
					showHiddenViews();
					populatePropertyDetail(true);

					if (detailInfo != null)
					{
						TrackingController.pushPropertyView(handler, context, "offerdetail", searchCriteria, detailInfo);
					}

				}
				catch (Exception e)
				{
					e.printStackTrace();
				}
			}
		}

	}

	@Override
	public void onActivePropertyFound(String screenId)
	{
	}

	@Override
	public void onRegistrationFailed(String screenId, String message)
	{
	}

	@Override
	public void onLoginResponse(String screenId, UserDataInfo userData)
	{
	}

	@Override
	public void onRegisterResponse(String screenId, UserDataInfo result)
	{
	}

	@Override
	public void onLogoutResponse(String screenId, String logoutmsg)
	{
	}

	@Override
	public void onSavedSearchResponse(String screenId, ArrayList<SavedSearchInfo> result)
	{
	}

	@Override
	public void onEmailResponse(String screenId, String msg)
	{
	}

	@Override
	public void onMyPropertyListResponse(String screenId, int totalResults, ArrayList<PropertyInfo> result)
	{
	}

	@Override
	public void onLoginFailed(String screenId, String message)
	{
	}

	@Override
	public void firstViewLoaded()
	{
	}

	@Override
	public void onFinishedUpdateAdapter()
	{
	}

	@Override
	public void onNoResponse(String screenId, String message)
	{
	}

	@Override
	public void onTextChanged(String itemValue, String label, View v)
	{
	}

	@Override
	public void onWelcomeResponseReceived(String screenId, String welcomemsg, String title)
	{
	}

	@Override
	public void onItemLongClick(View view, int position)
	{
	}

	@Override
	public void onSearchDeleteResponse(String screenId)
	{
	}

	@Override
	public void onUpdateSearchSuccess(String screenId, String successMsg, SavedSearchInfo savedSearch)
	{
	}

	@Override
	public void onTabSelected(String itemName, int position)
	{
	}

	@Override
	public void onAutoCompleteSelectionListener(View v, int position, long id)
	{
	}

	@Override
	public void onPageSelected(int position, String screenId)
	{
	}

	@Override
	public void onForgotPasswordResponse(String successMsg, boolean isValidEmail)
	{
	}

	@Override
	public void onStaticScreenResponse(String screenId, ArrayList<StaticScreenInfo> screenList)
	{
	}

	@Override
	public void onDialogPositiveButtonResponse(String key)
	{
	}

	@Override
	public void openLink(View v, String id, String url)
	{
	}

	/**
	 * Any non-null dialog answer, including the error dialog's, leads back to the previous screen
	 * as a non-hardware back press.
	 */
	@Override
	public void onDialogResponse(String response)
	{
		if (response != null)
		{
			onLeftButtonPressed(false);
		}
	}

	@Override
	public void onCallButtonPressed(View v, String phone)
	{
	}

	@Override
	public void onDailogYesButtonPressedFromLongPress(String selectedModule, int position)
	{
	}

	@Override
	public void onPropertyAddedResponse(String screenId, PropertyInfo propertyInfo, String forwardingScreen, int status, boolean isShowAlertDialog)
	{
	}

	@Override
	public void onFeatureListRecieved(HashMap<String, ArrayList<FeaturesGroup>> featureArray)
	{
	}

	@Override
	public void onPullToRefresh()
	{
	}

	@Override
	public void onSaveSearchSettingResponse(String screenId, String message, SavedSearchInfo saveSearchObj)
	{
	}

	@Override
	public void onProfileSettingsResponse(String screenId, UserDataInfo userData)
	{
	}

	@Override
	public void onInsideItemClickListener(View view, Object data, int position)
	{
	}

	@Override
	public void onFeaturesAddedResponse(String screenId)
	{

	}

	@Override
	public void onSeekbarChangeListener(CustomMultipleSelectionButton customSeekBar1, int progress, boolean changeButtonLabel)
	{

	}

	@Override
	public void onSeekbarValueChanged(long progress, long progresLow)
	{
	}

	@Override
	public void onScrollY(boolean isUp, String textViewScrollY)
	{

	}

	@Override
	public void onItemSelected(int selectedPosition, long id, String key)
	{

	}

	/**
	 * While the keyboard is shown, the footer container (id 123456789, from drawFooter) is hidden,
	 * and it is shown again when the keyboard closes. Both steps check that the container exists.
	 */
	@Override
	public void onKeyBoardShowOrHide(boolean show)
	{
		if (show)
		{
			if (blayout.findViewById(123456789) != null)
			{
				blayout.findViewById(123456789).setVisibility(View.GONE);
			}
		}
		else
		{
			if (blayout.findViewById(123456789) != null)
			{
				blayout.findViewById(123456789).setVisibility(View.VISIBLE);
			}

		}

	}

	@Override
	public void onCurrenciesListFound(HashMap<String, CurrencyInfo> currencyArray)
	{
	}

	@Override
	public void onAreaUnitsListFound(ArrayList<AreaUnitInfo> areaUnitArray)
	{
	}

	@Override
	public void onAdvertisementResponse(ArrayList<AdvertisementInfo> result)
	{
	}

	@Override
	public void onLocationsSearchResults(String screenId, ArrayList<LocationInfo> locations, int totalResults)
	{

	}

	@Override
	public void onProjectDetailFound(String screenId, ProjectInfo result)
	{
	}

	@Override
	public void onPropertyTypeListResponse(String screenId, PropertyType propertyList)
	{
	}

	@Override
	public void onMultiFavoritesAdded(String screenId, String message)
	{

	}

	@Override
	public void onMultiFavoritesRemoved(String screenId, String message)
	{

	}

	@Override
	public void onLocationDeleRequest(ArrayList<LocationInfo> locations)
	{

	}

	@Override
	public void onVideoHostResponse(String screenId, String[] videoHost)
	{
	}

	@Override
	public void onQuotoResponceRecieved(String screenId, String message)
	{

	}

}
