package com.app.utils;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.view.animation.Transformation;
import android.widget.LinearLayout;

import com.ihome.ihomeapp.R;

/**
 * Class that will handle the view animations: expanding, collapsing, fading, rotating and sliding.
 * Durations are in milliseconds.
 */
public class AnimationUtils {

    /**
     * Grows the view from no height to the height its content needs, and shows it.
     */
    public static void expand(final View view, int duration) {
        int parentWidth = view.getParent() instanceof View ? ((View) view.getParent()).getWidth() : 0;
        view.measure(parentWidth > 0 ? View.MeasureSpec.makeMeasureSpec(parentWidth, View.MeasureSpec.EXACTLY) : View.MeasureSpec.UNSPECIFIED,
                View.MeasureSpec.UNSPECIFIED);
        final int targetHeight = view.getMeasuredHeight();

        view.getLayoutParams().height = 0;
        view.setVisibility(View.VISIBLE);
        Animation animation = new Animation() {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                view.getLayoutParams().height = interpolatedTime == 1 ? ViewGroup.LayoutParams.WRAP_CONTENT : (int) (targetHeight * interpolatedTime);
                view.requestLayout();
            }

            @Override
            public boolean willChangeBounds() {
                return true;
            }
        };
        animation.setDuration(duration);
        view.startAnimation(animation);
    }

    /**
     * Shrinks the view to no height, then hides it and gives it back its wrapping height.
     */
    public static void collapse(final View view, int duration) {
        final int initialHeight = view.getMeasuredHeight();
        Animation animation = new Animation() {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                if (interpolatedTime == 1) {
                    view.setVisibility(View.GONE);
                    view.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
                } else {
                    view.getLayoutParams().height = initialHeight - (int) (initialHeight * interpolatedTime);
                }
                view.requestLayout();
            }

            @Override
            public boolean willChangeBounds() {
                return true;
            }
        };
        animation.setDuration(duration);
        view.startAnimation(animation);
    }

    /**
     * Widens the layout from its current width to the target width.
     */
    public static void expandHorizontally(LinearLayout layout, int targetWidth, int duration) {
        animateWidth(layout, layout.getWidth(), targetWidth, duration);
    }

    /**
     * Narrows the layout from the initial width to the target width.
     */
    public static void collapseHorizotally(LinearLayout layout, int duration, int targetWidth, int initialWidth) {
        animateWidth(layout, initialWidth, targetWidth, duration);
    }

    private static void animateWidth(final View view, final int fromWidth, final int toWidth, int duration) {
        Animation animation = new Animation() {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                view.getLayoutParams().width = fromWidth + (int) ((toWidth - fromWidth) * interpolatedTime);
                view.requestLayout();
            }

            @Override
            public boolean willChangeBounds() {
                return true;
            }
        };
        animation.setDuration(duration);
        view.startAnimation(animation);
    }

    public static void fadeInAndShowView(View view, int duration) {
        AlphaAnimation animation = new AlphaAnimation(0, 1);
        animation.setDuration(duration);
        view.setVisibility(View.VISIBLE);
        view.startAnimation(animation);
    }

    public static void fadeOutAndHideView(final View view, int duration) {
        AlphaAnimation animation = new AlphaAnimation(1, 0);
        animation.setDuration(duration);
        hideAtEnd(view, animation);
        view.startAnimation(animation);
    }

    /**
     * Fades the view out with the app's fade-out animation and hides it.
     */
    public static void fadeinAndHideView(Context context, View view, int duration) {
        Animation animation = android.view.animation.AnimationUtils.loadAnimation(context, R.anim.anim_fade_out);
        animation.setDuration(duration);
        hideAtEnd(view, animation);
        view.startAnimation(animation);
    }

    /**
     * Shows the view, sliding it in from the side its position names ("top_left", "bottom_right",
     * ...) or fading it in at the "center".
     */
    public static void fadeinAndShowView(Context context, View view, int duration, String position) {
        int animationId = R.anim.anim_fade_in;
        if (position != null && position.startsWith("top")) {
            animationId = R.anim.anim_slide_in_top;
        } else if (position != null && position.startsWith("bottom")) {
            animationId = R.anim.anim_slide_in_bottom;
        }
        Animation animation = android.view.animation.AnimationUtils.loadAnimation(context, animationId);
        animation.setDuration(duration);
        view.setVisibility(View.VISIBLE);
        view.startAnimation(animation);
    }

    /**
     * Plays the animation resource on the view after the given delay.
     */
    public static void animateView(Context context, int animationId, View view, int delay) {
        Animation animation = android.view.animation.AnimationUtils.loadAnimation(context, animationId);
        animation.setStartOffset(delay);
        view.startAnimation(animation);
    }

    /**
     * Turns the view about its center from one angle to another and keeps the end angle.
     */
    public static void rotateAnimation(View view, int fromDegrees, int toDegrees, int duration) {
        RotateAnimation animation = new RotateAnimation(fromDegrees, toDegrees,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setDuration(duration);
        animation.setFillAfter(true);
        view.startAnimation(animation);
    }

    private static void hideAtEnd(final View view, Animation animation) {
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                view.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
    }
}
