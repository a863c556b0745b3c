/*
 * Resolves Android data binding objects for this module's layouts: given a layout resource ID and
 * an inflated root view, it picks the matching binding class and builds it. getDataBinder first
 * turns the resource ID into a small internal number through INTERNAL_LAYOUT_ID_LOOKUP. It then
 * checks that the view's tag equals the string that layout expects before constructing the
 * binding, and hands the last seven layouts on to internalGetViewDataBinding1. getLayoutId goes
 * the other way, from tag string back to resource ID, and convertBrIdToString turns a numeric
 * bindable property ID into its name. All lookup tables are static and filled in static
 * initializers, so instances carry no state of their own, and collectDependencies returns one
 * further mapper from the data binding base adapters library.
 */
package com.ixrotor.main;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.ixrotor.main.databinding.ActivityAddLocationBindingImpl;
import com.ixrotor.main.databinding.ActivityAddPropertyBindingImpl;
import com.ixrotor.main.databinding.ActivityAgentFilterBindingImpl;
import com.ixrotor.main.databinding.ActivityCitySelectionBindingImpl;
import com.ixrotor.main.databinding.ActivityConfirmationCodeBindingImpl;
import com.ixrotor.main.databinding.ActivityContactUsBindingImpl;
import com.ixrotor.main.databinding.ActivityFilterSearchBindingImpl;
import com.ixrotor.main.databinding.ActivityFiltersBindingImpl;
import com.ixrotor.main.databinding.ActivityForgotPassBindingImpl;
import com.ixrotor.main.databinding.ActivityHomeBindingImpl;
import com.ixrotor.main.databinding.ActivityImageSliderBindingImpl;
import com.ixrotor.main.databinding.ActivityLoginBindingImpl;
import com.ixrotor.main.databinding.ActivityLoginViaPhoneBindingImpl;
import com.ixrotor.main.databinding.ActivityMapsBindingImpl;
import com.ixrotor.main.databinding.ActivityNearbyLocationBindingImpl;
import com.ixrotor.main.databinding.ActivityNewAddLocationBindingImpl;
import com.ixrotor.main.databinding.ActivityProfileSettingsBindingImpl;
import com.ixrotor.main.databinding.ActivityPropertyDetailsBindingImpl;
import com.ixrotor.main.databinding.ActivityRegisterBindingImpl;
import com.ixrotor.main.databinding.ActivitySaveSearchBindingImpl;
import com.ixrotor.main.databinding.ActivitySearchResultBindingImpl;
import com.ixrotor.main.databinding.ActivitySendEmailBindingImpl;
import com.ixrotor.main.databinding.ActivityVerifyPhoneBindingImpl;
import com.ixrotor.main.databinding.AddPropertyFeatureGroupBindingImpl;
import com.ixrotor.main.databinding.AddPropertyFeaturesActivityBindingImpl;
import com.ixrotor.main.databinding.CustomTabTextviewBindingImpl;
import com.ixrotor.main.databinding.DialogRangesBindingImpl;
import com.ixrotor.main.databinding.DialogePropSortBindingImpl;
import com.ixrotor.main.databinding.DialogePropertySearchBindingImpl;
import com.ixrotor.main.databinding.DrawerHomeBindingImpl;
import com.ixrotor.main.databinding.FragmentAboutBindingImpl;
import com.ixrotor.main.databinding.FragmentContactUsBindingImpl;
import com.ixrotor.main.databinding.FragmentDirectionBindingImpl;
import com.ixrotor.main.databinding.FragmentDraftsBindingImpl;
import com.ixrotor.main.databinding.FragmentFavouritesBindingImpl;
import com.ixrotor.main.databinding.FragmentFilterBindingImpl;
import com.ixrotor.main.databinding.FragmentHomeBindingImpl;
import com.ixrotor.main.databinding.FragmentMapsBindingImpl;
import com.ixrotor.main.databinding.FragmentMyPropertiesBindingImpl;
import com.ixrotor.main.databinding.FragmentMyPropertiesHolderBindingImpl;
import com.ixrotor.main.databinding.FragmentQuotaBindingImpl;
import com.ixrotor.main.databinding.FragmentSavedSearchBindingImpl;
import com.ixrotor.main.databinding.FragmentSearchResultBindingImpl;
import com.ixrotor.main.databinding.QuotaBindingImpl;
import com.ixrotor.main.databinding.RowAddImagesItemBindingImpl;
import com.ixrotor.main.databinding.RowAgentFilterBindingImpl;
import com.ixrotor.main.databinding.RowCitySearchBindingImpl;
import com.ixrotor.main.databinding.RowDraftsBindingImpl;
import com.ixrotor.main.databinding.RowFilterFrequencyBindingImpl;
import com.ixrotor.main.databinding.RowFilterRangesBindingImpl;
import com.ixrotor.main.databinding.RowListingsBindingImpl;
import com.ixrotor.main.databinding.RowLocationSearchBindingImpl;
import com.ixrotor.main.databinding.RowMyPropertiesBindingImpl;
import com.ixrotor.main.databinding.RowPropertyTypeBindingImpl;
import com.ixrotor.main.databinding.RowSortDialogItemBindingImpl;
import com.ixrotor.main.databinding.SectionCityItemBindingImpl;
import com.ixrotor.main.databinding.SectionItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends the data binding library's DataBinderMapper and declares no instance fields; the lookups
 * work only from the static tables below, so every instance behaves the same.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal layout numbers run from 1 to 57, one per layout, with no gaps or repeats. They start
   * at 1 because SparseIntArray.get returns 0 for a missing key, so 0 must stay free to mean that
   * a layout is not one of this module's. A new layout needs a fresh number here, a put in
   * INTERNAL_LAYOUT_ID_LOOKUP, a switch case and a tag entry in InnerLayoutIdLookup.
   */
  private static final int LAYOUT_ACTIVITYADDLOCATION = 1;

  private static final int LAYOUT_ACTIVITYADDPROPERTY = 2;

  private static final int LAYOUT_ACTIVITYAGENTFILTER = 3;

  private static final int LAYOUT_ACTIVITYCITYSELECTION = 4;

  private static final int LAYOUT_ACTIVITYCONFIRMATIONCODE = 5;

  private static final int LAYOUT_ACTIVITYCONTACTUS = 6;

  private static final int LAYOUT_ACTIVITYFILTERSEARCH = 7;

  private static final int LAYOUT_ACTIVITYFILTERS = 8;

  private static final int LAYOUT_ACTIVITYFORGOTPASS = 9;

  private static final int LAYOUT_ACTIVITYHOME = 10;

  private static final int LAYOUT_ACTIVITYIMAGESLIDER = 11;

  private static final int LAYOUT_ACTIVITYLOGIN = 12;

  private static final int LAYOUT_ACTIVITYLOGINVIAPHONE = 13;

  private static final int LAYOUT_ACTIVITYMAPS = 14;

  private static final int LAYOUT_ACTIVITYNEARBYLOCATION = 15;

  private static final int LAYOUT_ACTIVITYNEWADDLOCATION = 16;

  private static final int LAYOUT_ACTIVITYPROFILESETTINGS = 17;

  private static final int LAYOUT_ACTIVITYPROPERTYDETAILS = 18;

  private static final int LAYOUT_ACTIVITYREGISTER = 19;

  private static final int LAYOUT_ACTIVITYSAVESEARCH = 20;

  private static final int LAYOUT_ACTIVITYSEARCHRESULT = 21;

  private static final int LAYOUT_ACTIVITYSENDEMAIL = 22;

  private static final int LAYOUT_ACTIVITYVERIFYPHONE = 23;

  private static final int LAYOUT_ADDPROPERTYFEATUREGROUP = 24;

  private static final int LAYOUT_ADDPROPERTYFEATURESACTIVITY = 25;

  private static final int LAYOUT_CUSTOMTABTEXTVIEW = 26;

  private static final int LAYOUT_DIALOGRANGES = 27;

  private static final int LAYOUT_DIALOGEPROPSORT = 28;

  private static final int LAYOUT_DIALOGEPROPERTYSEARCH = 29;

  private static final int LAYOUT_DRAWERHOME = 30;

  private static final int LAYOUT_FRAGMENTABOUT = 31;

  private static final int LAYOUT_FRAGMENTCONTACTUS = 32;

  private static final int LAYOUT_FRAGMENTDIRECTION = 33;

  private static final int LAYOUT_FRAGMENTDRAFTS = 34;

  private static final int LAYOUT_FRAGMENTFAVOURITES = 35;

  private static final int LAYOUT_FRAGMENTFILTER = 36;

  private static final int LAYOUT_FRAGMENTHOME = 37;

  private static final int LAYOUT_FRAGMENTMAPS = 38;

  private static final int LAYOUT_FRAGMENTMYPROPERTIES = 39;

  private static final int LAYOUT_FRAGMENTMYPROPERTIESHOLDER = 40;

  private static final int LAYOUT_FRAGMENTQUOTA = 41;

  private static final int LAYOUT_FRAGMENTSAVEDSEARCH = 42;

  private static final int LAYOUT_FRAGMENTSEARCHRESULT = 43;

  /**
   * This layout's name has no activity, fragment or row prefix, so its tag is just
   * "layout/quota_0". It is a separate layout from LAYOUT_FRAGMENTQUOTA, which is 41.
   */
  private static final int LAYOUT_QUOTA = 44;

  private static final int LAYOUT_ROWADDIMAGESITEM = 45;

  private static final int LAYOUT_ROWAGENTFILTER = 46;

  private static final int LAYOUT_ROWCITYSEARCH = 47;

  private static final int LAYOUT_ROWDRAFTS = 48;

  private static final int LAYOUT_ROWFILTERFREQUENCY = 49;

  private static final int LAYOUT_ROWFILTERRANGES = 50;

  /**
   * Number 51 is the first value with no case in getDataBinder's own switch. It is handled in
   * internalGetViewDataBinding1 together with 52 to 57.
   */
  private static final int LAYOUT_ROWLISTINGS = 51;

  private static final int LAYOUT_ROWLOCATIONSEARCH = 52;

  private static final int LAYOUT_ROWMYPROPERTIES = 53;

  private static final int LAYOUT_ROWPROPERTYTYPE = 54;

  private static final int LAYOUT_ROWSORTDIALOGITEM = 55;

  private static final int LAYOUT_SECTIONCITYITEM = 56;

  /**
   * 57 is the highest number, which matches the initial capacity given to
   * INTERNAL_LAYOUT_ID_LOOKUP and to InnerLayoutIdLookup.sKeys.
   */
  private static final int LAYOUT_SECTIONITEM = 57;

  /**
   * Maps an R.layout resource ID to the internal number above and is sized for its 57 entries.
   * Both getDataBinder overloads depend on it: a resource ID that was never put here yields 0, and
   * the method then returns null instead of reading the tag.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(57);

  static {
    // Runs once, when the class is initialised, so the table is full before any getDataBinder call
    // reads it. Each put links one layout file to one case of the switches below.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_location, LAYOUT_ACTIVITYADDLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_property, LAYOUT_ACTIVITYADDPROPERTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_agent_filter, LAYOUT_ACTIVITYAGENTFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_city_selection, LAYOUT_ACTIVITYCITYSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_confirmation_code, LAYOUT_ACTIVITYCONFIRMATIONCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_contact_us, LAYOUT_ACTIVITYCONTACTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_filter_search, LAYOUT_ACTIVITYFILTERSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_filters, LAYOUT_ACTIVITYFILTERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forgot_pass, LAYOUT_ACTIVITYFORGOTPASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home, LAYOUT_ACTIVITYHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_image_slider, LAYOUT_ACTIVITYIMAGESLIDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_via_phone, LAYOUT_ACTIVITYLOGINVIAPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_maps, LAYOUT_ACTIVITYMAPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_nearby_location, LAYOUT_ACTIVITYNEARBYLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_add_location, LAYOUT_ACTIVITYNEWADDLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_profile_settings, LAYOUT_ACTIVITYPROFILESETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_property_details, LAYOUT_ACTIVITYPROPERTYDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_register, LAYOUT_ACTIVITYREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_save_search, LAYOUT_ACTIVITYSAVESEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_result, LAYOUT_ACTIVITYSEARCHRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_send_email, LAYOUT_ACTIVITYSENDEMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_verify_phone, LAYOUT_ACTIVITYVERIFYPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.add_property_feature_group, LAYOUT_ADDPROPERTYFEATUREGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.add_property_features_activity, LAYOUT_ADDPROPERTYFEATURESACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_tab_textview, LAYOUT_CUSTOMTABTEXTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_ranges, LAYOUT_DIALOGRANGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialoge_prop_sort, LAYOUT_DIALOGEPROPSORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialoge_property_search, LAYOUT_DIALOGEPROPERTYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.drawer_home, LAYOUT_DRAWERHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_about, LAYOUT_FRAGMENTABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_contact_us, LAYOUT_FRAGMENTCONTACTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_direction, LAYOUT_FRAGMENTDIRECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_drafts, LAYOUT_FRAGMENTDRAFTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_favourites, LAYOUT_FRAGMENTFAVOURITES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_filter, LAYOUT_FRAGMENTFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_maps, LAYOUT_FRAGMENTMAPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_properties, LAYOUT_FRAGMENTMYPROPERTIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_properties_holder, LAYOUT_FRAGMENTMYPROPERTIESHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_quota, LAYOUT_FRAGMENTQUOTA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_saved_search, LAYOUT_FRAGMENTSAVEDSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_result, LAYOUT_FRAGMENTSEARCHRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.quota, LAYOUT_QUOTA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_add_images_item, LAYOUT_ROWADDIMAGESITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_agent_filter, LAYOUT_ROWAGENTFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_city_search, LAYOUT_ROWCITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_drafts, LAYOUT_ROWDRAFTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_filter_frequency, LAYOUT_ROWFILTERFREQUENCY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_filter_ranges, LAYOUT_ROWFILTERRANGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_listings, LAYOUT_ROWLISTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_location_search, LAYOUT_ROWLOCATIONSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_my_properties, LAYOUT_ROWMYPROPERTIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_property_type, LAYOUT_ROWPROPERTYTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_sort_dialog_item, LAYOUT_ROWSORTDIALOGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.section_city_item, LAYOUT_SECTIONCITYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.section_item, LAYOUT_SECTIONITEM);
  }

  /**
   * Builds the binding for a single root view. It returns null when layoutId is not in the lookup.
   * It throws when the layout is known but the view's tag is null or differs from that layout's
   * expected string. Otherwise it returns a newly constructed binding, built from the given
   * component and view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a key it does not hold, such as a resource ID of a layout
    // with no entry here. No layout uses 0 as its internal number.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only a known layout gets its tag read; an unknown one goes straight to the null return at
    // the end.
    if(localizedLayoutId > 0) {
      // The tag is read once. It is shared by every case below and passed on to
      // internalGetViewDataBinding1, so the second method does not read the view again.
      final Object tag = view.getTag();
      // A known layout whose root view has no tag is treated as an error, not a null result,
      // because the tag is the only thing the cases check the view against.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares the tag with one literal and then either returns a binding or throws.
      // No case falls through to the next.
      switch(localizedLayoutId) {
        // Trace: a view inflated from activity_add_location arrives with layoutId
        // R.layout.activity_add_location. The lookup yields 1, and a tag of
        // "layout/activity_add_location_0" produces an ActivityAddLocationBindingImpl.
        case  LAYOUT_ACTIVITYADDLOCATION: {
          // The literal is the receiver of equals, so a tag that is not a String, or a String that
          // differs in case, fails the match and reaches the throw instead of raising a
          // ClassCastException.
          if ("layout/activity_add_location_0".equals(tag)) {
            return new ActivityAddLocationBindingImpl(component, view);
          }
          // The message names the layout and echoes the tag that arrived. For example, a view
          // tagged "layout/activity_home_0" passed with this layoutId reports "Received:
          // layout/activity_home_0".
          throw new IllegalArgumentException("The tag for activity_add_location is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDPROPERTY: {
          if ("layout/activity_add_property_0".equals(tag)) {
            return new ActivityAddPropertyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_property is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAGENTFILTER: {
          if ("layout/activity_agent_filter_0".equals(tag)) {
            return new ActivityAgentFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_agent_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCITYSELECTION: {
          if ("layout/activity_city_selection_0".equals(tag)) {
            return new ActivityCitySelectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_city_selection is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONFIRMATIONCODE: {
          if ("layout/activity_confirmation_code_0".equals(tag)) {
            return new ActivityConfirmationCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_confirmation_code is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONTACTUS: {
          if ("layout/activity_contact_us_0".equals(tag)) {
            return new ActivityContactUsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_contact_us is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFILTERSEARCH: {
          if ("layout/activity_filter_search_0".equals(tag)) {
            return new ActivityFilterSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_filter_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFILTERS: {
          if ("layout/activity_filters_0".equals(tag)) {
            return new ActivityFiltersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_filters is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFORGOTPASS: {
          if ("layout/activity_forgot_pass_0".equals(tag)) {
            return new ActivityForgotPassBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_forgot_pass is invalid. Received: " + tag);
        }
        // Number 10. A view tagged "layout/activity_home_0" yields ActivityHomeBindingImpl. The
        // same view passed with layoutId R.layout.fragment_home lands in case 37 and throws,
        // because its tag belongs to another layout.
        case  LAYOUT_ACTIVITYHOME: {
          if ("layout/activity_home_0".equals(tag)) {
            return new ActivityHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYIMAGESLIDER: {
          if ("layout/activity_image_slider_0".equals(tag)) {
            return new ActivityImageSliderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_image_slider is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGINVIAPHONE: {
          if ("layout/activity_login_via_phone_0".equals(tag)) {
            return new ActivityLoginViaPhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login_via_phone is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAPS: {
          if ("layout/activity_maps_0".equals(tag)) {
            return new ActivityMapsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_maps is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNEARBYLOCATION: {
          if ("layout/activity_nearby_location_0".equals(tag)) {
            return new ActivityNearbyLocationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_nearby_location is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNEWADDLOCATION: {
          if ("layout/activity_new_add_location_0".equals(tag)) {
            return new ActivityNewAddLocationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_new_add_location is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPROFILESETTINGS: {
          if ("layout/activity_profile_settings_0".equals(tag)) {
            return new ActivityProfileSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_profile_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPROPERTYDETAILS: {
          if ("layout/activity_property_details_0".equals(tag)) {
            return new ActivityPropertyDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_property_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREGISTER: {
          if ("layout/activity_register_0".equals(tag)) {
            return new ActivityRegisterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSAVESEARCH: {
          if ("layout/activity_save_search_0".equals(tag)) {
            return new ActivitySaveSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_save_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCHRESULT: {
          if ("layout/activity_search_result_0".equals(tag)) {
            return new ActivitySearchResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSENDEMAIL: {
          if ("layout/activity_send_email_0".equals(tag)) {
            return new ActivitySendEmailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_send_email is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVERIFYPHONE: {
          if ("layout/activity_verify_phone_0".equals(tag)) {
            return new ActivityVerifyPhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_verify_phone is invalid. Received: " + tag);
        }
        // Layouts without an activity or fragment prefix still use their full file name in the
        // tag, here "layout/add_property_feature_group_0" for number 24.
        case  LAYOUT_ADDPROPERTYFEATUREGROUP: {
          if ("layout/add_property_feature_group_0".equals(tag)) {
            return new AddPropertyFeatureGroupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for add_property_feature_group is invalid. Received: " + tag);
        }
        case  LAYOUT_ADDPROPERTYFEATURESACTIVITY: {
          if ("layout/add_property_features_activity_0".equals(tag)) {
            return new AddPropertyFeaturesActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for add_property_features_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMTABTEXTVIEW: {
          if ("layout/custom_tab_textview_0".equals(tag)) {
            return new CustomTabTextviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_tab_textview is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGRANGES: {
          if ("layout/dialog_ranges_0".equals(tag)) {
            return new DialogRangesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_ranges is invalid. Received: " + tag);
        }
        // The tag literal, the key in InnerLayoutIdLookup and the R.layout name must change
        // together. Renaming only one of them makes this case throw, or makes getLayoutId return
        // 0, for this layout.
        case  LAYOUT_DIALOGEPROPSORT: {
          if ("layout/dialoge_prop_sort_0".equals(tag)) {
            return new DialogePropSortBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialoge_prop_sort is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGEPROPERTYSEARCH: {
          if ("layout/dialoge_property_search_0".equals(tag)) {
            return new DialogePropertySearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialoge_property_search is invalid. Received: " + tag);
        }
        case  LAYOUT_DRAWERHOME: {
          if ("layout/drawer_home_0".equals(tag)) {
            return new DrawerHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for drawer_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTABOUT: {
          if ("layout/fragment_about_0".equals(tag)) {
            return new FragmentAboutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_about is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONTACTUS: {
          if ("layout/fragment_contact_us_0".equals(tag)) {
            return new FragmentContactUsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_contact_us is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDIRECTION: {
          if ("layout/fragment_direction_0".equals(tag)) {
            return new FragmentDirectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_direction is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDRAFTS: {
          if ("layout/fragment_drafts_0".equals(tag)) {
            return new FragmentDraftsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_drafts is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFAVOURITES: {
          if ("layout/fragment_favourites_0".equals(tag)) {
            return new FragmentFavouritesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_favourites is invalid. Received: " + tag);
        }
        // Number 36. fragment_filter, activity_filters (8) and activity_filter_search (7) each
        // have their own tag string, so a view from one of them cannot pass another's check.
        case  LAYOUT_FRAGMENTFILTER: {
          if ("layout/fragment_filter_0".equals(tag)) {
            return new FragmentFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAPS: {
          if ("layout/fragment_maps_0".equals(tag)) {
            return new FragmentMapsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_maps is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYPROPERTIES: {
          if ("layout/fragment_my_properties_0".equals(tag)) {
            return new FragmentMyPropertiesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_properties is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYPROPERTIESHOLDER: {
          if ("layout/fragment_my_properties_holder_0".equals(tag)) {
            return new FragmentMyPropertiesHolderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_properties_holder is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTQUOTA: {
          if ("layout/fragment_quota_0".equals(tag)) {
            return new FragmentQuotaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_quota is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSAVEDSEARCH: {
          if ("layout/fragment_saved_search_0".equals(tag)) {
            return new FragmentSavedSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_saved_search is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEARCHRESULT: {
          if ("layout/fragment_search_result_0".equals(tag)) {
            return new FragmentSearchResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search_result is invalid. Received: " + tag);
        }
        // Number 44, the plain quota layout. A view from fragment_quota carries
        // "layout/fragment_quota_0" and is handled by case 41 instead.
        case  LAYOUT_QUOTA: {
          if ("layout/quota_0".equals(tag)) {
            return new QuotaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for quota is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWADDIMAGESITEM: {
          if ("layout/row_add_images_item_0".equals(tag)) {
            return new RowAddImagesItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_add_images_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWAGENTFILTER: {
          if ("layout/row_agent_filter_0".equals(tag)) {
            return new RowAgentFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_agent_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWCITYSEARCH: {
          if ("layout/row_city_search_0".equals(tag)) {
            return new RowCitySearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_city_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWDRAFTS: {
          if ("layout/row_drafts_0".equals(tag)) {
            return new RowDraftsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_drafts is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWFILTERFREQUENCY: {
          if ("layout/row_filter_frequency_0".equals(tag)) {
            return new RowFilterFrequencyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_filter_frequency is invalid. Received: " + tag);
        }
        // Number 50 is the last layout that this switch handles itself.
        case  LAYOUT_ROWFILTERRANGES: {
          if ("layout/row_filter_ranges_0".equals(tag)) {
            return new RowFilterRangesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_filter_ranges is invalid. Received: " + tag);
        }
        // Layouts past the first fifty are resolved in a second method
        default:
          // At this point localizedLayoutId is between 51 and 57, because the lookup holds only 1
          // to 57 and every lower number has a case above. The tag, already checked for null, is
          // passed along.
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
      }
    }
    // Reached only when layoutId is not in INTERNAL_LAYOUT_ID_LOOKUP. A known layout returns a
    // binding or throws on one of the paths above.
    return null;
  }

  /**
   * Second half of the dispatch. It takes the internal number instead of the resource ID, along
   * with the tag that getDataBinder already read and null-checked. The per-case rule is the same:
   * a matching tag builds the binding, and any other tag throws IllegalArgumentException.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view, int internalId, Object tag) {
    switch(internalId) {
      // Number 51. For example, the tag "layout/row_listings_0" yields RowListingsBindingImpl.
      case  LAYOUT_ROWLISTINGS: {
        if ("layout/row_listings_0".equals(tag)) {
          return new RowListingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_listings is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWLOCATIONSEARCH: {
        if ("layout/row_location_search_0".equals(tag)) {
          return new RowLocationSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_location_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWMYPROPERTIES: {
        if ("layout/row_my_properties_0".equals(tag)) {
          return new RowMyPropertiesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_my_properties is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWPROPERTYTYPE: {
        if ("layout/row_property_type_0".equals(tag)) {
          return new RowPropertyTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_property_type is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWSORTDIALOGITEM: {
        if ("layout/row_sort_dialog_item_0".equals(tag)) {
          return new RowSortDialogItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_sort_dialog_item is invalid. Received: " + tag);
      }
      // Number 56. section_city_item and section_item (57) differ only by the word city in their
      // tags, so each case needs its exact literal.
      case  LAYOUT_SECTIONCITYITEM: {
        if ("layout/section_city_item_0".equals(tag)) {
          return new SectionCityItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for section_city_item is invalid. Received: " + tag);
      }
      // Number 57, the last internal number.
      case  LAYOUT_SECTIONITEM: {
        if ("layout/section_item_0".equals(tag)) {
          return new SectionItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for section_item is invalid. Received: " + tag);
      }
    }
    // Only an internal number outside 51 to 57 gets here, and getDataBinder never passes one.
    return null;
  }

  /**
   * Overload for a binding built from several root views. It returns null at once when views is
   * null or empty. When the layout is known, it reads the tag of the first view and throws if that
   * tag is null. The method has no switch, so every path that does not throw returns null, and no
   * binding is built from a view array here.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // Checked before views[0] is read, so an empty array cannot raise
    // ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as in the single-view overload; 0 means the layout is not one of this module's.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined; the tags of the other views are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Returned both for unknown layouts and for known ones whose first view has a tag.
    return null;
  }

  /**
   * Reverse of getDataBinder's tag check: it maps a tag such as "layout/row_drafts_0" to
   * R.layout.row_drafts. It returns 0 for a null tag and for any string that is not a key,
   * including one that differs in case or lacks the "_0" ending.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag gets the same 0 that an unknown tag gets, without reaching the map.
    if (tag == null) {
      return 0;
    }
    // The first access to sKeys loads InnerLayoutIdLookup and runs its static block, so that table
    // is built only when a tag is first looked up.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Null means there is no such tag; otherwise the Integer is unboxed into the resource ID.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a numeric bindable property ID into its name: for example, 20 gives "isRTL" and 0 gives
   * "_all". SparseArray.get returns null for an ID that is not in the table, and that null is
   * passed back unchanged.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first access to sKeys initialises InnerBrLookup, the same on-demand loading that
    // InnerLayoutIdLookup uses.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers this one depends on, here exactly one, from the data binding base adapters
   * package. A new list and a new mapper instance are created on each call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single entry added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The fully qualified name is needed because that class has the same simple name,
    // DataBinderMapperImpl, as the class creating it.
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Table from numeric property ID to property name, read only by convertBrIdToString. As a nested
   * static class, its static block runs on the first access to sKeys, not when
   * DataBinderMapperImpl is loaded.
   */
  private static class InnerBrLookup {
    /**
     * Receives 58 entries, keyed 0 to 57, with each key used once.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(59);

    static {
      // Key 0 holds "_all". The other names follow in key order, not alphabetical order, so the
      // number for a name can only be found by reading this table.
      sKeys.put(0, "_all");
      sKeys.put(1, "areaUnit");
      sKeys.put(2, "locationInfo");
      sKeys.put(3, "priceMax");
      sKeys.put(4, "areaMin");
      sKeys.put(5, "appManager");
      sKeys.put(6, "purpose_id");
      sKeys.put(7, "language");
      sKeys.put(8, "imageModel");
      sKeys.put(9, "priceMin");
      sKeys.put(10, "features");
      sKeys.put(11, "depositMin");
      sKeys.put(12, "areaMax");
      sKeys.put(13, "price");
      sKeys.put(14, "titleText");
      sKeys.put(15, "context");
      sKeys.put(16, "checked");
      sKeys.put(17, "model");
      sKeys.put(18, "text");
      sKeys.put(19, "featureListDb");
      sKeys.put(20, "isRTL");
      sKeys.put(21, "longitude");
      sKeys.put(22, "area");
      sKeys.put(23, "isExpanded");
      sKeys.put(24, "rangesDialog");
      sKeys.put(25, "depositMax");
      sKeys.put(26, "maxValue");
      sKeys.put(27, "images_count");
      sKeys.put(28, "isSingleSelection");
      sKeys.put(29, "itemModel");
      sKeys.put(30, "searchResultFragment");
      sKeys.put(31, "deposit");
      sKeys.put(32, "currencyTitle");
      sKeys.put(33, "typeId");
      sKeys.put(34, "isEnglish");
      sKeys.put(35, "purpose");
      sKeys.put(36, "latitude");
      sKeys.put(37, "title");
      sKeys.put(38, "propertyInfo");
      sKeys.put(39, "minValue");
      sKeys.put(40, "videoUrl");
      sKeys.put(41, "draftCount");
      sKeys.put(42, "noOfProperties");
      sKeys.put(43, "mobile");
      sKeys.put(44, "searchQueryModel");
      sKeys.put(45, "propertyTypeInfo");
      sKeys.put(46, "favourite");
      sKeys.put(47, "haveChild");
      sKeys.put(48, "parentId");
      sKeys.put(49, "valueData");
      sKeys.put(50, "selectedFeatureGroup");
      sKeys.put(51, "featuresCount");
      sKeys.put(52, "propertyTypeSync");
      sKeys.put(53, "filterFragment");
      sKeys.put(54, "keyValueModel");
      sKeys.put(55, "location");
      sKeys.put(56, "isAllDeposit");
      // 57 is the highest key; calling convertBrIdToString with 58 or with a negative ID returns
      // null.
      sKeys.put(57, "user");
    }
  }

  /**
   * Reverse table of the view tags that getDataBinder checks, from tag string to R.layout resource
   * ID, read only by getLayoutId. It holds one key per internal layout number, 57 in all, and like
   * InnerBrLookup it is filled when first accessed.
   */
  private static class InnerLayoutIdLookup {
    /**
     * HashMap lookup uses String.equals, so each key must match the view tag character for
     * character.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(57);

    static {
      // Each key must be the same literal that the matching case in getDataBinder compares
      // against. Otherwise a tag accepted there would map to 0 here.
      sKeys.put("layout/activity_add_location_0", com.ixrotor.main.R.layout.activity_add_location);
      sKeys.put("layout/activity_add_property_0", com.ixrotor.main.R.layout.activity_add_property);
      sKeys.put("layout/activity_agent_filter_0", com.ixrotor.main.R.layout.activity_agent_filter);
      sKeys.put("layout/activity_city_selection_0", com.ixrotor.main.R.layout.activity_city_selection);
      sKeys.put("layout/activity_confirmation_code_0", com.ixrotor.main.R.layout.activity_confirmation_code);
      sKeys.put("layout/activity_contact_us_0", com.ixrotor.main.R.layout.activity_contact_us);
      sKeys.put("layout/activity_filter_search_0", com.ixrotor.main.R.layout.activity_filter_search);
      sKeys.put("layout/activity_filters_0", com.ixrotor.main.R.layout.activity_filters);
      sKeys.put("layout/activity_forgot_pass_0", com.ixrotor.main.R.layout.activity_forgot_pass);
      sKeys.put("layout/activity_home_0", com.ixrotor.main.R.layout.activity_home);
      sKeys.put("layout/activity_image_slider_0", com.ixrotor.main.R.layout.activity_image_slider);
      sKeys.put("layout/activity_login_0", com.ixrotor.main.R.layout.activity_login);
      sKeys.put("layout/activity_login_via_phone_0", com.ixrotor.main.R.layout.activity_login_via_phone);
      sKeys.put("layout/activity_maps_0", com.ixrotor.main.R.layout.activity_maps);
      sKeys.put("layout/activity_nearby_location_0", com.ixrotor.main.R.layout.activity_nearby_location);
      sKeys.put("layout/activity_new_add_location_0", com.ixrotor.main.R.layout.activity_new_add_location);
      sKeys.put("layout/activity_profile_settings_0", com.ixrotor.main.R.layout.activity_profile_settings);
      sKeys.put("layout/activity_property_details_0", com.ixrotor.main.R.layout.activity_property_details);
      sKeys.put("layout/activity_register_0", com.ixrotor.main.R.layout.activity_register);
      sKeys.put("layout/activity_save_search_0", com.ixrotor.main.R.layout.activity_save_search);
      sKeys.put("layout/activity_search_result_0", com.ixrotor.main.R.layout.activity_search_result);
      sKeys.put("layout/activity_send_email_0", com.ixrotor.main.R.layout.activity_send_email);
      sKeys.put("layout/activity_verify_phone_0", com.ixrotor.main.R.layout.activity_verify_phone);
      sKeys.put("layout/add_property_feature_group_0", com.ixrotor.main.R.layout.add_property_feature_group);
      sKeys.put("layout/add_property_features_activity_0", com.ixrotor.main.R.layout.add_property_features_activity);
      sKeys.put("layout/custom_tab_textview_0", com.ixrotor.main.R.layout.custom_tab_textview);
      sKeys.put("layout/dialog_ranges_0", com.ixrotor.main.R.layout.dialog_ranges);
      sKeys.put("layout/dialoge_prop_sort_0", com.ixrotor.main.R.layout.dialoge_prop_sort);
      sKeys.put("layout/dialoge_property_search_0", com.ixrotor.main.R.layout.dialoge_property_search);
      sKeys.put("layout/drawer_home_0", com.ixrotor.main.R.layout.drawer_home);
      sKeys.put("layout/fragment_about_0", com.ixrotor.main.R.layout.fragment_about);
      sKeys.put("layout/fragment_contact_us_0", com.ixrotor.main.R.layout.fragment_contact_us);
      sKeys.put("layout/fragment_direction_0", com.ixrotor.main.R.layout.fragment_direction);
      sKeys.put("layout/fragment_drafts_0", com.ixrotor.main.R.layout.fragment_drafts);
      sKeys.put("layout/fragment_favourites_0", com.ixrotor.main.R.layout.fragment_favourites);
      sKeys.put("layout/fragment_filter_0", com.ixrotor.main.R.layout.fragment_filter);
      sKeys.put("layout/fragment_home_0", com.ixrotor.main.R.layout.fragment_home);
      sKeys.put("layout/fragment_maps_0", com.ixrotor.main.R.layout.fragment_maps);
      sKeys.put("layout/fragment_my_properties_0", com.ixrotor.main.R.layout.fragment_my_properties);
      sKeys.put("layout/fragment_my_properties_holder_0", com.ixrotor.main.R.layout.fragment_my_properties_holder);
      sKeys.put("layout/fragment_quota_0", com.ixrotor.main.R.layout.fragment_quota);
      sKeys.put("layout/fragment_saved_search_0", com.ixrotor.main.R.layout.fragment_saved_search);
      sKeys.put("layout/fragment_search_result_0", com.ixrotor.main.R.layout.fragment_search_result);
      // The plain quota layout, keyed by "layout/quota_0" and separate from the fragment_quota
      // entry above.
      sKeys.put("layout/quota_0", com.ixrotor.main.R.layout.quota);
      sKeys.put("layout/row_add_images_item_0", com.ixrotor.main.R.layout.row_add_images_item);
      sKeys.put("layout/row_agent_filter_0", com.ixrotor.main.R.layout.row_agent_filter);
      sKeys.put("layout/row_city_search_0", com.ixrotor.main.R.layout.row_city_search);
      sKeys.put("layout/row_drafts_0", com.ixrotor.main.R.layout.row_drafts);
      sKeys.put("layout/row_filter_frequency_0", com.ixrotor.main.R.layout.row_filter_frequency);
      sKeys.put("layout/row_filter_ranges_0", com.ixrotor.main.R.layout.row_filter_ranges);
      sKeys.put("layout/row_listings_0", com.ixrotor.main.R.layout.row_listings);
      sKeys.put("layout/row_location_search_0", com.ixrotor.main.R.layout.row_location_search);
      sKeys.put("layout/row_my_properties_0", com.ixrotor.main.R.layout.row_my_properties);
      sKeys.put("layout/row_property_type_0", com.ixrotor.main.R.layout.row_property_type);
      sKeys.put("layout/row_sort_dialog_item_0", com.ixrotor.main.R.layout.row_sort_dialog_item);
      sKeys.put("layout/section_city_item_0", com.ixrotor.main.R.layout.section_city_item);
      // Last entry, for section_item, the layout whose internal number is 57.
      sKeys.put("layout/section_item_0", com.ixrotor.main.R.layout.section_item);
    }
  }
}
