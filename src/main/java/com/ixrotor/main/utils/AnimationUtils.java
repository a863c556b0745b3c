package com.ixrotor.main.utils;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

/**
 * Width animations for views that open sideways.
 */
public class AnimationUtils {

    /**
     * Widens the view from its current width to targetWidth over duration ms.
     */
    public static void expandHorizontally(View view, int targetWidth, int duration) {
        animateWidth(view, view.getWidth(), targetWidth, duration);
    }

    /**
     * Narrows the view from initialWidth to finalWidth over duration ms.
     */
    public static void collapseHorizotally(View view, int duration, int finalWidth, int initialWidth) {
        animateWidth(view, initialWidth, finalWidth, duration);
    }

    private static void animateWidth(final View view, int fromWidth, int toWidth, int duration) {
        ValueAnimator animator = ValueAnimator.ofInt(fromWidth, toWidth);
        animator.setDuration(duration);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                ViewGroup.LayoutParams params = view.getLayoutParams();
                params.width = (Integer) animation.getAnimatedValue();
                view.setLayoutParams(params);
            }
        });
        animator.start();
    }
}
