/*
 * Shows a list of locations as a single-choice list, or an error text in its place, and returns
 * the user's pick to the screen that opened it. The arguments bundle supplies the list as JSON,
 * the header title, flags and a key/value map (persistanceObject) that carries "@locality_id",
 * "@city_id" and related keys between screens. The "screenName" argument picks the flow:
 * "@scrAddPropertyLocation" stores one locality and moves on to AddPropertyFragment, while
 * "@scrNewSearch" works out the selected locality ids and their city and moves on to
 * NewSearchFragment. An item click marks the selection and then runs the same path as the right
 * header button, so one tap both selects and navigates. The same bundle object is reused as the
 * arguments of the next fragment, so every key written into it here travels on to that screen.
 */
package com.app.fragments;

import android.graphics.Color;
import android.location.Location;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.Toast;

import com.app.adapters.CustomSingleChoiceAdapter;
import com.app.database.QueryDataSource;
import com.app.interfaces.Events;
import com.app.managers.DataManager;
import com.app.managers.UiTranslator;
import com.app.models.HeadersInfo;
import com.app.models.ParcelableHashMap;
import com.app.models.ScreensObject;
import com.app.models.data.LocationInfo;
import com.app.uimodels.AppFragment;
import com.app.uimodels.CustomErrorText;
import com.app.uimodels.CustomMultipleSelectionButton;
import com.app.utils.AnimationConstants;
import com.app.utils.Dialogs;
import com.app.utils.Logger;
import com.app.utils.Utils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ihome.ihomeapp.R;

import java.lang.reflect.Type;
import java.util.ArrayList;

/**
 * Implements every Events callback, but most of them have empty bodies because this screen only
 * reacts to item clicks, the reset and back clicks, and the header buttons.
 */
public class LocationListFragment extends AppFragment implements Events {
    /**
     * Parsed from the "list" argument; it stays null when there are no arguments. The click and
     * reset helpers change the selected flags on its items in place.
     */
    private ArrayList<LocationInfo> locationList;
    private ScreensObject screenLocationList;
    private ListView listView;
    /**
     * When set, onCreateView shows only the error text and builds no ListView, so listView stays
     * null.
     */
    private String errorMessage = null;
    private boolean isMultipleSelection, showRightButton = false;
    private Location location;
    private LinearLayout parentView;
    private UiTranslator uiTranslator;
    /**
     * Read from the arguments and written back into the bundle before navigating; it is created
     * empty only when the fragment has no arguments at all.
     */
    private ParcelableHashMap persistanceObject;

    @Override
    public void onDestroyView() {
        // Drops the view and data references after the view is torn down; onCreateView fills them
        // in again from the arguments.
        super.onDestroyView();
        screenLocationList = null;
        locationList = null;
        listView = null;
        persistanceObject = null;
        errorMessage = null;
        parentView = null;
    }

    @Override
    public void onLocationReceived(double latitude, double longitude) {
        // Only logs the coordinates; nothing on this screen uses them.
        Logger.e("Location Changes", latitude + " " + longitude);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The shared layout's ScrollView is removed and a plain LinearLayout takes its place, so
        // the ListView added later does not sit inside a scrolling container.
        mView = inflater.inflate(R.layout.fragment_layout, container, false);
        context = mView.getContext();
        bundle = this.getArguments();
        uiTranslator = new UiTranslator(getActivity().getLayoutInflater(), null);
        ScrollView scroll = (ScrollView) mView.findViewById(R.id.scrollView1);
        ((LinearLayout) mView).removeView(scroll);
        parentView = new LinearLayout(context);
        parentView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        ((LinearLayout) mView).addView(parentView);
        if (bundle != null) {
            if (bundle.containsKey("errorMessage")) {
                errorMessage = bundle.getString("errorMessage");
            }
            if (bundle.containsKey("isMultipleSelection")) {
                isMultipleSelection = bundle.getBoolean("isMultipleSelection");
            }
            if (bundle.containsKey("location"))
                location = bundle.getParcelable("location");
            if (bundle.containsKey("showRightButton")) {
                showRightButton = bundle.getBoolean("showRightButton");
            }

            persistanceObject = bundle.getParcelable("persistanceObject");

            Gson localInfoGson = new Gson();
            // The TypeToken keeps the generic element type, which Gson needs to build LocationInfo
            // objects rather than generic maps; a missing "list" key gives a null string and Gson
            // returns null.
            Type listOfLocationType = new TypeToken<ArrayList<LocationInfo>>() {
            }.getType();
            locationList = localInfoGson.fromJson(bundle.getString("list"), listOfLocationType);
        } else {
            persistanceObject = new ParcelableHashMap();
        }
        // Header settings come from the app configuration screen "@scrLocationList", and only the
        // title and the right-button flag are overridden from the arguments.
        screenLocationList = DataManager.getInstance(context).getAppConfigurations().getScreenByName("@scrLocationList");
        HeadersInfo headerInfo = screenLocationList.getHeaderInfo();
        if (bundle != null)
            headerInfo.setHeaderTitle(bundle.getString("headerTitle"));
        // Both branches come to the same result as passing showRightButton directly.
        if (showRightButton) {
            headerInfo.setIsShowRightHeaderbutton(showRightButton);
        } else {
            headerInfo.setIsShowRightHeaderbutton(false);
        }
        uiTranslator.headerTranslator(headerInfo, null, context);
        if (errorMessage != null) {
            parentView.removeAllViewsInLayout();
            CustomErrorText error = new CustomErrorText(context);
            error.setLabelText(errorMessage);
            parentView.addView(error);
        } else {
            // TAG and the theme background are set only when the list is shown, not on the error
            // screen.
            TAG = screenLocationList.getScreenName();
            mView.setBackgroundColor(Color.parseColor(Utils.getThemeBackgroundColor(context)));

            // This fragment is passed to the adapter as its Events listener, together with the
            // device location, the multi-selection flag and the persisted locality and city ids.
            CustomSingleChoiceAdapter customSingleChoiceAdapter = new CustomSingleChoiceAdapter(context, android.R.layout.simple_list_item_single_choice,
                    locationList, this, location, isMultipleSelection, persistanceObject.get("@locality_id"), persistanceObject.get("@city_id"));
            listView = new ListView(context);
            listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
            listView.setAdapter(customSingleChoiceAdapter);
            listView.setTag("listView");
            // The list gets 86 percent of the screen height, as computed by
            // Utils.getPercentageHeight, instead of wrapping its content.
            listView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, Utils.getPercentageHeight(getContext(), 86)));
            if (DataManager.getInstance(context).isRightToLeftLanguage()) {
                listView.setVerticalScrollbarPosition(View.SCROLLBAR_POSITION_LEFT);
            }
            // Index 0 puts the list first in parentView, ahead of anything already added to it.
            parentView.addView(listView, 0);
        }
        return mView;
    }

    @Override
    public void onLeftButtonPressed(boolean isHaredwareActionPressed) {
        // Without arguments there is no screen to go back to, so the user stays on this one.
        if (bundle == null)
            return;
        // The bundle is handed to the previous screen, so the error is removed first; otherwise it
        // would still be in the arguments if this screen were opened again with them. A
        // "screenName" argument is required, and any other value leaves the user on this screen.
        bundle.remove("errorMessage");
        if (bundle.getString("screenName").equals("@scrAddPropertyLocation")) {
            DataManager.getInstance(context).getFragmentControllerListner().onFragmentChange(R.id.content_frame, new AddPropertyLocationFragment(), bundle, AnimationConstants.EXIT_SCREEN);
        } else if (bundle.getString("screenName").equals("@scrNewSearch")) {
            DataManager.getInstance(context).getFragmentControllerListner().onFragmentChange(R.id.content_frame, new NewSearchFragment(), bundle, AnimationConstants.EXIT_SCREEN);
        }
    }

    private boolean isContainValue(String content, String value) {
        // A plain substring test, so "12" counts as contained in "112".
        return content.contains(value);
    }

    /**
     * Clears parentView and draws each element of the given screen in order, skipping elements for
     * which the translator returns no view.
     */
    public void screenTranslator(ScreensObject screensObj) {
        parentView.removeAllViews();
        for (int x = 0; x < screensObj.getElements().size(); x++) {
            View view = uiTranslator.drawElement(screensObj.getElements().get(x), null, null, false, null, null, context);
            if (view != null) {
                parentView.addView(view);
            }
        }
    }

    @Override
    public void onItemClickListner(View view, int position, String selectedItem, String requestCode) {
        // The position indexes locationList directly, so the adapter's rows must match this list
        // one for one. The method relies on the arguments bundle being present.
        if (locationList != null) {
            String selectedIds = locationList.get(position).getLocationId();

            if (bundle.get("screenName").equals("@scrAddPropertyLocation")) {
                // When a different locality is chosen, the stored coordinates are removed so that
                // they do not go along with the new locality.
                if (persistanceObject.containsKey("@locality_id") && !persistanceObject.get("@locality_id").equals(selectedIds)) {
                    persistanceObject.remove("@latitude");
                    persistanceObject.remove("@longitude");
                }
                persistanceObject.put("@locality_id", selectedIds);
            } else if (bundle.get("screenName").equals("@scrNewSearch")) {
                // Only the tapped item stays flagged, so getAllSelectedLocalities sees at most
                // that one.
                resetAllSelectedLocalities();
                locationList.get(position).setSelected(true);
            }

        }

        // Runs even when locationList is null, so every click leads straight to the next-screen
        // logic.
        onRightButtonPressed();
    }

    @Override
    public void onRightButtonPressed() {
        super.onRightButtonPressed();
        // Only this first test checks "screenName" for null. The add-property screen receives the
        // map under "addPropertyMap" rather than "persistanceObject".
        if (bundle.get("screenName") != null && bundle.get("screenName").equals("@scrAddPropertyLocation")) {
            bundle.putParcelable("addPropertyMap", persistanceObject);
            DataManager.getInstance(context).getFragmentControllerListner().onFragmentChange(R.id.content_frame, new AddPropertyFragment(), bundle, AnimationConstants.EXIT_SCREEN);
        } else if (bundle.get("screenName").equals("@scrNewSearch")) {
            if (listView != null && listView.getAdapter() != null) {
                // The adapter reports its selection as comma-separated ids; an empty string shows
                // a toast and the user stays on this screen.
                String selectedLocalityIds = ((CustomSingleChoiceAdapter) listView.getAdapter()).getSelectedLocalityIds();
                if (selectedLocalityIds.isEmpty()) {
                    Toast.makeText(context, Utils.convertToLanguage("@message_select_location", context), Toast.LENGTH_SHORT).show();
                } else {
                    if (persistanceObject.containsKey("@city_id")) {
                        String persistedCityId = persistanceObject.get("@city_id");
                        final String selectedLocalityId = selectedLocalityIds;
                        final String finalCurrentCityId;
                        // The city comes from the first selected locality only; for "5,9" only "5"
                        // is looked up. If no row is found, the city id is "".
                        LocationInfo locationInfo = QueryDataSource.getIntance(context).getLocationsBasedOnLocationId(selectedLocalityId.split(",")[0]);
                        if (locationInfo != null) {
                            finalCurrentCityId = locationInfo.getCityId();
                        } else {
                            finalCurrentCityId = "";
                        }
                        // A confirmation is asked for only when both city ids are known and differ
                        // and the last selection was "recent". Yes navigates with the adapter's
                        // ids and the new city, while No clears the item flags and stays here.
                        if (!finalCurrentCityId.isEmpty() && !persistedCityId.isEmpty() && !finalCurrentCityId.equals(persistedCityId) && persistanceObject.containsKey("lastSelection") && persistanceObject.get("lastSelection").equals("recent")) {

                            Dialogs.showConfirmationDialogYesNo(context, Utils.convertToLanguage("@message_different_city_override", context), new Dialogs.ConfirmationDialogCallBack() {
                                @Override
                                public void onDialogPositiveButtonResponse(String id) {
                                    if (id.equalsIgnoreCase("@Yes")) {
                                        navigateToNewSearchScreen(selectedLocalityId, finalCurrentCityId);
                                    } else if (id.equalsIgnoreCase("@No")) {
                                        resetAllSelectedLocalities();
                                    }
                                }
                            });
                        } else {

                            // The adapter's ids and the flagged items' ids are compared only by
                            // string length, and the adapter wins a tie. Any persisted locality
                            // ids are then kept in front, with the new ones appended after them.
                            String finalSelectedLocatilies = getAllSelectedLocalities();
                            if (selectedLocalityIds.length() >= finalSelectedLocatilies.length()) {
                                finalSelectedLocatilies = selectedLocalityIds;
                            }
                            if (persistanceObject.get("@locality_id") != null) {
                                finalSelectedLocatilies = mergeStringsWithoutDuplicacy(persistanceObject.get("@locality_id"), finalSelectedLocatilies);
                            }
                            navigateToNewSearchScreen(finalSelectedLocatilies, finalCurrentCityId);
                        }
                    } else {
                        // A null city makes navigateToNewSearchScreen look up the city of the
                        // first locality itself.
                        navigateToNewSearchScreen(selectedLocalityIds, null);
                    }
                }
            }
        }
    }


    @Override
    public void onCheckedChanged(RadioGroup radioButton, int groupId, String selectedText) {

    }

    @Override
    public void onAutoCompleteSelectionListener(View view, int position, long id) {

    }

    @Override
    public void onClickListener(View view, String clickID, boolean isChecked, boolean isExpand, String localityId) {
        // Drops the "list" argument, refreshes the adapter, and stores the adapter's selected ids.
        // The localityId parameter is stored as the city id.
        if (clickID.equals("@resetListView")) {
            if (listView != null) {
                bundle.remove("list");
                CustomSingleChoiceAdapter adapter = (CustomSingleChoiceAdapter) listView.getAdapter();
                adapter.notifyDataSetChanged();
                persistanceObject.put("@locality_id", adapter.getSelectedLocalityIds());
                persistanceObject.put("@city_id", localityId);
            }
        } else if (clickID.equals("@btn_go_back")) {
            // Acts the same as the hardware or header back button.
            onLeftButtonPressed(false);
        }
    }

    @Override
    public void onTabSelected(String tabId, int position) {

    }

    @Override
    public void onItemSelected(int index, long id, String value) {

    }

    @Override
    public void onCallButtonPressed(View view, String contactNumber) {

    }

    @Override
    public void onDailogYesButtonPressedFromLongPress(String iD, int itemPosition) {
    }

    @Override
    public void onPullToRefresh() {
    }

    @Override
    public void onInsideItemClickListener(View view, Object data, int position) {

    }

    @Override
    public void onSeekbarChangeListener(CustomMultipleSelectionButton moreView, int minPrice, boolean isDifferenceTooSmall) {

    }

    @Override
    public void onSeekbarValueChanged(long minProgress, long maxProgress) {

    }

    @Override
    public void onScrollY(boolean isScrollDown, String id) {

    }

    @Override
    public void onTextChanged(String id, String value, View view) {

    }

    @Override
    public void onItemLongClick(View view, int position) {

    }

    @Override
    public void openLink(View view, String requestID, String requestLink) {
    }

    @Override
    public void onPageSelected(int position, String screenName) {

    }

    @Override
    public void onStartSearchForNextPage(String screenName, int offset) {
    }

    @Override
    public void onKeyBoardShowOrHide(boolean isOpen) {

    }


    @Override
    public void onDialogResponse(String requestId) {

    }

    @Override
    public void onDialogPositiveButtonResponse(String requestId) {

    }

    private String mergeStringsWithoutDuplicacy(String previousLocalities, String currentLocalities) {
        // Keeps the previous ids in their order and appends each current id that is not already
        // present. The commas added around both strings make the test match whole ids, so previous
        // "1,12" with current "2,12" gives "1,12,2". The result is null if either input is null.
        String selectedLocalitiyIds = null;
        if (previousLocalities != null && currentLocalities != null) {
            selectedLocalitiyIds = previousLocalities;
            String[] currentExistingLocalities = currentLocalities.split(",");
            for (int x = 0; x < currentExistingLocalities.length; x++) {
                if (!("," + previousLocalities + ",").contains("," + currentExistingLocalities[x] + ",")) {
                    selectedLocalitiyIds = selectedLocalitiyIds + "," + currentExistingLocalities[x];
                }
            }
        }
        return selectedLocalitiyIds;
    }

    private void resetAllSelectedLocalities() {
        // Clears the selected flag on every item; the adapter is not notified here.
        if (locationList != null && locationList.size() > 0) {
            for (int x = 0; x < locationList.size(); x++) {
                locationList.get(x).setSelected(false);
            }
        }
    }

    private String getAllSelectedLocalities() {
        // Concatenates the ids of the flagged items, with a comma placed before each id, and then
        // passes the result through Utils.removeTrailingCharacter. It returns "" when the list is
        // null or empty.
        String finalSelectedLocatilies = "";
        if (locationList != null && locationList.size() > 0) {
            for (int x = 0; x < locationList.size(); x++) {
                if (locationList.get(x).isSelected()) {
                    finalSelectedLocatilies = finalSelectedLocatilies + "," + locationList.get(x).getLocationId();
                }
            }
            finalSelectedLocatilies = Utils.removeTrailingCharacter(finalSelectedLocatilies, ",");
        }
        return finalSelectedLocatilies;
    }

    private void navigateToNewSearchScreen(String selectedLocalityIds, String cityId) {
        // A given city id is stored both in the map and as the "parentId" argument. Otherwise the
        // city is looked up from the first locality, and if that finds nothing, the previous
        // "@city_id" and "parentId" are left as they were.
        if (cityId != null && !cityId.isEmpty()) {
            persistanceObject.put("@city_id", cityId);
            bundle.putString("parentId", cityId);
        } else {

            LocationInfo locationInfo = QueryDataSource.getIntance(context).getLocationsBasedOnLocationId(selectedLocalityIds.split(",")[0]);
            if (locationInfo != null) {
                persistanceObject.put("@city_id", locationInfo.getCityId());
                bundle.putString("parentId", locationInfo.getCityId());
            }
        }


        // The map must be written back into the bundle, because NewSearchFragment receives only
        // the bundle.
        persistanceObject.put("@locality_id", selectedLocalityIds);
        bundle.putParcelable("persistanceObject", persistanceObject);
        DataManager.getInstance(context).getFragmentControllerListner().onFragmentChange(R.id.content_frame, new NewSearchFragment(), bundle, AnimationConstants.EXIT_SCREEN);
    }
}
