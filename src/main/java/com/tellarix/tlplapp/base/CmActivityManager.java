/*
 * Registry of live activities in the order they were added; BaseActivity adds each screen on
 * create and removes it on destroy. The last entry is treated as the top screen, and exitApp
 * finishes every registered screen.
 */
package com.tellarix.tlplapp.base;

import android.app.Activity;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.List;

public class CmActivityManager {

	private static CmActivityManager instance;
	private List<AppCompatActivity> activities = new ArrayList<>();
	public static CmActivityManager getInstance() {

		// Created on the first call.
		if (instance == null)  instance = new CmActivityManager();
		return instance;
	}

	public void addActivitie(AppCompatActivity activitie)
	{
		activities.add(activitie);
	}

	public void removeActivitie(AppCompatActivity activitie)
	{
		activities.remove(activitie);
	}


	public AppCompatActivity getTopActivity()
	{
		if (null != activities && activities.size() > 0)
		{
			// The most recently added activity counts as the top one.
			return  activities.get(activities.size()-1);
		}
		else
			return null;
	}

	public Activity getActivity(Class<?> cls)
	{
		if (null != activities)
		{
			for (Activity activity : activities)
			{
				// Needs an exact class match; subclasses of cls do not match, and the first match
				// wins.
				if (activity.getClass().equals(cls) ){
					return activity;
				}
			}
		}
		return null;
	}


	public void exitApp()
	{
		Log.d("exitApp", "exitApp: ========");
		try {
			// finish() does not remove entries here; each activity removes itself later in
			// onDestroy, so the list keeps its size during the loop.
			for (int i = 0; i < activities.size(); i++) {
				activities.get(i).finish();
			}


		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	



}
