/*
 * Places a SlidingTabLayout between two arrow labels in one horizontal row, and colours the arrows
 * by page position. The constructor styles the arrows from the theme element named after this
 * class, then adds the left arrow, the tab strip and the right arrow in that order.
 * setSlidingTabAttributes binds the strip to a ViewPager and registers a page listener. That
 * listener recolours both arrows with the theme's second and third text colours.
 */
package com.app.uimodels;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.interfaces.Events;
import com.app.managers.DataManager;
import com.app.models.ThemeElementObject;
import com.app.models.UIElementObject;
import com.app.pagertabstrip.SlidingTabLayout;
import com.app.utils.Utils;

public class SlidingTabContainer extends LinearLayout {
    SlidingTabLayout slidingTabLayout;
    TextView txtLeftArrow, txtRightArrow;
    ThemeElementObject themeObject;
    View separator;

    public SlidingTabContainer(Context context, Events listener, UIElementObject uiElementObject) {
        super(context);
        setTag(uiElementObject.getID());
        // This must run before the addView calls below, because it creates the two arrow views
        // they add.
        initArrowViews(context);
        slidingTabLayout = new SlidingTabLayout(context, listener, uiElementObject);
        addView(txtLeftArrow);
        addView(slidingTabLayout);
        addView(txtRightArrow);
        // For right-to-left languages the whole row, arrows and strip included, is mirrored by a
        // negative horizontal scale instead of being reordered.
        if (DataManager.getInstance(context).isRightToLeftLanguage()) {
            setScaleX(-1);
        }
    }
    private ThemeElementObject extractObject() {
        // Theme entries are keyed by simple class name, so this reads the entry named
        // SlidingTabContainer, while a subclass would read its own name.
        String className = getClass().getSimpleName();
        return DataManager.getInstance(getContext()).getAppConfigurations().getTheme().getElementbyName(className);
    }

    private void initArrowViews(Context context) {
        themeObject = extractObject();
        txtLeftArrow = new TextView(context);
        txtRightArrow = new TextView(context);
        // Both arrows share one params object, which makes each 7 percent of the width and the
        // full row height.
        LayoutParams arrowParams = new LayoutParams(Utils.getPercentageWidth(context, 7), LayoutParams.MATCH_PARENT);
        txtLeftArrow.setGravity(Gravity.CENTER);
        txtRightArrow.setGravity(Gravity.CENTER);
        // set paddings
        txtLeftArrow.setPadding(Utils.convertDpToPixel(themeObject.getPaddingLeft(),context),Utils.convertDpToPixel(themeObject.getPaddingTop(),context),Utils.convertDpToPixel(themeObject.getPaddingRight(),context),Utils.convertDpToPixel(themeObject.getPaddingBottom(),context));
        txtRightArrow.setPadding(Utils.convertDpToPixel(themeObject.getPaddingLeft(),context),Utils.convertDpToPixel(themeObject.getPaddingTop(),context),Utils.convertDpToPixel(themeObject.getPaddingRight(),context),Utils.convertDpToPixel(themeObject.getPaddingBottom(),context));
        txtLeftArrow.setLayoutParams(arrowParams);
        txtRightArrow.setLayoutParams(arrowParams);
        txtLeftArrow.setTextColor(Color.parseColor(themeObject.getTextColor()));
        txtRightArrow.setTextColor(Color.parseColor(themeObject.getTextColor()));
        txtLeftArrow.setTextSize(themeObject.getIconSize(context));
        txtRightArrow.setTextSize(themeObject.getIconSize(context));
        txtLeftArrow.setBackgroundColor(Color.parseColor(themeObject.getBackgroundColor()));
        txtRightArrow.setBackgroundColor(Color.parseColor(themeObject.getBackgroundColor()));
        txtLeftArrow.setText(themeObject.getIcon());
        txtRightArrow.setText(themeObject.getIcon());
// Both arrows show the same icon text, and flipping the right one horizontally makes it point the
// other way.
txtRightArrow.setScaleX(-1);
        txtLeftArrow.setTypeface(DataManager.getInstance(context).getFont(DataManager.getInstance(context).getAppConfigurations().getTheme().getFontFile()));
        txtRightArrow.setTypeface(DataManager.getInstance(context).getFont(DataManager.getInstance(context).getAppConfigurations().getTheme().getFontFile()));
        // The container's background uses the same theme colour as the arrows, so the arrow areas
        // match the bar.
        setBackgroundColor(Color.parseColor(themeObject.getBackgroundColor()));

    }

    /**
     * The viewPager must already have an adapter, because getAdapter().getCount() is read here and
     * on every page change. With any page count other than one, the arrows start in the first-page
     * colours: textColor2 on the left and textColor3 on the right.
     */
    public void setSlidingTabAttributes(final ViewPager viewPager) {
        slidingTabLayout.setDistributeEvenly(true);
        // Attach the view pager to the tab strip
        slidingTabLayout.setViewPager(viewPager);
        // arrow colors only change when there is more than one page
        if (viewPager.getAdapter().getCount() != 1) {
            txtLeftArrow.setTextColor(Color.parseColor(themeObject.getTextColor2()));
            txtRightArrow.setTextColor(Color.parseColor(themeObject.getTextColor3()));
        }
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // On the first page the left arrow gets textColor2 and the right gets textColor3,
                // on the last page the two swap, and on pages in between both get textColor3. With
                // three pages, selecting 0, 1 and 2 gives the left arrow 2, 3, 3 and the right
                // arrow 3, 3, 2. With one page, position 0 takes this first branch.
                if (position == 0) {
                    if (txtLeftArrow != null)
                        txtLeftArrow.setTextColor(Color.parseColor(themeObject.getTextColor2()));
                    if (txtRightArrow != null)

                        txtRightArrow.setTextColor(Color.parseColor(themeObject.getTextColor3()));
                } else if (position == viewPager.getAdapter().getCount() - 1) {
                    if (txtLeftArrow != null)
                        txtLeftArrow.setTextColor(Color.parseColor(themeObject.getTextColor3()));
                    if (txtRightArrow != null)
                        txtRightArrow.setTextColor(Color.parseColor(themeObject.getTextColor2()));
                } else {
                    if (txtLeftArrow != null)
                        txtLeftArrow.setTextColor(Color.parseColor(themeObject.getTextColor3()));
                    if (txtRightArrow != null)
                        txtRightArrow.setTextColor(Color.parseColor(themeObject.getTextColor3()));
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    private View getSeparator(Context context) {
        separator = new View(context);
        LayoutParams params = new LayoutParams(Utils.convertDpToPixel(1, context), LayoutParams.MATCH_PARENT);
        params.setMargins(Utils.convertDpToPixel(1,context),0,Utils.convertDpToPixel(1,context),0);
        separator.setLayoutParams(params);
        separator.setBackgroundColor(Color.parseColor(themeObject.getTextColor2()));
        return separator;
    }

}
