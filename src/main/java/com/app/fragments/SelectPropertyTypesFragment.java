/*
 * Shows a screen where the user picks one parent property type from a radio list and one or more
 * child types from a grid, then writes the choice into a persistence map carried in the fragment's
 * argument bundle. onCreateView builds the views from the "@scrPropertyTypes" screen
 * configuration, adds a footer, and restores or creates the map. initializePropertyTypeAdapter
 * then preselects the saved parent and children. Checking a radio button reloads the grid with
 * that parent's children from the database. Done stores the checked parent and selected children
 * and returns to NewSearchFragment with the same bundle.
 */
package com.app.fragments;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.app.adapters.GridViewAdapter;
import com.app.controllers.DataSyncManager;
import com.app.database.DatabaseController;
import com.app.interfaces.Events;
import com.app.managers.DataManager;
import com.app.managers.UiTranslator;
import com.app.models.NameValuePairStringObject;
import com.app.models.NameValuePairsObject;
import com.app.models.ParcelableHashMap;
import com.app.models.ScreensObject;
import com.app.models.data.PropertyType;
import com.app.uimodels.AppFragment;
import com.app.uimodels.CustomGridView;
import com.app.uimodels.CustomMultipleSelectionButton;
import com.app.utils.AnimationConstants;
import com.app.utils.AnimationUtils;
import com.app.utils.Utils;
import com.ihome.ihomeapp.R;

import java.util.ArrayList;

public class SelectPropertyTypesFragment extends AppFragment implements Events {

    /**
     * Screen configuration looked up by name in onCreateView; it drives the body, header and
     * footer.
     */
    private ScreensObject propertyTypeScreen;
    private ParcelableHashMap persistanceObject;
    private LinearLayout parentView;
    private LinearLayout topView;
    private UiTranslator uiTranslator;

    @Override
    public void onResume() {

        super.onResume();
        // The context is re-read from the root view on resume, so later calls use the view's
        // current context; nothing happens before the view exists.
        if(mView!=null){
            context = mView.getContext();
        }

    }

    @SuppressLint("NewApi")
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.fragment_layout, container, false);
        // The inflated layout is wrapped in a RelativeLayout so drawFooter can add a
        // bottom-aligned footer beside it and topView can be placed above that footer.
        mView = new RelativeLayout(view.getContext());
        ((RelativeLayout) mView).addView(view);
        context = mView.getContext();
        bundle = getArguments();
        propertyTypeScreen = DataManager.getInstance(context).getAppConfigurations().getScreenByName("@scrPropertyTypes");
        TAG = propertyTypeScreen.getScreenName();
        uiTranslator = new UiTranslator(getActivity().getLayoutInflater(),this);
        uiTranslator.headerTranslator(propertyTypeScreen.getHeaderInfo(), null,context);
        parentView = (LinearLayout)mView.findViewById(R.id.parent_view);
        topView = (LinearLayout)mView.findViewById(R.id.top_layout);
        parentView.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.TOP);
        // The body must be drawn before initializePropertyTypeAdapter runs, because that method
        // finds the grid and radio list by tag inside parentView.
        screenTranslator(propertyTypeScreen);
        drawFooter(propertyTypeScreen);
        if (bundle != null) {
            if(bundle.containsKey("persistanceObject")) {
                persistanceObject = bundle.getParcelable("persistanceObject");
                // When children are saved but no parent is, the parent is looked up from the first
                // child id only; for "12,15" only "12" is used.
                if(persistanceObject!=null && persistanceObject.containsKey("@property_type")&&!persistanceObject.containsKey("@selected_parent_id")) {
                    persistanceObject.put("@selected_parent_id", DatabaseController.getInstance(context).getTypesController().getParentIdAgainstChildId(persistanceObject.get("@property_type").split(",")[0]));
                }
            }
        }
        // With no saved map, an empty one is created and put into the bundle, creating the bundle
        // if needed. The map that the done button edits then travels with the bundle on
        // navigation.
        if (persistanceObject == null) {
            persistanceObject = new ParcelableHashMap();
            if (bundle == null) {
                bundle = new Bundle();
            }
            bundle.putParcelable("persistanceObject", persistanceObject);
        }
        initializePropertyTypeAdapter();
        return mView;
    }

    private void initializePropertyTypeAdapter(){

        // Defaults to "" so the split in getIndexesAgainstChilds still has input when no children
        // are saved.
        String UnitType = "";
        if (persistanceObject.containsKey("@property_type") && persistanceObject.get("@property_type") !=null ) {
            UnitType = persistanceObject.get("@property_type");
        }
        final CustomGridView gridviewItems = (CustomGridView) parentView.findViewWithTag("@subType");
        final RadioGroup radioGroup = (RadioGroup) parentView.findViewWithTag("@type_radio_list");
        // The saved parent's radio button is found by using the parent id as its view tag. The
        // grid's selected indexes come from matching the saved child ids against that parent's
        // children.
        if (persistanceObject.containsKey("@selected_parent_id")){
            ((RadioButton)parentView.findViewWithTag(persistanceObject.get("@selected_parent_id"))).setChecked(true);
            ((GridViewAdapter) gridviewItems.getAdapter()).setSelectionIndex(getIndexesAgainstChilds(getNameValuePairsListAgainstParentId(true,persistanceObject.get("@selected_parent_id")),UnitType));
        }else {
            radioGroup.check(0);
        }
        // The grid is hidden and then faded in over 300 ms from a posted runnable, so the fade
        // starts after the current pass through the message queue.
        gridviewItems.setVisibility(View.INVISIBLE);
        handler.post(new Runnable() {
            @Override
            public void run() {
                AnimationUtils.fadeInAndShowView(gridviewItems,300);
            }
        });
    }

    @Override
    public void onLeftButtonPressed(boolean isHardwareButton) {
        // The same bundle is passed on, so NewSearchFragment receives the edited persistence map.
        DataManager.getInstance(context).getFragmentControllerListner().onFragmentChange(R.id.content_frame, new NewSearchFragment(), bundle, AnimationConstants.EXIT_SCREEN);
    }

    public void screenTranslator(ScreensObject screenObject) {
        // The body is rebuilt from scratch in element order; elements for which drawElement
        // returns null are skipped.
        parentView.removeAllViews();
        for (int x = 0; x < screenObject.getElements().size(); x++) {
            View v = uiTranslator.drawElement(screenObject.getElements().get(x), null, null, false, null, null,context);
            if (v != null) {
                parentView.addView(v);
            }
        }
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(Utils.getPercentageWidth(context,100),Utils.getPercentageHeight(context,100));
        // 123456789 is the id that drawFooter gives the footer container; both places must use the
        // same number or topView loses its anchor.
        params.addRule(RelativeLayout.ABOVE, 123456789);
        topView.setLayoutParams(params);
    }

    @Override
    public void onItemClickListner(View view, int position, String id, String extra) {}

    @Override
    public void onRightButtonPressed() {
        // Resets the radio selection and shows a localized toast; nothing happens when the radio
        // list is absent.
        RadioGroup radioGroup = (RadioGroup) parentView.findViewWithTag("@type_radio_list");
        if(radioGroup!=null) {
            radioGroup.clearCheck();
            radioGroup.check(0);
            Toast.makeText(context,Utils.convertToLanguage("@message_property_types_reset",context),Toast.LENGTH_SHORT).show();
        }

    }

    @Override
    public void onClickListener(View view, String id, boolean isParentSelectable, boolean isShowChildLocation , String dataReference) {
        // Dispatches on the element id string; any id other than back or done only shows the
        // localized "@txt_select" toast.
        if (id.equals("@btn_go_back")) {
            onLeftButtonPressed(false);
        } else if (id.equals("@done")) {
            final CustomGridView gridviewItems = (CustomGridView) parentView.findViewWithTag("@subType");
            final RadioGroup radioGroup = (RadioGroup) parentView.findViewWithTag("@type_radio_list");
            // no button may be checked (e.g. after a reset), so the lookup can return null
            View checkedButton = radioGroup != null ? radioGroup.findViewById(radioGroup.getCheckedRadioButtonId()) : null;
            // The parent id is saved only when a checked button with a tag exists; otherwise any
            // earlier saved parent stays in the map.
            if(checkedButton!=null && persistanceObject !=null && checkedButton.getTag()!=null) {
                persistanceObject.put("@selected_parent_id", checkedButton.getTag().toString());
            }
            if (gridviewItems != null) {
                String selectedValues = gridviewItems.getSelectedValuesList();
                // An empty selection removes the key, so an earlier choice does not survive;
                // navigation back happens only when the grid exists.
                if (selectedValues != null && !selectedValues.isEmpty()) {
                    persistanceObject.put("@property_type",selectedValues);
                } else {
                    persistanceObject.remove("@property_type");
                }
                onLeftButtonPressed(false);
            }
        } else {
            Toast.makeText(context, Utils.convertToLanguage("@txt_select",context), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onStartSearchForNextPage(String id, int pageSize) {}

    @Override
    public void onDialogResponse(String string) {}

    @Override
    public void onTextChanged(String text, String label, View v) {}

    @Override
    public void onDialogPositiveButtonResponse(String message) {}

    @Override
    public void onItemLongClick(View parent, int position) {}

    @Override
    public void onTabSelected(String name, int index) {}

    @Override
    public void onAutoCompleteSelectionListener(View view, int position, long id) {}

    @Override
    public void onDailogYesButtonPressedFromLongPress(String string, int position) {}

    @Override
    public void onPullToRefresh() {}

    @Override
    public void onCheckedChanged(RadioGroup group, final int checkedId, String tag) {
        if (group != null) {
            // Only the property type radio list is handled. The grid's selection is reset and it
            // is refilled with the singular titles of the children whose parent id equals the
            // checked button's tag, then faded in as on creation.
            if (group.getTag().equals("@type_radio_list")) {
                RadioButton radioButton = (RadioButton) group.findViewById(checkedId);
                if(parentView.findViewWithTag("@subType") instanceof CustomGridView) {
                    final CustomGridView gridviewItems = (CustomGridView) parentView.findViewWithTag("@subType");
                    gridviewItems.resetViews();
                    gridviewItems.setGridViewTiles(getNameValuePairsListAgainstParentId(true,radioButton.getTag().toString()),0);
                    gridviewItems.setVisibility(View.INVISIBLE);
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            AnimationUtils.fadeInAndShowView(gridviewItems,300);
                        }
                    });
                }
            }

        }
    }

    @Override
    public void onInsideItemClickListener(View view, Object tag, int position) { }

    @Override
    public void onSeekbarChangeListener(CustomMultipleSelectionButton seekBar, int progress, boolean fromUser) {}

    @Override
    public void onSeekbarValueChanged(long value1, long value2) {}

    @Override
    public void onScrollY(boolean isScrolldown, String viewTag) {}

    @Override
    public void onItemSelected(int position, long id, String tag) {}

    @Override
    public void onKeyBoardShowOrHide(boolean isShow) {}

    @Override
    public void onCallButtonPressed(View v, String phoneNumber) {}

    @Override
    public void openLink(View v, String url ,String from) {}

    @Override
    public void onPageSelected(int currentPosition,String tag) {}

    /**
     * Returns, as strings, the list positions whose value equals any id in the comma-separated
     * string, in list order. For example, values ["5","7","9"] and id "9,5" give ["0","2"]. A
     * repeated id adds its position twice.
     */
    private ArrayList<String> getIndexesAgainstChilds(ArrayList<NameValuePairsObject> list, String id) {
        ArrayList<String> index = new ArrayList<String>();
        String[] propertyTypes = id.split(",");
        for (int x= 0;x<list.size();x++) {
            for (int y= 0;y<propertyTypes.length;y++) {
                if (list.get(x).getValue().equals(propertyTypes[y])) {
                    index.add(String.valueOf(x));
                }
            }
        }
        return index;
    }

    /**
     * Returns the position of the first entry whose value equals id, or -1 if none matches; for
     * values ["5","7"] and id "7" it returns 1.
     */
    private int getIndexAgainstIdinChildList(ArrayList<NameValuePairsObject> list, String id) {
        int index = 0;
        for (NameValuePairsObject nameValuePairsObject : list) {
            if (nameValuePairsObject.getValue().equals(id)) {
                return index;
            }
            index++;
        }
        return -1;
    }

    /**
     * Loads every child type from the database and keeps those whose parent id equals parentId.
     * isSingular picks getTypeTitle over getTitleAlt1 in the selected language, and the value is
     * the type id. The list is empty when the database returns null or nothing matches.
     */
    private ArrayList<NameValuePairsObject> getNameValuePairsListAgainstParentId(boolean isSingular, String parentId) {
        ArrayList<PropertyType> typesChildrenList = DataSyncManager.getInstance(context).getPropertyType().getTypesChildrenListFromDatabase(context);
        ArrayList<NameValuePairsObject> nameValuePairsObjectArrayList = new ArrayList<>();
        if (typesChildrenList != null && typesChildrenList.size() > 0) {
            for (int x = 0; x < typesChildrenList.size(); x++) {
                if (typesChildrenList.get(x).getParentId().equals(parentId)) {
                    NameValuePairStringObject object = new NameValuePairStringObject();
                    if (isSingular) {
                        object.setName(typesChildrenList.get(x).getTypeTitle(DataManager.getInstance(context).getSelectedLanguage()));
                    } else {
                        object.setName(typesChildrenList.get(x).getTitleAlt1(DataManager.getInstance(context).getSelectedLanguage()));
                    }
                    object.setValue(typesChildrenList.get(x).getTypeId());
                    nameValuePairsObjectArrayList.add(object);
                }
            }
        }
        return nameValuePairsObjectArrayList;
    }

    /**
     * Builds the footer from the screen's footer data, height and orientation settings inside a
     * container with id 123456789, aligned to the bottom. It is added to the root at child index
     * 1, after the inflated layout.
     */
    private void drawFooter(final ScreensObject screenObject) {
        RelativeLayout layout = new RelativeLayout(context);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        layout.setId(123456789);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        layout.addView(uiTranslator.drawFooter(screenObject.getFooter(), screenObject.getScreenObjectSettings().getFooterHeight(), context,screenObject.getScreenObjectSettings().isLTRFooterOrientation()));
        ((RelativeLayout) mView).addView(layout, 1, layoutParams);
    }
}
