/*
 * Keeps the header of the topmost visible section pinned over the list while that section's rows
 * scroll beneath it. On every scroll, the list's own scroll listener first forwards the event to
 * the caller's listener, then runs updateHeader. updateHeader swaps the pinned header view when
 * the header id at the top changes, and moves it up as the next section's header arrives. The
 * pinned view and its header id are shared with AdapterWrapper, whose data observer clears the id
 * so that the next scroll rebuilds the header.
 */
package com.app.uimodels.stickylist;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;

/**
 * A list whose section headers stay pinned at the top while their section scrolls under them.
 * It is a frame holding the list (a WrapperViewList, child 0) and the pinned header above it.
 * Each row of the list is a WrapperView holding the adapter's row and, on the first row of a
 * section, the section's header. Sections are the runs of rows with equal header ids.
 */
public class StickyListHeadersListView extends FrameLayout {

	private final WrapperViewList list;
	/**
	 * Null until an adapter is set, or after it is set to null.
	 */
	private AdapterWrapper adapter;
	private View header;
	/**
	 * The header id the pinned view was built for. Null makes the next updateHeader fetch a header
	 * view again.
	 */
	private Long headerId;
	/**
	 * The list keeps the listener set in the constructor, so a caller's listener is stored here
	 * and called from it, not installed on the list.
	 */
	private AbsListView.OnScrollListener onScrollListenerDelegate;

	public StickyListHeadersListView(Context context) {
		this(context, null);
	}

	public StickyListHeadersListView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public StickyListHeadersListView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		list = new WrapperViewList(context);
		list.setOnScrollListener(new AbsListView.OnScrollListener() {

			@Override
			public void onScrollStateChanged(AbsListView view, int scrollState) {
				if (onScrollListenerDelegate != null) {
					onScrollListenerDelegate.onScrollStateChanged(view, scrollState);
				}
			}

			@Override
			public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
				if (onScrollListenerDelegate != null) {
					onScrollListenerDelegate.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
				}
				updateHeader();
			}
		});
		addView(list, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
	}

	public void setAdapter(StickyListHeadersAdapter stickyAdapter) {
		if (adapter != null) {
			// Unregisters the old wrapper so its data changes no longer reset headerId.
			adapter.release();
		}
		// The pinned header belongs to the old data, so it is dropped before the new adapter is
		// shown.
		clearHeader();
		adapter = stickyAdapter == null ? null : new AdapterWrapper(stickyAdapter);
		list.setAdapter(adapter);
	}

	/**
	 * The adapter given to setAdapter, not the wrapper the list holds.
	 */
	public StickyListHeadersAdapter getAdapter() {
		return adapter == null ? null : adapter.delegate;
	}

	public void addFooterView(View view) {
		list.addFooterView(view);
	}

	public boolean removeFooterView(View view) {
		return list.removeFooterView(view);
	}

	public void setOnScrollListener(AbsListView.OnScrollListener listener) {
		onScrollListenerDelegate = listener;
	}

	public void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
		list.setOnItemClickListener(listener);
	}

	public void setOnItemLongClickListener(AdapterView.OnItemLongClickListener listener) {
		list.setOnItemLongClickListener(listener);
	}

	public void smoothScrollToPositionFromTop(int position, int offset, int duration) {
		list.smoothScrollToPositionFromTop(position, offset, duration);
	}

	public void smoothScrollToPosition(int position) {
		list.smoothScrollToPosition(position);
	}

	public void setSelection(int position) {
		list.setSelection(position);
	}

	public int getFirstVisiblePosition() {
		return list.getFirstVisiblePosition();
	}

	public int getLastVisiblePosition() {
		return list.getLastVisiblePosition();
	}

	public int getCount() {
		return list.getCount();
	}

	@Override
	public void setVerticalScrollBarEnabled(boolean verticalScrollBarEnabled) {
		list.setVerticalScrollBarEnabled(verticalScrollBarEnabled);
	}

	/**
	 * Pins the header of the first visible row's section. The next section's header, as it
	 * reaches the top, pushes the pinned one up and out.
	 */
	private void updateHeader() {
		// List header views come before the adapter's rows. For example, a first visible position
		// of 3 with one list header view gives adapter position 2.
		int position = list.getFirstVisiblePosition() - list.getHeaderViewsCount();
		// Nothing is pinned when there is no adapter, no laid-out row, or the top row is not an
		// adapter row.
		if (adapter == null || list.getChildCount() == 0 || position < 0 || position >= adapter.getCount()) {
			clearHeader();
			return;
		}
		long id = adapter.getHeaderId(position);
		// headerId is unboxed here, so the ids are compared by value.
		if (headerId == null || headerId != id) {
			// The current header is offered for reuse. If the same view comes back, it stays
			// attached and only its content changes.
			View newHeader = adapter.getHeaderView(position, header, this);
			if (newHeader != header) {
				if (header != null) {
					removeView(header);
				}
				header = newHeader;
				addView(header, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
			}
			headerId = id;
		}
		int headerHeight = header.getHeight();
		// A header added but not yet laid out reports height 0. It is measured at the frame's
		// width with free height to get the height used for the push.
		if (headerHeight == 0) {
			header.measure(MeasureSpec.makeMeasureSpec(getWidth(), MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
			headerHeight = header.getMeasuredHeight();
		}
		int offset = 0;
		// Finds the first row below the top that starts a section. A row at top 0 or above is
		// skipped, since its header is the pinned one. For example, with a 60 px header and the
		// next section's row at top 40, the offset is 40 - 60 = -20.
		for (int i = 0; i < list.getChildCount(); i++) {
			View child = list.getChildAt(i);
			if (child instanceof WrapperView && ((WrapperView) child).hasHeader() && child.getTop() > 0) {
				if (child.getTop() < headerHeight) {
					offset = child.getTop() - headerHeight;
				}
				break;
			}
		}
		// Translation moves only where the header is drawn, with no new layout.
		header.setTranslationY(offset);
	}

	private void clearHeader() {
		if (header != null) {
			removeView(header);
			header = null;
		}
		// Clearing the id makes the next updateHeader fetch a header view even for the same
		// section.
		headerId = null;
	}

	/**
	 * Wraps each row of the given adapter in a WrapperView, with the section header on the first
	 * row of each section.
	 */
	private class AdapterWrapper extends BaseAdapter implements StickyListHeadersAdapter {

		private final StickyListHeadersAdapter delegate;
		private final DataSetObserver observer = new DataSetObserver() {

			@Override
			public void onChanged() {
				// The pinned header's content may be stale even when its id is unchanged, so the
				// next updateHeader rebuilds it. The change is then passed on to the list.
				headerId = null;
				notifyDataSetChanged();
			}

			@Override
			public void onInvalidated() {
				headerId = null;
				notifyDataSetInvalidated();
			}
		};

		AdapterWrapper(StickyListHeadersAdapter delegate) {
			this.delegate = delegate;
			delegate.registerDataSetObserver(observer);
		}

		/**
		 * Without this call, the delegate keeps this wrapper registered and keeps notifying it.
		 */
		void release() {
			delegate.unregisterDataSetObserver(observer);
		}

		@Override
		public int getCount() {
			return delegate.getCount();
		}

		@Override
		public Object getItem(int position) {
			return delegate.getItem(position);
		}

		@Override
		public long getItemId(int position) {
			return delegate.getItemId(position);
		}

		@Override
		public boolean hasStableIds() {
			return delegate.hasStableIds();
		}

		@Override
		public int getViewTypeCount() {
			return delegate.getViewTypeCount();
		}

		@Override
		public int getItemViewType(int position) {
			return delegate.getItemViewType(position);
		}

		@Override
		public boolean areAllItemsEnabled() {
			return delegate.areAllItemsEnabled();
		}

		@Override
		public boolean isEnabled(int position) {
			return delegate.isEnabled(position);
		}

		@Override
		public long getHeaderId(int position) {
			return delegate.getHeaderId(position);
		}

		@Override
		public View getHeaderView(int position, View convertView, ViewGroup parent) {
			return delegate.getHeaderView(position, convertView, parent);
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			// A recycled row is reused only if it is a WrapperView. Its inner row and header are
			// offered to the delegate for reuse.
			WrapperView wrapper = convertView instanceof WrapperView ? (WrapperView) convertView : new WrapperView(getContext());
			View item = delegate.getView(position, wrapper.getItem(), parent);
			View sectionHeader = null;
			// A row carries a header when it is the first row or its header id differs from the
			// previous row's. For example, ids 5, 5, 7 put headers on rows 0 and 2. Other rows
			// pass null.
			if (position == 0 || delegate.getHeaderId(position) != delegate.getHeaderId(position - 1)) {
				sectionHeader = delegate.getHeaderView(position, wrapper.getHeader(), wrapper);
			}
			wrapper.update(item, sectionHeader);
			return wrapper;
		}
	}
}
