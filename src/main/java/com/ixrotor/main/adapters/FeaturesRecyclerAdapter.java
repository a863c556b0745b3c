/*
 * Builds an expandable form of property features, where each group row has a header that shows or
 * hides the editors for that group's sub-features. onBindViewHolder creates one editor per
 * sub-feature from its format: a toggle for "checkbox", a labelled text field for "text" or
 * "number", and a labelled dropdown for "select". Each editor's listener writes the user's input
 * straight back into the Features object it was built from. getFeaturesList then walks those same
 * objects and collects the ones that hold a value. isTRL switches every label, option list,
 * drawable position and text gravity to the alternate title set and right alignment.
 */
package com.ixrotor.main.adapters;

import android.content.Context;
import android.graphics.PorterDuff;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.ixrotor.main.R;
import com.ixrotor.main.models.Features;
import com.ixrotor.main.models.KeyValueModel;
import com.ixrotor.main.models.MainFeatures;
import com.ixrotor.main.utils.DisplayUtils;
import com.ixrotor.main.utils.constants.TextSizeConstants;

import java.util.ArrayList;
import java.util.List;

public class FeaturesRecyclerAdapter extends RecyclerView.Adapter<FeaturesRecyclerAdapter.FeatureViewHolder> {

    /**
     * Holds one entry per header row; it is read on every bind and by getFeaturesList, and setData
     * replaces it as a whole.
     */
    List<MainFeatures> featuresGroups;
    /**
     * When true, titles and options come from the "2" getters and views are right-aligned; when
     * false, the "1" getters and left alignment are used.
     */
    boolean isTRL;

    public FeaturesRecyclerAdapter(List<MainFeatures> featuresGroups, boolean isTRL) {
        this.featuresGroups = featuresGroups;
        this.isTRL = isTRL;
    }

    /**
     * Swaps in a new list and redraws every row, because the adapter has no finer-grained change
     * tracking.
     */
    public void setData(List<MainFeatures> featuresGroups) {
        this.featuresGroups = featuresGroups;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public FeatureViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.add_property_feature_item, viewGroup, false);
        return new FeatureViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull FeatureViewHolder featureViewHolder, int i) {
        final MainFeatures features = featuresGroups.get(i);
        int subFeaturesSize = 0;
        if(isTRL) {
            featureViewHolder.parentFeatureName.setText(features.getGroupTitle2());
        } else {
            featureViewHolder.parentFeatureName.setText(features.getGroupTitle1());
        }
        featureViewHolder.parentFeatureName.setVisibility(View.VISIBLE);
        featureViewHolder.parentFeatureName.setTextSize(TextSizeConstants.complexUnit, 14.0F);
        // Holders are recycled, so children built for an earlier group must be cleared first or
        // the editors would pile up across binds.
        featureViewHolder.linearLayoutFeaturesItems.removeAllViews();
        if (features != null && features.getSubFeatures() != null) {
            subFeaturesSize = features.getSubFeatures().size();
        }
        // subFeaturesSize stays 0 when the group has no sub-feature list, so the group then shows
        // only its header.
        for (int pos = 0; pos < subFeaturesSize; pos++) {
            final Features subFeature = features.getSubFeatures().get(pos);
            final int globalPos = pos;
            // A fresh LayoutParams is made for each sub-feature with a 45dp height and fixed pixel
            // margins, and the editor builder uses it for its row.
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    DisplayUtils.convertDpToPixel(45, featureViewHolder.context));
            lp.rightMargin = 10;
            lp.leftMargin = 10;
            lp.topMargin = 15;
            lp.bottomMargin = 15;
            // Formats are matched without regard to case; a sub-feature with any other format gets
            // no editor and is left out of the row.
            if (subFeature.getFeatureFormat().equalsIgnoreCase("checkbox")) {
                createRadioButton(featureViewHolder, subFeature, globalPos, lp);
            } else if (subFeature.getFeatureFormat().equalsIgnoreCase("text") || subFeature.getFeatureFormat().equalsIgnoreCase("number")) {
                createInputLayout(featureViewHolder, subFeature, globalPos, lp);
            } else if (subFeature.getFeatureFormat().equalsIgnoreCase("select")) {
                createDropdownLayout(featureViewHolder, subFeature, globalPos, lp);
            }
        }
    }

    /**
     * Renders a "checkbox" sub-feature as a CheckBox whose default button is hidden and replaced
     * by a side drawable; the model value is "Yes" when checked and "" when unchecked.
     */
    private void createRadioButton(FeatureViewHolder featureViewHolder, final Features subFeature, final int i, LinearLayout.LayoutParams lp ) {
        final CheckBox radioButton = new CheckBox(featureViewHolder.context);
        radioButton.setButtonDrawable(null);
        radioButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.radio_toggle_btn, 0);
        // The id is offset by the sub-feature's position, so toggles in the same group get
        // distinct ids.
        radioButton.setId(R.id.check_toggle + i);
        radioButton.setPadding(15,15,15,15);
        radioButton.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
        radioButton.setTextColor(featureViewHolder.context.getResources().getColor(R.color.text_color_2));
        radioButton.setTextSize(TextSizeConstants.complexUnit, 12.0F);
        radioButton.setBackgroundColor(featureViewHolder.context.getResources().getColor(R.color.text_color_8));
        // In the isTRL layout the drawable moves to the left edge and the text aligns right, which
        // mirrors the default layout.
        if(isTRL) {
            radioButton.setCompoundDrawablesWithIntrinsicBounds(R.drawable.radio_toggle_btn, 0, 0, 0);
            radioButton.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
            radioButton.setText(subFeature.getFeatureTitle2());
        } else {
            radioButton.setText(subFeature.getFeatureTitle1());
        }
        // Only a value equal to "Yes", ignoring case, starts the toggle checked; null or any other
        // text leaves it unchecked.
        if ("Yes".equalsIgnoreCase(subFeature.getFeatureValue())) {
            radioButton.setChecked(true);
        } else {
            radioButton.setChecked(false);
        }
        // The listener changes the shared Features object, so getFeaturesList sees the toggle
        // state without any separate save step.
        radioButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    subFeature.setFeatureValue("Yes");
                    buttonView.setChecked(isChecked);
                } else {
                    buttonView.setChecked(isChecked);
                    subFeature.setFeatureValue("");
                }
            }
        });
        featureViewHolder.linearLayoutFeaturesItems.addView(radioButton, lp);
    }

    /**
     * Renders a "text" or "number" sub-feature as a horizontal row with a label and an EditText,
     * weighted 1.5 to 1, whose content is mirrored into the model on every edit.
     */
    private void createInputLayout(FeatureViewHolder featureViewHolder, final Features subFeature, int i, LinearLayout.LayoutParams lp) {
        LinearLayout editLayout = new LinearLayout(featureViewHolder.context);
        editLayout.setOrientation(LinearLayout.HORIZONTAL);
        editLayout.setLayoutParams(lp);
        editLayout.setId(R.id.input_primary + i);
        TextView editText = new TextView(featureViewHolder.context);
        // The label and the field both take the raw position as their id.
        editText.setId(i);
        editText.setPadding(15, 15, 15, 15);
        editText.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
        editText.setTextSize(TextSizeConstants.complexUnit, 12.0F);
        editText.setTextColor(featureViewHolder.context.getResources().getColor(R.color.text_color_2));
        editText.setMinHeight(DisplayUtils.convertDpToPixel(15, featureViewHolder.context));
        final EditText editTextValue = new EditText(featureViewHolder.context);
        // "number" limits the keyboard to digits; "text" keeps the default input type.
        if (subFeature.getFeatureFormat().equalsIgnoreCase("number")) {
            editTextValue.setInputType(InputType.TYPE_CLASS_NUMBER);
        }
        editTextValue.setId(i);
        editTextValue.setCursorVisible(true);
        editTextValue.setTextSize(TextSizeConstants.complexUnit, 12.0F);
        editTextValue.setPadding(15, 15, 15, 15);
        editTextValue.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
        editTextValue.setMinHeight(DisplayUtils.convertDpToPixel(15, featureViewHolder.context));
        // Tints the field's underline background black; this assumes the EditText has a background
        // drawable.
        editTextValue.getBackground().setColorFilter(featureViewHolder.context.getResources().getColor(R.color.black), PorterDuff.Mode.SRC_IN);
        editTextValue.setSingleLine(true);
        LinearLayout.LayoutParams layoutParams1 = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                DisplayUtils.convertDpToPixel(45, featureViewHolder.context), 1.5f);
        LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                DisplayUtils.convertDpToPixel(45, featureViewHolder.context), 1);
        editLayout.addView(editText, layoutParams1);
        editLayout.addView(editTextValue, layoutParams2);
        if(isTRL) {
            editTextValue.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
            editText.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
            editText.setText(subFeature.getFeatureTitle2());
        } else {
            editText.setText(subFeature.getFeatureTitle1());
        }
        // A null value leaves the field empty rather than showing text.
        if(subFeature.getFeatureValue() != null) {
            editTextValue.setText(subFeature.getFeatureValue());
        }
        // The watcher is added after the initial setText, so filling in the stored value does not
        // write back to the model.
        editTextValue.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Clearing the field stores "" instead of null, and getFeaturesList drops empty
                // values in the same way as null.
                if(editable.length() > 0) {
                    subFeature.setFeatureValue(editable.toString());
                } else {
                    subFeature.setFeatureValue("");
                }
            }
        });
        editLayout.setBackgroundColor(featureViewHolder.context.getResources().getColor(R.color.text_color_8));
        featureViewHolder.linearLayoutFeaturesItems.addView(editLayout, lp);
    }

    /**
     * Renders a "select" sub-feature as a label plus a Spinner filled from a comma-separated
     * option string, with a localized placeholder entry at index 0.
     */
    private void createDropdownLayout(final FeatureViewHolder featureViewHolder, final Features subFeature, int i, LinearLayout.LayoutParams lp) {
        final LinearLayout spinnerLayout = new LinearLayout(featureViewHolder.context);
        spinnerLayout.setLayoutParams(lp);
        // Every dropdown row gets the same fixed id, unlike the toggle and input rows, which add
        // the position.
        spinnerLayout.setId(R.id.feature_spinner);
        TextView spinnerTextView = new TextView(featureViewHolder.context);
        spinnerTextView.setId(i);
        spinnerTextView.setPadding(15, 15, 15, 15);
        spinnerTextView.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
        spinnerTextView.setTextSize(TextSizeConstants.complexUnit, 12.0F);
        spinnerTextView.setTextColor(featureViewHolder.context.getResources().getColor(R.color.text_color_2));
        final Spinner spinner = new Spinner(featureViewHolder.context);
        spinner.setId(i);
        spinner.setPadding(15, 11, 15, 11);
        spinner.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
        if(isTRL) {
            spinner.setBackgroundResource(R.drawable.spinner_bg_rtl);

        } else {
            spinner.setBackgroundResource(R.drawable.spinner_bg);

        }
        LinearLayout.LayoutParams layoutParams1 = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                DisplayUtils.convertDpToPixel(45, featureViewHolder.context), 1.5f);
        LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT, 1);
        spinnerLayout.addView(spinnerTextView, layoutParams1);
        spinnerLayout.addView(spinner, layoutParams2);
        String[] optionsValues;
        // Index 0 is the "select" placeholder entry.
        int selectedIndex = 0;
        if(isTRL) {
            spinnerTextView.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
            spinner.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
            spinnerTextView.setText(subFeature.getFeatureTitle2());
            // Options are split on commas with no trimming, so "A,B" gives the entries "A" and "B"
            // and "A, B" gives "A" and " B".
            optionsValues = subFeature.getFeatureOption2().split(",");
        } else {
            spinnerTextView.setText(subFeature.getFeatureTitle1());
            optionsValues = subFeature.getFeatureOption1().split(",");
        }
        // Options keep their list index as the model id: placeholder 0, then 1..n in split order.
        ArrayList<KeyValueModel> options = new ArrayList<>();
        options.add(new KeyValueModel(0, featureViewHolder.context.getResources().getString(R.string.SRT_SELECT), featureViewHolder.context.getResources().getString(R.string.SRT_SELECT)));
        for (int j = 0; j < optionsValues.length; j++) {
            options.add(new KeyValueModel(j + 1, optionsValues[j], optionsValues[j]));
            // The stored value is matched without regard to case, and a later duplicate wins; with
            // options "A,B" and the value "b", selectedIndex becomes 2.
            if (optionsValues[j].equalsIgnoreCase(subFeature.getFeatureValue())) {
                selectedIndex = j + 1;
            }
        }
        setSpinner(options, featureViewHolder, spinner);
        // This read runs before setSelection, so it uses the position the spinner reports right
        // after the adapter is set; the stored value is overwritten only when that entry is not
        // the placeholder.
        if(spinner.getAdapter() !=null){
            String key = getSpinnerSelectedValue(spinner);
            if(!key.equalsIgnoreCase(featureViewHolder.context.getResources().getString(R.string.SRT_SELECT))) {
                subFeature.setFeatureValue(key);
            }
        }
        // Preselects the matched option, or the placeholder when nothing matched.
        spinner.setSelection(selectedIndex);
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                if(spinner.getAdapter() !=null){
                    String key = getSpinnerSelectedValue(spinner);
                    // Choosing the placeholder leaves the previously stored value in place rather
                    // than clearing it.
                    if(!key.equalsIgnoreCase(featureViewHolder.context.getResources().getString(R.string.SRT_SELECT))) {
                        subFeature.setFeatureValue(key);
                    }
                }
            }
            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
                // Only onNothingSelected clears the value back to "".
                if(spinner.getAdapter() !=null){
                    subFeature.setFeatureValue("");
                }
            }
        });
        spinnerLayout.setBackgroundColor(featureViewHolder.context.getResources().getColor(R.color.text_color_8));
        featureViewHolder.linearLayoutFeaturesItems.addView(spinnerLayout, lp);
    }

    /**
     * Returns the key of the selected KeyValueModel, or "" when the spinner has no adapter or the
     * adapter is empty; it assumes every adapter item is a KeyValueModel.
     */
    public String getSpinnerSelectedValue(Spinner spinner){
        return spinner.getAdapter() != null && spinner.getAdapter().getCount() > 0
                ? ((KeyValueModel) spinner.getAdapter().getItem(spinner.getSelectedItemPosition())).getKey() : "";
    }

    /**
     * Every spinner gets its own DropdownListAdapter over the given options.
     */
    private void setSpinner(ArrayList<KeyValueModel> options, FeatureViewHolder featureViewHolder, Spinner spinner) {
        DropdownListAdapter dropdownListAdapter = new DropdownListAdapter(featureViewHolder.context, R.layout.single_textview, options );
        spinner.setAdapter(dropdownListAdapter);
    }

    @Override
    public int getItemCount() {
        return featuresGroups.size();
    }

    /**
     * Flattens all groups into the sub-features whose value is neither null nor empty, skipping
     * groups with a null list; these are the same objects the editors changed.
     */
    public ArrayList<Features> getFeaturesList() {
        ArrayList<Features> list = new ArrayList<>();
        for(MainFeatures mainFeatures :featuresGroups){
            List<Features> featuresArrayList = mainFeatures.getSubFeatures();
            if (featuresArrayList == null) {
                continue;
            }
            // Only features that have a value are collected
            for(Features features: featuresArrayList){
                if(features.getFeatureValue() != null && !features.getFeatureValue().isEmpty()) {
                    list.add(features);
                }
            }
        }
        return list;
    }

    /**
     * Declared as a non-static inner class so that its constructor and click handler can read the
     * adapter's isTRL flag.
     */
    public  class  FeatureViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{

        private Context context;
        private TextView parentFeatureName;
        private LinearLayout linearLayoutFeaturesItems;

        public FeatureViewHolder(@NonNull View itemView) {
            super(itemView);
            context = itemView.getContext();
            parentFeatureName = itemView.findViewById(R.id.parent_name_tv);
            linearLayoutFeaturesItems = itemView.findViewById(R.id.ll_child_items);
            // Each group starts collapsed, and the header click is the only thing that expands it.
            linearLayoutFeaturesItems.setVisibility(View.GONE);
            if(isTRL){
                parentFeatureName.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);

                parentFeatureName.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_arrow_down, 0, 0, 0);
            } else {
                parentFeatureName.setCompoundDrawablesWithIntrinsicBounds(0 ,0, R.drawable.ic_arrow_down, 0);
            }
            // The holder handles its own header clicks, so the adapter needs no per-bind click
            // wiring for expand and collapse.
            parentFeatureName.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (v.getId() == R.id.parent_name_tv) {
                // Toggles between states: a visible group collapses and shows the down arrow, and
                // a hidden group expands and shows the up arrow; the arrow sits on the left edge
                // in the isTRL layout.
                if(linearLayoutFeaturesItems.getVisibility() == View.VISIBLE){
                    if(isTRL){
                        parentFeatureName.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
                        parentFeatureName.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_arrow_down, 0, 0, 0);
                    } else {
                        parentFeatureName.setCompoundDrawablesWithIntrinsicBounds(0 ,0, R.drawable.ic_arrow_down, 0);
                    }
                    linearLayoutFeaturesItems.setVisibility(View.GONE);
                } else {
                    if(isTRL) {
                        parentFeatureName.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
                        parentFeatureName.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_arrow_up, 0, 0, 0);
                    } else {
                        parentFeatureName.setCompoundDrawablesWithIntrinsicBounds(0 ,0, R.drawable.ic_arrow_up, 0);
                    }
                    linearLayoutFeaturesItems.setVisibility(View.VISIBLE);
                }
            }
        }
    }
}
