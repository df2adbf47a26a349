/*
 * View callback that receives one loaded page of list entries.
 */
package com.tellarix.tlplapp.ui.FragmentOne;

import com.tellarix.tlplapp.base.BaseViewer;

import java.util.ArrayList;

public  interface IOneViewer extends BaseViewer {

    void OneSuccess(ArrayList<OneListInfo> mList);

}
