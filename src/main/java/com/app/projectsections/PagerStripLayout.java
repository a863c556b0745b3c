/*
 * A ViewPager that carries a themed PagerTabStrip at its top and resizes itself to fit the
 * selected page. On each page selection it casts the adapter to ViewPagerAdapter and the item to
 * ProjectsSectionFragment. It then measures that fragment's main view without constraints and sets
 * its own height to that height plus the strip's. The theme entry, looked up by class simple name
 * in initViews, styles the strip titles, with the current title highlighted. onMeasure also
 * applies the page-height sizing while item 0 is current.
 */
package com.app.projectsections;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.support.v4.view.PagerTabStrip;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.adapters.ViewPagerAdapter;
import com.app.fragments.ProjectsSectionFragment;
import com.app.interfaces.Events;
import com.app.managers.DataManager;
import com.app.models.ThemeElementObject;
import com.app.models.UIElementObject;
import com.app.utils.Utils;

public class PagerStripLayout extends ViewPager {

	UIElementObject uiElementObject;
	PagerTabStrip pagerStrip;
	Context context;
	ThemeElementObject themeObject;
	Events listener;
	View layoutView;
	LinearLayout.LayoutParams stripParams;

	public PagerStripLayout(Context context, Events listener,
			UIElementObject uiElementObject) {
		super(context);
		this.uiElementObject = uiElementObject;
		this.listener = listener;
		this.context = context;
		layoutView = this;
		initViews();
	}

	private ThemeElementObject extractObject() {
		String className = this.getClass().getSimpleName();
		return DataManager.getInstance(getContext()).getAppConfigurations()
				.getTheme().getElementbyName(className);
	}

	@SuppressLint({ "ClickableViewAccessibility", "NewApi" })
	private void initViews() {
		themeObject = extractObject();
		this.setOnPageChangeListener(new OnPageChangeListener() {

			@Override
			public void onPageSelected(int position) {

				ViewPagerAdapter adapter = (ViewPagerAdapter) getAdapter();
				ProjectsSectionFragment fragmet = (ProjectsSectionFragment) adapter
						.getItem(position);
				View view = fragmet.getMainView();
				// Child 1 of the strip is the current title
				resetPagerTabStipTextSize(1);
				if (view != null) {
					// Passing 0 for both specs means UNSPECIFIED, so the view reports its full
					// content height.
					view.measure(0, 0);
					// An empty page shrinks the pager to just the strip's current laid-out height
					// and sends no scroll event.
					if (view.getMeasuredHeight() == 0) {
						setLayoutParams(new LinearLayout.LayoutParams(
								LayoutParams.MATCH_PARENT, pagerStrip
										.getHeight()));
					} else {
						setLayoutParams(new LinearLayout.LayoutParams(
								LayoutParams.MATCH_PARENT, view
										.getMeasuredHeight()
										+ pagerStrip.getMeasuredHeight()));
						// The listener is told only when a page has content, and the tag
						// "@pagerStripLayout" identifies this pager as the source.
						listener.onScrollY(true, "@pagerStripLayout");
					}
				}
				requestLayout();
				invalidate();
			}

			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixel) {
			}

			@Override
			public void onPageScrollStateChanged(int state) {
			}
		});
		this.setLayoutParams(new LinearLayout.LayoutParams(
				LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
		pagerStrip = new PagerTabStrip(context);
		pagerStrip.setTextColor(Color.parseColor(themeObject.getTextColor()));
		pagerStrip.setTabIndicatorColor(Color.parseColor(themeObject
				.getBackgroundColor()));
		Utils.setBorderRadius(pagerStrip, Color.parseColor(themeObject
				.getBackgroundColor()), Color.parseColor(themeObject
				.getTextColor2()), 0, 1);
		pagerStrip.setId(291);
		// The element ID plus "@" keeps the strip's tag distinct from the pager's own tag set just
		// below.
		pagerStrip.setTag(uiElementObject.getID() + "@");
		this.setTag(uiElementObject.getID());
		this.setId(801);
		// Gravity TOP places the strip above the pages when the ViewPager lays out its decor
		// children.
		LayoutParams params = new LayoutParams();
		params.gravity = Gravity.TOP;
		params.height = LayoutParams.WRAP_CONTENT;
		params.width = LayoutParams.MATCH_PARENT;
		stripParams = new LinearLayout.LayoutParams(
				LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
		stripParams.gravity = Gravity.CENTER;
		// The strip's title TextViews already exist here. Under a right-to-left language each one
		// is mirrored horizontally with scaleX -1.
		for (int x = 0; x < pagerStrip.getChildCount(); x++) {
			if(DataManager.getInstance(context).isRightToLeftLanguage())
				pagerStrip.getChildAt(x).setScaleX(-1);
			TextView ss = (TextView) pagerStrip.getChildAt(x);
			ss.setTypeface(DataManager.getInstance(context).getFont(
					themeObject.getElementFont2()));
			ss.setTextSize(themeObject.getTextSize(context));
			ss.setPadding(0, Utils.convertDpToPixel(themeObject.getPaddingTop(),
					context), 0, Utils.convertDpToPixel(
					themeObject.getPaddingBottom(), context));
		}
		this.addView(pagerStrip, params);
		this.resetPagerTabStipTextSize(1);
	}

	/**
	 * The child at position gets getTextSize and getTextColor, and the others get getTextSize2 and
	 * getTextColor3. The size set before the if is always overwritten by one of the branches.
	 */
	private void resetPagerTabStipTextSize(int position) {
		for (int x = 0; x < pagerStrip.getChildCount(); x++) {
			TextView ss = (TextView) pagerStrip.getChildAt(x);
			ss.setTextSize(themeObject.getTextSize(context));
			if (position == x) {
				ss.setTextSize(themeObject.getTextSize(context));
				ss.setTextColor(Color.parseColor(themeObject.getTextColor()));
			} else {
				ss.setTextSize(themeObject.getTextSize2(context));
				ss.setTextColor(Color.parseColor(themeObject.getTextColor3()));
			}
		}
	}

	/**
	 * Returns 0 when there is no adapter or main view, or when the strip has not been laid out
	 * yet. For example, a 400 px page and a 48 px strip give 448. The params are replaced only
	 * when the height differs, so repeated measuring does not keep requesting layout.
	 */
	private int measurePageHeight(int position) {
		int totalHeight = 0;
		ViewPagerAdapter adapter = (ViewPagerAdapter) this.getAdapter();
		if (adapter != null) {
			ProjectsSectionFragment fragmet = (ProjectsSectionFragment) adapter
					.getItem(position);
			View view = fragmet.getMainView();
			if (view != null && pagerStrip.getHeight() > 0) {
				view.measure(0, 0);
				totalHeight = view.getMeasuredHeight() + pagerStrip.getHeight();
				if (getLayoutParams() == null || getLayoutParams().height != totalHeight) {
					setLayoutParams(new LinearLayout.LayoutParams(
							LayoutParams.MATCH_PARENT, totalHeight));
					requestLayout();
					invalidate();
				}
			}
		}
		return totalHeight;
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int height = 0;
		// The height starts from Utils.getPercentageHeight with 50 and rises to the tallest child.
		// For example, 960 and a child of 1200 give an AT_MOST limit of 1200.
		height = Utils.getPercentageHeight(context, 50);
		for (int i = 0; i < getChildCount(); i++) {
			View child = getChildAt(i);
			child.measure(widthMeasureSpec, heightMeasureSpec);
			int h = child.getMeasuredHeight();
			if (h > height)
				height = h;
		}
		// Only page 0 is resized from here; other pages get their height in onPageSelected.
		if (this.getCurrentItem() == 0)
			this.measurePageHeight(this.getCurrentItem());
		heightMeasureSpec = MeasureSpec.makeMeasureSpec(height,
				MeasureSpec.AT_MOST);
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
	}
}
