/*
 * Turns raw touch events into scroll and click callbacks for a subclass. A move of more than 2
 * pixels on either axis starts a scroll, and later moves report their deltas. The release then
 * ends the scroll, or reports a click at the last recorded point if no scroll began.
 */
package com.app.pulldownmenu;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

public abstract class ScrollTouchListener implements View.OnTouchListener {

	private boolean touching = false;
	private boolean scrolling = false;
	private double x = 0;
	private double y = 0;
	boolean isClosing=false;
	@SuppressLint("ClickableViewAccessibility")
	@Override
	public boolean onTouch(View v, MotionEvent event) {
		boolean returnValue = false;
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			x = event.getX();
			y = event.getY();
			touching = true;
			returnValue = true;
			break;
		case MotionEvent.ACTION_UP:
			touching = false;
			if (scrolling) {
				scrolling = false;
				onScrollEnded(isClosing);
			}
			else {
				onClick(x, y);
			}
			returnValue = true;
			break;
		case MotionEvent.ACTION_MOVE:
			double newX = event.getX();
			double newY = event.getY();
			// Each delta is the previous position minus the new one, so it is positive when the
			// finger moves left or up. x and y are reset on every move, so the 2-pixel test
			// compares consecutive events, not the touch-down point.
			double difX = x - newX;
			double difY = y - newY;
			if (scrolling) {
				performScroll(difX,difY);
			}
			else if (Math.abs(difX) > 2 || Math.abs(difY) > 2) {
				scrolling = true;
			
				onScrollStarted(x, y);
				performScroll(difX,difY);
			}
			x = newX;
			y = newY;
			returnValue = true;
			break;
		}
		return returnValue;
	}

	private void performScroll(double difX,double difY) {
		// isClosing is false only for a leftward move; a zero horizontal delta counts as closing.
		if(difX>0)
		{
			isClosing = false;
		}
		else
		{
			isClosing = true;
		}
		
		onScroll(isClosing,difX,difY);
 }

	protected abstract void onScroll(boolean isClosing, double difX, double difY);
	protected abstract void onScrollStarted(double scrollPositionX, double scrollPositionY);
	protected abstract void onScrollEnded(boolean isClosing);
	protected abstract void onClick(double x, double y);

}
