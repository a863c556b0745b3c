package com.app.animators;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;

/**
 * Animates the height of a view. Growing (isExpanding) adds targetHeight to startHeight; shrinking
 * brings startHeight down (or up) to targetHeight.
 */
public class ResizeAnimation extends Animation {

	private final View view;
	private final int targetHeight;
	private final int startHeight;
	private final boolean isExpanding;

	public ResizeAnimation(View view, int targetHeight, int startHeight, boolean isExpanding) {
		this.view = view;
		this.targetHeight = targetHeight;
		this.startHeight = startHeight;
		this.isExpanding = isExpanding;
	}

	@Override
	protected void applyTransformation(float interpolatedTime, Transformation t) {
		int newHeight;
		if (isExpanding) {
			newHeight = (int) (startHeight + targetHeight * interpolatedTime);
		} else {
			newHeight = (int) (startHeight + (targetHeight - startHeight) * interpolatedTime);
		}
		view.getLayoutParams().height = newHeight;
		view.requestLayout();
	}

	@Override
	public boolean willChangeBounds() {
		return true;
	}
}
