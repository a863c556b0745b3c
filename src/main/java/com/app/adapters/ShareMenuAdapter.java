/*
 * Lists every activity that can receive plain text through ACTION_SEND and shows each one as a row
 * with its label and icon. The constructor queries the PackageManager once and builds an explicit
 * intent for each target. Its text depends on the target's activity class name, and it is wrapped
 * with the label and icon in an IntentList. getView binds a row from that list and forwards row
 * clicks to the caller's listener. getItem hands back the LabeledIntent, so the caller can start
 * the chosen target.
 */
package com.app.adapters;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.LabeledIntent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.managers.DataManager;
import com.app.utils.Logger;
import com.app.utils.Utils;
import com.ihome.ihomeapp.R;

import java.util.ArrayList;
import java.util.List;

public class ShareMenuAdapter extends BaseAdapter {
    Activity activity;
    /**
     * Kept in the same order as resInfo, so a row position indexes both lists.
     */
    List<IntentList> intentList;
    PackageManager pm;
    Context context;
    AdapterView.OnItemClickListener itemClickListner;
    List<ResolveInfo> resInfo;

    /**
     * Constructor
     *
     * @param activity activity used to query share targets and inflate rows
     */
    public ShareMenuAdapter(Activity activity, String message, String title, String url, AdapterView.OnItemClickListener itemClickListener) {
        this.activity = activity;
        this.itemClickListner = itemClickListener;
        // The base context is used only for the DataManager font and theme lookups in getView.
        context = activity.getBaseContext();

        //Build the Intent information
        final PackageManager pm = activity.getPackageManager();
        Intent sendIntent = new Intent(Intent.ACTION_SEND);
        sendIntent.setType("text/plain");
        // With flags 0 the query is not narrowed to default-category activities, so every matching
        // target is listed.
        resInfo = pm.queryIntentActivities(sendIntent, 0);

        //Prepare list of intent
        intentList = new ArrayList<IntentList>();
        for (int i = 0; i < resInfo.size(); i++) {
            ResolveInfo ri = resInfo.get(i);
            String packageName = ri.activityInfo.packageName;

            //build intent for sharing
            Intent intent = new Intent();
            // Setting the component makes the intent explicit, so starting it opens that exact
            // activity with no chooser.
            intent.setComponent(new ComponentName(packageName, ri.activityInfo.name));
            intent.setAction(Intent.ACTION_SEND);
            // Case-sensitive substring tests on the activity class name. A class containing
            // "facebook" receives only the url.
            if (ri.activityInfo.name.contains("facebook")) {
                intent.setType("text/plain");
                intent.putExtra(android.content.Intent.EXTRA_TEXT, url);
            } else if (ri.activityInfo.name.contains("Gmail")) {
                // Html.fromHtml turns the breaks into line breaks in a Spanned, so the title,
                // message and url arrive on separate lines.
                intent.putExtra(Intent.EXTRA_TEXT, Html.fromHtml("\"" + title + "\"<br>" + message + "<br>" + url));
                intent.setType("text/plain");

            } else {
                intent.setType("text/plain");
                // The quoted title stays raw, while the message and url pass through
                // Html.fromHtml. The concatenation yields a plain String, so the breaks survive as
                // newlines but any styling is lost.
                intent.putExtra(Intent.EXTRA_TEXT, "\"" + title + "\"" + Html.fromHtml("<br>" + message + "<br>" + url));
            }

            String appName = ri.loadLabel(pm).toString();
            Logger.e("label", appName);

            // The LabeledIntent keeps the package and icon resource id, and the loaded Drawable is
            // stored separately for the row image.
            intentList.add(new ShareMenuAdapter.IntentList(new LabeledIntent(intent, packageName, appName, ri.icon), appName, ri.loadIcon(pm)));
        }
    }

    @Override
    public int getCount() {
        return intentList.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the LabeledIntent rather than the IntentList wrapper.
        return intentList.get(position).intent;
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0, so ids cannot tell the rows apart.
        return 0;
    }

    @SuppressLint("NewApi")
    @Override
    public View getView(final int position, View convertView, final ViewGroup parent) {

        // Any exception while inflating or binding is printed and swallowed. A row may then be
        // partly bound, and if inflation itself fails, the still-null convertView is returned.
        try {
            ViewHolder viewHolder;

            // Recycled rows reuse the ViewHolder stored in the tag instead of calling findViewById
            // again.
            if (convertView == null) {
                convertView = activity.getLayoutInflater().inflate(R.layout.share_menu, parent, false);
                viewHolder = new ViewHolder();

                // The title id comes from the Facebook SDK's R class, so share_menu has to contain
                // a view with that id. Otherwise Name is null and binding stops at the catch.
                viewHolder.Name = (TextView) convertView.findViewById(com.facebook.R.id.title);
                viewHolder.Image = (ImageView) convertView.findViewById(R.id.img);
                viewHolder.mainView = (View) convertView.findViewById(R.id.main_view);

                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }
            // The listener is set again on every bind, so a recycled row reports its current
            // position. The id passed is always 1, not getItemId.
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    itemClickListner.onItemClick((AdapterView<?>) parent, v, position, 1);
                }
            });
            convertView.setBackgroundResource(android.R.drawable.menuitem_background);
            viewHolder.Name.setText(intentList.get(position).label);
            viewHolder.Name.setSingleLine(true);
            // Font and text colour are read from the app configuration on every bind, so
            // configuration changes show when rows are rebound.
            viewHolder.Name.setTypeface(DataManager.getInstance(context).getFont(DataManager.getInstance(context).getAppConfigurations().getAppSettings().getApplicationFont()));
            viewHolder.Name.setTextColor(Color.parseColor(DataManager.getInstance(context).getAppConfigurations().getTheme().getColor()));
            Utils.setBackgroundOfView(viewHolder.Image, intentList.get(position).icon);

        } catch (Exception e) {
            e.printStackTrace();
        }

        return convertView;
    }

    /**
     * to maintain UI elements
     */
    static class ViewHolder {
        TextView Name;
        ImageView Image;
        View mainView;
    }

    /**
     * to maintain list of intent.
     */

    class IntentList {
        public IntentList(LabeledIntent intent, String label, Drawable icon) {
            this.intent = intent;
            this.label = label;
            this.icon = icon;
        }

        LabeledIntent intent;
        String label;
        Drawable icon;
    }

}
