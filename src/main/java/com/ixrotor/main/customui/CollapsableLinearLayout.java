package com.ixrotor.main.customui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

/**
 * LinearLayout that slides open to its content's height and shut to nothing.
 */
public class CollapsableLinearLayout extends LinearLayout {

    private static final int DURATION = 300;

    public CollapsableLinearLayout(Context context) {
        super(context);
    }

    public CollapsableLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Shows the layout and grows it from 0 to the height its content needs at the current width.
     * It wraps its content again once open.
     */
    public void expand() {
        int width = ((View) getParent()).getWidth();
        measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        final int targetHeight = getMeasuredHeight();
        getLayoutParams().height = 0;
        setVisibility(View.VISIBLE);
        animateHeight(0, targetHeight, ViewGroup.LayoutParams.WRAP_CONTENT, View.VISIBLE);
    }

    /**
     * Shrinks the layout from its height to 0, then hides it.
     */
    public void collapse() {
        animateHeight(getHeight(), 0, ViewGroup.LayoutParams.WRAP_CONTENT, View.GONE);
    }

    private void animateHeight(int from, int to, final int endHeight, final int endVisibility) {
        ValueAnimator animator = ValueAnimator.ofInt(from, to);
        animator.setDuration(DURATION);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                getLayoutParams().height = (Integer) animation.getAnimatedValue();
                requestLayout();
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                setVisibility(endVisibility);
                getLayoutParams().height = endHeight;
                requestLayout();
            }
        });
        animator.start();
    }
}
