/*
 * Builds a header back control: a horizontal LinearLayout holding an arrow-plus-title group and a
 * separate icon text view, and the setters show one or the other. init reads the theme entry named
 * by this class's simple name, along with header colours, glyphs and fonts from DataManager. A
 * touch listener paints the pressed colour while the finger stays inside the bounds captured on
 * ACTION_DOWN and restores the normal colours otherwise. On ACTION_UP inside those bounds it calls
 * CallBack.onHeaderBacckButtonPressed.
 */
package com.app.uimodels;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.managers.DataManager;
import com.app.models.ThemeElementObject;
import com.app.utils.Utils;

public class HeaderBackButton extends LinearLayout {

	ThemeElementObject themeElementObject;
	LinearLayout backButtonLayout;
	TextView txtIcon, txtTopHeading,iconView;
	/**
	 * These are the view's bounds in parent coordinates, captured on ACTION_DOWN. The move, cancel
	 * and up checks read them, so they rely on a down event having set them first.
	 */
	Rect rect;
	CallBack listener;

	public HeaderBackButton(Context context, CallBack listener) {
		super(context);		 
		this.listener = listener;
		init();
	}
 

	/**
	 * Applies the themed text size and the title, then shows the arrow and title views. It does
	 * not change backButtonLayout, so after setBackButtonIcon the group stays hidden until
	 * setWithoutIcon runs.
	 */
	public void setOnlyTitle(String title) {

		txtTopHeading.setTextSize(themeElementObject.getTextSize(getContext()));
		txtTopHeading.setText(title);		
		txtIcon.setVisibility(VISIBLE);
		txtTopHeading.setVisibility(VISIBLE);

	}

	/**
	 * Applies the themed text size and the title, then makes the arrow and title views visible.
	 */
	public void setTitleAndSubTitle(String title, String subTitle) {

		txtTopHeading.setTextSize(themeElementObject.getTextSize(getContext()));
		txtTopHeading.setText(title);		
		txtIcon.setVisibility(VISIBLE);
		txtTopHeading.setVisibility(VISIBLE);

	}

	/**
	 * Title mode shows the arrow-and-title group and hides the alternate icon view.
	 */
	public void setWithoutIcon(){
		backButtonLayout.setVisibility(VISIBLE);
		iconView.setVisibility(GONE);
	}

	/**
	 * Icon mode hides the group and shows iconView. Its text size comes straight from the header's
	 * menu button size rather than from this class's theme entry.
	 */
	public void setBackButtonIcon(){
		backButtonLayout.setVisibility(GONE);
		iconView.setVisibility(VISIBLE);
		iconView.setText(DataManager.getInstance(getContext()).getAppConfigurations().getTheme().getHeader().getHeaderLeftButtonIconView()); 
		iconView.setTextColor(Color.parseColor(DataManager.getInstance(getContext()).getAppConfigurations().getTheme().getHeader().getButtonTextColor()));
		iconView.setTextSize(DataManager.getInstance(getContext()).getAppConfigurations().getTheme().getHeader().getMenuButtonSize());
		iconView.setTypeface(DataManager.getInstance(getContext()).getFont(DataManager.getInstance(getContext()).getAppConfigurations().getTheme().getFontFile())); 
	}

	private ThemeElementObject extractObject() {
		String className = getClass().getSimpleName();
		return DataManager.getInstance(getContext()).getAppConfigurations().getTheme().getElementbyName(className);
	}

	@SuppressLint("NewApi")
	private void init() {
		themeElementObject = extractObject();
		// The control wraps its content horizontally and fills the parent's height.
		LinearLayout.LayoutParams param = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
		setLayoutParams(param);
		setGravity(Gravity.CENTER_VERTICAL);
		// Horizontal padding is converted from theme dp values, and vertical padding is zero.
		setPadding(Utils.convertDpToPixel(themeElementObject.getPaddingLeft(), getContext()), 0, Utils.convertDpToPixel(themeElementObject.getPaddingRight(), getContext()), 0);
		setOrientation(HORIZONTAL); 

		backButtonLayout = new LinearLayout(getContext());
		backButtonLayout.setGravity(Gravity.CENTER);
		LinearLayout subLayout = new LinearLayout(getContext());
		subLayout.setOrientation(VERTICAL);	
		
		txtIcon = new TextView(getContext());
		txtTopHeading = new TextView(getContext());

		txtIcon.setGravity(Gravity.CENTER_VERTICAL);
		txtTopHeading.setGravity(Gravity.CENTER_VERTICAL);

		// The title uses the application font, while the arrow and iconView use the theme's icon
		// font file.
		txtTopHeading.setTypeface(DataManager.getInstance(getContext()).getFont(DataManager.getInstance(getContext()).getAppConfigurations().getAppSettings().getApplicationFont()));

		txtIcon.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
		txtTopHeading.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

		txtIcon.setText(DataManager.getInstance(getContext()).getAppConfigurations().getTheme().getHeader().getHeaderLeftButtonTextIcon());
		txtIcon.setTextColor(Color.parseColor(DataManager.getInstance(getContext()).getAppConfigurations().getTheme().getHeader().getButtonTextColor()));
		txtIcon.setTypeface(DataManager.getInstance(getContext()).getFont(DataManager.getInstance(getContext()).getAppConfigurations().getTheme().getFontFile()));	
		txtTopHeading.setText("");
		txtIcon.setTextSize(themeElementObject.getTextSize(getContext()));
		txtTopHeading.setTextColor(Color.parseColor(DataManager.getInstance(getContext()).getAppConfigurations().getTheme().getHeader().getButtonTextColor()));  
		txtIcon.setTag("icon");
		txtTopHeading.setTag("topHead");
		subLayout.addView(txtTopHeading);

		// For right-to-left languages the arrow is mirrored with setScaleX(-1) and placed after
		// the title, and both the layout and the title align right. Left-to-right layouts put the
		// arrow first.
		if (DataManager.getInstance(getContext()).isRightToLeftLanguage()){
			txtIcon.setScaleX(-1);
			setGravity(Gravity.RIGHT);
			txtTopHeading.setGravity(Gravity.RIGHT);
			backButtonLayout.addView(subLayout);				
			backButtonLayout.addView(txtIcon);			
		}else{
			backButtonLayout.addView(txtIcon);
			backButtonLayout.addView(subLayout);
		}

		txtIcon.setPadding(Utils.convertDpToPixel(themeElementObject.getPaddingLeft(), getContext()), 0, Utils.convertDpToPixel(themeElementObject.getPaddingRight(), getContext()), 0);		
		addView(backButtonLayout);

		iconView = new TextView(getContext());
		iconView.setVisibility(GONE);
		// The theme's left padding is used on both sides, so iconView's padding is symmetric.
		iconView.setPadding(Utils.convertDpToPixel(themeElementObject.getPaddingLeft(), getContext()), 0, Utils.convertDpToPixel(themeElementObject.getPaddingLeft(), getContext()), 0);		
		addView(iconView);

		// This gives the anonymous listener a handle for setting this view's background.
		final HeaderBackButton button = this;
		setOnTouchListener(new OnTouchListener() {

			@SuppressLint("NewApi")
			public boolean onTouch(View v, MotionEvent event) {

				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					// The event x and y are relative to the view, so later checks add v's left and
					// top to compare against these parent-coordinate bounds. For example, with
					// left 20 and a touch at x 5, the point checked is 25, which is inside.
					rect = new Rect(v.getLeft(), v.getTop(), v.getRight(), v.getBottom());
					button.setBackgroundColor(Color.parseColor(DataManager.getInstance(getContext()).getAppConfigurations().getTheme().getHeader().getBackgroundColorPressed()));
					iconView.setTextColor(Color.parseColor(DataManager.getInstance(getContext()).getAppConfigurations().getTheme().getHeader().getButtonTextColor()));
				}
				// Sliding out of the bounds restores the normal background, and sliding back in
				// repaints the pressed colour.
				if (event.getAction() == MotionEvent.ACTION_MOVE || event.getAction() == MotionEvent.ACTION_CANCEL || event.getAction() == MotionEvent.ACTION_SCROLL) {
					if (!rect.contains(v.getLeft() + (int) event.getX(), v.getTop() + (int) event.getY())) {
						button.setBackgroundColor(Color.parseColor(DataManager.getInstance(getContext()).getAppConfigurations().getTheme().getHeaderButtonBackground()));
						iconView.setTextColor(Color.parseColor(DataManager.getInstance(getContext()).getAppConfigurations().getTheme().getHeader().getButtonTextColor()));
					} else {
						button.setBackgroundColor(Color.parseColor(DataManager.getInstance(getContext()).getAppConfigurations().getTheme().getHeader().getBackgroundColorPressed()));
					} 
					// A cancel resets the colours whatever the position, overriding the pressed
					// colour the branch above may have just set.
					if(event.getAction() == MotionEvent.ACTION_CANCEL){
						button.setBackgroundColor(Color.parseColor(DataManager.getInstance(getContext()).getAppConfigurations().getTheme().getHeaderButtonBackground()));
						iconView.setTextColor(Color.parseColor(DataManager.getInstance(getContext()).getAppConfigurations().getTheme().getHeader().getButtonTextColor()));
					}
				}
				// The back callback fires on ACTION_UP only when the finger is released inside the
				// pressed bounds, and only after the colours are reset.
				if (event.getAction() == MotionEvent.ACTION_UP) {
					iconView.setTextColor(Color.parseColor(DataManager.getInstance(getContext()).getAppConfigurations().getTheme().getHeader().getButtonTextColor()));
					button.setBackgroundColor(Color.parseColor(DataManager.getInstance(getContext()).getAppConfigurations().getTheme().getHeaderButtonBackground()));
					if(listener != null && rect.contains(v.getLeft() + (int) event.getX(), v.getTop() + (int) event.getY())){
						listener.onHeaderBacckButtonPressed();
					}
				}
				// Returning true consumes every event, so this view keeps receiving the gesture
				// through ACTION_UP. Because onTouchEvent is then skipped, an OnClickListener set
				// on this view would not fire.
				return true;  
			}
		});

	}

	/**
	 * The owner implements this to react to a release inside the button; the method name is used
	 * as declared.
	 */
	public interface CallBack{
		public void onHeaderBacckButtonPressed();
	}

}
