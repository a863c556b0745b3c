/*
 * A ListView whose constructor gives it left and right padding of 5% of the width and zero top and
 * bottom padding, and moves the vertical scrollbar to the left when the app language is
 * right-to-left.
 */
package com.app.uimodels;

import android.content.Context;

import com.app.managers.DataManager;
import com.app.utils.Utils;

public class ListView extends android.widget.ListView {

    private Context context;

    public ListView(Context context) {
        super(context);
        this.context = context;
        initView();

    }

    private void initView() {

        this.setPadding(Utils.getPercentageWidth(context, 5), Utils.convertDpToPixel(0, context), Utils.getPercentageWidth(context, 5), Utils.convertDpToPixel(0, context));
        if (DataManager.getInstance(context).isRightToLeftLanguage()) {
            this.setVerticalScrollbarPosition(SCROLLBAR_POSITION_LEFT);
        }
    }

}
