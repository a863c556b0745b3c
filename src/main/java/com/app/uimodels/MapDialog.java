/*
 * Shows a popup that offers to mark a location on a map or to skip. The constructor inflates
 * R.layout.locationpopupwindow into a title-less Dialog and shows it. It then styles the views
 * found in the dialog window from the theme entry named after this class and wires three click
 * handlers. Only the map button reports back, through Events.onClickListener with the button's
 * tag; skip and the cross just close the dialog. A null context builds and shows nothing.
 */
package com.app.uimodels;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.interfaces.Events;
import com.app.managers.DataManager;
import com.app.models.ThemeElementObject;
import com.app.utils.Utils;
import com.ihome.ihomeapp.R;

import java.util.Locale;

public class MapDialog {

    Context context;
    Events events;
    ThemeElementObject themeObject;
    Dialog dialog;

    public MapDialog(Context context, Events events) {
        this.context = context;
        this.events = events;
        initalizeView();
    }

    private void initalizeView() {
        if (context != null) {
            themeObject = extractObject();
            Dialog dialog = new Dialog(context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.locationpopupwindow);
            final LinearLayout locationPopUpView = (LinearLayout) dialog.getWindow().findViewById(R.id.locationparent);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#80000000")));
            // The dialog is shown before its views are styled, so the changes below apply to views
            // that are already on screen.
            dialog.show();
            TextView cross = (TextView) locationPopUpView.findViewById(R.id.cross);
            cross.setTag("@crossDrawable");
            TextView txt_image = (TextView) locationPopUpView.findViewById(R.id.txt_image);
            TextView txt_label_mark_location_on_map = (TextView) locationPopUpView.findViewById(R.id.mark_on_map);
            TextView txt_label_skip = (TextView) locationPopUpView.findViewById(R.id.skip);
            final LinearLayout parentMarkOnMap = (LinearLayout) locationPopUpView.findViewById(R.id.parent_mark_on_map);
            // Label text is looked up by key through Utils.convertToLanguage, so the wording
            // follows the app language rather than this literal.
            txt_label_mark_location_on_map.setText(Utils.convertToLanguage("@txt_mark_location_on_map", context));
            txt_label_mark_location_on_map.setTextSize(themeObject.getTextSize(context));
            txt_label_mark_location_on_map.setTypeface(DataManager.getInstance(context).getFont(themeObject.getElementFont()));
            // The icon label and the cross use the theme-wide font file, while the two labels use
            // the element's own fonts.
            txt_image.setTypeface(DataManager.getInstance(context).getFont(DataManager.getInstance(context).getAppConfigurations().getTheme().getFontFile()));
            // These layout params come from the inflated view and are changed in place. The row
            // height and the map button's top margin are theme values taken as percentages through
            // Utils.getPercentageHeight, not dp.
            LinearLayout.LayoutParams ll = (LinearLayout.LayoutParams) parentMarkOnMap.getLayoutParams();
            ll.height = Utils.getPercentageHeight(context, themeObject.getHeight());
            ((LinearLayout.LayoutParams) parentMarkOnMap.findViewById(R.id.map_button).getLayoutParams()).topMargin = Utils.getPercentageHeight(context, themeObject.getPaddingTop());


            cross.setTypeface(DataManager.getInstance(context).getFont(DataManager.getInstance(context).getAppConfigurations().getTheme().getFontFile()));
            // The popup root is sized to 100% of the width and height computed by Utils.
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    Utils.getPercentageWidth(context, 100), Utils.getPercentageHeight(context
                    , 100));
            locationPopUpView.setLayoutParams(params);
            // When the theme asks for uppercase, the translated text is uppercased with the
            // device's default locale.
            txt_label_skip.setText(themeObject.isUppercase() ? Utils.convertToLanguage("@Skip", context).toUpperCase(Locale.getDefault()) : Utils.convertToLanguage("@Skip", context));
            // The skip label uses the theme's secondary size, color and font.
            txt_label_skip.setTextSize(themeObject.getTextSize2(context));
            txt_label_skip.setTextColor(Color.parseColor(themeObject.getTextColor2()));
            txt_label_skip.setTypeface(DataManager.getInstance(context).getFont(themeObject.getElementFont2()));
            // The map button is styled through Utils.setBorderRadius with the theme's primary text
            // color, then padded by 3% of the width on every side.
            Utils.setBorderRadius(parentMarkOnMap.findViewById(R.id.map_button), Color.parseColor("#00000000"), Color.parseColor(themeObject.getTextColor()), 0, 1);
            parentMarkOnMap.findViewById(R.id.map_button).setPadding(Utils.getPercentageWidth(context, 3), Utils.getPercentageWidth(context, 3), Utils.getPercentageWidth(context, 3), Utils.getPercentageWidth(context, 3));
            // The click handler passes this tag string to Events.onClickListener, and the listener
            // tells this action apart by it.
            parentMarkOnMap.findViewById(R.id.map_button).setTag("@mapDialog");

            locationPopUpView.findViewById(R.id.skip).setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View paramView) {
                    dialog.dismiss();
                    dialog.cancel();
                }
            });

            parentMarkOnMap.findViewById(R.id.map_button).setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View paramView) {
                    // The listener is called before the dialog closes; it gets the map button, its
                    // tag, and false, false and null for the remaining arguments.
                    events.onClickListener(parentMarkOnMap.findViewById(R.id.map_button), parentMarkOnMap.findViewById(R.id.map_button).getTag().toString(), false, false, null);
                    dialog.dismiss();
                    dialog.cancel();
                }
            });
            cross.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View paramView) {
                    dialog.dismiss();
                    dialog.cancel();
                }
            });
        }

    }

    private ThemeElementObject extractObject() {
        String className = this.getClass().getSimpleName();
        return DataManager.getInstance(context).getAppConfigurations().getTheme().getElementbyName(className);

    }

}
