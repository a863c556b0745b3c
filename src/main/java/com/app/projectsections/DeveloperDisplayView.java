/*
 * Builds a vertical column that shows a project's developer details: logo, name, overview, contact
 * person, address, an optional call button and a CEO section. The constructor only sets up the
 * container: it looks up the theme element for this view, tags the view with the UI element's ID
 * and builds the image options. A caller must then invoke initializeDisplayView, which adds each
 * child in a fixed order, and only when that child's data is non-empty. The one theme object
 * supplies every colour, padding, size and font, including those used by the call button's touch
 * handler, which changes the button's look while it is pressed and dials when the finger is
 * lifted.
 */
package com.app.projectsections;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.text.Html;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.contactutils.TelephonyActions;
import com.app.contactutils.TelephonyEnum;
import com.app.graphics.FontIconDrawable;
import com.app.interfaces.Events;
import com.app.managers.DataManager;
import com.app.models.SubScreenObject;
import com.app.models.ThemeElementObject;
import com.app.models.UIElementObject;
import com.app.models.data.ProjectInfo;
import com.app.uimodels.HtmlTagHandler;
import com.app.utils.Utils;
import com.ihome.ihomeapp.R;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

/**
 * Children appear top to bottom in the order initializeDisplayView adds them, because the layout
 * is vertical.
 */
public class DeveloperDisplayView extends LinearLayout {

	Context context;
	private static final String SCREEN_NAME = "developerDisplayView";
	UIElementObject uiElementObject;
	/**
	 * Set once in initViews. Every later styling call and the touch listener read it without
	 * checking for null.
	 */
	private ThemeElementObject themeObject;
	/**
	 * Shared by every logo load. Built in initDisplayImageOptions during construction.
	 */
	DisplayImageOptions options;

	/**
	 * initViews runs here, so the theme and the image options exist before any caller can reach
	 * initializeDisplayView.
	 */
	public DeveloperDisplayView(Context context,
			UIElementObject uiElementObject) {
		super(context);
		this.context = context;
		this.uiElementObject = uiElementObject;
		initViews();
	}

	/**
	 * Looks up the theme element keyed by the runtime simple class name, taken from the app
	 * configuration that DataManager holds.
	 */
	private ThemeElementObject extractObject() {
		ThemeElementObject themeElementObject = null;
		String screenName = getClass().getSimpleName();
		themeElementObject = DataManager.getInstance(context)
				.getAppConfigurations().getTheme()
				.getElementbyName(screenName);
		return themeElementObject;
	}

	/**
	 * The theme is fetched first. The view tag is the UI element's ID, so callers can find this
	 * view with findViewWithTag.
	 */
	private void initViews() {
		themeObject = extractObject();
		setTag(uiElementObject.getID());
		setLayoutParams(new LayoutParams(Utils.getPercentageWidth(
				getContext(), 100), LayoutParams.MATCH_PARENT));
		setOrientation(LinearLayout.VERTICAL);
		setGravity(Gravity.CENTER);
		initDisplayImageOptions();
	}

	/**
	 * projectInfo must be non-null. The listener argument is not read here. Calling this twice
	 * appends a second set of children, because nothing is removed first.
	 */
	public void initializeDisplayView(final ProjectInfo projectInfo,
			final SubScreenObject projectSectionScreen, final Events listener) {

		// Every section, including the CEO section that reads ProjectInfo directly, sits inside
		// this check. A project with no developer details therefore leaves the view empty.
		if (projectInfo.getDeveloperDetail() != null) {
			// Logo image Url
			ImageView developerLogo = new ImageView(context);
			// Only a null URL skips the logo. An empty URL is still passed to the loader, and the
			// options give it no image.
			if (projectInfo.getDeveloperDetail().getLogoUrl() != null) {
				// The height is 15% of the screen height through Utils, and the maximum width is
				// 25%. The top margin doubles the theme's top padding: a paddingTop of 8 passes 16
				// dp to the converter.
				LayoutParams logoParams = new LayoutParams(
						LayoutParams.WRAP_CONTENT,
						Utils.getPercentageHeight(context, 15));
				developerLogo.setMaxWidth(Utils.getPercentageWidth(context, 25));
				logoParams.setMargins(0, Utils.convertDpToPixel(
						themeObject.getPaddingTop() * 2, context), 0,
						Utils.convertDpToPixel(
								themeObject.getPaddingBottom(), context));
				developerLogo.setLayoutParams(logoParams);
				// Each callback that fails, is cancelled, or completes with a null bitmap sets the
				// view to GONE, so it takes no space. The loading placeholder shows only while the
				// fetch runs.
				ImageLoader.getInstance().displayImage(
						projectInfo.getDeveloperDetail().getLogoUrl(),
						developerLogo, options, new ImageLoadingListener() {

							@Override
							public void onLoadingStarted(String imageUri,
									View view) {

							}

							@Override
							public void onLoadingFailed(String imageUri,
									View view, FailReason failReason) {

								view.setVisibility(View.GONE);

							}

							@Override
							public void onLoadingComplete(String imageUri,
									View view, Bitmap loadedImage) {

								if (loadedImage == null)
									view.setVisibility(View.GONE);
							}

							@Override
							public void onLoadingCancelled(String imageUri,
									View view) {

								view.setVisibility(View.GONE);

							}
						});

				// The view is added at once, before loading finishes, so the logo keeps first
				// place even if a callback hides it later.
				addView(developerLogo);
			}

			// developer Title
			TextView txtDeveloperTitle = new TextView(context);
			// The name is chosen by DataManager's selected language. A null or empty result skips
			// the title.
			String developerTitle = projectInfo
					.getDeveloperDetail()
					.getName(
							DataManager.getInstance(context)
									.getSelectedLanguage());
			if (developerTitle != null && developerTitle.length() > 0) {
				txtDeveloperTitle.setText(developerTitle);
				txtDeveloperTitle.setTextSize(themeObject.getTextSize2(context));
				txtDeveloperTitle.setTextColor(Color.parseColor(themeObject
						.getTextColor()));
				txtDeveloperTitle.setTypeface(DataManager.getInstance(context)
						.getFont(themeObject.getElementFont2()));

				// Right alignment follows the direction detected in the title text itself, not the
				// app's language. Otherwise the default gravity stays.
				if (Utils.isRTLTextDirection(txtDeveloperTitle.getText()
						.toString())) {
					txtDeveloperTitle.setGravity(Gravity.RIGHT);
				}

				txtDeveloperTitle.setPadding(
						Utils.convertDpToPixel(themeObject.getPaddingLeft(),
								context),
						Utils.convertDpToPixel(themeObject.getPaddingTop(),
								context),
						Utils.convertDpToPixel(themeObject.getPaddingRight(),
								context),
						Utils.convertDpToPixel(
								themeObject.getPaddingBottom(), context));
				addView(txtDeveloperTitle);
			}

			// Developer Overview
			TextView txtDeveloperOverview = new TextView(context);
			String developerOverview = projectInfo.getDeveloperDetail()
					.getOverview(
							DataManager.getInstance(context)
									.getSelectedLanguage());
			if (developerOverview != null && developerOverview.length() > 0) {
				// The overview is parsed as HTML. Tags that Html does not recognise are passed to
				// HtmlTagHandler.
				txtDeveloperOverview.setText(Html.fromHtml(developerOverview,
						null, new HtmlTagHandler()));
				txtDeveloperOverview
						.setTextSize(themeObject.getTextSize(context));
				txtDeveloperOverview.setTextColor(Color
						.parseColor(themeObject.getTextColor()));

				txtDeveloperOverview.setPadding(
						Utils.convertDpToPixel(themeObject.getPaddingLeft(),
								context),
						Utils.convertDpToPixel(themeObject.getPaddingTop(),
								context),
						Utils.convertDpToPixel(themeObject.getPaddingRight(),
								context),
						Utils.convertDpToPixel(
								themeObject.getPaddingBottom(), context));
				if (Utils.isRTLTextDirection(txtDeveloperOverview.getText()
						.toString())) {
					txtDeveloperOverview.setGravity(Gravity.RIGHT);
				}

				txtDeveloperOverview.setTypeface(DataManager
						.getInstance(context).getFont(
								themeObject.getElementFont2()));
				// applyDimension turns 5 dp into pixels for the extra line spacing: at density 2
				// that gives 10 px per line. The multiplier of 1 keeps the normal line height.
				txtDeveloperOverview
						.setLineSpacing(
								TypedValue.applyDimension(
										TypedValue.COMPLEX_UNIT_DIP, 5,
										getResources().getDisplayMetrics()),
								1f);
				addView(txtDeveloperOverview);
			}

			// developer Contact person
			TextView txtContactPerson = new TextView(context);
			// Unlike the title and overview, the contact person and address are not looked up by
			// language.
			String contactPerson = projectInfo.getDeveloperDetail()
					.getContactPerson();
			if (contactPerson != null && contactPerson.length() > 0) {
				txtContactPerson.setLayoutParams(new LayoutParams(
						LayoutParams.WRAP_CONTENT, LayoutParams.FILL_PARENT));
				txtContactPerson.setText(Html.fromHtml(contactPerson, null,
						new HtmlTagHandler()));
				txtContactPerson.setTextSize(themeObject.getTextSize(context));
				txtContactPerson.setTextColor(Color.parseColor(themeObject
						.getTextColor4()));
				txtContactPerson.setGravity(Gravity.CENTER);
				// Halving happens after conversion, in int arithmetic: a bottom padding that
				// converts to 25 px becomes 12 px.
				txtContactPerson.setPadding(
						Utils.convertDpToPixel(themeObject.getPaddingLeft(),
								context),
						Utils.convertDpToPixel(themeObject.getPaddingTop(),
								context),
						Utils.convertDpToPixel(themeObject.getPaddingRight(),
								context),
						Utils.convertDpToPixel(themeObject.getPaddingBottom(),
								context) / 2);
				txtContactPerson.setTypeface(DataManager.getInstance(context)
						.getFont(themeObject.getElementFont2()));
				txtContactPerson
						.setLineSpacing(
								TypedValue.applyDimension(
										TypedValue.COMPLEX_UNIT_DIP, 5,
										getResources().getDisplayMetrics()),
								1f);
				addView(txtContactPerson);
			}

			// developer Address
			TextView txtAddress = new TextView(context);
			// The address is styled like the contact person: HTML text, centred, theme colour
			// four, and half bottom padding.
			String contactAddress = projectInfo.getDeveloperDetail()
					.getAddress();
			if (contactAddress != null && contactAddress.length() > 0) {
				txtAddress.setLayoutParams(new LayoutParams(
						LayoutParams.WRAP_CONTENT, LayoutParams.FILL_PARENT));
				txtAddress.setText(Html.fromHtml(contactAddress, null,
						new HtmlTagHandler()));
				txtAddress.setTextSize(themeObject.getTextSize(context));
				txtAddress.setTextColor(Color.parseColor(themeObject
						.getTextColor4()));
				txtAddress.setPadding(
						Utils.convertDpToPixel(themeObject.getPaddingLeft(),
								context),
						Utils.convertDpToPixel(themeObject.getPaddingTop(),
								context),
						Utils.convertDpToPixel(themeObject.getPaddingRight(),
								context),
						Utils.convertDpToPixel(themeObject.getPaddingBottom(),
								context) / 2);
				txtAddress.setGravity(Gravity.CENTER);
				txtAddress.setTypeface(DataManager.getInstance(context).getFont(
						themeObject.getElementFont2()));
				txtAddress.setLineSpacing(
						TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
								5, getResources().getDisplayMetrics()), 1f);
				addView(txtAddress);
			}

			// Developer Phone Number
			final TextView txtDeveloperPhone = new TextView(context);
			String phoneNumbers = projectInfo.getDeveloperDetail().getPhone();
			String phoneNumbers2 = projectInfo.getDeveloperDetail().getPhone2();
			String cellNumber = projectInfo.getDeveloperDetail().getCell();

			// The button appears only when the screen settings exist and enable it, and at least
			// one of phone, phone2 or cell is non-empty. A null screen or null settings hides it.
			if (projectSectionScreen != null
					&& projectSectionScreen.getScreenObjectSettings() != null
					&& projectSectionScreen.getScreenObjectSettings()
							.isShowDeveloperNumber()) {
				if ((phoneNumbers != null && phoneNumbers.length() > 0)
						|| (phoneNumbers2 != null && phoneNumbers2.length() > 0)
						|| (cellNumber != null && cellNumber.length() > 0)) {
					LayoutParams phoneButtonParams = new LayoutParams(
							LayoutParams.WRAP_CONTENT,
							LayoutParams.WRAP_CONTENT);
					phoneButtonParams.setMargins(Utils.convertDpToPixel(
							themeObject.getPaddingLeft(), context), Utils
							.convertDpToPixel(themeObject.getPaddingTop(),
									context), Utils.convertDpToPixel(
							themeObject.getPaddingRight(), context),
							Utils.convertDpToPixel(
									themeObject.getPaddingBottom(), context));

					txtDeveloperPhone.setLayoutParams(phoneButtonParams);
					txtDeveloperPhone.setGravity(Gravity.CENTER);

					// This draws the resting look: theme background colour, theme border colour, 0
					// and 2 dp. The touch listener repeats this exact call to restore the look.
					Utils.setBorderRadius(
							txtDeveloperPhone,
							Color.parseColor(themeObject.getBackgroundColor()),
							Color.parseColor(themeObject.getBorderColor()),
							0,
							Utils.convertDpToPixel(2f, context));

					// The label is whatever Utils.convertToLanguage returns for the key
					// "@call_developer".
					txtDeveloperPhone.setText(Utils.convertToLanguage(
							"@call_developer", context));
					txtDeveloperPhone.setTypeface(DataManager
							.getInstance(context).getFont(
									themeObject.getElementFont2()));
					txtDeveloperPhone.setTextColor(Color.parseColor(themeObject
							.getTextColor3()));
					// The vertical padding is half the horizontal theme padding: a paddingLeft of
					// 10 gives 5 dp at the top.
					txtDeveloperPhone.setPadding(
							Utils.convertDpToPixel(themeObject.getPaddingLeft(),
									context),
							Utils.convertDpToPixel(
									themeObject.getPaddingLeft() / 2, context),
							Utils.convertDpToPixel(themeObject.getPaddingRight(),
									context),
							Utils.convertDpToPixel(themeObject.getPaddingRight()
									/ 2, context));

					// The side for the icon follows the app's language setting. It goes in the
					// right slot for right-to-left languages and the left slot otherwise. The
					// glyph is drawn from the theme icon using the theme's font file.
					if (DataManager.getInstance(context)
							.isRightToLeftLanguage()) {
						txtDeveloperPhone.setCompoundDrawables(
								null,
								null,
								new FontIconDrawable(
										themeObject.getIcon(), Color
												.parseColor(themeObject
														.getTextColor3()),
										Color.TRANSPARENT,
										Utils.convertDpToPixel(themeObject
												.getIconSize(context), context),
										0f, false, DataManager
												.getInstance(context)
												.getFont(
														DataManager
																.getInstance(
																		context)
																.getAppConfigurations()
																.getTheme()
																.getFontFile()),
										Utils.convertDpToPixel(1f, context),
										context), null);
					} else {
						txtDeveloperPhone
								.setCompoundDrawables(
										new FontIconDrawable(
												themeObject.getIcon(),
												Color.parseColor(themeObject
														.getTextColor3()),
												Color.TRANSPARENT,
												Utils.convertDpToPixel(
														themeObject
																.getIconSize(context),
														context), 0f, false,
												DataManager
														.getInstance(context)
														.getFont(
																DataManager
																		.getInstance(
																				context)
																		.getAppConfigurations()
																		.getTheme()
																		.getFontFile()),
												Utils.convertDpToPixel(1f,
														context), context),
										null, null, null);
					}

					addView(txtDeveloperPhone);
				}
			}

			// ceo name Heading
			TextView txtCeoNameHeading = new TextView(context);
			TextView txtCEOName = new TextView(context);
			TextView txtAboutCeo = new TextView(context);
			// The CEO message is fetched in the selected language, but it is shown only when a CEO
			// name exists.
			String ceoName = projectInfo.getCeoName();
			String aboutCEO = projectInfo.getCeoMessage(DataManager.getInstance(context).getSelectedLanguage());
			if (ceoName != null && ceoName.length() > 0) {

				txtCeoNameHeading.setText(Utils.convertToLanguage(
						"@txt_about_ceo", context));
				txtCeoNameHeading
						.setTextSize(themeObject.getTextSize3(context));
				txtCeoNameHeading.setTextColor(Color.parseColor(themeObject
						.getTextColor()));
				txtCeoNameHeading.setTypeface(DataManager.getInstance(context)
						.getFont(themeObject.getElementFont2()));
				txtCeoNameHeading.setPadding(
						Utils.convertDpToPixel(themeObject.getPaddingLeft(),
								context),
						Utils.convertDpToPixel(themeObject.getPaddingTop(),
								context),
						Utils.convertDpToPixel(themeObject.getPaddingRight(),
								context),
						Utils.convertDpToPixel(themeObject.getPaddingBottom(),
								context));

				// The line reads as the name, a comma, then the designation.
				txtCEOName.setText(ceoName + ", "
						+ projectInfo.getCeoDesignation());
				txtCEOName.setTextSize(themeObject.getTextSize(context));
				txtCEOName.setTextColor(Color.parseColor(themeObject
						.getTextColor4()));
				txtCEOName.setTypeface(DataManager.getInstance(context).getFont(
						themeObject.getElementFont2()));
				txtCEOName.setPadding(
						Utils.convertDpToPixel(themeObject.getPaddingLeft(),
								context),
						0,
						Utils.convertDpToPixel(themeObject.getPaddingRight(),
								context),
						Utils.convertDpToPixel(themeObject.getPaddingBottom(),
								context));

				// The heading and name align by the app's language, while the message below aligns
				// by its own detected text direction.
				if (DataManager.getInstance(context).isRightToLeftLanguage()) {
					txtCeoNameHeading.setGravity(Gravity.RIGHT);
					txtCEOName.setGravity(Gravity.RIGHT);
				}
				addView(txtCeoNameHeading);
				addView(txtCEOName);

				if (aboutCEO != null && aboutCEO.length() > 0) {
					txtAboutCeo.setLayoutParams(new LayoutParams(
					        LayoutParams.WRAP_CONTENT, LayoutParams.FILL_PARENT));
					txtAboutCeo.setText(Html.fromHtml(aboutCEO, null,
							new HtmlTagHandler()));
					txtAboutCeo.setTextSize(themeObject.getTextSize(context));
					txtAboutCeo.setTextColor(Color.parseColor(themeObject
							.getTextColor()));
					// A top padding of 0 keeps the message directly under the name line.
					txtAboutCeo.setPadding(
							Utils.convertDpToPixel(themeObject.getPaddingLeft(),
									context),
							0,
							Utils.convertDpToPixel(themeObject.getPaddingRight(),
									context),
							Utils.convertDpToPixel(themeObject.getPaddingBottom(),
									context));
					txtAboutCeo.setTypeface(DataManager.getInstance(context)
							.getFont(themeObject.getElementFont2()));
					txtAboutCeo
							.setLineSpacing(
									TypedValue.applyDimension(
											TypedValue.COMPLEX_UNIT_DIP, 5,
											getResources().getDisplayMetrics()),
									1f);

					if (Utils.isRTLTextDirection(txtAboutCeo.getText()
							.toString())) {
						txtAboutCeo.setGravity(Gravity.RIGHT);
					}
					
					addView(txtAboutCeo);
				}

			}
			// The listener is attached whether or not the button was added. Because it returns
			// true, it consumes every event, so the press look and the call are handled only here.
			txtDeveloperPhone.setOnTouchListener(new OnTouchListener() {
				
				private Rect rect;

				@Override
				public boolean onTouch(View v, MotionEvent event) {
					if (event.getAction() == MotionEvent.ACTION_DOWN) {
						txtDeveloperPhone.setBackgroundColor(Color.parseColor(themeObject.getBackgroundColorPressed()));
						Utils.setBorderRadius(txtDeveloperPhone, Color.parseColor(themeObject.getBackgroundColorPressed()), Color.parseColor(themeObject.getBorderColor()), 0, Utils.convertDpToPixel(2f, context));
						// The view's bounds are recorded in parent coordinates at press time for
						// the out-of-bounds test below.
						rect = new Rect(v.getLeft(), v.getTop(), v.getRight(), v.getBottom());
						
					}
					if(event.getAction() == MotionEvent.ACTION_SCROLL || event.getAction() == MotionEvent.ACTION_CANCEL || event.getAction() == MotionEvent.ACTION_MOVE){
						// Adding the view's left and top converts the local touch point to parent
						// coordinates. For a view at left 100, right 300 and top 50, an x of 210
						// maps to 310, which is outside the rect, since Rect excludes its right
						// edge. Leaving the bounds only restores the look.
						if(!rect.contains(v.getLeft() + (int) event.getX(), v.getTop() + (int) event.getY())){
							Utils.setBorderRadius(txtDeveloperPhone, Color.parseColor(themeObject.getBackgroundColor()), Color.parseColor(themeObject.getBorderColor()), 0, Utils.convertDpToPixel(2f, context));							
						}
					}
					
					// On release, the resting look is restored before dialling. The call starts on
					// every ACTION_UP, wherever the finger ends.
					if(event.getAction() == MotionEvent.ACTION_UP){
						Utils.setBorderRadius(
								txtDeveloperPhone,
								Color.parseColor(themeObject.getBackgroundColor()),
								Color.parseColor(themeObject.getBorderColor()),
								0,
								Utils.convertDpToPixel(2f, context));
						// The numbers come from getPhoneNumbersForDevelopers, not from the three
						// strings checked when the button was shown.
						TelephonyActions telephonyActions = new TelephonyActions(
								context, projectInfo
								.getPhoneNumbersForDevelopers(context),
								null, TelephonyEnum.CALL, null);
						telephonyActions.initiate();
					}
					return true;
				}
				
			});

		}
	}
	
	/**
	 * Called from initViews. A placeholder drawable shows while loading. No image is set for an
	 * empty URI or a failure, so the logo callbacks decide whether to hide the view. Results are
	 * cached in memory and on disk, and EXIF data is taken into account.
	 */
	public void initDisplayImageOptions() {

		options = new DisplayImageOptions.Builder()
				.showImageOnLoading(R.drawable.img_loading_pics)
				.showImageForEmptyUri(null).showImageOnFail(null)
				.cacheInMemory(true) 
				.cacheOnDisk(true).considerExifParams(true).build();

	}

}
