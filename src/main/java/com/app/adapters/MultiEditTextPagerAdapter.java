/*
 * Builds one pager page per entry of a language list, each holding a text editor that is prefilled
 * from a map of saved values. instantiateItem inflates the page, picks a MultiTextScroller or
 * InputText from the element's child type, and adds it to the page's valuecontainer. The entry for
 * the configured default language reads the element's API reference name from mapControl, and
 * other entries read a suffixed key built by languageKey. destroyItem removes the same view that
 * instantiateItem returned, and isViewFromObject relies on that view also being the page key.
 */
package com.app.adapters;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.view.PagerAdapter;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.app.interfaces.Events;
import com.app.managers.DataManager;
import com.app.models.UIElementObject;
import com.app.uimodels.InputText;
import com.app.uimodels.MultiTextScroller;
import com.ihome.ihomeapp.R;

import java.util.ArrayList;
import java.util.HashMap;

public class MultiEditTextPagerAdapter extends PagerAdapter {

    Context context;
    ArrayList<String> list;
    HashMap<String, String> mapControl;
    LayoutInflater inflaterService;
    UIElementObject uiElement;
    Events clickListener;
    ArrayList<Integer> index;

    public MultiEditTextPagerAdapter(Context context, ArrayList<String> list, UIElementObject uiElement, Events clickListener, HashMap<String, String> mapControl) {
        this.context = context;
        this.list = list;
        this.clickListener = clickListener;
        this.uiElement = uiElement;
        inflaterService = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.mapControl = mapControl;
    }

    @Override
    public int getCount() {
        // One page per list entry, and each entry is compared against the default language code
        // when its page is filled.
        return list.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the inflated view itself as the key, so an identity check is
        // enough.
        return object == view;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {

        // The page is inflated without a parent and only added to the container at the end of this
        // method.
        View itemView = inflaterService.inflate(R.layout.multi_edit_text_slider_item, null);
        // The child type is matched ignoring case. A null or unrecognised type still adds the
        // page, but its container stays empty.
        if ((this.uiElement.getChildType() != null) && (this.uiElement.getChildType().equalsIgnoreCase("MultiTextScroller"))) {

            MultiTextScroller multiTextViewScroll = new MultiTextScroller(context, this.clickListener, null, this.uiElement, list.get(position));
            ((LinearLayout) itemView.findViewById(R.id.valuecontainer)).addView(multiTextViewScroll);
            ((LinearLayout) itemView.findViewById(R.id.valuecontainer)).setGravity(Gravity.CENTER);
            multiTextViewScroll.setBackgroundColor(Color.parseColor("#ffffff"));
            // With no mapControl the editor is left unfilled.
            if (mapControl != null)
                if (list.get(position).equals((DataManager.getInstance(context).getAppConfigurations().getAppSettings().getDefaults().getLanguage()))) {
                    // The default language reads the unsuffixed key, and a missing key gives empty
                    // text rather than null.
                    multiTextViewScroll.getEditText().setText(mapControl.containsKey(this.uiElement.getApiReferenceElementName()) ? mapControl.get(this.uiElement.getApiReferenceElementName()) : "");


                } else {
                    // Non-default languages are stored under "<name>_l<n>" keys
                    String key = languageKey(position);
                    multiTextViewScroll.getEditText().setText(mapControl.containsKey(key) ? mapControl.get(key) : "");
                    // The suffix follows the page's position among non-default languages.
                    // With list [default, A, B], A reads "_l1" and B reads "_l2",
                    // and a page created again reads the same number.
                }
        } else if ((this.uiElement.getChildType() != null) && (this.uiElement.getChildType().equalsIgnoreCase("InputText"))) {
            // Mirrors the scroller branch: the same widget arguments come from this adapter, and
            // the same key rule applies.
            InputText inputText = new InputText(context, this.uiElement, null, this.clickListener, list.get(position));
            ((LinearLayout) itemView.findViewById(R.id.valuecontainer)).addView(inputText);

            inputText.setGravity(Gravity.CENTER);
            inputText.setBackgroundColor(Color.parseColor("#ffffff"));

            if (mapControl != null)
                if (list.get(position).equals((DataManager.getInstance(context).getAppConfigurations().getAppSettings().getDefaults().getLanguage()))) {

                    inputText.getEditText().setText(mapControl.containsKey(this.uiElement.getApiReferenceElementName()) ? mapControl.get(this.uiElement.getApiReferenceElementName()) : "");
                } else {
                    String key = languageKey(position);
                    inputText.getEditText().setText(mapControl.containsKey(key) ? mapControl.get(key) : "");
                }

        }

        container.addView(itemView);
        return itemView;
    }

    public void viewDisbale() {
    }

    /**
     * Counts the non-default entries from index 0 through position inclusive, so the default
     * language may sit anywhere in the list. With list [fr, en, de] and default en, fr at 0 gives
     * "_l1" and de at 2 skips en and gives "_l2". This is only called for non-default pages.
     */
    private String languageKey(int position) {
        String defaultLanguage = DataManager.getInstance(context).getAppConfigurations().getAppSettings().getDefaults().getLanguage();
        int suffix = 0;
        for (int i = 0; i <= position; i++) {
            if (!list.get(i).equals(defaultLanguage)) {
                suffix++;
            }
        }
        return this.uiElement.getApiReferenceElementName() + "_l" + suffix;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The object is the itemView that instantiateItem returned, so this detaches the whole
        // page.
        container.removeView((View) object);
    }
}
