/*
 * Viewer contract that adds one callback to receive the loaded column list.
 */
package com.tellarix.tlplapp.ui.FragmentOne.AllColumns;

import com.tellarix.tlplapp.base.BaseViewer;

import java.util.ArrayList;

public interface IAllColumnsViewer extends BaseViewer {
    void AllColumnsSuccess(ArrayList<AllColumnsBean> data);
}
