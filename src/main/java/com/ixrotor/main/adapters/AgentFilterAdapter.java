/*
 * Generic list adapter for AgencyUser rows. The constructor gives the layout by id, and
 * OnAdapterCallBack fills every view, so the adapter itself only inflates rows, hands them to the
 * callback and keeps selection. Selection is stored in each user's checked flag. setData can
 * pre-set it from a list of ids, clickAction toggles it, moveToPosition sets it in single- or
 * multi-selection mode, and deSelectAll clears it. The getSelected methods read the flags back in
 * list order. Only deSelectAll calls notifyDataSetChanged, so after any other change the caller
 * must refresh the rows.
 */
package com.ixrotor.main.adapters;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixrotor.main.models.AgencyUser;
import com.ixrotor.main.utils.Logger;

import java.util.ArrayList;
import java.util.List;

public class AgentFilterAdapter<T, DB extends ViewDataBinding> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    private Context context;
    private List<AgencyUser> list;
    private OnAdapterCallBack onAdapterCallBack;
    private int layoutId;
    private DB dataBinding;
    /**
     * When true, moveToPosition checks the target without unchecking the other users.
     */
    private boolean isMultiSelection;

    public AgentFilterAdapter(Context context, int layoutId) {
        this.layoutId = layoutId;
        this.context = context;
        this.list = new ArrayList<>();
    }

    public void setMultiSelection(boolean isMultiSelection) {
        this.isMultiSelection = isMultiSelection;
    }

    public void setOnAdapterCallBack(OnAdapterCallBack onAdapterCallBack) {
        this.onAdapterCallBack = onAdapterCallBack;
    }


    public interface OnAdapterCallBack {
        void onBindViewHolder(ViewHolder holder, int position, AgencyUser agencyUser);

        void onItemSelected(int position);
    }


    public void setData(String emailString,List<AgencyUser> list) {
       // Replaces the list reference without notifying RecyclerView.
       this.list = list;
    }

    /**
     * Pre-checks every user whose id matches an entry in selectedAgents, ignoring case. A null
     * or empty list changes nothing, and no user is ever unchecked here. Each user id must be
     * non-null.
     */
    public void setData(List<String>selectedAgents , List<AgencyUser> list) {
        // Like the other overload, this does not notify; flags already set on users in the new
        // list are kept.
        this.list = list;

        if (selectedAgents != null) {
            if (selectedAgents.size() > 0) {
                for (int i = 0; i < list.size(); i++) {

                    AgencyUser item = list.get(i);
                    for (int j = 0; j < selectedAgents.size(); j++) {

                        if (item.getUserid().equalsIgnoreCase(selectedAgents.get(j))) {
                            item.setChecked(true);
                            break;
                        }
                    }
                }
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every view type inflates the layout id given to the constructor, and the latest binding
        // is also stored in dataBinding.
        dataBinding = DataBindingUtil.inflate(LayoutInflater.from(context), layoutId, parent, false);
        return new ViewHolder<DB>(dataBinding.getRoot());
    }


    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder rvh, final int position) {
        ViewHolder<DB> viewHolder = (ViewHolder) rvh;
        // Any exception from the lookup or the callback is logged and swallowed, so the row stays
        // as it was when the exception happened.
        try {
            AgencyUser item = list.get(position);

            if (onAdapterCallBack != null)
                onAdapterCallBack.onBindViewHolder(viewHolder, position, item);

        } catch (Exception ex) {
            Logger.e("FrequencyHolder", ex.toString());
        }
    }

    /**
     * The toggle ignores isMultiSelection, so other users keep their flags. The callback hears
     * about it, but no row is rebound here.
     */
    public void clickAction(int position) {
        toggleSelection(position);

        if (onAdapterCallBack != null)
            onAdapterCallBack.onItemSelected(position);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }


    private void toggleSelection(int position) {
        AgencyUser item = this.list.get(position);
        if (item.isChecked()) {
            this.list.get(position).setChecked(false);
        } else {
            this.list.get(position).setChecked(true);
        }

    }

    /**
     * Returns getModel() of the first checked user in list order, or null when none is checked.
     */
    public AgencyUser getSelectedItem() {
        for (AgencyUser item : list) {
            if (item.isChecked()) {
                return item.getModel();
            }
        }
        return null;
    }

    /**
     * Position of the first checked user, or -1 when none is checked.
     */
    public int getSelectedItemPosition() {
        for (AgencyUser item : list) {
            if (item.isChecked()) {
                return list.indexOf(item);
            }
        }
        return -1;
    }

    /**
     * Ids of all checked users in list order; empty when none is checked.
     */
    public ArrayList<String> getSelectedItems() {
        ArrayList<String> listUserIds = new ArrayList<>();
        for (AgencyUser item : list) {
            if (item.isChecked())
                listUserIds.add(item.getUserid());
        }
        return listUserIds;
    }

    /**
     * Deselect all items
     */
    public void deSelectAll() {
        for (int i = 0; i < list.size(); i++) {
            list.get(i).setChecked(false);
        }

        notifyDataSetChanged();
    }

    /**
     * The target is checked even if it already was. A position outside the list checks nothing,
     * yet in single-selection mode it still unchecks everyone, and the callback still fires with
     * that position.
     */
    public void moveToPosition(int position) {
        for (int i = 0; i < list.size(); i++) {
            if (i == position) {
                list.get(i).setChecked(true);
            } else {
                if (!isMultiSelection)
                    list.get(i).setChecked(false);
            }
        }
        if (onAdapterCallBack != null)
            onAdapterCallBack.onItemSelected(position);
    }


    /**
     * View Holder to re-use the view
     */
    public static class ViewHolder<DB extends ViewDataBinding> extends RecyclerView.ViewHolder {
        /**
         * Public so the callback can reach the row's typed views.
         */
        public DB binding;

        ViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }
}
