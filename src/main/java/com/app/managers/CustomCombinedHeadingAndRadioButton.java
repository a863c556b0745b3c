/*
 * Builds a vertical block that, for each property type with at least one child, shows a heading
 * and then a radio group of that type's children. It reads the list of types from DataSyncManager
 * and theme elements from DataManager's configuration. The shared uiElementObject's ID is
 * rewritten for each heading and group, then restored from this view's tag at the end.
 * getSelectedValue and clearCheck find each group by the tag built from this view's tag and the
 * type ID, which is the same string the ID is set to just before addRadioButtons is called.
 */
package com.app.managers;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.app.controllers.DataSyncManager;
import com.app.models.ThemeElementObject;
import com.app.models.UIElementObject;
import com.app.models.data.PropertyType;
import com.app.uimodels.Heading;
import com.app.utils.Logger;

public class CustomCombinedHeadingAndRadioButton extends LinearLayout {

	UIElementObject uiElementObject;
	String selectedValue;
	Context context;

	UiTranslator uiTranslator;
	ThemeElementObject radioButtonThemeForTypes;
	ThemeElementObject headingThemeForTypes;

	public CustomCombinedHeadingAndRadioButton(Context context) {
		super(context);
	}

	public CustomCombinedHeadingAndRadioButton(Context context,
			UIElementObject uiElementObject, String selectedValue,
			UiTranslator uiTranslator) {
		super(context);
		this.selectedValue = selectedValue;
		this.uiElementObject = uiElementObject;
		this.context = context;
		this.uiTranslator = uiTranslator;
		InitializeView();
	}

	/**
	 * Looks up a theme element by name in the app configuration; with no context it returns a new
	 * empty ThemeElementObject instead.
	 */
	private ThemeElementObject extractObject(String themeElementName) {
		if (context != null) {
			return DataManager.getInstance(context).getAppConfigurations()
					.getTheme().getElementbyName(themeElementName);
		} else
			return new ThemeElementObject();
	}

	private void InitializeView() {

		// The first theme reference styles the radio buttons and the second styles the headings.
		radioButtonThemeForTypes = extractObject(uiElementObject
				.getThemeReference());
		headingThemeForTypes = extractObject(uiElementObject
				.getThemeReference2());

		LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
				LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
		this.setLayoutParams(layoutParams);
		this.setOrientation(LinearLayout.VERTICAL);
		// The tag keeps the element's original ID, because the loop below overwrites that ID. The
		// tag is the prefix for every group tag and is used to restore the ID afterwards.
		this.setTag(uiElementObject.getID());
		PropertyType propertyTypes = DataSyncManager
				.getInstance(context).getPropertyTypesPopulated(context);

		if (propertyTypes != null && propertyTypes.getPropertyTypesList() != null) {

			for (PropertyType parentType : propertyTypes.getPropertyTypesList()) {
				// Types with no children get neither a heading nor a group.
				if (parentType.getChilds().size() > 0) {

					// Heading is built from the element, so the ID is set to the type's title in
					// the selected language first.
					uiElementObject.setID(parentType.getTypeTitle(DataManager
							.getInstance(context).getSelectedLanguage()));
					Heading heading = new Heading(context, uiElementObject,
							headingThemeForTypes);
					this.addView(heading);

					// The group ID is the tag joined to the type ID; for example, tag "prop" and
					// type ID 3 give "prop3".
					uiElementObject.setID(this.getTag() + ""
							+ parentType.getTypeId());

					View radioButtons = uiTranslator.addRadioButtons(
							uiElementObject, selectedValue, context,
							parentType.getNameValuePairChildList(false,
									context), radioButtonThemeForTypes);
					this.addView(radioButtons);
				}

			}
		}
		// Restores the element's ID to its original value so that later users of the element see
		// it unchanged.
		uiElementObject.setID(this.getTag().toString());
	}

	/**
	 * Walks the types in list order and returns the tag of the checked button in the first group
	 * that has one. Returns null when there is no type list or when no group has a checked button.
	 */
	public String getSelectedValue() {

		String selectedValue = null;
		PropertyType propertyTypes = DataSyncManager
				.getInstance(context).getPropertyTypesPopulated(context);

		if (propertyTypes == null || propertyTypes.getPropertyTypesList() == null)
			return selectedValue;
		for (PropertyType parentType : propertyTypes.getPropertyTypesList()) {
			RadioGroup grp = (RadioGroup) this.findViewWithTag(this.getTag()
					+ "" + parentType.getTypeId());
			if (grp == null) {

			} else {

				int checkedRadioBtn = grp.getCheckedRadioButtonId();
				RadioButton btn = (RadioButton) grp
						.findViewById(checkedRadioBtn);
				// RadioGroup reports -1 when nothing is checked.
				if (btn == null || checkedRadioBtn == -1) {

					continue;
				}

				selectedValue = btn.getTag().toString();
				break;

			}

		}
		return selectedValue;

	}

	/**
	 * Clears the check in every group except the one passed in, so only one selection remains
	 * across all type groups. Each group that is found is redrawn, including the passed one.
	 */
	public void clearCheck(RadioGroup group) {
		PropertyType propertyTypes = DataSyncManager
				.getInstance(context).getPropertyTypesPopulated(context);

		for (PropertyType parentType : propertyTypes.getPropertyTypesList()) {

			RadioGroup radioGroup = (RadioGroup) this
					.findViewWithTag(this.getTag() + ""
							+ parentType.getTypeId());
			if (radioGroup != null) {

				// If current selected group not equal found radio group
				if (!group.getTag().equals(radioGroup.getTag())) {
					Logger.e("Tag", radioGroup.getTag() + "");
					try {
						radioGroup.clearCheck();
					} catch (Exception e) {
						e.printStackTrace();
					}

				}
				radioGroup.invalidate();
			}

		}

	}
}
