package com.app.uimodels.stickylist;

import android.content.Context;
import android.widget.ListView;

/**
 * The list inside StickyListHeadersListView (its child 0). Its rows are WrapperViews.
 */
public class WrapperViewList extends ListView {

	public WrapperViewList(Context context) {
		super(context);
	}
}
