/*
 * Viewer contract that adds one callback to receive the search results.
 */
package com.tellarix.tlplapp.ui.FragmentOne.SearchList;

import com.tellarix.tlplapp.base.BaseViewer;

import java.util.ArrayList;

public interface ISearchListViewer extends BaseViewer {
    void Success(ArrayList<SearchListInfo> data);
}
