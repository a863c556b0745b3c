package com.app.pagertabstrip;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.interfaces.Events;
import com.app.managers.DataManager;
import com.app.models.ThemeElementObject;
import com.app.models.UIElementObject;
import com.app.utils.Utils;

/**
 * Scrollable strip of tabs, one per page of a ViewPager, titled with the adapter's page titles.
 * A tap on a tab opens its page and tells the listener (onTabSelected). The line under the tabs
 * follows the pager as it scrolls, and the strip scrolls to keep the selected tab in view. Its
 * style comes from the theme element named after this class: textColor for the selected tab and
 * the line, textColor2 for the others.
 */
public class SlidingTabLayout extends HorizontalScrollView {

	private Context context;
	private Events listener;
	private UIElementObject uiElementObject;
	private ThemeElementObject themeObject;
	private final TabStrip tabStrip;
	private ViewPager viewPager;
	private boolean distributeEvenly;
	private ViewPager.OnPageChangeListener pageChangeListener;

	public SlidingTabLayout(Context context, Events listener, UIElementObject uiElementObject) {
		super(context);
		this.context = context;
		this.listener = listener;
		this.uiElementObject = uiElementObject;
		themeObject = extractObject();
		setHorizontalScrollBarEnabled(false);
		setFillViewport(true);
		// Takes the room the container's arrows leave.
		setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1));
		tabStrip = new TabStrip(context);
		addView(tabStrip, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
	}

	private ThemeElementObject extractObject() {
		String className = getClass().getSimpleName();
		return DataManager.getInstance(getContext()).getAppConfigurations().getTheme().getElementbyName(className);
	}

	/**
	 * True gives every tab the same share of the strip's width.
	 */
	public void setDistributeEvenly(boolean distributeEvenly) {
		this.distributeEvenly = distributeEvenly;
	}

	/**
	 * Builds the tabs from the pager's adapter, which must be set before.
	 */
	public void setViewPager(ViewPager viewPager) {
		if (this.viewPager != null && pageChangeListener != null) {
			this.viewPager.removeOnPageChangeListener(pageChangeListener);
			pageChangeListener = null;
		}
		this.viewPager = viewPager;
		tabStrip.removeAllViews();
		if (viewPager == null) {
			return;
		}
		pageChangeListener = new ViewPager.OnPageChangeListener() {

			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
				tabStrip.onViewPagerPageChanged(position, positionOffset);
				View tab = tabStrip.getChildAt(position);
				scrollToTab(position, tab == null ? 0 : (int) (positionOffset * tab.getWidth()));
			}

			@Override
			public void onPageSelected(int position) {
				tabStrip.onViewPagerPageChanged(position, 0f);
				scrollToTab(position, 0);
			}

			@Override
			public void onPageScrollStateChanged(int state) {
			}
		};
		viewPager.addOnPageChangeListener(pageChangeListener);
		populateTabStrip();
	}

	private void populateTabStrip() {
		PagerAdapter adapter = viewPager.getAdapter();
		for (int i = 0; i < adapter.getCount(); i++) {
			TextView tab = new TextView(context);
			tab.setGravity(Gravity.CENTER);
			tab.setSingleLine(true);
			tab.setText(adapter.getPageTitle(i));
			tab.setTextSize(themeObject.getTextSize(context));
			tab.setTypeface(DataManager.getInstance(context).getFont(themeObject.getElementFont()));
			tab.setPadding(Utils.convertDpToPixel(themeObject.getPaddingLeft(), context), Utils.convertDpToPixel(themeObject.getPaddingTop(), context),
					Utils.convertDpToPixel(themeObject.getPaddingRight(), context), Utils.convertDpToPixel(themeObject.getPaddingBottom(), context));
			if (distributeEvenly) {
				tab.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1));
			} else {
				tab.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT));
			}
			final int page = i;
			tab.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					viewPager.setCurrentItem(page);
					if (listener != null) {
						listener.onTabSelected(uiElementObject.getID(), page);
					}
				}
			});
			tabStrip.addView(tab);
		}
		tabStrip.onViewPagerPageChanged(viewPager.getCurrentItem(), 0f);
	}

	private void scrollToTab(int tabIndex, int positionOffset) {
		View tab = tabStrip.getChildAt(tabIndex);
		if (tab != null) {
			scrollTo(tab.getLeft() + positionOffset, 0);
		}
	}

	/**
	 * The row of tabs, drawing the selection line under the selected tab (between two tabs while
	 * the pager scrolls).
	 */
	private class TabStrip extends LinearLayout {

		private final Paint indicatorPaint = new Paint();
		private final int indicatorHeight;
		private int selectedPosition;
		private float selectionOffset;

		TabStrip(Context context) {
			super(context);
			setWillNotDraw(false);
			setOrientation(HORIZONTAL);
			indicatorHeight = Utils.convertDpToPixel(3, context);
			indicatorPaint.setColor(Color.parseColor(themeObject.getTextColor()));
		}

		void onViewPagerPageChanged(int position, float positionOffset) {
			selectedPosition = position;
			selectionOffset = positionOffset;
			for (int i = 0; i < getChildCount(); i++) {
				((TextView) getChildAt(i)).setTextColor(Color.parseColor(i == position ? themeObject.getTextColor() : themeObject.getTextColor2()));
			}
			invalidate();
		}

		@Override
		protected void onDraw(Canvas canvas) {
			super.onDraw(canvas);
			View selectedTab = getChildAt(selectedPosition);
			if (selectedTab == null) {
				return;
			}
			int left = selectedTab.getLeft();
			int right = selectedTab.getRight();
			View nextTab = getChildAt(selectedPosition + 1);
			if (selectionOffset > 0f && nextTab != null) {
				left = (int) (selectionOffset * nextTab.getLeft() + (1f - selectionOffset) * left);
				right = (int) (selectionOffset * nextTab.getRight() + (1f - selectionOffset) * right);
			}
			canvas.drawRect(left, getHeight() - indicatorHeight, right, getHeight(), indicatorPaint);
		}
	}
}
