/*
 * Shows a list of locations under a parent location, lets the user pick one, and hands the choice
 * on to the next screen through the shared argument bundle. onCreateView reads the bundle, builds
 * the screen, and starts LoadLocationsList. LoadLocationsList returns rows through
 * getLocationsList, which creates the adapter once and appends each chunk to it. Taps, the header
 * buttons and the go-back dialog button lead to onSelectedLocation or onPerviousLocationSelect.
 * Those write the choice into persistanceObject and the bundle, then ask the fragment controller
 * to switch screens. The back path uses persistanceStatus as a stack of earlier parent ids and
 * scroll positions, popped one level at a time.
 */
package com.app.fragments;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import com.app.adapters.CustomListAreaAdapter;
import com.app.async.LoadLocationsList;
import com.app.database.QueryDataSource;
import com.app.interfaces.Events;
import com.app.interfaces.LocationListCallback;
import com.app.managers.DataManager;
import com.app.managers.UiTranslator;
import com.app.models.NameValuePairsObject;
import com.app.models.ParcelableHashMap;
import com.app.models.ScreensObject;
import com.app.models.data.LocationInfo;
import com.app.uimodels.AppFragment;
import com.app.uimodels.CustomErrorDialog;
import com.app.uimodels.CustomMultipleSelectionButton;
import com.app.utils.AnimationConstants;
import com.app.utils.Logger;
import com.app.utils.Utils;
import com.google.gson.annotations.SerializedName;
import com.ihome.ihomeapp.R;

import java.util.ArrayList;

public class SelectCityAreaFragment extends AppFragment implements  Events,LocationListCallback {

    private LinearLayout parentView;
    private ListView cityAreaListView;
    private ParcelableHashMap persistanceObject;
    private String parentId ;
    private String level ;
    private ScreensObject selectCityAreaScreen;
    private UiTranslator uiTranslator;
    /**
     * List row to scroll to after the list is built, taken from the "scrollingIndex" argument; 0
     * keeps the list at the top.
     */
    private int toFocusIndex = 0;
    /**
     * Stays null until the first non-empty chunk of locations arrives; initializeAdapter checks
     * this so the adapter is created only once.
     */
    private CustomListAreaAdapter adapter =null;
    private LoadLocationsList locationsList;
    private String tempOrigin;
    /**
     * Stack of earlier levels, read last-first by the back button; each entry restores a parent id
     * and a scroll position.
     */
    private ArrayList<PersistanceObject> persistanceStatus  = new ArrayList<>();
    private boolean showRightButton = false;

    /**
     * One saved level of the drill-down: the list position to restore and the parent id to reload.
     * It is parcelled so a list of these can travel in the bundle under "persistanceStatus".
     */
    static class PersistanceObject implements Parcelable {

        /**
         * Gson key names for the fields.
         */
        @SerializedName("scrollingIndex")
        int scrollingIndex = 0;
        @SerializedName("perviousId")
        String  perivousId;

        public PersistanceObject(int scrollingIndex, String perivousId ) {
            this.scrollingIndex   = scrollingIndex;
            this.perivousId = perivousId;
        }

        /**
         * Must read the fields in the same order writeToParcel writes them (int, then string), or
         * the values come back mixed up.
         */
        protected PersistanceObject(Parcel in) {
            scrollingIndex = in.readInt();
            perivousId = in.readString();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(scrollingIndex);
            dest.writeString(perivousId);

        }

        public static final Creator <PersistanceObject> CREATOR = new Creator<PersistanceObject>() {
            @Override
            public PersistanceObject createFromParcel(Parcel in) {
                return new PersistanceObject(in);
            }

            @Override
            public PersistanceObject[] newArray(int size) {
                return new PersistanceObject[size];
            }
        };
    }


    @Override
    public void onResume() {
        super.onResume();
        // Takes the context again from the inflated view, because context is not otherwise set
        // again after creation.
        if (mView!=null) {
            context = mView.getContext();
        }
    }



    @Override
    public void onLocationReceived(double userLat, double userLong) {

    }


    @Override
    @SuppressLint("NewApi")
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        mView = inflater.inflate(R.layout.fragment_layout, container, false);
        context = mView.getContext();

        // Every argument is optional, and missing keys keep the field defaults.
        // "persistanceObject" is read after "addPropertyMap", so it wins when both are present.
        bundle = this.getArguments();
        if (bundle!=null) {
            if (bundle.containsKey("addPropertyMap")) {
                persistanceObject = (ParcelableHashMap)bundle.getParcelable("addPropertyMap");
            }
            if (bundle.containsKey("parentId")) {
                parentId = bundle.getString("parentId");
            }
            if (bundle.containsKey("level")) {
                level   = bundle.getString("level");
            }
            if (bundle.containsKey("scrollingIndex")) {
             toFocusIndex = bundle.getInt("scrollingIndex");
            }
            if (bundle.containsKey("persistanceObject")) {
                persistanceObject = (ParcelableHashMap)bundle.getParcelable("persistanceObject");
            }
            if(bundle.containsKey("tempOrigin")) {
                tempOrigin=bundle.getString("tempOrigin");
            }
            if (bundle.containsKey("showRightButton")) {
                showRightButton = bundle.getBoolean("showRightButton");
            }
            if (bundle.containsKey("persistanceStatus")) {
                ArrayList<PersistanceObject> status = bundle.getParcelableArrayList("persistanceStatus");
                // A null list leaves the empty default stack in place, so the back button can
                // still call size() safely.
                if (status != null) {
                    persistanceStatus = status;
                }
            }
        }

        if (persistanceObject == null) {
            persistanceObject = new ParcelableHashMap();
        }
        uiTranslator = new UiTranslator(getActivity().getLayoutInflater(),this);
        parentView = new LinearLayout(context);
        parentView.setOrientation(LinearLayout.VERTICAL);
        // The screen layout and header come from the app configuration entry "@scrSelectCityArea";
        // its screen name is also used as the log tag.
        selectCityAreaScreen = DataManager.getInstance(context).getAppConfigurations().getScreenByName("@scrSelectCityArea");
        TAG = selectCityAreaScreen.getScreenName();


        cityAreaListView = new ListView(context);
        // Left and right padding are 5 percent of the screen width each; top and bottom padding
        // are zero.
        cityAreaListView.setPadding(Utils.getPercentageWidth(context,5), Utils.convertDpToPixel(0, context),Utils.getPercentageWidth(context,5),Utils.convertDpToPixel(0, context));
        cityAreaListView.setTag("@cityAreas");

        // For right-to-left languages the scrollbar moves to the left edge.
        if (DataManager.getInstance(context).isRightToLeftLanguage()) {
            cityAreaListView.setVerticalScrollbarPosition(View.SCROLLBAR_POSITION_LEFT);
        }

        cityAreaListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long rowId) {
                // Only a tap outside the new-search flow commits a single location right away. In
                // new search the taps only mark rows in the adapter, and the right header button
                // commits them.
                if (isStringExist("screenName") && !bundle.get("screenName").equals("@scrNewSearch")) {
                    CustomListAreaAdapter adapter = (CustomListAreaAdapter) adapterView.getAdapter();
                    LocationInfo userSelectedLocation = adapter.getItem(position);
                    onSelectedLocation(userSelectedLocation.getLocationId());
                }
            }
        });

        // Starts the location load now; rows come back later through getLocationsList on this
        // fragment.
        locationsList = new LoadLocationsList(context,level,parentId,bundle,this);
        locationsList.execute();

        // With a parent id, the header title names that parent. If level matches the configured
        // city level, the title is the city name in the chosen language. Otherwise it is the
        // parent location's breadcrumb. The level argument must then be present, because
        // level.equals is called on it.
        if (parentId != null) {

            if (showRightButton) {
                selectCityAreaScreen.getHeaderInfo().setIsShowRightHeaderbutton(showRightButton);
            } else {
                selectCityAreaScreen.getHeaderInfo().setIsShowRightHeaderbutton(false);
            }

            if (level.equals(DataManager.getInstance(context).getAppConfigurations().getAppSettings().getDefaults().getCityLevel())) {
                NameValuePairsObject cityName = Utils.getCityNameAgainstId(parentId, context);
                if (cityName != null) {
                    String title = cityName.getName(context, DataManager.getInstance(context).getSelectedLanguage());
                    if (title != null) {
                        selectCityAreaScreen.getHeaderInfo().setHeaderTitle(title);
                    }
                }
            } else {
                LocationInfo selectedLocation = QueryDataSource.getIntance(context).getLocationsBasedOnLocationId(parentId);
                if (selectedLocation != null) {
                    String title = selectedLocation.getLocationString(context, "locationBreadCrumb", DataManager.getInstance(context).getSelectedLanguage(), Utils.isTrimmedBreadCrumb);
                    if (title != null) {
                        selectCityAreaScreen.getHeaderInfo().setHeaderTitle(title);
                    }
                }
            }
        }


        // screenTranslator clears parentView before it draws the configured elements. The list
        // view is therefore added only after it, so it sits below those elements and is not
        // removed.
        uiTranslator.headerTranslator(selectCityAreaScreen.getHeaderInfo(), null, context);
        screenTranslator(selectCityAreaScreen);

        parentView.addView(cityAreaListView);

        // The scroll waits 20 ms so the list is laid out first; toFocusIndex restores the position
        // saved when the user went one level deeper.
        cityAreaListView.postDelayed(new Runnable() {
            @Override
            public void run() {
                cityAreaListView.smoothScrollToPositionFromTop(toFocusIndex,0,0);

            }
        },20);

        return parentView;
    }

    private void onSelectedLocation(String locationId) {

        String selectedLocalityIds = "";
        if(cityAreaListView.getAdapter() != null) {
            // In multi-selection this is the adapter's list of ticked ids. It is read before any
            // branch because both the new-search and the add-property paths compare against it.
            selectedLocalityIds = ((CustomListAreaAdapter) cityAreaListView.getAdapter()).getSelectedValues();
        }
        AnimationConstants animationConstant = AnimationConstants.EXIT_SCREEN;
        if (!locationId.isEmpty() && locationId != null)
        {
            if(isStringExist("screenName") && bundle.get("screenName").equals("@scrNewSearch") && (selectedLocalityIds != null)) {

                // In new search the whole selection replaces "@locality_id", with its trailing
                // comma removed.
                selectedLocalityIds = Utils.removeTrailingCharacter(selectedLocalityIds,",");
                persistanceObject.put("@locality_id", selectedLocalityIds);
                bundle.putParcelable("persistanceObject", persistanceObject);
            }

            if (isStringExist("screenName") && !bundle.get("screenName").equals("@scrAddProperty")) {
                // The new id is compared with the stored list with commas around both, so only
                // whole ids match. For example, ",1,12," contains ",12," but ",112," does not. If
                // the stored list is non-empty and lacks the id, the id replaces it and any saved
                // coordinates are dropped. If nothing is stored yet, the id is simply saved. If
                // the id is already in the list, the map is left as it is.
                if (persistanceObject.containsKey("@locality_id") && !persistanceObject.get("@locality_id").equals("") && !isContainValue("," + persistanceObject.get("@locality_id") + ",", "," + locationId + ","))  {

                if (persistanceObject.containsKey("@latitude") && persistanceObject.containsKey("@longitude")) {
                    persistanceObject.remove("@latitude");
                    persistanceObject.remove("@longitude");
                }
                persistanceObject.put("@locality_id", locationId);

            } else if (persistanceObject.get("@locality_id") == null) {
                persistanceObject.put("@locality_id", locationId);
            }
        }
            // The next screen should not inherit this list's scroll position.
            bundle.remove("scrollingIndex");

        // The add-property location flow returns to "@scrAddProperty". Saved coordinates are kept
        // only when the ticked selection equals the chosen id; the map then goes back under
        // "addPropertyMap".
        if(bundle.containsKey("screenName") && bundle.getString("screenName").equals("@scrAddPropertyLocation")){
            bundle.putString("screenName","@scrAddProperty");

            if(selectedLocalityIds == null || locationId == null) {
                if (persistanceObject.containsKey("@latitude") && persistanceObject.containsKey("@longitude")) {
                    persistanceObject.remove("@latitude");
                    persistanceObject.remove("@longitude");
                }
            } else {
                if(!(selectedLocalityIds.equals(locationId)) && persistanceObject.containsKey("@latitude") && persistanceObject.containsKey("@longitude"))  {

                    persistanceObject.remove("@latitude");
                    persistanceObject.remove("@longitude");
                }
            }
            bundle.putParcelable("addPropertyMap", persistanceObject);
        }

        } else if (selectedLocalityIds.isEmpty()) {
            persistanceObject.remove("@locality_id");
        } else {
            if (bundle.containsKey("parentId") && isStringExist("screenName") && bundle.get("screenName").equals("@scrNewSearch")) {
                bundle.putParcelable("persistanceObject",persistanceObject);
            }

        }
        // Every path ends here: the screen named by "screenName" replaces this one in
        // content_frame with the updated bundle.
        DataManager.getInstance(context).getFragmentControllerListner().onFragmentChange(R.id.content_frame, Utils.getScreenObject(bundle.getString("screenName")), bundle, animationConstant);

    }

    private boolean isContainValue(String mainString, String valueToCheck) {
            if (mainString.contains(valueToCheck)) {
                return true;
        }
        return false;
    }

    /**
     * Stops the location load first, so no chunk reaches this fragment after it has left.
     */
    @Override
    public void onLeftButtonPressed(boolean isHardwardButton) {
        if (!locationsList.isCancelled()) {
                                    locationsList.cancel(true);
        }
        // Coming from new search, back goes to the city picker and not to an earlier area level.
        if (isStringExist("origin") && bundle.get("origin").equals("@scrNewSearch")) {
            DataManager.getInstance(context).getFragmentControllerListner().onFragmentChange(R.id.content_frame, new SelectCityFragment(), bundle, AnimationConstants.EXIT_SCREEN);
        } else {
            try {
                // With saved levels, back reloads the parent of the most recent one. With none, it
                // leaves the hierarchy; an exception during this also leaves the hierarchy.
                if (persistanceStatus.size() > 0) {
                    Logger.e("P_P", persistanceStatus.get(persistanceStatus.size() - 1).perivousId);
                    onPerviousLocationSelect(persistanceStatus.get(persistanceStatus.size() - 1).perivousId);
                } else {
                    onPerviousLocationSelect(null);
                }
            } catch (Exception e) {
                onPerviousLocationSelect(null);
                e.printStackTrace();
            }
        }
    }

    /**
     * Rebuilds parentView from the screen's configured elements in their order. Elements for which
     * the translator returns no view are skipped.
     */
    public void screenTranslator(ScreensObject screenObject)
    {
        parentView.removeAllViews();
        for(int x = 0; x< screenObject.getElements().size(); x++)
        {
           View v = uiTranslator.drawElement(screenObject.getElements().get(x), null, null, false, null, null, context);
            if(v != null)
            {
                parentView.addView(v);
            }

        }
    }

    @Override
    public void onRightButtonPressed() {

        // "tempOrigin" is dropped so the next screen does not pre-select ids from it.
        bundle.remove("tempOrigin");

        if (isStringExist("screenName") && bundle.get("screenName").equals("@scrNewSearch")) {
            // Commits the ticked rows as one comma-separated value through the same path a single
            // tap uses. With no adapter yet, nothing happens.
            CustomListAreaAdapter adapter = (CustomListAreaAdapter) cityAreaListView.getAdapter();
            if (adapter != null) {
                String adapterLocalityId = adapter.getSelectedValues();
                onSelectedLocation(adapterLocalityId);
            }

        } else {
            // Outside new search the drill-down is finished, so the level stack and scroll
            // position are not passed on.
            bundle.remove("persistanceStatus");
            bundle.remove("scrollingIndex");

            if (bundle.containsKey("screenName") && bundle.get("screenName").equals("@scrNewSearch")) {
                bundle.putParcelable("persistanceObject", persistanceObject);
            }
            DataManager.getInstance(context).getFragmentControllerListner().onFragmentChange(R.id.content_frame, Utils.getScreenObject(bundle.getString("screenName")), bundle, AnimationConstants.EXIT_SCREEN);

        }

    }

    @Override
    public void onItemClickListner(View selectedView, int position, String tag, String propertyType) {

    }

    @Override
    public void onClickListener(View selectedView, String tag, boolean photoType, boolean personalType, String propertyType) {

        // "@btn_go_back" is the button of the empty-result dialog built in initializeAdapter; it
        // behaves like the header back button.
        if(tag.equals("@btn_go_back")) {
            onLeftButtonPressed(false);
        }

    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId, String value) {

    }

    @Override
    public void onStartSearchForNextPage(String searchJson, int df) {

    }

    @Override
    public void onDialogResponse(String response) {

    }

    @Override
    public void onTextChanged(String value, String fromWhere, View selectedView) {
        // Filters the rows by the typed text and jumps to the first row. Before the adapter exists
        // the text is ignored.
        CustomListAreaAdapter adapter = (CustomListAreaAdapter) cityAreaListView.getAdapter();
        if (adapter != null && value != null) {
        adapter.getFilter().filter(value,null);
        adapter.notifyDataSetChanged();
        cityAreaListView.setSelection(0);
        }
    }

    @Override
    public void onDialogPositiveButtonResponse(String response) {

    }

    @Override
    public void onItemLongClick(View selectedView, int index) {

    }

    @Override
    public void onTabSelected(String currentScreen, int index) {

    }

    @Override
    public void onAutoCompleteSelectionListener(View selectedView, int index, long column) {

    }

    @Override
    public void onDailogYesButtonPressedFromLongPress(String response, int type) {

    }

    @Override
    public void onPullToRefresh() {

    }

    @Override
    public void onInsideItemClickListener(View selectedView, Object item, int position) {

    }

    @Override
    public void onSeekbarChangeListener(CustomMultipleSelectionButton seekBar, int index, boolean fromUser) {

    }

    @Override
    public void onSeekbarValueChanged(long minValue, long maxValue) {

    }

    @Override
    public void onScrollY(boolean fadeOut,String tag) {

    }

    @Override
    public void onItemSelected(int index, long rowid,String tag) {

    }

    @Override
    public void onKeyBoardShowOrHide(boolean keyBoardShow) {

    }

    /**
     * Called by the loader with each chunk of rows. The first call creates the adapter, every
     * chunk is then appended, and the loading spinner is hidden after the last chunk.
     */
    @Override
    public void getLocationsList(ArrayList<LocationInfo> locations,boolean isLastChunk) {
        initializeAdapter(locations);
        if (adapter != null) {
            adapter.appendList(locations);
            if (isLastChunk) {
                DataManager.getInstance(context).getFragmentControllerListner().showHideLoadingSpinner(false, false);
            }
        }
    }

    /**
     * The adapter starts with an empty list so appendList in getLocationsList adds the first chunk
     * only once. An empty first chunk shows the no-result screen instead of the list.
     */
    public void initializeAdapter(ArrayList<LocationInfo> locations) {
        if (adapter==null && context != null) {

            if ((locations.size()>0)) {
                if (context != null) {
                    String selectedLocationIds[] = null;
                    if (tempOrigin != null) {
                        if (tempOrigin.equals("newSearch")) {
                            if (persistanceObject.containsKey("@locality_id")) {
                                // A stored "4,9", for example, becomes the two pre-selected ids
                                // "4" and "9".
                                selectedLocationIds = persistanceObject.get("@locality_id").split(",");
                            }
                        }
                    }
                    // Whether rows allow several ticks comes from the "isMultipleSelection"
                    // argument; a missing key reads as false.
                    adapter = new CustomListAreaAdapter(context, 0, new ArrayList<LocationInfo>(), selectCityAreaScreen.getScreenObjectSettings().getShowListingType(), bundle.getBoolean("isMultipleSelection"), selectedLocationIds);
                                            cityAreaListView.setAdapter(adapter);
                }
                DataManager.getInstance(context).getFragmentControllerListner().hideShowKeybooard(true);
            } else {
                // The list view is swapped for a full-size white panel holding the error dialog.
                // The spinner is hidden here because no later chunk is needed to finish the
                // screen.
                CustomErrorDialog errorDialog = new CustomErrorDialog(context, Utils.convertToLanguage("@txt_no_result", context), Utils.convertToLanguage("", context), "@btn_go_back", SelectCityAreaFragment.this, 3, true);
                parentView.removeView(cityAreaListView);
                LinearLayout fullPageLoadingView = new LinearLayout(SelectCityAreaFragment.this.getContext());
                RelativeLayout.LayoutParams layoutParamsPost = new RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
                fullPageLoadingView.setLayoutParams(layoutParamsPost);
                fullPageLoadingView.setBackgroundColor(0xffffffff);
                fullPageLoadingView.addView(errorDialog);
                SelectCityAreaFragment.this.parentView.addView(fullPageLoadingView);
                DataManager.getInstance(context).getFragmentControllerListner().showHideLoadingSpinner(false, false);
            }

        }

    }


    @Override

    public void onCallButtonPressed(View view, String data) {


    }

    @Override
    public void openLink(View view, String data, String data2) {

    }

    @Override
    public void onPageSelected(int currentScreen, String tag) {

    }

    /**
     * True only when the bundle exists, has the key, and the value stored there is not null.
     */
    private boolean isStringExist(String string) {
        if (bundle!=null && bundle.containsKey(string) && bundle.get(string)!=null) {
            return true;
        }
        return false;
    }

    /**
     * A non-null parentId goes one level up. The level is parsed and lowered by one, for example
     * "3" becomes "2", the stack top supplies the scroll index and is popped, and a new instance
     * of this fragment opens with that bundle. It needs a numeric level and a non-empty stack.
     */
    public void onPerviousLocationSelect(String parentId) {
       AnimationConstants anim =  AnimationConstants.EXIT_SCREEN;

        if (parentId!=null) {
            try {
                int locationLevel = Integer.parseInt(level);
                locationLevel -= 1;
                bundle.putString("level", ""+locationLevel);
                bundle.putString("parentId", ""+parentId);
                bundle.putInt("scrollingIndex",persistanceStatus.get(persistanceStatus.size()-1).scrollingIndex);
                persistanceStatus.remove(persistanceStatus.size()-1);
                bundle.putParcelableArrayList("persistanceStatus",persistanceStatus);
                DataManager.getInstance(context).getFragmentControllerListner().onFragmentChange(R.id.content_frame, new SelectCityAreaFragment(), bundle, anim);
            } catch (Exception e) {
                e.printStackTrace();
                bundle.remove("persistanceStatus");
                bundle.remove("scrollingIndex");
                DataManager.getInstance(context).getFragmentControllerListner().onFragmentChange(R.id.content_frame, new SelectCityAreaFragment(), bundle, anim);
            }
        } else {
            // With no parent to return to, the fragment leaves for the screen named in
            // "screenName". New search gets the current selections, and add-property-location
            // drops the saved coordinates.
            bundle.remove("persistanceStatus");
            if (bundle.containsKey("screenName") && ( bundle.get("screenName").equals("@scrNewSearch"))) {
                bundle.putParcelable("persistanceObject", persistanceObject);
            } else if(bundle.containsKey("screenName") && bundle.get("screenName").equals("@scrAddPropertyLocation"))   {
                if (persistanceObject.containsKey("@latitude") && persistanceObject.containsKey("@longitude")) {
                    persistanceObject.remove("@latitude");
                    persistanceObject.remove("@longitude");
                }
            }
            DataManager.getInstance(context).getFragmentControllerListner().onFragmentChange(R.id.content_frame, Utils.getScreenObject(bundle.getString("screenName")), bundle, anim);
        }
    }


}
