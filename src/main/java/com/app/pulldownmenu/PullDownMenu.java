/*
 * Builds a vertical pull-down panel from a header, a framed content area that slides out of view
 * through its top margin, and an arrow view added below them. Touches on the whole panel come in
 * through the inherited scroll listener. Drags move the content margin, and a release snaps it
 * open or shut at the half-height mark. Taps below the arrow toggle the panel with animations,
 * while taps above it report a content click, and every open or close change is reported to the
 * listener. setArrow must be called before taps, toggles or setContent, since each of these uses
 * the arrow view.
 */
package com.app.pulldownmenu;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.app.interfaces.PullDownMenuListner;
import com.app.utils.AnimationUtils;

public class PullDownMenu extends ScrollTouchListener {
	
	/**
	 * Starts true because the content is shown at full height until something collapses it.
	 */
	private boolean isOpen=true;
	private Context context;
	private LinearLayout parentLayout;
	private LinearLayout headerLayout;
	private LinearLayout middleContentLayout;
	private View arrowLayout;
	private PullDownMenuListner listner;
	
	
	public PullDownMenu(Context context,PullDownMenuListner listner) {
		this.context=context;
		this.listner=listner;
		
		parentLayout=new LinearLayout(context);
		parentLayout.setOrientation(LinearLayout.VERTICAL);
		parentLayout.setOnTouchListener(this);
		
		
		
		headerLayout=new LinearLayout(context);
		headerLayout.setOrientation(LinearLayout.VERTICAL);
		
		FrameLayout contentFrame=new FrameLayout(context);
		middleContentLayout=new LinearLayout(context); 
		
		FrameLayout.LayoutParams params=new FrameLayout.LayoutParams(FrameLayout.LayoutParams.FILL_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
		// The new view has not been measured yet, so getHeight() returns 0 here and the content
		// starts fully shown.
		params.topMargin=-middleContentLayout.getHeight();
		middleContentLayout.setLayoutParams(params);
		middleContentLayout.setOrientation(LinearLayout.VERTICAL);
		
		contentFrame.addView(middleContentLayout);
		
		parentLayout.addView(headerLayout);
		parentLayout.addView(contentFrame);
	}
	
	public View getView()
	{
		return parentLayout;
	}
	
	
	public void setUpperView(View view)
	{
		headerLayout.removeAllViews();
		headerLayout.addView(view);
	}
	
	public void setContent(LinearLayout view,Context context)
	{
		middleContentLayout.removeAllViews();
		if(view!=null)
		{
			middleContentLayout.addView(view);
			/*Collapse the content automatically after a short delay*/
			Handler handler = new Handler();
			handler.postDelayed(new Runnable() {
			    public void run() {
					AnimationUtils.collapse(middleContentLayout,600);
					AnimationUtils.rotateAnimation(arrowLayout, 0, -180, 600);
					isOpen = false;
					if(listner!=null)
						listner.onMenuOpenAndClose(isOpen);
			    }
			}, 2000);
		}
		else
		{
			// With no content the arrow is hidden, and the header itself reports content clicks.
			arrowLayout.setVisibility(View.GONE);
			headerLayout.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if(listner!=null)
						listner.onContentClick();
				}
			});
		}
		
	}
	

	
	public void setArrow(View view)
	{
		arrowLayout=view;
		// The arrow is added last, so it sits below the content frame; onClick compares the tap's
		// y against its position.
		parentLayout.addView(arrowLayout);
	}

	@Override
	protected void onScrollStarted(double scrollPositionX, double scrollPositionY) {
		
	}

	@Override
	protected void onScroll(boolean isClosing, double deltaX, double deltaY) {
		FrameLayout.LayoutParams par = (android.widget.FrameLayout.LayoutParams)middleContentLayout.getLayoutParams();
		if(deltaY!=0)
		{
			// deltaY is positive when the finger moves up, so moving up lowers the margin and
			// hides more content. Example with height 300: margin -100 and deltaY 20 give -120,
			// which is applied. Only results from -300 to -1 are applied; any other value leaves
			// the margin as it was.
			int mar=par.topMargin;
			mar=mar-(int)deltaY;
			if((mar >= (-middleContentLayout.getHeight()))&&(mar<0))
				par.topMargin=mar;
		}
		middleContentLayout.setLayoutParams(par);
	}
	
	private void toggleMenu() {
		FrameLayout.LayoutParams par = (android.widget.FrameLayout.LayoutParams)middleContentLayout.getLayoutParams();
		if(isOpen)
		{
			isOpen = false;
			if(listner!=null)
				listner.onMenuOpenAndClose(isOpen);
		    
		    AnimationUtils.collapse(middleContentLayout,600);
		    AnimationUtils.rotateAnimation(arrowLayout, 0, -180, 600);
		}
		else
		{
			isOpen = true;
			par.topMargin=0;
			if(listner!=null)
				listner.onMenuOpenAndClose(isOpen);
			
			AnimationUtils.rotateAnimation(arrowLayout, 180, 0, 600);
		    AnimationUtils.expand(middleContentLayout,600);
		}
	}

	@Override
	protected void onScrollEnded(boolean isClosing) {
		FrameLayout.LayoutParams par = (android.widget.FrameLayout.LayoutParams)middleContentLayout.getLayoutParams();
		// Snaps at half height using integer division: for height 300, margins of -150 or lower
		// close the panel, and -149 up to 0 open it.
		if(par.topMargin<=(-middleContentLayout.getHeight()/2))
		{
			isOpen=false;
			par.topMargin = -middleContentLayout.getHeight();
			AnimationUtils.rotateAnimation(arrowLayout, 0, -180, 600);
		}
		else
		{	
			isOpen=true;
			par.topMargin = 0;
			AnimationUtils.rotateAnimation(arrowLayout, 180, 0, 600);
		}
		if(listner!=null)
			listner.onMenuOpenAndClose(isOpen);
		middleContentLayout.setLayoutParams(par);
	}
 
	@Override
	protected void onClick(double x, double y) {
		// The tap point and the arrow's y are both in the panel's coordinates, so a tap below the
		// arrow's top edge toggles, and a tap in the header or content reports a content click.
		if(y>arrowLayout.getY())
		{
			toggleMenu();       
		}
		else
		{
			if(listner!=null)
				listner.onContentClick();
		}
	}

	
}
