/*
 * Builds property-listing rows entirely in code and binds each PropertyInfo in the shared items
 * list to a cached ViewHolder. The same class serves as the sticky-header adapter, grouping rows
 * by added date, and as the click target of each row's floating menu. getView calls drawView once
 * per new row and then rebinds every field from the item and the ScreenObjectSettings. The refresh
 * methods rework only the visible rows: they find each row's view through the list's
 * WrapperViewList children and repeat getView's status, sync and menu layout logic. themeObject is
 * assigned only in drawView, so any method that reads it relies on at least one row having been
 * drawn first.
 */
package com.app.adapters;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.app.controllers.PropertyApiRequestController;
import com.app.controllers.VisitedPropertiesController;
import com.app.graphics.CircularIconDrawable;
import com.app.graphics.FontIconDrawable;
import com.app.interfaces.CustomClickListener;
import com.app.interfaces.Events;
import com.app.managers.DataManager;
import com.app.models.ScreenObjectSettings;
import com.app.models.ThemeElementObject;
import com.app.models.data.PropertyInfo;
import com.app.uimodels.CustomFloatingActionButton;
import com.app.uimodels.CustomLoadingListView;
import com.app.uimodels.TagViewContainer;
import com.app.uimodels.stickylist.StickyListHeadersAdapter;
import com.app.uimodels.stickylist.WrapperView;
import com.app.uimodels.stickylist.WrapperViewList;
import com.app.utils.AnimationUtils;
import com.app.utils.ImageLoadingPriortiesEnum;
import com.app.utils.Utils;
import com.ihome.ihomeapp.R;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.persianmaterialdatetimepicker.utils.PersianCalendar;

import java.math.BigDecimal;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class PropertyListAdapter extends ParentBaseAdapter implements CustomClickListener, StickyListHeadersAdapter {

	/**
	 * Held by reference, not copied, so addMoreItems, clear, the remove methods and the setters
	 * all change the caller's list. Each position-based method indexes straight into it.
	 */
	private ArrayList<PropertyInfo> items;
	/**
	 * Display options built by initImageLoader: a loading placeholder, img_no_pics for an empty or
	 * failed URI, and caching in memory and on disk.
	 */
	private DisplayImageOptions options;
	/**
	 * Receives inner-item clicks. The favourite and verified handlers check it for null, but
	 * onClickListener calls it directly, so it must be set before the row menu is used.
	 */
	private Events listener;
	/**
	 * Replaced with a new instance every time getView draws a fresh row. It is read at the end of
	 * getView to choose the seen background.
	 */
	private VisitedPropertiesController visitedPropertiesController;
	private Context context;
	/**
	 * When null, getView fills it once from Utils.getSelectedCurrencyUnit and keeps that value.
	 * The five-argument constructor can pass a unit instead and skip the lookup.
	 */
	private String currencyUnit = null;
	public int pagerSize = 0;
	public int totalSize = 1;
	/**
	 * Theme element named after this class's simple name. It is reassigned by every drawView call
	 * and read by nearly every binding and refresh step.
	 */
	private ThemeElementObject themeObject;
	private ScreenObjectSettings screenObjectSetting;
	/**
	 * drawView overwrites it from screenObjectSetting, so a value from setToShowBaths only lasts
	 * until the next row is drawn. Baths are also added to a row only if this was true when that
	 * row was drawn.
	 */
	private boolean isToShowBaths = false;
	/**
	 * Highest deal-of-the-week position that has played the fade-in. Only positions above it
	 * animate, so scrolling back up does not replay the effect.
	 */
	private int lastPosition = -1;
	/**
	 * Created in a field initializer, so it is bound to the Looper of the thread that constructs
	 * the adapter. setItemAtIndex posts to it, so the adapter should be built on the UI thread.
	 */
	private Handler handler = new Handler();
	/**
	 * A single calendar is reused by every getHeaderView call; each call resets it with
	 * setTimeInMillis before reading the short date.
	 */
	PersianCalendar calender = new PersianCalendar();
	/**
	 * getHeaderId groups rows by date only while this equals "added_date". No shown code changes
	 * it.
	 */
	String sortOrder = "added_date";

	/**
	 * Initializes the shared ImageLoader singleton with a default configuration on each
	 * construction, then builds the display options. currencyUnit stays null here and is resolved
	 * later by getView.
	 */
	public PropertyListAdapter(Context context, ArrayList<PropertyInfo> items, Events listener,
			ScreenObjectSettings screenObjectSetting) {
		this.context = context;
		this.items = items;
		this.listener = listener;
		this.screenObjectSetting = screenObjectSetting;
		ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(context));
		initImageLoader();
	}

	/**
	 * Same as the four-argument constructor, but a non-null currencyUnit stops getView from
	 * looking up the selected currency.
	 */
	public PropertyListAdapter(Context context, ArrayList<PropertyInfo> items, Events listener,
			ScreenObjectSettings screenObjectSetting, String currencyUnit) {
		this.context = context;
		this.items = items;
		this.currencyUnit = currencyUnit;
		this.listener = listener;
		this.screenObjectSetting = screenObjectSetting;
		ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(context));
		initImageLoader();

	}

	/**
	 * Sets the event listener.
	 * 
	 * @param listener
	 *            the new listener
	 */
	public void setListener(Events listener) {
		this.listener = listener;
	}

	/**
	 * Replaces the entry without notifying the list, so the caller must call notifyDataSetChanged.
	 * An index at or past the size throws from ArrayList.set.
	 */
	public void setItemAtIndexOnly(final int index, PropertyInfo propertyInfo) {
		items.set(index, propertyInfo);
	}

	/**
	 * Refreshes immediately and then swaps the item 200 ms later with a second refresh. The size
	 * check inside the Runnable guards against the list having shrunk during the delay, in which
	 * case the update is dropped quietly.
	 */
	public void setItemAtIndex(final int index, final PropertyInfo propertyInfo) {

		notifyDataSetChanged();
		handler.postDelayed(new Runnable() {
			@Override
			public void run() {
				if (index < items.size()) {
					items.set(index, propertyInfo);
					notifyDataSetChanged();
				}
			}
		}, 200);
	}

	/**
	 * Extract object from app theme
	 * 
	 * @return theme object
	 */
	private ThemeElementObject extractObject() {
		// The lookup key is the runtime simple class name, so a subclass would read its own theme
		// element rather than this class's.
		String className = this.getClass().getSimpleName();
		return DataManager.getInstance(context).getAppConfigurations().getTheme().getElementbyName(className);
	}

	/**
	 * Refreshes the list; the index itself is not kept.
	 * 
	 * @param index
	 *            the selected index
	 */
	public void setSelectedIndex(int index) {
		notifyDataSetChanged();
	}

	/**
	 * For a new row, getView draws the hierarchy and tags the holder onto the root. It then
	 * rebinds every field for this position in a fixed order: price and title, counts, image,
	 * tags, status chip, sync icons, edit menu and listeners. The icon placement steps read the
	 * visibility the earlier steps just set, so their order matters.
	 */
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;
		try {
			if (convertView == null) {
				// drawView also refreshes themeObject and isToShowBaths, which the code below
				// reads.
				holder = drawView(context);
				convertView = holder.parentOfAll;
				// The holder lives on the root RelativeLayout, which is the returned row view, so
				// a recycled convertView gives it back in the else branch.
				convertView.setTag(holder);
				// Recreated only when a new row is drawn, not on every bind. Recycled rows use
				// whichever instance was created last.
				visitedPropertiesController = new VisitedPropertiesController(context);
			} else {
				holder = (ViewHolder) convertView.getTag();
			}
			if (currencyUnit == null) {
				currencyUnit = Utils.getSelectedCurrencyUnit(context);
			}

			// Price mode. When deposits are shown and the purpose id is "2", the price is
			// formatted with its conversion flag false. In every other case the flag is true only
			// for deal-of-the-week items. For example, a deal item with purpose "1" passes
			// isConvertPrice = true.
			if (DataManager.getInstance(context).getAppConfigurations().getAppSettings().getDefaults()
					.isShowDepositInList()) {
				if (items.get(position).getPurpose_id() != null && items.get(position).getPurpose_id().equals("2")) {
					holder.txtPrice.setText(items.get(position).getPrice(context, currencyUnit, true, false,
							screenObjectSetting.isShowTextForNoPrice(), true, screenObjectSetting.isShowZeroPrice(),
							screenObjectSetting.isShowServerFormatedPrice()));

				} else {

					boolean isConvertPrice = false;
					if (items.get(position).isDealOfTheWeek()) {
						isConvertPrice = true;
					}
					holder.txtPrice.setText(items.get(position).getPrice(context, currencyUnit, true, isConvertPrice,
							screenObjectSetting.isShowTextForNoPrice(), true, screenObjectSetting.isShowZeroPrice(),
							screenObjectSetting.isShowServerFormatedPrice()));

				}
			} else {
				boolean isConvertPrice = false;
				if (items.get(position).isDealOfTheWeek()) {
					isConvertPrice = true;
				}
				holder.txtPrice.setText(items.get(position).getPrice(context, currencyUnit, true, isConvertPrice,
						screenObjectSetting.isShowTextForNoPrice(), true, screenObjectSetting.isShowZeroPrice(),
						screenObjectSetting.isShowServerFormatedPrice()));

			}

			// The title slot shows the deposit line only when deposits are shown and the purpose
			// id is "2". An item without a deposit becomes INVISIBLE, so the slot keeps its
			// height. Every other item shows its title in the selected language.
			if (DataManager.getInstance(context).getAppConfigurations().getAppSettings().getDefaults()
					.isShowDepositInList()
					&& items.get(position).getPurpose_id() != null
					&& items.get(position).getPurpose_id().equals("2")) {
				if (!items.get(position).isContainDeposit()) {
					holder.txtTitle.setVisibility(View.INVISIBLE);
				} else {
					holder.txtTitle.setVisibility(View.VISIBLE);
					holder.txtTitle.setText(Utils.convertToLanguage("@lblDesposits", context) + " :"
							+ items.get(position).getDeposit(context, currencyUnit, true, false, true,
									screenObjectSetting.isShowZeroPrice()));
				}
			} else {
				holder.txtTitle.setText(items.get(position).getTitle(
						DataManager.getInstance(context).getSelectedLanguage()));

			}

			// The address is rebound unconditionally, so recycled rows never keep an old address.
			holder.txtAddress.setText(items.get(position).getPropertyAddress(context));

			/**
			 * removes the icon if not initialized.
			 */
			if (holder.menuIcon != null) {
				// drawView adds an unbound placeholder menu button in edit mode. It is removed
				// here when not initialized so it does not cover the row.
				if (!holder.menuIcon.IsViewInitatilized()) {
					holder.parentOfAll.removeView(holder.menuIcon);
				}
			}

			// Baths are shown only when the row was drawn with baths enabled. A null or "0" value
			// hides the view with GONE. "1" uses the singular label and any other value the
			// plural, so "2" becomes "2 " plus the translated plural text.
			if (isToShowBaths) {
				holder.txtBaths.getLayoutParams();

				if (items.get(position).getBaths() != null && !items.get(position).getBaths().equals("0")) {
					holder.txtBaths.setVisibility(View.VISIBLE);

					if (DataManager.getInstance(context).isRightToLeftLanguage()) {

						if (items.get(position).getBaths().equals("1")) {
							holder.txtBaths.setText(items.get(position).getBaths() + " "
									+ Utils.convertToLanguage("@txt_bath", context));
						} else {
							holder.txtBaths.setText(items.get(position).getBaths() + " "
									+ Utils.convertToLanguage("@txt_baths", context));
						}
					} else {
						if (items.get(position).getBaths().equals("1")) {
							holder.txtBaths.setText(items.get(position).getBaths() + " "
									+ Utils.convertToLanguage("@txt_bath", context));
						} else {
							holder.txtBaths.setText(items.get(position).getBaths() + " "
									+ Utils.convertToLanguage("@txt_baths", context));
						}
					}
				} else {
					holder.txtBaths.setVisibility(View.GONE);
				}

			}

			// Area uses the item's own unit and falls back to the screen setting's unit.
			// Deal-of-the-week items pass the convert flag. An empty formatted result hides the
			// view with GONE, while an item without an area becomes INVISIBLE and keeps its cell.
			if (items.get(position).isContainArea(context)) {
				String areaUnit = null;

				if (items.get(position).getAreaUnit() != null) {
					areaUnit = items.get(position).getAreaUnit();
				} else {
					areaUnit = screenObjectSetting.getAreaUnit();
				}
				boolean isToConvertArea = false;
				if (items.get(position).isDealOfTheWeek()) {
					isToConvertArea = true;
				}
				String propertyArea = items.get(position).getArea(context, areaUnit, true, isToConvertArea, true);
				if (propertyArea.isEmpty()) {
					holder.txtArea.setVisibility(View.GONE);
				} else {
					holder.txtArea.setVisibility(View.VISIBLE);
					holder.txtArea.setText(propertyArea);
				}
			} else {
				holder.txtArea.setVisibility(View.INVISIBLE);
			}

			// Beds "-1" shows the studio label. Null or "0" hides the view. "1" uses the singular
			// label, and a value such as "3" becomes "3 " plus the translated plural text.
			if (items.get(position).getBeds() != null && items.get(position).getBeds().equals("-1")) {
				holder.txtBeds.setVisibility(View.VISIBLE);
				holder.txtBeds.setText(Utils.convertToLanguage("@studio", context));
			} else if (items.get(position).getBeds() != null && !items.get(position).getBeds().equals("0")) {
				holder.txtBeds.setVisibility(View.VISIBLE);
				if (items.get(position).getBeds().equals("1")) {
					holder.txtBeds
							.setText(items.get(position).getBeds() + " " + Utils.convertToLanguage("@txt_bed", context));
				} else {
					holder.txtBeds.setText(items.get(position).getBeds() + " "
							+ Utils.convertToLanguage("@txt_beds", context));
				}
			} else {
				holder.txtBeds.setVisibility(View.GONE);
			}

			// Toggles the agency tag container per screen setting. Its text is fixed in drawView.
			if (screenObjectSetting.isShowAgencyTag()) {
				holder.agencyViewContainer.setVisibility(View.VISIBLE);
			} else {
				holder.agencyViewContainer.setVisibility(View.GONE);
			}

			// Shows the item's long duration text in the date slot and collapses the slot with
			// GONE when there is none.
			if (items.get(position).getLong_duration() != null) {
				holder.txtDateAdded.setVisibility(View.VISIBLE);
				holder.txtDateAdded.setText(items.get(position).getLong_duration());

			} else {
				holder.txtDateAdded.setVisibility(View.GONE);
			}

			// The image count is hidden on every bind. The video label uses videos_count when it
			// is positive and otherwise the size of the videos list. For example, count 0 with a
			// list of 2 yields " 2", and count 3 yields " 3 ".
			holder.imageCount.setVisibility(View.GONE);
			if (items.get(position).getVideos_count() > 0 || items.get(position).getVideos_list() != null
					&& items.get(position).getVideos_list().size() > 0) {
				holder.txtVideoCount.setVisibility(View.VISIBLE);

				// The label text is written only when the SDK level is above 15. On older levels
				// the view is shown but keeps whatever text it already had.
				if (Build.VERSION.SDK_INT > 15) {
					String composedText = " "
							+ (items.get(position).getVideos_count() > 0 ?
									items.get(position).getVideos_count() + " "
									: (items.get(position).getVideos_list() != null
											&& items.get(position).getVideos_list().size() > 0) ? items.get(position)
											.getVideos_list().size() : "");
					holder.txtVideoCount.setText(composedText);

				}
			} else {
				holder.txtVideoCount.setVisibility(View.GONE);
			}

			// The purpose badge on the thumbnail needs both a purpose id and the screen setting.
			if (items.get(position).getPurpose_id() != null && screenObjectSetting.isShowPurpose()) {
				holder.txtPurpose.setVisibility(View.VISIBLE);
				holder.txtPurpose.setText(items.get(position).getPurposeType(context));
			} else {
				holder.txtPurpose.setVisibility(View.GONE);
			}

			// Thumbnail source, in order of preference: logo_100x100, then the small URL of the
			// first image, then the placeholder. A logo containing "/no_image.jpg" or a URL
			// containing "NO_IMAGE" also gets the placeholder. In those cases the loader is passed
			// a null URI, which makes it show the empty-URI image from the options.
			if (items.get(position).getLogo_100x100() != null) {
				if (items.get(position).getLogo_100x100().contains("/no_image.jpg")) {
					holder.imageThumbnail.setBackgroundResource(R.drawable.img_no_pics);
					ImageLoader.getInstance().displayImage(null, holder.imageThumbnail, options);
				} else {
					ImageLoader.getInstance().displayImage(items.get(position).getLogo_100x100(), holder.imageThumbnail,
							options);
				}
			} else if (items.get(position).getImagesList() != null) {
				if (items.get(position).getImagesList().size() > 0) {
					String url = items.get(position).getImagesList().get(0)
							.getUrl(ImageLoadingPriortiesEnum.SMALL);
					if (url.contains("NO_IMAGE")) {

						holder.imageThumbnail.setBackgroundResource(R.drawable.img_no_pics);
						ImageLoader.getInstance().displayImage(null, holder.imageThumbnail, options);
					} else {
						ImageLoader.getInstance().displayImage(url, holder.imageThumbnail, options);
					}
				} else {
					holder.imageThumbnail.setBackgroundResource(R.drawable.img_no_pics);
					ImageLoader.getInstance().displayImage(null, holder.imageThumbnail, options);

				}

			} else {
				holder.imageThumbnail.setBackgroundResource(R.drawable.img_no_pics);
				ImageLoader.getInstance().displayImage(null, holder.imageThumbnail, options);

			}

			// When the configured app name matches the fixed name case-insensitively and the
			// purpose id is "2", price and title both use themeObject's text size minus 3 and its
			// primary text colour. Otherwise price and title use separate sizes and the title uses
			// getTextColor5.
			if (DataManager.getInstance(context).getAppConfigurations().getAppName().equalsIgnoreCase("iHome")
					&& items.get(position).getPurpose_id() != null && items.get(position).getPurpose_id().equals("2")) {
				holder.txtPrice.setTextSize(themeObject.getTextSize(context) - 3);
				holder.txtTitle.setTextSize(themeObject.getTextSize(context) - 3);
				holder.txtTitle.setTextColor(Color.parseColor(themeObject.getTextColor()));
				holder.txtPrice.setTextColor(Color.parseColor(themeObject.getTextColor()));
			} else {
				holder.txtPrice.setTextSize(themeObject.getTextSize(context));
				holder.txtTitle.setTextSize(themeObject.getTextSize2(context));
				holder.txtTitle.setTextColor(Color.parseColor(themeObject.getTextColor5()));
				holder.txtPrice.setTextColor(Color.parseColor(themeObject.getTextColor()));

			}
			// INVISIBLE rather than GONE keeps the verified label's space, so the icons beside it
			// do not shift between rows.
			if (items.get(position).isVerified()) {
				holder.txtVerified.setVisibility(View.VISIBLE);
				holder.txtVerified.setText(Utils.convertToLanguage("@txt_verified", context));

			} else {
				holder.txtVerified.setVisibility(View.INVISIBLE);
			}

			/**
			 * Apply design for different package tags.
			 */
			String pPackage = items.get(position).getPacakge();
			// Package tag priority: deal of the week beats hot, which beats super hot. The package
			// string is compared case-insensitively to the tag resource strings. The final
			// argument 0 is View.VISIBLE. Any other package hides the tag with INVISIBLE.
			if (items.get(position).isDealOfTheWeek()) {

				setPackageDesign(context, holder.txtPackage, "@txt_txt_deal_of_the_week",
						themeObject.getDealOfTheWeekColor(), 0);

			} else if (pPackage != null && pPackage.equalsIgnoreCase(context.getString(R.string.txt_tag_hot))) {
				setPackageDesign(context, holder.txtPackage, "@txt_txt_hot", themeObject.getHotColor(), 0);
			} else if (pPackage != null && pPackage.equalsIgnoreCase(context.getString(R.string.txt_tag_super_hot))) {
				setPackageDesign(context, holder.txtPackage, "@txt_txt_super_hot", themeObject.getHotColor(), 0);
			} else {
				holder.txtPackage.setVisibility(View.INVISIBLE);
			}

			// With favourites enabled, the icon text and colour come from the header theme's "up"
			// values for favourites and from the default values otherwise. With favourites
			// disabled, the visibility set in drawView is left as it is.
			if (screenObjectSetting.isShowFavorite()) {
				holder.txtFavIcon.setVisibility(View.VISIBLE);
				if (items.get(position).isFavourite()) {
					holder.txtFavIcon.setText(DataManager.getInstance(context).getAppConfigurations().getTheme()
							.getHeader().getFavrotiesButtonTextUp());
					holder.txtFavIcon.setTextColor(Color.parseColor(DataManager.getInstance(context)
							.getAppConfigurations().getTheme().getHeader().getFavrotiesButtonTextColorUp()));
				} else {
					holder.txtFavIcon.setText(DataManager.getInstance(context).getAppConfigurations().getTheme()
							.getHeader().getFavrotiesButtonText());
					holder.txtFavIcon.setTextColor(Color.parseColor(themeObject.getFavButtonClolor()));
				}

			}

			// The stamp is not in the holder, so it is found by tag. The finds return null when
			// drawView did not add a stamp, hence the null checks. A shown status with purpose id
			// "1" reads sold out and "2" reads rented out; any other purpose keeps the previous
			// text.
			if (screenObjectSetting.isShowStamp()) {

				RelativeLayout stampView = (RelativeLayout) convertView.findViewWithTag("stampLayout");

				TextView stampText = (TextView) convertView.findViewWithTag("stampText");

				if (items.get(position).hasPropertyStatusToShow(context)) {
					/** if property status is sold or rented **/
					if (stampView != null)
						stampView.setVisibility(View.VISIBLE);

					if (items.get(position).getPurpose_id().equals("1")) {
						if (stampText != null)
							stampText.setText(Utils.convertToLanguage("@txt_sold_out", context));
					} else if (items.get(position).getPurpose_id().equals("2")) {
						if (stampText != null)
							stampText.setText(Utils.convertToLanguage("@txt_rented_out", context));
					}
				} else {
					if (stampView != null)
						stampView.setVisibility(View.GONE);
				}

			}

			// All four status-area views are reset to GONE first, so a recycled row cannot keep
			// the previous item's chip, spinner or icons. The branches below then turn on only
			// what this item needs.
			holder.txtStatus.setVisibility(View.GONE);
			holder.errorTxtIcon.setVisibility(View.GONE);
			holder.activeIcon.setVisibility(View.GONE);
			holder.progressBar.setVisibility(View.GONE);
			String status = items.get(position).getStatus();
			// Maps the status text case-insensitively to the status resource strings. Deleted and
			// undefined share one design, and an unmatched status, a null status or a disabled
			// setting leaves the chip GONE.
			if (status != null) {
				if (screenObjectSetting.isShowStatus()) {
					holder.txtStatus.setVisibility(View.VISIBLE);

					if (status.equalsIgnoreCase(context.getString(R.string.txt_status_available))) {

						setTagDesign(context, holder.txtStatus, "@txt_text_available",
								themeObject.getAvailableBackgroundColor(), themeObject.getAvailableTextColor());

					} else if (status.equalsIgnoreCase(context.getString(R.string.txt_status_rejected))) {

						setTagDesign(context, holder.txtStatus, "@txt_text_rejected",
								themeObject.getRejectedBackgroundColor(), themeObject.getRejectedTextColor());

					} else if (status.equalsIgnoreCase(context.getString(R.string.txt_status_pending))) {

						setTagDesign(context, holder.txtStatus, "@txt_text_pending",
								themeObject.getPendingBackgroundColor(), themeObject.getPendingTextColor());

					} else if (status.equalsIgnoreCase(context.getString(R.string.txt_status_deleted))
							|| status.equalsIgnoreCase(context.getString(R.string.txt_status_undefined))) {
						setTagDesign(context, holder.txtStatus, "@txt_text_deleted",
								themeObject.getDeletedBackgroundColor(), themeObject.getDeletedTextColor());

					} else if (status.equalsIgnoreCase(context.getString(R.string.txt_status_expired))) {
						setTagDesign(context, holder.txtStatus, "@txt_text_expired",
								themeObject.getExpiredBackgroundColor(), themeObject.getExpiredTextColor());
					} else if (status.equalsIgnoreCase(context.getString(R.string.txt_status_sold))) {
						setTagDesign(context, holder.txtStatus, "@txt_text_sold", themeObject.getSoldBackgroundColor(),
								themeObject.getSoldTextColor());
					} else if (status.equalsIgnoreCase(context.getString(R.string.txt_status_rented))) {
						setTagDesign(context, holder.txtStatus, "@txt_text_rented",
								themeObject.getRentedBackgroundColor(), themeObject.getRentedTextColor());
					} else {
						holder.txtStatus.setVisibility(View.GONE);
					}
				} else {
					holder.txtStatus.setVisibility(View.GONE);
				}
			} else {
				holder.txtStatus.setVisibility(View.GONE);
			}

			// The active icon's glyph is the second entry of the CustomFloatingActionButton theme
			// element's icon list, in that element's colour. Without that element the icon keeps
			// its previous text.
			ThemeElementObject customFloatingThemeObject = DataManager.getInstance(context).getAppConfigurations()
					.getTheme().getElementbyName("CustomFloatingActionButton");

			if (customFloatingThemeObject != null) {
				holder.activeIcon.setTextColor(Color.parseColor(customFloatingThemeObject.getTextColor()));
				holder.activeIcon.setText(customFloatingThemeObject.getIconList()[1]);

			}

			// In-process or idle sync shows a 20 dp spinner. With the status chip visible, the
			// chip is pinned to the parent's right and the spinner placed left of it. Otherwise
			// the spinner is pinned right and the chip placed left of the spinner's id. The error
			// icon goes INVISIBLE so it still holds its place.
			if (items.get(position).getSyncStatus() == PropertyApiRequestController.IsRequestInProcess || items.get(position).getSyncStatus() == PropertyApiRequestController.IsRequestIdle) {
				RelativeLayout.LayoutParams commonParams = getLayoutParams(-1, -1);
				if (holder.txtStatus.getVisibility() == View.VISIBLE) {

					commonParams = getLayoutParams(-1, -1);
					commonParams.setMargins(holder.txtStatus.getPaddingLeft(), 0, holder.txtStatus.getPaddingRight(), 0);
					holder.txtStatus.setLayoutParams(commonParams);

					commonParams = getLayoutParams(0, holder.txtStatus.getId());
					commonParams.height = Utils.convertDpToPixel(20, context);
					commonParams.width = Utils.convertDpToPixel(20, context);
					holder.progressBar.setLayoutParams(commonParams);

				} else {

					commonParams = getLayoutParams(0, holder.progressBar.getId());
					commonParams.setMargins(holder.txtStatus.getPaddingLeft(), 0, holder.txtStatus.getPaddingRight(), 0);
					holder.txtStatus.setLayoutParams(commonParams);

					commonParams = getLayoutParams(-1, -1);
					commonParams.setMargins(holder.txtStatus.getPaddingLeft(), 0, holder.txtStatus.getPaddingRight(), 0);
					commonParams.height = Utils.convertDpToPixel(20, context);
					commonParams.width = Utils.convertDpToPixel(20, context);
					holder.progressBar.setLayoutParams(commonParams);
				}
				holder.progressBar.setVisibility(View.VISIBLE);
				holder.errorTxtIcon.setVisibility(View.INVISIBLE);
			} else if (items.get(position).getSyncStatus() == PropertyApiRequestController.IsRequestFailed) {
				// A failed sync shows a 25 dp error icon with margins copied from the active
				// icon's current params. It sits left of the chip when the chip is visible and at
				// the parent's right otherwise.
				holder.errorTxtIcon.setVisibility(View.VISIBLE);
				holder.progressBar.setVisibility(View.INVISIBLE);

				if (holder.txtStatus.getVisibility() == View.VISIBLE) {
					RelativeLayout.LayoutParams commonParams;
					RelativeLayout.LayoutParams activeParams = (android.widget.RelativeLayout.LayoutParams) holder.activeIcon
							.getLayoutParams();
					commonParams = getLayoutParams(0, holder.txtStatus.getId());

					commonParams.setMargins(activeParams.leftMargin, 0, activeParams.rightMargin, 0);
					commonParams.height = Utils.convertDpToPixel(25, context);
					commonParams.width = Utils.convertDpToPixel(25, context);
					holder.errorTxtIcon.setLayoutParams(commonParams);
				} else {

					RelativeLayout.LayoutParams commonParams;
					RelativeLayout.LayoutParams activeParams = (android.widget.RelativeLayout.LayoutParams) holder.activeIcon
							.getLayoutParams();
					commonParams = getLayoutParams(-1, -1);
					commonParams.setMargins(activeParams.leftMargin, 0, activeParams.rightMargin, 0);
					commonParams.height = Utils.convertDpToPixel(25, context);
					commonParams.width = Utils.convertDpToPixel(25, context);
					holder.errorTxtIcon.setLayoutParams(commonParams);
				}
				// The error glyph is themeObject's check-up icon, coloured with the header's
				// favourites "up" colour.
				holder.errorTxtIcon.setText(themeObject.getIconCheckUp());
				holder.errorTxtIcon.setTextColor(Color.parseColor(DataManager.getInstance(context).getAppConfigurations()
						.getTheme().getHeader().getFavrotiesButtonTextColorUp()));

			} else if (items.get(position).getSyncStatus() == PropertyApiRequestController.IsDeletionRequest || items.get(position).getSyncStatus() == PropertyApiRequestController.IsRequestCompleted) {
				// A deletion request or a completed sync hides the error icon, the spinner and the
				// active icon. Any other sync value leaves all three as the reset above set them.
				holder.errorTxtIcon.setVisibility(View.GONE);
				holder.progressBar.setVisibility(View.GONE);
				holder.activeIcon.setVisibility(View.GONE);
			}

			/**
			 * Draw a view for different check out side 'active property icon'
			 */
			Utils.setBackgroundOfView(holder.activeIcon, null);

			// Places the active icon according to the item's state. A draft-active item shows the
			// active glyph, an item pending deletion shows the spinning circle, and otherwise only
			// a new local item changes the chip. With the setting off, the icon is INVISIBLE.
			if (screenObjectSetting.isShowActive()) {
				if (items.get(position).isActivePropertyInDrafts()) {
					RelativeLayout.LayoutParams commonParams;

					holder.activeIcon.clearAnimation();
					// With the chip and either the error icon or the spinner all visible, the
					// order from the right edge is chip, active icon, then the error icon or
					// spinner. The later view is re-anchored left of the active icon's id.
					if (holder.txtStatus.getVisibility() == View.VISIBLE
							&& (holder.errorTxtIcon.getVisibility() == View.VISIBLE || holder.progressBar
									.getVisibility() == View.VISIBLE)) {
						commonParams = getLayoutParams(0, holder.txtStatus.getId());
						commonParams.setMargins(holder.activeIcon.getPaddingLeft(), 0, holder.activeIcon.getPaddingRight(),
								0);
						holder.activeIcon.setLayoutParams(commonParams);

						commonParams = getLayoutParams(0, holder.activeIcon.getId());
						if (holder.errorTxtIcon.getVisibility() == View.VISIBLE) {
							commonParams.setMargins(holder.errorTxtIcon.getPaddingLeft(), 0,
									holder.errorTxtIcon.getPaddingRight(), 0);
							holder.errorTxtIcon.setLayoutParams(commonParams);
							holder.errorTxtIcon.setVisibility(View.VISIBLE);
							holder.progressBar.setVisibility(View.GONE);
						} else if (holder.progressBar.getVisibility() == View.VISIBLE) {
							commonParams.setMargins(holder.progressBar.getPaddingLeft(), 0,
									holder.progressBar.getPaddingRight(), 0);

							commonParams.height = Utils.convertDpToPixel(20, context);
							commonParams.width = Utils.convertDpToPixel(20, context);
							holder.progressBar.setLayoutParams(commonParams);
							holder.errorTxtIcon.setVisibility(View.GONE);
							holder.progressBar.setVisibility(View.VISIBLE);

						}

					} else if (holder.errorTxtIcon.getVisibility() == View.VISIBLE
							|| holder.progressBar.getVisibility() == View.VISIBLE) {
						if (holder.errorTxtIcon.getVisibility() == View.VISIBLE) {
							// Without a chip, the active icon goes directly left of whichever sync
							// indicator is visible.
							commonParams = getLayoutParams(0, holder.errorTxtIcon.getId());
							commonParams.setMargins(holder.activeIcon.getPaddingLeft(), 0, holder.activeIcon.getPaddingRight(),
									0);
							holder.activeIcon.setLayoutParams(commonParams);
						} else if (holder.progressBar.getVisibility() == View.VISIBLE) {
							commonParams = getLayoutParams(0, holder.progressBar.getId());
							commonParams.setMargins(holder.activeIcon.getPaddingLeft(), 0, holder.activeIcon.getPaddingRight(),
									0);
							holder.activeIcon.setLayoutParams(commonParams);
						}
					} else {

						// With no sync indicator visible, the active icon sits left of the chip if
						// the chip is visible, and otherwise at the parent's right.
						if (holder.errorTxtIcon.getVisibility() != View.VISIBLE
								&& (holder.progressBar.getVisibility() != View.VISIBLE
										& holder.txtStatus.getVisibility() == View.VISIBLE)) {
							commonParams = getLayoutParams(0, holder.txtStatus.getId());
							commonParams.setMargins(holder.activeIcon.getPaddingLeft(), 0,
									holder.activeIcon.getPaddingRight(), 0);
							holder.activeIcon.setLayoutParams(commonParams);
						} else {
							commonParams = getLayoutParams(-1, -1);
							commonParams.setMargins(holder.activeIcon.getPaddingLeft(), 0, holder.activeIcon.getPaddingRight(),
									0);
							holder.activeIcon.setLayoutParams(commonParams);
						}
					}

					holder.activeIcon.setVisibility(View.VISIBLE);
				}

				else if (items.get(position).isDeletePropertyStatus()) {

					// A pending deletion clears the text so that only the circular drawable shows,
					// and gives the icon a minimum width of 5% of the screen width to fit it.
					RelativeLayout.LayoutParams commonParams;
					holder.activeIcon.clearAnimation();
					if (holder.txtStatus.getVisibility() == View.VISIBLE) {

						commonParams = getLayoutParams(0, holder.txtStatus.getId());
						commonParams.setMargins(holder.activeIcon.getPaddingLeft(), 0, holder.activeIcon.getPaddingRight(),
								0);
						holder.activeIcon.setLayoutParams(commonParams);
					} else {

						commonParams = getLayoutParams(-1, -1);
						commonParams.setMargins(holder.activeIcon.getPaddingLeft(), 0, holder.activeIcon.getPaddingRight(),
								0);
						holder.activeIcon.setLayoutParams(commonParams);
					}

					holder.activeIcon.setMinimumWidth(Utils.getPercentageWidth(context, 5));
					holder.activeIcon.setText("");
					setDrawableIconAndAnimate(holder.activeIcon);
					holder.activeIcon.setVisibility(View.VISIBLE);
				}

				else {

					// For an item that is neither draft-active nor pending deletion, the active
					// icon keeps the visibility set above.
					RelativeLayout.LayoutParams commonParams;

					holder.activeIcon.clearAnimation();

					// if the property is new.
					if (!items.get(position).getSearchIndex().equals("-1") && items.get(position).getProperty_id() == null) {
						// A local item, meaning a search index other than "-1" and no remote
						// property id, is forced to show a "new" chip in the available colours.
						// The chip sits left of the visible sync indicator, or at the parent's
						// right when neither indicator is visible.
						if (holder.errorTxtIcon.getVisibility() == View.VISIBLE
								|| holder.progressBar.getVisibility() == View.VISIBLE) {
							if (holder.errorTxtIcon.getVisibility() == View.VISIBLE) {
								commonParams = getLayoutParams(0, holder.errorTxtIcon.getId());
								commonParams.setMargins(holder.errorTxtIcon.getPaddingLeft(), 0,
										holder.errorTxtIcon.getPaddingRight(), 0);
								holder.txtStatus.setLayoutParams(commonParams);
							} else if (holder.progressBar.getVisibility() == View.VISIBLE) {
								commonParams = getLayoutParams(0, holder.progressBar.getId());
								commonParams.setMargins(holder.progressBar.getPaddingLeft(), 0,
										holder.progressBar.getPaddingRight(), 0);
								holder.txtStatus.setLayoutParams(commonParams);

							}
						} else {

							commonParams = getLayoutParams(-1, -1);
							commonParams.setMargins(holder.txtStatus.getPaddingLeft(), 0, holder.txtStatus.getPaddingRight(),
									0);
							holder.txtStatus.setLayoutParams(commonParams);
						}

						holder.txtStatus.setVisibility(View.VISIBLE);
						setTagDesign(context, holder.txtStatus, "@txt_new", themeObject.getAvailableBackgroundColor(),
								themeObject.getAvailableTextColor());

					}

				}

			} else {
				holder.activeIcon.setVisibility(View.INVISIBLE);
			}

			// A menu button left from the previous bind is found by its id 232, detached, and
			// cleared from the holder. In edit mode the branch below then builds a new one bound
			// to this position and row.
			if (holder.parentOfAll.findViewById(232) != null) {
				holder.parentOfAll.removeView(holder.menuIcon);
				holder.menuIcon = null;
			}

			// Fully editable rows get the default-themed menu button. In partially editable rows
			// the theme element depends on two facts. A draft-active rejected item gets
			// WithoutHot, and any other draft-active item gets AlternateTheme. A rejected item
			// that is not draft-active gets WithoutHotAndUpload, and the rest get
			// AlternateThemeHot.
			if (screenObjectSetting.isToEdit()) {

				if (!screenObjectSetting.isPartiallyEditable()) {
					/**
					 * show custom layout and update it against item position and custom layout
					 * object.
					 */
					if (holder.menuIcon != null && !holder.menuIcon.IsViewInitatilized()) {
						holder.menuIcon = new CustomFloatingActionButton(context, this, position, convertView);
						holder.menuIcon.setId(232);
					} else if (holder.menuIcon == null) {
						holder.menuIcon = new CustomFloatingActionButton(context, this, position, convertView);
						holder.menuIcon.setId(232);
					} else if (items.get(position).getSyncStatus() == PropertyApiRequestController.IsRequestCompleted) {
						holder.menuIcon = new CustomFloatingActionButton(context, this, position, convertView);
						holder.menuIcon.setId(232);
					}

				} else {
					if (holder.menuIcon != null && !holder.menuIcon.IsViewInitatilized()) {

						if (items.get(position).isActivePropertyInDrafts()) {

							if (items.get(position).getStatus() != null &&
									items.get(position).getStatus()
									.equalsIgnoreCase(context.getString(R.string.txt_status_rejected)))
								holder.menuIcon = new CustomFloatingActionButton(context, this, position,
										DataManager
												.getInstance(context)
												.getAppConfigurations()
												.getTheme()
												.getElementbyName(
														"CustomFloatingActionButtonAlternateThemeWithoutHot"),
										convertView);
							else
								holder.menuIcon = new CustomFloatingActionButton(context, this, position,
										DataManager.getInstance(context).getAppConfigurations().getTheme()
												.getElementbyName("CustomFloatingActionButtonAlternateTheme"),
										convertView);

							holder.menuIcon.setId(232);

						} else {

							if (items.get(position).getStatus() != null &&
									items.get(position).getStatus()
									.equalsIgnoreCase(context.getString(R.string.txt_status_rejected)))
								holder.menuIcon = new CustomFloatingActionButton(context, this, position,
										DataManager
												.getInstance(context)
												.getAppConfigurations()
												.getTheme()
												.getElementbyName(
														"CustomFloatingActionButtonAlternateThemeWithoutHotAndUpload"),
										convertView);
							else
								holder.menuIcon = new CustomFloatingActionButton(context, this, position,
										DataManager
												.getInstance(context)
												.getAppConfigurations()
												.getTheme()
												.getElementbyName("CustomFloatingActionButtonAlternateThemeHot"),
										convertView);
							holder.menuIcon.setId(232);

						}

					} else if (holder.menuIcon == null) {
						if (items.get(position).isActivePropertyInDrafts()) {
							if (items.get(position).getStatus() != null &&
									items.get(position).getStatus()
									.equalsIgnoreCase(context.getString(R.string.txt_status_rejected)))
								holder.menuIcon = new CustomFloatingActionButton(context, this, position,
										DataManager
												.getInstance(context)
												.getAppConfigurations()
												.getTheme()
												.getElementbyName(
														"CustomFloatingActionButtonAlternateThemeWithoutHot"),
										convertView);
							else
								holder.menuIcon = new CustomFloatingActionButton(context, this, position,
										DataManager.getInstance(context).getAppConfigurations().getTheme()
												.getElementbyName("CustomFloatingActionButtonAlternateTheme"),
										convertView);
							holder.menuIcon.setId(232);
						}

						else {
							if (items.get(position).getStatus() != null
									&& items.get(position).getStatus()
											.equalsIgnoreCase(context.getString(R.string.txt_status_rejected)))
								holder.menuIcon = new CustomFloatingActionButton(context, this, position,
										DataManager
												.getInstance(context)
												.getAppConfigurations()
												.getTheme()
												.getElementbyName(
														"CustomFloatingActionButtonAlternateThemeWithoutHotAndUpload"),
										convertView);
							else
								holder.menuIcon = new CustomFloatingActionButton(context, this, position,
										DataManager.getInstance(context).getAppConfigurations().getTheme()
												.getElementbyName("CustomFloatingActionButtonAlternateThemeHot"),
										convertView);
							holder.menuIcon.setId(232);
						}
					}

					else if (items.get(position).getSyncStatus() == PropertyApiRequestController.IsRequestCompleted) {
						if (items.get(position).isActivePropertyInDrafts()) {
							if (items.get(position).getStatus() != null &&
									items.get(position).getStatus()
									.equalsIgnoreCase(context.getString(R.string.txt_status_rejected))) {

								holder.menuIcon = new CustomFloatingActionButton(context, this, position,
										DataManager
												.getInstance(context)
												.getAppConfigurations()
												.getTheme()
												.getElementbyName(
														"CustomFloatingActionButtonAlternateThemeWithoutHot"),
										convertView);
							} else {

								holder.menuIcon = new CustomFloatingActionButton(context, this, position,
										DataManager.getInstance(context).getAppConfigurations().getTheme()
												.getElementbyName("CustomFloatingActionButtonAlternateTheme"),
										convertView);
							}
							holder.menuIcon.setId(232);
						} else {
							if (items.get(position).getStatus() != null
									&& items.get(position).getStatus()
											.equalsIgnoreCase(context.getString(R.string.txt_status_rejected))) {

								holder.menuIcon = new CustomFloatingActionButton(context, this, position,
										DataManager
												.getInstance(context)
												.getAppConfigurations()
												.getTheme()
												.getElementbyName(
														"CustomFloatingActionButtonAlternateThemeWithoutHotAndUpload"),
										convertView);
							} else {

								holder.menuIcon = new CustomFloatingActionButton(context, this, position,
										DataManager.getInstance(context).getAppConfigurations().getTheme()
												.getElementbyName("CustomFloatingActionButtonAlternateThemeHot"),
										convertView);
							}
							holder.menuIcon.setId(232);
						}
					}

				}

				/** Add over existing view **/
				if (holder.menuIcon != null) {
					// Only an initialized button is attached; any view already carrying id 232 is
					// removed first, so the row holds one menu. A "hot" package switches the
					// button's hot entry to its active colour.
					if (holder.menuIcon.IsViewInitatilized()) {
						holder.parentOfAll.removeView(holder.parentOfAll.findViewById(232));
						holder.parentOfAll.addView(holder.menuIcon);
						if (items.get(position).getPacakge() != null
								&& items.get(position).getPacakge().equalsIgnoreCase("hot")) {
							holder.menuIcon.setColorUpAgainstId("@hot");
						}

						// A final copy is needed for the anonymous Runnable. The post runs after
						// the current layout pass, when the root's measured size is known, and
						// sizes the menu to cover the whole row.
						final ViewHolder finalHolder = holder;
						/** Updates custom layout against post request. */
						holder.parentOfAll.post(new Runnable() {

							@Override
							public void run() {
								finalHolder.menuIcon.setLayoutParams(new RelativeLayout.LayoutParams(finalHolder.parentOfAll
										.getMeasuredWidth(), finalHolder.parentOfAll.getMeasuredHeight()));
							}
						});
					}
				}
			} else {
				// Outside edit mode an existing menu button is only hidden; it stays in the
				// hierarchy.
				if (holder.menuIcon != null) {
					holder.menuIcon.setVisibility(View.INVISIBLE);
				}
			}

			/**
			 * favorite icon click listener for # position.
			 */
			if (holder.txtFavIcon != null) {
				// The listener reads the position from the view's tag at click time rather than
				// capturing it. Because the tag is reset on every bind, a recycled row reports its
				// current position.
				holder.txtFavIcon.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						if (listener != null) {
							listener.onInsideItemClickListener(v, "@favorite", (Integer) v.getTag(R.id._position));
						}
					}
				});
			}

			/**
			 * verified label click listener for # position.
			 */
			if (holder.txtVerified != null) {
				// Same pattern as the favourite icon, but the position is stored under the
				// R.id._verified tag key.
				holder.txtVerified.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						if (listener != null) {
							listener.onInsideItemClickListener(v, "@txtVerified", (Integer) v.getTag(R.id._verified));
						}
					}
				});
			}
			// Title, address, area, beds and baths are limited to one line with an end ellipsis on
			// every bind. Baths gets no max-lines call here but is single-line from drawView.
			holder.txtPrice.setEllipsize(TextUtils.TruncateAt.END);
			holder.txtTitle.setEllipsize(TextUtils.TruncateAt.END);
			holder.txtAddress.setEllipsize(TextUtils.TruncateAt.END);
			holder.txtArea.setEllipsize(TextUtils.TruncateAt.END);
			holder.txtBeds.setEllipsize(TextUtils.TruncateAt.END);
			holder.txtBaths.setEllipsize(TextUtils.TruncateAt.END);

			holder.txtPrice.setMaxLines(1);
			holder.txtTitle.setMaxLines(1);
			holder.txtAddress.setMaxLines(1);
			holder.txtArea.setMaxLines(1);
			holder.txtBeds.setMaxLines(1);

			// These tags are what the click listeners above read. They must be refreshed on each
			// bind because rows are recycled across positions.
			holder.txtFavIcon.setTag(R.id._position, position);
			// Sets tag against verified buttton 
			holder.txtVerified.setTag(R.id._verified, position);

			// Fade-in applies only to deal-of-the-week rows scrolled into view at a new maximum
			// position. For example, after rows 0 to 5 are seen, lastPosition is 5, so revisiting
			// row 3 does not animate.
			if (items.get(position).isDealOfTheWeek()) {
				if (position > lastPosition) {
					AnimationUtils.animateView(context, R.anim.anim_fade_in, convertView, 0);
					lastPosition = position;
				}
			}
 
			// A visited property gets the theme's seen background when that setting is on.
			// Otherwise 0, a fully transparent colour, removes any tint left from a previous item.
			if (visitedPropertiesController.isPropertyVisited(items.get(position).getProperty_id())
					&& screenObjectSetting.isShowVisitedProperty()) {
				convertView.setBackgroundColor(Color.parseColor(themeObject.getSeenBackgroundColor()));

			} else {
				convertView.setBackgroundColor(0);
			}
		} catch (Exception e) {
			// Any exception during binding is logged, and both the memory and disk image caches
			// are wiped. The row view is still returned, possibly only partly bound.
			e.printStackTrace();
			ImageLoader.getInstance().clearMemoryCache();
			ImageLoader.getInstance().clearDiskCache();
		}

		return convertView;

	}

	/**
	 * Sets the localized text for txtKey and a rounded background with a 3 dp radius in bgColor.
	 * Both colour strings go through Color.parseColor, which throws IllegalArgumentException on an
	 * unparseable value.
	 */
	private void setTagDesign(Context context, TextView textView, String txtKey, String bgColor, String textColor) {

		textView.setText(Utils.convertToLanguage(txtKey, context));
		Utils.setBorderRadius(textView, Color.parseColor(bgColor), 0, Utils.convertDpToPixel(3, context), 0);
		textView.setTextColor(Color.parseColor(textColor));

	}

	/**
	 * Unlike setTagDesign, this uses a flat background colour and leaves the text colour as
	 * drawView set it. The caller chooses the visibility; 0 makes the tag visible.
	 */
	private void setPackageDesign(Context context, TextView textView, String txtKey, String bgColor, int visibility) {

		textView.setText(Utils.convertToLanguage(txtKey, context));
		textView.setBackgroundColor(Color.parseColor(bgColor));
		textView.setVisibility(visibility);

	}

	/**
	 * returns the draw of view for given context
	 * 
	 * @param context
	 * @return
	 */
	private ViewHolder drawView(Context context) {

		// Builds one row and returns its holder. The root RelativeLayout holds a horizontal
		// container with the image cell (30% of screen width) and the text column (68%), plus an
		// optional menu overlay. It also sets themeObject and isToShowBaths, which getView and the
		// refresh methods read afterwards.
		LinearLayout.LayoutParams txtPackageParams = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT,
				LayoutParams.WRAP_CONTENT);
		android.widget.LinearLayout.LayoutParams viewHorizontalContainerParams = new LinearLayout.LayoutParams(
				LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, 1);
		LinearLayout.LayoutParams txtTitleParams = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT,
				LayoutParams.WRAP_CONTENT, 1);
		android.widget.LinearLayout.LayoutParams txtAdressParams = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT,
				LayoutParams.WRAP_CONTENT, 1);

		themeObject = extractObject();
		isToShowBaths = screenObjectSetting.isToShowBaths();
		RelativeLayout parentLayout = new RelativeLayout(context);
		LinearLayout viewParentContainer = new LinearLayout(context);
		viewParentContainer.setOrientation(LinearLayout.HORIZONTAL);
		viewParentContainer.setGravity(Gravity.CENTER_VERTICAL);
		viewParentContainer.setPadding(Utils.convertDpToPixel(5, context),
				Utils.convertDpToPixel(5, context), Utils.convertDpToPixel(5, context),
				Utils.convertDpToPixel(5, context));
		parentLayout.addView(viewParentContainer);

		CustomFloatingActionButton menuIcon = null;
		// In edit mode an unbound placeholder button with id 232 is added. getView replaces it, or
		// removes it while it is uninitialized.
		if (screenObjectSetting.isToEdit()) {
			menuIcon = new CustomFloatingActionButton(context, null);
			parentLayout.addView(menuIcon);
			menuIcon.setId(232);
		}

		LinearLayout viewVerticalContainer = new LinearLayout(context);
		viewVerticalContainer.setOrientation(LinearLayout.VERTICAL);
		viewVerticalContainer.setGravity(Gravity.CENTER_VERTICAL);
		// Widths come from Utils.getPercentageWidth, so the row scales with the screen width
		// rather than with its parent.
		viewVerticalContainer
				.setLayoutParams(new LinearLayout.LayoutParams(Utils.getPercentageWidth(context, 68), LayoutParams.WRAP_CONTENT));

		RelativeLayout viewFirstRow = new RelativeLayout(context);
		viewFirstRow.setLayoutParams(new ViewGroup.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
		viewFirstRow.setGravity(Gravity.CENTER_VERTICAL);

		LinearLayout viewImageContainer = new LinearLayout(context);
		viewImageContainer.setLayoutParams(new LinearLayout.LayoutParams(Utils.getPercentageWidth(context, 30),
				LinearLayout.LayoutParams.MATCH_PARENT));
		viewImageContainer.setGravity(Gravity.CENTER);

		RelativeLayout viewImageHolder = new RelativeLayout(context);
		viewImageHolder.setLayoutParams(new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT,
				LayoutParams.MATCH_PARENT));
		// The tag identifies the image holder for lookups by tag; the thumbnail, the count badges
		// and the overlays are its children.
		viewImageHolder.setTag("imageHolder");
		viewImageContainer.addView(viewImageHolder);

		LinearLayout viewHorizontalContiner = new LinearLayout(context);
		viewHorizontalContiner.setOrientation(LinearLayout.HORIZONTAL);
		viewHorizontalContiner.setLayoutParams(viewHorizontalContainerParams);
		viewHorizontalContiner.setGravity(Gravity.CENTER_VERTICAL);

		RelativeLayout.LayoutParams wrapWrapParams = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT,
				LayoutParams.WRAP_CONTENT);

		LinearLayout.LayoutParams matchMatchParams = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT,
				LayoutParams.MATCH_PARENT);

		LinearLayout.LayoutParams videoParams = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT,
				LayoutParams.WRAP_CONTENT);

		RelativeLayout.LayoutParams priceParams = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT,
				LayoutParams.WRAP_CONTENT);

		videoParams.setMargins(1, 0, 1, 0);
		ImageView imageThumbnail = new ImageView(context);
		imageThumbnail.setScaleType(ImageView.ScaleType.CENTER_CROP);

		imageThumbnail.setLayoutParams(matchMatchParams);
		// Small fixed ids let RelativeLayout rules refer to the thumbnail: the count container is
		// aligned to its bottom and to its right edge, or to its left edge in right-to-left
		// languages.
		imageThumbnail.setId(1);
		TextView txtPurpose = new TextView(context);

		txtPurpose.setPadding(Utils.convertDpToPixel(3, context), Utils.convertDpToPixel(2, context),
				Utils.convertDpToPixel(3, context), Utils.convertDpToPixel(2, context));
		txtPurpose.setTextColor(Color.parseColor(DataManager.getInstance(context).getAppConfigurations().getTheme()
				.getColor()));

		txtPurpose.setBackgroundColor(Color.parseColor(DataManager.getInstance(context).getAppConfigurations().getTheme()
				.getColor5()));
		txtPurpose.setGravity(Gravity.CENTER);
		txtPurpose.setVisibility(View.GONE);
		txtPurpose.setTextSize(themeObject.getTextSize4(context));
		txtPurpose.setTypeface(DataManager.getInstance(context).getFont(themeObject.getElementFont()));

		TextView imageCount = new TextView(context);
		imageCount.setMinHeight(30);
		imageCount.setMinWidth(30);

		imageCount.setTextSize(themeObject.getIconSize(context) - 1);
		imageCount.setTextColor(Color.parseColor(DataManager.getInstance(context).getAppConfigurations().getTheme()
				.getBackgound()));
		imageCount.setPadding(Utils.convertDpToPixel(3, context), Utils.convertDpToPixel(1, context),
				Utils.convertDpToPixel(3, context), Utils.convertDpToPixel(1, context));
		imageCount.setBackgroundColor(Color.parseColor(DataManager.getInstance(context).getAppConfigurations().getTheme()
				.getColor11()));
		imageCount.setGravity(Gravity.CENTER);
		imageCount.setId(2);

		TextView videoCount = new TextView(context);

		videoCount.setMinHeight(30);
		videoCount.setMinWidth(30);
		videoCount.setLayoutParams(videoParams);

		videoCount.setTextSize(themeObject.getIconSize(context) - 1);
		videoCount.setTextColor(Color.parseColor(DataManager.getInstance(context).getAppConfigurations().getTheme()
				.getBackgound()));
		videoCount.setPadding(Utils.convertDpToPixel(3, context), Utils.convertDpToPixel(1, context),
				Utils.convertDpToPixel(3, context), Utils.convertDpToPixel(1, context));
		videoCount.setBackgroundColor(Color.parseColor(DataManager.getInstance(context).getAppConfigurations().getTheme()
				.getColor11()));
		videoCount.setGravity(Gravity.CENTER);
		videoCount.setId(3);
		wrapWrapParams.addRule(RelativeLayout.ALIGN_BOTTOM, imageThumbnail.getId());

		if (DataManager.getInstance(context).isRightToLeftLanguage()) {
			wrapWrapParams.addRule(RelativeLayout.ALIGN_LEFT, imageThumbnail.getId());
		} else {
			wrapWrapParams.addRule(RelativeLayout.ALIGN_RIGHT, imageThumbnail.getId());
		}

		LinearLayout viewCountContainer = new LinearLayout(context);
		viewCountContainer.setOrientation(LinearLayout.HORIZONTAL);
		viewCountContainer.setLayoutParams(wrapWrapParams);

		// Theme paddings are converted from dp to pixels once and reused. The halves become icon
		// margins, and the doubled halves become the verified label's margins. For example, if the
		// conversion returns 21 px, integer division gives a half of 10 px.
		int paddingLeft = Utils.convertDpToPixel(themeObject.getPaddingLeft(), context);
		int paddingTop = Utils.convertDpToPixel(themeObject.getPaddingTop(), context);
		int paddingRight = Utils.convertDpToPixel(themeObject.getPaddingRight(), context);
		int paddingBottom = Utils.convertDpToPixel(themeObject.getPaddingBottom(), context);

		int paddingLeftHalf = paddingLeft / 2;
		int paddingTopHalf = paddingTop / 2;
		int paddingRightHalf = paddingRight / 2;
		int paddingBottomHalf = paddingBottom / 2;

		TextView txtPrice = new TextView(context);
		txtPrice.setIncludeFontPadding(false);
		txtPrice.setSingleLine(true);
		txtPrice.setEllipsize(TextUtils.TruncateAt.END);
		txtPrice.setLayoutParams(priceParams);

		TextView txtTitle = new TextView(context);
		txtTitle.setIncludeFontPadding(false);
		txtTitle.setLayoutParams(txtTitleParams);

		TextView txtAddress = new TextView(context);
		txtAddress.setIncludeFontPadding(false);

		txtAddress.setTextSize(themeObject.getTextSize2(context));
		txtAddress.setTextColor(Color.parseColor(themeObject.getTextColor2()));
		txtAddress.setLayoutParams(txtAdressParams);

		TextView txtStatus = new TextView(context);
		txtStatus.setTextSize(themeObject.getTextSize3(context) - 1);
		txtStatus.setSingleLine(true);
		txtStatus.setEllipsize(TextUtils.TruncateAt.END);

		txtStatus.setPadding(Utils.convertDpToPixel(3, context), Utils.convertDpToPixel(1, context),
				Utils.convertDpToPixel(3, context), Utils.convertDpToPixel(1, context));
		txtStatus.setTypeface(DataManager.getInstance(context).getFont(themeObject.getElementFont()));
		txtStatus.setGravity(Gravity.CENTER);
		// The status chip starts pinned to the parent's right with the theme's left and right
		// padding as margins. Its id 1001 is what other views are placed left of, and what
		// onClickListener looks up.
		RelativeLayout.LayoutParams commonParams = getLayoutParams(-1, -1);
		commonParams.setMargins(paddingLeft, 0, paddingRight, 0);
		txtStatus.setLayoutParams(commonParams);
		txtStatus.setVisibility(View.GONE);
		txtStatus.setId(1001);

		TextView txtDateAdded = new TextView(context);
		txtDateAdded.setIncludeFontPadding(false);
		txtDateAdded.setTextSize(themeObject.getTextSize2(context));
		txtDateAdded.setTextColor(Color.parseColor(themeObject.getTextColor5()));
		txtDateAdded.setPadding(0, paddingTop, 0, paddingBottom);
		txtDateAdded.setLayoutParams(getLayoutParams(-2, -1));
		txtDateAdded.setTypeface(DataManager.getInstance(context).getFont(themeObject.getElementFont()));

		// The agency tag has fixed text, and getView only toggles its container's visibility.
		TagViewContainer tagView = new TagViewContainer(context);
		tagView.setTagText("Titanium Agency");

		LinearLayout agencyViewContainer = new LinearLayout(context);
		agencyViewContainer.setLayoutParams(new ViewGroup.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
		agencyViewContainer.setGravity(Gravity.CENTER_VERTICAL);
		agencyViewContainer.addView(tagView);
		// The earlier ViewGroup params are replaced because the container's parent is a
		// RelativeLayout. With these, it is vertically centred and pinned to the right.
		agencyViewContainer.setLayoutParams(getLayoutParams(-1, -1));

		RelativeLayout dateAndAgencyViewContainer = new RelativeLayout(context);
		dateAndAgencyViewContainer.setLayoutParams(new ViewGroup.LayoutParams(Utils.getPercentageWidth(context, 65),
				LayoutParams.WRAP_CONTENT));
		dateAndAgencyViewContainer.addView(txtDateAdded);
		dateAndAgencyViewContainer.addView(agencyViewContainer);

		// The favourite icon uses the header's favourites glyph in the theme font, pinned to the
		// parent's right with half margins. Id 911 lets the verified label be placed left of it.
		TextView txtFavIcon = new TextView(context);
		txtFavIcon.setTextSize(DataManager.getInstance(context).getAppConfigurations().getTheme().getIconFavSize());
		txtFavIcon.setText(DataManager.getInstance(context).getAppConfigurations().getTheme().getHeader()
				.getFavrotiesButtonText());
		txtFavIcon.setTextColor(Color.parseColor(themeObject.getTextColor5()));
		txtFavIcon.setTypeface(DataManager.getInstance(context).getFont(
				DataManager.getInstance(context).getAppConfigurations().getTheme().getFontFile()));
		txtFavIcon.setGravity(Gravity.CENTER);
		commonParams = getLayoutParams(-1, -1);

		commonParams.setMargins(paddingLeftHalf, 0, paddingRightHalf, 0);
		txtFavIcon.setLayoutParams(commonParams);
		txtFavIcon.setVisibility(View.GONE);
		txtFavIcon.setId(911);

		// This view becomes holder.activeIcon, and upperRowIcon2 becomes errorTxtIcon. Their text
		// sizes are the favourite icon size minus 8 and minus 5. Ids 1010 and 1011 let
		// onClickListener and the layout rules find them.
		TextView upperRowIcon = new TextView(context);

		upperRowIcon.setTextSize(DataManager.getInstance(context).getAppConfigurations().getTheme().getIconFavSize() - 8);
		upperRowIcon.setText(DataManager.getInstance(context).getAppConfigurations().getTheme().getHeader()
				.getFavrotiesButtonText());
		upperRowIcon.setTypeface(DataManager.getInstance(context).getFont(
				DataManager.getInstance(context).getAppConfigurations().getTheme().getFontFile()));
		upperRowIcon.setGravity(Gravity.CENTER);
		upperRowIcon.setVisibility(View.GONE);
		upperRowIcon.setId(1010);

		TextView upperRowIcon2 = new TextView(context);

		upperRowIcon2.setTextSize(DataManager.getInstance(context).getAppConfigurations().getTheme().getIconFavSize() - 5);
		upperRowIcon2.setText(DataManager.getInstance(context).getAppConfigurations().getTheme().getHeader()
				.getFavrotiesButtonText());
		upperRowIcon2.setTypeface(DataManager.getInstance(context).getFont(
				DataManager.getInstance(context).getAppConfigurations().getTheme().getFontFile()));
		upperRowIcon2.setGravity(Gravity.CENTER);
		upperRowIcon2.setVisibility(View.GONE);
		upperRowIcon2.setId(1011);

		// The spinner's id 1005 is looked up by onClickListener, and the status-layout code places
		// views left of it.
		ProgressBar progressBar = new ProgressBar(context);
		progressBar.setId(1005);

		ThemeElementObject customFloatingThemeObject = DataManager.getInstance(context).getAppConfigurations().getTheme()
				.getElementbyName("CustomFloatingActionButton");

		// All three styling steps need the CustomFloatingActionButton theme element; without it
		// the icon keeps the favourites glyph set above.
		if (customFloatingThemeObject != null) {
			upperRowIcon.setText(customFloatingThemeObject.getIconList()[1]);
		}
		if (customFloatingThemeObject != null) {
			upperRowIcon.setTextColor(Color.parseColor(customFloatingThemeObject.getTextColor()));
		}

		if (customFloatingThemeObject != null) {
			Utils.setBorderRadius(upperRowIcon, 0, Color.parseColor(customFloatingThemeObject.getTextColor()), 10, 0);
		}
		upperRowIcon.setPadding(Utils.convertDpToPixel(5, context), Utils.convertDpToPixel(5, context),
				Utils.convertDpToPixel(5, context), Utils.convertDpToPixel(5, context));

		TextView txtPackage = new TextView(context);
		txtPackage.setTypeface(DataManager.getInstance(context).getFont(themeObject.getElementFont()));
		txtPackage.setTextColor(Color.parseColor(themeObject.getTextColor3()));
		txtPackage.setPadding(Utils.convertDpToPixel(3, context), Utils.convertDpToPixel(2, context),
				Utils.convertDpToPixel(3, context), Utils.convertDpToPixel(2, context));
		txtPackage.setTextSize(themeObject.getTextSize4(context));
		txtPackage.setBackgroundColor(Color.parseColor(themeObject.getTextColor4()));
		txtPackage.setGravity(Gravity.CENTER);
		txtPackage.setVisibility(View.GONE);

		// Text verified properties
		TextView txtVerified = new TextView(context);
		txtVerified.setGravity(Gravity.CENTER);
		txtVerified.setSingleLine(true);
		txtVerified.setTypeface(DataManager.getInstance(context).getFont(themeObject.getElementFont()));
		txtVerified.setTextSize(themeObject.getTextSize3(context) - 2);
		txtVerified.setTextColor(Color.parseColor(themeObject.getTextColor3()));
		Utils.setBorderRadius(txtVerified, Color.parseColor(themeObject.getBackgroundColor()), 0,
				Utils.convertDpToPixel(3, context), 0);
		txtVerified.setId(921);

		// With the active icon shown, the spinner is 20 dp and sits left of the active icon, which
		// sits left of the chip. The verified label is pinned right with doubled half margins.
		// Otherwise the verified label sits left of the favourite icon and the spinner is only 10
		// dp.
		if (screenObjectSetting.isShowActive()) {
			commonParams = getLayoutParams(0, upperRowIcon.getId());
			commonParams.height = Utils.convertDpToPixel(20, context);
			commonParams.width = Utils.convertDpToPixel(20, context);
			progressBar.setLayoutParams(commonParams);

			commonParams = getLayoutParams(0, txtStatus.getId());
			commonParams.setMargins(paddingLeftHalf, 0, paddingRightHalf, 0);

			upperRowIcon.setLayoutParams(commonParams);

			commonParams = getLayoutParams(-1, -1);
			commonParams.setMargins(paddingLeftHalf * 2, 0, paddingRightHalf * 2, 0);
			txtVerified.setPadding(Utils.convertDpToPixel(2, context), Utils.convertDpToPixel(3, context),
					Utils.convertDpToPixel(2, context), Utils.convertDpToPixel(3, context));
			txtVerified.setLayoutParams(commonParams);
			txtVerified.setVisibility(View.GONE);

		} else {

			txtVerified.setPadding(Utils.convertDpToPixel(2, context), Utils.convertDpToPixel(3, context),
					Utils.convertDpToPixel(2, context), Utils.convertDpToPixel(3, context));

			commonParams = getLayoutParams(0, txtFavIcon.getId());
			txtVerified.setLayoutParams(commonParams);

			commonParams = getLayoutParams(0, txtStatus.getId());
			commonParams.setMargins(paddingLeftHalf, 0, paddingRightHalf, 0);
			upperRowIcon.setLayoutParams(commonParams);

			txtVerified.setVisibility(View.GONE);

			commonParams = getLayoutParams(0, upperRowIcon.getId());
			commonParams.height = Utils.convertDpToPixel(10, context);
			commonParams.width = Utils.convertDpToPixel(10, context);
			progressBar.setLayoutParams(commonParams);
		}

		LinearLayout packageViewContainer = new LinearLayout(context);
		packageViewContainer.setLayoutParams(txtPackageParams);
		packageViewContainer.setOrientation(LinearLayout.HORIZONTAL);
		packageViewContainer.addView(txtPackage);

		// Beds, area and baths each get a third of 65% of the screen width. For example, if
		// getPercentageWidth returns 702 px, each cell is 234 px wide.
		int areaBedsBathWidth = Utils.getPercentageWidth(context, 65) / 3;
		TextView txtArea = getBedsBathsAreaView(context, areaBedsBathWidth);
		txtArea.setIncludeFontPadding(false);

		txtArea.setSingleLine(true);
		txtArea.setVisibility(View.GONE);
		txtArea.setTextSize(themeObject.getTextSize3(context));
		txtArea.setTextColor(Color.parseColor(themeObject.getTextColor()));

		TextView txtBeds = getBedsBathsAreaView(context, areaBedsBathWidth);
		txtBeds.setIncludeFontPadding(false);
		txtBeds.setSingleLine(true);
		txtBeds.setVisibility(View.GONE);
		txtBeds.setTextSize(themeObject.getTextSize3(context));
		txtBeds.setTextColor(Color.parseColor(themeObject.getTextColor()));

		TextView txtBaths = getBedsBathsAreaView(context, areaBedsBathWidth);
		txtBaths.setIncludeFontPadding(false);
		txtBaths.setSingleLine(true);
		txtBaths.setVisibility(View.GONE);
		txtBaths.setTextSize(themeObject.getTextSize3(context));
		txtBaths.setTextColor(Color.parseColor(themeObject.getTextColor()));

		// Cell order is beds, then area, then baths. Baths is attached only if enabled when the
		// row is drawn, so a row drawn without it cannot show baths later.
		viewHorizontalContiner.addView(txtBeds);
		viewHorizontalContiner.addView(txtArea);

		viewHorizontalContiner.setGravity(Gravity.CENTER_VERTICAL);

		if (isToShowBaths) {
			viewHorizontalContiner.addView(txtBaths);
		}

		// In a RelativeLayout, later children draw above earlier ones, so the favourite icon and
		// the verified label draw on top of the chip and the spinner where they overlap.
		viewFirstRow.addView(txtPrice);
		viewFirstRow.addView(txtStatus);
		viewFirstRow.addView(progressBar);
		viewFirstRow.addView(upperRowIcon2);
		viewFirstRow.addView(upperRowIcon);
		viewFirstRow.addView(txtVerified);
		viewFirstRow.addView(txtFavIcon);

		// These are starting visibilities only. The status chip wins over favourite and verified
		// here, and getView later sets each of these views from the item.
		if (screenObjectSetting.isShowStatus()) {
			txtStatus.setVisibility(View.VISIBLE);
		} else if (screenObjectSetting.isShowFavorite() && screenObjectSetting.isShowVerified()) {
			txtFavIcon.setVisibility(View.VISIBLE);
			txtVerified.setVisibility(View.VISIBLE);

		} else if (screenObjectSetting.isShowFavorite()) {
			txtFavIcon.setVisibility(View.VISIBLE);
		}

		viewCountContainer.addView(videoCount);
		viewCountContainer.addView(imageCount);
		viewVerticalContainer.addView(viewFirstRow);
		viewVerticalContainer.addView(txtAddress);
		viewVerticalContainer.addView(txtTitle);
		viewVerticalContainer.addView(dateAndAgencyViewContainer);

		viewVerticalContainer.addView(viewHorizontalContiner);
		viewVerticalContainer.setPadding(paddingLeft * 2, 0, 0, 0);
		viewImageHolder.addView(imageThumbnail);
		viewImageHolder.addView(viewCountContainer);
		viewImageHolder.addView(txtPurpose);
		viewParentContainer.addView(viewImageContainer);
		viewParentContainer.addView(viewVerticalContainer);

		// The stamp and package overlays are added after the thumbnail so they draw on top of it.
		if (screenObjectSetting.isShowStamp()) {
			viewImageHolder.addView(drawStatusView(context));
		}
		if (screenObjectSetting.isShowPackage()) {
			viewImageHolder.addView(packageViewContainer);
		}

		// For right-to-left languages the whole row is mirrored with scaleX -1. Each text view,
		// the count badges and the image container are mirrored back so that their content reads
		// normally while the layout order flips.
		if (DataManager.getInstance(context).isRightToLeftLanguage()) {
			viewParentContainer.setScaleX(-1);
			viewCountContainer.setScaleX(-1);
			agencyViewContainer.setScaleX(-1);
			videoCount.setScaleX(-1);
			imageCount.setScaleX(-1);
			txtTitle.setScaleX(-1);
			txtAddress.setScaleX(-1);
			txtBeds.setScaleX(-1);
			txtBaths.setScaleX(-1);
			txtArea.setScaleX(-1);
			txtPrice.setScaleX(-1);
			txtStatus.setScaleX(-1);
			txtVerified.setScaleX(-1);
			txtFavIcon.setScaleX(-1);
			txtDateAdded.setScaleX(-1);
			viewImageContainer.setScaleX(-1); 
			txtAddress.setGravity(Gravity.RIGHT);
			txtTitle.setGravity(Gravity.RIGHT);
			packageViewContainer.setGravity(Gravity.RIGHT);

		} else {
			// Left-to-right rows get the theme's vertical padding on the text lines; right-to-left
			// rows skip this.
			txtAddress.setGravity(Gravity.LEFT);
			txtTitle.setGravity(Gravity.LEFT);

			txtPrice.setPadding(0, paddingTop, 0, paddingBottom);
			txtTitle.setPadding(0, paddingTop, 0, paddingBottom);
			txtAddress.setPadding(0, paddingTop, 0, paddingBottom);
			viewHorizontalContiner.setPadding(0, paddingTop, 0, paddingBottom);

		}

		txtPrice.setTypeface(DataManager.getInstance(context).getFont(themeObject.getElementFont()));
		txtTitle.setTypeface(DataManager.getInstance(context).getFont(themeObject.getElementFont()));
		imageCount.setTypeface(DataManager.getInstance(context).getFont(themeObject.getElementFont3()));
		videoCount.setTypeface(DataManager.getInstance(context).getFont(themeObject.getElementFont3()));
		txtArea.setTypeface(DataManager.getInstance(context).getFont(themeObject.getElementFont()));
		txtBaths.setTypeface(DataManager.getInstance(context).getFont(themeObject.getElementFont()));
		txtAddress.setTypeface(DataManager.getInstance(context).getFont(themeObject.getElementFont()));
		txtBeds.setTypeface(DataManager.getInstance(context).getFont(themeObject.getElementFont()));
		viewVerticalContainer.setGravity(Gravity.CENTER_VERTICAL);

		// The count badges get a font-glyph icon on the right side in right-to-left languages and
		// on the left side otherwise, sized from the theme's icon size with 1 dp of padding.
		if (DataManager.getInstance(context).isRightToLeftLanguage()) {
			imageCount.setCompoundDrawablePadding(Utils.convertDpToPixel(1, context));
			videoCount.setCompoundDrawablePadding(Utils.convertDpToPixel(1, context));
			imageCount.setCompoundDrawables(
					null,
					null,
					new FontIconDrawable(DataManager.getInstance(context).getAppConfigurations().getTheme()
							.getParallexImageCountDrawableIcon(), Color.parseColor(DataManager.getInstance(context)
							.getAppConfigurations().getTheme().getParallexImageCountDrawableIconColor()), 0, Utils
							.convertDpToPixel(themeObject.getIconSize(context), context), Utils.convertDpToPixel(1,
							context), false, DataManager.getInstance(context).getFont(
							DataManager.getInstance(context).getAppConfigurations().getTheme().getFontFile()), 0, context),
					null);

			videoCount.setCompoundDrawables(
					null,
					null,
					new FontIconDrawable(DataManager.getInstance(context).getAppConfigurations().getTheme()
							.getParallexVideoCountDrawableIcon(), Color.parseColor(DataManager.getInstance(context)
							.getAppConfigurations().getTheme().getParallexVideoCountDrawableIconColor()), 0, Utils
							.convertDpToPixel(themeObject.getIconSize(context), context), Utils.convertDpToPixel(1,
							context), false, DataManager.getInstance(context).getFont(
							DataManager.getInstance(context).getAppConfigurations().getTheme().getFontFile()), 0, context),
					null);

		} else {
			imageCount.setCompoundDrawables(
					new FontIconDrawable(DataManager.getInstance(context).getAppConfigurations().getTheme()
							.getParallexImageCountDrawableIcon(), Color.parseColor(DataManager.getInstance(context)
							.getAppConfigurations().getTheme().getParallexImageCountDrawableIconColor()), 0, Utils
							.convertDpToPixel(themeObject.getIconSize(context), context), Utils.convertDpToPixel(1,
							context), false, DataManager.getInstance(context).getFont(
							DataManager.getInstance(context).getAppConfigurations().getTheme().getFontFile()), 0, context),
					null, null, null);
			videoCount.setCompoundDrawables(
					new FontIconDrawable(DataManager.getInstance(context).getAppConfigurations().getTheme()
							.getParallexVideoCountDrawableIcon(), Color.parseColor(DataManager.getInstance(context)
							.getAppConfigurations().getTheme().getParallexVideoCountDrawableIconColor()), 0, Utils
							.convertDpToPixel(themeObject.getIconSize(context), context), Utils.convertDpToPixel(1,
							context), false, DataManager.getInstance(context).getFont(
							DataManager.getInstance(context).getAppConfigurations().getTheme().getFontFile()), 0, context),
					null, null, null);
		}

		// Argument order matters: upperRowIcon and upperRowIcon2 fill the activeIcon and
		// errorTxtIcon slots, viewParentContainer becomes mainView, and parentLayout becomes
		// parentOfAll, the row view.
		return new ViewHolder(txtPrice, txtTitle, txtAddress, txtArea, txtBaths, txtBeds, txtFavIcon, txtDateAdded,
				imageCount, videoCount, txtPurpose, viewParentContainer, imageThumbnail, upperRowIcon, upperRowIcon2,
				txtStatus, txtVerified, txtPackage, parentLayout, menuIcon, progressBar, agencyViewContainer);
	}

	/**
	 * Builds wrap/match params centered vertically. Placement: 0 left of, 2 right of, -1 parent right, -2 parent
	 * left.
	 */
	private RelativeLayout.LayoutParams getLayoutParams(int viewPlacement, int alignTo) {
		// Height is MATCH_PARENT, so callers that need the 20 dp or 25 dp icons override width and
		// height after the call. For example, getLayoutParams(0, 1001) places a view left of the
		// status chip. A placement outside the four listed values adds only vertical centring.
		RelativeLayout.LayoutParams commonParams = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT,
				LayoutParams.MATCH_PARENT);
		commonParams.addRule(RelativeLayout.CENTER_VERTICAL);

		if (viewPlacement == 0) {
			commonParams.addRule(RelativeLayout.LEFT_OF, alignTo);
		} else if (viewPlacement == 2) {
			commonParams.addRule(RelativeLayout.RIGHT_OF, alignTo);
		} else if (viewPlacement == -1) {
			commonParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);

		}
		else if (viewPlacement == -2) {
			commonParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);

		}
		return commonParams;
	}

	/**
	 * get bed baths area view.
	 * 
	 * @param context
	 *            the context
	 * @param cellWidth
	 *            the cell width
	 * @return the beds baths area view
	 */
	public TextView getBedsBathsAreaView(Context context, int cellWidth) {
		// The fixed cellWidth is what gives beds, area and baths equal columns.
		TextView txtBathArea = new TextView(context);
		android.widget.LinearLayout.LayoutParams bathsParams = new LinearLayout.LayoutParams(cellWidth,
				LayoutParams.WRAP_CONTENT);
		txtBathArea.setLayoutParams(bathsParams);

		return txtBathArea;
	}

	/**
	 * Draw stamp view.
	 * 
	 * @param context
	 *            the context
	 * @return the relative layout
	 */
	public RelativeLayout drawStatusView(Context context) {

		// Needs a "StampTheme" element in the app theme, since its colours, size and font are read
		// without a null check.
		ThemeElementObject stampTheme = DataManager.getInstance(context).getAppConfigurations().getTheme()
				.getElementbyName("StampTheme");

		ImageView stampView = new ImageView(context);
		stampView.setBackgroundResource(R.drawable.img_status);
		RelativeLayout.LayoutParams stampParams = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT,
				LayoutParams.WRAP_CONTENT);

		// The rule is added after the params are attached, which still works because the view
		// holds the same params object and reads it at layout time.
		stampView.setLayoutParams(stampParams);
		stampParams.addRule(RelativeLayout.CENTER_IN_PARENT);

		TextView stampText = new TextView(context);
		ViewGroup.LayoutParams statusParams = new ViewGroup.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
		stampText.setLayoutParams(statusParams);

		stampText.setGravity(Gravity.CENTER);
		stampText.setTextColor(Color.parseColor(stampTheme.getTextColor()));
		stampText.setTextSize(stampTheme.getTextSize(context));
		stampText.setTypeface(DataManager.getInstance(context).getFont(stampTheme.getElementFont()));
		// The label is turned -35 degrees over the stamp image.
		stampText.setRotation(-35f);
		stampText.setTag("stampText");

		RelativeLayout stampLayout = new RelativeLayout(context);
		RelativeLayout.LayoutParams stampLayoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
				RelativeLayout.LayoutParams.MATCH_PARENT);

		stampLayout.setLayoutParams(stampLayoutParams);
		stampLayoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
		stampLayout.setBackgroundColor(Color.parseColor(stampTheme.getBackgroundColor()));
		stampLayout.addView(stampView);
		stampLayout.addView(stampText);
		// getView finds this overlay and its text by these exact tag strings.
		stampLayout.setTag("stampLayout");
		return stampLayout;

	}

	/**
	 * Adds more items to adapter for pagination
	 * 
	 * @param items
	 *            the items
	 */
	@SuppressWarnings("unchecked")
	public void addMoreItems(List<? extends Object> items) {
		try {
			// The cast is unchecked because of generic erasure, so element types are not verified
			// here. The catch only covers exceptions thrown by addAll itself, such as a null list.
			// The refresh below runs whether or not the add succeeded.
			this.items.addAll((Collection<? extends PropertyInfo>) items);
		} catch (Exception e) {
			e.printStackTrace();
		}

		notifyDataSetChanged();
	}

	/**
	 * Removes the all items.
	 */
	public void removeAllItems() {
		// Clears the caller's list too, since items is shared by reference.
		this.items.clear();
		notifyDataSetChanged();
	}

	/**
	 * Removes items at position.
	 * 
	 * @param position
	 *            return nothing.
	 */
	public void RemoveItemAtIndex(int position) {
		// Only the upper bound is checked, so a negative position throws. No refresh is triggered;
		// the caller must notify.
		if (this.items.size() > position) {
			items.remove(position);
		}
	}

	/**
	 * Triggers 'on click listener' for the buttons inside an item
	 */
	@Override
	public void onClickListener(int position, String viewtag, View v) {
		// Dispatches menu actions by tag. "@edit" is forwarded as is, and "@delete" becomes a
		// long-click callback. "@upload" shows the row's spinner, closes the menu and forwards the
		// action. "@hot" closes the menu and then checks the price before forwarding.
		if (viewtag.equals("@edit")) {

			listener.onInsideItemClickListener(v, "@edit", position);
		}

		else if (viewtag.equals("@delete")) {

			listener.onItemLongClick(v, position);

			/** performs click on menu button. **/
			View menuView = v.findViewWithTag("@menu");
			// v must contain a view tagged "@menu", otherwise findViewWithTag returns null and
			// performClick throws.
			menuView.performClick();

		} else if (viewtag.equals("@upload")) {

			// select the progressbar
			View progressBarView = v.findViewById(1005);

			// select icon for option.
			View optionIcon = v.findViewById(1010);

			// select txt status view
			View txtStatusView = v.findViewById(1001);

			// hide optional icon.
			optionIcon.setVisibility(View.GONE);

			// set position of progressbar inside.
			if (txtStatusView.getVisibility() != View.VISIBLE) {

				RelativeLayout.LayoutParams commonParams;
				commonParams = getLayoutParams(-1, -1);

				// Without a visible chip, the spinner takes the parent's right edge and the active
				// icon's margins, so it appears where that icon was.
				commonParams.setMargins(((RelativeLayout.LayoutParams) optionIcon.getLayoutParams()).leftMargin, 0,
						((RelativeLayout.LayoutParams) optionIcon.getLayoutParams()).rightMargin, 0);
				commonParams.height = Utils.convertDpToPixel(20, context);
				commonParams.width = Utils.convertDpToPixel(20, context);
				progressBarView.setLayoutParams(commonParams);
			}

			progressBarView.setVisibility(View.VISIBLE);

			// simulate click on menu button.
			View menuView = v.findViewWithTag("@menu");
			menuView.performClick();
			listener.onInsideItemClickListener(v, viewtag, position);

		} else if (viewtag.equals("@hot")) {

			View menuView = v.findViewWithTag("@menu");
			menuView.performClick();

			// Sale items, purpose "1", need a non-zero price before a hot request is sent. A
			// non-hot package forwards "@hot", and an already hot package forwards "@hot_". A null
			// package forwards nothing.
			if (items.get(position).getPurpose_id().equals("1")) {
				// compareTo ignores scale, so a zero of any scale counts as "no price" in this
				// check.
				if (items.get(position).getPrice().compareTo(BigDecimal.ZERO) != 0) {
					if (items.get(position).getPacakge() != null
							&& !items.get(position).getPacakge().equalsIgnoreCase("hot")) {
						listener.onInsideItemClickListener(v, viewtag, position);
					} else if (items.get(position).getPacakge() != null
							&& items.get(position).getPacakge().equalsIgnoreCase("hot")) {
						listener.onInsideItemClickListener(v, viewtag + "_", position);
					}

				} else {
					DataManager.getInstance(context)
							.getFragmentControllerListner()
							.showInfoMessageStrip(
									Utils.convertToLanguage("@message_no_price_set_to_make_it_hot", context), 0);

				}
			} else if (items.get(position).getPurpose_id().equals("2")) {
				// Rent items, purpose "2", are refused only when the price is zero and the deposit
				// is "0". For example, price 0 with deposit "500" is still forwarded.
				if (items.get(position).getPrice().compareTo(BigDecimal.ZERO) == 0
						&& items.get(position).getDeposit().equals("0")) {
					DataManager.getInstance(context)
							.getFragmentControllerListner()
							.showInfoMessageStrip(
									Utils.convertToLanguage("@message_no_price_set_to_make_it_hot", context), 0);

				}

				else {
					if (items.get(position).getPacakge() != null
							&& !items.get(position).getPacakge().equalsIgnoreCase("hot")) {
						listener.onInsideItemClickListener(v, viewtag, position);
					} else if (items.get(position).getPacakge() != null
							&& items.get(position).getPacakge().equalsIgnoreCase("hot")) {
						listener.onInsideItemClickListener(v, viewtag + "_", position);
					}

				}

			}

		}

	}

	public void removeItemBasedOnPropertyId(String Pid) {
		// Despite the method name, the match is on the search index. Breaking right after the
		// removal avoids a ConcurrentModificationException from the for-each iterator.
		for (PropertyInfo info : items) {
			if (info.getSearchIndex().equals(Pid)) {
				items.remove(info);
				break;
			}
		}
		notifyDataSetChanged();
	}

	/**
	 * Sets the syncing status against properties.
	 * 
	 * @param property_id
	 *            the property_id
	 */
	public void setSyncingStatus(int property_id, int syncingStatus) {
		for (PropertyInfo property : items) {
			// Every item with a matching search index is updated, since the loop has no break.
			// Status 3 clears the drafts flag and stores -1. Status 1 or 2 is stored and sets the
			// drafts flag. Any other status is ignored, though the list is still refreshed.
			if (property.getSearchIndex().equals(property_id + "")) {
				if (syncingStatus == 3) {
					property.setActivePropertyInDrafts(false);
					property.setSyncStatus(-1);
				}
				if (syncingStatus == 1 || syncingStatus == 2) {
					property.setSyncStatus(syncingStatus);
					property.setActivePropertyInDrafts(true);
				}

			}
		}

		notifyDataSetChanged();
	}

	/**
	 * refresh complete request in adapter view.
	 * 
	 * @param property_id
	 *            the local property id
	 */
	public void refreshCompleteRequest(int property_id, CustomLoadingListView customLoadingListView, int syncStatus) {
		// Scans only the visible positions, parsing each search index as an int, and updates the
		// first match in place without a full refresh.
		if (items.size() > 0) {
			int firstVisiblePosition = customLoadingListView.getListView().getFirstVisiblePosition();
			for (int i = customLoadingListView.getListView().getFirstVisiblePosition(); i < customLoadingListView
					.getListView().getLastVisiblePosition() + 1; i++) {
				if (property_id == Integer.parseInt(items.get(i).getSearchIndex())) {
					// The list's first child is a WrapperViewList whose children are WrapperViews,
					// each wrapping a row as child 0. The row index is the position minus the
					// first visible position; for example, a match at 12 with 10 first visible is
					// child 2.
					WrapperViewList v = (WrapperViewList) customLoadingListView.getListView().getChildAt(0);
					items.get(i).setSyncStatus(syncStatus);
					refreshCompleteRequestView(i, ((WrapperView) v.getChildAt(i - firstVisiblePosition)).getChildAt(0), v);
					return;
				}

			}
		}

	}

	public void refreshCompleteRequestAgainstPropertyID(int property_id,
			CustomLoadingListView customLoadingListView, int syncStatus) {
		if (items.size() > 0) {
			int firstVisiblePosition = customLoadingListView.getListView().getFirstVisiblePosition();
			for (int i = customLoadingListView.getListView().getFirstVisiblePosition(); i < customLoadingListView
					.getListView().getLastVisiblePosition() + 1; i++) {
				// Same as refreshCompleteRequest, but matched on the remote property id. Rows
				// without a remote id are skipped; every other visible row checked before the match
				// needs a numeric property id.
				if (items.get(i).getProperty_id() != null
						&& property_id == Integer.parseInt(items.get(i).getProperty_id())) {
					WrapperViewList v = (WrapperViewList) customLoadingListView.getListView().getChildAt(0);
					items.get(i).setSyncStatus(syncStatus);
					refreshCompleteRequestView(i, ((WrapperView) v.getChildAt(i - firstVisiblePosition)).getChildAt(0), v);
					return;

				}
			}

		}

	}

	/**
	 * Updates the complete request view.
	 */
	private void refreshCompleteRequestView(int position, View convertView, WrapperViewList v) {
		// Order matters: the status and progress layout is settled first, and the menu button is
		// rebuilt afterwards for the updated sync status.
		refreshProgressBarView(position, convertView, v);
		refreshCustomFloatingActionButton(position, convertView, v);
	}

	private void refreshCustomFloatingActionButton(int position, View view, WrapperViewList v) {
		// the floating button is built without a row view here
		View convertView = null;
		// With a null view, a new detached row is drawn, so the changes below are not shown on
		// screen. Otherwise the holder comes from the row's tag.
		ViewHolder holder = null;
		if (view == null) {
			holder = drawView(context);
			holder.parentOfAll.setTag(holder);
		} else {
			holder = (ViewHolder) view.getTag();
		}

		/**
		 * removes the icon if not initialized.
		 */
		if (holder.menuIcon != null) {
			if (!holder.menuIcon.IsViewInitatilized()) {
				holder.parentOfAll.removeView(holder.menuIcon);
			}

		}

		// Repeats getView's menu selection, but without first dropping an existing id-232 button.
		// In the fully editable branch an initialized button is rebuilt only once the sync has
		// completed, and the hot colouring is not applied here.
		if (screenObjectSetting.isToEdit()) {

			if (!screenObjectSetting.isPartiallyEditable()) {
				/**
				 * show custom layout and update it against item position and custom layout object.
				 */
				if (holder.menuIcon != null && !holder.menuIcon.IsViewInitatilized()) {
					holder.menuIcon = new CustomFloatingActionButton(context, this, position, convertView);
					holder.menuIcon.setId(232);
				} else if (holder.menuIcon == null) {
					holder.menuIcon = new CustomFloatingActionButton(context, this, position, convertView);
					holder.menuIcon.setId(232);
				} else if (items.get(position).getSyncStatus() == PropertyApiRequestController.IsRequestCompleted) {
					holder.menuIcon = new CustomFloatingActionButton(context, this, position, convertView);
					holder.menuIcon.setId(232);
				}

			} else {
				if (holder.menuIcon != null && !holder.menuIcon.IsViewInitatilized()) {

					if (items.get(position).isActivePropertyInDrafts()) {
						if (items.get(position).getStatus() != null
								&& items.get(position).getStatus()
										.equalsIgnoreCase(context.getString(R.string.txt_status_rejected)))
							holder.menuIcon = new CustomFloatingActionButton(context, this, position, DataManager
									.getInstance(context).getAppConfigurations().getTheme()
									.getElementbyName("CustomFloatingActionButtonAlternateThemeWithoutHot"),
									convertView);
						else
							holder.menuIcon = new CustomFloatingActionButton(context, this, position, DataManager
									.getInstance(context).getAppConfigurations().getTheme()
									.getElementbyName("CustomFloatingActionButtonAlternateTheme"), convertView);
						holder.menuIcon.setId(232);
					} else {
						if (items.get(position).getStatus() != null
								&& items.get(position).getStatus()
										.equalsIgnoreCase(context.getString(R.string.txt_status_rejected)))
							holder.menuIcon = new CustomFloatingActionButton(context, this, position, DataManager
									.getInstance(context)
									.getAppConfigurations()
									.getTheme()
									.getElementbyName("CustomFloatingActionButtonAlternateThemeWithoutHotAndUpload"),
									convertView);
						else
							holder.menuIcon = new CustomFloatingActionButton(context, this, position, DataManager
									.getInstance(context).getAppConfigurations().getTheme()
									.getElementbyName("CustomFloatingActionButtonAlternateThemeHot"), convertView);
						holder.menuIcon.setId(232);

					}

				} else if (holder.menuIcon == null) {
					if (items.get(position).isActivePropertyInDrafts()) {
						if (items.get(position).getStatus() != null
								&& items.get(position).getStatus()
										.equalsIgnoreCase(context.getString(R.string.txt_status_rejected)))
							holder.menuIcon = new CustomFloatingActionButton(context, this, position, DataManager
									.getInstance(context).getAppConfigurations().getTheme()
									.getElementbyName("CustomFloatingActionButtonAlternateThemeWithoutHot"),
									convertView);
						else
							holder.menuIcon = new CustomFloatingActionButton(context, this, position, DataManager
									.getInstance(context).getAppConfigurations().getTheme()
									.getElementbyName("CustomFloatingActionButtonAlternateTheme"), convertView);
						holder.menuIcon.setId(232);
					}

					else {
						if (items.get(position).getStatus() != null
								&& items.get(position).getStatus()
										.equalsIgnoreCase(context.getString(R.string.txt_status_rejected)))
							holder.menuIcon = new CustomFloatingActionButton(context, this, position, DataManager
									.getInstance(context)
									.getAppConfigurations()
									.getTheme()
									.getElementbyName("CustomFloatingActionButtonAlternateThemeWithoutHotAndUpload"),
									convertView);
						else
							holder.menuIcon = new CustomFloatingActionButton(context, this, position, DataManager
									.getInstance(context).getAppConfigurations().getTheme()
									.getElementbyName("CustomFloatingActionButtonAlternateThemeHot"), convertView);
						holder.menuIcon.setId(232);
					}
				}

				else if (items.get(position).getSyncStatus() == PropertyApiRequestController.IsRequestCompleted) {
					if (items.get(position).isActivePropertyInDrafts()) {
						if (items.get(position).getStatus() != null
								&& items.get(position).getStatus()
										.equalsIgnoreCase(context.getString(R.string.txt_status_rejected))) {
							holder.menuIcon = new CustomFloatingActionButton(context, this, position, DataManager
									.getInstance(context).getAppConfigurations().getTheme()
									.getElementbyName("CustomFloatingActionButtonAlternateThemeWithoutHot"),
									convertView);
						} else
							holder.menuIcon = new CustomFloatingActionButton(context, this, position, DataManager
									.getInstance(context).getAppConfigurations().getTheme()
									.getElementbyName("CustomFloatingActionButtonAlternateTheme"), convertView);
						holder.menuIcon.setId(232);

					} else {
						if (items.get(position).getStatus() != null
								&& items.get(position).getStatus()
										.equalsIgnoreCase(context.getString(R.string.txt_status_rejected)))
							holder.menuIcon = new CustomFloatingActionButton(context, this, position, DataManager
									.getInstance(context)
									.getAppConfigurations()
									.getTheme()
									.getElementbyName("CustomFloatingActionButtonAlternateThemeWithoutHotAndUpload"),
									convertView);
						else
							holder.menuIcon = new CustomFloatingActionButton(context, this, position, DataManager
									.getInstance(context).getAppConfigurations().getTheme()
									.getElementbyName("CustomFloatingActionButtonAlternateThemeHot"), convertView);
						holder.menuIcon.setId(232);
					}
				}

			}

			/** Add over existing view **/
			if (holder.menuIcon != null) {
				if (holder.menuIcon.IsViewInitatilized()) {
					holder.parentOfAll.removeView(holder.parentOfAll.findViewById(232));
					holder.parentOfAll.addView(holder.menuIcon);

					final ViewHolder finalHolder = holder;
					/** Updates custom layout against post request. */
					holder.parentOfAll.post(new Runnable() {

						@Override
						public void run() {
							finalHolder.menuIcon.setLayoutParams(new RelativeLayout.LayoutParams(finalHolder.parentOfAll
									.getMeasuredWidth(), finalHolder.parentOfAll.getMeasuredHeight()));
						}
					});
				}
			}
		} else {
			if (holder.menuIcon != null) {
				holder.menuIcon.setVisibility(View.INVISIBLE);
			}
		}

	}

	/**
	 * Refresh listing syncing status.
	 * 
	 * @param propertyId
	 *            the local property id
	 * @param syncStatus
	 *            the syncing status
	 * @return the index of the property, or -1 if not found
	 */
	public int refreshListingSyncingStatus(Integer propertyId, int syncStatus) {
		// Returns the item's index and updates its sync status without a refresh. Each search
		// index checked before the match must parse as an int, and a null propertyId throws when
		// unboxed for the comparison.
		int counter = 0;
		for (PropertyInfo proeprtyInfo : items) {
			int parsedId = Integer.parseInt(proeprtyInfo.getSearchIndex());
			// An int compared with an Integer unboxes, so this compares values, not references.
			if (parsedId == propertyId) {
				proeprtyInfo.setSyncStatus(syncStatus);
				return counter;
			}
			counter++;
		}
		return -1;
	}

	/**
	 * Sets the error view.
	 * 
	 * @param customLoadingListView
	 *            the custom loading list view
	 * @param realPosition
	 *            the real position
	 * 
	 */
	public void refreshErrorView(CustomLoadingListView customLoadingListView, int realPosition) {
		if (items.size() > 0) {
			int firstVisiblePosition = customLoadingListView.getListView().getFirstVisiblePosition();
			int lastVisiblePostion = customLoadingListView.getListView().getLastVisiblePosition() + 1;
			// The range is inclusive of the first visible position and exclusive of the last plus
			// one. For example, with rows 4 to 9 visible, position 7 maps to child 3 and position
			// 10 is skipped.
			if (realPosition >= firstVisiblePosition && (realPosition < lastVisiblePostion)) {
				int viewIndex = realPosition - firstVisiblePosition;
				WrapperViewList v = (WrapperViewList) customLoadingListView.getListView().getChildAt(0);
				refreshErrorView(realPosition, ((WrapperView) v.getChildAt(viewIndex)).getChildAt(0), v);
			}
		}

	}

	private void refreshErrorView(int position, View convertView, WrapperViewList v) {
		ViewHolder holder = null;
		// Same holder resolution as the other refresh methods. The body repeats getView's status
		// chip, sync indicator and active icon logic for one visible row.
		if (convertView == null) {
			holder = drawView(context);
			holder.parentOfAll.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		holder.txtStatus.setVisibility(View.GONE);
		holder.errorTxtIcon.setVisibility(View.GONE);
		holder.activeIcon.setVisibility(View.GONE);
		holder.progressBar.setVisibility(View.GONE);
		String status = items.get(position).getStatus();
		if (status != null) {
			if (screenObjectSetting.isShowStatus()) {
				holder.txtStatus.setVisibility(View.VISIBLE);

				if (status.equalsIgnoreCase(context.getString(R.string.txt_status_available))) {

					setTagDesign(context, holder.txtStatus, "@txt_text_available",
							themeObject.getAvailableBackgroundColor(), themeObject.getAvailableTextColor());

				} else if (status.equalsIgnoreCase(context.getString(R.string.txt_status_rejected))) {

					setTagDesign(context, holder.txtStatus, "@txt_text_rejected",
							themeObject.getRejectedBackgroundColor(), themeObject.getRejectedTextColor());

				} else if (status.equalsIgnoreCase(context.getString(R.string.txt_status_pending))) {

					setTagDesign(context, holder.txtStatus, "@txt_text_pending",
							themeObject.getPendingBackgroundColor(), themeObject.getPendingTextColor());

				} else if (status.equalsIgnoreCase(context.getString(R.string.txt_status_deleted))
						|| status.equalsIgnoreCase(context.getString(R.string.txt_status_undefined))) {
					setTagDesign(context, holder.txtStatus, "@txt_text_deleted",
							themeObject.getDeletedBackgroundColor(), themeObject.getDeletedTextColor());

				} else if (status.equalsIgnoreCase(context.getString(R.string.txt_status_expired))) {
					setTagDesign(context, holder.txtStatus, "@txt_text_expired",
							themeObject.getExpiredBackgroundColor(), themeObject.getExpiredTextColor());
				} else if (status.equalsIgnoreCase(context.getString(R.string.txt_status_sold))) {
					setTagDesign(context, holder.txtStatus, "@txt_text_sold", themeObject.getSoldBackgroundColor(),
							themeObject.getSoldTextColor());
				} else if (status.equalsIgnoreCase(context.getString(R.string.txt_status_rented))) {
					setTagDesign(context, holder.txtStatus, "@txt_text_rented", themeObject.getRentedBackgroundColor(),
							themeObject.getRentedTextColor());
				} else {
					holder.txtStatus.setVisibility(View.GONE);
				}
			} else {
				holder.txtStatus.setVisibility(View.GONE);
			}
		} else {
			holder.txtStatus.setVisibility(View.GONE);
		}

		ThemeElementObject customFloatingThemeObject = DataManager.getInstance(context).getAppConfigurations()
				.getTheme().getElementbyName("CustomFloatingActionButton");
		if (customFloatingThemeObject != null) {
			holder.activeIcon.setTextColor(Color.parseColor(customFloatingThemeObject.getTextColor()));
			holder.activeIcon.setText(customFloatingThemeObject.getIconList()[1]);
		}
		if (items.get(position).getSyncStatus() == PropertyApiRequestController.IsRequestInProcess || items.get(position).getSyncStatus() == PropertyApiRequestController.IsRequestIdle) {
			RelativeLayout.LayoutParams commonParams = getLayoutParams(-1, -1);
			if (holder.txtStatus.getVisibility() == View.VISIBLE) {

				commonParams = getLayoutParams(-1, -1);
				commonParams.setMargins(holder.txtStatus.getPaddingLeft(), 0, holder.txtStatus.getPaddingRight(), 0);
				holder.txtStatus.setLayoutParams(commonParams);

				commonParams = getLayoutParams(0, holder.txtStatus.getId());
				commonParams.height = Utils.convertDpToPixel(20, context);
				commonParams.width = Utils.convertDpToPixel(20, context);
				holder.progressBar.setLayoutParams(commonParams);

			} else {

				commonParams = getLayoutParams(0, holder.progressBar.getId());
				commonParams.setMargins(holder.txtStatus.getPaddingLeft(), 0, holder.txtStatus.getPaddingRight(), 0);
				holder.txtStatus.setLayoutParams(commonParams);

				commonParams = getLayoutParams(-1, -1);
				commonParams.setMargins(holder.txtStatus.getPaddingLeft(), 0, holder.txtStatus.getPaddingRight(), 0);
				commonParams.height = Utils.convertDpToPixel(20, context);
				commonParams.width = Utils.convertDpToPixel(20, context);
				holder.progressBar.setLayoutParams(commonParams);
			}
			holder.progressBar.setVisibility(View.VISIBLE);
			holder.errorTxtIcon.setVisibility(View.INVISIBLE);
		} else if (items.get(position).getSyncStatus() == PropertyApiRequestController.IsRequestFailed) {
			holder.errorTxtIcon.setVisibility(View.VISIBLE);
			holder.progressBar.setVisibility(View.INVISIBLE);

			if (holder.txtStatus.getVisibility() == View.VISIBLE) {
				RelativeLayout.LayoutParams commonParams;
				RelativeLayout.LayoutParams activeParams = (android.widget.RelativeLayout.LayoutParams) holder.activeIcon
						.getLayoutParams();
				commonParams = getLayoutParams(0, holder.txtStatus.getId());

				commonParams.setMargins(activeParams.leftMargin, 0, activeParams.rightMargin, 0);
				commonParams.height = Utils.convertDpToPixel(25, context);
				commonParams.width = Utils.convertDpToPixel(25, context);
				holder.errorTxtIcon.setLayoutParams(commonParams);
			} else {

				RelativeLayout.LayoutParams commonParams;
				RelativeLayout.LayoutParams activeParams = (android.widget.RelativeLayout.LayoutParams) holder.activeIcon
						.getLayoutParams();
				commonParams = getLayoutParams(-1, -1);
				commonParams.setMargins(activeParams.leftMargin, 0, activeParams.rightMargin, 0);
				commonParams.height = Utils.convertDpToPixel(25, context);
				commonParams.width = Utils.convertDpToPixel(25, context);
				holder.errorTxtIcon.setLayoutParams(commonParams);
			}
			holder.errorTxtIcon.setText(themeObject.getIconCheckUp());
			holder.errorTxtIcon.setTextColor(Color.parseColor(DataManager.getInstance(context).getAppConfigurations()
					.getTheme().getHeader().getFavrotiesButtonTextColorUp()));
		} else if (items.get(position).getSyncStatus() == PropertyApiRequestController.IsDeletionRequest || items.get(position).getSyncStatus() == PropertyApiRequestController.IsRequestCompleted) {
			holder.errorTxtIcon.setVisibility(View.GONE);
			holder.progressBar.setVisibility(View.GONE);
			holder.activeIcon.setVisibility(View.GONE);
		}

		if (screenObjectSetting.isShowActive()) {
			if (items.get(position).isActivePropertyInDrafts()) {
				RelativeLayout.LayoutParams commonParams;

				holder.activeIcon.clearAnimation();
				if (holder.txtStatus.getVisibility() == View.VISIBLE
						&& (holder.errorTxtIcon.getVisibility() == View.VISIBLE || holder.progressBar.getVisibility() == View.VISIBLE)) {
					commonParams = getLayoutParams(0, holder.txtStatus.getId());
					commonParams.setMargins(holder.activeIcon.getPaddingLeft(), 0, holder.activeIcon.getPaddingRight(), 0);
					holder.activeIcon.setLayoutParams(commonParams);

					commonParams = getLayoutParams(0, holder.activeIcon.getId());
					if (holder.errorTxtIcon.getVisibility() == View.VISIBLE) {
						commonParams.setMargins(holder.errorTxtIcon.getPaddingLeft(), 0, holder.errorTxtIcon.getPaddingRight(),
								0);
						holder.errorTxtIcon.setLayoutParams(commonParams);
						holder.errorTxtIcon.setVisibility(View.VISIBLE);
						holder.progressBar.setVisibility(View.GONE);

					} else if (holder.progressBar.getVisibility() == View.VISIBLE) {
						commonParams.setMargins(holder.progressBar.getPaddingLeft(), 0, holder.progressBar.getPaddingRight(),
								0);

						commonParams.height = Utils.convertDpToPixel(20, context);
						commonParams.width = Utils.convertDpToPixel(20, context);
						holder.progressBar.setLayoutParams(commonParams);
						holder.errorTxtIcon.setVisibility(View.GONE);
						holder.progressBar.setVisibility(View.VISIBLE);
					}

				} else if (holder.errorTxtIcon.getVisibility() == View.VISIBLE
						|| holder.progressBar.getVisibility() == View.VISIBLE) {
					if (holder.errorTxtIcon.getVisibility() == View.VISIBLE) {
						commonParams = getLayoutParams(0, holder.errorTxtIcon.getId());
						commonParams.setMargins(holder.activeIcon.getPaddingLeft(), 0, holder.activeIcon.getPaddingRight(), 0);
						holder.activeIcon.setLayoutParams(commonParams);
					} else if (holder.progressBar.getVisibility() == View.VISIBLE) {
						commonParams = getLayoutParams(0, holder.progressBar.getId());
						commonParams.setMargins(holder.activeIcon.getPaddingLeft(), 0, holder.activeIcon.getPaddingRight(), 0);
						holder.activeIcon.setLayoutParams(commonParams);
					}
				} else {

					if (holder.errorTxtIcon.getVisibility() != View.VISIBLE
							&& (holder.progressBar.getVisibility() != View.VISIBLE & holder.txtStatus.getVisibility() == View.VISIBLE)) {
						commonParams = getLayoutParams(0, holder.txtStatus.getId());
						commonParams.setMargins(holder.activeIcon.getPaddingLeft(), 0, holder.activeIcon.getPaddingRight(), 0);
						holder.activeIcon.setLayoutParams(commonParams);
					} else {
						commonParams = getLayoutParams(-1, -1);
						commonParams.setMargins(holder.activeIcon.getPaddingLeft(), 0, holder.activeIcon.getPaddingRight(), 0);
						holder.activeIcon.setLayoutParams(commonParams);
					}

				}

				holder.activeIcon.setVisibility(View.VISIBLE);
			}

			else if (items.get(position).isDeletePropertyStatus()) {

				RelativeLayout.LayoutParams commonParams;
				holder.activeIcon.clearAnimation();
				if (holder.txtStatus.getVisibility() == View.VISIBLE) {

					commonParams = getLayoutParams(0, holder.txtStatus.getId());
					commonParams.setMargins(holder.activeIcon.getPaddingLeft(), 0, holder.activeIcon.getPaddingRight(), 0);
					holder.activeIcon.setLayoutParams(commonParams);
				} else {

					commonParams = getLayoutParams(-1, -1);
					commonParams.setMargins(holder.activeIcon.getPaddingLeft(), 0, holder.activeIcon.getPaddingRight(), 0);
					holder.activeIcon.setLayoutParams(commonParams);
				}

				holder.activeIcon.setMinimumWidth(Utils.getPercentageWidth(context, 5));
				holder.activeIcon.setText("");
				setDrawableIconAndAnimate(holder.activeIcon);
				holder.activeIcon.setVisibility(View.VISIBLE);
			}

			else {

				RelativeLayout.LayoutParams commonParams;

				holder.activeIcon.clearAnimation();

				// if the property is new.
				if (!items.get(position).getSearchIndex().equals("-1") && items.get(position).getProperty_id() == null) {
					if (holder.errorTxtIcon.getVisibility() == View.VISIBLE
							|| holder.progressBar.getVisibility() == View.VISIBLE) {
						if (holder.errorTxtIcon.getVisibility() == View.VISIBLE) {
							commonParams = getLayoutParams(0, holder.errorTxtIcon.getId());
							commonParams.setMargins(holder.errorTxtIcon.getPaddingLeft(), 0,
									holder.errorTxtIcon.getPaddingRight(), 0);
							holder.txtStatus.setLayoutParams(commonParams);
						} else if (holder.progressBar.getVisibility() == View.VISIBLE) {
							commonParams = getLayoutParams(0, holder.progressBar.getId());
							commonParams.setMargins(holder.progressBar.getPaddingLeft(), 0, holder.progressBar.getPaddingRight(),
									0);
							holder.txtStatus.setLayoutParams(commonParams);

						}
					} else {

						commonParams = getLayoutParams(-1, -1);
						commonParams.setMargins(holder.txtStatus.getPaddingLeft(), 0, holder.txtStatus.getPaddingRight(), 0);
						holder.txtStatus.setLayoutParams(commonParams);
					}

					holder.txtStatus.setVisibility(View.VISIBLE);
					setTagDesign(context, holder.txtStatus, "@txt_new", themeObject.getAvailableBackgroundColor(),
							themeObject.getAvailableTextColor());

				}

			}

		} else {
			holder.activeIcon.setVisibility(View.INVISIBLE);
		}
	}

	/**
	 * Remove active status.
	 */
	public void removeActiveStatus(int property_id, int syncingStatus) {
		// Updates only the first item with a matching search index and does not refresh. Each
		// search index checked before the match must parse as an int.
		for (PropertyInfo info : items) {
			if (Integer.parseInt(info.getSearchIndex()) == property_id) {
				info.setActivePropertyInDrafts(false);
				info.setSyncStatus(syncingStatus);
				break;
			}
		}
	}

	/**
	 * Sets the property status to syning.
	 */
	public void setPropertyStatusToSyning() {
		// Sets sync status 1 on every item without refreshing; callers redraw the rows afterwards,
		// for example with refreshVisibleViewSyncing.
		for (PropertyInfo info : items) {
			info.setSyncStatus(1);
		}
	}

	public void refreshVisibleViewSyncing(CustomLoadingListView customLoadingListView) {
		if (items.size() > 0) {
			// Walks positions and child indexes together. The counter starts at 0 for the first
			// visible row, so position first plus k maps to child k.
			int lastVisiblePostion = customLoadingListView.getListView().getLastVisiblePosition() + 1;
			int counter = 0;

			for (int realPosition = customLoadingListView.getListView().getFirstVisiblePosition(); realPosition < lastVisiblePostion; realPosition++) {
				WrapperViewList v = (WrapperViewList) customLoadingListView.getListView().getChildAt(0);
				refreshProgressBarView(realPosition, ((WrapperView) v.getChildAt(counter)).getChildAt(0), v);
				counter++;
			}
		}

	}

	/**
	 * Refresh progress bar & update view
	 * 
	 * @param position
	 *            the position
	 * @param convertView
	 *            the convert view
	 * @param v
	 *            the v
	 */
	private void refreshProgressBarView(int position, View convertView, WrapperViewList v) {
		ViewHolder holder = null;

		// Identical in behaviour to the private refreshErrorView: it resets the status area and
		// rebuilds the chip, sync indicators and active icon for one row from the item's current
		// state.
		if (convertView == null) {
			holder = drawView(context);
			holder.parentOfAll.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		holder.txtStatus.setVisibility(View.GONE);
		holder.errorTxtIcon.setVisibility(View.GONE);
		holder.activeIcon.setVisibility(View.GONE);
		holder.progressBar.setVisibility(View.GONE);
		String status = items.get(position).getStatus();
		if (status != null) {
			if (screenObjectSetting.isShowStatus()) {
				holder.txtStatus.setVisibility(View.VISIBLE);

				if (status.equalsIgnoreCase(context.getString(R.string.txt_status_available))) {

					setTagDesign(context, holder.txtStatus, "@txt_text_available",
							themeObject.getAvailableBackgroundColor(), themeObject.getAvailableTextColor());

				} else if (status.equalsIgnoreCase(context.getString(R.string.txt_status_rejected))) {

					setTagDesign(context, holder.txtStatus, "@txt_text_rejected",
							themeObject.getRejectedBackgroundColor(), themeObject.getRejectedTextColor());

				} else if (status.equalsIgnoreCase(context.getString(R.string.txt_status_pending))) {

					setTagDesign(context, holder.txtStatus, "@txt_text_pending",
							themeObject.getPendingBackgroundColor(), themeObject.getPendingTextColor());

				} else if (status.equalsIgnoreCase(context.getString(R.string.txt_status_deleted))
						|| status.equalsIgnoreCase(context.getString(R.string.txt_status_undefined))) {
					setTagDesign(context, holder.txtStatus, "@txt_text_deleted",
							themeObject.getDeletedBackgroundColor(), themeObject.getDeletedTextColor());

				} else if (status.equalsIgnoreCase(context.getString(R.string.txt_status_expired))) {
					setTagDesign(context, holder.txtStatus, "@txt_text_expired",
							themeObject.getExpiredBackgroundColor(), themeObject.getExpiredTextColor());
				} else if (status.equalsIgnoreCase(context.getString(R.string.txt_status_sold))) {
					setTagDesign(context, holder.txtStatus, "@txt_text_sold", themeObject.getSoldBackgroundColor(),
							themeObject.getSoldTextColor());
				} else if (status.equalsIgnoreCase(context.getString(R.string.txt_status_rented))) {
					setTagDesign(context, holder.txtStatus, "@txt_text_rented", themeObject.getRentedBackgroundColor(),
							themeObject.getRentedTextColor());
				} else {
					holder.txtStatus.setVisibility(View.GONE);
				}
			} else {
				holder.txtStatus.setVisibility(View.GONE);
			}
		} else {
			holder.txtStatus.setVisibility(View.GONE);
		}

		ThemeElementObject customFloatingThemeObject = DataManager.getInstance(context).getAppConfigurations()
				.getTheme().getElementbyName("CustomFloatingActionButton");
		if (customFloatingThemeObject != null) {
			holder.activeIcon.setTextColor(Color.parseColor(customFloatingThemeObject.getTextColor()));
			holder.activeIcon.setText(customFloatingThemeObject.getIconList()[1]);
		}
		if (items.get(position).getSyncStatus() == PropertyApiRequestController.IsRequestInProcess || items.get(position).getSyncStatus() == PropertyApiRequestController.IsRequestIdle) {
			RelativeLayout.LayoutParams commonParams = getLayoutParams(-1, -1);
			if (holder.txtStatus.getVisibility() == View.VISIBLE) {

				commonParams = getLayoutParams(-1, -1);
				commonParams.setMargins(holder.txtStatus.getPaddingLeft(), 0, holder.txtStatus.getPaddingRight(), 0);
				holder.txtStatus.setLayoutParams(commonParams);

				commonParams = getLayoutParams(0, holder.txtStatus.getId());
				commonParams.height = Utils.convertDpToPixel(20, context);
				commonParams.width = Utils.convertDpToPixel(20, context);
				holder.progressBar.setLayoutParams(commonParams);

			} else {

				commonParams = getLayoutParams(0, holder.progressBar.getId());
				commonParams.setMargins(holder.txtStatus.getPaddingLeft(), 0, holder.txtStatus.getPaddingRight(), 0);
				holder.txtStatus.setLayoutParams(commonParams);

				commonParams = getLayoutParams(-1, -1);
				commonParams.setMargins(holder.txtStatus.getPaddingLeft(), 0, holder.txtStatus.getPaddingRight(), 0);
				commonParams.height = Utils.convertDpToPixel(20, context);
				commonParams.width = Utils.convertDpToPixel(20, context);
				holder.progressBar.setLayoutParams(commonParams);
			}
			holder.progressBar.setVisibility(View.VISIBLE);
			holder.errorTxtIcon.setVisibility(View.INVISIBLE);
		} else if (items.get(position).getSyncStatus() == PropertyApiRequestController.IsRequestFailed) {
			holder.errorTxtIcon.setVisibility(View.VISIBLE);
			holder.progressBar.setVisibility(View.INVISIBLE);

			if (holder.txtStatus.getVisibility() == View.VISIBLE) {
				RelativeLayout.LayoutParams commonParams;
				RelativeLayout.LayoutParams activeParams = (android.widget.RelativeLayout.LayoutParams) holder.activeIcon
						.getLayoutParams();
				commonParams = getLayoutParams(0, holder.txtStatus.getId());

				commonParams.setMargins(activeParams.leftMargin, 0, activeParams.rightMargin, 0);
				commonParams.height = Utils.convertDpToPixel(25, context);
				commonParams.width = Utils.convertDpToPixel(25, context);
				holder.errorTxtIcon.setLayoutParams(commonParams);
			} else {

				RelativeLayout.LayoutParams commonParams;
				RelativeLayout.LayoutParams activeParams = (android.widget.RelativeLayout.LayoutParams) holder.activeIcon
						.getLayoutParams();
				commonParams = getLayoutParams(-1, -1);
				commonParams.setMargins(activeParams.leftMargin, 0, activeParams.rightMargin, 0);
				commonParams.height = Utils.convertDpToPixel(25, context);
				commonParams.width = Utils.convertDpToPixel(25, context);
				holder.errorTxtIcon.setLayoutParams(commonParams);
			}
			holder.errorTxtIcon.setText(themeObject.getIconCheckUp());
			holder.errorTxtIcon.setTextColor(Color.parseColor(DataManager.getInstance(context).getAppConfigurations()
					.getTheme().getHeader().getFavrotiesButtonTextColorUp()));
		} else if (items.get(position).getSyncStatus() == PropertyApiRequestController.IsDeletionRequest || items.get(position).getSyncStatus() == PropertyApiRequestController.IsRequestCompleted) {
			holder.errorTxtIcon.setVisibility(View.GONE);
			holder.progressBar.setVisibility(View.GONE);
			holder.activeIcon.setVisibility(View.GONE);
		}

		if (screenObjectSetting.isShowActive()) {
			if (items.get(position).isActivePropertyInDrafts()) {
				RelativeLayout.LayoutParams commonParams;

				holder.activeIcon.clearAnimation();
				if (holder.txtStatus.getVisibility() == View.VISIBLE
						&& (holder.errorTxtIcon.getVisibility() == View.VISIBLE || holder.progressBar.getVisibility() == View.VISIBLE)) {
					commonParams = getLayoutParams(0, holder.txtStatus.getId());
					commonParams.setMargins(holder.activeIcon.getPaddingLeft(), 0, holder.activeIcon.getPaddingRight(), 0);
					holder.activeIcon.setLayoutParams(commonParams);

					commonParams = getLayoutParams(0, holder.activeIcon.getId());
					if (holder.errorTxtIcon.getVisibility() == View.VISIBLE) {
						commonParams.setMargins(holder.errorTxtIcon.getPaddingLeft(), 0, holder.errorTxtIcon.getPaddingRight(),
								0);
						holder.errorTxtIcon.setLayoutParams(commonParams);
						holder.errorTxtIcon.setVisibility(View.VISIBLE);
						holder.progressBar.setVisibility(View.GONE);

					} else if (holder.progressBar.getVisibility() == View.VISIBLE) {
						commonParams.setMargins(holder.progressBar.getPaddingLeft(), 0, holder.progressBar.getPaddingRight(),
								0);

						commonParams.height = Utils.convertDpToPixel(20, context);
						commonParams.width = Utils.convertDpToPixel(20, context);
						holder.progressBar.setLayoutParams(commonParams);
						holder.errorTxtIcon.setVisibility(View.GONE);
						holder.progressBar.setVisibility(View.VISIBLE);
					}

				} else if (holder.errorTxtIcon.getVisibility() == View.VISIBLE
						|| holder.progressBar.getVisibility() == View.VISIBLE) {
					if (holder.errorTxtIcon.getVisibility() == View.VISIBLE) {
						commonParams = getLayoutParams(0, holder.errorTxtIcon.getId());
						commonParams.setMargins(holder.activeIcon.getPaddingLeft(), 0, holder.activeIcon.getPaddingRight(), 0);
						holder.activeIcon.setLayoutParams(commonParams);
					} else if (holder.progressBar.getVisibility() == View.VISIBLE) {
						commonParams = getLayoutParams(0, holder.progressBar.getId());
						commonParams.setMargins(holder.activeIcon.getPaddingLeft(), 0, holder.activeIcon.getPaddingRight(), 0);
						holder.activeIcon.setLayoutParams(commonParams);
					}
				} else {

					if (holder.errorTxtIcon.getVisibility() != View.VISIBLE
							&& (holder.progressBar.getVisibility() != View.VISIBLE & holder.txtStatus.getVisibility() == View.VISIBLE)) {
						commonParams = getLayoutParams(0, holder.txtStatus.getId());
						commonParams.setMargins(holder.activeIcon.getPaddingLeft(), 0, holder.activeIcon.getPaddingRight(), 0);
						holder.activeIcon.setLayoutParams(commonParams);
					} else {
						commonParams = getLayoutParams(-1, -1);
						commonParams.setMargins(holder.activeIcon.getPaddingLeft(), 0, holder.activeIcon.getPaddingRight(), 0);
						holder.activeIcon.setLayoutParams(commonParams);
					}

				}

				holder.activeIcon.setVisibility(View.VISIBLE);
			}

			else if (items.get(position).isDeletePropertyStatus()) {

				RelativeLayout.LayoutParams commonParams;
				holder.activeIcon.clearAnimation();
				if (holder.txtStatus.getVisibility() == View.VISIBLE) {

					commonParams = getLayoutParams(0, holder.txtStatus.getId());
					commonParams.setMargins(holder.activeIcon.getPaddingLeft(), 0, holder.activeIcon.getPaddingRight(), 0);
					holder.activeIcon.setLayoutParams(commonParams);
				} else {

					commonParams = getLayoutParams(-1, -1);
					commonParams.setMargins(holder.activeIcon.getPaddingLeft(), 0, holder.activeIcon.getPaddingRight(), 0);
					holder.activeIcon.setLayoutParams(commonParams);
				}

				holder.activeIcon.setMinimumWidth(Utils.getPercentageWidth(context, 5));
				holder.activeIcon.setText("");
				setDrawableIconAndAnimate(holder.activeIcon);
				holder.activeIcon.setVisibility(View.VISIBLE);
			}

			else {

				RelativeLayout.LayoutParams commonParams;

				holder.activeIcon.clearAnimation();

				// if the property is new.
				if (!items.get(position).getSearchIndex().equals("-1") && items.get(position).getProperty_id() == null) {
					if (holder.errorTxtIcon.getVisibility() == View.VISIBLE
							|| holder.progressBar.getVisibility() == View.VISIBLE) {
						if (holder.errorTxtIcon.getVisibility() == View.VISIBLE) {
							commonParams = getLayoutParams(0, holder.errorTxtIcon.getId());
							commonParams.setMargins(holder.errorTxtIcon.getPaddingLeft(), 0,
									holder.errorTxtIcon.getPaddingRight(), 0);
							holder.txtStatus.setLayoutParams(commonParams);
						} else if (holder.progressBar.getVisibility() == View.VISIBLE) {
							commonParams = getLayoutParams(0, holder.progressBar.getId());
							commonParams.setMargins(holder.progressBar.getPaddingLeft(), 0, holder.progressBar.getPaddingRight(),
									0);
							holder.txtStatus.setLayoutParams(commonParams);

						}
					} else {

						commonParams = getLayoutParams(-1, -1);
						commonParams.setMargins(holder.txtStatus.getPaddingLeft(), 0, holder.txtStatus.getPaddingRight(), 0);
						holder.txtStatus.setLayoutParams(commonParams);
					}

					holder.txtStatus.setVisibility(View.VISIBLE);
					setTagDesign(context, holder.txtStatus, "@txt_new", themeObject.getAvailableBackgroundColor(),
							themeObject.getAvailableTextColor());

				}

			}

		} else {
			holder.activeIcon.setVisibility(View.INVISIBLE);
		}
	}

	/**
	 * refreshes syncing status in adapter view.
	 * 
	 * @param property_id
	 *            the local property id
	 */
	public void refreshSyningProcessInAdapterView(int property_id, CustomLoadingListView customLoadingListView,
			int status) {
		if (items.size() > 0) {
			int counter = 0;
			// After the loop, i is the matching position, or lastVisiblePostion when nothing
			// matched. The counter equals the number of rows checked before the match.
			int firstVisiblePosition = customLoadingListView.getListView().getFirstVisiblePosition();
			int lastVisiblePostion = customLoadingListView.getListView().getLastVisiblePosition() + 1;
			int i = firstVisiblePosition;
			for (; i < lastVisiblePostion; i++) {

				if (Integer.parseInt(items.get(i).getSearchIndex()) == property_id) {
					items.get(i).setSyncStatus(status);
					break;
				}
				counter++;
			}
			// counter is the offset of the found row among the visible rows
			if (counter < lastVisiblePostion - firstVisiblePosition) {
				// For example, with rows 10 to 14 visible and a match at 12, the counter is 2, so
				// the row is child 2. Without a match the counter is 5, which fails the check, and
				// nothing is redrawn.
				int viewIndex = counter;
				WrapperViewList v = (WrapperViewList) customLoadingListView.getListView().getChildAt(0);
				refreshProgressBarView(i, ((WrapperView) v.getChildAt(viewIndex)).getChildAt(0), v);
			}
		}
	}

	/**
	 * Refresh deleting process in adapter view
	 * 
	 * @param customLoadingListView
	 *            the custom loading list view
	 * @param realPosition
	 *            the real position
	 */
	public void RefreshDeleteView(CustomLoadingListView customLoadingListView, int realPosition) {
		if (items.size() > 0) {
			int firstVisiblePosition = customLoadingListView.getListView().getFirstVisiblePosition();
			int lastVisiblePostion = customLoadingListView.getListView().getLastVisiblePosition() + 1;
			// Same bounds rule as refreshErrorView; a position outside the visible rows leaves the
			// item's state for the next bind.
			if (realPosition >= firstVisiblePosition && realPosition < lastVisiblePostion) {

				int viewIndex = realPosition - firstVisiblePosition;
				WrapperViewList v = (WrapperViewList) customLoadingListView.getListView().getChildAt(0);
				deleteAnimation(realPosition, ((WrapperView) v.getChildAt(viewIndex)).getChildAt(0), v);
			}
		}
	}

	/**
	 * Delete animation
	 */
	private void deleteAnimation(int position, View convertView, WrapperViewList parentView) {

		// Only the active icon and spinner change. With deletion pending, the icon spins in place
		// beside the chip; the spinner goes INVISIBLE in every case.
		ViewHolder holder = null;

		if (convertView == null) {
			holder = drawView(context);
			holder.parentOfAll.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		if (screenObjectSetting.isShowActive()) {
			if (items.get(position).isDeletePropertyStatus()) {

				RelativeLayout.LayoutParams commonParams;
				if (holder.txtStatus.getVisibility() == View.VISIBLE) {

					commonParams = getLayoutParams(0, holder.txtStatus.getId());
					commonParams.setMargins(holder.activeIcon.getPaddingLeft(), 0, holder.activeIcon.getPaddingRight(), 0);
					holder.activeIcon.setLayoutParams(commonParams);
				} else {

					commonParams = getLayoutParams(-1, -1);
					commonParams.setMargins(holder.activeIcon.getPaddingLeft(), 0, holder.activeIcon.getPaddingRight(), 0);
					holder.activeIcon.setLayoutParams(commonParams);
				}

				holder.activeIcon.setMinimumWidth(Utils.getPercentageWidth(context, 5));
				holder.activeIcon.setText("");
				setDrawableIconAndAnimate(holder.activeIcon);
				holder.activeIcon.setVisibility(View.VISIBLE);
			}

		} else {
			holder.activeIcon.setVisibility(View.INVISIBLE);
		}

		holder.progressBar.setVisibility(View.INVISIBLE);
	}

	/**
	 * Sets the drawable icon and animate.
	 * 
	 * @param tView
	 *            : object
	 */
	public void setDrawableIconAndAnimate(TextView tView) {
		// The background is a grey circle as wide as 5% of the screen, holding themeObject's
		// check-down glyph at 3% of the screen width. The icon text is cleared by the callers so
		// only this drawable shows.
		Utils.setBackgroundOfView(
				tView,
				new CircularIconDrawable(context, Color.parseColor("#aaaaaa"), Utils.getPercentageWidth(context, 5),
						themeObject.getIconCheckDown(), Color.parseColor("#000000"), Utils.getPercentageWidth(context, 3),
						DataManager.getInstance(context).getFont(
								DataManager.getInstance(context).getAppConfigurations().getTheme().getFontFile())));

		/** animate the progress view circular icon. **/
		AnimationSet rotationAnimSet = new AnimationSet(true);
		// The pivot is half the circle's pixel width in absolute coordinates, so the circle turns
		// about its own centre. For example, a 54 px circle pivots at 27, 27.
		RotateAnimation rotate = new RotateAnimation(0, 360, Utils.getPercentageWidth(context, 5) / 2,
				Utils.getPercentageWidth(context, 5) / 2);
		rotate.setDuration(800);
		// One turn takes 800 ms and repeats without end. getView and the refresh paths stop it
		// with clearAnimation before changing the icon.
		rotate.setRepeatCount(Animation.INFINITE);
		rotationAnimSet.addAnimation(rotate);
		tView.startAnimation(rotationAnimSet);
	}

	/**
	 * Sets the deleltion status remote id.
	 * 
	 * @param property_id
	 *            the property_id
	 * @param isDeleted
	 *            the is deleted
	 */
	public void setDeleltionStatusRemoteID(int property_id, boolean isDeleted) {
		for (PropertyInfo info : items) {
			// Items without a remote id are skipped. Each other remote id checked before the match
			// must be numeric, and only the first match is updated, without a refresh.
			if (info.getProperty_id() != null && Integer.parseInt(info.getProperty_id()) == property_id) {
				info.setActivePropertyInDrafts(isDeleted);
				info.setDeletePropertyStatus(isDeleted);
				break;
			}
		}
	}

	/**
	 * Removes the against remote property id.
	 * 
	 * @param propertyID
	 *            the property integer id.
	 * @return true, if successful
	 */
	public boolean removeAgainstRemotePropertyId(int propertyID) {
		for (PropertyInfo info : getItems()) {

			// Returns on the first match, so the list is never changed while iteration goes on.
			// Items without a remote id are skipped, and every other property id checked before the
			// match must be numeric. It doesn't notify.
			if (info.getProperty_id() != null && Integer.parseInt(info.getProperty_id()) == propertyID) {

				items.remove(info);
				return true;
			}
		}

		return false;
	}

	public void refreshHotView(int property_id, CustomLoadingListView customLoadingListView, boolean isHot) {
		if (items.size() > 0) {
			// Matches on the remote property id within the visible rows and sets the package to
			// "hot", or to an empty string when isHot is false. Only that row's tag and menu
			// colour are redrawn.
			int firstVisiblePosition = customLoadingListView.getListView().getFirstVisiblePosition();
			for (int i = customLoadingListView.getListView().getFirstVisiblePosition(); i < customLoadingListView
					.getListView().getLastVisiblePosition() + 1; i++) {
				if (items.get(i).getProperty_id() != null
						&& property_id == Integer.parseInt(items.get(i).getProperty_id())) {
					WrapperViewList v = (WrapperViewList) customLoadingListView.getListView().getChildAt(0);
					if (isHot) {
						items.get(i).setPackage("hot");
					} else {
						items.get(i).setPackage("");
					}
					refreshHotListingRequestView(i, ((WrapperView) v.getChildAt(i - firstVisiblePosition)).getChildAt(0), v,
							isHot);
					return;

				}
			}

		}

	}

	/**
	 * Updates the hot package view of a row.
	 */
	private void refreshHotListingRequestView(int position, View convertView, WrapperViewList v, boolean isHot) {
		ViewHolder holder = null;

		if (convertView == null) {
			holder = drawView(context);
			holder.parentOfAll.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		// menuIcon must be present, which holds only for rows drawn and bound in edit mode.
		if (isHot)
			holder.menuIcon.setColorUpAgainstId("@hot");
		else
			holder.menuIcon.setColorAgainstId("@hot");

		/**
		 * Apply design for different package tags.
		 */
		String pPackage = items.get(position).getPacakge();
		// After the menu colour, the package tag repeats getView's deal-of-the-week, hot and
		// super-hot priority for the updated package.
		if (items.get(position).isDealOfTheWeek()) {

			setPackageDesign(context, holder.txtPackage, "@txt_txt_deal_of_the_week",
					themeObject.getDealOfTheWeekColor(), 0);

		} else if (pPackage != null && pPackage.equalsIgnoreCase(context.getString(R.string.txt_tag_hot))) {
			setPackageDesign(context, holder.txtPackage, "@txt_txt_hot", themeObject.getHotColor(), 0);
		} else if (pPackage != null && pPackage.equalsIgnoreCase(context.getString(R.string.txt_tag_super_hot))) {
			setPackageDesign(context, holder.txtPackage, "@txt_txt_super_hot", themeObject.getHotColor(), 0);
		} else {
			holder.txtPackage.setVisibility(View.INVISIBLE);
		}

	}
	/**
	 * initalize image loader display options.
	 */
	private void initImageLoader() {

		// Loading shows img_loading_pics, and an empty or failed URI shows img_no_pics. EXIF
		// orientation is honoured when decoding.
		options = new DisplayImageOptions.Builder()
		.showImageOnLoading(R.drawable.img_loading_pics).showImageForEmptyUri(R.drawable.img_no_pics)
				.showImageOnFail(R.drawable.img_no_pics).cacheInMemory(true).cacheOnDisk(true).considerExifParams(true)
				.build();
	}

	/**
	 * Returns the live list, so callers that change it must notify the adapter.
	 */
	public ArrayList<PropertyInfo> getItems() {
		return items;
	}

	/**
	 * @return the isToShowBaths
	 */
	public boolean isToShowBaths() {
		return isToShowBaths;
	}

	/**
	 * @param isToShowBaths
	 *            the isToShowBaths to set
	 */
	public void setToShowBaths(boolean isToShowBaths) {
		this.isToShowBaths = isToShowBaths;
	}

	public void setSingleViewColor(View v, int position) {
		// Applies the same favourite glyph and colour logic as getView to a single view. v must be
		// a TextView, and themeObject must already be set by drawView.
		if (items.get(position).isFavourite()) {
			((TextView) v).setText(DataManager.getInstance(context).getAppConfigurations().getTheme().getHeader()
					.getFavrotiesButtonTextUp());
			((TextView) v).setTextColor(Color.parseColor(DataManager.getInstance(context).getAppConfigurations()
					.getTheme().getHeader().getFavrotiesButtonTextColorUp()));
		} else {
			((TextView) v).setText(DataManager.getInstance(context).getAppConfigurations().getTheme().getHeader()
					.getFavrotiesButtonText());
			((TextView) v).setTextColor(Color.parseColor(themeObject.getFavButtonClolor()));
		}
	}

	/**
	 * Clear.
	 */
	public void clear() {
		// Same effect as removeAllItems.
		items.clear();
		notifyDataSetChanged();
	}

	/**
	 * Caches the header label so a recycled header view skips the findViewById lookup.
	 */
	class HeaderViewHolder {
		TextView text;
	}

	@Override
	public int getCount() {
		return items != null ? items.size() : 0;
	}

	@Override
	public Object getItem(int position) {
		// Past the end it returns the boxed Integer 0, not a PropertyInfo, so callers must check
		// the type before casting.
		return position < items.size() ? items.get(position) : 0;
	}

	@Override
	public long getItemId(int position) {
		// The position doubles as the id, so ids shift when items are inserted or removed.
		return position;
	}

	@Override
	public View getHeaderView(int position, View convertView, ViewGroup parent) {
		HeaderViewHolder holder;
		// A header is inflated from R.layout.sticky_header and styled once with a rounded pill in
		// the header app colour. Recycled headers only get their text, font and padding redone.
		if (convertView == null) {
			holder = new HeaderViewHolder();
			LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			convertView = inflater.inflate(R.layout.sticky_header, parent, false);
			holder.text = (TextView) convertView.findViewById(R.id.txt_item_header);

			convertView.setTag(holder);
			holder.text.setTextColor(Color.parseColor(DataManager.getInstance(context).getAppConfigurations().getTheme()
					.getBackgound()));
			Utils.setBorderRadius(
					holder.text,
					Color.parseColor(DataManager.getInstance(context).getAppConfigurations().getTheme().getHeader()
							.getAppColor()),
					Color.parseColor(DataManager.getInstance(context).getAppConfigurations().getTheme().getHeader()
							.getAppColor()), 100, 1);

		} else {
			holder = (HeaderViewHolder) convertView.getTag();

		}
		PropertyInfo pInfo = items.get(position);
		String string = pInfo.getDate();
		holder.text.setTypeface(DataManager.getInstance(context).getFont(themeObject.getElementFont()));
		// The full timestamp pattern is used here, while getHeaderId parses only the day part of
		// the same string.
		DateFormat dateFormater = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss", Locale.ENGLISH);
		holder.text.setPadding(Utils.convertDpToPixel(5, context), Utils.convertDpToPixel(3, context),
				Utils.convertDpToPixel(5, context), Utils.convertDpToPixel(3, context));

		Date date = null;
		try {
			if (string != null) {
				date = dateFormater.parse(string);

			}

			// With a parsed date and the date setting on, the shared Persian calendar is set to
			// that instant and its short date becomes the label. Otherwise the label is hidden and
			// the header's vertical padding is removed so it takes no visible room.
			if (date != null && screenObjectSetting.isShowDate()) {
				// persian calendar
				calender.setTimeInMillis(date.getTime());

				String headerText = calender.getPersianShortDate();

				holder.text.setText(headerText);
				holder.text.setVisibility(View.VISIBLE);
			} else {

				String headerText = "";
				holder.text.setText(headerText);
				holder.text.setVisibility(View.GONE);
				convertView.setPadding(parent.getPaddingLeft(), 0, parent.getPaddingRight(), 0);
			}
		} catch (ParseException e) {
			e.printStackTrace();
		}
		// On a ParseException the label keeps its previous text and visibility.
		return convertView;
	}

	@Override
	public long getHeaderId(int position) {
		// headers are grouped by the added date
		PropertyInfo pInfo = items.get(position);
		// The header id is the day's start in milliseconds in the default time zone. The
		// "yyyy-MM-dd" pattern reads only the leading date, and DateFormat.parse ignores trailing
		// text, so items on the same day but at different times share a header. Null or
		// unparseable dates return 0.
		if (sortOrder.equals("added_date")) {
			String string = pInfo.getDate();
			if (string != null) {
				DateFormat dateFormater = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
				Date date;
				try {
					date = dateFormater.parse(string);

					if (pInfo != null && pInfo.getDate() != null) {
						return date.getTime();

					}
				} catch (ParseException e) {
					e.printStackTrace();
				}
			}

		}
		return 0;

	}

	/**
	 * Holds the view
	 */
	static class ViewHolder {

		/**
		 * The parameter names differ from the fields: upperRowIcon becomes activeIcon,
		 * upperRowIcon2 becomes errorTxtIcon, txtWanted becomes txtPurpose and txtPacakge becomes
		 * txtPackage.
		 */
		public ViewHolder(TextView txtPrice, TextView txtTitle, TextView txtAddress, TextView txtArea, TextView txtBaths,
				TextView txtBeds, TextView txtFavIcon, TextView txtDateAdded, TextView imageCount, TextView txtVideoCount,
				TextView txtWanted, View mainView, ImageView imageThumbnail, TextView upperRowIcon,
				TextView upperRowIcon2, TextView txtStatus, TextView txtVerified, TextView txtPacakge,
				RelativeLayout parentOfAll, CustomFloatingActionButton menuIcon, ProgressBar progressBar,
				LinearLayout agencyViewContainer) {
			this.activeIcon = upperRowIcon;
			this.errorTxtIcon = upperRowIcon2;
			this.txtPrice = txtPrice;
			this.txtTitle = txtTitle;
			this.txtAddress = txtAddress;
			this.txtArea = txtArea;
			this.txtBaths = txtBaths;
			this.txtBeds = txtBeds;
			this.txtFavIcon = txtFavIcon;
			this.imageCount = imageCount;
			this.mainView = mainView;
			this.imageThumbnail = imageThumbnail;
			this.txtStatus = txtStatus;
			this.txtDateAdded = txtDateAdded;
			this.txtVerified = txtVerified;
			this.txtPackage = txtPacakge;
			this.txtPurpose = txtWanted;
			this.txtVideoCount = txtVideoCount;
			this.parentOfAll = parentOfAll;
			this.progressBar = progressBar;
			this.menuIcon = menuIcon;
			this.agencyViewContainer=agencyViewContainer;
		}

		TextView activeIcon, errorTxtIcon, txtPrice, txtTitle, txtAddress, txtArea, txtBaths, txtBeds, txtFavIcon, imageCount,
				txtStatus,

				txtDateAdded, txtVerified, txtPackage,

				// Works for property purpose
				txtPurpose, txtVideoCount;

		/**
		 * mainView is the horizontal content container inside the row. parentOfAll is the root
		 * RelativeLayout returned as the row view, which carries this holder as its tag.
		 */
		View mainView;
		ImageView imageThumbnail;
		RelativeLayout parentOfAll;
		ProgressBar progressBar;
		/**
		 * Null unless edit mode drew one or getView built one. Code that uses it directly, such as
		 * refreshHotListingRequestView, needs an edit-mode row.
		 */
		CustomFloatingActionButton menuIcon;
		LinearLayout agencyViewContainer;

	}

}
