/*
 * Builds a vertical list of collapsible groups from a flat list of property types and tracks which
 * child types the user has checked. The constructor reads this class's theme entry and loads the
 * preselected ids into selectedItems. It then calls createDropdownGroupElements, which builds a
 * group through createDropdownGroup for each entry whose parent id is "0" and fills that group's
 * body with one checkable row per child. Headers, bodies and row icons are found later by string
 * tags built from type ids, so every lookup must rebuild the same tag. A header click expands its
 * body and closes the others, and resetAllViews clears the checks and closes every group.
 */
package com.app.uimodels;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.managers.DataManager;
import com.app.models.ThemeElementObject;
import com.app.models.data.PropertyType;
import com.app.utils.AnimationUtils;
import com.app.utils.Utils;
import com.ihome.ihomeapp.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * This is a User Interface element, used for creating expandable lists, with
 * multiple sections within the list and each section can be collapsed and
 * expanded.
 */
public class ExpandableDropdown extends LinearLayout {

	/**
	 * Flat list in display order. An entry whose parent id is "0" opens a group, and the children
	 * of every entry become rows of the group opened most recently.
	 */
	private ArrayList<PropertyType> propertyTypesList;
	/**
	 * Checked child type ids. Only whether a key is present matters; the stored value is always
	 * true.
	 */
	private HashMap<String, Boolean> selectedItems;
	/**
	 * Theme entry looked up by this class's simple name. The colors, paddings, fonts and icon
	 * texts below come from it.
	 */
	private ThemeElementObject themeObject;
	private Context context;

	public ExpandableDropdown(Context context, ArrayList<PropertyType> propertyTypesList, String propertyTypes) {
		super(context);
		this.context = context;

		// Must run before createDropdownGroupElements, which reads the theme for each view it
		// builds.
		themeObject = extractObject();
		this.propertyTypesList = propertyTypesList;

		// Selections are loaded before the rows are built so that each preselected row starts with
		// the checked icon color.
		populateSelectedValues(propertyTypes);
		createDropdownGroupElements();
	}

	private ThemeElementObject extractObject() {

		// Uses the runtime class's simple name, so a subclass would look up its own theme entry.
		String className = this.getClass().getSimpleName();

		return DataManager.getInstance(context).getAppConfigurations().getTheme().getElementbyName(className);
	}

	private void createDropdownGroupElements() {

		setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
		setOrientation(LinearLayout.VERTICAL);
		setTag("ExpandableDropdown");
		// These carry the group opened by the last entry with parent id "0" across iterations.
		// They stay null until such an entry is seen.
		LinearLayout parentViewGroup = null;
		String groupTypeId = null;

		try {

			for (int x = 0; x < propertyTypesList.size(); x++) {

				// A parent id of "0" marks a top-level entry, which opens a new group that starts
				// closed.
				if (propertyTypesList.get(x).getParentId().equals("0")) {

					parentViewGroup = createDropdownGroup(propertyTypesList.get(x), false);
					groupTypeId = propertyTypesList.get(x).getTypeId();
					parentViewGroup.setOrientation(VERTICAL);
					parentViewGroup.setGravity(Gravity.CENTER_VERTICAL);

				}

				for (int y = 0; y < propertyTypesList.get(x).getChilds().size(); y++) {

					final PropertyType currentChild = propertyTypesList.get(x).getChilds().get(y);

					// Creating the child items
					// General parent view layout
					LinearLayout viewContainer = new LinearLayout(context);

					// Create Inner Borders
					ColorDrawable borderLayerDrawable = new ColorDrawable(Color.parseColor(themeObject.getBorderColor()));
					// Two layers: the border color underneath and the background on top. The
					// background is inset 1 dp from the bottom below, so each row shows a 1 dp
					// border line along its lower edge.
					ColorDrawable normalLayerDrawable = new ColorDrawable(Color.parseColor(themeObject.getBackgroundColor()));
					Drawable[] layers = new Drawable[2];
					layers[0] = (Drawable) borderLayerDrawable;
					layers[1] = (Drawable) normalLayerDrawable;
					LayerDrawable pressedDrawable = new LayerDrawable(layers);
					pressedDrawable.setLayerInset(1, 0, 0, 0, Utils.convertDpToPixel(1, context));

					// Add the child to it's parent
					LinearLayout parentViewContainer = ((LinearLayout) parentViewGroup.findViewWithTag("dropdownitem" + groupTypeId));
					// Rows go into the body container tagged "dropdownitem" plus the type id of the
					// group built most recently. That tag is set in createDropdownGroup, and the two
					// names must match.
					parentViewContainer.addView(viewContainer);
					Utils.setBackgroundOfView(viewContainer, pressedDrawable);

					final TextView txtTitle = new TextView(context);
					LinearLayout.LayoutParams txtLayoutParams = new LinearLayout.LayoutParams(Utils.getPercentageWidth(context, 83), LayoutParams.WRAP_CONTENT);
					txtTitle.setLayoutParams(txtLayoutParams);
					txtTitle.setText(currentChild.getTitleAlt1(DataManager.getInstance(context).getSelectedLanguage()));
					txtTitle.setTextSize(Utils.getTextSizeDeviceSpecific(context, (int) themeObject.getTextSize(context)));
					txtTitle.setTextColor(Color.parseColor(themeObject.getTextColor3()));
					txtTitle.setPadding(Utils.convertDpToPixel(themeObject.getPaddingLeft(), context), Utils.convertDpToPixel(themeObject.getPaddingTop(), context),
							Utils.convertDpToPixel(themeObject.getPaddingRight(), context), Utils.convertDpToPixel(themeObject.getPaddingBottom(), context));
					txtTitle.setTypeface(DataManager.getInstance(context).getFont(themeObject.getElementFont()));

					final TextView txtIcon = new TextView(context);
					LinearLayout.LayoutParams txtIconLayoutParams = new LinearLayout.LayoutParams(Utils.getPercentageWidth(context, 12), LayoutParams.WRAP_CONTENT);
					txtIcon.setLayoutParams(txtIconLayoutParams);
					txtIcon.setText(themeObject.getIcon());
					txtIcon.setTextColor(Color.parseColor(themeObject.getIconCheckUpColor()));
					txtIcon.setPadding(Utils.convertDpToPixel(10, context), Utils.convertDpToPixel(10, context), Utils.convertDpToPixel(10, context),
							Utils.convertDpToPixel(10, context));
					txtIcon.setTypeface(DataManager.getInstance(context).getFont(themeObject.getElementFont3()));
					txtIcon.setGravity(Gravity.CENTER);
					// The tag "item" plus the child type id is how resetAllViews finds this icon
					// again.
					txtIcon.setTag("item" + currentChild.getTypeId());

					// In right-to-left languages the icon goes first and the title is
					// right-aligned, mirroring the left-to-right order.
					if (DataManager.getInstance(context).isRightToLeftLanguage()) {

						viewContainer.addView(txtIcon);
						viewContainer.addView(txtTitle);
						txtTitle.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);

					} else {
						viewContainer.addView(txtTitle);
						viewContainer.addView(txtIcon);
						txtTitle.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
					}

					viewContainer.setOnClickListener(new View.OnClickListener() {

						@Override
						public void onClick(View v) {

							// Toggles membership. An unchecked id is added and its icon turns to
							// the down color; a checked id is removed and its icon returns to the
							// up color. Tapping the row for id "7" twice leaves selectedItems as
							// it was.
							if (!selectedItems.containsKey(currentChild.getTypeId())) {
								selectedItems.put(currentChild.getTypeId(), true);
								txtIcon.setTextColor(Color.parseColor(themeObject.getIconCheckDownColor()));
							} else if (selectedItems.containsKey(currentChild.getTypeId())) {
								selectedItems.remove(currentChild.getTypeId());
								txtIcon.setTextColor(Color.parseColor(themeObject.getIconCheckUpColor()));
							}

						}
					});

					// Rows for ids passed to the constructor start checked. After that, the click
					// listener keeps the map and the icon color in step.
					if (selectedItems.containsKey(currentChild.getTypeId())) {

						txtIcon.setTextColor(Color.parseColor(themeObject.getIconCheckDownColor()));
					}
				}

				// Default state is closed initially. A group is added once, by the entry that
				// opened it; later entries only add rows to it.
				if (propertyTypesList.get(x).getParentId().equals("0")) {
					// Closes the new body with duration 0 so the group starts collapsed. This
					// matches the false expansion flag that createDropdownGroup stored on it.
					AnimationUtils.collapse(parentViewGroup.findViewWithTag("dropdownitem" + propertyTypesList.get(x).getTypeId()), 0);
					// animateViews looks for the "parentViewGroup" prefix among this view's
					// children. x indexes the flat list, not a count of groups: the entry at x = 2
					// gets "parentViewGroup2".
					parentViewGroup.setTag("parentViewGroup" + x);
					addView(parentViewGroup);
				}

			}
		} catch (Exception e) {

			// A failure while building is printed and swallowed. Groups already added stay, and
			// the remaining entries are not built.
			e.printStackTrace();
		}
	}

	/**
	 * This creates an dropdown group used in a Drop Down menu
	 */
	LinearLayout createDropdownGroup(final PropertyType propertyType, boolean isExpanded) {

		/*
		 * THIS IS THE GROUP ELEMENT WHICH CONTAINS EVERYTHING ELSE
		 *
		 * Ensures that the dropdown groups is clearly separated from each
		 * other
		 */
		final LinearLayout parentViewContainer = new LinearLayout(context);
		LinearLayout.LayoutParams parentGroupParams = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
		// Side margins use the full theme paddings and top and bottom use half of them. Two
		// neighbouring groups are therefore spaced by half the bottom padding plus half the top
		// padding.
		parentGroupParams.setMargins(Utils.convertDpToPixel(themeObject.getPaddingLeft(), context), Utils.convertDpToPixel(themeObject.getPaddingTop() / 2, context),
				Utils.convertDpToPixel(themeObject.getPaddingRight(), context), Utils.convertDpToPixel(themeObject.getPaddingBottom() / 2, context));
		parentViewContainer.setLayoutParams(parentGroupParams);
		parentViewContainer.setOrientation(LinearLayout.VERTICAL);
		parentViewContainer.setGravity(Gravity.CENTER);

		/*
		 * THIS IS THE HEADER ELEMENT OF A DROPDOWN GROUP
		 */
		final LinearLayout headerViewContainer = new LinearLayout(context);
		// Header height comes from the theme height through Utils.getPercentageHeight.
		LinearLayout.LayoutParams headerGroupParams = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, Utils.getPercentageHeight(context, themeObject.getHeight()));
		headerViewContainer.setLayoutParams(headerGroupParams);
		headerViewContainer.setOrientation(LinearLayout.HORIZONTAL);
		headerViewContainer.setGravity(Gravity.CENTER_VERTICAL);

		/* SETTING HEADER VIEW BACKGROUND AND BORDER */
		Utils.setBorderRadius(headerViewContainer, Color.parseColor(themeObject.getTextColor2()), Color.parseColor(themeObject.getTextColor2()), 2, 0);

		// Create the header text element
		TextView headerTitle = new TextView(context);
		LinearLayout.LayoutParams txtParams = new LinearLayout.LayoutParams(Utils.getPercentageWidth(context, 83), LayoutParams.MATCH_PARENT);
		headerTitle.setLayoutParams(txtParams);
		headerTitle.setTypeface(DataManager.getInstance(context).getFont(themeObject.getElementFont()));
		headerTitle.setTextSize(Utils.getTextSizeDeviceSpecific(context, (int) themeObject.getTextSize(context)));
		headerTitle.setTextColor(Color.parseColor(themeObject.getTextColor()));
		headerTitle.setText(propertyType.getTitleAlt1(DataManager.getInstance(context).getSelectedLanguage()));
		headerTitle.setPadding(Utils.convertDpToPixel(themeObject.getPaddingLeft(), context), 0,
				Utils.convertDpToPixel(themeObject.getPaddingRight(), context), 0);

		//Create the header icon
		final TextView headerIcon = new TextView(context);
		LinearLayout.LayoutParams headerIconLayoutParams = new LinearLayout.LayoutParams(Utils.getPercentageWidth(context, 12), LayoutParams.MATCH_PARENT);
		headerIcon.setLayoutParams(headerIconLayoutParams);
		// The tag "icon" plus the type id lets collapseOtherExpandableViews reset this arrow when
		// it closes the group from outside.
		headerIcon.setTag("icon" + propertyType.getTypeId());
		// Always starts with the down icon text, whatever isExpanded holds. Callers in this class
		// pass false.
		headerIcon.setText(themeObject.getIconTextDown());
		headerIcon.setTypeface(DataManager.getInstance(context).getFont(DataManager.getInstance(context).getAppConfigurations().getTheme().getFontFile()));
		headerIcon.setTextColor(Color.parseColor(themeObject.getIconColor()));
		headerIcon.setGravity(Gravity.CENTER);

		/*
		 * This method adds the header text element and icon to handle RTL
		 * formatting
		 */
		if (DataManager.getInstance(context).isRightToLeftLanguage()) {
			headerViewContainer.addView(headerIcon);
			headerViewContainer.addView(headerTitle);
			headerTitle.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);

		} else {
			headerViewContainer.addView(headerTitle);
			headerViewContainer.addView(headerIcon);
			headerTitle.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
		}

		// Initialize the content body view
		final LinearLayout dropdownItemsViewContainer = new LinearLayout(context);
		dropdownItemsViewContainer.setOrientation(LinearLayout.VERTICAL);
		LinearLayout.LayoutParams dropDownViewGroupParams = new LinearLayout.LayoutParams(new ViewGroup.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
		dropdownItemsViewContainer.setLayoutParams(dropDownViewGroupParams);

		// Two tags are set. The plain tag is the lookup key "dropdownitem" plus the type id, and
		// the keyed tag R.id.dropdown_viewgroup_flag holds the open state as a Boolean. Setting
		// the keyed tag does not replace the plain one.
		dropdownItemsViewContainer.setTag("dropdownitem" + propertyType.getTypeId());
		dropdownItemsViewContainer.setTag(R.id.dropdown_viewgroup_flag, isExpanded);
		parentViewContainer.addView(headerViewContainer);
		parentViewContainer.addView(dropdownItemsViewContainer);

		headerViewContainer.setOnClickListener(new View.OnClickListener() {

			// Handles the Click and Expand/Collapse functionality of the view
			@Override
			public void onClick(View arg0) {

				// Check if the viewgroup is expanded
				boolean isExpanded = (boolean) dropdownItemsViewContainer.getTag(R.id.dropdown_viewgroup_flag);

				if (isExpanded) {
					// Collapse the view group
					AnimationUtils.collapse(dropdownItemsViewContainer, 0);
					headerIcon.setText(themeObject.getIconTextDown());
					dropdownItemsViewContainer.setTag(R.id.dropdown_viewgroup_flag, false);
				} else {
					// Expand the view group or show the elements
					collapseOtherExpandableViews(dropdownItemsViewContainer);
					AnimationUtils.expand(dropdownItemsViewContainer, 0);
					headerIcon.setText(themeObject.getIconTextUp());
					dropdownItemsViewContainer.requestFocus();
					dropdownItemsViewContainer.setTag(R.id.dropdown_viewgroup_flag, true);
				}
			}
		});

		return parentViewContainer;
	}
	
	/**
	 * Walks the top-level entries and, for each one, closes its body, resets its arrow to the down
	 * text and clears its flag. With null it closes all groups; otherwise it skips the group whose
	 * plain tag equals that of dropDownViewGroup. Lookups use findViewWithTag on this view, so
	 * tags must be built exactly as createDropdownGroup built them.
	 */
	private void collapseOtherExpandableViews(LinearLayout dropDownViewGroup) {

		for (PropertyType propertyType : propertyTypesList) {
			// Only an entry whose parent id is "0" has a group of its own.
			if (!propertyType.getParentId().equals("0")) {
				continue;
			}
			if (dropDownViewGroup == null) {
				AnimationUtils.collapse(findViewWithTag("dropdownitem" + propertyType.getTypeId()), 0);
				((TextView) findViewWithTag("icon" + propertyType.getTypeId())).setText(themeObject.getIconTextDown());
				findViewWithTag("dropdownitem" + propertyType.getTypeId()).setTag(R.id.dropdown_viewgroup_flag, false);
			} else {
				// Compares plain tags. If the body "dropdownitem4" is passed in, the entry with
				// type id 4 stays open and all the others close.
				if (!dropDownViewGroup.getTag().toString().equals("dropdownitem" + propertyType.getTypeId())) {
					AnimationUtils.collapse(findViewWithTag("dropdownitem" + propertyType.getTypeId()), 0);
					((TextView) findViewWithTag("icon" + propertyType.getTypeId())).setText(themeObject.getIconTextDown());
					findViewWithTag("dropdownitem" + propertyType.getTypeId()).setTag(R.id.dropdown_viewgroup_flag, false);
				}
			}
		}
	}
	
	/**
	 * Clears every check and closes every group.
	 */
	public void resetAllViews(){
		for (PropertyType propertyTypeParent : propertyTypesList) {
			for (PropertyType propertyTypeChild : propertyTypeParent.getChilds()) {
				// Only rows of children whose parent id is not "0" are recolored. Each icon is
				// found by the "item" tag set when its row was built.
				if (!propertyTypeChild.getParentId().equals("0")) {
					((TextView) findViewWithTag("item" + propertyTypeChild.getTypeId())).setTextColor(Color.parseColor(themeObject.getIconCheckUpColor()));	
				}
			}
		}
		
		// The selection is dropped along with the colors so that the map and the icons stay in
		// step.
		selectedItems = new HashMap<String, Boolean>();
		collapseOtherExpandableViews(null);
	}
	
	/**
	 * Joins the checked ids with commas in HashMap iteration order, which need not match the order
	 * of selection or of the list. For ids "3" and "7" the loop builds "3,7," or "7,3,", and that
	 * string is then passed to Utils.removeTrailingCharacter with ",".
	 */
	public String getSelectedPropertyTypes() {
		if (selectedItems != null) {
			String selectedPropertyTypes = "";
			Iterator<Map.Entry<String, Boolean>> iterator = selectedItems.entrySet().iterator();
			
			while (iterator.hasNext()) {
		        Map.Entry pair = (Map.Entry)iterator.next();
		        selectedPropertyTypes += pair.getKey() + ",";
			}
			selectedPropertyTypes = Utils.removeTrailingCharacter(selectedPropertyTypes, ",");
			return selectedPropertyTypes;
		}
		return null;
	}

	/**
	 * Replaces the selection with the ids in a comma-separated string; null or empty input gives
	 * an empty selection. Parts are not trimmed, so "3, 7" stores "3" and " 7", and duplicates
	 * collapse into one key. Row icons that already exist are not recolored here.
	 */
	public void populateSelectedValues(String propertyTypes) {
		selectedItems = new HashMap<String, Boolean>();
		if (propertyTypes != null && !propertyTypes.isEmpty()) {
			String[] propertyTypeArray = propertyTypes.split(",");
			
			for (int x = 0; x < propertyTypeArray.length; x++) {
				selectedItems.put(propertyTypeArray[x], true);
			}
		}
	}
	
	/**
	 * Starts a slide-in on each group child of this view: from the right in right-to-left
	 * languages, from the left otherwise. It passes x * 70, so later children get larger values:
	 * 0, 70, 140 and so on.
	 */
	public void animateViews(){
		
		for (int x = 0; x < this.getChildCount(); x++) {
			
			if (this.getChildAt(x) != null && this.getChildAt(x).getTag().toString().contains("parentViewGroup")) {
				if (DataManager.getInstance(context).isRightToLeftLanguage()) {
					AnimationUtils.animateView(context, R.anim.anim_slide_in_right,
							this.getChildAt(x), x * 70);
				} else {
					AnimationUtils.animateView(context, R.anim.anim_slide_in_left,
							this.getChildAt(x), x * 70);
				}
				
			}
		}
	}
}
