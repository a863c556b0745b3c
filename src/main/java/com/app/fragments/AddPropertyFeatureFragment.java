/*
 * Builds a screen where the user picks feature values for a property, grouped into collapsible
 * sections, and returns the choices to AddPropertyFragment through the argument bundle.
 * onCreateView restores the shared "addPropertyMap" and any earlier selections from the arguments.
 * It then draws the header, the configured elements, one drop-down group per feature group and the
 * footer. Groups are found again by string tags ("f<groupId>" for the content, "g<groupId>Icon"
 * for the arrow), and each group's expanded state is a Boolean stored under
 * R.id.dropdown_viewgroup_flag. On "@done", extractValuesFromUi reads every feature view by its
 * feature id and saves the non-empty values into the map before navigating back; the right button
 * clears them.
 */
package com.app.fragments;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.app.controllers.DataSyncManager;
import com.app.controllers.FeaturesGroup;
import com.app.interfaces.Events;
import com.app.managers.DataManager;
import com.app.managers.UiTranslator;
import com.app.models.ParcelableHashMap;
import com.app.models.ScreensObject;
import com.app.models.data.PropertyFeatures;
import com.app.uimodels.AppFragment;
import com.app.uimodels.CheckBoxes;
import com.app.uimodels.CustomMultipleSelectionButton;
import com.app.uimodels.DetailInputView;
import com.app.uimodels.Heading;
import com.app.uimodels.LabedInputText;
import com.app.utils.AnimationConstants;
import com.app.utils.AnimationUtils;
import com.app.utils.Utils;
import com.ihome.ihomeapp.R;

import java.util.ArrayList;
import java.util.HashMap;

public class AddPropertyFeatureFragment extends AppFragment implements Events {

	ArrayList<FeaturesGroup> propertyFeaturesList;
	/**
	 * Feature id to value map, restored from the arguments and passed to every feature's
	 * drawElement call; extractValuesFromUi replaces it with a fresh map each time.
	 */
	HashMap<String, String> selectedFeatures;
	ParcelableHashMap addPropertyMap;
	ScreensObject addPropertyFeatureScreen;
	/**
	 * layout is parent_view, which holds the screen elements and the feature groups; every tag
	 * lookup searches it. topView is top_layout, positioned above the footer.
	 */
	LinearLayout layout, topView;
	Fragment currentFragment;

	@Override
	public void onResume() {
		super.onResume();
	}

	@Override
	public void onDestroyView() {
		// Drops the view and config references; selectedFeatures and propertyFeaturesList are not
		// cleared here.
		super.onDestroyView();
		addPropertyFeatureScreen = null;
		currentFragment = null;
		addPropertyMap = null;
		layout = null;
		topView = null;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		// The inflated content is wrapped in a new RelativeLayout so drawFooter can add the footer
		// as a bottom-aligned sibling at index 1.
		View view = inflater.inflate(R.layout.fragment_layout, container, false);
		mView = new RelativeLayout(view.getContext());
		((RelativeLayout) mView).addView(view);

		context = mView.getContext();
		bundle = getArguments();
		layout = (LinearLayout) mView.findViewById(R.id.parent_view);
		topView = (LinearLayout) mView.findViewById(R.id.top_layout);
		// Screen config is looked up by name; its screen name also becomes TAG.
		addPropertyFeatureScreen = DataManager.getInstance(context).getAppConfigurations().getScreenByName("@scrAddPropertyFeatures");
		TAG = addPropertyFeatureScreen.getScreenName();
		uiTranslator = new UiTranslator(getActivity().getLayoutInflater(), this);

		// Restores earlier state only if the caller passed the map; the "selectedFeatures" key
		// marks that features were saved before (see onClickListener).
		if (bundle != null && bundle.containsKey("addPropertyMap")) {
			addPropertyMap = bundle.getParcelable("addPropertyMap");
			if (addPropertyMap.containsKey("selectedFeatures")) {
				selectedFeatures = addPropertyMap.getFeaturesAgainstId("selectedFeatures");
			}
		}

		// Falls back to empty maps so later put, size and clear calls need no null checks.
		if (addPropertyMap == null) {
			addPropertyMap = new ParcelableHashMap();
		}

		if (selectedFeatures == null) {
			selectedFeatures = new HashMap<String, String>();
		}

		uiTranslator.headerTranslator(addPropertyFeatureScreen.getHeaderInfo(), null, context);
		screenTranslator(addPropertyFeatureScreen);
		// The footer goes in after the body. The heading tagged "@addFeaturesHeader" must have
		// been created by screenTranslator; its text is the translated label plus the trimmed type
		// name, e.g. "Add features" and " Villa " give "Add features (Villa)".
		drawFooter(addPropertyFeatureScreen);
		((Heading) layout.findViewWithTag("@addFeaturesHeader")).getTextView()
				.setText((Utils.convertToLanguage("@addFeaturesHeader",context) + " (" + addPropertyMap.get("@type_name").trim() + ")").trim());
		return mView;
	}

	/**
	 * The footer container gets the fixed id 123456789, which screenTranslator also uses in the
	 * ABOVE rule for topView, so the two values must stay equal.
	 */
	private void drawFooter(ScreensObject screenObject) {

		RelativeLayout layout = new RelativeLayout(context);
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		layout.setId(123456789);
		params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);

		layout.addView(uiTranslator.drawFooter(screenObject.getFooter(), screenObject.getScreenObjectSettings().getFooterHeight(), context, screenObject
				.getScreenObjectSettings().isLTRFooterOrientation()));
		((RelativeLayout) mView).addView(layout, 1, params);
	}

	/**
	 * Builds one group: a title bar holding the title and the arrow icon, and below it an empty
	 * content container tagged "f" plus the group id, e.g. "f5" for group 5, with its icon tagged
	 * "g5Icon". Clicking the title bar toggles the container.
	 */
	@SuppressLint("RtlHardcoded")
	LinearLayout getDropDownViewGroup(final FeaturesGroup propertyFeatures) {
		LinearLayout parentGroup = new LinearLayout(context);
		LinearLayout.LayoutParams parentGroupParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		parentGroupParams.setMargins(Utils.convertDpToPixel(20.0F, context), Utils.convertDpToPixel(10.0F,
				context), Utils.convertDpToPixel(20.0F, context), Utils.convertDpToPixel(10.0F, context));
		parentGroup.setLayoutParams(parentGroupParams);
		parentGroup.setOrientation(LinearLayout.VERTICAL);
		parentGroup.setGravity(Gravity.CENTER);

		LinearLayout horizontaltTitleGroup = new LinearLayout(context);
		LinearLayout.LayoutParams horizontaltTitleGroupParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, Utils.getPercentageHeight(
				getContext(), 8), 10);
		horizontaltTitleGroup.setLayoutParams(horizontaltTitleGroupParams);
		horizontaltTitleGroup.setOrientation(LinearLayout.HORIZONTAL);
		horizontaltTitleGroup.setGravity(Gravity.CENTER_VERTICAL);
		horizontaltTitleGroup.setWeightSum(10);
		// The same theme color is passed for both color arguments, so border and fill match.
		Utils.setBorderRadius(horizontaltTitleGroup, Color.parseColor(DataManager.getInstance(context).getAppConfigurations().getTheme()
				.getFeaturesScreenGroupTitleColor()), Color.parseColor(DataManager.getInstance(context).getAppConfigurations().getTheme()
				.getFeaturesScreenGroupTitleColor()), 2, 0);

		final TextView groupTitle = new TextView(context);
		final TextView groupIcon = new TextView(context);
		groupTitle.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT, 1));
		groupIcon.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT, 9));
		groupTitle.setTypeface(DataManager.getInstance(context).getFont(
				DataManager.getInstance(context).getAppConfigurations().getAppSettings().getApplicationFont3()));

		groupIcon.setTag("g" + propertyFeatures.getGroup_id() + "Icon");
		groupIcon.setTypeface(DataManager.getInstance(context).getFont(DataManager.getInstance(context).getAppConfigurations().getTheme().getFontFile()));
		groupIcon.setText(DataManager.getInstance(context).getAppConfigurations().getTheme().getIconAddFeaturesDropdownArrowDown());

		groupTitle.setTextSize(Utils.getTextSizeDeviceSpecific(context, 11));
		groupTitle.setTextColor(Color.parseColor(DataManager.getInstance(context).getAppConfigurations().getTheme().getFeaturesScreenGroupTitleTextColor()));
		groupIcon.setTextColor(Color.parseColor(DataManager.getInstance(context).getAppConfigurations().getTheme().getFeaturesScreenGroupTitleTextColor()));

		// Right-to-left languages put the icon first and right-align the title with padding on the
		// right; otherwise the title comes first, left-aligned, with padding on the left.
		if (DataManager.getInstance(context).isRightToLeftLanguage()) {
			horizontaltTitleGroup.addView(groupIcon, 0);
			horizontaltTitleGroup.addView(groupTitle, 1);
			groupTitle.setGravity(Gravity.RIGHT | Gravity.CENTER);
			groupIcon.setGravity(Gravity.CENTER);
			groupTitle.setPadding(groupTitle.getPaddingLeft(), groupTitle.getPaddingTop(), Utils.convertDpToPixel(10.0F, context),
					groupTitle.getPaddingBottom());
		} else {
			horizontaltTitleGroup.addView(groupTitle, 0);
			horizontaltTitleGroup.addView(groupIcon, 1);
			groupIcon.setGravity(Gravity.CENTER);
			groupTitle.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
			groupTitle.setPadding(Utils.convertDpToPixel(10.0F, context), groupTitle.getPaddingTop(), groupTitle.getPaddingLeft(),
					groupTitle.getPaddingBottom());
		}
		groupTitle.setText(propertyFeatures.getGroup_title(DataManager.getInstance(context).getSelectedLanguage()));

		final LinearLayout dropDownViewGroup = new LinearLayout(context);
		LinearLayout.LayoutParams dropDownViewGroupParams = new LinearLayout.LayoutParams(new ViewGroup.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
				LinearLayout.LayoutParams.WRAP_CONTENT));
		dropDownViewGroup.setLayoutParams(dropDownViewGroupParams);
		dropDownViewGroup.setTag("f" + propertyFeatures.getGroup_id());
		// The keyed tag holds the expanded flag apart from the plain "f<id>" tag, which
		// collapseOthers and createDropdownViews use to find this container.
		dropDownViewGroup.setTag(R.id.dropdown_viewgroup_flag, false);
		parentGroup.addView(horizontaltTitleGroup);
		parentGroup.addView(dropDownViewGroup);

		horizontaltTitleGroup.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The flag is flipped right away, before the posted animation runs, so a quick
				// second click already sees the new state.
				boolean expanded = (Boolean) dropDownViewGroup.getTag(R.id.dropdown_viewgroup_flag);
				if (expanded) {
					handler.post(new Runnable() {
						@Override
						public void run() {
							AnimationUtils.collapse(dropDownViewGroup, 0);
							groupIcon.setText(DataManager.getInstance(context).getAppConfigurations().getTheme().getIconAddFeaturesDropdownArrowDown());
						}
					});
					dropDownViewGroup.setTag(R.id.dropdown_viewgroup_flag, false);
				} else {
					handler.post(new Runnable() {
						@Override
						public void run() {
							// Every other group is collapsed first, so expanding one group closes
							// the rest.
							collapseOthers(dropDownViewGroup);
							AnimationUtils.expand(dropDownViewGroup, 0);
							groupIcon.setText(DataManager.getInstance(context).getAppConfigurations().getTheme().getIconAddFeaturesDropdownArrowUp());
							dropDownViewGroup.requestFocus();
						}
					});
					dropDownViewGroup.setTag(R.id.dropdown_viewgroup_flag, true);
				}

			}
		});
		return parentGroup;
	}

	/**
	 * With null, every group is collapsed (used by the reset button). Otherwise the group whose
	 * plain tag matches the argument is skipped. Each collapsed group also gets the down arrow and
	 * a false flag, so its next click expands it.
	 */
	private void collapseOthers(LinearLayout dropDownViewGroup) {
		// This function will collapse all groups except the one which is
		// selected.
		for (FeaturesGroup propertyFeatures : propertyFeaturesList) {
			if (dropDownViewGroup == null) {
				AnimationUtils.collapse(layout.findViewWithTag("f" + propertyFeatures.getGroup_id()), 0);
				((TextView) layout.findViewWithTag("g" + propertyFeatures.getGroup_id() + "Icon")).setText(DataManager.getInstance(context)
						.getAppConfigurations().getTheme().getIconAddFeaturesDropdownArrowDown());
				layout.findViewWithTag("f" + propertyFeatures.getGroup_id()).setTag(R.id.dropdown_viewgroup_flag, false);
			} else {

				if (!(dropDownViewGroup.getTag().toString().equals(("f" + propertyFeatures.getGroup_id())))) {

					AnimationUtils.collapse(layout.findViewWithTag("f" + propertyFeatures.getGroup_id()), 0);
					((TextView) layout.findViewWithTag("g" + propertyFeatures.getGroup_id() + "Icon")).setText(DataManager.getInstance(context)
							.getAppConfigurations().getTheme().getIconAddFeaturesDropdownArrowDown());
					layout.findViewWithTag("f" + propertyFeatures.getGroup_id()).setTag(R.id.dropdown_viewgroup_flag, false);
				}
			}

		}

	}

	/**
	 * Draws each configured screen element with no feature data and adds the non-null ones to
	 * layout.
	 */
	private void screenTranslator(ScreensObject featureScreen) {
		for (int x = 0; x < featureScreen.getElements().size(); x++) {
			View v = uiTranslator.drawElement(featureScreen.getElements().get(x), null, null, false, null, null, context);
			if (v != null) {
				layout.addView(v);
			}
		}

		// topView spans 100% of the screen width and height and sits above the footer id set in
		// drawFooter.
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(Utils.getPercentageWidth(context, 100), Utils.getPercentageHeight(context, 100));
		params.addRule(RelativeLayout.ABOVE, 123456789);
		topView.setLayoutParams(params);
		// Groups must exist before animateViews, which finds them by their "parentViewGroup" tag.
		createDropdownViews(featureScreen);
		animateViews(); // animate the drop down groups
	}

	// This function will animate the drop down groups.
	private void animateViews() {
		// Only group views animate, but the delay uses the child index in layout, which counts the
		// earlier screen elements too; e.g. after three elements, the first group gets 3 * 70 =
		// 210.
		for (int x = 0; x < layout.getChildCount(); x++) {
			if ((layout.getChildAt(x) != null) && layout.getChildAt(x).getTag().toString().contains("parentViewGroup")) {
				if (DataManager.getInstance(context).isRightToLeftLanguage()) {
					AnimationUtils.animateView(context, R.anim.anim_slide_in_right, layout.getChildAt(x), x * 70);
				} else {
					AnimationUtils.animateView(context, R.anim.anim_slide_in_left, layout.getChildAt(x), x * 70);
				}
			}
		}
	}

	private void createDropdownViews(ScreensObject featureScreen) {
		if (addPropertyMap != null) {
			// Groups are fetched for the "@property_type" value in the shared map. Each group gets
			// one wrapped view per feature, is collapsed, and is then appended to layout.
			propertyFeaturesList = DataSyncManager.getInstance(context).getFeaturesListAgainstPropertyType(addPropertyMap.get("@property_type"));
			for (int x = 0; x < propertyFeaturesList.size(); x++) {
				FeaturesGroup propertyFeatures = propertyFeaturesList.get(x);
				LinearLayout parentViewGroup = getDropDownViewGroup(propertyFeatures);
				LinearLayout childLinearLayout = (LinearLayout) parentViewGroup.findViewWithTag("f" + propertyFeatures.getGroup_id());
				childLinearLayout.setOrientation(LinearLayout.VERTICAL);
				parentViewGroup.setGravity(Gravity.CENTER_VERTICAL);
				for (PropertyFeatures feature : propertyFeatures.getFeaturesList()) {
					LinearLayout lay = new LinearLayout(context);
					// Passing the feature and selectedFeatures tells drawElement to build a
					// feature view, which extractValuesFromUi and resetFeaturesView later find by
					// feature id.
					View v = uiTranslator.drawElement(null, "", "", true, feature, selectedFeatures, context);
					if (featureScreen.getScreenObjectSettings().isHasUiElementBorder()) {


						ColorDrawable borderLayerDrawable = new ColorDrawable(Color.parseColor(DataManager.getInstance(context).getAppConfigurations().getTheme()
								.getFeaturesElementsCommonBorderColor()));
						ColorDrawable normalLayerDrawable = new ColorDrawable(Color.parseColor(DataManager.getInstance(context).getAppConfigurations().getTheme()
								.getFeaturesElementsCommonBgColor()));
						Drawable pressedDrawable;

						// Two layers: the border color underneath and the background color on top,
						// inset 1dp at the bottom, so a 1dp border line shows under each feature.
						Drawable drawables[] = new Drawable[2];
						drawables[0] = borderLayerDrawable;
						drawables[1] = normalLayerDrawable;
						LayerDrawable layerDrawable = new LayerDrawable(drawables);
						layerDrawable.setLayerInset(1, 0, 0, 0, Utils.convertDpToPixel(1, context));
						pressedDrawable = layerDrawable;

						Utils.setBackgroundOfView(v, pressedDrawable);

					}
					if (v != null) {
						lay.addView(v);
						// Each feature view gets 10dp padding on all sides inside its own
						// LinearLayout wrapper before joining the group container.
						v.setPadding(Utils.convertDpToPixel(10.0F, context), Utils.convertDpToPixel(10.0F,
								context), Utils.convertDpToPixel(10.0F, context), Utils.convertDpToPixel(
								10.0F, context));

						((LinearLayout) parentViewGroup.findViewWithTag("f" + propertyFeatures.getGroup_id())).addView(lay);
					}

				}
				// Groups start collapsed, matching their initial false flag; the parent tag
				// "parentViewGroup" plus index, e.g. "parentViewGroup0", is what animateViews
				// matches.
				AnimationUtils.collapse(parentViewGroup.findViewWithTag("f" + propertyFeatures.getGroup_id()), 0);
				parentViewGroup.setTag("parentViewGroup" + x);
				layout.addView(parentViewGroup);
			}
		}

	}

	@Override
	public void onClickListener(View view, String id, boolean isParagraphSelectable, boolean isShowchildLocation, String dataRefrence) {
		// Only the "@done" id is handled here. The bundle updated below is the arguments bundle,
		// handed on to the next fragment.
		if ((id.equals("@done")) && (propertyFeaturesList != null)) {
			extractValuesFromUi();
			if (selectedFeatures.size() > 0) {
				// An empty "selectedFeatures" entry is stored next to the features so
				// onCreateView's containsKey check knows to restore them on return.
				addPropertyMap.put("selectedFeatures", "");
				addPropertyMap.putFeatures(selectedFeatures);
				bundle.putParcelable("addPropertyMap", addPropertyMap);
				DataManager.getInstance(context)
						.getFragmentControllerListner()
						.onFragmentChange(R.id.content_frame, new AddPropertyFragment(), bundle, AnimationConstants.EXIT_SCREEN);
			} else {
				// With no feature filled in, the user stays on this screen and nothing is written
				// to the map.
				Toast.makeText(context, Utils.convertToLanguage("@message_no_feature_selected",context), Toast.LENGTH_LONG).show();
			}

		}

	}

	/* Clears all selected features and resets the feature views */
	@Override
	public void onRightButtonPressed() {
		// Removing the key means a later onCreateView restores nothing. The bundle is updated at
		// once, so leaving by the back button also carries the cleared state.
		addPropertyMap.remove("selectedFeatures");
		selectedFeatures.clear();
		bundle.putParcelable("addPropertyMap", addPropertyMap);
		collapseOthers(null);
		resetFeaturesView();
		Toast.makeText(context, Utils.convertToLanguage("@message_features_reset",context), Toast.LENGTH_SHORT).show();
	}

	@Override
	public void onLeftButtonPressed(boolean isHardwareBackButton) {
		// Goes back with the bundle as it stands; values edited since the last "@done" are not
		// read into it.
		DataManager.getInstance(context).getFragmentControllerListner()
				.onFragmentChange(R.id.content_frame, new AddPropertyFragment(), bundle, AnimationConstants.EXIT_SCREEN);
		super.onLeftButtonPressed(isHardwareBackButton);
	}

	// This function will collect the non-empty values entered in the UI into selectedFeatures
	private void extractValuesFromUi() {
		// A fresh map is built each time, so a value cleared since the last extraction drops out.
		// Each view is found by its feature id tag and cast by format; any other format, and any
		// empty value, is skipped.
		selectedFeatures = new HashMap<String, String>();
		for (FeaturesGroup propertyFeatures : propertyFeaturesList) {

			for (PropertyFeatures feature : propertyFeatures.getFeaturesList()) {
				if (feature.getFormat().equalsIgnoreCase("checkbox")) {
					CheckBoxes checkboxElement = (CheckBoxes) layout.findViewWithTag(feature.getFeature_id());
					if (!(checkboxElement.getSelectedValue().equals(""))) {
						selectedFeatures.put(feature.getFeature_id(), checkboxElement.getSelectedValue());
					}
				} else if (feature.getFormat().equalsIgnoreCase("select")) {
					DetailInputView spinnerElement = (DetailInputView) layout.findViewWithTag(feature.getFeature_id());
					if (!(spinnerElement.getSpinnerSelectedValue().equals(""))) {
						selectedFeatures.put(feature.getFeature_id(), spinnerElement.getSpinnerSelectedValue());
					}
				} else if (feature.getFormat().equalsIgnoreCase("text") || feature.getFormat().equalsIgnoreCase("number")) {
					LabedInputText textElement = (LabedInputText) layout.findViewWithTag(feature.getFeature_id());
					if (!(textElement.getSelectedValue().equals(""))) {
						selectedFeatures.put(feature.getFeature_id(), textElement.getSelectedValue());
					}
				}
			}
		}
	}

	// This function will reset features view
	private void resetFeaturesView() {
		// Uses the same tag lookup and format cases as extractValuesFromUi: checkboxes are
		// unchecked, selects go to position 0, and text and number inputs are emptied.
		for (FeaturesGroup propertyFeatures : propertyFeaturesList) {

			for (PropertyFeatures feature : propertyFeatures.getFeaturesList()) {
				if (feature.getFormat().equalsIgnoreCase("checkbox")) {
					CheckBoxes checkboxElement = (CheckBoxes) layout.findViewWithTag(feature.getFeature_id());
					checkboxElement.setCheckBox(false);
				} else if (feature.getFormat().equalsIgnoreCase("select")) {
					DetailInputView spinnerElement = (DetailInputView) layout.findViewWithTag(feature.getFeature_id());
					spinnerElement.setSelection(0);
				} else if (feature.getFormat().equalsIgnoreCase("text") || feature.getFormat().equalsIgnoreCase("number")) {
					LabedInputText textElement = (LabedInputText) layout.findViewWithTag(feature.getFeature_id());
					textElement.setText("");
				}
			}
		}
	}

	/**
	 * This callback and every Events callback below it have empty bodies on this screen.
	 */
	@Override
	public void onLocationReceived(double userLat, double userLong) {
	}

	@Override
	public void onTextChanged(String group_Id, String name, View v) {
	}

	@Override
	public void onSeekbarChangeListener(CustomMultipleSelectionButton view, int progress, boolean fromUser) {
	}

	@Override
	public void onItemSelected(int parentID, long id, String name) {
	}

	@Override
	public void onStartSearchForNextPage(String idString, int pageSize) {
	}

	@Override
	public void onDialogResponse(String name) {
	}

	@Override
	public void onDialogPositiveButtonResponse(String name) {
	}

	@Override
	public void onKeyBoardShowOrHide(boolean isKeyboardShown) {
	}

	@Override
	public void onScrollY(boolean isScrollDown, String yposition) {
	}

	@Override
	public void onSeekbarValueChanged(long rightValue, long leftValue) {
	}

	@Override
	public void onAutoCompleteSelectionListener(View view, int position, long id) {
	}

	@Override
	public void onItemLongClick(View parent, int position) {
	}

	@Override
	public void onItemClickListner(View parent, int position, String id, String dataRefrence) {

	}

	@Override
	public void onTabSelected(String itemclickid, int pos) {
	}

	@Override
	public void onDailogYesButtonPressedFromLongPress(String itemclickid, int pos) {
	}

	@Override
	public void openLink(View v, String itemclickid, String typeName) {
	}

	@Override
	public void onPageSelected(int position, String data) {
	}

	@Override
	public void onInsideItemClickListener(View v, Object object, int parentPosition) {
	}

	@Override
	public void onPullToRefresh() {
	}

	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId, String checkedLabel) {
	}

	@Override
	public void onCallButtonPressed(View clickedView, String phoneNumberToDial) {

	}
}
