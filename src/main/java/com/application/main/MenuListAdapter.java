/*
 * Supplies the rows of a side menu list, building each row in code as a horizontal layout of icon,
 * title, count badge and progress spinner, and styling it from a theme element looked up by this
 * class's simple name. getView calls drawView only when the list offers no recycled view, stores
 * the row's children in a ViewHolder tag, then rebinds text, icon, badge and colors for the
 * current position. The selected position lives in selectedItem. A touch ending in ACTION_UP
 * stores it, redraws through notifyDataSetChanged and reports the screen name to the fragment
 * controller listener. setSyncing and setData only replace fields, so their effect shows on the
 * next redraw.
 */
package com.application.main;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.app.database.ApplicationDataSource;
import com.app.managers.DataManager;
import com.app.models.ScreensObject;
import com.app.models.ThemeElementObject;
import com.app.utils.CacheHandler;
import com.app.utils.Utils;

import java.util.ArrayList;

/**
 * this adapter holds side menu items and responsible
 * for creating their ui.
 */
public class MenuListAdapter extends BaseAdapter {

    /**
     * Theme element for this adapter, assigned inside drawView; getView and the touch listener
     * read it after the first row has been built.
     */
    private ThemeElementObject themeObject;
    Context con;
    ArrayList<ScreensObject> data;
    /**
     * Position drawn with the pressed colors, second font and pressedDrawable background; it
     * starts at 0, so the first row is highlighted before any touch.
     */
    int selectedItem = 0;
    ColorDrawable borderLayerDrawable;
    ColorDrawable normalLayerDrawable;
    Drawable[] layers;
    /**
     * The pressed background stacks a white layer over a theme-colored layer; drawView insets the
     * white layer by 5dp on one side so a strip of the theme color shows along one edge.
     */
    LayerDrawable pressedDrawable;
    /**
     * When true, rows with a positive badge count also show their progress spinner.
     */
    boolean syncing = false;


    /**
     * Builds the pressed background once; every selected row is handed this same LayerDrawable
     * instance, so the inset set in drawView applies to all of them.
     */
    public MenuListAdapter(Context context, ArrayList<ScreensObject> mData) {
        borderLayerDrawable = new ColorDrawable(Color.parseColor(DataManager.getInstance(con).getAppConfigurations().getTheme().getColor5()));
        normalLayerDrawable = new ColorDrawable(Color.WHITE);
        layers = new Drawable[]{borderLayerDrawable, normalLayerDrawable};
        pressedDrawable = new LayerDrawable(layers);
        con = context;
        data = mData;
    }

    /**
     * Moves the highlight and asks the list to rebind its visible rows, which repaints the
     * previously selected row with normal styling.
     */
    public void setSelectedIndex(int selected) {
        selectedItem = selected;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public Object getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int pos, View convertView, ViewGroup arg2) {

        final ViewHolder holder;
        // A fresh row is built only when no recycled view is offered; recycled rows keep the
        // layout made for their earlier position and are rebound below.
        if (convertView == null) {
            holder = drawView(con, pos);
            convertView = holder.mainView;
            convertView.setTag(holder);
        } else
            holder = (ViewHolder) convertView.getTag();

        // Re-applies icon mirroring for this position, because a recycled row may have been built
        // for an item with a different revertIcon setting; a reverted icon is flipped with scaleX
        // -1, aligned right and given 15dp of left padding.
        if (DataManager.getInstance(con).isRightToLeftLanguage()) {
            boolean revertIcon = data.get(pos).getScreenObjectSettings() != null && data.get(pos).getScreenObjectSettings().isRevertIcon();
            holder.txtIcon.setPadding(revertIcon ? Utils.convertDpToPixel(15, con) : 0, 0, revertIcon ? 0 : Utils.convertDpToPixel(themeObject.getPaddingLeft(), con), 0);
            holder.txtIcon.setGravity(revertIcon ? Gravity.RIGHT : Gravity.TOP | Gravity.START);
            holder.txtIcon.setScaleX(revertIcon ? -1 : 1);
        }


        holder.txtTitle.setText(DataManager.getInstance(con).getLanguage(data.get(pos).getScreenName()));
        // Icons are glyphs in an icon font, drawn with the typeface from the icon's font file;
        // without an icon the view is INVISIBLE, so it still takes its space and the title keeps
        // its indent.
        if (data.get(pos).getIcon() != null) {
            holder.txtIcon.setVisibility(View.VISIBLE);
            holder.txtIcon.setTypeface(DataManager.getInstance(con).getFont(data.get(pos).getIcon().getFontFile()));
            holder.txtIcon.setTextColor(Color.parseColor(DataManager.getInstance(con).getAppConfigurations().getTheme().getElementbyName(data.get(pos).getIcon().getThemeType()).getTextColor()));
            holder.txtIcon.setText(data.get(pos).getIcon().getText());
        } else
            holder.txtIcon.setVisibility(View.INVISIBLE);

        // Badges appear only for items flagged for a subscript while a user is logged in;
        // otherwise badge and spinner are GONE and take no space.
        if (data.get(pos).isAddSubScript() && CacheHandler.isUserLoggedIn(con)) {
            int subscriptNumber = 0;

            // Two screen names supply counts: the draft count for @scrMyProperty and the stored
            // preference propertiesUpdateCount for @scrSavedSearch; any other flagged item keeps 0
            // and shows no badge.
            if (data.get(pos).getScreenName().equals("@scrMyProperty"))
                subscriptNumber = ApplicationDataSource.getInstance(con).getDraftPropertyController().getDraftsCount();

            if (data.get(pos).getScreenName().equals("@scrSavedSearch"))
                subscriptNumber = Utils.getIntegerFromPreference("propertiesUpdateCount", con);

            if (subscriptNumber > 0) {
                // Counts above 9 are capped in the label: 12 shows 9+, while 3 shows 3.
                if (subscriptNumber > 9)
                    holder.txtSubscript.setText("9+");
                else
                    holder.txtSubscript.setText(subscriptNumber + "");

                holder.txtSubscript.setVisibility(View.VISIBLE);
                if (syncing)
                    holder.progressBar.setVisibility(View.VISIBLE);
                else
                    holder.progressBar.setVisibility(View.INVISIBLE);
            } else {
                // A zero count hides with INVISIBLE rather than GONE, so the row keeps the badge's
                // space.
                holder.txtSubscript.setVisibility(View.INVISIBLE);
                holder.progressBar.setVisibility(View.INVISIBLE);
            }

        } else {
            holder.txtSubscript.setVisibility(View.GONE);
            holder.progressBar.setVisibility(View.GONE);
        }

        // Styling is set in both branches because a recycled row still carries whatever styling
        // its last bind gave it.
        if (selectedItem == pos) {
            holder.txtTitle.setTextColor(Color.parseColor(themeObject.getListViewTextColorPressed()));
            holder.txtIcon.setTextColor(Color.parseColor(themeObject.getListViewIconColorPressed()));
            holder.txtSubscript.setTextColor(Color.parseColor(themeObject.getListViewSubscriptColorPressed()));
            holder.txtTitle.setTypeface(DataManager.getInstance(con).getFont(themeObject.getElementFont2()));
            Utils.setBackgroundOfView(convertView, pressedDrawable);
        } else {
            holder.txtTitle.setTextColor(Color.parseColor(themeObject.getListViewTextColor()));
            holder.txtIcon.setTextColor(Color.parseColor(themeObject.getListViewIconColor()));
            holder.txtSubscript.setTextColor(Color.parseColor(themeObject.getListViewSubscriptColor()));
            convertView.setBackgroundColor(Color.parseColor(themeObject.getListViewItemColor()));
            holder.txtTitle.setTypeface(DataManager.getInstance(con).getFont(themeObject.getElementFont()));
        }

        // Final copy so the anonymous listener can capture the row view.
        final View finalConvertView = convertView;

        // Each bind replaces the row's listener, so the captured pos and holder match the position
        // currently shown.
        convertView.setOnTouchListener(new View.OnTouchListener() {

            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                // ACTION_DOWN previews the pressed colors and font; the background is left alone
                // until ACTION_UP.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    holder.txtTitle.setTextColor(Color.parseColor(themeObject.getListViewTextColorPressed()));
                    holder.txtIcon.setTextColor(Color.parseColor(themeObject.getListViewIconColorPressed()));
                    holder.txtSubscript.setTextColor(Color.parseColor(themeObject.getListViewSubscriptColorPressed()));
                    holder.txtTitle.setTypeface(DataManager.getInstance(con).getFont(themeObject.getElementFont2()));
                } else if (event.getAction() == MotionEvent.ACTION_CANCEL || event.getAction() == MotionEvent.ACTION_HOVER_EXIT) {
                    // A cancelled touch restores normal colors unless this row is the selected
                    // one, which keeps its highlight.
                    if (selectedItem != pos) {
                        holder.txtTitle.setTextColor(Color.parseColor(themeObject.getListViewTextColor()));
                        holder.txtIcon.setTextColor(Color.parseColor(themeObject.getListViewIconColor()));
                        holder.txtSubscript.setTextColor(Color.parseColor(themeObject.getListViewSubscriptColor()));
                        holder.txtTitle.setTypeface(DataManager.getInstance(con).getFont(themeObject.getElementFont()));
                    }
                } else if (event.getAction() == MotionEvent.ACTION_UP) {
                    // These colors last only until setSelectedIndex below triggers a rebind, which
                    // repaints this row with the pressed colors as the new selectedItem.
                    holder.txtTitle.setTextColor(Color.parseColor(themeObject.getListViewTextColor()));
                    holder.txtTitle.setTypeface(DataManager.getInstance(con).getFont(themeObject.getElementFont2()));
                    holder.txtIcon.setTextColor(Color.parseColor(themeObject.getListViewIconColor()));
                    holder.txtSubscript.setTextColor(Color.parseColor(themeObject.getListViewSubscriptColor()));
                    Utils.setBackgroundOfView(finalConvertView, pressedDrawable);


                    setSelectedIndex(pos);

                    // The listener is looked up on each release; when it is null, a touch only
                    // moves the highlight.
                    if (DataManager.getInstance(con).getFragmentControllerListner() != null)
                        DataManager.getInstance(con).getFragmentControllerListner().onSideItemSelected(data.get(pos).getScreenName(), pos);

                }

                // Returning true consumes ACTION_DOWN, so this row keeps receiving the later
                // events of the same gesture.
                return true;
            }
        });

        return convertView;
    }

    /**
     * The theme entry is chosen by the runtime class's simple name, so renaming or subclassing the
     * adapter changes which entry is used.
     */
    private ThemeElementObject extractObject() {
        String profileName = this.getClass().getSimpleName();
        return DataManager.getInstance(con).getAppConfigurations().getTheme().getElementbyName(profileName);
    }

    /**
     * Builds one row from scratch and refreshes themeObject each time; children run icon, title,
     * badge, spinner from left to right, and are added in reverse for right-to-left languages so
     * the icon ends up at the right edge.
     */
    @SuppressLint("RtlHardcoded")
    private ViewHolder drawView(Context context, int pos) {

        themeObject = extractObject();
        LinearLayout mainLayout = new LinearLayout(context);
        mainLayout.setGravity(Gravity.CENTER_VERTICAL);
        if (DataManager.getInstance(context).isRightToLeftLanguage())
            mainLayout.setGravity(Gravity.CENTER_VERTICAL | Gravity.RIGHT);
        int paddingLeft = Utils.convertDpToPixel(themeObject.getPaddingLeft(), context);
        int paddingRight = Utils.convertDpToPixel(themeObject.getPaddingRight(), context);
        // Full width, with a height of 8 from Utils.getPercentageHeight.
        mainLayout.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, Utils.getPercentageHeight(context, 8)));
        TextView textView = new TextView(context);
        TextView textView2 = new TextView(context);
        ProgressBar pb = new ProgressBar(context);
        textView.setTag("tv");
        textView.setGravity(Gravity.CENTER_VERTICAL);
        textView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));

        textView.setTextSize(themeObject.getTextSize(context));
        textView.setSingleLine();

        textView2.setVisibility(View.GONE);
        textView2.setTag("tv2");
        textView2.setTextSize(themeObject.getTextSize2(context));
        textView2.setGravity(Gravity.CENTER);
        // A 20dp by 20dp minimum keeps a one-character badge from shrinking below the spinner's
        // size.
        textView2.setMinHeight(Utils.convertDpToPixel(20, context));
        textView2.setMinWidth(Utils.convertDpToPixel(20, context));

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        params.setMargins(Utils.convertDpToPixel(5, context), 0, Utils.convertDpToPixel(5, context), 0);
        textView2.setLayoutParams(params);
        Utils.setBorderRadius(textView2, Color.parseColor(DataManager.getInstance(context).getAppConfigurations().getTheme().getHeader().getBackground()), Color.parseColor(DataManager.getInstance(context).getAppConfigurations().getTheme().getHeader().getBackground()), 100, 0);

        pb.setLayoutParams(new ViewGroup.LayoutParams(Utils.convertDpToPixel(20, context), Utils.convertDpToPixel(20, context)));

        TextView textViewIcon = new TextView(context);
        textViewIcon.setTag("im");

        textViewIcon.setTextSize(themeObject.getIconSize(con));
        mainLayout.setGravity(Gravity.CENTER_VERTICAL);

        // The 5dp inset of the white layer exposes a strip of the theme color on the right for
        // right-to-left languages and on the left otherwise; each new row sets it again on the one
        // shared drawable.
        if (DataManager.getInstance(context).isRightToLeftLanguage())
            pressedDrawable.setLayerInset(1, 0, 0, Utils.convertDpToPixel(5, context), 0);
        else
            pressedDrawable.setLayerInset(1, Utils.convertDpToPixel(5, context), 0, 0, 0);

        if (DataManager.getInstance(context).isRightToLeftLanguage()) {
            mainLayout.addView(pb);
            mainLayout.addView(textView2);
            mainLayout.addView(textView);
            mainLayout.addView(textViewIcon);
            mainLayout.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);

            // Paddings are mirrored so the theme's left padding lands on the icon's outer side and
            // between icon and title, whichever side the icon is on.
            textView.setPadding(paddingRight, 0, paddingLeft, 0);

            textViewIcon.setPadding(0, 0, paddingLeft, 0);
            // Only items flagged revertIcon are mirrored here; getView repeats this check per
            // position for recycled rows.
            if (data.get(pos).getScreenObjectSettings() != null && data.get(pos).getScreenObjectSettings().isRevertIcon()) {
                textViewIcon.setPadding(Utils.convertDpToPixel(15, context), 0, 0, 0);
                textViewIcon.setGravity(Gravity.RIGHT);
                textViewIcon.setScaleX(-1);
            }

        } else {
            textViewIcon.setPadding(paddingLeft, 0, 0, 0);
            textView.setPadding(paddingLeft, 0, paddingRight, 0);
            mainLayout.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
            mainLayout.addView(textViewIcon);
            mainLayout.addView(textView);
            mainLayout.addView(textView2);
            mainLayout.addView(pb);
        }

        // Default title font; getView switches the selected row to the second element font.
        textView.setTypeface(DataManager.getInstance(con).getFont(themeObject.getElementFont()));

        ViewHolder holder = new ViewHolder();
        holder.txtSubscript = textView2;
        holder.txtTitle = textView;
        holder.txtIcon = textViewIcon;
        holder.progressBar = pb;
        holder.mainView = mainLayout;

        return holder;
    }

    public void setSyncing(boolean syncing) {
        this.syncing = syncing;
    }

    /**
     * selectedItem is left unchanged, so the same position stays highlighted in the new list.
     */
    public void setData(ArrayList<ScreensObject> data) {
        this.data = data;
    }

    /**
     * Row children cached in the row's tag so rebinding skips view lookups; mainView is the row
     * root handed back to the list.
     */
    static class ViewHolder {
        TextView txtTitle, txtSubscript, txtIcon;
        ProgressBar progressBar;
        View mainView;
    }


}
