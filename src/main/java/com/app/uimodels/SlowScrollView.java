package com.app.uimodels;

import android.content.Context;
import android.widget.ScrollView;

/**
 * ScrollView whose flings run at a quarter of their speed, so the parallax header of the detail
 * screens follows the content smoothly.
 */
public class SlowScrollView extends ScrollView {

	private static final int FLING_SLOWDOWN = 4;

	public SlowScrollView(Context context) {
		super(context);
	}

	@Override
	public void fling(int velocityY) {
		super.fling(velocityY / FLING_SLOWDOWN);
	}
}
