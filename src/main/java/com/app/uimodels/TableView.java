/*
 * A vertical LinearLayout whose content comes entirely from the listingquotascreen layout
 * resource, inflated into it. Every constructor ends in initializeView, which first looks up the
 * theme element keyed by this class's simple name and then inflates the layout.
 */
package com.app.uimodels;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.app.managers.DataManager;
import com.app.models.ThemeElementObject;
import com.app.models.UIElementObject;
import com.ihome.ihomeapp.R;

public class TableView extends LinearLayout {

    private Context context;
    private UIElementObject uiElement;
    ThemeElementObject themeObject;

    public TableView(Context context) {
        super(context, null);
        initializeView();
    }

    public TableView(Context context, UIElementObject uiElementObject) {
        super(context);
        // Only this constructor stores the context and element, and the other constructors leave
        // both fields null.
        this.context = context;
        this.uiElement = uiElementObject;
        initializeView();
    }
    private ThemeElementObject extractThemeElementObject() {
        String className = getClass().getSimpleName();
        return DataManager.getInstance(getContext()).getAppConfigurations().getTheme().getElementbyName(className);
    }

    public TableView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, 0);
        initializeView();
    }

    public TableView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initializeView();
    }


    private void initializeView(){
        themeObject = extractThemeElementObject();
        setOrientation(LinearLayout.VERTICAL);


        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // attachToRoot is true, so the inflated views become children of this layout instead of
        // being returned for a caller to add.
        inflater.inflate(R.layout.listingquotascreen, this, true);
    }


}
