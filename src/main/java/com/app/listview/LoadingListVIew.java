package com.app.listview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AbsListView;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;

import com.app.adapters.ParentBaseAdapter;
import com.app.adapters.ProjectListAdapter;
import com.app.adapters.PropertyListAdapter;
import com.app.animators.LoadingView;
import com.app.interfaces.Events;
import com.app.uimodels.CustomDialog;
import com.app.uimodels.stickylist.StickyListHeadersAdapter;
import com.app.uimodels.stickylist.StickyListHeadersListView;
import com.app.utils.Utils;

import java.util.List;

/**
 * 
 * This class caters precisely lazy loading of list items.<br>
 * It has the added feature for displaying the custom error in a particular<br>
 * list objects as well which can be easily used to customize the error related<br>
 * to a list.<br>
 * When there is not further items associated with a list it also delicately <br>
 * handles removing the loading animator for showing no more item in the list.<br>
 * This class assumes that list adapter's are the custom one used throughout the App<br>
 * and hence can only be used on the App.
 *
 */
public class LoadingListVIew extends StickyListHeadersListView {
	
	private LoadingView loadinView;
	private Pagingable pagingableListener;
	private boolean hasMoreItems;
	private boolean isLoading;
	Handler handler=new Handler();
	public LoadingListVIew(final Context context,final AttributeSet attrs,final int defStyle) {
		super(context, attrs, defStyle);
		init();
	}
	
	public LoadingListVIew(final Context context,final AttributeSet attrs) {
		super(context, attrs);
		init();
	}	
	
	public LoadingListVIew(final Context context, final SwipeRefreshLayout swipe) {
		super(context);
		this.swipe = swipe;
		init();
	}
	SwipeRefreshLayout swipe;
	@Override
	protected void dispatchDraw(Canvas canvas) {
		try {
			super.dispatchDraw(canvas);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	public boolean isLoading() {
		return isLoading;
	}


	public void setIsLoading(final boolean isLoading) {
		this.isLoading = isLoading;
	}
	
	/**
	 * A hidden loading footer is added before the adapter is set, and any earlier footer is
	 * removed first.
	 */
	public void setAdapter(final ListAdapter adapter) {
		hideLoading();
		loadinView = new LoadingView(getContext());
		loadinView.setVisibility(View.GONE);
		addFooterView(loadinView);
		// The adapter must implement StickyListHeadersAdapter; otherwise this cast throws
		// ClassCastException.
		super.setAdapter((StickyListHeadersAdapter) adapter);
		
	}

	/**
	 * Set the listener to this list which enables lazy loading
	 * @param pagingableListener
	 */

	public void setPagingableListener(final Pagingable pagingableListener) {
		this.pagingableListener = pagingableListener;
	}
	/**
	 * The method which informs the list has more items needs to be loaded. 
	 * This method is essential for the initialization of the working of the list.
	 * @param hasMoreItems
	 */
	public void setHasMoreItems(final boolean hasMoreItems) {
		// False removes the footer at once; true does not show it, and the footer appears only on
		// the next scroll to the end.
		this.hasMoreItems = hasMoreItems;
		if(!this.hasMoreItems){
			hideLoading();
		}
	}
	
	/**
	 * Returns the custom list adapter associated with this list.
	 * 
	 * @return
	 */
	
	public ParentBaseAdapter getListViewAdapter() {
		// Unwraps a HeaderViewListAdapter. Any adapter other than PropertyListAdapter or
		// ProjectListAdapter gives null, and callers skip notify and append in that case.
		ParentBaseAdapter listAdapter=null;
		if (this.getAdapter() instanceof PropertyListAdapter) {
			listAdapter = (PropertyListAdapter) this.getAdapter();
		} else if (this.getAdapter() instanceof ProjectListAdapter) {
				listAdapter = (ProjectListAdapter) this.getAdapter();
		} else if (this.getAdapter() instanceof HeaderViewListAdapter) {
			final HeaderViewListAdapter headerListView = (HeaderViewListAdapter) this.getAdapter();
			if (headerListView.getWrappedAdapter() instanceof PropertyListAdapter) {
				return (PropertyListAdapter) headerListView.getWrappedAdapter();
			}else if (headerListView.getWrappedAdapter() instanceof ProjectListAdapter) {
				return (ProjectListAdapter) headerListView.getWrappedAdapter();
			}
		}
		return listAdapter;
	}

	/**
	 * Detaches the footer and all listeners. After this, scrolling never requests more items.
	 */
	public void onDestroy(){
	if(loadinView!=null){
		try {
			if (loadinView!=null) {
				removeFooterView(loadinView);
			}
		} catch (Exception e1) {
			e1.printStackTrace();
		}
		if(loadinView!=null){
			loadinView.onDestroy();
		}
	
	}
	this.setOnItemClickListener(null);
	this.setOnItemLongClickListener(null);
	handler=null;
	pagingableListener=null;
	this.setOnScrollListener(null);
	
	loadinView=null;	
	}

/**
 * Used as a check to prevent lazy loading when current items are not fully loaded.
 * 
 * @return
 */
	public boolean hasMoreItems() {
		return hasMoreItems;
	}
	
	/**
	 * Update the list with the newly loaded items from an async call.
	 * @param hasMoreItems whether further items remain to be loaded
	 * @param newItems the loaded items, or null on error
	 */
	
	public void onFinishLoading(final boolean hasMoreItems, final List<? extends Object> newItems ) {
		// Cleared first so the next scroll to the end can request again, even after an error.
		setIsLoading(false);
		
		// Null means the load failed: the footer is removed and hasMoreItems is kept as it was.
		if (newItems == null) {
			// / Error
			hideLoading();
		} else {
			setHasMoreItems(hasMoreItems);
			// An empty list still updates hasMoreItems but appends nothing.
			if (newItems!=null && newItems.size() > 0) {
				if(getListViewAdapter() instanceof PropertyListAdapter){
					((PropertyListAdapter) this.getListViewAdapter()).addMoreItems((List) newItems);
				}else if(getListViewAdapter() instanceof ProjectListAdapter){
					((ProjectListAdapter) this.getListViewAdapter()).addMoreItems((List) newItems);
				}
			}
		}
	}
	
	/**
	 * The Interface to be implemented for lazy loading of items in the list. 
	 * 
	 *
	 */
	public interface Pagingable {
		
		/**
		 * Interface to notify on load more items to be loaded for a list. 
		 */
		public void onLoadMoreItems();
	}



	/**
	 * Method used to show a footer in the list.
	 */

	public void showFooter() {

		// Needs an existing footer; after hideLoading the field is null and this throws
		// NullPointerException.
		loadinView.setVisibility(View.VISIBLE);
		invalidate();
		notifyAdapter();
	}

	/**
	 * Smoothly scrolls the list so that the given position is at the top.
	 * 
	 * @param position
	 */
	
	@SuppressLint("NewApi")

	public void scrollList(final int position){
		
		smoothScrollToPositionFromTop(position,0,0);
	}

	
	/**
	 * Initialing the listener on this list for lazy loading of adapter items. 
	 */
	int lastVisibleItem=0;
	int totalItemCount=0;
	public void init() {
		isLoading = false;
		super.setOnScrollListener(new AbsListView.OnScrollListener() {
			
	        @Override
	        public void onScrollStateChanged(final AbsListView view, final int scrollState) {
	        }

	        @Override
	        public void onScroll(final AbsListView view, final int firstVisibleItem,
	                             final int visibleItemCount, final int totalItemCount) {
	        	// Pull-to-refresh is allowed only while the first row is at the top, so a downward
	        	// drag mid-list scrolls instead.
	        	if(swipe != null){
	        	if (firstVisibleItem == 0) {
					swipe.setEnabled(true);
				}else{
					swipe.setEnabled(false);
				}
	        	}
	        	LoadingListVIew.this.totalItemCount=totalItemCount;
	        	if(totalItemCount>0){
	        		// One past the last visible row. With first 10 and 5 visible, 15 of 15 total
	        		// means the last row, footer included, is on screen.
	        		lastVisibleItem=firstVisibleItem + visibleItemCount;
	        	if (!isLoading && hasMoreItems
	                   && lastVisibleItem==totalItemCount) {
	        		
	        		if(pagingableListener!=null){
	        		// Set before the callback so the scroll events that keep arriving do not
	        		// request the same page again; onFinishLoading or addCustomErrorDialog clears
	        		// it.
	        		isLoading = true;
	        		
	        		pagingableListener.onLoadMoreItems();
	        		showFooterAtBottom(totalItemCount);
	        		}
	        	}
	        }
	        	}
	    });
	}


 /**
  * Swaps the error footer for a loading footer when more items remain; otherwise no footer stays.
  */
 public void removeCustomErrorDialog(final int totalItemCount) {
					if(hasMoreItems){
						showFooterAtBottom(totalItemCount);
					}else{
						hideLoading();
					}
		}

 /**
  * Used for adding an error view in a list view.
  * 
  * @param eventListener
  * @param customMsg
  * @param errortype


  */
	public void addCustomErrorDialog(final Events eventListener, String customMsg,int errortype) {
		
		 	hideLoading();
		 	setIsLoading(false);
		 	// Messages starting with "@" are keys for Utils.convertToLanguage. customMsg must not
		 	// be null.
		 	if(customMsg.startsWith("@")){
				customMsg=Utils.convertToLanguage(customMsg, getContext());
			}
		 	
		 	hideLoading();
			CustomDialog customDialog=new CustomDialog(getContext(), eventListener,errortype);
			customDialog.setDialogMessage(Utils.convertToLanguage("@txt_oops", getContext()), customMsg);
			// Stops onScroll from paging until setHasMoreItems(true) is called again.
			hasMoreItems=false;
			// The error dialog takes the footer's place, so hideLoading and showFooterAtBottom
			// later remove it.
			loadinView=new LoadingView(getContext());
			loadinView.removeAllViews();
			loadinView.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, AbsListView.LayoutParams.WRAP_CONTENT));
			loadinView.addView(customDialog);
			addFooterView(loadinView);
			invalidate();
			notifyAdapter();
	}

	public void hideLoading() {
	if(loadinView!=null)
		removeFooterView(loadinView);
		// After this call the field is always null.
		loadinView = null;
		notifyAdapter();
	}
	
	public void notifyAdapter(){
		ParentBaseAdapter listAdapter=getListViewAdapter();
		if (listAdapter!=null) {
			if(listAdapter instanceof PropertyListAdapter){
				listAdapter.notifyDataSetChanged();
			}else if(listAdapter instanceof ProjectListAdapter){
				listAdapter.notifyDataSetChanged();
			}
		}
 	}

/**
 * Used to show footer at the last of a list.
 * 
 * @param totalItemCount
 */
	public void showFooterAtBottom(final int totalItemCount) {
	hideLoading();
	// A footer is added only when there are more than 2 rows and more items remain. With
	// totalItemCount 2, no footer is shown.
	if (totalItemCount>2 && hasMoreItems) {
    	loadinView=new LoadingView(getContext());
		if(loadinView!=null){
			loadinView.setVisibility(View.VISIBLE);
		}
		this.addFooterView(loadinView);
			if (lastVisibleItem==totalItemCount && lastVisibleItem!=0 && totalItemCount!=0) {
	
			}
			
		notifyAdapter();	
		}
	}
	
	
	
	
	}
