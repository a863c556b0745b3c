package com.app.uimodels.stickylist;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/**
 * One row of a StickyListHeadersListView: the adapter's row as child 0 and, when the row starts a
 * section, the section's header drawn above it.
 */
public class WrapperView extends ViewGroup {

	private View item;
	private View header;

	WrapperView(Context context) {
		super(context);
	}

	View getItem() {
		return item;
	}

	View getHeader() {
		return header;
	}

	boolean hasHeader() {
		return header != null;
	}

	/**
	 * Puts the row and the header (null for a row inside a section) in place of the old ones.
	 */
	void update(View item, View header) {
		if (this.item != item) {
			if (this.item != null) {
				removeView(this.item);
			}
			detach(item);
			this.item = item;
			addView(item, 0);
		}
		if (this.header != header) {
			if (this.header != null) {
				removeView(this.header);
			}
			this.header = header;
			if (header != null) {
				detach(header);
				addView(header);
			}
		}
	}

	private void detach(View view) {
		if (view.getParent() instanceof ViewGroup && view.getParent() != this) {
			((ViewGroup) view.getParent()).removeView(view);
		}
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int width = MeasureSpec.getSize(widthMeasureSpec);
		int childWidthSpec = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
		int height = 0;
		if (header != null) {
			header.measure(childWidthSpec, heightSpecOf(header));
			height += header.getMeasuredHeight();
		}
		if (item != null) {
			item.measure(childWidthSpec, heightSpecOf(item));
			height += item.getMeasuredHeight();
		}
		setMeasuredDimension(width, height);
	}

	/**
	 * A fixed height is kept; any other height is the child's own.
	 */
	private int heightSpecOf(View child) {
		LayoutParams params = child.getLayoutParams();
		if (params != null && params.height > 0) {
			return MeasureSpec.makeMeasureSpec(params.height, MeasureSpec.EXACTLY);
		}
		return MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		int width = r - l;
		int top = 0;
		if (header != null) {
			header.layout(0, 0, width, header.getMeasuredHeight());
			top = header.getMeasuredHeight();
		}
		if (item != null) {
			item.layout(0, top, width, top + item.getMeasuredHeight());
		}
	}
}
