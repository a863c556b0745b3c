/*
 * An activity base that attaches a side menu drawer and fills it with a header, a button and a
 * list of app screens, all styled from the app theme. The header shows the logged-in user's name
 * or a guest label, and the button shows a themed icon or a login label depending on login state.
 * onCreate registers an upload-status receiver and then builds the menu. onResume calls
 * updateAdapter, which repeats the login-dependent styling and reloads the list. When a user is
 * logged in, the activity broadcasts its queued-upload count on the action its own inner receiver
 * handles, and the receiver turns the adapter's syncing flag on or off.
 */
package com.app.fragments;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.FragmentActivity;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.app.database.ApplicationDataSource;
import com.app.managers.DataManager;
import com.app.models.ThemeElementObject;
import com.app.models.data.UserDataInfo;
import com.app.uimodels.MainSlidingMenuImageViews;
import com.app.utils.AnimationConstants;
import com.app.utils.CacheHandler;
import com.app.utils.Utils;
import com.application.main.MenuListAdapter;
import com.ihome.ihomeapp.R;

import net.simonvt.menudrawer.MenuDrawer;
import net.simonvt.menudrawer.Position;

public class MainSlideMenu extends FragmentActivity{
	/**
	 * Set only in initiateSlideMenu; it stays null if the attach call throws, because that method
	 * catches every exception.
	 */
	protected MenuDrawer mMenuDrawer;
	Context context;
	ListView sideListView;
	LinearLayout slidingMenuItem;
	MenuListAdapter mAdapter;
	TextView txtUsername,btnSettings;
	LinearLayout btnSettingsContainer;
	View screenView;
	ProgressBar progressBar;
	Handler handle = new Handler();
	WebView aboutUsView;
	/**
	 * The theme element named "MainMenu" supplies fonts, sizes, padding, corner radius and text
	 * colours for the header and button. updateAdapter and the touch listener dereference it, so
	 * it must be set before either runs.
	 */
	ThemeElementObject thememainmenuScreen;
	/**
	 * Created in registerBroadCastReciever and unregistered in onDestroy, so it stays registered
	 * for the life of the activity.
	 */
	BroadcastReceiver propertyBroadCastReciever;
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// unregisterReceiver throws IllegalArgumentException for a receiver that is not
		// registered, so any failure during teardown is swallowed here.
		try{
			unRegisterBroadCastReciever();
		}catch(Exception ex){}
		// Views and the adapter are released here. updateAdapter and the receiver dereference
		// these fields, so neither may run on this instance after onDestroy.
		context = null;
		handle = null;
		progressBar = null;
		aboutUsView = null;
		mAdapter = null;
		sideListView = null;
		txtUsername = null;
		btnSettings = null;
		slidingMenuItem = null;

	}

	@Override
	protected void onResume() {
		super.onResume();	
		// Runs after onCreate, so the header and list pick up login or logout changes made while
		// another screen was in front.
		updateAdapter();
	}

	public void updateAdapter(){

		if(CacheHandler.isUserLoggedIn(context)){
			txtUsername.setText(CacheHandler.getLastLoggedInUserInfo(context).getName());
            // Logged-in look: the button shows the theme's settings icon in the theme font size
            // and icon size, on a solid background in the "up" colour.
            DataManager.getInstance(context).getAppConfigurations().getScreenByName("@scrLogout").setInMenu(true);
            btnSettings.setText(DataManager.getInstance(context).getAppConfigurations().getTheme().getIconMainslidingMenuSetting());
            btnSettings.setTextSize(thememainmenuScreen.getIconSize(context));
            btnSettings.setTypeface(DataManager.getInstance(context).getFont(DataManager.getInstance(context).getAppConfigurations().getTheme().getFontFile()));
            btnSettings.setTextColor(Color.parseColor(DataManager.getInstance(context).getAppConfigurations().getTheme().getBtnSettingColor()));
            btnSettings.setBackgroundColor(Color.parseColor(DataManager.getInstance(context).getAppConfigurations().getTheme().getBtnSettingColorUp()));
		    // The logged-in button sits on the opposite side from the guest login button, and a
		    // right-to-left language swaps both sides.
		    if(DataManager.getInstance(context).isRightToLeftLanguage()){
		    	btnSettingsContainer.setGravity(Gravity.LEFT);
		    }else{
		    	btnSettingsContainer.setGravity(Gravity.RIGHT);
		    }

		}else{
            DataManager.getInstance(context).getAppConfigurations().getScreenByName("@scrLogout").setInMenu(false);
			// Guest look: the label and button text are looked up through convertToLanguage keys.
			// The button gets a rounded border from the up and setting colours, the theme corner
			// radius and a width argument of 2.
			txtUsername.setText(Utils.convertToLanguage("@txt_guest", context));
			btnSettings.setTextSize(thememainmenuScreen.getTextSize2(context));
			btnSettings.setText(Utils.convertToLanguage("@login", context));
			btnSettings.setTypeface(DataManager.getInstance(context).getFont(thememainmenuScreen.getElementFont2()));
			btnSettings.setTextColor(Color.parseColor(DataManager.getInstance(context).getAppConfigurations().getTheme().getBtnSettingColor()));
			Utils.setBorderRadius(btnSettings, Color.parseColor(DataManager.getInstance(context).getAppConfigurations().getTheme().getBtnSettingColorUp()), Color.parseColor(DataManager.getInstance(context).getAppConfigurations().getTheme().getBtnSettingColor())
					,thememainmenuScreen.getCornerRadius(), 2);
			// Theme padding is in dp and is converted to pixels for each side.
			btnSettings.setPadding(Utils.convertDpToPixel(thememainmenuScreen.getPaddingLeft(), context),Utils.convertDpToPixel(thememainmenuScreen.getPaddingTop(), context)
					,Utils.convertDpToPixel(thememainmenuScreen.getPaddingRight(), context)
					,Utils.convertDpToPixel(thememainmenuScreen.getPaddingBottom(), context));
			btnSettings.setGravity(Gravity.CENTER_VERTICAL);
		    if(DataManager.getInstance(context).isRightToLeftLanguage()){
		    	btnSettingsContainer.setGravity(Gravity.RIGHT);
		    }else{
		    	btnSettingsContainer.setGravity(Gravity.LEFT);
		    }

		}
		// Existing rows are detached without a layout request; notifyDataSetChanged then makes the
		// list rebuild them from the new screen list.
		sideListView.removeAllViewsInLayout();
		mAdapter.setData(DataManager.getInstance(context).getAppConfigurations().getScreens(true));
		mAdapter.notifyDataSetChanged();
	}
	@Override
	protected void onCreate(Bundle arg0) {
		super.onCreate(arg0);
		// This base context is what every DataManager, CacheHandler and adapter call in this
		// activity receives.
		context = this.getBaseContext();
		// The receiver is registered before initiateSlideMenu can send its status broadcast, so
		// that first broadcast is not missed.
		registerBroadCastReciever();
		initiateSlideMenu();
	}

	/**
	 * The drawer attaches at END for right-to-left languages and at START otherwise. Any exception
	 * is printed and stops the build, leaving later fields and the menu view unset.
	 */
	public void initiateSlideMenu(){
		try{
			if(DataManager.getInstance(context).isRightToLeftLanguage()){
				mMenuDrawer = MenuDrawer.attach(this, MenuDrawer.Type.BEHIND, Position.END, 0);	
			}else{
				mMenuDrawer = MenuDrawer.attach(this, MenuDrawer.Type.BEHIND, Position.START, 0);
			}
			screenView = getLayoutInflater().inflate(R.layout.home_side_list_menu,
					null);
			LinearLayout logoImage = (LinearLayout) screenView.findViewById(R.id.linearLayout1);
			MainSlidingMenuImageViews logo = new MainSlidingMenuImageViews(context);
			// Index 0 puts the logo view before the children the layout already holds.
			logoImage.addView(logo,0);
			txtUsername = (TextView) screenView.findViewById(R.id.txtUserName);
			btnSettings = (TextView) screenView.findViewById(R.id.btnSettings);
			btnSettingsContainer = (LinearLayout) screenView.findViewById(R.id.btnSettings_parent);

			// Fetched before any styling, because every themed call below reads it.
			thememainmenuScreen = DataManager.getInstance(context).getAppConfigurations().getTheme().getElementbyName("MainMenu");
			txtUsername.setTypeface(DataManager.getInstance(context).getFont(thememainmenuScreen.getElementFont()));
			txtUsername.setTextSize(thememainmenuScreen.getTextSize(context));

			if(CacheHandler.isUserLoggedIn(context)){
				txtUsername.setText(CacheHandler.getLastLoggedInUserInfo(context).getName());
                DataManager.getInstance(context).getAppConfigurations().getScreenByName("@scrLogout").setInMenu(true);
				UserDataInfo userInfo=CacheHandler.getLastLoggedInUserInfo(context);
				txtUsername.setText(userInfo.getName());
                btnSettings.setText(DataManager.getInstance(context).getAppConfigurations().getTheme().getIconMainslidingMenuSetting());
                btnSettings.setTextSize(thememainmenuScreen.getIconSize(context));
                btnSettings.setTypeface(DataManager.getInstance(context).getFont(DataManager.getInstance(context).getAppConfigurations().getTheme().getFontFile()));
                btnSettings.setTextColor(Color.parseColor(DataManager.getInstance(context).getAppConfigurations().getTheme().getBtnSettingColor()));
                btnSettings.setBackgroundColor(Color.parseColor(DataManager.getInstance(context).getAppConfigurations().getTheme().getBtnSettingColorUp()));
			    if(DataManager.getInstance(context).isRightToLeftLanguage()){
			    	btnSettingsContainer.setGravity(Gravity.LEFT);
			    }else{
			    	btnSettingsContainer.setGravity(Gravity.RIGHT);
			    }

			}else{
				txtUsername.setText(Utils.convertToLanguage("@txt_guest", context));
				btnSettings.setTypeface(DataManager.getInstance(context).getFont(thememainmenuScreen.getElementFont2()));
				btnSettings.setTextSize(thememainmenuScreen.getTextSize2(context));
				btnSettings.setText(Utils.convertToLanguage("@login", context));
				btnSettings.setTextColor(Color.parseColor(DataManager.getInstance(context).getAppConfigurations().getTheme().getBtnSettingColor()));
				Utils.setBorderRadius(btnSettings, Color.parseColor(DataManager.getInstance(context).getAppConfigurations().getTheme().getBtnSettingColorUp()), Color.parseColor(DataManager.getInstance(context).getAppConfigurations().getTheme().getBtnSettingColor())
						,thememainmenuScreen.getCornerRadius(), 2);
				btnSettings.setPadding(Utils.convertDpToPixel(thememainmenuScreen.getPaddingLeft(), context),Utils.convertDpToPixel(thememainmenuScreen.getPaddingTop(), context)
						,Utils.convertDpToPixel(thememainmenuScreen.getPaddingRight(), context)
						,Utils.convertDpToPixel(thememainmenuScreen.getPaddingBottom(), context));
				btnSettings.setGravity(Gravity.CENTER_VERTICAL);
			    if(DataManager.getInstance(context).isRightToLeftLanguage()){
			    	btnSettingsContainer.setGravity(Gravity.RIGHT);
			    }else{
			    	btnSettingsContainer.setGravity(Gravity.LEFT);
			    }

			}

			// The adapter is created after the logout flag above is set, and before the status
			// broadcast further down, so the receiver always finds mAdapter assigned.
			mAdapter = new MenuListAdapter(context,DataManager.getInstance(context).getAppConfigurations().getScreens(true));
			sideListView = (ListView) screenView.findViewById(R.id.activity_main_menu_listview);
			slidingMenuItem = (LinearLayout) screenView.findViewById(R.id.slidingMenu);
			sideListView.setAdapter(mAdapter);

			// The upload status is broadcast only for a logged-in user.
			if(CacheHandler.isUserLoggedIn(context)){
				sendPropertiesStatusBroadCast();
			}
			slidingMenuItem.setBackgroundColor(Color.parseColor(DataManager.getInstance(context).getAppConfigurations().getTheme().getColor()));
			// The button draws its own pressed and released states. Event x/y are relative to the
			// button, so adding getLeft/getTop gives parent coordinates to test against the rect.
			// For example, a button at left 20, top 100 touched at (15, 10) is tested at (35,
			// 110).
			btnSettings.setOnTouchListener(new View.OnTouchListener() {

				private Rect rect;

				@Override
				public boolean onTouch(View v, MotionEvent event) {

					// On press, a guest button is drawn inverted: filled with the setting colour,
					// with text in the up colour. A logged-in button only switches to textColor2.
					// The bounds are captured for the later move and up checks.
					if(event.getAction() == MotionEvent.ACTION_DOWN) {

						if(!CacheHandler.isUserLoggedIn(context)){

							Utils.setBorderRadius(btnSettings, Color.parseColor(DataManager.getInstance(context).getAppConfigurations().getTheme().getBtnSettingColor()), Color.parseColor(DataManager.getInstance(context).getAppConfigurations().getTheme().getBtnSettingColor())
									,thememainmenuScreen.getCornerRadius(), 2);

							btnSettings.setTextColor(Color.parseColor(DataManager.getInstance(context).getAppConfigurations().getTheme().getBtnSettingColorUp()));
						}else{
							btnSettings.setTextColor(Color.parseColor(thememainmenuScreen.getTextColor2()));
						}

						rect = new Rect(v.getLeft(), v.getTop(), v.getRight(), v.getBottom());

					} else if(event.getAction() == MotionEvent.ACTION_MOVE || event.getAction() == MotionEvent.ACTION_CANCEL) {
						// Dragging outside the bounds restores the released colours, and dragging
						// back inside shows the pressed colours again. ACTION_CANCEL takes the
						// same path, so a cancel inside the bounds leaves the pressed look.
						if (!rect.contains(v.getLeft() + (int) event.getX(),
								v.getTop() + (int) event.getY())) {

							if(!CacheHandler.isUserLoggedIn(context)){
								Utils.setBorderRadius(btnSettings, Color.parseColor(DataManager.getInstance(context).getAppConfigurations().getTheme().getBtnSettingColorUp()), Color.parseColor(DataManager.getInstance(context).getAppConfigurations().getTheme().getBtnSettingColor())
										,thememainmenuScreen.getCornerRadius(), 2);
								btnSettings.setTextColor(Color.parseColor(DataManager.getInstance(context).getAppConfigurations().getTheme().getBtnSettingColor()));
							}else{
								btnSettings.setTextColor(Color.parseColor(thememainmenuScreen.getTextColor()));
							}
						}else{
							if(!CacheHandler.isUserLoggedIn(context)){

								Utils.setBorderRadius(btnSettings, Color.parseColor(DataManager.getInstance(context).getAppConfigurations().getTheme().getBtnSettingColor()), Color.parseColor(DataManager.getInstance(context).getAppConfigurations().getTheme().getBtnSettingColor())
										,thememainmenuScreen.getCornerRadius(), 2);

								btnSettings.setTextColor(Color.parseColor(DataManager.getInstance(context).getAppConfigurations().getTheme().getBtnSettingColorUp()));
							}else{
								btnSettings.setTextColor(Color.parseColor(thememainmenuScreen.getTextColor2()));
							}
						}
					} else if(event.getAction() == MotionEvent.ACTION_UP) {

						// to check if the touch is inside the button
						if(rect.contains(v.getLeft()+(int)event.getX(), v.getTop()+(int)event.getY())) {
							// A release inside the bounds restores the released colours, closes
							// the side menu and puts ProfileSettingsFragment into content_frame,
							// entering from below. A release outside does nothing more here.
							if(!CacheHandler.isUserLoggedIn(context)){
								Utils.setBorderRadius(btnSettings, Color.parseColor(DataManager.getInstance(context).getAppConfigurations().getTheme().getBtnSettingColorUp()), Color.parseColor(DataManager.getInstance(context).getAppConfigurations().getTheme().getBtnSettingColor())
										,thememainmenuScreen.getCornerRadius(), 2);
								btnSettings.setTextColor(Color.parseColor(DataManager.getInstance(context).getAppConfigurations().getTheme().getBtnSettingColor()));
							}else{
								btnSettings.setTextColor(Color.parseColor(DataManager.getInstance(context).getAppConfigurations().getTheme().getBtnSettingColor()));
							}
							DataManager.getInstance(context).getFragmentControllerListner().isShowSideMenu(false);
							DataManager.getInstance(context).getFragmentControllerListner().onFragmentChange(R.id.content_frame, new ProfileSettingsFragment(), new Bundle(), AnimationConstants.ENTER_FROM_DOWN);
						}

					} else {
						// Other actions are not consumed. Every handled action returns true, which
						// keeps the gesture coming to this listener.
						return false;
					}
					return true; //since we stuck on down, we must handle the action events here and return true
				} 
			});
			// Set last, so the drawer receives the menu view only if every step above succeeded.
			mMenuDrawer.setMenuView(screenView);
		}catch(Exception ex){
			ex.printStackTrace();
		}
	}

	// sync_status: 1 = uploads still queued, 3 = nothing left to upload
	private void sendPropertiesStatusBroadCast(){
		// The queued-request list is read twice, once for the status and once for the count. For
		// example, 4 queued gives status 1 and count 4, while 0 queued gives status 3 and count 0.
		// The broadcast goes to every receiver registered for this action, including this
		// activity's own.
		Intent intent = new Intent();
		intent.setAction("com.Action.Service.BroadCastReciever.ihome");
		Bundle bundle  = new Bundle();
		bundle.putInt("sync_status", ApplicationDataSource.getInstance(context).getPropertyApiRequestController().getAllSyncingQueuedRequest().size() != 0 ? 1 : 3  );
		bundle.putInt("synced_properties_count",ApplicationDataSource.getInstance(context).getPropertyApiRequestController().getAllSyncingQueuedRequest().size());
		intent.putExtra("PropertiesUploadingStatus", bundle);
		context.sendBroadcast(intent);
	}

	private void registerBroadCastReciever(){
		propertyBroadCastReciever = new MainSlidingMenuBoradCastReciever();
		IntentFilter filter = new IntentFilter();
		// The same action string that sendPropertiesStatusBroadCast uses, so this activity hears
		// its own broadcasts.
		filter.addAction("com.Action.Service.BroadCastReciever.ihome");
		registerReceiver(propertyBroadCastReciever, filter);
	}

	private void unRegisterBroadCastReciever(){
		unregisterReceiver(propertyBroadCastReciever);
	}

	/**
	 * Does nothing while the adapter is null, that is, before the menu is built, after onDestroy,
	 * or when the build failed.
	 */
	public void setSelectionOfSideMenu(int selectedIndex){
		if(mAdapter!=null){
			mAdapter.setSelectedIndex(selectedIndex);
		}
	}

	/**
	 * Non-static, so it updates the enclosing activity's adapter directly.
	 */
	public class MainSlidingMenuBoradCastReciever extends BroadcastReceiver {
		@Override
		public void onReceive(Context context, Intent intent) {
			// Intents without the bundle are ignored. A bundle without "sync_status" makes getInt
			// return 0, which matches no branch.
			if(context!=null && intent.getBundleExtra("PropertiesUploadingStatus")!=null){
				int sync_status = intent.getBundleExtra("PropertiesUploadingStatus").getInt("sync_status");
				if(3==sync_status){
					// Status 3 (nothing queued) clears the adapter's syncing flag and refreshes
					// the rows.
					mAdapter.setSyncing(false);
					mAdapter.notifyDataSetChanged();
				}
				else if(2==sync_status){
					// status 2 needs no update of the menu
				}
				else if(1==sync_status){
					// Status 1 (uploads queued) notifies the list before it sets the syncing flag
					// to true.
					mAdapter.notifyDataSetChanged();
					mAdapter.setSyncing(true);
				}
			}

		}
	}
}
