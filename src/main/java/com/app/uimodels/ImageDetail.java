/*
 * Builds a profile block of one or two photos, each with a name and a designation line, whose
 * content and arrangement are chosen by the row flags of the UIElementObject passed to the
 * constructor. The constructor stores that element and then calls initView, which reads the theme
 * entry matching this class name, creates every child view, and fills text from DataManager
 * language keys. Row checks run one after another, so a later matching flag overwrites the
 * drawables and text set by an earlier one. Rows six to eight produce a side-by-side
 * photo-and-text card. All other rows produce centred photo columns.
 */
package com.app.uimodels;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.managers.DataManager;
import com.app.models.ThemeElementObject;
import com.app.models.UIElementObject;
import com.app.utils.Utils;
import com.ihome.ihomeapp.R;

/**
 * Horizontal container whose single child is parentLayout, added at the end of initView.
 */
public class ImageDetail extends LinearLayout {

	/**
	 * Row flags, background colour and text size for this block are read from this element during
	 * initView.
	 */
	UIElementObject uiElementObj;

	/**
	 * The element must be assigned before initView runs, because every branch in it reads the
	 * element's flags.
	 */
	public ImageDetail(Context context, UIElementObject uiElementObj) {
		super(context);
		this.uiElementObj = uiElementObj;
		initView();
	}

	/**
	 * Looks up the theme entry by the runtime simple class name, so a subclass would read its own
	 * entry instead of this one.
	 */
	private ThemeElementObject extractObject() {
		String tag = getClass().getSimpleName();
		return DataManager.getInstance(getContext()).getAppConfigurations()
				.getTheme().getElementbyName(tag);
	}

	/**
	 * At this point the element field has not been assigned, so the check skips initView and no
	 * children are built.
	 */
	public ImageDetail(Context context, AttributeSet attrs) {
		super(context, attrs);
		if (uiElementObj != null) initView();
	}

	/**
	 * Builds the whole view tree in one pass. Call it once, because each call adds another
	 * parentLayout to this view.
	 */
	public void initView() {
		ThemeElementObject themeObject = extractObject();
		// Left column. In the column layouts it holds photo1, text1 and text2; in rows six to
		// eight it becomes the horizontal card.
		LinearLayout layout1 = new LinearLayout(getContext());
		layout1.setOrientation(LinearLayout.VERTICAL);
		layout1.setLayoutParams(new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT,
				LinearLayout.LayoutParams.WRAP_CONTENT, 1));
		// Right column, holding photo2, text3 and text4. Both columns have weight 1, so they split
		// the parent's width evenly.
		LinearLayout layout2 = new LinearLayout(getContext());
		layout2.setOrientation(LinearLayout.VERTICAL);
		layout2.setLayoutParams(new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT,
				LinearLayout.LayoutParams.WRAP_CONTENT, 1));

		// Row that holds the columns or the card. It is the only view added to this ImageDetail.
		LinearLayout parentLayout = new LinearLayout(getContext());
		parentLayout.setOrientation(LinearLayout.HORIZONTAL);
		parentLayout.setLayoutParams(new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT,
				LinearLayout.LayoutParams.MATCH_PARENT));

		// set views for elements.

		ImageView photo1 = new ImageView(getContext());
		// photo2, text3 and text4 appear on screen only in the two-photo rows.
		ImageView photo2 = new ImageView(getContext());

		TextView text1 = new TextView(getContext());
		TextView text2 = new TextView(getContext());

		TextView text3 = new TextView(getContext());
		TextView text4 = new TextView(getContext());

		text1.setGravity(Gravity.CENTER);
		text2.setGravity(Gravity.CENTER);
		text3.setGravity(Gravity.CENTER);
		text4.setGravity(Gravity.CENTER);

		// Designation lines (text2, text4) are italic. Name lines (text1, text3) keep the normal
		// style.
		text2.setTypeface(null, Typeface.ITALIC);
		text4.setTypeface(null, Typeface.ITALIC);

		// A default 35% square. The single-image row and rows one, four and five replace it with
		// 32%. Rows two and three keep 35%.
		LinearLayout.LayoutParams photoLayoutParams = new LinearLayout.LayoutParams(
				Utils.getPercentageWidth(getContext(), 35),
				Utils.getPercentageWidth(getContext(), 35));

		// set textstyles and align and colors
		if (themeObject.getElementFont() != null) {
			text1.setTypeface(DataManager.getInstance(getContext()).getFont(
					themeObject.getElementFont()));
			text2.setTypeface(DataManager.getInstance(getContext()).getFont(
					themeObject.getElementFont()));
			text3.setTypeface(DataManager.getInstance(getContext()).getFont(
					themeObject.getElementFont()));
			text4.setTypeface(DataManager.getInstance(getContext()).getFont(
					themeObject.getElementFont()));
		}
		// Color.parseColor throws IllegalArgumentException for a string it cannot parse. Name
		// lines take the primary colour here.
		if (themeObject.getTextColor() != null) {
			text1.setTextColor(Color.parseColor(themeObject.getTextColor()));
			text3.setTextColor(Color.parseColor(themeObject.getTextColor()));
		}
		// Designation lines take the secondary theme colour.
		if (themeObject.getTextColor2() != null) {
			text2.setTextColor(Color.parseColor(themeObject.getTextColor2()));
			text4.setTextColor(Color.parseColor(themeObject.getTextColor2()));
		}
		// Name lines use the primary theme size and designation lines the secondary size. Rows six
		// to eight reapply these and then override text4.
		text1.setTextSize(themeObject.getTextSize(getContext()));
		text2.setTextSize(themeObject.getTextSize2(getContext()));
		text3.setTextSize(themeObject.getTextSize(getContext()));
		text4.setTextSize(themeObject.getTextSize2(getContext()));

		// Single photo: only layout1 is added later, because this flag also excludes the second
		// column.
		if (this.uiElementObj.isSingleImage()) {

			// Adds 10dp of bottom padding to this whole view, and only in this branch.
			setPadding(0, 0, 0, Utils.convertDpToPixel(10, getContext()));

			photo1.setPadding(
					Utils.convertDpToPixel(themeObject.getPaddingLeft(),
							getContext()),
					Utils.convertDpToPixel(themeObject.getPaddingTop(),
							getContext()),
					Utils.convertDpToPixel(themeObject.getPaddingRight(),
							getContext()),
					Utils.convertDpToPixel(themeObject.getPaddingBottom(),
							getContext()));

			// The return value is used because the photo is reassigned from whatever
			// setBackgroundOfView returns.
			photo1 = (ImageView) Utils.setBackgroundOfView(photo1, getResources()
					.getDrawable(R.drawable.image_4));
			photoLayoutParams = new LinearLayout.LayoutParams(
					Utils.getPercentageWidth(getContext(), 32),
					Utils.getPercentageWidth(getContext(), 32));

			// Texts are looked up by language key in DataManager.
			text1.setText(DataManager.getInstance(getContext()).getLanguage(
					"@founder1Name"));
			text2.setText(DataManager.getInstance(getContext()).getLanguage(
					"@founder1Designation"));

			layout1.setGravity(Gravity.CENTER_HORIZONTAL);
			parentLayout.setGravity(Gravity.CENTER_HORIZONTAL);
			// Centres this view's content horizontally so the lone column sits in the middle.
			setGravity(Gravity.CENTER_HORIZONTAL);

		}

		// Two photos with first and second owner texts. Later in the method these fill both
		// columns.
		if (this.uiElementObj.getFirstRow()) {

			photo1 = (ImageView) Utils.setBackgroundOfView(photo1, getResources()
					.getDrawable(R.drawable.image_1));

			photo2 = (ImageView) Utils.setBackgroundOfView(photo2, getResources()
					.getDrawable(R.drawable.image_2));

			photoLayoutParams = new LinearLayout.LayoutParams(
					Utils.getPercentageWidth(getContext(), 32),
					Utils.getPercentageWidth(getContext(), 32));

			text1.setText(DataManager.getInstance(getContext()).getLanguage(
					"@firstOwnerName"));

			text2.setText(DataManager.getInstance(getContext()).getLanguage(
					"@firstOwnerDesignation"));

			text3.setText(DataManager.getInstance(getContext()).getLanguage(
					"@secondOwnerName"));

			text4.setText(DataManager.getInstance(getContext()).getLanguage(
					"@secondOwnerDesignation"));
		}

		// Two photos with founder 2 and founder 3 texts, with this view's bottom padding set as in
		// the single-image row.
		if (this.uiElementObj.isFourthRow()) {

			setPadding(0, 0, 0, Utils.convertDpToPixel(10, getContext()));

			photo1.setPadding(
					Utils.convertDpToPixel(themeObject.getPaddingLeft(),
							getContext()),
					Utils.convertDpToPixel(themeObject.getPaddingTop(),
							getContext()),
					Utils.convertDpToPixel(themeObject.getPaddingRight(),
							getContext()),
					Utils.convertDpToPixel(themeObject.getPaddingBottom(),
							getContext()));

			photo2.setPadding(
					Utils.convertDpToPixel(themeObject.getPaddingLeft(),
							getContext()),
					Utils.convertDpToPixel(themeObject.getPaddingTop(),
							getContext()),
					Utils.convertDpToPixel(themeObject.getPaddingRight(),
							getContext()),
					Utils.convertDpToPixel(themeObject.getPaddingBottom(),
							getContext()));

			photo1 = (ImageView) Utils.setBackgroundOfView(photo1, getResources()
					.getDrawable(R.drawable.image_2));

			photo2 = (ImageView) Utils.setBackgroundOfView(photo2, getResources()
					.getDrawable(R.drawable.image_3));

			photoLayoutParams = new LinearLayout.LayoutParams(
					Utils.getPercentageWidth(getContext(), 32),
					Utils.getPercentageWidth(getContext(), 32));

			text1.setText(DataManager.getInstance(getContext()).getLanguage(
					"@founder2Name"));

			text2.setText(DataManager.getInstance(getContext()).getLanguage(
					"@founder2Designation"));

			text3.setText(DataManager.getInstance(getContext()).getLanguage(
					"@founder3Name"));

			text4.setText(DataManager.getInstance(getContext()).getLanguage(
					"@founder3Designation"));
		}

		// Single centred column. If theme padding is 10 on every side, layout1 gets 5 left and
		// right and 30 top and bottom before dp conversion.
		if (this.uiElementObj.isFifthRow()) {

			layout1.setPadding(Utils.convertDpToPixel(
					themeObject.getPaddingLeft() / 2, getContext()),
					Utils.convertDpToPixel(themeObject.getPaddingTop() * 3,
							getContext()),
					Utils.convertDpToPixel(themeObject.getPaddingRight() / 2,
							getContext()),
					Utils.convertDpToPixel(themeObject.getPaddingBottom() * 3,
							getContext()));

			photo1.setPadding(
					Utils.convertDpToPixel(themeObject.getPaddingLeft(),
							getContext()),
					Utils.convertDpToPixel(themeObject.getPaddingTop(),
							getContext()),
					Utils.convertDpToPixel(themeObject.getPaddingRight(),
							getContext()),
					Utils.convertDpToPixel(themeObject.getPaddingBottom(),
							getContext()));

			photo1 = (ImageView) Utils.setBackgroundOfView(photo1, getResources()
					.getDrawable(R.drawable.image_1));

			photoLayoutParams = new LinearLayout.LayoutParams(
					Utils.getPercentageWidth(getContext(), 32),
					Utils.getPercentageWidth(getContext(), 32));

			text1.setText(DataManager.getInstance(getContext()).getLanguage(
					"@founder4Name"));

			text2.setText(DataManager.getInstance(getContext()).getLanguage(
					"@founder4Designation"));
		}

		// Card layout: layout1 turns horizontal and holds the photo beside layout2, which stacks
		// name, designation and summary.
		if (uiElementObj.isSixthRow() || uiElementObj.isSeventhRow()
				|| uiElementObj.isEighthRow()) {

			layout2.setOrientation(LinearLayout.VERTICAL);
			layout1.setOrientation(LinearLayout.HORIZONTAL);
			// Card background comes from the element, not the theme, and goes through
			// Color.parseColor.
			layout1.setBackgroundColor(Color.parseColor(uiElementObj
					.getBackgroundColor()));

			// In right-to-left languages the text column comes first, so the photo ends up on the
			// right side.
			if (DataManager.getInstance(getContext()).isRightToLeftLanguage()) {
				layout1.addView(layout2);
				layout1.addView(photo1);
				text1.setGravity(Gravity.RIGHT);
				text2.setGravity(Gravity.RIGHT);
				text4.setGravity(Gravity.RIGHT);
			} else {
				text1.setGravity(Gravity.LEFT);
				text2.setGravity(Gravity.LEFT);
				text4.setGravity(Gravity.LEFT);
				layout1.addView(photo1);
				layout1.addView(layout2);
			}

			// Sizes are set again here; text4 is then overridden a few lines below.
			text1.setTextSize(themeObject.getTextSize(getContext()));
			text2.setTextSize(themeObject.getTextSize2(getContext()));
			text4.setTextSize(themeObject.getTextSize2(getContext()));

			photoLayoutParams = new LinearLayout.LayoutParams(
					ViewGroup.LayoutParams.WRAP_CONTENT,
					ViewGroup.LayoutParams.WRAP_CONTENT);

			// text3 is never added in the card layout, so the card shows three text lines.
			layout2.addView(text1);
			layout2.addView(text2);
			layout2.addView(text4);
			// The summary line takes the primary theme color when one is set, and its size
			// comes from the UI element instead of the secondary theme size set above.
			if (themeObject.getTextColor() != null) {
				text4.setTextColor(Color.parseColor(themeObject.getTextColor()));
			}
			text4.setTextSize(uiElementObj.getTextSize());

			// Picks the founder 1 photo and texts. Rows seven and eight below pick founders 2 and
			// 3 in the same way.
			if (uiElementObj.isSixthRow()) {
				photo1 = (ImageView) Utils.setBackgroundOfView(photo1, getResources()
						.getDrawable(R.drawable.image_4));

				text1.setText(DataManager.getInstance(getContext()).getLanguage(
						"@founder1Name"));

				text2.setText(DataManager.getInstance(getContext()).getLanguage(
						"@founder1Designation"));

				text4.setText(DataManager.getInstance(getContext()).getLanguage(
						"@founder1summary1"));
			}

			if (uiElementObj.isSeventhRow()) {
				photo1 = (ImageView) Utils.setBackgroundOfView(photo1, getResources()
						.getDrawable(R.drawable.image_2));

				text1.setText(DataManager.getInstance(getContext()).getLanguage(
						"@founder2Name"));

				text2.setText(DataManager.getInstance(getContext()).getLanguage(
						"@founder2Designation"));

				text4.setText(DataManager.getInstance(getContext()).getLanguage(
						"@founder2summary1"));
			}

			if (uiElementObj.isEighthRow()) {
				photo1 = (ImageView) Utils.setBackgroundOfView(photo1, getResources()
						.getDrawable(R.drawable.image_3));

				text1.setText(DataManager.getInstance(getContext()).getLanguage(
						"@founder3Name"));

				text2.setText(DataManager.getInstance(getContext()).getLanguage(
						"@founder3Designation"));

				text4.setText(DataManager.getInstance(getContext()).getLanguage(
						"@founder3summary1"));
			}
		}

		// Third and fourth owners. No photo size is set in this branch, so the 35% default square
		// is used.
		if (uiElementObj.getSecondRow()) {
			photo1 = (ImageView) Utils.setBackgroundOfView(photo1, getContext()
					.getResources().getDrawable(R.drawable.image_3));

			photo2 = (ImageView) Utils.setBackgroundOfView(photo2, getContext()
					.getResources().getDrawable(R.drawable.image_4));

			text1.setText(DataManager.getInstance(getContext()).getLanguage(
					"@thirdOwnerName"));

			text2.setText(DataManager.getInstance(getContext()).getLanguage(
					"@thirdOwnerDesignation"));

			text3.setText(DataManager.getInstance(getContext()).getLanguage(
					"@fourthOwnerName"));

			text4.setText(DataManager.getInstance(getContext()).getLanguage(
					"@fourthOwnerDesignation"));
		}

		// Fifth and sixth owners, also with the 35% default photo size.
		if (uiElementObj.getThirdRow()) {
			photo1 = (ImageView) Utils.setBackgroundOfView(photo1, getContext()
					.getResources().getDrawable(R.drawable.image_5));

			photo2 = (ImageView) Utils.setBackgroundOfView(photo2, getContext()
					.getResources().getDrawable(R.drawable.image_6));

			text1.setText(DataManager.getInstance(getContext()).getLanguage(
					"@fifthOwnerName"));

			text2.setText(DataManager.getInstance(getContext()).getLanguage(
					"@fifthOwnerDesignation"));

			text3.setText(DataManager.getInstance(getContext()).getLanguage(
					"@sixthOwnerName"));

			text4.setText(DataManager.getInstance(getContext()).getLanguage(
					"@sixthOwnerDesignation"));

		}

		// Second pass for the card rows. It runs after the content branches so that padding,
		// gravity and photo size are settled last.
		if (uiElementObj.isSixthRow() || uiElementObj.isSeventhRow()
				|| uiElementObj.isEighthRow()) {
			// These values replace the padding set for row five, halving every theme side; a theme
			// padding of 10 gives 5 on each side.
			layout1.setPadding(Utils.convertDpToPixel(
					themeObject.getPaddingLeft() / 2, getContext()),
					Utils.convertDpToPixel(themeObject.getPaddingTop() / 2,
							getContext()),
					Utils.convertDpToPixel(themeObject.getPaddingRight() / 2,
							getContext()),
					Utils.convertDpToPixel(themeObject.getPaddingBottom() / 2,
							getContext()));

			// Name line: with theme padding 10, left and right become 2, top becomes 5 and bottom
			// 0 before conversion.
			text1.setPadding(Utils.convertDpToPixel(
					themeObject.getPaddingLeft() / 5, getContext()),
					Utils.convertDpToPixel(
					themeObject.getPaddingTop() / 2, getContext()),
					Utils.convertDpToPixel(themeObject.getPaddingRight() / 5,
							getContext()), Utils.convertDpToPixel(0,
							getContext()));

			// Designation line gets no top padding and three times the theme bottom padding, which
			// separates it from the summary.
			text2.setPadding(Utils.convertDpToPixel(
					themeObject.getPaddingLeft() / 2, getContext()), 0,
					Utils.convertDpToPixel(themeObject.getPaddingRight() / 2,
							getContext()),
					Utils.convertDpToPixel(themeObject.getPaddingBottom() * 3,
							getContext()));

			// The summary line is indented only on the side facing away from the photo, which
			// depends on text direction.
			if (DataManager.getInstance(getContext()).isRightToLeftLanguage()) {
				text4.setPadding(
						0,
						0,
						Utils.convertDpToPixel(themeObject.getPaddingRight()
								/ 2, getContext()),
						Utils.convertDpToPixel(
								(themeObject.getPaddingBottom() * 2),
								getContext()));
				text1.setGravity(Gravity.RIGHT);
				text2.setGravity(Gravity.RIGHT);
				text3.setGravity(Gravity.RIGHT);
				text4.setGravity(Gravity.RIGHT);
			} else {
				text4.setPadding(
						Utils.convertDpToPixel(
								themeObject.getPaddingLeft() / 2, getContext()),
						0,
						0,
						Utils.convertDpToPixel(
								(themeObject.getPaddingBottom() * 2),
								getContext()));
				text1.setGravity(Gravity.LEFT);
				text2.setGravity(Gravity.LEFT);
				text3.setGravity(Gravity.LEFT);
				text4.setGravity(Gravity.LEFT);
			}

			// Card photo is a 32% square with the theme's top and bottom padding as margins. It
			// replaces the wrap-content params built earlier.
			LinearLayout.LayoutParams linearlayoutParams = new LinearLayout.LayoutParams(
					Utils.getPercentageWidth(getContext(), 32),
					Utils.getPercentageWidth(getContext(), 32));
			linearlayoutParams.setMargins(
					Utils.convertDpToPixel(0, getContext()),
					Utils.convertDpToPixel(themeObject.getPaddingTop(),
							getContext()),
					Utils.convertDpToPixel(0, getContext()),
					Utils.convertDpToPixel(themeObject.getPaddingBottom(),
							getContext()));

			photo1.setLayoutParams(linearlayoutParams);

			// Only layout1 goes into the parent. It already contains layout2.
			parentLayout.addView(layout1);

		} else {
			// Column layout: each photo gets theme padding, with three times the bottom padding to
			// leave a gap above the name.
			photo1.setPadding(
					Utils.convertDpToPixel(themeObject.getPaddingLeft(),
							getContext()),
					Utils.convertDpToPixel(themeObject.getPaddingTop(),
							getContext()),
					Utils.convertDpToPixel(themeObject.getPaddingRight(),
							getContext()),
					Utils.convertDpToPixel(themeObject.getPaddingBottom() * 3,
							getContext()));

			photo2.setPadding(
					Utils.convertDpToPixel(themeObject.getPaddingLeft(),
							getContext()),
					Utils.convertDpToPixel(themeObject.getPaddingTop(),
							getContext()),
					Utils.convertDpToPixel(themeObject.getPaddingRight(),
							getContext()),
					Utils.convertDpToPixel(themeObject.getPaddingBottom() * 3,
							getContext()));

			// Both photos share one params object, so they always come out the same size.
			photo1.setLayoutParams(photoLayoutParams);
			photo2.setLayoutParams(photoLayoutParams);

			layout1.addView(photo1);
			layout1.addView(text1);
			layout1.addView(text2);

			// The second column is filled only when the row is neither row five nor a single
			// image.
			if (!this.uiElementObj.isFifthRow()
					&& !this.uiElementObj.isSingleImage()) {
				layout2.addView(photo2);
				layout2.addView(text3);
				layout2.addView(text4);
			}

			// Same condition as above. One-column rows add only layout1 to the parent.
			if (!this.uiElementObj.isFifthRow()
					&& !this.uiElementObj.isSingleImage()) {
				parentLayout.addView(layout1);
				parentLayout.addView(layout2);
			} else {
				parentLayout.addView(layout1);
			}

			if (this.uiElementObj.isFifthRow()) {
				layout1.setGravity(Gravity.CENTER_HORIZONTAL);
			}

			// Every column-layout row ends with both columns centred and this view centred
			// horizontally.
			layout1.setGravity(Gravity.CENTER);
			layout2.setGravity(Gravity.CENTER);
			setGravity(Gravity.CENTER_HORIZONTAL);
		}
		// Attached last, after the whole tree has been assembled.
		addView(parentLayout);

	}

}
