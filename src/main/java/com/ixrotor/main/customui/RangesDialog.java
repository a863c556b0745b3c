/*
 * Edits a min/max range through two text fields and two single-selection lists built from
 * RangesModel. The ObservableFields selectedValueMin and selectedValueMax, bound into the layout,
 * keep each field and its list in step. Typing rewrites a field into display form and moves that
 * list's selection, and tapping a row writes its value back into the field. closeClick, resetClick
 * and doneClick are exposed to the layout through setRangesDialog and set selectedPosition. After
 * dismissal the caller reads selectedPosition and the values through the getters.
 */
package com.ixrotor.main.customui;

import android.app.Dialog;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import com.ixrotor.main.R;
import com.ixrotor.main.adapters.SelectionAdapter;
import com.ixrotor.main.databinding.DialogRangesBinding;
import com.ixrotor.main.databinding.RowFilterRangesBinding;
import com.ixrotor.main.models.RangesModel;
import com.ixrotor.main.utils.StringUtils;
import com.ixrotor.main.utils.constants.AppConstants;

import java.util.List;

public class RangesDialog extends Dialog {

    /**
     * selectedPosition keeps INITIAL_POSITION unless doneClick accepts the range, in which case it
     * holds DONE_POSITION.
     */
    public static final int INITIAL_POSITION = 0;
    public static final int DONE_POSITION = 1;

    private Context context;
    private DialogRangesBinding binding;
    private SelectionAdapter selectionAdapterMin;
    private SelectionAdapter selectionAdapterMax;
    private LinearLayoutManager linearLayoutManagerMin, linearLayoutManagerMax;
    private int selectedPosition = INITIAL_POSITION;
    /**
     * Both fields hold text in display form: empty for the sentinel ("0" for min, STR_ANY for
     * max), otherwise delimited by StringUtils.getDelimeterString.
     */
    private ObservableField<String> selectedValueMin = new ObservableField<>();
    private ObservableField<String> selectedValueMax = new ObservableField<>();
    private RangesModel rangesModel;


    public RangesDialog(@NonNull Context context, RangesModel rangesModel, String valueMin, String valueMax) {
        super(context);
        this.context = context;
        this.rangesModel = rangesModel;

        // A min of "0" is kept as the literal "0" instead of the empty text setTextValue would
        // give, so init can detect it and select row 0. Any other value is stored in delimited
        // form.
        if (valueMin.equals("0")) {
            selectedValueMin.set("0");
        } else
            this.selectedValueMin.set(setTextValue(valueMin, "0"));

        // Same handling for max, where the STR_ANY string is kept literally instead of becoming
        // empty text.
        if (valueMax.equals(context.getString(R.string.STR_ANY))) {
            selectedValueMax.set(context.getString(R.string.STR_ANY));
        } else
            this.selectedValueMax.set(setTextValue(valueMax, context.getString(R.string.STR_ANY)));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Inflated through data binding so the layout can reach this dialog and the two value
        // fields. The binding must exist before init, which uses its views.
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_ranges, null, false);
        setContentView(binding.getRoot());
        binding.setRangesDialog(this);
        binding.setMinValue(selectedValueMin);
        binding.setMaxValue(selectedValueMax);
        init();
    }


    private void init() {
        linearLayoutManagerMin = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        linearLayoutManagerMax = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);

        binding.minRecycler.setLayoutManager(linearLayoutManagerMin);
        binding.maxRecycler.setLayoutManager(linearLayoutManagerMax);

        setMinAdapter(rangesModel.getMinList());
        setMaxAdapter(rangesModel.getMaxList());

        // These checks only match the literal sentinels the constructor kept. In that case row 0
        // is selected in the matching list.
        if (this.selectedValueMin.get().equals("0")) {
            selectionAdapterMin.moveToPosition(0);
        }
        if (this.selectedValueMax.get().equals(context.getString(R.string.STR_ANY))) {
            selectionAdapterMax.moveToPosition(0);
        }

        binding.minEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Delimiters are stripped so the raw value can be compared with the "0" sentinel
                // and looked up in AppConstants.priceMinRange. setTextValue then re-delimits the
                // value, or empties it if it is "0".
                String value = StringUtils.getUnDelimeterString(s.toString());
                // detach while the text is rewritten so the change doesn't re-trigger this watcher
                binding.minEt.removeTextChangedListener(this);
                String textValue = setTextValue(value, "0");
                selectedValueMin.set(textValue);
                binding.minEt.setSelection(binding.minEt.getText().length());
                binding.minEt.addTextChangedListener(this);
                // The lookup uses AppConstants.priceMinRange, not the adapter's list, so both must
                // hold the same values in the same order for the right row to be selected.
                int position = AppConstants.priceMinRange.indexOf(value);
                // If row 0 is already selected and the field was just cleared, row 0 stays
                // selected. Otherwise a value missing from the list passes -1 to moveToPosition,
                // and only a value that is found also scrolls the list to its row.
                if (selectionAdapterMin.getSelectedItemPosition() == 0 && value.isEmpty()) {
                    selectionAdapterMin.moveToPosition(0);
                } else if (position == -1) {
                    selectionAdapterMin.moveToPosition(position);
                } else {
                    selectionAdapterMin.moveToPosition(position);
                    binding.minRecycler.smoothScrollToPosition(position);
                }
            }
        });

        binding.maxEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Follows the same steps as the min watcher. Here STR_ANY is the sentinel that
                // becomes empty text, and AppConstants.priceMaxRange is used for the lookup.
                String value = StringUtils.getUnDelimeterString(s.toString());
                binding.maxEt.removeTextChangedListener(this);
                String textValue = setTextValue(value, context.getString(R.string.STR_ANY));

                selectedValueMax.set(textValue);

                binding.maxEt.setSelection(binding.maxEt.getText().length());
                binding.maxEt.addTextChangedListener(this);
                int position = AppConstants.priceMaxRange.indexOf(value);
                if (selectionAdapterMax.getSelectedItemPosition() == 0 && value.isEmpty()) {
                    selectionAdapterMax.moveToPosition(0);
                } else if (position == -1) {
                    selectionAdapterMax.moveToPosition(position);
                } else {
                    selectionAdapterMax.moveToPosition(position);
                    binding.maxRecycler.smoothScrollToPosition(position);
                }
            }
        });
    }


    /**
     * Builds a new single-selection adapter over valuesList. It preselects the entry equal to the
     * field's value with delimiters removed; with no match, setData receives -1. Each row shows
     * its raw value in delimited form, and a tap calls clickAction. onItemSelected then writes the
     * chosen value back into selectedValueMin, where the bound min field shows it.
     */
    public void setMinAdapter(List<String> valuesList) {

        selectionAdapterMin = new SelectionAdapter<>(
                String.class,
                context,
                R.layout.row_filter_ranges);

        int position = valuesList.indexOf(StringUtils.getUnDelimeterString(selectedValueMin.get()));
        selectionAdapterMin.setData(position, valuesList, "id");
        selectionAdapterMin.setMultiSelection(false);

        selectionAdapterMin.setOnAdapterCallBack(new SelectionAdapter.OnAdapterCallBack() {
            @Override
            public void onBindViewHolder(SelectionAdapter.ViewHolder holder, final int position, SelectionAdapter.ItemSelectionModel item) {
                ((RowFilterRangesBinding) holder.binding).setItemModel(item);
                ((RowFilterRangesBinding) holder.binding).setValueData(StringUtils.getDelimeterString((String) item.getModel()));
                ((RowFilterRangesBinding) holder.binding).rangesCb.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        selectionAdapterMin.clickAction(position);

                    }
                });
            }

            @Override
            public void onItemSelected(int position) {
                String item = (String) selectionAdapterMin.getSelectedItem();
                if (item != null) {
                    // A tapped value of "0" becomes empty text, which getSelectedValueMin reports
                    // as "0" again.
                    selectedValueMin.set(setTextValue(item, "0"));
                }
            }

        });

        binding.minRecycler.setAdapter(selectionAdapterMin);

        // Scrolls to the selected row, then one row further toward it, judged by the midpoint of
        // the visible range, so the row isn't left at the edge. Example: first visible 0 and last
        // visible 4 give a midpoint of 2, so a selected row 7 makes the list scroll to 8.
        int selectedPos = selectionAdapterMin.getSelectedItemPosition();

        if (selectedPos != -1) {
            binding.minRecycler.smoothScrollToPosition(selectedPos);
            int centralPositionMin = (linearLayoutManagerMin.findFirstVisibleItemPosition() + linearLayoutManagerMin.findLastVisibleItemPosition()) / 2;
            if (selectedPos > centralPositionMin) {
                binding.minRecycler.smoothScrollToPosition(selectedPos + 1);
            } else if (selectedPos < centralPositionMin) {
                binding.minRecycler.smoothScrollToPosition(selectedPos - 1);
            }
        }
    }

    /**
     * Does the same as setMinAdapter for the max list and selectedValueMax. STR_ANY is the value
     * shown as empty text.
     */
    public void setMaxAdapter(List<String> valuesList) {

        selectionAdapterMax = new SelectionAdapter<>(
                String.class,
                context,
                R.layout.row_filter_ranges);

        int position = valuesList.indexOf(StringUtils.getUnDelimeterString(selectedValueMax.get()));
        selectionAdapterMax.setData(position, valuesList, "id");
        selectionAdapterMax.setMultiSelection(false);

        selectionAdapterMax.setOnAdapterCallBack(new SelectionAdapter.OnAdapterCallBack() {
            @Override
            public void onBindViewHolder(SelectionAdapter.ViewHolder holder, final int position, SelectionAdapter.ItemSelectionModel item) {
                ((RowFilterRangesBinding) holder.binding).setItemModel(item);
                ((RowFilterRangesBinding) holder.binding).setValueData(StringUtils.getDelimeterString((String) item.getModel()));
                ((RowFilterRangesBinding) holder.binding).rangesCb.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        selectionAdapterMax.clickAction(position);
                    }
                });

            }

            @Override
            public void onItemSelected(int position) {
                String item = (String) selectionAdapterMax.getSelectedItem();
                if (item != null) {
                    selectedValueMax.set(setTextValue(item, context.getString(R.string.STR_ANY)));
                }
            }

        });

        binding.maxRecycler.setAdapter(selectionAdapterMax);

        int selectedPos = selectionAdapterMax.getSelectedItemPosition();

        if (selectedPos != -1) {
            binding.maxRecycler.smoothScrollToPosition(selectedPos);
            int centralPositionMax = (linearLayoutManagerMax.findFirstVisibleItemPosition() + linearLayoutManagerMax.findLastVisibleItemPosition()) / 2;
            if (selectedPos > centralPositionMax) {
                binding.maxRecycler.smoothScrollToPosition(selectedPos + 1);
            } else if (selectedPos < centralPositionMax) {
                binding.maxRecycler.smoothScrollToPosition(selectedPos - 1);
            }
        }

    }

    /**
     * Resets selectedPosition so the caller treats the close as not confirmed. Both values stay as
     * edited.
     */
    public void closeClick(View view) {
        selectedPosition = INITIAL_POSITION;
        dismiss();
    }

    /**
     * Clears the error on the max field, selects row 0 in both lists and scrolls both lists back
     * to the top.
     */
    public void resetClick(View view) {
        selectedPosition = INITIAL_POSITION;
        binding.maxEt.setError(null);
        selectionAdapterMin.moveToPosition(0);
        selectionAdapterMax.moveToPosition(0);
        selectionAdapterMax.moveToPosition(0);
        binding.minRecycler.smoothScrollToPosition(0);
        binding.maxRecycler.smoothScrollToPosition(0);
    }

    public void doneClick(View view) {
        // Set before validation; the error branch returns it to INITIAL_POSITION while it keeps
        // the dialog open.
        selectedPosition = DONE_POSITION;

        // Delimiters are removed so the values can be parsed as numbers.
        String minValue = StringUtils.getUnDelimeterString(this.selectedValueMin.get());
        String maxValue = StringUtils.getUnDelimeterString(this.selectedValueMax.get());

        double minV, maxV;

        // If either value does not parse as a number, for example the STR_ANY text, the catch
        // dismisses the dialog with selectedPosition still at DONE_POSITION. In that case the
        // range is accepted without comparing min and max.
        try {
            minV = Double.parseDouble(minValue);
            maxV = Double.parseDouble(maxValue);

            // Example: min 300 and max 500 pass and close the dialog. Min 500 and max 300 keep the
            // dialog open, show an error on maxEt and undo DONE_POSITION.
            if (minV <= maxV || selectedValueMin.get().isEmpty()) {
                binding.maxEt.setError(null);
                dismiss();
            } else {
                selectedPosition = INITIAL_POSITION;
                binding.maxEt.setError("Please enter max value");
            }

        } catch (Exception e) {
            dismiss();
        }

    }

    /**
     * Turns the sentinel into empty text so the field shows blank; the comparison ignores case.
     * Any other value gets delimiters from StringUtils.getDelimeterString.
     */
    private String setTextValue(String value, String stringValue) {
        if (value.equalsIgnoreCase(stringValue)) {
            value = "";
        } else {
            value = StringUtils.getDelimeterString(value);
        }
        return value;
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    /**
     * Reverses setTextValue for min: empty text gives "0". Anything else is returned in its
     * delimited display form.
     */
    public String getSelectedValueMin() {
        if (this.selectedValueMin.get().isEmpty()) {
            return "0";
        }
        return this.selectedValueMin.get();
    }

    /**
     * Reverses setTextValue for max: empty text gives the STR_ANY string. Anything else is
     * returned as shown.
     */
    public String getSelectedValueMax() {
        if (this.selectedValueMax.get().isEmpty()) {
            return this.context.getString(R.string.STR_ANY);
        }
        return this.selectedValueMax.get();
    }
}
