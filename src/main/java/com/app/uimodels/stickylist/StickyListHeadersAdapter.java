package com.app.uimodels.stickylist;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;

/**
 * Implement this interface to provide data to the StickyListHeaders
 *
 */
public interface StickyListHeadersAdapter extends ListAdapter {

	/**
	 * Any headers in the same section must have equal headerIds.
	 * @return a header id
	 * 
	 */
	public long getHeaderId(int position);

	/**
	 * @return a headerView
	 */
	public View getHeaderView(int position, View convertView, ViewGroup parent);

}
