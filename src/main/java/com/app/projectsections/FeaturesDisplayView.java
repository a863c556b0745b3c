/*
 * Builds the property features section as a vertical list of feature rows, each run of features
 * sharing a group title getting one centered heading above it. The constructor runs initViews,
 * which looks up this section's theme element and creates the inner vertical container.
 * drawFeaturesView then fills that container from a ProjectInfo and adds it to this view. Fonts,
 * text sizes and colors come from the theme element and from the app configuration held by
 * DataManager. drawFeaturesView depends on initViews having set themeObject and
 * featuresParentView, which the constructor ensures.
 */
package com.app.projectsections;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.managers.DataManager;
import com.app.models.ThemeElementObject;
import com.app.models.UIElementObject;
import com.app.models.data.ProjectFeatures;
import com.app.models.data.ProjectInfo;
import com.app.utils.Utils;
import com.ihome.ihomeapp.R;

/**
 * Feature display section contains features of the property
 */
public class FeaturesDisplayView extends LinearLayout {
	
	Context context;
	private LinearLayout featuresParentView;
	private ThemeElementObject themeObject;
	UIElementObject uiElementObject;

	public FeaturesDisplayView(Context context, UIElementObject uiElementObject) {
		super(context);

		this.context = context;

		this.uiElementObject = uiElementObject;

		initViews();
	}

	/**
	 * The theme element is found by the runtime simple class name, so a subclass would look up its
	 * own name rather than this class's.
	 */
	private ThemeElementObject extractObject() {

		String className = getClass().getSimpleName();

		return DataManager.getInstance(getContext()).getAppConfigurations().getTheme()
				.getElementbyName(className);
	}

	public void initViews() {

		themeObject = extractObject();

		// The section takes the full width returned by Utils.getPercentageWidth for 100 percent.
		setLayoutParams(new LayoutParams(Utils.getPercentageWidth(context, 100), LayoutParams.MATCH_PARENT));

		featuresParentView = new LinearLayout(context);
		// These params come from this LinearLayout subclass, so they are
		// LinearLayout.LayoutParams; drawFeaturesView depends on that when it casts them to set
		// margins.
		featuresParentView.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
		featuresParentView.setOrientation(VERTICAL);

		featuresParentView.removeAllViews();

		setTag(uiElementObject.getID());
	}

	/**
	 * Draw features view for the passed object
	 * 
	 * @param projectInfo
	 */
	public void drawFeaturesView(ProjectInfo projectInfo) {
		
		// Holds the last group title written as a heading. A heading is added only when a
		// feature's title differs from it, so groups A, A, B, A give headings A, B, A: a group
		// that returns after another group gets a second heading.
		String faetureGroupTitle = "";

		final LayoutInflater mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		for (int i = 0; i < projectInfo.getFeaturesList().size(); i++) {
			
			ProjectFeatures feature = projectInfo
					.getFeaturesList().get(i);

			// Null entries in the features list are skipped, with no row and no heading.
			if (feature != null) {

				// Add group name for the feature
				if (feature.getGroupTitle(DataManager.getInstance(context).getSelectedLanguage()) != null
						&& !feature.getGroupTitle(
								DataManager.getInstance(context).getSelectedLanguage()).equals(
								faetureGroupTitle)) {

					faetureGroupTitle = feature.getGroupTitle(DataManager
							.getInstance(context).getSelectedLanguage());

					final View groupView = mInflater.inflate(
							R.layout.feature_group_heading, null);
					TextView txtHeading = (TextView) groupView
							.findViewById(R.id.txtFeatureGroupTitle);

					// The text is trimmed before it is shown, while the comparison above uses the
					// untrimmed title.
					if (DataManager.getInstance(context).getSelectedLanguage() != null
							&& feature != null
							&& feature.getGroupTitle(DataManager
									.getInstance(context).getSelectedLanguage()) != null) {
						txtHeading
								.setText(feature.getGroupTitle(
										DataManager.getInstance(context)
												.getSelectedLanguage()).trim());
					}

					txtHeading.setTypeface(DataManager.getInstance(context).getFont(themeObject.getElementFont()));
					txtHeading.setTextColor(Color.parseColor(DataManager.getInstance(context).getAppConfigurations().getTheme()
							.getFeatureGroupTitleColor()));
					featuresParentView.addView(groupView);
					
					txtHeading.setTextSize(themeObject.getTextSize(context));
					txtHeading.setGravity(Gravity.CENTER);
				}

				// Inflated with no parent, so no parent's layout params are applied to the row's
				// root.
				LinearLayout featureItemView = (LinearLayout) mInflater.inflate(R.layout.feature_item, null);
				
				if(DataManager.getInstance(context).isRightToLeftLanguage())
				{
					featureItemView.setGravity(Gravity.RIGHT);
				}
				
				TextView txtFeatureTitle = new TextView(context);
				TextView txtFeatureValue = new TextView(context);
				
				txtFeatureTitle.setTextSize(themeObject.getTextSize2(context));
				txtFeatureValue.setTextSize(themeObject.getTextSize2(context));
				
				txtFeatureValue.setTextColor(Color.parseColor(DataManager
						.getInstance(context).getAppConfigurations().getTheme()
						.getPropertyDetailFeatureValueColor()));
				
				txtFeatureTitle.setText(feature.getTitle(DataManager
						.getInstance(context).getSelectedLanguage()));
				
				txtFeatureTitle.setTextColor(Color.parseColor(DataManager
						.getInstance(context).getAppConfigurations().getTheme()
						.getColor6()));
				
				txtFeatureTitle
						.setTypeface(DataManager.getInstance(context).getFont(themeObject.getElementFont()));
				
				// Yes/No 1/0 (true/false)
				if (feature.getFormat().equalsIgnoreCase(
						"checkbox")
						&& (feature.getValue().equalsIgnoreCase(
								"yes")
								|| feature.getValue().equalsIgnoreCase(
										"1") || feature
								.getValue().equalsIgnoreCase("true"))) {

					txtFeatureValue.setText(DataManager.getInstance(context)
							.getAppConfigurations().getTheme().getIconFeatureTickCheck2());
					txtFeatureValue.setTextSize(themeObject.getTextSize(context));
					txtFeatureValue.setTextColor(Color.parseColor(DataManager
							.getInstance(context).getAppConfigurations()
							.getTheme().getFeatureTickColor()));
					txtFeatureValue.setTypeface(DataManager.getInstance(
							context).getFont(
							DataManager.getInstance(context)
									.getAppConfigurations().getTheme()
									.getFontFile()));

				}
				else {
					
					txtFeatureValue.setText(feature.getValue());
					txtFeatureValue.setTextColor(Color.parseColor(DataManager.getInstance(context).getAppConfigurations().getTheme().getColor1()));
					txtFeatureValue.setTypeface(DataManager.getInstance(context).getFont(themeObject.getElementFont()));
				}
				
				featureItemView.setGravity(Gravity.CENTER);
				
				// The length counts the characters now in the value view, the tick icon string or
				// the raw value. For example, a 30-character value stacks the title above the
				// value, each with weight 1. A 10-character value stays on one horizontal row with
				// the title and value weighted 40 and 60.
				if (txtFeatureValue.length() >= 25) {
					
					featureItemView.setOrientation(LinearLayout.VERTICAL);
					txtFeatureTitle.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, 1f));
					txtFeatureValue.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, 1f));

					txtFeatureValue.setPadding(Utils.convertDpToPixel(10, context),
							Utils.convertDpToPixel(0, context),
							Utils.convertDpToPixel(10, context),
							Utils.convertDpToPixel(7, context));

					// In the stacked layout, alignment follows the direction of the value text
					// itself. The one-row layout below follows the app language instead.
					if (Utils.isRTLTextDirection(txtFeatureValue.getText().toString())) {
						txtFeatureValue.setGravity(Gravity.RIGHT);
					} else {
						txtFeatureValue.setGravity(Gravity.LEFT);
					}

					featureItemView.addView(txtFeatureTitle);
					featureItemView.addView(txtFeatureValue);

				} else {
					
					featureItemView.setOrientation(LinearLayout.HORIZONTAL);
					txtFeatureTitle.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, 40f));
					txtFeatureValue.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, 60f));

					txtFeatureValue.setPadding(Utils.convertDpToPixel(4, context),
							Utils.convertDpToPixel(8, context),
							Utils.convertDpToPixel(4, context),
							Utils.convertDpToPixel(7, context));

					if (DataManager.getInstance(context).isRightToLeftLanguage())
						txtFeatureValue.setGravity(Gravity.RIGHT);
					else
						txtFeatureValue.setGravity(Gravity.LEFT);

					// For right-to-left languages the children are added in reverse order, so the
					// title sits on the right and the value on its left.
					if (DataManager.getInstance(context).isRightToLeftLanguage())
					{
						txtFeatureTitle.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
						featureItemView.addView(txtFeatureValue);
						featureItemView.addView(txtFeatureTitle);
					}
					else
					{
						txtFeatureTitle.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
						featureItemView.addView(txtFeatureTitle);
						featureItemView.addView(txtFeatureValue);
					}
				}
				
				// The title padding is the same in both layouts, so it is set once after the
				// branch.
				txtFeatureTitle.setPadding(
						Utils.convertDpToPixel(10, context),
						Utils.convertDpToPixel(8, context),
						Utils.convertDpToPixel(10, context),
						Utils.convertDpToPixel(7, context));
				
				featureItemView.setBackgroundResource(R.drawable.featuresbackground);
				((LinearLayout.LayoutParams) featuresParentView.getLayoutParams()).leftMargin = Utils.convertDpToPixel(10, context);
				((LinearLayout.LayoutParams) featuresParentView.getLayoutParams()).rightMargin = Utils.convertDpToPixel(10, context);
				featuresParentView.addView(featureItemView);
				
				featuresParentView.setGravity(Gravity.CENTER_VERTICAL);
			}
		}

		// The container is added only after all rows are built. With an empty features list, an
		// empty container is still added.
		addView(featuresParentView);
	}
}
