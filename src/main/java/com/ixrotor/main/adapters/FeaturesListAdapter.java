/*
 * Shows feature groups in an expandable list and turns each child row into a checkbox, a text or
 * number field, or a dropdown, chosen by the feature's format. What the user enters is written
 * straight back into the Features objects held in the adapter's list. getGroupView inflates a new
 * data-bound group layout on every call. getChildView reuses recycled rows through ViewHolder tags
 * and attaches fresh listeners on every bind, so each listener writes to the feature of the row's
 * latest bind. getFeaturesList later walks the same list and collects the features that ended up
 * with a non-empty value.
 */
package com.ixrotor.main.adapters;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Build;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseExpandableListAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.ixrotor.main.R;
import com.ixrotor.main.databinding.AddPropertyFeatureGroupBinding;
import com.ixrotor.main.models.Features;
import com.ixrotor.main.models.KeyValueModel;
import com.ixrotor.main.models.MainFeatures;
import com.ixrotor.main.utils.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FeaturesListAdapter extends BaseExpandableListAdapter {
    /**
     * Maps each recycled EditText to the watcher currently attached to it, so that watcher can be
     * detached before the field is rebound. Otherwise setText on a reused row would fire a watcher
     * tied to an earlier feature and overwrite that feature's value.
     */
    private final Map<EditText, TextWatcher> watcherMap = new HashMap<>();
    private Context context;
    private List<MainFeatures> features;
    LayoutInflater infalInflater;
    /**
     * When true, rows show featureTitle1 and featureOption1, and checkboxes get a left drawable
     * with right gravity. When false, rows use featureTitle2 and featureOption2.
     */
    boolean isRTL;

    public FeaturesListAdapter(Context context, List<MainFeatures> features, boolean isRTL) {
        this.context = context;
        this.features = features;
        this.isRTL = isRTL;
        this.infalInflater = (LayoutInflater) this.context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * Replaces the list reference itself, so values typed into rows now live only in the Features
     * objects of the old list.
     */
    public void setData(List<MainFeatures> features) {
        this.features = features;
        notifyDataSetChanged();
    }

    @Override
    public Features getChild(int groupPosition, int childPosition) {
        return this.features.get(groupPosition).getSubFeatures().get(childPosition);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Child ids repeat across groups (child 0 of every group has id 0), even though
        // hasStableIds reports true.
        return childPosition;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView,
                             ViewGroup parent) {
        // This captured feature is the object that every listener created below mutates.
        final Features feature = getChild(groupPosition, childPosition);
        ViewHolder holder = null;
        if (convertView == null) {
            convertView = infalInflater.inflate(R.layout.add_property_feature_child, parent, false);
            // The positions stored in the holder are those of the first bind only. Reused rows
            // keep them unchanged, which is why the code below works through the captured feature
            // instead.
            holder = drawView(convertView, groupPosition, childPosition);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Format names are matched ignoring case, so "Checkbox" and "CHECKBOX" both take this
        // branch.
        if (feature.getFeatureFormat().equalsIgnoreCase("checkbox")) {
            holder.inputLayout.setVisibility(View.GONE);
            holder.spinnerLayout.setVisibility(View.GONE);
            holder.checkBox.setVisibility(View.VISIBLE);
            if (isRTL) {
                holder.checkBox.setCompoundDrawablesWithIntrinsicBounds(R.drawable.radio_toggle_btn, 0, 0, 0);
                holder.checkBox.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
                holder.checkBox.setText(feature.getFeatureTitle1());
            } else {
                holder.checkBox.setText(feature.getFeatureTitle2());
            }
            // The listener is attached before setChecked below, so a state change made there
            // writes back through it. For example, a stored "yes" checks the box and the listener
            // stores "Yes".
            holder.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked) {
                        feature.setFeatureValue("Yes");
                        buttonView.setChecked(isChecked);
                    } else {
                        buttonView.setChecked(isChecked);
                        feature.setFeatureValue("");
                    }
                }
            });
            // equalsIgnoreCase on the literal treats a null value as unchecked without throwing.
            if ("Yes".equalsIgnoreCase(feature.getFeatureValue())) {
                holder.checkBox.setChecked(true);
            } else
                holder.checkBox.setChecked(false);

        } else if (feature.getFeatureFormat().equalsIgnoreCase("text") ||
                feature.getFeatureFormat().equalsIgnoreCase("number")) {
            holder.inputLayout.setVisibility(View.VISIBLE);
            holder.spinnerLayout.setVisibility(View.GONE);
            holder.checkBox.setVisibility(View.GONE);
            if (isRTL) {
                holder.inputTitle.setText(feature.getFeatureTitle1());
            } else {
                holder.inputTitle.setText(feature.getFeatureTitle2());
            }
            // The old watcher must go before setText, or filling the field from this feature would
            // fire the watcher of the row's previous feature.
            removeWatcher(holder.input);

            if (feature.getFeatureValue() != null && !feature.getFeatureValue().isEmpty()) {
                holder.input.setText(feature.getFeatureValue());
            } else {
                holder.input.setText("");
            }
            // The watcher is attached after the field is filled, so loading a value does not
            // trigger a write back into the feature.
            addTextWatcher(holder.input, feature);

            if (feature.getFeatureFormat().equalsIgnoreCase("number")) {
                // Number fields are forced left-to-right, and text fields inherit the parent's
                // direction. setLayoutDirection exists only from API 17, hence the version checks.
                holder.input.setInputType(InputType.TYPE_CLASS_NUMBER);
                if (Build.VERSION.SDK_INT >= 17) {
                    holder.input.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
                }
            } else {
                holder.input.setInputType(InputType.TYPE_CLASS_TEXT);
                if (Build.VERSION.SDK_INT >= 17) {
                    holder.input.setLayoutDirection(View.LAYOUT_DIRECTION_INHERIT);
                }
            }

        } else if (feature.getFeatureFormat().equalsIgnoreCase("select")) {

            holder.inputLayout.setVisibility(View.GONE);
            holder.spinnerLayout.setVisibility(View.VISIBLE);
            holder.checkBox.setVisibility(View.GONE);

            String[] options;

            if (isRTL) {
                holder.spinnerTitle.setText(feature.getFeatureTitle1());
                // Options come from a comma-separated string split without trimming. For example,
                // "A, B" yields "A" and " B", with the leading space kept.
                options = feature.getFeatureOption1().split(",");
            } else {
                holder.spinnerTitle.setText(feature.getFeatureTitle2());
                options = feature.getFeatureOption2().split(",");
            }

            ArrayList<KeyValueModel> items = new ArrayList<>();
            // Item 0 is always the localized SRT_SELECT placeholder, so real options start at
            // index 1.
            items.add(new KeyValueModel(0, context.getResources().getString(R.string.SRT_SELECT),
                    context.getResources().getString(R.string.SRT_SELECT)));

            // Ends as the index of the last option equal to the stored value ignoring case, or -1
            // if none matches. For example, with value "b" and options A,B,C it becomes 1, and
            // then 2 after the shift below.
            int selected = -1;
            for (int i = 0; i < options.length; i++) {
                items.add(new KeyValueModel(i + 1, options[i], options[i]));
                if (options[i].equalsIgnoreCase(feature.getFeatureValue())) {
                    selected = i;
                }
            }

            // Position 0 is the "select" placeholder, so options are shifted by one
            if (selected >= 0) {
                selected = selected + 1;
            } else {
                selected = 0;
            }

            // A new DropdownListAdapter is built on every bind, so the spinner never keeps items
            // from a previously bound feature.
            setSpinner(items, holder.spinner);

            // This runs before setSelection further down. It copies the key of whatever item the
            // spinner reports now, unless that item is the placeholder.
            if (holder.spinner.getAdapter() != null) {
                String spinnerSelectedValue = getSpinnerSelectedValue(holder.spinner);
                if (!spinnerSelectedValue.equalsIgnoreCase
                        (context.getResources().getString(R.string.SRT_SELECT))) {
                    feature.setFeatureValue(spinnerSelectedValue);
                }
            }

            final ViewHolder finalHolder = holder;

            // Picking the placeholder writes nothing, so the feature keeps its previous value.
            // Only onNothingSelected clears it to "".
            holder.spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    if (finalHolder.spinner.getAdapter() != null) {
                        String spinnerSelectedValue = getSpinnerSelectedValue(finalHolder.spinner);
                        if (!spinnerSelectedValue.equalsIgnoreCase
                                (context.getResources().getString(R.string.SRT_SELECT))) {
                            feature.setFeatureValue(spinnerSelectedValue);
                        }
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                    if (finalHolder.spinner.getAdapter() != null) {
                        feature.setFeatureValue("");
                    }
                }
            });


            // The placeholder offset applies here. For example, a stored value matching the third
            // option selects position 3, and no match selects position 0.
            holder.spinner.setSelection(selected);

        }

        return convertView;
    }


    /**
     * Returns the key of the selected KeyValueModel, or "" when the spinner has no adapter or the
     * adapter has no items. The cast requires every adapter item to be a KeyValueModel.
     */
    public String getSpinnerSelectedValue(Spinner spinner) {

        String value = "";
        int pos;
        if (spinner.getAdapter() != null && spinner.getAdapter().getCount() > 0) {
            pos = spinner.getSelectedItemPosition();
            KeyValueModel item =
                    ((KeyValueModel) spinner.getAdapter().getItem(pos));
            value = item.getKey();

        }
        return value;
    }

    private void setSpinner(ArrayList<KeyValueModel> items, Spinner spinner) {
        DropdownListAdapter adapter =
                new DropdownListAdapter(context, R.layout.single_textview, items);
        spinner.setAdapter(adapter);
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Children are the subFeatures of the group at this position in the shared list.
        return this.features.get(groupPosition).getSubFeatures().size();
    }

    @Override
    public MainFeatures getGroup(int groupPosition) {
        return this.features.get(groupPosition);
    }

    @Override
    public int getGroupCount() {
        return this.features.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        // This local name shadows the features field and holds only the one group.
        MainFeatures features = getGroup(groupPosition);

        // convertView is ignored, so each call inflates and binds a new group view with the RTL
        // flag, the group and its expanded state.
        AddPropertyFeatureGroupBinding binding = DataBindingUtil.inflate
                (LayoutInflater.from(context), R.layout.add_property_feature_group,
                        parent, false);
        binding.setIsRTL(isRTL);
        binding.setFeatures(features);
        binding.setIsExpanded(isExpanded);
        return binding.getRoot();
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    /**
     * Caches the child row's views so findViewById runs only when a row is first inflated. Every
     * field is set once, in the constructor.
     */
    static class ViewHolder {
        CheckBox checkBox;
        TextView inputTitle, spinnerTitle;
        EditText input;
        Spinner spinner;
        LinearLayout inputLayout, spinnerLayout;
        int groupPosition, childPosition;

        public ViewHolder(CheckBox checkBox, TextView inputTitle, EditText input,
                          TextView spinnerTitle, Spinner spinner, LinearLayout inputLayout, LinearLayout spinnerLayout,
                          int groupPosition, int childPosition) {
            this.checkBox = checkBox;
            this.inputTitle = inputTitle;
            this.input = input;
            this.spinnerTitle = spinnerTitle;
            this.spinner = spinner;
            this.inputLayout = inputLayout;
            this.spinnerLayout = spinnerLayout;
            this.groupPosition = groupPosition;
            this.childPosition = childPosition;
        }
    }

    /**
     * Flattens every group into one list and keeps only features whose value is non-null and
     * non-empty. Unchecked boxes, cleared fields and untouched dropdowns hold "" or null and drop
     * out, while a checked box contributes its "Yes".
     */
    public ArrayList<Features> getFeaturesList() {
        ArrayList<Features> features = new ArrayList<>();
        for (MainFeatures mainfeatures : this.features) {
            for (Features feature : mainfeatures.getSubFeatures()) {
                if (feature.getFeatureValue() != null && !feature.getFeatureValue().isEmpty()) {
                    features.add(feature);
                }
            }
        }
        return features;
    }

    /**
     * Looks up all seven child views once per inflated row. The same holder serves whichever
     * format the row is later bound to.
     */
    private ViewHolder drawView(View convertView, int groupPosition, int childPosition) {
        CheckBox checkBox = (CheckBox) convertView.findViewById(R.id.feature_cb);
        TextView inputTitle = (TextView) convertView.findViewById(R.id.input_tv);
        EditText input = (EditText) convertView.findViewById(R.id.feature_input);
        TextView spinnerTitle = (TextView) convertView.findViewById(R.id.spinner_tv);
        Spinner spinner = (Spinner) convertView.findViewById(R.id.feature_apinner);
        LinearLayout inputLayout = (LinearLayout) convertView.findViewById(R.id.input_ll);
        LinearLayout spinnerLayout = (LinearLayout) convertView.findViewById(R.id.spinner_ll);

        return new ViewHolder(checkBox, inputTitle, input, spinnerTitle, spinner, inputLayout, spinnerLayout, groupPosition, childPosition);
    }

    /**
     * Does nothing when no watcher is registered for this EditText, as on a row's first bind.
     */
    private void removeWatcher(EditText input) {
        TextWatcher removeWatcher = watcherMap.get(input);
        if (removeWatcher != null) {
            input.removeTextChangedListener(removeWatcher);
            watcherMap.remove(input);
        }
    }

    private void addTextWatcher(EditText input, final Features thisFeature) {
        TextWatcher textWatcher = new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(final Editable s) {
                Logger.e("afterTextChanged", "afterTextChanged");
                // Empty text is stored as "", which getFeaturesList treats the same as no value.
                if (s.length() > 0) {
                    thisFeature.setFeatureValue(s.toString());
                } else {
                    thisFeature.setFeatureValue("");
                }

            }
        };
        // Recording the watcher lets the next bind of this same EditText detach it through
        // removeWatcher.
        watcherMap.put(input, textWatcher);
        input.addTextChangedListener(textWatcher);
    }

}
