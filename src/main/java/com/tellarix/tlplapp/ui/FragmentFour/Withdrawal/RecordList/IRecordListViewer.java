/*
 * Callback that hands one page of withdrawal records, which may be null, to the list screen.
 */
package com.tellarix.tlplapp.ui.FragmentFour.Withdrawal.RecordList;

import com.tellarix.tlplapp.base.BaseViewer;

import java.util.List;

public interface IRecordListViewer extends BaseViewer {

    void onRecordListSuccess(List<RecordListBean> result);
    
}
