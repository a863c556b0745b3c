/*
 * A ViewPager without a title strip that resizes itself to the main view of the selected page.
 * Page selection and, while item 0 is current, onMeasure both measure that view without
 * constraints and apply its height as the pager's height.
 */
package com.app.projectsections;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;

import com.app.adapters.ViewPagerAdapter;
import com.app.fragments.ProjectsSectionFragment;
import com.app.interfaces.Events;
import com.app.models.UIElementObject;
import com.app.utils.Utils;

public class PagerTabLayout extends ViewPager {

	UIElementObject uiElementObject;
	Context context;
	Events listener;

	public PagerTabLayout(Context context, Events listener,
			UIElementObject uiElementObject) {
		super(context);
		this.uiElementObject = uiElementObject;
		this.listener = listener;
		this.context = context;
		initViews();
	}

	@SuppressLint({ "ClickableViewAccessibility", "NewApi" })
	public void initViews() {
		// This listener is added alongside any others, so other page-change listeners keep
		// working.
		this.addOnPageChangeListener(new OnPageChangeListener() {

			@Override
			public void onPageSelected(int position) {

				ViewPagerAdapter adapter = (ViewPagerAdapter) getAdapter();
				if (adapter != null) {
					ProjectsSectionFragment fragmet = (ProjectsSectionFragment) adapter
							.getItem(position);
					View view = fragmet.getMainView();
					if (view != null) {

						view.measure(0, 0);
						int height = view.getMeasuredHeight();
						// A page that measures 0 falls back to WRAP_CONTENT and sends no scroll
						// event. A page with content gets its exact height, and the listener is
						// told with "@pagerTabLayout".
						if (height == 0) {
							setLayoutParams(new LinearLayout.LayoutParams(
									LayoutParams.MATCH_PARENT,
									LayoutParams.WRAP_CONTENT));
						} else {
							setLayoutParams(new LinearLayout.LayoutParams(
									LayoutParams.MATCH_PARENT, height));
							listener.onScrollY(true, "@pagerTabLayout");
						}
					}
					requestLayout();
					invalidate();
				}
			}

			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixel) {
			}

			@Override
			public void onPageScrollStateChanged(int state) {
			}
		});
		this.setTag(uiElementObject.getID());
		this.setId(801);
	}

	private int measurePageHeight(int position) {
		int totalHeight = 0;
		ViewPagerAdapter adapter = (ViewPagerAdapter) this.getAdapter();
		if (adapter != null) {
			ProjectsSectionFragment fragmet = (ProjectsSectionFragment) adapter
					.getItem(position);
			View view = fragmet.getMainView();
			if (view != null) {
				view.measure(0, 0);
				totalHeight = view.getMeasuredHeight();
				// Only a positive height that differs from the current one is applied. A page
				// measuring 0 leaves the previous height in place instead of collapsing the pager.
				if (totalHeight > 0 && (getLayoutParams() == null
						|| getLayoutParams().height != totalHeight)) {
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
		// The limit starts from Utils.getPercentageHeight with 50, is raised to the tallest child,
		// and is then passed on as AT_MOST.
		height = Utils.getPercentageHeight(context, 50);
		for (int i = 0; i < getChildCount(); i++) {
			View child = getChildAt(i);
			child.measure(widthMeasureSpec, heightMeasureSpec);
			int h = child.getMeasuredHeight();
			if (h > height)
				height = h;
		}
		// Only page 0 is sized here; other pages are sized when they are selected.
		if (this.getCurrentItem() == 0)
			this.measurePageHeight(this.getCurrentItem());
		heightMeasureSpec = MeasureSpec.makeMeasureSpec(height,
				MeasureSpec.AT_MOST);
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
	}
}
