/*
 * Builds a vertical, centred column describing a project's marketer: a logo, the company name, an
 * HTML description, a contact person, an address and a themed call button. The constructor path
 * looks up this view's theme entry and builds the image-loader options. initializeDisplayView must
 * be called afterwards with the project data; it appends the children in that fixed order. Each
 * child is skipped when its source value is missing: the logo when its URL is null, and each text
 * part when it is null or empty. Every size, colour, font and padding comes from the one theme
 * entry. The call button tracks its own pressed look through a touch listener and dials the
 * project's marketer numbers when the finger is lifted inside it.
 */
package com.app.projectsections;

import android.content.Context;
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
import com.app.models.ThemeElementObject;
import com.app.models.UIElementObject;
import com.app.models.data.ProjectInfo;
import com.app.uimodels.HtmlTagHandler;
import com.app.utils.Utils;
import com.ihome.ihomeapp.R;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

public class MarketedByDisplayView extends LinearLayout {

	private static final String SCREEN_NAME = "marketedByDisplayView";
	Context context;
	UIElementObject uiElementObject;
	/**
	 * Resolved in initViews and dereferenced by every styling call in initializeDisplayView, so
	 * those calls throw if the lookup returned null.
	 */
	private ThemeElementObject themeObject;
	/**
	 * Built once by initDisplayImageOptions from the constructor path and reused for the logo
	 * load.
	 */
	DisplayImageOptions options;

	public MarketedByDisplayView(Context context,
			UIElementObject uiElementObject) {
		super(context);
		this.context = context;
		this.uiElementObject = uiElementObject;
		initViews();
	}

	/**
	 * The key is getSimpleName of the runtime class, so a subclass would look up an entry under
	 * its own name, not under MarketedByDisplayView.
	 */
	private ThemeElementObject extractObject() {
		String className = this.getClass().getSimpleName();
		return DataManager.getInstance(context).getAppConfigurations()
				.getTheme().getElementbyName(className);
	}

	private void initViews() {
		themeObject = extractObject();
		setTag(uiElementObject.getID());
		setLayoutParams(new LinearLayout.LayoutParams(Utils.
				getPercentageWidth(getContext(), 100), LayoutParams.MATCH_PARENT));
		setOrientation(LinearLayout.VERTICAL);
		setGravity(Gravity.CENTER);
		// The options must exist before initializeDisplayView starts the logo load, which is why
		// they are built here during construction.
		initDisplayImageOptions();
	}

	/**
	 * Returns with no children added when getMarketedBy() is null. Nothing removes views added
	 * earlier, so a second call appends a second full set of children.
	 */
	public void initializeDisplayView(final ProjectInfo projectInfo,
			Events listener) {
		if (projectInfo.getMarketedBy() == null)
			return;

		// The ImageView is created in every case but is only attached when the logo URL is
		// non-null.
		ImageView companyLogo = new ImageView(context);
		if (projectInfo.getMarketedBy().getLogo_url() != null) {
			// The logo height comes from Utils.getPercentageHeight with 15 and its width wraps the
			// image. setMaxWidth caps the width at the 25 value from Utils.getPercentageWidth.
			LinearLayout.LayoutParams logoParams = new LinearLayout.LayoutParams(
					LayoutParams.WRAP_CONTENT, Utils.getPercentageHeight(
							context, 15));
			companyLogo.setMaxWidth(Utils.getPercentageWidth(context, 25));

			// The top margin is twice the theme's top padding and the bottom margin is the bottom
			// padding once. For example, paddingTop 8 and paddingBottom 6 give 16 dp above and 6
			// dp below, each converted to pixels.
			logoParams.setMargins(0, Utils.convertDpToPixel(
					themeObject.getPaddingTop() * 2, context), 0,
					Utils.convertDpToPixel(themeObject.getPaddingBottom(),
							context));
			companyLogo.setLayoutParams(logoParams);

			// The image loads asynchronously into companyLogo. The options show a loading
			// placeholder until it arrives and the no-pics drawable if the load fails.
			ImageLoader.getInstance().displayImage(
					projectInfo.getMarketedBy().getLogo_url(), companyLogo,
					options);
			addView(companyLogo);
		}

		final TextView companyName = new TextView(context);
		String companyTitle = projectInfo.getMarketedBy().getCompanyName();
		if (companyTitle != null && companyTitle.length() > 0) {
			companyName.setText(companyTitle);
			// The name uses getTextSize2, while the description, contact person and address all
			// use getTextSize.
			companyName.setTextSize(themeObject.getTextSize2(context));
			companyName.setTextColor(Color.parseColor(themeObject
					.getTextColor()));
			companyName.setTypeface(DataManager.getInstance(context).getFont(
					themeObject.getElementFont2()));
			companyName.setPadding(Utils.convertDpToPixel(
					themeObject.getPaddingLeft(), context), Utils
					.convertDpToPixel(themeObject.getPaddingTop(), context),
					Utils.convertDpToPixel(themeObject.getPaddingRight(),
							context), Utils.convertDpToPixel(
							themeObject.getPaddingBottom(), context));
			addView(companyName);
		}

		final TextView companyOverview = new TextView(context);
		String overview = projectInfo.getMarketedBy().getDescription();
		if (overview != null && overview.length() > 0) {
			// The description is parsed as HTML, and HtmlTagHandler receives any tags that Html
			// does not handle itself.
			companyOverview.setText(Html.fromHtml(overview,null,new HtmlTagHandler()));
			companyOverview.setTextSize(themeObject.getTextSize(context));
			companyOverview.setTextColor(Color.parseColor(themeObject
					.getTextColor()));
			// This centring is replaced a few lines below by the direction check, so the final
			// gravity is always LEFT or RIGHT, chosen from the parsed plain text.
			companyOverview.setGravity(Gravity.CENTER);
			companyOverview.setPadding(Utils.convertDpToPixel(
					themeObject.getPaddingLeft(), context), Utils
					.convertDpToPixel(themeObject.getPaddingTop(), context),
					Utils.convertDpToPixel(themeObject.getPaddingRight(),
							context), Utils.convertDpToPixel(
							themeObject.getPaddingBottom(), context));
			// Align by the text direction
			if (Utils.isRTLTextDirection(companyOverview.getText().toString())) {
				companyOverview.setGravity(Gravity.RIGHT);
			} else {
				companyOverview.setGravity(Gravity.LEFT);
			}
			companyOverview.setTypeface(DataManager.getInstance(context).getFont(
					themeObject.getElementFont2()));
			// Adds 5 dp of extra line spacing, converted to pixels with the display density (10 px
			// at density 2.0). The multiplier 1 keeps the font's own line height.
			companyOverview.setLineSpacing(TypedValue.applyDimension(
					TypedValue.COMPLEX_UNIT_DIP, 5, getResources()
							.getDisplayMetrics()), 1);
			addView(companyOverview);
		}

		final TextView contactPerson = new TextView(context);
		LinearLayout.LayoutParams contactParams = new LinearLayout.LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
		contactPerson.setLayoutParams(contactParams);
		String contactPersonText = projectInfo.getMarketedBy()
				.getContactPerson();
		if (contactPersonText != null && contactPersonText.length() > 0) {
			contactPerson.setText(Html.fromHtml(contactPersonText,null,new HtmlTagHandler()));
			contactPerson.setTextSize(themeObject.getTextSize(context));
			// The contact person and the address use getTextColor4 instead of the getTextColor
			// used for the name and description.
			contactPerson.setTextColor(Color.parseColor(themeObject
					.getTextColor4()));
			contactPerson.setGravity(Gravity.CENTER);
			// The bottom padding is halved after conversion to pixels using integer division, so 9
			// px becomes 4 px.
			contactPerson.setPadding(Utils.convertDpToPixel(
					themeObject.getPaddingLeft(), context), Utils
					.convertDpToPixel(themeObject.getPaddingTop(), context),
					Utils.convertDpToPixel(themeObject.getPaddingRight(),
							context), (Utils.convertDpToPixel(
							themeObject.getPaddingBottom(), context)) / 2);
			// Align by the text direction
			if (Utils.isRTLTextDirection(contactPerson.getText().toString())) {
				contactPerson.setGravity(Gravity.RIGHT);
			} else {
				contactPerson.setGravity(Gravity.LEFT);
			}
			contactPerson.setTypeface(DataManager.getInstance(context).getFont(
					themeObject.getElementFont2()));
			contactPerson.setLineSpacing(TypedValue.applyDimension(
					TypedValue.COMPLEX_UNIT_DIP, 5, getResources()
							.getDisplayMetrics()), 1);
			addView(contactPerson);
		}

		final TextView contactPersonAddress = new TextView(context);
		LinearLayout.LayoutParams contactAddParams = new LinearLayout.LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
		contactPersonAddress.setLayoutParams(contactAddParams);
		String contactPersonAddressText = projectInfo.getMarketedBy()
				.getAddress();
		// Unlike the other text parts, the address receives no padding, so it sits flush against
		// the contact person above it.
		if (contactPersonAddressText != null
				&& contactPersonAddressText.length() > 0) {
			contactPersonAddress.setText(Html.fromHtml(contactPersonAddressText,null,new HtmlTagHandler()));
			contactPersonAddress.setTextSize(themeObject.getTextSize(context));
			contactPersonAddress.setTextColor(Color.parseColor(themeObject
					.getTextColor4()));
			contactPersonAddress.setGravity(Gravity.CENTER);
			// Align by the text direction
			if (Utils.isRTLTextDirection(contactPersonAddress.getText().toString())) {
				contactPersonAddress.setGravity(Gravity.RIGHT);
			} else {
				contactPersonAddress.setGravity(Gravity.LEFT);
			}
			contactPersonAddress.setTypeface(DataManager.getInstance(context)
					.getFont(themeObject.getElementFont2()));
			contactPersonAddress.setLineSpacing(TypedValue.applyDimension(
					TypedValue.COMPLEX_UNIT_DIP, 5, getResources()
							.getDisplayMetrics()), 1);
			addView(contactPersonAddress);
		}
		
		// The button appears only when getCell is non-empty. The numbers actually dialled come
		// from projectInfo.getPhoneNumbersForMarketers, not from this string.
		String phoneNumbers = projectInfo.getMarketedBy().getCell();
		if (phoneNumbers != null && phoneNumbers.length() > 0) {
			// Call marketer button
			final TextView txtCompanyPhone = new TextView(context);
			LinearLayout.LayoutParams callLayoutParams = new LinearLayout.LayoutParams(
					LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
			callLayoutParams.setMargins(Utils.convertDpToPixel(
					themeObject.getPaddingLeft(), context),Utils.convertDpToPixel(
							themeObject.getPaddingTop(), context),
							Utils.convertDpToPixel(
									themeObject.getPaddingRight(), context),
									Utils.convertDpToPixel(
											themeObject.getPaddingBottom(), context)
					);
			txtCompanyPhone.setLayoutParams(callLayoutParams);
			txtCompanyPhone.setGravity(Gravity.CENTER);
			// Draws the normal background and border. The touch listener repeats this same call to
			// restore the unpressed look.
			Utils.setBorderRadius(txtCompanyPhone, Color
					.parseColor(themeObject.getBackgroundColor()), Color
					.parseColor(themeObject.getBorderColor()), 0, Utils
					.convertDpToPixel(2, context));
			txtCompanyPhone.setText(Utils.convertToLanguage("@callMarketer",
					context));
			txtCompanyPhone.setTextColor(Color.parseColor(themeObject
					.getTextColor3()));
			txtCompanyPhone.setTypeface(DataManager.getInstance(context).getFont(
					themeObject.getElementFont2()));
			// The vertical padding reuses half of the left and right padding instead of the top
			// and bottom values. For example, paddingLeft 10 gives a top padding of 5 dp.
			txtCompanyPhone.setPadding(
					Utils.convertDpToPixel(themeObject.getPaddingLeft(), context),
					Utils.convertDpToPixel(
							themeObject.getPaddingLeft() / 2, context), Utils
							.convertDpToPixel(themeObject.getPaddingRight(),
									context), Utils.convertDpToPixel(
									themeObject.getPaddingRight() / 2,
									context));
			// The font icon goes on the right side for right-to-left languages and on the left
			// otherwise. Both branches build an identical FontIconDrawable.
			if(DataManager.getInstance(context).isRightToLeftLanguage()){
				txtCompanyPhone.setCompoundDrawables(null,
						null,
						new FontIconDrawable(
								themeObject.getIcon(),
								Color.parseColor(themeObject
										.getTextColor3()), 0, Utils
										.convertDpToPixel(themeObject.getIconSize(context), context), 0, false,
										DataManager.getInstance(context).getFont(DataManager.getInstance(context).getAppConfigurations().
												getTheme().getFontFile()),Utils.convertDpToPixel(1,
												context), context),null);
			}else{
				txtCompanyPhone.setCompoundDrawables(
						new FontIconDrawable(
								themeObject.getIcon(),
								Color.parseColor(themeObject
										.getTextColor3()), 0, Utils
										.convertDpToPixel(themeObject.getIconSize(context), context), 0, false,
										DataManager.getInstance(context).getFont(DataManager.getInstance(context).getAppConfigurations().
												getTheme().getFontFile()),Utils.convertDpToPixel(1,
												context), context),null, null,
										null);
			}

			// The bounds are captured on ACTION_DOWN in parent coordinates. Later events convert
			// their local x and y by adding the view's left and top before testing containment.
			txtCompanyPhone.setOnTouchListener(new OnTouchListener() {
				Rect rect;

				public boolean onTouch(View v, MotionEvent event) {
					if (event.getAction() == MotionEvent.ACTION_DOWN) {
						txtCompanyPhone.setBackgroundColor(Color
								.parseColor(themeObject
										.getBackgroundColorPressed()));
						Utils.setBorderRadius(
								txtCompanyPhone,
								Color.parseColor(themeObject
										.getBackgroundColorPressed()),
								Color.parseColor(themeObject.getBorderColor()),
								0, Utils.convertDpToPixel(2, context));
						rect = new Rect(v.getLeft(), v.getTop(), v.getRight(),
								v.getBottom());
					}

					// Leaving the captured bounds restores the normal look. Moving back inside
					// does not re-apply the pressed colour.
					if ((event.getAction() == MotionEvent.ACTION_CANCEL)
							|| (event.getAction() == MotionEvent.ACTION_SCROLL)
							|| (event.getAction() == MotionEvent.ACTION_MOVE)) {
						if (!rect.contains(v.getLeft() + (int) event.getX(),
								v.getTop() + (int) event.getY())) {
							Utils.setBorderRadius(
									txtCompanyPhone,
									Color.parseColor(themeObject
											.getBackgroundColor()),
									Color.parseColor(themeObject
											.getBorderColor()), 0,
									Utils.convertDpToPixel(2, context));
						}
					}

					// Any up event restores the normal color. The call starts only when the finger
					// is lifted inside the button's bounds.
					if ((event.getAction() == MotionEvent.ACTION_UP)) {
						Utils.setBorderRadius(
								txtCompanyPhone,
								Color.parseColor(themeObject
										.getBackgroundColor()),
								Color.parseColor(themeObject.getBorderColor()),
								0, Utils.convertDpToPixel(2, context));
						
						// Call the marketer
						if (rect != null && rect.contains(v.getLeft() + (int) event.getX(),
								v.getTop() + (int) event.getY())) {
							// A TelephonyActions built with TelephonyEnum.CALL places the call
							// using the full marketer number list.
							TelephonyActions telephonyCall = new TelephonyActions(
									context,
									projectInfo.getPhoneNumbersForMarketers(context),
									null, TelephonyEnum.CALL, null);
							telephonyCall.initiate();
						}
					}
					// Consuming every event, starting with ACTION_DOWN, is what keeps the MOVE and
					// UP events of the same gesture arriving here.
					return true;
				}
			});
			addView(txtCompanyPhone);
		}
	}

	/**
	 * The images are cached in memory and on disk and rotated by their EXIF data. The no-pics
	 * drawable covers both an empty URI and a failed load. Calling this again replaces the options
	 * for later loads only.
	 */
	public void initDisplayImageOptions() {
		options = new DisplayImageOptions.Builder()
				.showImageOnLoading(R.drawable.img_loading_pics)
				.showImageForEmptyUri(R.drawable.img_no_pics)
				.showImageOnFail(R.drawable.img_no_pics).cacheInMemory(true)
				.cacheOnDisk(true).considerExifParams(true).build();
	}

}
