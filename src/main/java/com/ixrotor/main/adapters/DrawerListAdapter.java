/*
 * Renders navigation drawer rows from a JSONArray of objects with the keys "name", "icon" (a
 * drawable resource id), "section", "header" and "badge". getView recycles rows through a Holder
 * kept in the view tag and shows or hides the section divider, header and badge according to those
 * keys. addBadgeToDraft edits the badge of the drafts entry in the same array and then refreshes
 * the list.
 */
package com.ixrotor.main.adapters;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixrotor.main.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DrawerListAdapter extends
        BaseAdapter{
    JSONArray data;
    private int[] imageId;
    private LayoutInflater inflater=null;
    private Activity context;

    public DrawerListAdapter(Activity activity, JSONArray data) {
        this.data = data;
        context = activity;
        inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public int getCount() {
        return data.length();
    }

    /**
     * Returns the position, not the JSON entry; callers must read data themselves.
     */
    public Object getItem(int position) {
        return position;
    }

    public long getItemId(int position) {
        return position;
    }

    public View getView( int position, View convertView,  ViewGroup parent) {
        Holder holder;
        // A new row looks up its child views once and stores them in the tag, and later recycled
        // rows reuse that Holder.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.layout_drawer_item, parent, false);
            holder = new Holder();
            holder.header_text_tv = (TextView) convertView.findViewById(R.id.header_text_tv);
            holder.item_text = (CheckedTextView) convertView.findViewById(R.id.item_text);
            holder.section_view = convertView.findViewById(R.id.section_view);
            holder.badge_tv=(TextView) convertView.findViewById(R.id.badge_tv);
            holder.item_image = (ImageView)convertView.findViewById(R.id.item_image);
            convertView.setTag(holder);
        } else {
            holder = (Holder) convertView.getTag();
        }
        JSONObject jsonObject = null;
        // Keys are read in order, so a missing or mistyped key throws and skips every field after
        // it for this row; the exception is only printed.
        try {
            jsonObject = data.getJSONObject(position);
            holder.item_text.setText(jsonObject.getString("name"));
            holder.item_image.setImageResource(jsonObject.getInt("icon"));
            if(jsonObject.getBoolean("section"))
            {
                holder.section_view.setVisibility(View.VISIBLE);
            }
            else
            {
                holder.section_view.setVisibility(View.GONE);
            }
            // An empty string hides the header, and a non-empty one shows it as the text; the
            // badge below follows the same rule.
            if(jsonObject.getString("header").length()>0)
            {
                holder.header_text_tv.setVisibility(View.VISIBLE);
                holder.header_text_tv.setText(jsonObject.getString("header"));
            }
            else
            {
                holder.header_text_tv.setVisibility(View.GONE);
            }
            if (jsonObject.getString("badge").length() > 0) {
                holder.badge_tv.setVisibility(View.VISIBLE);
                holder.badge_tv.setText(jsonObject.getString("badge"));
            } else {
                holder.badge_tv.setVisibility(View.GONE);
            }


        } catch (JSONException e) {
            e.printStackTrace();
        }

        return convertView;
    }

    /**
     * Matches names case-insensitively against the localized drafts string, sets the badge on
     * every matching entry and refreshes the list once per match; a failing entry is printed and
     * the loop moves on.
     */
    public void addBadgeToDraft(String badgeValue) {
        JSONObject jsonObject;
        for (int i = 0; i < data.length(); i++) {
            try {
                jsonObject = data.getJSONObject(i);
                if (jsonObject.getString("name").equalsIgnoreCase
                        (context.getString(R.string.drafts))) {
                    jsonObject.put("badge",
                            badgeValue);
                    notifyDataSetChanged();
                }

            } catch (Exception e) {

                e.printStackTrace();
            }

        }
    }

    /**
     * Child views of one drawer row, cached in the row's tag.
     */
    public static class Holder
    {
        TextView header_text_tv,badge_tv;
        CheckedTextView item_text;
        ImageView item_image;
        View section_view;
    }
}
