/*
 * Runs a RecyclerView list where items can be checked, in either single-choice or multi-choice
 * mode. setData wraps each source object in an ItemSelectionModel, marking it checked by comparing
 * an Integer field read through reflection. Binding each row is handed to OnAdapterCallBack.
 * clickAction and moveToPosition change the checked flags, and through data binding those changes
 * reach the bound views.
 */
package com.ixrotor.main.adapters;

import android.content.Context;
import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixrotor.main.BR;
import com.ixrotor.main.utils.Logger;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * A single class adapter that can be used for multi-selection or single selection models
 * Definition must implement onAdapterCallBack
 !! !! !! Important !! !! !!
 We have to create a single ViewBinding class for both multi and single selection for the
 corresponding adapter itemView
 Since same binding class is used in both scenarios
 !! !! !! End !! !! !!
 */
public class SelectionAdapter<T, DB extends ViewDataBinding> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private int layoutId;
    /**
     * Used both to cast items and to look up the field that is read by reflection.
     */
    private Class<T> clazz;

    private List<ItemSelectionModel> list;
    private Context context;
    private boolean isMultiSelection;
    /**
     * Holds only the most recently inflated binding, because it is overwritten on each
     * onCreateViewHolder.
     */
    private DB dataBinding;
    private OnAdapterCallBack onAdapterCallBack;

    public SelectionAdapter(Class<T> clazz, Context context, int layoutId) {
        this.layoutId = layoutId;
        this.context = context;
        this.clazz = clazz;
        // Starting with an empty list makes getItemCount return 0 until setData is called.
        list = new ArrayList<>();
    }

    public void setMultiSelection(boolean multiSelection) {
        isMultiSelection = multiSelection;
    }

    public void setOnAdapterCallBack(OnAdapterCallBack onAdapterCallBack) {
        this.onAdapterCallBack = onAdapterCallBack;
    }


    /**
     * Set single selection options to the adapter
     * @param position value of the field that marks the item to be selected
     * @param items list of data
     * @param fieldName field name of selectable item
     */
    public void setData(int position, List<T> items, String fieldName) {
        // Replaces the list but does not notify the RecyclerView, so the caller has to refresh it.
        this.list = new ArrayList<>();
        for (int i = 0; i < items.size(); i++) {
            T obj = clazz.cast(items.get(i));
            int id = i;
            try {
                // getDeclaredField finds only fields declared on clazz itself, not inherited ones.
                // If the lookup or the Integer cast fails, the item's index is used as its id
                // instead.
                Field field = clazz.getDeclaredField(fieldName);
                field.setAccessible(true);
                id = (Integer) field.get(obj);
            } catch (Exception e) {
                // fall back to the item index
            }
            // Compares that id with position. For example, if position is 3, the item whose field
            // holds 3 is checked.
            boolean selected = position == id;
            list.add(new ItemSelectionModel(items.get(i), selected));
        }
    }

    /**
     * Set multi selection options to the adapter
     * @param selectedListOfIndex list of ids to be selected
     * @param items list of data
     */
    public void setData(List<Integer> selectedListOfIndex, List<T> items) {
        this.list = new ArrayList<>();
        for (int i = 0; i < items.size(); i++) {
            Boolean selected = false;
            T obj = clazz.cast(items.get(i));
            // Stays -2 when the "id" field cannot be read, so the item is checked only if -2 is
            // among the selected ids.
            int id = -2;
            try {
                Field field = clazz.getDeclaredField("id");
                field.setAccessible(true);
                id = (Integer) field.get(obj);

            } catch (Exception e) {
                e.printStackTrace();
            }

            for (int index = 0; index < selectedListOfIndex.size(); index++) {

                // The Integer is unboxed, so this compares by value.
                if (selectedListOfIndex.get(index) == id) {
                    selected = true;
                    break;
                }
            }
            list.add(new ItemSelectionModel(items.get(i), selected));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        dataBinding = DataBindingUtil.inflate(LayoutInflater.from(context), layoutId, parent, false);
        return new ViewHolder<>(dataBinding.getRoot());
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final ViewHolder viewHolder = (ViewHolder) holder;
        // Any exception while binding is logged and swallowed, and the row is left as it was.
        try {
            ItemSelectionModel item = list.get(position);
            if (onAdapterCallBack != null) {
                onAdapterCallBack.onBindViewHolder(viewHolder, position, item);
            }
        } catch (Exception e) {
            Logger.e("FrequencyHolder", e.toString());
        }
    }

    /**
     * Toggles first, so the callback already sees the new checked state.
     */
    public void clickAction(int position) {
        toggleSelection(position);
        if (onAdapterCallBack != null) {
            onAdapterCallBack.onItemSelected(position);
        }

    }


    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * In single-choice mode every other item is cleared. Tapping the item that is already checked
     * unchecks it, leaving nothing selected.
     */
    private void toggleSelection(int position) {
        for (int i = 0; i < list.size(); i++) {
            if (i == position) {
                list.get(i).setChecked(!list.get(i).isChecked());
            } else if (isMultiSelection == false) {
                list.get(i).setChecked(false);
            }
        }
    }

    /**
     * Returns the first checked model, or null if none is checked.
     */
    public T getSelectedItem() {
        for (ItemSelectionModel item : list) {
            if (item.isChecked)
                return (T) item.getModel();
        }
        return null;
    }

    /**
     * Returns the index of the first checked item, or -1 if none is checked.
     */
    public int getSelectedItemPosition() {
        for (ItemSelectionModel item : list) {
            if (item.isChecked)
                return list.indexOf(item);
        }
        return -1;
    }


    public List<T> getSelectedItems() {
        List<T> items = new ArrayList<>();
        for (ItemSelectionModel item : this.list) {
            if (item.isChecked)
                items.add((T) item.getModel());
        }
        return items;
    }

    /**
     * Does not call onItemSelected.
     */
    public void deSelectAll() {
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).isChecked) {
                list.get(i).setChecked(false);
            }

        }
    }

    /**
     * Always checks the item, even if it is already checked, and calls the callback even when
     * nothing changed.
     */
    public void moveToPosition(int position) {
        for (int i = 0; i < list.size(); i++) {
            if (i == position) {
                list.get(i).setChecked(true);
            } else if (isMultiSelection == false) {
                list.get(i).setChecked(false);
            }
        }

        if (onAdapterCallBack != null) {
            onAdapterCallBack.onItemSelected(position);
        }
    }

    static public class ViewHolder<DB extends ViewDataBinding> extends RecyclerView.ViewHolder {
        public DB binding;

        ViewHolder(View v) {
            super(v);
            // The public binding lets OnAdapterCallBack reach the row's bound views.
            binding = DataBindingUtil.bind(v);
        }

    }

    /**
     * Wraps one source object together with its checked flag, which layouts can observe through
     * data binding.
     */
    public static class ItemSelectionModel<T> extends BaseObservable {
        boolean isChecked;
        T model;

        @Bindable
        public boolean isChecked() {
            return isChecked;
        }

        public void setChecked(boolean checked) {
            // Returns early when nothing changes, so no property change is sent.
            if (isChecked == checked) {
                return;
            }
            isChecked = checked;
            // generated binding id of the checked property
            notifyPropertyChanged(BR.checked);
        }

        public void setModel(T model) {
            this.model = model;
        }

        public ItemSelectionModel(T model, boolean isChecked) {
            this.model = model;
            this.isChecked = isChecked;
        }

        public T getModel() {
            return model;
        }
    }


    /**
     * onBindViewHolder fills a row from its wrapper. onItemSelected runs after clickAction or
     * moveToPosition.
     */
    public interface OnAdapterCallBack {
        void onBindViewHolder(ViewHolder holder, int position, ItemSelectionModel model);

        void onItemSelected(int position);
    }


}
