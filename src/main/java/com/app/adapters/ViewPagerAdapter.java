/*
 * Supplies one ProjectsSectionFragment per section name, pairing each name with the
 * SubScreenObject whose screen name matches it, ignoring case. Fragments are cached by position,
 * so repeated getItem calls return the same instance, and destroyItem drops the entry so that the
 * position is rebuilt when it is next needed. Page count and titles come from the section list,
 * with titles passed through Utils.convertToLanguage.
 */
package com.app.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.ViewGroup;

import com.app.fragments.ProjectsSectionFragment;
import com.app.interfaces.Events;
import com.app.models.SubScreenObject;
import com.app.models.data.ProjectInfo;
import com.app.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;

public class ViewPagerAdapter extends FragmentStatePagerAdapter {

	ProjectInfo projectDetail;
	ArrayList<String> projectSections;
	ArrayList<SubScreenObject> projectDetailScreen;
	Context context;
	Events listener;
	ViewPager viewPager;
	String screenName;
	public ViewPagerAdapter(Context context, FragmentManager fm,
			ProjectInfo projectDetail, ArrayList<String> list,
			ArrayList<SubScreenObject> screensList, Events listener, ViewPager viewPager, String screenName) {
		super(fm);
		this.projectDetail = projectDetail;
		this.projectSections = list;
		this.projectDetailScreen = screensList;
		this.context = context;
		this.listener = listener;
		this.viewPager = viewPager;
		this.screenName = screenName;
	}

	@SuppressLint("UseSparseArrays")
	private HashMap<Integer , Fragment> mPageReferenceMap = new HashMap<Integer , Fragment>();

	@Override
	public Fragment getItem(int position) {
		Fragment result = mPageReferenceMap.get(position);
		if (result != null) {
			return result;
		}
		ProjectsSectionFragment item = new ProjectsSectionFragment(
				projectDetail, getCurrentScreen(position), listener, viewPager, screenName);
		mPageReferenceMap.put(position, item);
		return item;
	}

	/**
	 * Returns the first screen whose name equals section index, ignoring case, or null when index
	 * is past the section list or nothing matches; a null goes straight into the new fragment.
	 */
	private SubScreenObject getCurrentScreen(int index) {

		for (int x = 0; x < projectDetailScreen.size(); x++) {

			if (index < projectSections.size()) {
				if (projectDetailScreen.get(x).getScreenName()
						.equalsIgnoreCase(projectSections.get(index))) {
					return projectDetailScreen.get(x);
				}
			}
		}

		return null;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		super.destroyItem(container, position, object);
		mPageReferenceMap.remove(position);
	}

	@Override
	public int getCount() {
		return projectSections.size();
	}

	@Override
	public CharSequence getPageTitle(int position) {

		return Utils.convertToLanguage(projectSections.get(position), context);
	}
}
