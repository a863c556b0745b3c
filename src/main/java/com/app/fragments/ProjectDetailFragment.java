/*
 * Builds the project detail screen: a scroll view whose content is a half-screen parallax media
 * pager stacked above screen elements drawn from the "@scrProjectDetail" configuration, with a
 * footer overlaid at the bottom. onCreateView assembles the views, draws the elements and footer,
 * then either shows the project passed in the arguments or requests full details from the server
 * and shows them when onProjectDetailFound calls back. populateProjectDetails fills the media
 * pager, status tag, price and options line, and builds the section tab pager one second later.
 * Tapping a media page switches to a full-screen pager; the isFullScreen and isFullScreenLoaded
 * flags decide what the back button does. Server errors show a tap-to-retry message that repeats
 * the request.
 */
package com.app.fragments;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.RelativeLayout.LayoutParams;
import android.widget.ScrollView;
import android.widget.TextView;

import com.app.adapters.VideoImageAdapter;
import com.app.adapters.ViewPagerAdapter;
import com.app.analytics.TrackingController;
import com.app.animators.ResizeAnimation;
import com.app.contactutils.TelephonyActions;
import com.app.contactutils.TelephonyEnum;
import com.app.contactutils.TelephonyInterface;
import com.app.controllers.FeaturesGroup;
import com.app.graphics.FontIconDrawable;
import com.app.interfaces.Events;
import com.app.managers.DataManager;
import com.app.managers.UiTranslator;
import com.app.models.HackyViewPager;
import com.app.models.HeadersInfo;
import com.app.models.ParcelableHashMap;
import com.app.models.ScreensObject;
import com.app.models.SubScreenObject;
import com.app.models.ThemeElementObject;
import com.app.models.data.AdvertisementInfo;
import com.app.models.data.AreaUnitInfo;
import com.app.models.data.CurrencyInfo;
import com.app.models.data.Images;
import com.app.models.data.LocationInfo;
import com.app.models.data.ProjectInfo;
import com.app.models.data.PropertyInfo;
import com.app.models.data.PropertyType;
import com.app.models.data.SavedSearchInfo;
import com.app.models.data.StaticScreenInfo;
import com.app.models.data.UserDataInfo;
import com.app.models.data.VideoModel;
import com.app.server_controllers.ServerController;
import com.app.servermodels.WebServerHitObject;
import com.app.uimodels.AppFragment;
import com.app.uimodels.CustomMultipleSelectionButton;
import com.app.uimodels.SlidingTabContainer;
import com.app.uimodels.SlowScrollView;
import com.app.uimodels.TextButtonHorizontal;
import com.app.uimodels.ViewContainer;
import com.app.utils.AnimationConstants;
import com.app.utils.AnimationUtils;
import com.app.utils.Dialogs;
import com.app.utils.ImageLoadingPriortiesEnum;
import com.app.utils.ScreenUtils;
import com.app.utils.Utils;
import com.application.main.MainActivity;
import com.application.main.VirtualTourActivity;
import com.ihome.ihomeapp.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * Fragment showing the details of a project with a parallax media pager and
 * section tabs.
 */
public class ProjectDetailFragment extends AppFragment implements Events,Serializable
{
	private static final long serialVersionUID = 1L;

	/**
	 * The inflated fragment_layout; onCreateView wraps it in a RelativeLayout (mView) together
	 * with blayout.
	 */
	private View fView;

	/**
	 * The content column taken out of the layout's own ScrollView and re-parented under
	 * parentWrapper; every element drawn from configuration lives here and is found again by its
	 * tag.
	 */
	private LinearLayout parentView;

	private LinearLayout topView;

	/**
	 * Replaces the layout's ScrollView; its scrollY drives the parallax translation of
	 * parallexView.
	 */
	private SlowScrollView scrollView;
	/**
	 * Overlay added to mView after fView, so it is drawn on top; it holds the footer, whose
	 * container has id 123456789.
	 */
	private RelativeLayout blayout;
	/**
	 * Vertical column inside scrollView holding parallexView first and parentView below it, so the
	 * media scrolls together with the content.
	 */
	private LinearLayout parentWrapper;

	private ScreensObject projectDetailScreen;
	private ProjectInfo projectInfo;
	private String parentScreenTag = "";
	/**
	 * Passed on as "parentScreenTag" when returning to the results screen, so that screen sees its
	 * own parent.
	 */
	private String superParentScreenTag;
	/**
	 * List position from the arguments, handed back unchanged on back navigation together with
	 * firstVisibleItem.
	 */
	private int position;
	private TextView txtErrorText;
	private ParcelableHashMap searchCriteria;
	private ArrayList<SubScreenObject> projectDetailScreensList;
	/**
	 * Coordinate map handed to MapFragment as "addPropertyMap"; rebuilt on every map or directions
	 * tap.
	 */
	private ParcelableHashMap tempMap;
	/**
	 * SMALL-priority URL of the first image of the project in the arguments; empty when that
	 * project has no images.
	 */
	private String initialImage;

	/**
	 * Media list shown by the pager; its size bounds the full-screen tap and is added to the video
	 * count in the header counter.
	 */
	private ArrayList<Images> imagesList;
	/**
	 * Container at the top of the scroll content, half the screen height, holding imageLayout at
	 * index 0; it is resized for full screen and on rotation and translated by the scroll
	 * listener.
	 */
	private RelativeLayout parallexView;
	/**
	 * Restored list scroll position from the arguments, passed back on back navigation.
	 */
	private int firstVisibleItem;

	@Override
	public void onDestroy()
	{
		super.onDestroy();

		// Removes the scroll listener in case onDestroyView did not run with a view still present.
		if (scrollView != null)
		{
			scrollView.getViewTreeObserver().removeOnScrollChangedListener(scrollListnerFroParallex);
		}

		if (null != mediaPager)
		{
			// Clears the pager's pages so its views are released with the fragment.
			mediaPager.removeAllViews();
		}
		mediaPager = null;
		txtErrorText = null;
		parallexView = null;
		// References are nulled so the delayed runnable in populateProjectDetails and the scroll
		// listener find parentView or parallexView null and stop.
		projectDetailScreensList = null;
		projectDetailScreen = null;
		projectInfo = null;
		parentScreenTag = null;
		superParentScreenTag = null;
		searchCriteria = null;
		tempMap = null;
		initialImage = null;
		imagesList = null;
		topView = null;
		scrollView = null;
		parentView = null;
		parentWrapper = null;
		fView = null;
		parallexView = null;
	}

	@Override
	public void onDestroyView()
	{
		// Removed here too, while the view is still attached: a detached view hands out a new
		// observer, and the listener would stay on the activity's.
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
	 * <p>
	 * Method first initializes all global class variables and replaces the
	 * layout scroll view with a parallax scroll view. Then calls to
	 * {@link #drawScreenElements(ScreensObject)}, draws the footer and loads
	 * the project detail from server when required.
	 * </p>
	 * 
	 */
	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
	{
		super.onCreateView(inflater, container, savedInstanceState);
		// Inflated without attaching; mView below becomes the fragment's root view instead.
		fView = inflater.inflate(R.layout.fragment_layout, container, false);
		context = fView.getContext();
		// mView stacks fView and blayout in one RelativeLayout; blayout is added last so the
		// footer draws over the content.
		mView = new RelativeLayout(context);
		blayout = new RelativeLayout(context);
		((RelativeLayout) mView).addView(fView);
		((RelativeLayout) mView).addView(blayout);
		parallexView = new RelativeLayout(context);
		// The parallax area starts at 50% of screen height, the same size restored when leaving
		// full screen and on rotation in portrait mode.
		parallexView.setLayoutParams(new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, Utils.getPercentageHeight(context,50)));
		bundle = getArguments();
		uiTranslator = new UiTranslator(getActivity().getLayoutInflater(), this);
		// The layout's ScrollView only held parentView; both are detached so a SlowScrollView can
		// wrap the parallax area and parentView together.
		ScrollView scrollView1 = (ScrollView) mView.findViewById(R.id.scrollView1);
		parentView = (LinearLayout) mView.findViewById(R.id.parent_view);
		// parentView must leave its old parent before it can be added to parentWrapper, otherwise
		// addView throws because the view already has a parent.
		scrollView1.removeView(parentView);
		((LinearLayout) fView).removeView(scrollView1);
		scrollView = new SlowScrollView(context);
		scrollView.setVerticalScrollBarEnabled(false);
		scrollView.setSmoothScrollingEnabled(true);
		LinearLayout.LayoutParams lparams = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
		((LinearLayout) fView).addView(scrollView, lparams);
		parentWrapper = new LinearLayout(context);
		parentWrapper.setOrientation(LinearLayout.VERTICAL);
		parentWrapper.addView(parallexView);
		parentWrapper.addView(parentView);
		scrollView.addView(parentWrapper);
		// The content column is painted with the theme colour, which is parsed as a colour string
		// and throws if it is not one.
		parentView.setBackgroundColor(Color.parseColor(DataManager.getInstance(context).getAppConfigurations().getTheme().getColor()));
		topView = (LinearLayout) mView.findViewById(R.id.top_layout);
		
		// The parallax listener is registered before any content exists; it only reads scrollY and
		// parallexView when called.
		scrollView.getViewTreeObserver().addOnScrollChangedListener(scrollListnerFroParallex);

		if (bundle != null)
		{
			if (bundle.containsKey("projectInfo"))
			{
				// The project in the arguments is shown at once; it may be a summary that still
				// needs a detail request, decided by shouldDetailHit below.
				projectInfo = (ProjectInfo) bundle.getSerializable("projectInfo");
				if (projectInfo.getImagesList() != null && !projectInfo.getImagesList().isEmpty())
				{
					initialImage = projectInfo.getImagesList().get(0).getUrl(ImageLoadingPriortiesEnum.SMALL);
				}

				parentScreenTag = bundle.getString("parentScreenTag");
				superParentScreenTag = bundle.getString("superParentScreenTag");
				searchCriteria = (ParcelableHashMap) bundle.getParcelable("persistanceObject");
				position = bundle.getInt("position");
				firstVisibleItem = bundle.getInt("firstVisibleItem");

			}
			// An empty map replaces a missing search state so later containsKey and getHashMap
			// calls always have an object.
			if (searchCriteria == null)
			{
				searchCriteria = new ParcelableHashMap();
			}
			TAG = bundle.getString("screenName");
		}
		scrollView.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
		// Both the sub-screen list and the screen object come from the same "@scrProjectDetail"
		// configuration entry; isScreenExist searches the sub-screen list to decide which section
		// tabs are offered.
		projectDetailScreensList = DataManager.getInstance(context).getAppConfigurations().getScreenByName("@scrProjectDetail").getSubScreens();
		projectDetailScreen = DataManager.getInstance(context).getAppConfigurations().getScreenByName("@scrProjectDetail");
		// TAG ends up as the configured screen name, overriding any "screenName" argument read
		// above; adapters and server requests receive this value.
		TAG = projectDetailScreen.getScreenName();

		mView.setBackgroundColor(Color.parseColor(Utils.getThemeBackgroundColor(context)));

		uiTranslator.headerTranslator(projectDetailScreen.getHeaderInfo(), null, context);

		// Elements must be drawn before the next calls, since the status tag, the "@mapView"
		// button group and the tagged views they look up only exist after drawing.
		drawScreenElements(projectDetailScreen);
		initializeStatusTag();
		set3DButtonStyle();
		drawFooter(projectDetailScreen);
		// The section tabs stay hidden until the delayed runnable in populateProjectDetails makes
		// them visible.
		if (parentView.findViewWithTag("@tabSliderView") != null)
		{
			parentView.findViewWithTag("@tabSliderView").setVisibility(View.GONE);
		}

		// A project needing a detail request shows a loading text, sends the request and hides the
		// tab views until onProjectDetailFound arrives; otherwise the tabs are shown now, the
		// loading spinner is shown (the delayed runnable hides it again because no request is
		// pending) and a project view is tracked.
		if ((projectInfo != null && projectInfo.shouldDetailHit()))
		{

			setErrorTextMessage("@message_loading_detail");
			loadDataFromServer();
			hideShowProjectDetailViews(false);
		} else
		{
			hideShowProjectDetailViews(true);
			DataManager.getInstance(context).getFragmentControllerListner().showHideLoadingSpinner(true, true);
			hideShowErrorMessage(false);
			// Tracking failures are only printed so they cannot stop the screen from showing.
			try
			{
				TrackingController.pushProjectView(handler, context, "offerdetail", searchCriteria.getHashMap(), projectInfo);
			} catch (Exception e)
			{
				e.printStackTrace();
			}
		}

		return mView;
	}

	/**
	 * <p>
	 * Method initializes status tag label and sets it padding accroding to
	 * language selection whether left to right or right to left.
	 * </p>
	 */
	private void initializeStatusTag()
	{

		// The status view comes from the drawn elements, so this must run after
		// drawScreenElements.
		LinearLayout propertyStatus = (LinearLayout) parentView.findViewById(R.id.statusview_parentlayout);
		TextView statusText = (TextView) propertyStatus.findViewById(R.id.status_text);
		// Right-to-left halves the left padding, otherwise the right padding is halved; top and
		// bottom both become the larger of the two. Example: left 20, right 20, top 4, bottom 8 in
		// right-to-left gives 10, 8, 20, 8.
		if (DataManager.getInstance(context).isRightToLeftLanguage())
		{
			statusText.setPadding(
					statusText.getPaddingLeft() / 2,
					statusText.getPaddingTop() > statusText.getPaddingBottom() ? statusText.getPaddingTop() : statusText.getPaddingBottom(),
					statusText.getPaddingRight(),
					statusText.getPaddingTop() > statusText.getPaddingBottom() ? statusText.getPaddingTop() : statusText.getPaddingBottom());
		} else
		{
			statusText.setPadding(
					statusText.getPaddingLeft(),
					statusText.getPaddingTop() > statusText.getPaddingBottom() ? statusText.getPaddingTop() : statusText.getPaddingBottom(),
					statusText.getPaddingRight() / 2,
					statusText.getPaddingTop() > statusText.getPaddingBottom() ? statusText.getPaddingTop() : statusText.getPaddingBottom());
		}
	}

	/**
	 * <p>
	 * Method set 3D button style according to 3D videos availability.
	 * </p>
	 */
	private void set3DButtonStyle()
	{
		// The walkthrough button is hidden when there is no project or it has no 3D videos, so
		// onClickListener only sees "@walkthrough" when videos exist.
		if (projectInfo == null || projectInfo.get3DVideos() == null || projectInfo.get3DVideos().size() <= 0)
		{
			((TextButtonHorizontal) parentView.findViewWithTag("@mapView")).HideButton("@walkthrough");
		}
	}

	/**
	 * <p>
	 * Method draws the screen footer and aligns it to the bottom of the
	 * screen.
	 * </p>
	 * 
	 * @param screen
	 *            As ScreensObject
	 */
	private void drawFooter(ScreensObject screen)
	{
		// The footer wrapper gets id 123456789, which topView's ABOVE rule, the full-screen
		// collapse and expand animations and the keyboard handler all look up.
		RelativeLayout layout = new RelativeLayout(context);
		RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
		blayout.setBackgroundColor(Color.TRANSPARENT);
		layout.setId(123456789);
		layout.setBackgroundColor(Color.TRANSPARENT);
		layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
		layout.addView(uiTranslator.drawFooter(screen.getFooter(), screen.getScreenObjectSettings().getFooterHeight(), context, screen
				.getScreenObjectSettings().isLTRFooterOrientation()));
		// Inserted at index 0 of blayout and aligned to its bottom edge.
		blayout.addView(layout, 0, layoutParams);

	}

	/**
	 * Share, favourite and location callbacks from the shared events interface need no action on
	 * this screen.
	 */
	@Override
	public void onShareButtonPressed()
	{

	}

	@Override
	public void favouritesReponseListener(boolean isFavouriteFromServer)
	{

	}

	@Override
	public void onLocationReceived(double user_latitude, double user_longitude)
	{

	}

	@Override
	public void onFavouriteButtonPressed()
	{

	}

	@Override
	public void onLeftButtonPressed(boolean isHardwareEnabled)
	{
		// Cases are checked in order. A hardware back press on a screen opened by deep link
		// restarts MainActivity with a cleared task and the "exitApp" extra instead of navigating
		// back.
		if (bundle != null && bundle.getBoolean("isDeeplink") && isHardwareEnabled)
		{
			Intent i = new Intent(context, MainActivity.class);
			i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);

			i.putExtra("exitApp", true);
			startActivity(i);
		} else if (isFullScreenLoaded)
		{
			getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
			isFullScreen = false;
			isFullScreenLoaded = false;
			setImagesCountOnHeader(0, 0);
			startImageFullScreenAnimation(isFullScreen, parallexView);
			parallexView.setBackgroundColor(Color.BLACK);
			VideoImageAdapter adapter = (VideoImageAdapter) mediaPager.getAdapter();
			adapter.updateCurrentView(isFullScreen, mediaPager);
		} else if (isFullScreen && !isFullScreenLoaded)
		{
			isFullScreenLoaded = true;
		} else
		{
			// Plain back navigation carries the search state, list position and project back so
			// the previous list can be restored.
			Bundle localBundle = new Bundle();
			localBundle.putParcelable("persistanceObject", searchCriteria);
			localBundle.putBoolean("toShowLastLoadedAdapter", true);
			localBundle.putString("parentScreenTag", superParentScreenTag);
			localBundle.putInt("position", position);
			localBundle.putInt("firstVisibleItem", firstVisibleItem);
			localBundle.putSerializable("projectInfo", projectInfo);
			// bundle is dereferenced here without a null check, so this branch relies on the
			// fragment having been given arguments.
			if (bundle.containsKey("subSelectedScreen"))
			{
				localBundle.putString("subSelectedScreen", bundle.getString("subSelectedScreen"));
			}
			// Only a project opened from the project results screen returns there; every other
			// origin goes to HomeScreen with an empty bundle.
			if (parentScreenTag != null && parentScreenTag.equals("@scrProjectResultScreen"))
			{
				// Skipped while the activity is finishing, so no fragment change is made on a
				// closing activity.
				if (!getActivity().isFinishing())
				{
					localBundle.putString("origin", "@scrProjectResultScreen");
					DataManager.getInstance(context).getFragmentControllerListner()
							.onFragmentChange(R.id.content_frame, new ProjectsSearchResultFragment(), localBundle, AnimationConstants.EXIT_SCREEN);
				}
			} else
			{
				DataManager.getInstance(context).getFragmentControllerListner()
						.onFragmentChange(R.id.content_frame, new HomeScreen(), new Bundle(), AnimationConstants.EXIT_SCREEN);
			}
		}
	}

	/**
	 * <p>
	 * Method uses to to draw screen elements. It removes all view from
	 * parentview and add new drawn element layout to it.
	 * 
	 * @param screenObject
	 *            As ScreensObject
	 */
	public void drawScreenElements(ScreensObject screenObject)
	{
		// All earlier content is cleared, so calling this again replaces rather than duplicates
		// the drawn elements.
		parentView.removeAllViews();

		// A local translator is used for drawing; the uiTranslator field is still the one used for
		// header updates.
		UiTranslator uiTranslator = new UiTranslator(getActivity().getLayoutInflater(), this);
		LinearLayout screenLayout = new LinearLayout(context);
		screenLayout.setOrientation(LinearLayout.VERTICAL);
		LinearLayout.LayoutParams screenLayoutparam = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
		// Layout params, top margin, background, bottom padding and tag are applied only when the
		// screen settings define a background colour; the top margin is converted from dp and only
		// applied when positive.
		if (screenObject.getScreenObjectSettings() != null && screenObject.getScreenObjectSettings().getBackGroundColor() != null)
		{
			if (screenObject.getScreenObjectSettings().getScreenPadding() > 0)
			{
				screenLayoutparam.setMargins(0, Utils.convertDpToPixel(screenObject.getScreenObjectSettings().getScreenPadding(), context), 0, 0);
			}

			screenLayout.setLayoutParams(screenLayoutparam);

			screenLayout.setBackgroundColor(Color.parseColor(screenObject.getScreenObjectSettings().getBackGroundColor()));
			screenLayout.setPadding(0, 0, 0, Utils.convertDpToPixel(15, context));
			screenLayout.setTag(screenObject.getScreenName());
		}
		for (int x = 0; x < screenObject.getElements().size(); x++)
		{
			// Elements the translator cannot draw come back null and are skipped.
			View view = uiTranslator.drawElement(screenObject.getElements().get(x), null, null, false, null, null, context);
			if (view != null)
			{
				screenLayout.addView(view);
			}
		}
		parentView.addView(screenLayout);
		LayoutParams lparams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
		// topView is placed above the footer wrapper, whose id is 123456789.
		lparams.addRule(RelativeLayout.ABOVE, 123456789);
		topView.setLayoutParams(lparams);
		// Only the project from the arguments is shown here, with isRequestLoaded false so a new
		// media adapter is created.
		if (projectInfo != null)
		{
			populateProjectDetails(projectInfo, false);

		}

	}

	/**
	 * 
	 * <p>
	 * Method to populate slider view. It gets project subsections through
	 * {@link #getProjectSections(ProjectInfo)} and sets them on the view pager
	 * of the slider view.
	 * </p>
	 * 
	 * @param projectDetail
	 *            As ProjectObject
	 * 
	 */
	private void populateSliderView(ProjectInfo projectDetail)
	{
		// Does nothing before the view exists or after onDestroy nulled parentView, which can
		// happen because this runs from a delayed runnable.
		if (projectDetail != null && parentView != null)
		{
			ArrayList<String> list = this.getProjectSections(projectDetail);
			// A strip-style pager is preferred; the tab-style pager is the fallback when the
			// configuration did not draw a strip.
			ViewPager pager = ((ViewPager) parentView.findViewWithTag("@pagerStripLayout"));
			if (pager == null)
			{
				pager = (ViewPager) parentView.findViewWithTag("@pagerTabLayout");
			}

			if (pager != null)
			{
				// The offscreen limit equals the section count, so every section page stays alive
				// once created.
				pager.setOffscreenPageLimit(list.size());
				ViewPagerAdapter pagerAdapter = new ViewPagerAdapter(context, getChildFragmentManager(), projectDetail, list, projectDetailScreensList,
						this, pager, TAG);
				pager.setAdapter(pagerAdapter);
				if (searchCriteria != null && searchCriteria.containsKey("@project_section_index"))
				{
					// The stored section index is a label with underscores; for example
					// "payment_plan" becomes "payment plan" and matches a configured label
					// "Payment Plan" ignoring case, and the first matching section key selects its
					// tab.
					String value = searchCriteria.get("@project_section_index").replace("_", " ");
					HashMap<String, String> projectSection = DataManager.getInstance(context).getAppConfigurations().getAppSettings().getProjectSection();
					for (int x = 0; x < list.size(); x++)
					{
						// projectSection must contain every section key in the list, since get
						// returning null would throw here.
						if (projectSection.get(list.get(x)).equalsIgnoreCase(value))
						{
							pager.setCurrentItem(x);
							break;
						}
					}
				}
			}

			SlidingTabContainer tabContainer = (SlidingTabContainer) parentView.findViewWithTag("@slidingTabContainer");
			if (tabContainer != null)
			{
				// The tab container is bound even when no pager was found, in which case it
				// receives null.
				tabContainer.setSlidingTabAttributes(pager);
			}
			if (pager != null && DataManager.getInstance(context).isRightToLeftLanguage())
			{
				// In right-to-left languages the pager is mirrored horizontally so tabs and swipes
				// run right to left.
				pager.setScaleX(-1);
			}
		}
	}

	/**
	 * 
	 * <p>
	 * Method gets project subsections. A section is only added when the
	 * project has data for it and the section screen exists in config.
	 * </p>
	 * 
	 * @param projectInfo
	 *            As ProjectObject
	 * 
	 * @return ArrayList : List of Section Keys
	 */
	private ArrayList<String> getProjectSections(ProjectInfo projectInfo)
	{
		// Sections are added in a fixed order: overview, features, developers, marketed by,
		// property types, payment plan, floor plan. Each needs data on the project and a matching
		// configured sub-screen; the result is empty when none qualify.
		ArrayList<String> sections = new ArrayList<String>();
		if (null != projectInfo.getOverview() && isScreenExist("@projectOverview"))
		{
			sections.add("@projectOverview");
		}
		if (null != projectInfo.getFeaturesList() && projectInfo.getFeaturesList().size() > 0 && isScreenExist("@projectFeatures"))
		{
			sections.add("@projectFeatures");
		}
		if (null != projectInfo.getDeveloperDetail() && isScreenExist("@projectDevelopers"))
		{
			sections.add("@projectDevelopers");
		}
		if (null != projectInfo.getMarketedBy() && isScreenExist("@projectMarketedBy"))
		{
			sections.add("@projectMarketedBy");
		}
		if (null != projectInfo.getPropertyTypes() && projectInfo.getPropertyTypes().size() > 0 && isScreenExist("@projectPropertyTypes"))
		{
			sections.add("@projectPropertyTypes");
		}
		// Payment plan qualifies through either a non-empty plan list or a non-empty payment info
		// string.
		if (((null != projectInfo.getPaymentPlan() && projectInfo.getPaymentPlan().size() > 0) || (null != projectInfo.getPaymentInfo() && projectInfo
				.getPaymentInfo().length() > 0)) && isScreenExist("@projectPaymentPlan"))
		{
			sections.add("@projectPaymentPlan");
		}
		if (null != projectInfo.getFloorPlan() && projectInfo.getFloorPlan().size() > 0 && isScreenExist("@projectFloorplan"))
		{
			sections.add("@projectFloorplan");
		}

		return sections;
	}

	/**
	 * <p>
	 * Method is used to check if a subsection screen exists in config. It
	 * returns true or false accordingly.
	 * </p>
	 * 
	 * @param screenName
	 *            As String
	 * @return boolean indicates if section exist or not.
	 */

	private boolean isScreenExist(String screenName)
	{
		if (projectDetailScreensList != null && projectDetailScreensList.size() > 0)
		{
			// Exact, case-sensitive match on the sub-screen name; false when the list is null or
			// empty.
			for (int x = 0; x < projectDetailScreensList.size(); x++)
			{
				if (projectDetailScreensList.get(x).getScreenName().equals(screenName))
				{
					return true;
				}
			}
		}

		return false;
	}

	/**
	 * <p>
	 * Method first populates project images in parallax view. Then calls to
	 * setPropertyPackageTag() method to set project package label like Hot. It
	 * also set price and project informations like beds, area and id. It also
	 * posts a delayed task to hide the loading spinner and call
	 * populateSliderView() to populate slider view.
	 * </p>
	 * 
	 * @param projectInfo
	 *            As ProjectObject
	 * @param isRequestLoaded
	 *            : boolean indicates new request/
	 * 
	 */
	private void populateProjectDetails(final ProjectInfo projectInfo, boolean isRequestLoaded)
	{
		// Starts as an empty list so imagesList is never null after this method.
		imagesList = new ArrayList<Images>();
		boolean mHasParralexImages = false;
		int numberOfImages = 0;
		// With more than one image the pager arrows are shown and isResponseAvailable turns on
		// swiping, the full-screen tap and the arrow handling; with exactly one image neither flag
		// is changed here.
		if (projectInfo.getImagesList() != null)
		{
			imagesList = projectInfo.getImagesList();
			numberOfImages = imagesList.size();
			if (numberOfImages > 1)
			{
				mHasParralexImages = true;
				isResponseAvailable = true;
			}
		} else
		{
			if (imagesList.size() > 1)
			{

				mHasParralexImages = false;

			}
			// Without an image list swiping and the full-screen tap stay off.
			isResponseAvailable = false;
			if (numberOfImages > 0)
			{
				Images images = new Images();
				images.setUrl(initialImage);
				images.setCdnPath(initialImage);
				imagesList.add(images);
				for (int x = 1; x < numberOfImages; x++)
				{
					Images image = new Images();
					image.setUrl("");
					imagesList.add(image);
				}
			}
		}

		LinearLayout propertyStatus = (LinearLayout) parentView.findViewById(R.id.statusview_parentlayout);
		if (DataManager.getInstance(context).isRightToLeftLanguage())
		{
			// Both the container and its text are mirrored, so the container's layout flips while
			// the text, mirrored twice, still reads normally.
			if (propertyStatus != null)
			{
				propertyStatus.setScaleX(-1);
				parentView.findViewById(R.id.status_text).setScaleX(-1);
			}
		}
		// The status tag and media pager are refreshed on every call, before the price block that
		// only some calls reach.
		setPropertyPackageTag(isResponseAvailable);
		setParallexMediaPager(selectedParallexImage, imagesList, mHasParralexImages, isRequestLoaded);

		// Theme element "projectDetailTheme" styles the price line; extractObject looks it up by
		// name in the app theme.
		ThemeElementObject projectDetailTheme = extractObject("projectDetailTheme");
		ViewContainer priceView = (ViewContainer) parentView.findViewWithTag("@priceContainer");
		TextView combineTextView = (TextView) parentView.findViewWithTag("@projectOptions");
		priceView.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
		priceView.setOrientation(LinearLayout.HORIZONTAL);
		priceView.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM);

		TextView txtPrice = new TextView(context);
		TextView txtAbove = new TextView(context);

		txtPrice.setTextSize(projectDetailTheme.getTextSize(context));
		txtPrice.setTypeface(DataManager.getInstance(context).getFont(projectDetailTheme.getElementFont()));
		txtPrice.setTextColor(Color.parseColor(projectDetailTheme.getTextColor()));

		txtAbove.setText(Utils.convertToLanguage("@txt_above", context));
		txtAbove.setTextSize(projectDetailTheme.getTextSize2(context));
		txtAbove.setTypeface(DataManager.getInstance(context).getFont(projectDetailTheme.getElementFont()));
		txtAbove.setTextColor(Color.parseColor(projectDetailTheme.getTextColor2()));

		txtErrorText = (TextView) parentView.findViewWithTag("@errorTextView");
		// Precedence makes this (!isRequestLoaded && projectInfo != null) || deep link, so price
		// and options are filled for the arguments' project, and for a server response only when
		// the screen came from a deep link.
		if (!isRequestLoaded && projectInfo != null || bundle.getBoolean("isDeeplink"))
		{

			try
			{
				// With a price the text is the minimum price plus, when the maximum is not "0" and
				// the screen setting shows maximum prices, "@txt_to_projects" and the maximum.
				if (projectInfo.isContainPrice())
				{
					String maxPrice = "0";
					if (projectInfo.getPriceMax() != null)
					{

						maxPrice = projectInfo.getPrice(context, projectInfo.getPriceMax().toString(), false, true, true, true, true, true, false,
								Utils.getSelectedCurrencyUnit(context));
					}

					txtPrice.setText(projectInfo.getPrice(context, projectInfo.getPriceMin().toString(), true, true, true, true, true, false, false,
							Utils.getSelectedCurrencyUnit(context))
							+ (maxPrice.equals("0") ? "" : projectDetailScreen.getScreenObjectSettings().isShowMaxPrice() ? Utils.convertToLanguage(
									"@txt_to_projects", context) + " " + maxPrice : ""));

				} else
				{
					txtPrice.setText(projectInfo.getPrice(context, projectInfo.getPriceMin().toString(), false, true, true, true, false, false, false,
							Utils.getSelectedCurrencyUnit(context)));
				}

				// Price views are re-added in reading order: right-to-left puts the "above" label
				// first, left-to-right puts it after the price; the label only appears when the
				// project has a price.
				priceView.removeAllViews();
				if (DataManager.getInstance(context).isRightToLeftLanguage())
				{

					if (projectInfo.isContainPrice())
					{
						priceView.addView(txtAbove);
					}
					priceView.addView(txtPrice);
				} else
				{
					priceView.addView(txtPrice);
					if (projectInfo.isContainPrice())
					{
						priceView.addView(txtAbove);
					}
				}

				// Bedrooms read "min - max", a single value when only one is set or both are
				// equal, then the bed word. Examples: 2 and 4 give "2 - 4" plus "@beds"; 3 and 3
				// give "3"; 0 and 1 give "1" plus "@bed".
				String bedroomsString = "";
				if (projectInfo.getBedsMin() != 0)
				{
					bedroomsString += "" + projectInfo.getBedsMin();
				}
				if (projectInfo.getBedsMax() != 0)
				{
					bedroomsString += (!bedroomsString.isEmpty() ? " - " : "") + projectInfo.getBedsMax();
				}
				if (projectInfo.getBedsMin() != 0 && projectInfo.getBedsMax() != 0 && projectInfo.getBedsMin() == projectInfo.getBedsMax())
				{
					bedroomsString = "" + projectInfo.getBedsMax();
				}
				if (!bedroomsString.isEmpty())
				{
					// The singular "@bed" is used only when the text is exactly "1".
					bedroomsString += " " + (bedroomsString.equals("1") ? Utils.convertToLanguage("@bed", context) : Utils.convertToLanguage(
							"@beds", context));
				}

				String projectID = "";
				if (projectInfo.getProjectId() != 0)
				{
					if (DataManager.getInstance(context).isRightToLeftLanguage())
					{
						// In right-to-left mode the &rlm; entity becomes a right-to-left mark,
						// which keeps the label, colon and number in visual order.
						projectID = Html.fromHtml("&rlm;".concat(Utils.convertToLanguage("@txt_project_id", context)).concat(" : ").concat("" + projectInfo.getProjectId())).toString();
					} else
					{
						projectID = Utils.convertToLanguage("@txt_project_id", context).concat(" : ").concat("" + projectInfo.getProjectId());
					}
				}
				String areaUnit = Utils.getSelectedAreaUnit(context);

				String areaText = "";
				// With both bounds set the text is the formatted minimum, "@txt_to", a space and
				// the formatted maximum; with one set, only that bound is formatted.
				if (projectInfo.getAreaMin() != 0 && projectInfo.getAreaMax() != 0)
				{
					if (projectInfo.getAreaMin() != 0)
					{
						areaText = projectInfo.getArea(context, areaUnit, projectInfo.getAreaMin(), true, true, true, false);
					} else
					{
						areaText = "0";
					}

					if (projectInfo.getAreaMax() != 0)
					{
						areaText += Utils.convertToLanguage("@txt_to", context) + " "
								+ projectInfo.getArea(context, areaUnit, projectInfo.getAreaMax(), true, true, true, true);
					}
				} else
				{
					if (projectInfo.getAreaMin() != 0)
					{
						areaText = projectInfo.getArea(context, areaUnit, projectInfo.getAreaMin(), true, true, true, true);
					} else if (projectInfo.getAreaMax() != 0)
					{
						areaText = projectInfo.getArea(context, areaUnit, projectInfo.getAreaMax(), true, true, true, true);
					}
				}
				// Equal bounds collapse to one formatted value, unless the text is exactly "0".
				if (projectInfo.getAreaMin() == projectInfo.getAreaMax() && !areaText.equals("0"))
				{
					areaText = projectInfo.getArea(context, areaUnit, projectInfo.getAreaMin(), true, true, true, true);
				}
				// Parts are joined with "  |  " and the trailing separator is stripped afterwards;
				// for example "3 beds  |  " plus an empty area and ID becomes "3 beds".
				combineTextView.setSingleLine(true);
				if (!bedroomsString.isEmpty() && !bedroomsString.equals("0"))
				{

					combineTextView.setText(bedroomsString + "  |  ");
				}

				if (!areaText.isEmpty() && !areaText.equals("0"))
				{
					combineTextView.setText(combineTextView.getText().toString() + areaText + "  |  ");
				}

				if (!projectID.isEmpty())
				{
					combineTextView.setText(combineTextView.getText().toString() + projectID);
				}

				if (combineTextView.getText().length() > 0)
				{
					// The line is hidden when no part produced text.
					combineTextView.setText(Utils.removeTrailingCharacter(combineTextView.getText().toString(), "  |  "));
					combineTextView.setVisibility(View.VISIBLE);
				} else
				{
					combineTextView.setVisibility(View.GONE);
				}

			} catch (Exception e)
			{

				e.printStackTrace();
			}
		}

		// A project without an overview has not had its details loaded yet, so the loading text is
		// shown.
		if (projectInfo != null && projectInfo.getOverview() == null)
		{
			setErrorTextMessage("@message_loading_detail");
		}
		if (parentView.findViewWithTag("@tabSliderView") != null)
		{
			parentView.findViewWithTag("@tabSliderView").setVisibility(View.VISIBLE);
		}
		// The slider is built one second later. The runnable re-checks parentView because
		// onDestroy may have nulled it in the meantime. The spinner is hidden once images are
		// available, or when no detail request is pending.
		handler.postDelayed(new Runnable()
		{
			@Override
			public void run()
			{
				if (parentView != null && parentView.findViewWithTag("@tabSliderView") != null)
				{
					parentView.findViewWithTag("@tabSliderView").setVisibility(View.VISIBLE);
				}
				populateSliderView(projectInfo);
				// The spinner is hidden once swiping is enabled or when no detail request is
				// needed; otherwise it stays until a later call hides it.
				if (isResponseAvailable || !projectInfo.shouldDetailHit())
				{
					DataManager.getInstance(context).getFragmentControllerListner().showHideLoadingSpinner(false, false);
				}
			}
		}, 1000);

		// Arrow visibility follows page changes only when swiping is enabled; imageLayout was set
		// by setParallexMediaPager just above.
		if (isResponseAvailable)
		{
			ScreenUtils.setArrowsOnImagesChange(context, mediaPager, imageLayout.findViewById(R.id.leftarrow),
					imageLayout.findViewById(R.id.rightarrow), this);
		}
	}

	/**
	 * Shifts the parallax area down by scrollY times PARRALELX_CONSTANT while content scrolls up
	 * by scrollY, so with a constant of 0.5 a scroll of 200 px moves the image up only 100 px on
	 * screen.
	 */
	ViewTreeObserver.OnScrollChangedListener	scrollListnerFroParallex	= new ViewTreeObserver.OnScrollChangedListener()
																			{

																				@Override
																				public void onScrollChanged()
																				{
																					// parallexView is nulled in onDestroy, and the
																					// listener may still fire until it is removed.
																					if (null!=parallexView)
																					{
																						float y = scrollView.getScrollY();
																						parallexView.setTranslationY(y * Utils.PARRALELX_CONSTANT);
																					}

																				}
																			};

	/**
	 * Pager inside imageLayout; reassigned on every setParallexMediaPager call and nulled in
	 * onDestroy.
	 */
	HackyViewPager							mediaPager;

	/**
	 * True once more than one image is available; it unlocks swiping, enables the full-screen tap
	 * and the arrow handling, and lets the spinner be hidden.
	 */
	boolean									isResponseAvailable			= false;
	/**
	 * Page chosen in another activity, read from "selectedImageIndex" in onFragmentActivityResult.
	 */
	int										selectedParallexImage		= 0;
	/**
	 * Created on the first pager setup and updated in place for a server response;
	 * onConfigurationChanged also uses it.
	 */
	VideoImageAdapter						adapter;
	Bitmap									firstLoadedImage;
	/**
	 * True from the full-screen tap until the back button leaves full screen; it decides the
	 * header counter, the rotation target height and the adapter view mode.
	 */
	boolean									isFullScreen				= false;
	/**
	 * Telephony callbacks forward each phone or SMS view and click to tracking with the current
	 * project; tracking errors are only printed so the call or SMS flow continues.
	 */
	TelephonyInterface						listener					= new TelephonyInterface()
																		{

																			@Override
																			public void phoneViewCallBack()
																			{

																				try
																				{
																					TrackingController.pushPhoneView(handler, context, projectInfo);
																				} catch (Exception e)
																				{
																					e.printStackTrace();
																				}
																			}

																			@Override
																			public void phoneClickCallBack(String phoneNumber)
																			{
																				try
																				{
																					TrackingController.pushPhoneClick(handler, context, phoneNumber, projectInfo);
																				} catch (Exception e)
																				{
																					e.printStackTrace();
																				}
																			}

																			@Override
																			public void SMSViewCallBack()
																			{
																				try
																				{
																					TrackingController.pushSMSView(handler, context, projectInfo);
																				} catch (Exception e)
																				{
																					e.printStackTrace();
																				}
																			}

																			@Override
																			public void SMSClickCallBack(
																					String phoneNumber)
																			{
																				try
																				{
																					TrackingController.pushSMSClick(handler, context, phoneNumber, projectInfo);
																				} catch (Exception e)
																				{
																					e.printStackTrace();
																				}
																			}
																		};
																		
	/**
	 * The inflated media layout tagged "Media_Pager_ParalexView", reused from parallexView when
	 * already present so redraws do not add a second copy.
	 */
	View													imageLayout;
	private void setPropertyPackageTag(boolean isResponseAviable)
	{
		LinearLayout propertyStatus = (LinearLayout) parentView.findViewById(R.id.statusview_parentlayout);
		LinearLayout statustagparent = (LinearLayout) parentView.findViewById(R.id.status_tag_parent);

		TextView statusText = (TextView) parentView.findViewById(R.id.status_text);
		// A non-zero featured flag shows the translated "hot" label; otherwise the status
		// container is made INVISIBLE, which keeps its space in the layout.
		if (projectInfo != null && projectInfo.getIsFeatured()!=0)
		{
			statusText.setText(Utils.convertToLanguage("@txt_txt_hot", context));
			statustagparent.setVisibility(View.VISIBLE);
			statusText.setVisibility(View.VISIBLE);
			propertyStatus.setVisibility(View.VISIBLE);
		} else
		{
		propertyStatus.setVisibility(View.INVISIBLE);
		}

	}

	public void onFragmentActivityResult(int requestCode, int resultCode, Intent data)
	{
		// Only a successful result moves the pager; a missing "selectedImageIndex" extra reads as
		// 0.
		if (resultCode == Activity.RESULT_OK)
		{
			Bundle bundle = data.getExtras();
			selectedParallexImage = bundle.getInt("selectedImageIndex");
			setMediaPagerCurrentIndex(selectedParallexImage);
		}
	}

	private void setMediaPagerCurrentIndex(final int index)
	{
		// Posted to the pager's queue so the page change runs after pending layout; it jumps
		// without a scroll animation.
		mediaPager.post(new Runnable()
		{
			@Override
			public void run()
			{
				mediaPager.setCurrentItem(index, false);
			}
		});
	}
	
	public  void setParallexMediaPager(int selectedPosition, ArrayList<Images> imgList, boolean hasImages, boolean isSecondTime)
	{
		// The media layout is looked up by tag first so a second call reuses the layout already
		// inside parallexView.
		if (parallexView.findViewWithTag("Media_Pager_ParalexView") != null)
		{
			imageLayout = ((View) parallexView.findViewWithTag("Media_Pager_ParalexView"));
		} else
		{
			LayoutInflater mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			imageLayout = mInflater.inflate(R.layout.image_full_screen_item, null);
			imageLayout.setTag("Media_Pager_ParalexView");

		}		
		mediaPager = (HackyViewPager) imageLayout.findViewById(R.id.pager);
		mediaPager.setLayoutParams(new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT,LayoutParams.MATCH_PARENT));
		// Page margin is 5% of screen width.
		mediaPager.setPageMargin(Utils.getPercentageWidth(context, 5));
		// Swiping stays locked until more than one image is known.
		if (isResponseAvailable)
		{
			mediaPager.setLocked(false);
		} else
		{
			mediaPager.setLocked(true);
		}
		// First call creates and sets the adapter; a server response updates the existing adapter
		// with the new images and videos, and any failure there is only printed.
		if(!isSecondTime)
		{
			 adapter = new VideoImageAdapter(context, imgList,
						projectInfo.getVideos_list(), TAG, false, projectInfo.shouldDetailHit(),this);		
				mediaPager.setAdapter(adapter);
				adapter.updateCurrentView(isFullScreen, mediaPager);
		}
		else
		{
			try {
				adapter.updateMediaPagerPager(context, imgList,
						projectInfo.getVideos_list(), TAG, isFullScreen, projectInfo.shouldDetailHit(),firstLoadedImage,mediaPager);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	// Up to four pages on each side stay in memory.
	mediaPager.setOffscreenPageLimit(4);
		mediaPager.setOnItemClickListener(this);
		TextView leftArrow = (TextView) imageLayout.findViewById(R.id.leftarrow);
		TextView rightArrow = (TextView) imageLayout.findViewById(R.id.rightarrow);

		// The left arrow is mirrored so both arrows can use the same glyph from the icon font.
		leftArrow.setScaleX(-1);
		if (!hasImages)
		{
			rightArrow.setVisibility(View.GONE);
			leftArrow.setVisibility(View.GONE);
		} else
		{
			leftArrow.setTypeface(DataManager.getInstance(context).getFont(DataManager.getInstance(context).getAppConfigurations().getTheme().getFontFile()));
			rightArrow.setTypeface(DataManager.getInstance(context).getFont(DataManager.getInstance(context).getAppConfigurations().getTheme().getFontFile()));

			leftArrow.setBackgroundColor(Color.parseColor(DataManager.getInstance(context).getAppConfigurations().getTheme().getHeader().getBackground()));
			rightArrow.setBackgroundColor(Color.parseColor(DataManager.getInstance(context).getAppConfigurations().getTheme().getHeader().getBackground()));
			rightArrow.setVisibility(View.VISIBLE);
			leftArrow.setVisibility(View.VISIBLE);
		}

		leftArrow.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{

				// Moves one page back only when not on the first page.
				if (mediaPager.getCurrentItem() > 0)
					mediaPager.setCurrentItem(mediaPager.getCurrentItem() - 1, true);
			}
		});

		rightArrow.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				// Moves one page forward; on the last page the requested index equals the count,
				// and ViewPager clamps it to the last page.
				if (mediaPager.getCurrentItem() < mediaPager.getAdapter().getCount())
					mediaPager.setCurrentItem(mediaPager.getCurrentItem() + 1, true);
			}
		});

		ThemeElementObject parallexTheme = extractObject("ParallexView");
		TextView txtDate = new TextView(context);
		txtDate.setTag("@propertyAdded");
		// The date line is empty when there is no posted date; an incomplete project shows
		// "@txt_not_completed" instead of the update interval.
		if (projectInfo.getPostedDate() != null)
		{
			if (projectInfo.getIsCompleted() == 0)
			{
				txtDate.setText(Utils.convertToLanguage("@txt_not_completed", context));
			} else if (DataManager.getInstance(context).isRightToLeftLanguage())
			{

				// The posted date is parsed with "yyyy-MM-dd" and shown as an interval;
				// right-to-left text is prefixed with a right-to-left mark as for the project ID.
				txtDate.setText(Html.fromHtml("&rlm;".concat(
						Utils.convertToLanguage("@txt_last_updated", context).concat(" : ")
								.concat(Utils.getTimeIntervalFromDate(context, "yyyy-MM-dd", projectInfo.getPostedDate())))));

			} else
			{
				txtDate.setText(Utils.convertToLanguage("@txt_last_updated", context).concat(" : ")
						.concat(Utils.getTimeIntervalFromDate(context, "yyyy-MM-dd", projectInfo.getPostedDate())));
			}
		}
		txtDate.setTextColor(Color.parseColor(DataManager.getInstance(context).getAppConfigurations().getTheme().getColor()));

		txtDate.setTextSize(parallexTheme.getTextSize3(context));
		txtDate.setTypeface(DataManager.getInstance(context).getFont(parallexTheme.getElementFont()));
		txtDate.setGravity(Gravity.CENTER_VERTICAL);
		txtDate.setSingleLine(true);
		txtDate.setEllipsize(TextUtils.TruncateAt.END);

		txtDate.setPadding(Utils.convertDpToPixel(parallexTheme.getPaddingLeft(), context), Utils.convertDpToPixel(parallexTheme.getPaddingTop(), context),
				Utils.convertDpToPixel(parallexTheme.getPaddingRight(), context), Utils.convertDpToPixel(parallexTheme.getPaddingBottom(), context));

		TextView txtImageCount = new TextView(context);
		txtImageCount.setTag("@imageCount");
		txtImageCount.setBackgroundColor(Color.TRANSPARENT);
		txtImageCount.setTextSize(parallexTheme.getTextSize3(context));
		txtImageCount.setTextColor(Color.parseColor(parallexTheme.getTextColor()));
		txtImageCount.setGravity(Gravity.CENTER_VERTICAL);
		txtImageCount.setSingleLine(true);

		TextView txtVideoCount = new TextView(context);
		txtVideoCount.setTag("@videoCount");
		txtVideoCount.setBackgroundColor(Color.TRANSPARENT);
		txtVideoCount.setTextSize(parallexTheme.getTextSize3(context));
		txtVideoCount.setTextColor(Color.parseColor(DataManager.getInstance(context).getAppConfigurations().getTheme().getColor()));
		txtVideoCount.setGravity(Gravity.CENTER_VERTICAL);
		txtVideoCount.setSingleLine(true);

		txtImageCount.setPadding(Utils.convertDpToPixel(10, context), Utils.convertDpToPixel(5, context), Utils.convertDpToPixel(10, context),
				Utils.convertDpToPixel(5, context));
		txtVideoCount.setPadding(Utils.convertDpToPixel(10, context), Utils.convertDpToPixel(5, context), Utils.convertDpToPixel(10, context),
				Utils.convertDpToPixel(5, context));
		// The video count shows only for a non-empty video list; a null or empty list hides it.
		if ((projectInfo.getVideos_list() != null && projectInfo.getVideos_list().size() > 0))
		{
			txtVideoCount.setVisibility(View.VISIBLE);
		} else if (projectInfo.getVideos_list() != null && projectInfo.getVideos_list().size() == 0)
		{
			txtVideoCount.setVisibility(View.GONE);
		} else
		{
			txtVideoCount.setVisibility(View.GONE);
		}
		// Icons sit on the right of the count in right-to-left languages and on the left
		// otherwise.
		if (DataManager.getInstance(context).isRightToLeftLanguage())
		{
			txtImageCount.setCompoundDrawables(
					null,
					null,
					new FontIconDrawable(DataManager.getInstance(context).getAppConfigurations().getTheme().getParallexImageCountDrawableIcon(), Color
							.parseColor(DataManager.getInstance(context).getAppConfigurations().getTheme().getParallexImageCountDrawableIconColor()), 0,
							Utils.convertDpToPixel(DataManager.getInstance(context).getAppConfigurations().getTheme().getBtnDrawableIconSize(context), context),
							Utils.convertDpToPixel(4, context), false, DataManager.getInstance(context).getFont(
									DataManager.getInstance(context).getAppConfigurations().getTheme().getFontFile()), Utils.convertDpToPixel(-1, context),
							this.getContext()), null);
			txtVideoCount.setCompoundDrawables(
					null,
					null,
					new FontIconDrawable(DataManager.getInstance(context).getAppConfigurations().getTheme().getParallexVideoCountDrawableIcon(), Color
							.parseColor(DataManager.getInstance(context).getAppConfigurations().getTheme().getParallexVideoCountDrawableIconColor()), 0,
							Utils.convertDpToPixel(DataManager.getInstance(context).getAppConfigurations().getTheme().getBtnDrawableIconSize(context),
									context), Utils.convertDpToPixel(4, context), false, DataManager.getInstance(context).getFont(
									DataManager.getInstance(context).getAppConfigurations().getTheme().getFontFile()), Utils.convertDpToPixel(-1, context),
							this.getContext()), null);

		} else
		{
			txtImageCount.setCompoundDrawables(
					new FontIconDrawable(DataManager.getInstance(context).getAppConfigurations().getTheme().getParallexImageCountDrawableIcon(), Color
							.parseColor(DataManager.getInstance(context).getAppConfigurations().getTheme().getParallexImageCountDrawableIconColor()), 0,
							Utils.convertDpToPixel(DataManager.getInstance(context).getAppConfigurations().getTheme().getBtnDrawableIconSize(context), context),
							Utils.convertDpToPixel(4, context), false, DataManager.getInstance(context).getFont(
									DataManager.getInstance(context).getAppConfigurations().getTheme().getFontFile()), Utils.convertDpToPixel(-1, context),
							this.getContext()), null, null, null);

			txtVideoCount.setCompoundDrawables(
					new FontIconDrawable(DataManager.getInstance(context).getAppConfigurations().getTheme().getParallexVideoCountDrawableIcon(), Color
							.parseColor(DataManager.getInstance(context).getAppConfigurations().getTheme().getParallexVideoCountDrawableIconColor()), 0,
							Utils.convertDpToPixel(DataManager.getInstance(context).getAppConfigurations().getTheme().getBtnDrawableIconSize(context),
									context), Utils.convertDpToPixel(4, context), false, DataManager.getInstance(context).getFont(
									DataManager.getInstance(context).getAppConfigurations().getTheme().getFontFile()), Utils.convertDpToPixel(-1, context),
							this.getContext()), null, null, null);

		}

		// The image count comes from the project's own count, not from the size of imagesList, and
		// its text is set only when positive.
		int count = projectInfo.getImagesCount();
		int countVideos = projectInfo.getVideos_list() != null ? projectInfo.getVideos_list().size() : 0;
		if (count > 0)
		{
			txtImageCount.setText("  " + count + " ");
		}
		if (countVideos > 0)
		{
			txtVideoCount.setText("  " + countVideos + " ");
		}

		txtImageCount.setTypeface(DataManager.getInstance(context).getFont(parallexTheme.getElementFont2()));
		txtVideoCount.setTypeface(DataManager.getInstance(context).getFont(parallexTheme.getElementFont2()));

		// The media layout is added at index 0 only on the first setup, so it lies beneath other
		// children of parallexView; on later calls it is already in place.
		if (!isSecondTime)
		{
			parallexView.addView(imageLayout, 0);
		}

		String samplelanguage = DataManager.getInstance(context).getSelectedLanguage();

		// The title, location and date/count rows are built only when the project has a title in
		// the selected language.
		if (projectInfo != null && projectInfo.getProjectTitle(samplelanguage) != null)
		{

			LinearLayout imageCountVideoCountholder = new LinearLayout(context);
			LinearLayout dateHolder = new LinearLayout(context);

			TextView txtHeading = new TextView(context);
			TextView txtSubHeading = new TextView(context);

			LinearLayout textViewContainer = (LinearLayout) imageLayout.findViewById(R.id.textViewContainer);
			LinearLayout dateImageCountContainer = getDateImageCountContainer();

			// The heading and the date and count containers are cleared first so redraws after a
			// server response do not duplicate the title lines, counts or date.
			textViewContainer.removeAllViews();
			dateImageCountContainer.removeAllViews();

			// With at least two breadcrumb entries whose second has a title, right-to-left joins
			// the location title and that title with an Arabic comma, while left-to-right joins
			// the location title and the entry's second value with ", "; otherwise only the
			// location title is shown.
			if (projectInfo != null && projectInfo.getLocationBreadcrumb() != null && projectInfo.getLocationBreadcrumb().size() > 1 && DataManager.getInstance(context).isRightToLeftLanguage()
					&& projectInfo.getLocationBreadcrumb().get(1).getTitle(samplelanguage) != null)
			{
				txtSubHeading.setText(projectInfo.getLocationTitle(samplelanguage) + "\u060c" + " "
						+ projectInfo.getLocationBreadcrumb().get(1).getTitle(samplelanguage));
			} else if (projectInfo != null && projectInfo.getLocationBreadcrumb() != null && projectInfo.getLocationBreadcrumb().size() > 1 && projectInfo.getLocationBreadcrumb().get(1).getTitle(samplelanguage) != null)
			{

				txtSubHeading.setText(projectInfo.getLocationTitle(samplelanguage) + ", " + projectInfo.getLocationBreadcrumb().get(1).getSecondValue());
			} else
			{
				txtSubHeading.setText(projectInfo.getLocationTitle(samplelanguage));
			}

			txtHeading.setText(projectInfo.getProjectTitle(samplelanguage));
			txtHeading.setTextSize(parallexTheme.getTextSize(context));

			txtSubHeading.setTextSize(parallexTheme.getTextSize2(context));

			txtHeading.setTextColor(Color.parseColor(parallexTheme.getTextColor()));
			txtSubHeading.setTextColor(Color.parseColor(parallexTheme.getTextColor()));

			txtHeading.setTypeface(DataManager.getInstance(context).getFont(parallexTheme.getElementFont()));
			txtSubHeading.setTypeface(DataManager.getInstance(context).getFont(parallexTheme.getElementFont()));

			txtHeading.setPadding(Utils.convertDpToPixel(parallexTheme.getPaddingLeft(), context), Utils.convertDpToPixel(parallexTheme.getPaddingTop(),
					context), Utils.convertDpToPixel(parallexTheme.getPaddingRight(), context), Utils.convertDpToPixel(parallexTheme.getPaddingBottom(), context));

			txtSubHeading.setPadding(Utils.convertDpToPixel(parallexTheme.getPaddingLeft(), context), Utils.convertDpToPixel(parallexTheme.getPaddingTop(),
					context), Utils.convertDpToPixel(parallexTheme.getPaddingRight(), context), Utils.convertDpToPixel(parallexTheme.getPaddingBottom(), context));

			if (DataManager.getInstance(context).isRightToLeftLanguage())
			{
				txtHeading.setGravity(Gravity.RIGHT);
				txtSubHeading.setGravity(Gravity.RIGHT);
			}

			// Right-to-left puts the counts in a 40% width holder and the date in a 60% one;
			// left-to-right gives the date 60% and the video then image counts 40%.
			if (DataManager.getInstance(context).isRightToLeftLanguage())
			{

				imageCountVideoCountholder.setLayoutParams(new LinearLayout.LayoutParams(Utils.getPercentageWidth(context, 40), LayoutParams.MATCH_PARENT));
				dateHolder.setLayoutParams(new LinearLayout.LayoutParams(Utils.getPercentageWidth(context, 60), LayoutParams.MATCH_PARENT));

				imageCountVideoCountholder.addView(txtImageCount);
				imageCountVideoCountholder.addView(txtVideoCount);

				dateHolder.addView(txtDate);
			}

			else
			{

				imageCountVideoCountholder.setLayoutParams(new LinearLayout.LayoutParams(Utils.getPercentageWidth(context, 60), LayoutParams.MATCH_PARENT));
				dateHolder.setLayoutParams(new LinearLayout.LayoutParams(Utils.getPercentageWidth(context, 40), LayoutParams.MATCH_PARENT));

				imageCountVideoCountholder.addView(txtDate);

				dateHolder.addView(txtVideoCount);
				dateHolder.addView(txtImageCount);
			}

			imageCountVideoCountholder.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
			dateHolder.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);

			textViewContainer.addView(txtHeading);
			textViewContainer.addView(txtSubHeading);

			dateImageCountContainer.addView(imageCountVideoCountholder);
			dateImageCountContainer.addView(dateHolder);
		}

	}

	private LinearLayout getDateImageCountContainer()
	{
		// Null until setParallexMediaPager has created imageLayout, which is why callers check it
		// before use.
		return imageLayout != null ? (LinearLayout) imageLayout.findViewById(R.id.dateImageCountContainer) : null;

	}

	/**
	 * <p>
	 * This method returns the theme element object with the given name from
	 * the app configuration.
	 * 
	 * @param elementName
	 *            e.g. "ParallexView"
	 * @return ThemeElementObject
	 */

	private ThemeElementObject extractObject(String elementName)
	{
		// Uses getContext() rather than the context field, so it depends on the fragment being
		// attached.
		return DataManager.getInstance(getContext()).getAppConfigurations().getTheme().getElementbyName(elementName);
	}

	/**
	 * <p>
	 * Method handle common button events like user options.Map, Direction , 3D,
	 * SMS, call and Email
	 * </p>
	 */
	@Override
	public void onClickListener(View view, String key, boolean newState, boolean tagValue, String title)
	{

		if (key.equals("@map") || key.equals("@directions") || key.equals("@walkthrough"))
		{
		
			// Map, directions and walkthrough all require Play Services; without them a message is
			// shown and nothing else happens.
			if(!Utils.checkPlayServices(context)){
				Dialogs.showMessageDialog(context, Utils.convertToLanguage("@message_no_playservices", context));
				return ;
			}
			tempMap = new ParcelableHashMap();
			if (key.equals("@walkthrough"))
			{
				ArrayList<String> titles = new ArrayList<String>();
				ArrayList<String> videos = new ArrayList<String>();
				// Titles and URLs are collected into two lists in the same order, so index i of
				// each describes the same video.
				for(VideoModel video: projectInfo.get3DVideos()) {
					titles.add(video.getTitle());
					videos.add(video.getUrl());
				}
				Intent i = new Intent(context, VirtualTourActivity.class);				
				i.putStringArrayListExtra("videoTitles", titles);
				i.putStringArrayListExtra("videoURLs", videos);
				startActivity(i);
			} else
			{
				if (key.equals("@directions"))
				{
						// With GPS off a yes/no dialog is shown and the tap ends there; answering
						// "@Yes" opens the location settings, and the user has to tap directions
						// again afterwards.
						if (!Utils.isGPSEnabled(context))
						{
							Dialogs.showConfirmationDialogYesNo(context, Utils.convertToLanguage("@message_Gps_confirmation", context), new Dialogs.ConfirmationDialogCallBack(){
								@Override
								public void onDialogPositiveButtonResponse(String event)
								{
									if(event.equals("@Yes")){
										context.startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
									}
								}			
							});
							return;
						} else
						{
							tempMap = new ParcelableHashMap();
							tempMap.put("@latitude", projectInfo.getLatitude() + "");
							tempMap.put("@longitude", projectInfo.getLongitude() + "");
							// userLat and userLong are the fragment's stored user position and are
							// sent as strings alongside the project coordinates.
							tempMap.put("@user_latitude", String.valueOf(userLat));
							tempMap.put("@user_longitude", String.valueOf(userLong));

							// The map data is written into the fragment's own arguments bundle,
							// which is then handed to MapFragment.
							bundle.putSerializable("projectInfo", projectInfo);
							bundle.putParcelable("addPropertyMap", tempMap);
							bundle.putString("screenName", TAG);
							bundle.putInt("@mapTypes", R.id._Directions);
						}
				} else if (key.equalsIgnoreCase("@map"))
				{

					tempMap = new ParcelableHashMap();
					tempMap.put("@latitude", projectInfo.getLatitude() + "");
					tempMap.put("@longitude", projectInfo.getLongitude() + "");

					bundle.putInt("@mapTypes", R.id._Maps);
					bundle.putSerializable("projectInfo", projectInfo);
					bundle.putParcelable("addPropertyMap", tempMap);
					bundle.putString("screenName", TAG);

				}

				// Reached for both map and directions once their data is in the bundle.
				DataManager.getInstance(context).getFragmentControllerListner().onFragmentChange(R.id.content_frame, new MapFragment(), bundle, AnimationConstants.ENTER_SCREEN);
			}
		} else if (key.equals("@sms"))
		{
			// SMS and call pass the project's phone numbers for the action and the shared
			// telephony listener; only SMS supplies a prefilled text.
			new TelephonyActions(context, projectInfo.getPhoneNumbers(context, TelephonyEnum.SMS), listener, TelephonyEnum.SMS, projectInfo.getSMSText(context))
					.initiate();
		} else if (key.equals("@call"))
		{
			new TelephonyActions(context, projectInfo.getPhoneNumbers(context, TelephonyEnum.CALL), listener, TelephonyEnum.CALL, null).initiate();
		} else if (key.equals("@email"))
		{
			bundle.putSerializable("projectInfo", projectInfo);
			DataManager.getInstance(context).getFragmentControllerListner()
					.onFragmentChange(R.id.content_frame, new ProjectEmailFragment(), bundle, AnimationConstants.ENTER_SCREEN);
		} else if (key.equals("@fetchData"))
		{

			// Also the retry path from the error message in displayErrorMessage.
			loadDataFromServer();
		}
	}

	/**
	 * <p>
	 * This method creates web hit object for project detail and requests it
	 * through ServerController.
	 * </p>
	 */
	private void loadDataFromServer()
	{
		WebServerHitObject server_hitObject = DataManager.getInstance(context).getWebServerHit("ProjectDetail", false);

		// The response arrives through this fragment's event callbacks, which check screenId to
		// ignore other requests.
		ServerController serverController = new ServerController(context, screenId, server_hitObject, this);

		HashMap<String, String> setValues = new HashMap<String, String>();
		// The only request value is the project ID under "@project_id".
		setValues.put("@project_id", "" + projectInfo.getProjectId());

		serverController.initializeRequest(setValues, 0, true, true, true);
	}

	@Override
	public void onCheckedChanged(RadioGroup rg, int checkedId, String key)
	{

	}

	@Override
	public void onItemClickListner(View view, int position, String key, String selectedText)
	{
		// Full screen opens only when swiping is enabled, the tapped position is inside the image
		// list and full screen is not already open.
		if (isResponseAvailable && imagesList.size() > position && !isFullScreen)
		{
			// Sensor orientation lets the device rotate while full screen is shown; leaving full
			// screen forces portrait again.
			getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
			startImageFullScreenAnimation(true, parallexView);
			// After the 600 ms resize animation the date and count row and the content column are
			// hidden and full screen is marked loaded; failures are only printed.
			handler.postDelayed(new Runnable()
			{
				@Override
				public void run()
				{
					try
					{

						if (getDateImageCountContainer() != null)
						{

							getDateImageCountContainer().setVisibility(View.GONE);
						}
						parentView.setVisibility(View.GONE);
						isFullScreenLoaded = true;
					} catch (Exception e)
					{
						e.printStackTrace();
					}

				}
			}, 600);

			isFullScreen = true;
			scrollView.setBackgroundColor(Color.BLACK);

			VideoImageAdapter adapter = (VideoImageAdapter) mediaPager.getAdapter();
			adapter.updateCurrentView(isFullScreen, mediaPager);
			// The header counter covers images plus videos; for example tapping position 2 with 5
			// images and 1 video shows "3 / 6".
			setImagesCountOnHeader(position, (imagesList != null ? imagesList.size() : 0) + (projectInfo.getVideos_list() != null ? projectInfo.getVideos_list().size() : 0));

		}

	}

	/**
	 * <p>
	 * This method sets sliding animation on parallex view when view changes
	 * from full screen to normal and vise versa.
	 * </p>
	 * 
	 * @param isFullScreen
	 *            : boolean indicates full screen mode
	 * @param parallexViewInner
	 */
	private void startImageFullScreenAnimation(final boolean isFullScreen, final View parallexViewInner)
	{
		// The isFullScreen parameter shadows the field, so the caller's value picks the direction.
		parallexView.setBackgroundColor(Color.BLACK);
		if (isFullScreen)
		{
			final View view = parallexView;
			final int initialHeight = view.getLayoutParams().height;
			// For a 1920 px display with a 60 px status bar the target is 1920 - 120 = 1800, and
			// half of it, 900, is passed to ResizeAnimation together with the current height.
			final int finalHeight = getResources().getDisplayMetrics().heightPixels - (Utils.getStatusbarHeight(getActivity()) * 2);

			final ResizeAnimation mAnimation = new ResizeAnimation(parallexView, finalHeight / 2, initialHeight, true);

			mAnimation.setDuration(600);
			view.startAnimation(mAnimation);

			// The footer collapses in 400 ms and the date and count row in 600 ms, matching the
			// resize.
			AnimationUtils.collapse(blayout.findViewById(123456789), 400);
			if (getDateImageCountContainer() != null)
			{

				AnimationUtils.collapse(getDateImageCountContainer(), 600);
			}

		} else
		{
			final View view = parallexView;
			final int initialHeight = view.getLayoutParams().height;
			// Returning uses the same 50% height set in onCreateView.
			final int finalHeight = Utils.getPercentageHeight(context, 50);

			final ResizeAnimation mAnimation = new ResizeAnimation(parallexView, finalHeight, initialHeight, false);
			mAnimation.setDuration(600);

			view.startAnimation(mAnimation);

			if (getDateImageCountContainer() != null)
			{

				AnimationUtils.expand(getDateImageCountContainer(), 600);
			}

			AnimationUtils.expand(blayout.findViewById(123456789), 400);
			// The content column reappears as the shrink starts; it was hidden by the delayed step
			// when full screen opened.
			parentView.setVisibility(View.VISIBLE);
		}

	}

	/**
	 * <p>
	 * Method sets the current media position and total count as header title
	 * in full screen mode, or restores the screen title.
	 * </p>
	 * 
	 * @param position
	 *            : int
	 * @param size
	 *            : total media count
	 */
	private void setImagesCountOnHeader(int position, int size)
	{
		HeadersInfo headerInfo = projectDetailScreen.getHeaderInfo();
		// Position 0 with size 0 restores the translated screen title; any other pair changes the
		// title only in full screen, and the header is redrawn in every case. For example position
		// 0 and size 6 in full screen show "1 / 6".
		if (position == 0 && size == 0)
		{
			headerInfo.setHeaderTitle(Utils.convertToLanguage("@scrProjectDetail", context));
		} else if (isFullScreen)
		{
			headerInfo.setHeaderTitle((position + 1) + " / " + size);
		}
		uiTranslator.headerTranslator(headerInfo, null, context);
	}

	@Override
	public void onStartSearchForNextPage(String screenid, int start_counter)
	{

	}

	/**
	 * <p>
	 * Show error message when fetching the project detail fails
	 * </p>
	 */
	private void displayErrorMessage()
	{
		setErrorTextMessage("@message_error_fetching");
		hideShowErrorMessage(true);
		// Tapping the error text hides it, shows the loading text and sends the request again
		// through onClickListener.
		txtErrorText.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				hideShowErrorMessage(false);
				setErrorTextMessage("@message_loading_detail");
				onClickListener(v, "@fetchData", false, false, null);
			}
		});
	}

	private void setErrorTextMessage(String message)
	{
		// No-op until txtErrorText has been found by populateProjectDetails.
		if (txtErrorText != null)
		{
			txtErrorText.setText(Utils.convertToLanguage(message, context));
			txtErrorText.setVisibility(View.VISIBLE);
			txtErrorText.setGravity(Gravity.CENTER_HORIZONTAL);
		}
	}

	private void hideShowErrorMessage(boolean b)
	{
		if (parentView.findViewWithTag("@errorTextView") != null)
		{
			if (b)
			{
				parentView.findViewWithTag("@errorTextView").setVisibility(View.VISIBLE);
			} else
			{
				parentView.findViewWithTag("@errorTextView").setVisibility(View.GONE);
			}
		}

	}

	@Override
	public void onNoInternetConnection(String screen_id)
	{
		// Only the failure of this fragment's own request is handled; the features section is
		// hidden together with showing the retry message.
		if (screenId.equals(screen_id))
		{

			displayErrorMessage();

			if (parentView != null && parentView.findViewWithTag("@scrFeatures") != null)
			{
				parentView.findViewWithTag("@scrFeatures").setVisibility(View.GONE);
			}

		}

	}

	@Override
	public void onServerError(String screen_id, String errorMessage)
	{
		if (screenId.equals(screen_id))
		{

			displayErrorMessage();
			if (parentView != null && parentView.findViewWithTag("@scrFeatures") != null)
			{
				parentView.findViewWithTag("@scrFeatures").setVisibility(View.GONE);
			}

		}

	}

	/**
	 * Project detail is the only server result this screen uses; the list, login, search and other
	 * callbacks from the shared interface do nothing here.
	 */
	@Override
	public void onNoListFound(String screenId, String message)
	{

	}

	@Override
	public void onSearchResults(String screenId, ArrayList<PropertyInfo> searchResult, int totalRecord, ArrayList<ProjectInfo> projects, boolean isDealOfTheWeek)
	{

	}

	@Override
	public void onPropertyDetailFound(String screenId, PropertyInfo property)
	{

	}

	@Override
	public void onFavouritesListFound(String screenId, ArrayList<PropertyInfo> favourites)
	{

	}

	@Override
	public void onActivePropertyFound(String screenId)
	{

	}

	@Override
	public void onLoginResponse(String screenId, UserDataInfo user)
	{

	}

	@Override
	public void onSavedSearchResponse(String screenId, ArrayList<SavedSearchInfo> savedSearches)
	{

	}

	@Override
	public void onEmailResponse(String screenId, String message)
	{

	}

	@Override
	public void onMyPropertyListResponse(String screenId, int totalRecord, ArrayList<PropertyInfo> propertyList)
	{

	}

	@Override
	public void onLoginFailed(String offerAlertsScreen, String responce)
	{

	}

	@Override
	public void onRegistrationFailed(String offerAlertsScreen, String responce)
	{

	}

	@Override
	public void onNoResponse(String screenOfferAlertsTagIos, String message)
	{

	}

	@Override
	public void onRegisterResponse(String screenId, UserDataInfo userDataInfo)
	{

	}

	@Override
	public void onWelcomeResponseReceived(String screenId, String userName, String uesrId)
	{

	}

	@Override
	public void onUpdateSearchSuccess(String screenId, String message, SavedSearchInfo savedSearch)
	{

	}

	@Override
	public void onForgotPasswordResponse(String screenId, boolean mShouldRequestAgain)
	{

	}

	@Override
	public void onDialogResponse(String event)
	{
		if (event != null)
		{
			// Any non-null dialog event navigates back; the hardware flag is false, so the
			// deep-link restart is never chosen from here.
			onLeftButtonPressed(false);
		}

	}

	@Override
	public void onLocationsSearchResults(String screenId, ArrayList<LocationInfo> locations, int counter)
	{

	}

	@Override
	public void onDialogPositiveButtonResponse(String event)
	{

	}

	@Override
	public void onTextChanged(String string, String key, View view)
	{

	}

	@Override
	public void onItemLongClick(View view, int position)
	{

	}

	@Override
	public void onSearchDeleteResponse(String screenid)
	{

	}

	@Override
	public void onTabSelected(String tag, int position)
	{

	}

	@Override
	public void onAutoCompleteSelectionListener(View view, int position, long id)
	{

	}

	@Override
	public void onDailogYesButtonPressedFromLongPress(String event, int index)
	{

	}

	@Override
	public void onPropertyAddedResponse(String screenId, PropertyInfo propertyInfo, String samplePropertyInfo, int imagesCount, boolean mIsSearchRequired)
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
	public void onPropertyTypeListResponse(String screenId, PropertyType propertyType)
	{

	}

	@Override
	public void onFeatureListRecieved(HashMap<String, ArrayList<FeaturesGroup>> features_list)
	{

	}

	@Override
	public void onPullToRefresh()
	{

	}

	@Override
	public void onSaveSearchSettingResponse(String screenId, String message, SavedSearchInfo savedSearch)
	{

	}

	@Override
	public void onProfileSettingsResponse(String screenId, UserDataInfo userData)
	{

	}

	@Override
	public void onInsideItemClickListener(View v, Object obj, int position)
	{

	}

	@Override
	public void onFeaturesAddedResponse(String screenId)
	{

	}

	@Override
	public void onSeekbarChangeListener(CustomMultipleSelectionButton seekBar, int maxValue, boolean fromUser)
	{

	}

	@Override
	public void onSeekbarValueChanged(long minIntValue, long maxIntValue)
	{

	}

	@Override
	public void onScrollY(boolean down, String key)
	{
		if (key != null)
		{
			// An empty rect offset into the scroll view's coordinates gives the target's top; the
			// scroll view then animates scrollY to it over 600 ms. The tagged view must be inside
			// the scroll view, since the offset call throws for a view that is not its descendant.
			View target = parentView.findViewWithTag(key);
			Rect rect = new Rect();
			scrollView.offsetDescendantRectToMyCoords(target, rect);
			ObjectAnimator.ofInt(scrollView, "scrollY", new int[] { rect.top }).setDuration(600).start();
		}
	}

	@Override
	public void onItemSelected(int parentId, long position, String key)
	{

	}

	@Override
	public void onKeyBoardShowOrHide(boolean isShowing)
	{
		// The footer is hidden while the keyboard is showing and shown again when it closes.
		if (isShowing)
		{
			if (blayout.findViewById(123456789) != null)
			{
				blayout.findViewById(123456789).setVisibility(View.GONE);
			}
		} else
		{
			if (blayout.findViewById(123456789) != null)
			{
				blayout.findViewById(123456789).setVisibility(View.VISIBLE);
			}
		}

	}

	private void hideShowProjectDetailViews(boolean b)
	{
		// Each of the three tab views is toggled only if the drawn configuration contains it.
		if (parentView.findViewWithTag("@slidingTabContainer") != null)
		{
			if (b)
			{
				parentView.findViewWithTag("@slidingTabContainer").setVisibility(View.VISIBLE);
			} else
			{
				parentView.findViewWithTag("@slidingTabContainer").setVisibility(View.GONE);
			}
		}

		if ((parentView.findViewWithTag("@pagerTabLayout")) != null)
		{
			if (b)
			{
				parentView.findViewWithTag("@pagerTabLayout").setVisibility(View.VISIBLE);
			} else
			{
				parentView.findViewWithTag("@pagerTabLayout").setVisibility(View.GONE);
			}
		}

		if ((parentView.findViewWithTag("@pagerStripLayout")) != null)
		{
			if (b)
			{
				parentView.findViewWithTag("@pagerStripLayout").setVisibility(View.VISIBLE);
			} else
			{
				parentView.findViewWithTag("@pagerStripLayout").setVisibility(View.GONE);
			}
		}

	}

	@Override
	public void onCurrenciesListFound(HashMap<String, CurrencyInfo> currencyList)
	{

	}

	@Override
	public void onAreaUnitsListFound(ArrayList<AreaUnitInfo> areaUnits)
	{

	}

	@Override
	public void onAdvertisementResponse(ArrayList<AdvertisementInfo> advertisements)
	{

	}
	@Override
	public void onProjectDetailFound(String screenId, ProjectInfo project)
	{
		// Only responses to this fragment's request are used; a null project is ignored, leaving
		// the loading state as it was.
		if (this.screenId.equals(screenId))
		{
			if (project != null)
			{

				// The response replaces the stored project before redrawing, so later clicks,
				// counts and back navigation use the full details.
				projectInfo = project;

				hideShowErrorMessage(false);
				hideShowProjectDetailViews(true);
				// isRequestLoaded true updates the existing media adapter instead of creating one
				// and skips re-adding the media layout.
				populateProjectDetails(project, true);
				try
				{
					TrackingController.pushProjectView(handler, context, "offerdetail", searchCriteria.getHashMap(), project);
				} catch (Exception e)
				{
					e.printStackTrace();
				}

			}

		}
	}

	@Override
	public void onLogoutResponse(String screenId, String responce)
	{

	}

	@Override
	public void onCallButtonPressed(View v, String phoneNumber)
	{
		// ACTION_CALL dials directly and needs the CALL_PHONE permission; without it startActivity
		// throws a SecurityException.
		Intent callIntent = new Intent(Intent.ACTION_CALL);
		callIntent.setData(Uri.parse("tel:" + phoneNumber));

		startActivity(callIntent);

	}

	@Override
	public void openLink(View view, String key, String value)
	{
		
	}

	@Override
	public void onLocationDeleRequest(ArrayList<LocationInfo> locations)
	{

	}

	@Override
	public void onStaticScreenResponse(String screenId,ArrayList<StaticScreenInfo> list)
	{

	}

	/**
	 * Set once full screen has finished opening, or by a back press during the opening animation;
	 * the back button only leaves full screen when this is true.
	 */
	boolean	isFullScreenLoaded	= false;

	@Override
	public void onPageSelected(int currentPosition, String LastAdapter)
	{
	
		// Updates the header counter on each page change; it only changes the title while in full
		// screen.
		if (null !=imagesList)
		{
			this.setImagesCountOnHeader(currentPosition, (imagesList != null ? imagesList.size() : 0) + (projectInfo.getVideos_list() != null ? projectInfo.getVideos_list().size() : 0));
		}
	}
	
	

	@Override
	public void onConfigurationChanged(Configuration newConfig)
	{
		super.onConfigurationChanged(newConfig);
		
		int from = 180;
		int to = 0;
		
		// Full screen fills the screen height minus one status bar height; normal mode goes back
		// to 50% height, and the width is always the full screen width.
		if(isFullScreen){
			from = 180;
			to = 360;
			parallexView.getLayoutParams().height = Utils.getPercentageHeight(context,100) -  Utils.getStatusbarHeight(getActivity());
		}else{
			from = 180;
			to = 0;
			parallexView.getLayoutParams().height = Utils.getPercentageHeight(context,50);
		}
		parallexView.getLayoutParams().width = Utils.getPercentageWidth(context,100);
		// Both modes turn 180 degrees around the centre, from 180 to 360 in full screen and from
		// 180 to 0 otherwise, over 700 ms at constant speed, so the area ends upright either way.
		RotateAnimation anim = new RotateAnimation(from, to, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
		
		anim.setDuration(700);
		anim.setInterpolator(new LinearInterpolator());
		anim.setAnimationListener(new Animation.AnimationListener()
		{
			
			@Override
			public void onAnimationStart(Animation animation)
			{
				// Heights are applied again as the animation starts, and 300 ms later the pager
				// re-selects its page and the adapter refreshes its view for the current mode.
				if(isFullScreen){
					parallexView.getLayoutParams().height = Utils.getPercentageHeight(context,100) -  Utils.getStatusbarHeight(getActivity());
				}else{
					parallexView.getLayoutParams().height = Utils.getPercentageHeight(context,50);
				}
				handler.postDelayed(new Runnable() {
		            @Override
		            public void run() {
						// re-select the current page so the pager lays it out again
						int currentpos=mediaPager.getCurrentItem()-1;
						try{
							// On the first page currentpos is -1, which ViewPager clamps to 0
							// before moving back to the current page.
							mediaPager.setCurrentItem(currentpos);
							mediaPager.setCurrentItem(currentpos+1);
						}catch(Exception e)
						{
							e.printStackTrace();
						}
						adapter.updateCurrentView(isFullScreen, mediaPager);
		            }
				}, 300);
				
			}
			
			@Override
			public void onAnimationRepeat(Animation animation)
			{
				
			}
			
			@Override
			public void onAnimationEnd(Animation animation)
			{
					
				
			}
		});
		
		parallexView.startAnimation(anim);
	}

	@Override
	public void onVideoHostResponse(String screenId, String[] response)
	{
	}

	@Override
	public void onQuotoResponceRecieved(String screenId, String responce)
	{
	}
	
}
