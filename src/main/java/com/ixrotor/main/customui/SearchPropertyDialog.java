/*
 * Asks for a property id and opens PropertyDetailsActivity for it. An empty field shows an alert
 * and leaves the dialog open. Otherwise the dialog is dismissed and a PropertyInfoApi6 holding
 * only the typed id is handed to the details page.
 */
package com.ixrotor.main.customui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import com.ixrotor.main.R;
import com.ixrotor.main.databinding.DialogePropertySearchBinding;
import com.ixrotor.main.models.api6.propertiesModel.PropertyInfoApi6;
import com.ixrotor.main.utils.AppAlerts;
import com.ixrotor.main.views.activities.PropertyDetailsActivity;

public class SearchPropertyDialog extends Dialog {

    private DialogePropertySearchBinding binding;
    /**
     * The constructor's Context is kept because the search handler casts it to Activity, so the
     * dialog must be created with an Activity. Any other Context makes that tap throw
     * ClassCastException.
     */
    private Context context;

    public SearchPropertyDialog(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialoge_property_search, null, false);
        setContentView(binding.getRoot());
        initUI();
    }

    private void initUI() {


        binding.searchBtn .setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Only an empty string counts as missing. Text made only of spaces passes the
                // check and is sent as the id.
                if (TextUtils.isEmpty(binding.searchPropertyEt.getText().toString())) {
                    AppAlerts.showAlert(context, context.getString(R.string.STR_VALID_PROP_ID), null);
                } else {
                    dismiss();
                    // The model carries nothing but the property id. PropertyDetailsActivity
                    // receives it through openPopertyDetailPageWithoutShared with the Activity
                    // cast from context.
                    PropertyInfoApi6 infoApi6 = new PropertyInfoApi6();
                    infoApi6.setProperty_id(binding.searchPropertyEt.getText().toString());
                    PropertyDetailsActivity.openPopertyDetailPageWithoutShared(((Activity) context), infoApi6);
                }
            }
        });

    }
}
