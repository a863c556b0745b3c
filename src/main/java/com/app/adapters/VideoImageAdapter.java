/*
 * Pages through a combined list of videos and images in a ViewPager, building each page from one
 * inflated layout that holds both a WebView and a photo view. Videos come first in the list and
 * images follow, so the index of the first image equals the video count. A video page either
 * reuses meta data already stored on its model or fetches it over HTTP, then renders the model's
 * embedded HTML in the WebView on the handler's thread. Image pages load a local file, a remote
 * URL or a placeholder, and the first dynamically loaded image is kept as a drawable shared with
 * pages built later. setPrimaryItem resumes the current page's WebView and pauses its direct
 * neighbours, found through the "v"+position tags set in instantiateItem.
 */
package com.app.adapters;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Handler;
import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.app.interfaces.CallBackMediaPager;
import com.app.interfaces.Events;
import com.app.managers.DataManager;
import com.app.models.ThemeElementObject;
import com.app.models.data.Images;
import com.app.models.data.MediaModel;
import com.app.models.data.VideoMetaResponse;
import com.app.models.data.VideoModel;
import com.app.network.AndroidHTTP;
import com.app.network.AndroidHttpListener;
import com.app.network.HttpRequestType;
import com.app.uimodels.CustomPhotoView;
import com.app.utils.CacheHandler;
import com.app.utils.ImageLoadingPriortiesEnum;
import com.app.utils.Logger;
import com.app.utils.Utils;
import com.application.main.MainActivity;
import com.google.gson.Gson;
import com.ihome.ihomeapp.R;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * Pager adapter showing videos and images.
 * The method intitiateVideoRequest requests information for a given video
 * to display on the WebView.
 * Once received, the information is fed into the method
 * "loadEmbeddedUrls(model, videoWebview, position)" which builds the embedded
 * Html for the model and passes it into loadDataWithBaseURL in order to get
 * the video to play.
 * 
 * Only the video of the current page is resumed; the videos of the
 * neighbouring pages are paused.
 */

@SuppressLint("SetJavaScriptEnabled")
public class VideoImageAdapter extends PagerAdapter {

	/**
	 * Pages in display order, all videos followed by all images; never empty after
	 * initVideoImageAdapter, because a blank Images entry is added when both inputs are empty.
	 */
	ArrayList<MediaModel> list;
	/**
	 * Set from the first image whose view reports isShowDynamicThumb; once non-null, later image
	 * pages choose the LARGE URL and receive this drawable in loadUrl.
	 */
	Drawable firstLoadedImage;
	Context mContext;
	private LayoutInflater mInflater;
	CallBackMediaPager callbackMediaPager;
	int shadowheight;
	/**
	 * Bound to the looper of the thread that constructs the adapter; the HTTP callbacks post their
	 * view changes through it.
	 */
	Handler handler = new Handler();
	boolean isDetailLoaded = false;
	Events listener;
	String screenName;
	/**
	 * Host table read from CacheHandler and handed to VideoModel, both to decide whether a meta
	 * request is needed and to build the embed HTML.
	 */
	HashMap<String, String> videoHostingAPi;

	/**
	 * Flags and the hosting table are set before initVideoImageAdapter builds the list, in the
	 * same order updateMediaPagerPager uses.
	 */
	public VideoImageAdapter(Context context, ArrayList<Images> imageslist,
			ArrayList<VideoModel> videosList, String screenName,
			boolean isFullScreen, boolean isDetailLoaded, Events listener) {
		super();
		this.listener = listener;
		this.screenName = screenName;
		this.isFullScreen = isFullScreen;
		this.isDetailLoaded = isDetailLoaded;
		videoHostingAPi = CacheHandler.getVideoHostingApiFile(context);
		initVideoImageAdapter(context, imageslist, videosList);
	}

	public Events getListener() {
		return listener;
	}

	public void onOrientaionChangeEventHandler() {
		if (android.content.res.Configuration.ORIENTATION_LANDSCAPE == mContext
				.getResources().getConfiguration().orientation) {
		} else if (android.content.res.Configuration.ORIENTATION_PORTRAIT == mContext
				.getResources().getConfiguration().orientation) {
		}
	}

	public void setListener(Events listener) {
		this.listener = listener;
	}

	/**
	 * Rebuilds the page list from scratch. Example: 2 videos and 3 images give five pages with
	 * imagePosition 2, the first image page; a null or empty video list leaves imagePosition at 0.
	 */
	public void initVideoImageAdapter(Context context,
			ArrayList<Images> imageslist, ArrayList<VideoModel> videosList) {
		mContext = context;
		shadowheight = 0;
		mInflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		list = new ArrayList<MediaModel>();
		imagePosition = 0;
		if (videosList != null) {
			if (videosList.size() > 0) {
				list.addAll(videosList);
				imagePosition = videosList.size();
			} else {
				imagePosition = 0;
			}
		}

		if (imageslist != null && imageslist.size() > 0) {
			list.addAll(imageslist);
		}
		// Keeps getCount above zero so the pager always has one page, which intializeView renders
		// through its image branch.
		if (list.size() == 0) {
			list.add(new Images());
		}
		orientation = mContext.getResources().getConfiguration().orientation;
	}

	/**
	 * Every page layout carries a WebView, so it is paused, detached from the page and destroyed
	 * before the page leaves the container, which stops any playing video.
	 */
	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		View imageLayout = (View) object;
		if (imageLayout != null) {
			WebView videoWebView = (WebView) imageLayout
					.findViewById(R.id.webview);
			videoWebView.onPause();
			((RelativeLayout) imageLayout).removeView(videoWebView);
			videoWebView.setFocusable(true);
			videoWebView.removeAllViews();
			videoWebView.clearHistory();
			videoWebView.destroy();
		}

		(container).removeView((View) object);
	}

	@Override
	public void finishUpdate(View container) {
	}

	@Override
	public int getCount() {
		return list.size();
	}

	/**
	 * Called as the selected page settles. Only WebViews currently VISIBLE are touched, and video
	 * pages become visible in onPageFinished, so one still loading is skipped. Example: selecting
	 * page 3 resumes v3 and pauses v2 and v4; pages further away are not touched here.
	 */
	@Override
	public void setPrimaryItem(ViewGroup container, int position, Object object) {
		if (container != null) {
			if (container.findViewWithTag("v" + position) != null) {
				if (((WebView) container.findViewWithTag("v" + position)
						.findViewById(R.id.webview)).getVisibility() == View.VISIBLE)
					((WebView) container.findViewWithTag("v" + position)
							.findViewById(R.id.webview)).onResume();
			}

			if (container.findViewWithTag("v" + (position + 1)) != null) {
				if (((WebView) container.findViewWithTag("v" + (position + 1))
						.findViewById(R.id.webview)).getVisibility() == View.VISIBLE)
					((WebView) container.findViewWithTag("v" + (position + 1))
							.findViewById(R.id.webview)).onPause();
			}

			if (container.findViewWithTag("v" + (position - 1)) != null) {
				if (((WebView) container.findViewWithTag("v" + (position - 1))
						.findViewById(R.id.webview)).getVisibility() == View.VISIBLE)
					((WebView) container.findViewWithTag("v" + (position - 1))
							.findViewById(R.id.webview)).onPause();
			}
		}
	}

	/**
	 * On request, queries the video's meta information and loads its html
	 * embedded string into the web page
	 */
	public void intitiateVideoRequest(Context context, VideoModel model,
			WebView videoWebView, int position, ProgressBar spinner,
			TextView errorMessage) {

		// When the model reports an oembedded API URL for its host, meta data is fetched first;
		// otherwise the HTML is built straight from the model.
		if (model.isOembeddedApiUrl(videoHostingAPi)) {
			
			String url = model.getOembeddedApiUrl(videoHostingAPi);
			// With a null endpoint no request is made, so the spinner stays visible and the error
			// message stays hidden.
			if (url != null) {
				// GET request to the endpoint, carrying the video's own URL as the url parameter.
				AndroidHTTP httpReq = new AndroidHTTP(
						url,
						"url=" + model.getUrl(),
						context,
						HttpRequestType.HTTPGet,
						new AndroidHttpListener() {

							@Override
							public void onFileUploadingListener(float loadedPercent) {

							}

							@Override
							public void exception(Exception exp) throws Exception {
								// View changes are posted to handler rather than made on the
								// callback's thread.
								handler.post(new Runnable() {

									@Override
									public void run() {
										errorMessage.setVisibility(View.VISIBLE);
										spinner.setVisibility(View.GONE);
									}
								});
							}

							@Override
							public void dataRecieved(byte[] response,
									String requestType) {

								String strResponse = new String(response);

								Logger.e("Response : ", strResponse);
								Gson gson = new Gson();
								try {
									VideoMetaResponse modelResponse = gson
											.fromJson(strResponse,
													VideoMetaResponse.class);
									// The response is stored on the entry in the current list,
									// found by id, so a page instantiated again later takes the
									// cached branch in intializeView; if the id is no longer
									// present, nothing is loaded.
									int index = findIndexAgainstId((model
											.getId()));
									if (index != -1) {
										((VideoModel) list.get(index))
												.setMetaResponse(modelResponse);
										handler.post(new Runnable() {

											@Override
											public void run() {
												loadEmbeddedUrls(
														model,
														videoWebView, position);
											}
										});
									}
								} catch (Exception ex) {
									// A JSON parse failure or a failed cast shows the same error
									// state as a network failure.
									handler.post(new Runnable() {

										@Override
										public void run() {
											errorMessage.setVisibility(View.VISIBLE);
											spinner.setVisibility(View.GONE);
										}
									});
								}
							}
						});
				httpReq.start();
			}
		} else {

			// Posted, so the HTML load runs on the handler's thread after the current call
			// returns.
			handler.post(new Runnable() {
				@Override
				public void run() {
					loadEmbeddedUrls(model, videoWebView, position);
				}
			});
		}
	}

	/**
	 * Linear scan over video entries only; returns the first index whose id equals the given one,
	 * or -1.
	 */
	public int findIndexAgainstId(String id) {

		for (int x = 0; x < list.size(); x++) {
			if (list.get(x) instanceof VideoModel) {
				if (((VideoModel) list.get(x)).getId().equals(id)) {
					return x;
				}
			}
		}
		return -1;
	}

	@SuppressLint("InflateParams")
	@Override
	public Object instantiateItem(ViewGroup view, int position) {
		// Inflated without a parent so it can be added to the container explicitly; the tag set
		// below lets setPrimaryItem find pages by position.
		View imageLayout = mInflater.inflate(R.layout.media_pager_detail, null);
		intializeView(imageLayout, position);
		imageLayout.setTag("v" + position);
		view.addView(imageLayout);
		return imageLayout;
	}

	/**
	 * Fills a freshly inflated page for list entry position; both kinds share one layout, and each
	 * branch sets up only its own views.
	 */
	public void intializeView(View imageLayout, final int position) {
		final ProgressBar spinner = (ProgressBar) imageLayout
				.findViewById(R.id.progressBar);

		/**
		 * Working with a video
		 */

		if (list.get(position) instanceof VideoModel) {

			/**
			 * Maybe should have a generic errormsg function (btwn both the
			 * WebView and errorMessage) in order to apply theme settings
			 */
			ThemeElementObject themeObject = DataManager
					.getInstance(mContext)
					.getAppConfigurations()
					.getTheme()
					.getElementbyName("VideoErrorMessage");
			// Styled from the VideoErrorMessage theme element; it is shown only when the meta
			// request fails.
			TextView errorMessage = (TextView) imageLayout
					.findViewById(R.id.errormessage);
			errorMessage.setTypeface(DataManager.getInstance(mContext)
					.getFont(themeObject.getElementFont()));
			errorMessage.setText(Utils.convertToLanguage(
					"@txt_video_not_working", mContext));
			errorMessage.setTextSize(themeObject.getTextSize(mContext));
			errorMessage.setTextColor(Color.parseColor(themeObject
					.getTextColor()));
			errorMessage.setGravity(Gravity.CENTER);

			imageLayout.findViewById(R.id.webview).setVisibility(View.VISIBLE);
			final WebView videoWebView = (WebView) imageLayout
					.findViewById(R.id.webview);
			// Stored as an Integer so onPageFinished can parse it back and recognise page 0.
			videoWebView.setTag(R.id._position, Integer.valueOf(position));

			videoWebView.setBackgroundColor(mContext.getResources().getColor(
					android.R.color.black));
			imageLayout.setBackgroundColor(mContext.getResources().getColor(
					android.R.color.black));

			videoWebView.getSettings().setJavaScriptEnabled(true);

			// Swallow move gestures so the WebView does not scroll
			videoWebView.setOnTouchListener(new View.OnTouchListener() {
				@Override
				@SuppressLint("ClickableViewAccessibility")
				public boolean onTouch(View v, MotionEvent event) {
					// Consuming ACTION_MOVE keeps drags from scrolling the embedded page, while
					// taps and other actions still reach the WebView.
					return (event.getAction() == MotionEvent.ACTION_MOVE);
				}
			});

			// This tag is a String, unlike the Integer stored under the same key on the WebView.
			errorMessage.setTag(R.id._position, "error" + position);
			spinner.setVisibility(View.VISIBLE);
			// Kept invisible until onPageFinished, so setPrimaryItem ignores this WebView until
			// the embed has loaded.
			videoWebView.setVisibility(View.INVISIBLE);
			videoWebView.setInitialScale(0);
			videoWebView.getSettings().setJavaScriptEnabled(true);

			videoWebView.getSettings().setAppCacheEnabled(true);
			videoWebView.getSettings().setSupportMultipleWindows(true);
			videoWebView.getSettings().setDomStorageEnabled(true);
			videoWebView.getSettings().setPluginState(WebSettings.PluginState.ON);

			videoWebView.setWebChromeClient(new WebChromeClient());
			videoWebView.setWebViewClient(new WebViewClient() {

				@Override
				public boolean shouldOverrideUrlLoading(WebView view, String url) {
					return false;
				}

				@Override
				public void onReceivedError(WebView view, int errorCode,
						String description, String failingUrl) {
					Logger.e("Error in webview", errorCode + " ");

				}

				@Override
				public void onPageFinished(WebView view, String url) {
					Logger.e("Build Version: ", "" + Build.VERSION.SDK_INT);
					Logger.e("Target Build Version: ", ""
							+ Build.VERSION_CODES.KITKAT);
					// On API levels above KITKAT, the page at position 0 finishing its load
					// signals firstViewLoaded to the registered callback.
					if (android.os.Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT) {

						if (Integer.parseInt(view.getTag(R.id._position)
								.toString()) == 0) {

							if (callbackMediaPager != null) {
								callbackMediaPager.firstViewLoaded();
							}

						}
					}

					view.setVisibility(View.VISIBLE);
					spinner.setVisibility(View.INVISIBLE);

				}
			});

			// Meta data stays on the model after the first request, so a recreated page skips the
			// network.
			if (((VideoModel) list.get(position)).getMetaResponse() == null) {
				intitiateVideoRequest(mContext, (VideoModel) list.get(position),
						videoWebView, position, spinner, errorMessage);
			} else {
				loadEmbeddedUrls((VideoModel) list.get(position), videoWebView,
						position);
			}
		} else if (list.get(position) instanceof Images) {

			Images imageModel = ((Images) list.get(position));

			final CustomPhotoView thumbNail = (CustomPhotoView) imageLayout
					.findViewById(R.id.imageView);
			thumbNail.setTag(R.id._position, Integer.valueOf(position));
			thumbNail.intialize(isFullScreen, isDetailLoaded);
			thumbNail.setTag(R.id._pager, true);

			// Example of the URL size choice: on @scrPropertyDetail in MainActivity before any
			// image has loaded, NO_PRIORITY is used; elsewhere in MainActivity it is SMALL when
			// isDetailLoaded and LARGE otherwise; once firstLoadedImage is set, every screen
			// except @scrAddProperty uses LARGE.
			String url = null;
			if (screenName != null
					&& screenName.equals("@scrAddProperty")) {
				url = imageModel
						.getUrl(ImageLoadingPriortiesEnum.IGNORE_RESIZE);
			} else {

				if (firstLoadedImage == null
						&& ((Activity) mContext instanceof MainActivity)) {

					if ("@scrPropertyDetail"
							.equals(screenName)) {
						url = imageModel
								.getUrl(ImageLoadingPriortiesEnum.NO_PRIORITY);
					} else {
						if (isDetailLoaded) {
							url = imageModel
									.getUrl(ImageLoadingPriortiesEnum.SMALL);
						} else {
							url = imageModel
									.getUrl(ImageLoadingPriortiesEnum.LARGE);
						}
					}
				} else {
					url = imageModel
							.getUrl(ImageLoadingPriortiesEnum.LARGE);
				}
			}
			// The URL is first tried as a local file path; decodeFile returns null for anything it
			// cannot read, which sends remote URLs on to the loader below.
			Bitmap myBitmap = null;
			if (url != null) {
				try {
					File imgFile = new File(url);
					myBitmap = BitmapFactory.decodeFile(imgFile
							.getAbsolutePath());
				} catch (Exception ex) {
					ex.printStackTrace();
				}
			}
			if (myBitmap != null) {
				try {
					thumbNail.setImageBitmap(myBitmap);
				} catch (Exception ex) {
					ex.printStackTrace();
				}
				spinner.setVisibility(View.GONE);
			} else if (url != null && !url.isEmpty()) {
				// The second argument is true only for the first image page, the one at
				// imagePosition.
				thumbNail.loadUrl(url, position == imagePosition,
						firstLoadedImage, new SimpleImageLoadingListener() {
							@Override
							public void onLoadingStarted(String imageUri,
									View view) {
								spinner.setVisibility(View.INVISIBLE);
							}

							@Override
							public void onLoadingFailed(String imageUri,
									View view, FailReason failReason) {
								spinner.setVisibility(View.GONE);
							}

							@Override
							public void onLoadingComplete(String imageUri,
									View view, Bitmap loadedImage) {
								CustomPhotoView thumb = (CustomPhotoView) view;
								if (thumb.isShowDynamicThumb()) {
									// Shared with all pages built afterwards, and it changes which
									// URL they request.
									firstLoadedImage = new BitmapDrawable(
											mContext.getResources(), loadedImage);
								}
								spinner.setVisibility(View.GONE);
							}
						});
			} else {
				// With no usable URL, the placeholder background is shown, the loader is called
				// with a null URI for this view, and the view is disabled.
				try {
					thumbNail.setBackgroundResource(R.drawable.img_no_pics);
					ImageLoader.getInstance().displayImage(null, thumbNail,
							thumbNail.getOptions(false, null));
					thumbNail.setEnabled(false);
				} catch (Exception e) {
					e.printStackTrace();
				}
				spinner.setVisibility(View.GONE);
			}

		}

	}

	/**
	 * Clears the previous content, then loads the model's HTML as UTF-8 text/html with a null base
	 * URL. It runs from the handler after a meta request, or directly from intializeView when meta
	 * data is already stored.
	 */
	private void loadEmbeddedUrls(VideoModel videoModel, WebView videoWebview,
			int position) {
		try {
			videoWebview.clearCache(true);
			videoWebview.clearView();
			videoWebview.reload();
			videoWebview.setVerticalScrollBarEnabled(false);
			videoWebview.setHorizontalScrollBarEnabled(false);
			videoWebview.loadDataWithBaseURL(
					null,
					videoModel.createHtmlString(videoWebview.getContext(), videoHostingAPi),
					"text/html", "UTF-8", null);
		} catch (Exception ex) {
		}
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		// Each page object is its root layout, so plain equality identifies it.
		return view.equals(object);
	}

	@Override
	public void restoreState(Parcelable state, ClassLoader loader) {
	}

	@Override
	public void startUpdate(View container) {
	}

	/**
	 * Index of the first image in list, equal to the number of videos.
	 */
	private int imagePosition = 0;

	public void setImageCount(int pos) {

	}

	public void setMediaPagerCallBackManager(CallBackMediaPager cb) {
		callbackMediaPager = cb;
	}

	@Override
	public int getItemPosition(Object object) {
		// POSITION_NONE makes notifyDataSetChanged destroy and recreate every page, which
		// updateMediaPagerPager relies on after rebuilding the list.
		return POSITION_NONE;
	}

	public class WebAppInterface {
		Context mContext;

		/** Instantiate the interface and set the context */
		WebAppInterface(Context c) {
			mContext = c;
		}

		/** Show a toast from the web page */
		@JavascriptInterface
		public void showToast(String toast) {
			Toast.makeText(mContext, toast, Toast.LENGTH_SHORT).show();
		}
	}

	public enum NotifyLocation {
		MOST_LEFT, CENTER, MOST_RIGHT
	}

	int orientation = -1;

	public void notifyOrienation(int orientation, ViewPager mViewPager) {
		this.orientation = orientation;

	}


	private boolean isFullScreen;

	public static class ViewHolder {
		public CustomPhotoView thumbNail;

		public ViewHolder() {
			super();
		}
	}

	public void reFreshAdapterViews(ViewPager viewpager) {

	}

	/**
	 * Replaces the flags and hosting table and rebuilds the list; notifyDataSetChanged then
	 * recreates the pages before the existing children get their scale and full-screen state
	 * refreshed.
	 */
	public void updateMediaPagerPager(Context context,
			ArrayList<Images> imageslist, ArrayList<VideoModel> videosList,
			String screenName, boolean isFullScreen, boolean isDetailLoaded,
			Bitmap firstLoadedImage, ViewPager viewPager) {
		this.screenName = screenName;
		this.isFullScreen = isFullScreen;
		videoHostingAPi = CacheHandler.getVideoHostingApiFile(context);
		this.isDetailLoaded = isDetailLoaded;
		initVideoImageAdapter(context, imageslist, videosList);
		notifyDataSetChanged();
		updateCurrentView(isFullScreen, viewPager);
	}

	/**
	 * The add-property screen always fits images to center; other screens take their scale type
	 * from isDetailLoaded and switch to the full-screen state after the given delay.
	 */
	public void updateCurrentView(boolean isFullScreen,
			CustomPhotoView thumbNail, int delay) {
		if (screenName != null
				&& screenName
						.equalsIgnoreCase("@scrAddProperty")) {
			thumbNail.setScaleType(ImageView.ScaleType.FIT_CENTER);
		} else {
			Logger.e("Updated", "" + thumbNail.getTag(R.id._position));
			thumbNail.setScaleType(isDetailLoaded);
			thumbNail.showFullScreen(isFullScreen, delay, false);
		}
	}

	public void updateCurrentView(boolean isFullScreen, ViewPager viewPager) {
		this.isFullScreen = isFullScreen;
		updateAllViews(viewPager);
	}

	/**
	 * Walks the pager's current children and passes a delay of 1200 to each one; children without
	 * an R.id.imageView view are skipped.
	 */
	public void updateAllViews(ViewPager viewPager) {
		for (int x = 0; x < viewPager.getChildCount(); x++) {
			CustomPhotoView thumbNail = (CustomPhotoView) viewPager
					.getChildAt(x).findViewById(R.id.imageView);
			int delay = 1200;
			if (thumbNail != null) {
				updateCurrentView(isFullScreen, thumbNail, delay);
			}
		}
	}
}
