/*
 * Builds an advertisement view, adds it to a caller-supplied RelativeLayout, and decides from
 * per-ad preference keys, read and written through Utils, whether it may appear at all. The
 * constructor runs initControlls, which wipes the previous ad's keys when the ad id changes, then
 * checks the enabled flag, the show-once and viewed flags and an elapsed-time interval before it
 * calls initView and records the view. initView creates the close button, image view and web view,
 * chooses a web-view ("dialog") or image layout by ad type, places the view by its position string
 * and attaches it to the parent. Clicks on the close button or image go to the Events listener
 * with the ad id and a tag string.
 */
package com.app.uimodels;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.app.interfaces.Events;
import com.app.managers.DataManager;
import com.app.models.ThemeElementObject;
import com.app.models.data.AdvertisementInfo;
import com.app.utils.AnimationUtils;
import com.app.utils.Utils;
import com.ihome.ihomeapp.R;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

public class AdView extends RelativeLayout implements View.OnClickListener {

	/**
	 * Receives the click reports from onClick; when null, clicks are dropped.
	 */
	Events listener;
	private Context context;
	private RelativeLayout parentLayout;
	private ImageView imgAdView;
	private AdvertisementInfo adInfo;
	private TextView btnClose;
	private View adViewLayout;
	ThemeElementObject themeObject;
	private CustomWebView webview;

	public AdView(Context context, Events listener, RelativeLayout parentLayout, AdvertisementInfo adInfo) {
		super(context);
		this.adInfo = adInfo;
		this.parentLayout = parentLayout;
		this.listener = listener;
		this.context = context;
		initControlls();
	}

	/**
	 * Example: the ad configures frequency 3. On the first run remainingFrequency is not above 0,
	 * so frequency becomes 3, the ad shows, and 2 is stored with isHide true. Later instances show
	 * only once differenceTime reaches adViewTimeInterval. After three shows the stored count is
	 * 0, and the next run reloads 3 from the configuration.
	 */
	private void initControlls() {
		// When the ad id changes, every stored key of the previous ad is cleared before any of
		// this ad's keys are read.
		int lastAdId = Utils.getIntegerFromPreference("lastAdId", context);
		if (adInfo.getId() != lastAdId) {
			resetAdvertisementPreference(lastAdId);
		}

		if (adInfo.isStatus()) {  // Check for the enabled or not

			// Each key below ends with the ad id, so every ad keeps its own counters.
			int id = adInfo.getId();

			boolean isShowAfterClose = adInfo.getAdData().isShowAfterClose();
			boolean isShowOnce = adInfo.getAdData().isShowOnce();

			// Skip if already viewed and not meant to be shown again after close
			if (!isShowAfterClose && Utils.getBooleanFromPreference("IsViewIn" + id, context)) {
				return;
			}

			// isShownOnce is written here, before the interval check, so a show-once ad is marked
			// as shown even when the check below keeps it hidden.
			if (Utils.getBooleanFromPreference("isShownOnce" + id, context)) {
				return;
			} else {
				if (isShowOnce) {
					Utils.putBooleanInPreference(isShowOnce, "isShownOnce" + id, context);
				}
			}
			long lastViewTime = Utils.getLongFromPreference("lastViewTime" + id, context);
			long currenTime = System.currentTimeMillis();
			// A stored count of zero or below means that the count is reloaded from the configured
			// frequency.
			int frequency = Utils.getIntegerFromPreference("remainingFrequency" + id, context);

			if (frequency <= 0) {
				frequency = adInfo.getAdData().getFrequency();
			}

			// Both values come from Utils.getIntervalFromTime in its own units. adViewTimeInterval
			// covers the whole configured frequency, while frequencyTime covers a single unit of
			// the frequency type.
			double adViewTimeInterval = Utils.getIntervalFromTime(adInfo.getAdData().getFrequenceyType(), adInfo.getAdData().getFrequency());
			double frequencyTime = Utils.getIntervalFromTime(adInfo.getAdData().getFrequenceyType(), 1);

			// If the frequency interval is 0 then value of boolean isHide should be saved as false
			if (frequencyTime <= 0) {
				Utils.putBooleanInPreference(false, "isHide" + id, context);
			}

			// With lastViewTime at 0, whether missing or reset, this difference is the whole
			// current epoch time in milliseconds.
			long differenceTime = currenTime - lastViewTime;

			// isHide is written true after every show, so later instances pass only once the
			// configured interval has elapsed, or once isHide is cleared or deleted.
			if ((differenceTime >= adViewTimeInterval && frequency >= 0) || !Utils.getBooleanFromPreference("isHide" + id, context)) {
				// Shown when the configured interval has elapsed since the last view, or when the advertisement is not hidden

				initView();
				// The view is recorded only after initView has built and attached it.
				Utils.putBooleanInPreference(isShowAfterClose, "isShowAfterClose" + id, context);
				Utils.putLongInPreference("lastViewTime" + id, currenTime, context);
				Utils.putIntegerInPreference(frequency - 1, "remainingFrequency" + id, context);
				Utils.putIntegerInPreference(adInfo.getId(), "lastAdId", context);
				Utils.putBooleanInPreference(true, "isHide" + id, context);
			} else {
				// Past the configured interval, the counters are zeroed. When lastAdId equals id,
				// resetAdvertisementPreference then deletes the keys just written, including
				// isHide.
				if (differenceTime > adViewTimeInterval) {
					Utils.putLongInPreference("lastViewTime" + id, 0L, context);
					Utils.putIntegerInPreference(0, "remainingFrequency" + id, context);
					Utils.putBooleanInPreference(true, "isHide" + id, context);
					resetAdvertisementPreference(lastAdId);
				}
			}
		}
	}

	/**
	 * Looks up the theme element under the runtime class's simple name, so a subclass reads its
	 * own entry rather than the one for AdView.
	 */
	private ThemeElementObject extractObject() {
		String className = getClass().getSimpleName();
		return DataManager.getInstance(getContext()).getAppConfigurations().getTheme().getElementbyName(className);
	}

	/**
	 * Does nothing until initView has created btnClose.
	 */
	public void setShowCrossButton(boolean isShowCrossButton) {
		if (btnClose != null && isShowCrossButton == false) {
			btnClose.setVisibility(INVISIBLE);
		} else if (btnClose != null && isShowCrossButton == true) {
			btnClose.setVisibility(VISIBLE);
		}
	}

	/**
	 * Returns -1 when no ad info is held.
	 */
	public int getAdId() {
		if (adInfo != null) {
			return adInfo.getId();
		} else {
			return -1;
		}
	}

	public String getDataType() {
		if (adInfo != null) {
			return adInfo.getAdData().getType();
		} else {
			return null;
		}
	}

	public String getActionType() {
		if (adInfo != null) {
			return adInfo.getAdAction().getType();
		} else {
			return null;
		}
	}

	public AdvertisementInfo getObject() {
		if (adInfo != null) {
			return adInfo;
		} else {
			return null;
		}
	}

	/**
	 * Only has an effect after initView has created the web view.
	 */
	public void resetWebview() {
		if (webview != null) {
			webview.resetWebView(null);
		}
	}

	/**
	 * This method is used to initiate adview controllers
	 */
	@SuppressLint({ "NewApi", "RtlHardcoded" })
	public void initView() {
		int height, width;
		String imgUrl;
		String url;
		String currentAdPosition;
		// The image-loader callback fades in this reference once loading completes.
		adViewLayout = this;
		height = adInfo.getAdData().getHeight();
		width = adInfo.getAdData().getWidth();
		imgUrl = adInfo.getAdData().getImageUrl(context, DataManager.getInstance(getContext()).getSelectedLanguage());
		currentAdPosition = adInfo.getAdData().getPosition();
		url = adInfo.getAdAction().getUrl();
		initImageOptions();
		themeObject = extractObject();

		// The ad's width and height pass through the Utils percentage helpers, and the same
		// conversion sizes the image and the web view.
		LayoutParams parentLayoutParams = new LayoutParams(Utils.getPercentageWidth(getContext(), width), Utils.getPercentageHeight(getContext(), height));
		this.setPadding(Utils.convertDpToPixel(2, context), Utils.convertDpToPixel(2, context), Utils.convertDpToPixel(2, context), Utils.convertDpToPixel(2, context));
		this.setLayoutParams(parentLayoutParams);

		btnClose = new TextView(getContext());
		imgAdView = new ImageView(getContext());
		webview = new CustomWebView(getContext(), null);

		btnClose.setMinHeight(Utils.convertDpToPixel(18, context));
		btnClose.setMinWidth(Utils.convertDpToPixel(18, context));
		btnClose.setText(themeObject.getIcon());
		btnClose.setTypeface(DataManager.getInstance(getContext()).getFont(DataManager.getInstance(getContext()).getAppConfigurations().getTheme().getFontFile()));
		btnClose.setTextSize(themeObject.getIconSize(getContext()));
		btnClose.setTextColor(Color.parseColor(themeObject.getTextColor()));
		btnClose.setOnClickListener(this);
		// onClick dispatches on these ids, R.id._close and R.id._adView.
		btnClose.setId(R.id._close);
		Utils.setBorderRadius(btnClose, Color.parseColor(themeObject.getTextColor2()), 0, Utils.convertDpToPixel(20, context), Utils.convertDpToPixel(0, context));
		btnClose.setGravity(Gravity.CENTER);
		// The button is hidden, onLoadingStarted sets it to GONE, and only setShowCrossButton
		// later makes it visible from the ad's flag.
		btnClose.setVisibility(View.INVISIBLE);

		LayoutParams imgParams = new LayoutParams(Utils.getPercentageWidth(context, width), Utils.getPercentageHeight(context, height));
		imgParams.setMargins(Utils.convertDpToPixel(8, context), Utils.convertDpToPixel(8, context), Utils.convertDpToPixel(8, context), 0);
		imgAdView.setLayoutParams(imgParams);
		imgAdView.setOnClickListener(this);
		imgAdView.setId(R.id._adView);

		final RelativeLayout.LayoutParams btnParams = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		// getId() is read here, before setId assigns the ad id near the end of initView.
		btnParams.addRule(RelativeLayout.ALIGN_RIGHT, getId());

		// The type is matched case-insensitively, and every type other than "dialog" takes the
		// image branch.
		if (adInfo.getAdData().getType().equalsIgnoreCase("dialog")) {
			LinearLayout webViewContainer = new LinearLayout(getContext());
			webViewContainer.setGravity(Gravity.CENTER);

			// The container is sized from width+3 and height+3, slightly larger than the web view
			// inside it. Example: width 80 sizes the container from 83.
			RelativeLayout.LayoutParams webViewContainerParams = new RelativeLayout.LayoutParams(Utils.getPercentageWidth(getContext(), width + 3), Utils.getPercentageHeight(getContext(), height + 3));
			webViewContainerParams.setMargins(Utils.convertDpToPixel(8, context), Utils.convertDpToPixel(8, context), Utils.convertDpToPixel(8, context), Utils.convertDpToPixel(8, context));

			webViewContainer.setLayoutParams(webViewContainerParams);

			if (adInfo.getAdData().getBannerBackgroundColor() != null) {
				Utils.setBorderRadius(webViewContainer, Color.parseColor(adInfo.getAdData().getBannerBackgroundColor()), Color.parseColor(adInfo.getAdData().getBannerBackgroundColor()), Utils.convertDpToPixel(10, context), 1);
			}

			LayoutParams webViewParams = new RelativeLayout.LayoutParams(Utils.getPercentageWidth(context, width), Utils.getPercentageHeight(context, height));

			webview.setLayoutParams(webViewParams);
			webview.resetWebView(url);

			if (adInfo.getAdData().getBannerBackgroundColor() != null) {
				webview.setBackgroundColor(Color.parseColor(adInfo.getAdData().getBannerBackgroundColor()));
			}

			webViewContainer.addView(webview);
			this.addView(webViewContainer);

			// The final setScaleX(-1) on this view flips each child again, so the web view or
			// image renders unmirrored, while the close button, flipped only once, appears
			// opposite its ALIGN_RIGHT rule.
			webview.setScaleX(-1.0F);
			// A clickable parent consumes touches that land outside the ad. Only dialog ads make
			// it clickable, and image ads set it back to false.
			parentLayout.setClickable(true);

			// Only dialog-type views carry this tag.
			this.setTag("@webview");
		} else {
			imgAdView.setScaleX(-1.0F);
			parentLayout.setClickable(false);
			this.addView(imgAdView);
		}

		// The image is requested for both types. The close button is added, and shown if the ad
		// allows it, only when loading completes, so a failed load leaves it off the layout.
		ImageLoader.getInstance().displayImage(imgUrl, imgAdView, options, new SimpleImageLoadingListener() {
			@Override
			public void onLoadingStarted(String imageUri, View view) {
				btnClose.setVisibility(View.GONE);
			}

			@Override
			public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
				AdView.this.addView(btnClose, btnParams);
				AnimationUtils.fadeinAndShowView(context, adViewLayout, 600, adInfo.getAdData().getPosition());
				setShowCrossButton(adInfo.getAdData().isShowCrossButton());
			}
		});

		this.setGravity(Gravity.RIGHT);

		LayoutParams layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);

		int marginBottom = 0;

		// If the position matches none of these strings, no rule is added and RelativeLayout puts
		// the view at its top-left. Bottom positions get a bottom margin from the theme element's
		// height.
		if (currentAdPosition.equalsIgnoreCase("top_left")) {
			layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
			layoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
		} else if (currentAdPosition.equalsIgnoreCase("top_right")) {
			layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
			layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
		} else if (currentAdPosition.equalsIgnoreCase("bottom_left")) {
			layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
			layoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
			marginBottom = Utils.getPercentageHeight(getContext(), themeObject.getHeight());
		} else if (currentAdPosition.equalsIgnoreCase("bottom_right")) {
			layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
			layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
			marginBottom = Utils.getPercentageHeight(getContext(), themeObject.getHeight());
		} else if (currentAdPosition.equalsIgnoreCase("center")) {
			layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
		}

		// The view takes the ad id as its id, so the parent can find it by that id.
		this.setId(adInfo.getId());
		layoutParams.setMargins(0, 0, 0, marginBottom);
		parentLayout.addView(this, layoutParams);
		// The image listener applies the same configured setting when loading completes, so the
		// result does not depend on which of the two runs last.
		setShowCrossButton(adInfo.getAdData().isShowCrossButton());
		this.setScaleX(-1.0F);
	}

	/**
	 * Image options to use in universal image loader
	 */
	DisplayImageOptions options;

	/**
	 * Rebuilt on every initView call. Images are cached in memory and on disk, and EXIF
	 * orientation is applied.
	 */
	private DisplayImageOptions initImageOptions() {
		options = new DisplayImageOptions.Builder()
				.cacheInMemory(true)
				.cacheOnDisk(true)
				.considerExifParams(true)
				.build();
		return options;

	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id._close) { // If user click on the cross button of the advertisement.
			if (listener != null) {
				listener.onItemClickListner(v, getAdId(), "@btnClose", null);
			}
		} else if (v.getId() == R.id._adView) { // If user click on the advertisement view
			if (listener != null) {
				listener.onItemClickListner(v, getAdId(), "@btnView", null);
			}
		}
	}

	/**
	 * Deletes six per-ad keys but not lastAdId itself, which keeps the old id until the next show
	 * writes it.
	 */
	private void resetAdvertisementPreference(int lastAdId) {
		Utils.deleteKeyFromPreference("lastViewTime" + lastAdId, context);
		Utils.deleteKeyFromPreference("remainingFrequency" + lastAdId, context);
		Utils.deleteKeyFromPreference("isShownOnce" + lastAdId, context);
		Utils.deleteKeyFromPreference("isShowAfterClose" + lastAdId, context);
		Utils.deleteKeyFromPreference("IsViewIn" + lastAdId, context);
		Utils.deleteKeyFromPreference("isHide" + lastAdId, context);
	}

	public interface CallBack {
		public void onCloseButtonPressed();

		public void onAdViewClicked();
	}

	CallBack callbackListener;
}
