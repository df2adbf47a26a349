/*
 * Callback through which the topic-list request hands its parsed items back to the screen.
 */
package com.tellarix.tlplapp.ui.FragmentTwo;

import com.tellarix.tlplapp.base.BaseViewer;

import java.util.ArrayList;

/**
 * describe： 专题列表view层接口
 */
public interface ITwoViewer extends BaseViewer {

    void Success(ArrayList<TwoInfo> data);

}
