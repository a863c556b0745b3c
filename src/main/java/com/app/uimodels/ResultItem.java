/*
 * Builds a row with two halves in code. The left half is a RelativeLayout holding a launcher icon
 * with a label pinned to its bottom-right corner. The right half is a vertical column of three
 * labels above a horizontal pair of two more. Every text view shows the same Label at the same
 * textSize, so both fields must be set before initView runs. The tree is built once and nothing
 * refreshes it later.
 */
package com.app.uimodels;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.app.managers.DataManager;
import com.app.utils.Utils;
import com.ihome.ihomeapp.R;

public class ResultItem extends LinearLayout {
    int paddingLeft;
    int paddingTop;
    int paddingRight;
    int paddingBottom;
    int textSize;
    boolean isBold;
    String Label;
    public ResultItem(Context context, String Label, int pLeft, int pTop, int pRight, int pBottom, int textSize, boolean isBold) {
        super(context);
        this.Label = Label;
        this.paddingLeft = pLeft;
        this.paddingTop = pTop;
        this.paddingRight = pRight;
        this.paddingBottom = pBottom;
        this.textSize = textSize;
        this.isBold = isBold;
        initView();
    }

    /**
     * When the view is inflated from XML, Label is still null and textSize is still 0 when
     * initView runs, so the labels are built with null text and a size of 0.
     */
    public ResultItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public void initView(){
        LinearLayout rootHorizontal = new LinearLayout(getContext());
        rootHorizontal.setOrientation(LinearLayout.HORIZONTAL);
        RelativeLayout leftSideRelativeLayout = new RelativeLayout(getContext());
        RelativeLayout.LayoutParams childViewParam = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        ImageView imageView = new ImageView(getContext());
        // The result is cast to ImageView, so the helper must return an ImageView here or the cast
        // throws.
        ImageView imageView1 = (ImageView) Utils.setBackgroundOfView(imageView,getResources().getDrawable(R.drawable.ic_launcher));
        TextView textView = new TextView(getContext());

        textView.setText(Label);
        textView.setTextSize(textSize);

        // These ids give the relative rules below an anchor. The image id must be set first,
        // because addRule stores the int it receives at the time of the call.
        imageView1.setId(1);
        textView.setId(2);
        // With ALIGN_BOTTOM and ALIGN_RIGHT pointing at the image, the label's bottom and right
        // edges line up with the image's, so the label sits over the icon's bottom-right corner.
        childViewParam.addRule(RelativeLayout.ALIGN_BOTTOM, imageView1.getId());
        childViewParam.addRule(RelativeLayout.ALIGN_RIGHT, imageView1.getId());

        leftSideRelativeLayout.addView(imageView1);



        textView.setLayoutParams(childViewParam);

        leftSideRelativeLayout.addView(textView);


        LinearLayout rightSideLinearLayout = new LinearLayout(getContext());
        rightSideLinearLayout.setOrientation(VERTICAL);
        TextView textView1 = new TextView(getContext());
        textView1.setText(Label);
        textView1.setTextSize(textSize);
        TextView textView2= new TextView(getContext());
        textView2.setText(Label);
        textView2.setTextSize(textSize);
        TextView textView3 = new TextView(getContext());
        textView3.setText(Label);
        textView3.setTextSize(textSize);
        rightSideLinearLayout.addView(textView1);
        rightSideLinearLayout.addView(textView2);
        rightSideLinearLayout.addView(textView3);
        // This nested row sits at the bottom of the right column and puts the fourth and fifth
        // labels side by side.
        LinearLayout rightSideInnerLinearLayout = new LinearLayout(getContext());
        rightSideInnerLinearLayout.setOrientation(HORIZONTAL);
        TextView textView4= new TextView(getContext());
        textView4.setText(Label);
        textView4.setTextSize(textSize);
        TextView textView5 = new TextView(getContext());
        textView5.setText(Label);
        textView5.setTextSize(textSize);
        rightSideInnerLinearLayout.addView(textView4);
        rightSideInnerLinearLayout.addView(textView5);
        rightSideLinearLayout.addView(rightSideInnerLinearLayout);


        // Each label looks up the application font from DataManager's app settings again, and all
        // five end up with the same font.
        textView1.setTypeface(DataManager.getInstance(getContext()).getFont(DataManager.getInstance(getContext()).getAppConfigurations().getAppSettings().getApplicationFont()));
        textView2.setTypeface(DataManager.getInstance(getContext()).getFont(DataManager.getInstance(getContext()).getAppConfigurations().getAppSettings().getApplicationFont()));
        textView3.setTypeface(DataManager.getInstance(getContext()).getFont(DataManager.getInstance(getContext()).getAppConfigurations().getAppSettings().getApplicationFont()));
        textView4.setTypeface(DataManager.getInstance(getContext()).getFont(DataManager.getInstance(getContext()).getAppConfigurations().getAppSettings().getApplicationFont()));
        textView5.setTypeface(DataManager.getInstance(getContext()).getFont(DataManager.getInstance(getContext()).getAppConfigurations().getAppSettings().getApplicationFont()));
        rootHorizontal.addView(leftSideRelativeLayout);
        rootHorizontal.addView(rightSideLinearLayout);
        addView(rootHorizontal);


    }

}
