/*
 * Builds a horizontal tab bar one tab at a time, drawing the chosen tab in the theme's pressed
 * colours and the rest in normal ones. Each createTab call adds a vertical column holding a top
 * line and a Button, stores the column in tabCollectionCounter, and then redistributes every tab's
 * width. Touching a tab or calling setSelectedTab first resets all tabs through resetView and then
 * restyles the chosen one. Styles come from the theme element named after this class, which init
 * reads once.
 */
package com.app.uimodels;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.app.interfaces.Events;
import com.app.managers.DataManager;
import com.app.models.ThemeElementObject;
import com.app.utils.Utils;

import java.util.ArrayList;

public class Tabs extends LinearLayout {


    private Context context;
    private Events listener;
    /**
     * Holds one entry per tab in creation order, and each entry's child 0 is the top line and
     * child 1 is the Button, which resetView and setSelectedTab rely on. Separators are added to
     * the bar directly and not to this list, so list positions match tab indexes.
     */
    private ArrayList<LinearLayout> tabCollectionCounter;
    /**
     * This counts created tabs only so that the first tab can start in the pressed style.
     */
    int tabCount = 0;
    ThemeElementObject themeObj;
    public Tabs(Context context, Events listener) {
        super(context);
        this.context = context;
        this.listener = listener;
        tabCollectionCounter = new ArrayList<>();
        init();
    }


    private void init() {
        setOrientation(LinearLayout.HORIZONTAL);
        themeObj = extractObject();
    }
    private ThemeElementObject extractObject() {
        String className = getClass().getSimpleName();
        return DataManager.getInstance(getContext()).getAppConfigurations().getTheme().getElementbyName(className);
    }

    private void resetView() {

        // This loop restores colours only and leaves line and button heights unchanged.
        for (int x = 0; x < tabCollectionCounter.size(); x++) {
            View line = tabCollectionCounter.get(x).getChildAt(0);
            line.setBackgroundColor(Color.parseColor(themeObj.getTopLineColor()));

            Button btn = (Button) tabCollectionCounter.get(x).getChildAt(1);
            btn.setTextColor(Color.parseColor(themeObj.getTextColor()));
            btn.setBackgroundColor(Color.parseColor(themeObj.getBackgroundColor()));
        }

    }
    /**
     * An index outside 0 to size - 1 matches no tab, so after the reset no tab is highlighted. The
     * line and button heights of every tab are reapplied at 1 and 7 percent of the height, and
     * resetSize then redistributes the widths.
     */
    public void setSelectedTab(int index) {
        //iterate list and set the label color properly;
        resetView();
        for (int  count = 0 ; count < tabCollectionCounter.size(); count++) {
            LinearLayout tabLayout = tabCollectionCounter.get(count);
            if (count == index) {
                tabLayout.getChildAt(0).setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, Utils.getPercentageHeight(getContext(), 1)));
                tabLayout.getChildAt(0).setBackgroundColor(Color.parseColor(themeObj.getTopLineColorPressed()));
                ((Button)tabLayout.getChildAt(1)).setTextColor(Color.parseColor(themeObj.getTextColorPressed()));
                ((Button)tabLayout.getChildAt(1)).setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, Utils.getPercentageHeight(getContext(), 7)));
                tabLayout.getChildAt(1).setBackgroundColor(Color.parseColor(themeObj.getBackgroundColorPressed()));
            } else {
                ((Button)tabLayout.getChildAt(1)).setTextColor(Color.parseColor(themeObj.getTextColor()));
                ((Button)tabLayout.getChildAt(1)).setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, Utils.getPercentageHeight(getContext(), 7)));
                tabLayout.getChildAt(0).setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, Utils.getPercentageHeight(getContext(), 1)));

            }
        }

        resetSize();
    }


    /**
     * index and size decide only whether a separator follows this tab, and tagId serves both as
     * the button's tag and as the key translated for its label.
     */
    public void createTab(final String tagId, final int index, int size) {
        LinearLayout tabLayout = new LinearLayout(context);
        tabLayout.setOrientation(LinearLayout.VERTICAL);
        setOrientation(LinearLayout.HORIZONTAL);
        final View topLine = new View(context);
        View verticalLine = new View(context);

        final Button tab = new Button(context);
        tab.setText(Utils.convertToLanguage(tagId, context));
        tab.setTextSize(themeObj.getTextSize(getContext()));
        tab.setPadding(Utils.convertDpToPixel(themeObj.getPaddingLeft(),context),Utils.convertDpToPixel(themeObj.getPaddingTop(),context),Utils.convertDpToPixel(themeObj.getPaddingRight(),context),Utils.convertDpToPixel(themeObj.getPaddingBottom(),context));
        tab.setTag(tagId);
        if (themeObj.getElementFont() != null) {
            tab.setTypeface(DataManager.getInstance(getContext()).getFont(themeObj.getElementFont()));
        }
        tab.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, Utils.getPercentageHeight(getContext(), 7)));
        topLine.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, Utils.getPercentageHeight(getContext(), 1)));
        verticalLine.setLayoutParams(new LayoutParams(1, LayoutParams.MATCH_PARENT));
        verticalLine.setBackgroundColor(Color.parseColor(themeObj.getVerticalLineColor()));
        // The first tab ever created starts in the pressed style, and later tabs start normal.
        if (tabCount == 0) {
            tab.setTextColor(Color.parseColor(themeObj.getTextColorPressed()));
            tab.setBackgroundColor(Color.parseColor(themeObj.getBackgroundColorPressed()));
            topLine.setBackgroundColor(Color.parseColor(themeObj.getTopLineColorPressed()));
        } else {
            tab.setTextColor(Color.parseColor(themeObj.getTextColor()));
            tab.setBackgroundColor(Color.parseColor(themeObj.getBackgroundColor()));
            topLine.setBackgroundColor(Color.parseColor(themeObj.getTopLineColor()));
        }
        tabCount++;
        tabLayout.addView(topLine);
        tabLayout.addView(tab);
        addView(tabLayout);
        // A one-pixel separator follows every tab except the one whose index is size - 1.
        if (index != size - 1)
            addView(verticalLine);
        setGravity(Gravity.CENTER);
        tab.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                // Every event first resets all tabs, and the branches below then restore this
                // tab's pressed look, so each listed action leaves this tab highlighted and the
                // others normal.
                resetView();
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    topLine.setBackgroundColor(Color.parseColor(themeObj.getTopLineColorPressed()));
                    tab.setTextColor(Color.parseColor(themeObj.getTextColorPressed()));
                    tab.setBackgroundColor(Color.parseColor(themeObj.getBackgroundColorPressed()));
                    // Only touch-down notifies the listener, passing the tab's tag and index.
                    listener.onTabSelected(tagId, index);
                }
                if (event.getAction() == MotionEvent.ACTION_CANCEL || event.getAction() == MotionEvent.ACTION_SCROLL || event.getAction() == MotionEvent.ACTION_MOVE) {
                    topLine.setBackgroundColor(Color.parseColor(themeObj.getTopLineColorPressed()));
                    tab.setTextColor(Color.parseColor(themeObj.getTextColorPressed()));
                    tab.setBackgroundColor(Color.parseColor(themeObj.getBackgroundColorPressed()));
                }
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    topLine.setBackgroundColor(Color.parseColor(themeObj.getTopLineColorPressed()));
                    tab.setTextColor(Color.parseColor(themeObj.getTextColorPressed()));
                    tab.setBackgroundColor(Color.parseColor(themeObj.getBackgroundColorPressed()));
                }
                // Returning true consumes the event, so the Button's own touch and click handling
                // does not run.
                return true;
            }
        });
        tabCollectionCounter.add(tabLayout);
        resetSize();
    }

    /**
     * Splits 100 percent among the tabs with integer division and gives the last tab the
     * remainder. With three tabs the first two get 100/3 = 33 and the last gets 100 - 33*2 = 34.
     */
    private void resetSize() {
        for (int x = 0; x < tabCollectionCounter.size(); x++) {
            int tabWidthSize;
            if (x == tabCollectionCounter.size() - 1) {
                tabWidthSize = 100 - 100/tabCollectionCounter.size() * x;
            } else {
                tabWidthSize = 100/tabCollectionCounter.size();
            }
            tabCollectionCounter.get(x).setLayoutParams(new LayoutParams(Utils.getPercentageWidth(getContext(), tabWidthSize), LayoutParams.WRAP_CONTENT));
        }

    }
}
