package com.app.animators;

import android.content.Context;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import com.app.managers.DataManager;
import com.app.utils.Utils;

/**
 * Animators for sliding lists in from the left/right of screen based on RTL language.
 * 
 */
public class SideListAnimator {
	/**
	 * Duration of the slide open animation in milliseconds.
	 */
	public static final int ANIMATION_SPEED_OPEN = 200;
	/**
	 * Duration of the collapse animation in milliseconds.
	 */
	public static final int ANIMATION_SPEED_CLOSE = 220;
	Context context;
	int initialX = 0;

	/**
	 * Initialising Animator used when screen is LTR and RTL.
	 * 
	 * @param object
	 *            View on which animation is to apply.
	 * @param distanceFromCenter
	 *            Horizontal offset, as a percentage of the screen width, from
	 *            either left/right depending on its RTL or LTR.
	 * 
	 */
	public SideListAnimator(View object, int distanceFromCenter) {

		// Context is kept for the RTL check and the percentage widths in expand() and colapse().
		context = object.getContext();
		float x = 0;
		// for rtl language set horizontal position opposite of ltr
		if (DataManager.getInstance(context).isRightToLeftLanguage()) {
			// Example: with distanceFromCenter 15, X is 15% of the screen width, negated for RTL.
			initialX = distanceFromCenter;
			x = -Utils.getPercentageWidth(context, initialX);
		} else {
			initialX = distanceFromCenter;
			x = Utils.getPercentageWidth(context, initialX);
		}
		// set new horizontal position
		object.setX(x);
	}

	 /**
     * Collapsing and then expanding the view again.
     */
	public void colapseAndExpandAnimation(final View view, final SideListAnimatorInterface listners) {
		// The listener is called twice: first with true after the collapse, then with false after
		// the expand.
		colapse(view, new SideListAnimatorInterface() {

			@Override
			public void onAnimationCompleted(boolean isColapse) {
				if (listners != null) {
					listners.onAnimationCompleted(isColapse);
				}
				expand(view, listners);
			}
		});
	}

	 /**
     * Expanding animation sliding the view in from the side.
     */
	public void expand(final View view, final SideListAnimatorInterface listners) {
		int From = 0;
		int To = 0;
		if (DataManager.getInstance(context).isRightToLeftLanguage()) {
			// Overwrites the constructor's offset with 15 on every expand.
			initialX = 15;
			To = -Utils.getPercentageWidth(context, 15);
			From = -Utils.getPercentageWidth(context, 95);
		} else {
			initialX = 15;
			To = Utils.getPercentageWidth(context, 15);
			From = Utils.getPercentageWidth(context, 95);
		}
		// The slide runs from 95% to 15% of the screen width, negated for RTL.
		TranslateAnimation anim = new TranslateAnimation(From, To, 0.0f, 0.0f);
		view.setVisibility(View.VISIBLE);
		Animation.AnimationListener expandlistener = new Animation.AnimationListener() {
			@Override
			public void onAnimationStart(Animation arg0) {
			}

			@Override
			public void onAnimationRepeat(Animation animation) {
			}

			@Override
			public void onAnimationEnd(Animation animation) {
				if (listners != null) {
					listners.onAnimationCompleted(false);
				}
			}
		};
		anim.setAnimationListener(expandlistener);
		// The translation only moves the drawing, so X is set to the final position before the
		// animation starts.
		view.setX(To);
		// Same value as ANIMATION_SPEED_OPEN; change both together.
		anim.setDuration(200);
		anim.setInterpolator(new AccelerateInterpolator(0.5f));
		view.startAnimation(anim);
		// Resets the content scroll so the list shows from the top.
		view.scrollTo(0, 0);
	}


	/**
	 * Neither X nor visibility is changed here, and no fill-after is set. When the slide ends, the
	 * view draws at its old position again unless the listener hides it.
	 */
	public void colapse(final View view, final SideListAnimatorInterface listners) {
		int From = 0;
		int To = 0;
		if (DataManager.getInstance(context).isRightToLeftLanguage()) {
			From = 0;
			To = -Utils.getPercentageWidth(context, 95);
		} else {
			From = 0;
			To = Utils.getPercentageWidth(context, 95);
		}
		TranslateAnimation anim = new TranslateAnimation(From, To, 0.0f, 0.0f);

		Animation.AnimationListener collapselistener = new Animation.AnimationListener() {
			@Override
			public void onAnimationStart(Animation arg0) {
			}

			@Override
			public void onAnimationRepeat(Animation animation) {
			}

			@Override
			public void onAnimationEnd(Animation animation) {
				if (listners != null) {
					listners.onAnimationCompleted(true);
				}
			}
		};

		anim.setAnimationListener(collapselistener);

		// Same value as ANIMATION_SPEED_CLOSE; change both together.
		anim.setDuration(220);
		// A factor of 2.5 accelerates the close more sharply than the 0.5 used on open.
		anim.setInterpolator(new AccelerateInterpolator(2.5f));

		view.startAnimation(anim);
	}

}
