/*
 * A ViewPager that reports taps on the current page to an Events listener and can be locked
 * against swiping. dispatchTouchEvent looks at each event before normal handling. A press records
 * its position, and move, cancel and outside events clear the pending tap. A release within
 * CONSTANT pixels of the press restores it, and the listener then gets the current page index.
 * While isLocked is set, the intercept and touch handlers return false so pages do not swipe, and
 * exceptions from the base handlers are turned into false. saveState writes a tagged page's web
 * view state into a bundle.
 */
package com.app.models;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;

import com.app.interfaces.Events;
import com.app.utils.Logger;
import com.ihome.ihomeapp.R;

@SuppressLint("ClickableViewAccessibility")
public class HackyViewPager extends ViewPager {
	public static MotionEvent ACTION_DOWN, ACTION_UP, ACTION_MOVE;
	long time = 0;
	/**
	 * Position of the latest ACTION_DOWN, used as the centre of the tap box checked on release.
	 */
	float intialX = 0, intialY = 0;
	public final int CONSTANT = 10;
	private boolean isLocked = false;
	private Events listener;
	/**
	 * Whether the current gesture still counts as a tap; any move clears it, and only the release
	 * box check can set it again.
	 */
	boolean toOpen;
	GestureDetector gestureDetector;

	public HackyViewPager( Context context ) {
		super( context );
	}

	public HackyViewPager( Context context, AttributeSet attrs ) {
		super( context, attrs );
	}

	@Override
	public boolean dispatchTouchEvent( MotionEvent ev ) {
		Logger.i( "dispatchTouchEvent", "" + ev.getAction() );

		if ( ev.getAction() == MotionEvent.ACTION_DOWN ) {
			toOpen = true;
			intialX = ev.getX();
			intialY = ev.getY();
		} else if ( ev.getAction() == MotionEvent.ACTION_CANCEL || ev.getAction() == MotionEvent.ACTION_MOVE
				|| ev.getAction() == MotionEvent.ACTION_OUTSIDE ) {
			toOpen = false;
		}

		// Example with CONSTANT 10: a press at (100,100) and a release at (108,95) falls inside
		// the box from 90 to 110 on each axis, so the listener fires even if moves came in
		// between. A release at (115,100) fires only if no move, cancel or outside event followed
		// the press.
		if ( ev.getAction() == MotionEvent.ACTION_UP ) {

			// a release close to the press point counts as a tap
			if ( ev.getX() >= intialX - CONSTANT && ev.getX() <= intialX + CONSTANT && ev.getY() >= intialY - CONSTANT
					&& ev.getY() <= intialY + CONSTANT ) {
				toOpen = true;
			}

			if ( toOpen ) {
				// Cleared before notifying so that one release produces at most one callback.
				toOpen = false;
				if ( listener != null ) {
					listener.onItemClickListner( this, getCurrentItem(), "" , null);
				}

			}
		}

		// Every event still reaches the base class, so pages receive touches and paging works
		// whether or not a tap was reported.
		return super.dispatchTouchEvent( ev );
	}

	public void setOnItemClickListener( Events onItemClickListener ) {
		listener = onItemClickListener;
	}

	@Override
	public boolean onInterceptTouchEvent( MotionEvent ev ) {
		try {
			// A locked pager never intercepts, so child views keep the gesture. An exception from
			// the base class is printed and treated as not intercepted.
			return isLocked ? false : super.onInterceptTouchEvent( ev );
		} catch ( Exception e ) {
			e.printStackTrace();
			return false;
		}
	}

	@Override
	public boolean onTouchEvent( MotionEvent event ) {
		try {
			// A locked pager consumes nothing, so it cannot be dragged; any exception from the
			// base class is swallowed and returns false.
			return isLocked ? false : super.onTouchEvent( event );
		} catch ( Exception e ) {
			return false;
		}
	}

	public void toggleLock() {
		isLocked = !isLocked;
	}

	public void setLocked( boolean isLocked ) {
		this.isLocked = isLocked;
	}

	public boolean isLocked() {
		return isLocked;
	}

	private class TapGestureListener extends GestureDetector.SimpleOnGestureListener {

		@Override
		public boolean onDoubleTap( MotionEvent e ) {
			// Double taps report unhandled while locked; single-tap confirmation always reports
			// unhandled.
			return isLocked ? false : super.onDoubleTap( e );
		}

		@Override
		public boolean onSingleTapConfirmed( MotionEvent e ) {
			return false;
		}
	}

	/**
	 * Finds the page view tagged "v" plus the tab index (tab 2 gives "v2") and saves its web view
	 * state only when that web view is visible. If no page has that tag, nothing is saved.
	 */
	public void saveState( Bundle outState, int tabIndex ) {
		View pageVies = findViewWithTag( "v" + tabIndex );
		if ( pageVies != null ) {
			if ( pageVies.findViewById( R.id.webview ).getVisibility() == View.VISIBLE ) {
				WebView webview = ( (WebView) pageVies.findViewById( R.id.webview ) );
				webview.saveState( outState );
			}
		}

	}
}
