package com.app.adapters;

import android.widget.BaseAdapter;

/**
 * The common superclass of the paged result list adapters (PropertyListAdapter and
 * ProjectListAdapter), so the loading list and the data manager can keep either one.
 */
public abstract class ParentBaseAdapter extends BaseAdapter {

}
