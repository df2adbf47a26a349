/*
 * Receives the parsed ranking list when the ranking request succeeds; failures arrive through the
 * inherited onError.
 */
package com.tellarix.tlplapp.ui.FragmentThree;

import com.tellarix.tlplapp.base.BaseViewer;

import java.util.ArrayList;

/**
 * describe： 热门view层接口
 */
public interface IThreeViewer extends BaseViewer {

    void Success(ArrayList<ThreeInfo> data);
}
