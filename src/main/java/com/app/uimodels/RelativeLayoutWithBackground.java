/*
 * Puts a background image under any children added later. The constructor adds a fill-viewport
 * ScrollView with no scroll bars as the first child, and inside it a LinearLayout that holds one
 * ImageView. setImageDrawable then sizes that image and shows the drawable center-cropped.
 */
package com.app.uimodels;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import com.app.utils.Utils;

public class RelativeLayoutWithBackground extends RelativeLayout {
    ImageView backGround;
    boolean isMeasured = false;
    int lastheightDifference;

    public RelativeLayoutWithBackground(Context context) {
        super(context);
        // This is added before any other child, so the RelativeLayout draws it beneath everything
        // added later.
        ScrollView scrollView = new ScrollView( getContext());
        scrollView.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        scrollView.setFillViewport(true);
        scrollView.setVerticalScrollBarEnabled(false);
        scrollView.setHorizontalScrollBarEnabled(false);
        LinearLayout viewInScrollView = new LinearLayout(getContext());
        backGround = new ImageView(getContext());
        viewInScrollView.addView(backGround);
        scrollView.addView(viewInScrollView);
        addView(scrollView);
    }

    public void setImageDrawable(Drawable bitmap) {
        // Background height is the screen height minus the status bar height
        backGround.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, Utils.getPercentageHeight(getContext(),100) - Utils.getStatusBarHeight(getContext())));
        backGround.setImageDrawable(bitmap);
        backGround.setScaleType(ImageView.ScaleType.CENTER_CROP);

    }
}
