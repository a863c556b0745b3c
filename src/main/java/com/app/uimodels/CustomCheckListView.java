/*
 * Shows a list of localized option names in a fixed-height ListView whose CheckListAdapter marks
 * one selected row. A row tap records the position in the adapter and forwards it to the Events
 * listener along with the element ID.
 */
package com.app.uimodels;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.app.adapters.CheckListAdapter;
import com.app.interfaces.Events;
import com.app.managers.DataManager;
import com.app.models.NameValuePairsObject;
import com.app.models.ThemeElementObject;
import com.app.models.UIElementObject;
import com.app.utils.Utils;

import java.util.ArrayList;

public class CustomCheckListView extends ListView {
	private UIElementObject uiElementObj;
	private Events listener;
	private ArrayList<String> list;
	private CheckListAdapter adapter;

	public CustomCheckListView(Context context, UIElementObject uiElementObj,
			Events listener) {
		super(context);
		this.uiElementObj = uiElementObj;
		this.listener = listener;
		init();
	}

	private ThemeElementObject extractObject() {
		String className = this.getClass().getSimpleName();
		return DataManager.getInstance(getContext())
				.getAppConfigurations().getTheme()
				.getElementbyName(className);
	}

	private void init() {
		this.setTag(uiElementObj.getID());
		// The height comes from Utils.getPercentageHeight with 50, not from the list content, so
		// long lists scroll inside this view.
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
				Utils.getPercentageHeight(getContext(), 50));
		this.setLayoutParams(params);
		list = new ArrayList<String>();
		// Options are loaded only for this one element ID; any other ID leaves the list empty.
		if (uiElementObj.getID().equals("@emailFrequencyList")) {
			ArrayList<NameValuePairsObject> options = uiElementObj.getOptions();
			for (int x = 0; x < options.size(); x++) {
				// Each option name is first picked for the selected language and then passed
				// through getLanguage before it is shown.
				list.add(DataManager
						.getInstance(getContext())
						.getLanguage(
								options.get(x).getName(
										getContext(),
										DataManager.getInstance(getContext())
												.getSelectedLanguage())));
			}
		}

		setAdapter(list);

		// Row clicks update the adapter's selection before the listener is told, so the listener
		// sees the selection already recorded.
		this.setOnItemClickListener(new OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				adapter.setSelectedIndex(position);
				if (listener != null) {
					listener.onItemClickListner(view, position,
							uiElementObj.getID(), null);
				}
			}
		});
	}

	/**
	 * This override does not call the ListView version, so it marks a row in the adapter and
	 * redraws but does not scroll the list.
	 */
	@Override
	public void setSelection(int position) {
		adapter.setSelectedIndex(position);
		adapter.notifyDataSetChanged();
	}

	/**
	 * Hands the adapter the fixed index 999 and redraws.
	 */
	public void clearSelection() {
		adapter.setSelectedIndex(999);
		adapter.notifyDataSetChanged();
	}

	/**
	 * Each call builds a new adapter and replaces the field that the click handler and
	 * setSelection use.
	 */
	public void setAdapter(ArrayList<String> listOptions) {
		adapter = new CheckListAdapter(getContext(), listOptions,
				uiElementObj);
		this.setAdapter(adapter);
		adapter.notifyDataSetChanged();
	}

}
