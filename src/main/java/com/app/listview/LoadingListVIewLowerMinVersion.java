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
import com.app.uimodels.ListView;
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
public class LoadingListVIewLowerMinVersion extends ListView {
	
	private LoadingView loadinView;
	private LoadingListVIew.Pagingable pagingableListener;
	private boolean hasMoreItems;
	private boolean isLoading;
	Handler handler=new Handler();
	public LoadingListVIewLowerMinVersion(final Context context,final AttributeSet attrs,final int defStyle) {
		// Only the context reaches the superclass; attrs and defStyle are not passed on.
		super(context);
		init();
	}
	
	public LoadingListVIewLowerMinVersion(final Context context,final AttributeSet attrs) {
		super(context);
		init();
	}	
	
	public LoadingListVIewLowerMinVersion(final Context context, final SwipeRefreshLayout swipe) {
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
	
	@Override
	public void setAdapter(final ListAdapter adapter) {
		// Removes any earlier footer, then adds a hidden footer before the adapter is set.
		hideLoading();
		loadinView = new LoadingView(getContext());
		loadinView.setVisibility(View.GONE);
		addFooterView(loadinView);
		// The adapter is passed through unchanged, so any ListAdapter is accepted here.
		super.setAdapter(adapter);
		
	}

	/**
	 * Set the listener to this list which enables lazy loading
	 * @param pagingableListener
	 */

	public void setPagingableListener(final LoadingListVIew.Pagingable pagingableListener) {
		this.pagingableListener = pagingableListener;
	}
	/**
	 * The method which informs the list has more items needs to be loaded. 
	 * This method is essential for the initialization of the working of the list.
	 * @param hasMoreItems
	 */
	public void setHasMoreItems(final boolean hasMoreItems) {
		// False removes the footer at once; true only allows the next scroll to the end to show
		// one.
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
		// Looks inside a HeaderViewListAdapter. Adapters other than PropertyListAdapter or
		// ProjectListAdapter give null.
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
	 * Footer removal errors are ignored so the listeners below are still cleared; paging stops
	 * after this.
	 */
	public void onDestroy(){
	if(loadinView!=null){
		try {
			if (loadinView!=null) {
				removeFooterView(loadinView);
			}
		} catch (Exception e1) {
			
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
		// Cleared before anything else so a failed load does not block later requests.
		setIsLoading(false);
		
		// Null signals failure: the footer goes and hasMoreItems keeps its old value.
		if (newItems == null) {
			// / Error
			hideLoading();
		} else {
			setHasMoreItems(hasMoreItems);
			// An empty list changes hasMoreItems only.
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
	 * Method used to show a footer in the list.
	 */

	public void showFooter() {

		// Throws NullPointerException when no footer exists, for example after hideLoading.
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
	        	// Refresh is enabled only when the first row is visible.
	        	if(swipe != null){
	        	if (firstVisibleItem == 0) {
					swipe.setEnabled(true);
				}else{
					swipe.setEnabled(false);
				}
	        	}
	        	LoadingListVIewLowerMinVersion.this.totalItemCount=totalItemCount;
	        	if(totalItemCount>0){
	        		// Index one past the last visible row. For example, 20 + 6 = 26 matching 26
	        		// total means the end is reached; the footer counts as a row.
	        		lastVisibleItem=firstVisibleItem + visibleItemCount;
	        	if (!isLoading && hasMoreItems
	                   && lastVisibleItem==totalItemCount) {
	        		
	        		if(pagingableListener!=null){
	        		// Set before the callback so repeated scroll events do not fire duplicate
	        		// requests.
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
  * Shows a loading footer again if paging can go on; otherwise leaves no footer.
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
		 	// "@" marks a key to translate. A null customMsg throws here.
		 	if(customMsg.startsWith("@")){
				customMsg=Utils.convertToLanguage(customMsg, getContext());
			}
		 	
		 	hideLoading();
			CustomDialog customDialog=new CustomDialog(getContext(), eventListener,errortype);
			customDialog.setDialogMessage(Utils.convertToLanguage("@txt_oops", getContext()), customMsg);
			// Disables paging until setHasMoreItems(true) is called.
			hasMoreItems=false;
			// The error dialog becomes the tracked footer, so a later hideLoading removes it.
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
		// Always null after this, whether or not a footer existed.
		loadinView = null;
		notifyAdapter();
	}
	
	public void notifyAdapter(){
		ParentBaseAdapter listAdapter=getListViewAdapter();
		if (listAdapter!=null) {
			if(listAdapter instanceof PropertyListAdapter){
				((PropertyListAdapter) listAdapter).notifyDataSetChanged();
			}else if(listAdapter instanceof ProjectListAdapter){
				((ProjectListAdapter) listAdapter).notifyDataSetChanged();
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
	// Requires more than 2 rows and more items remaining. For example, 3 rows with more items
	// gives a footer, and 2 rows gives none.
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
