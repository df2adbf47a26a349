package com.tellarix.tlplapp.ui.FragmentFour.MyCollection;

import com.tellarix.tlplapp.base.BaseViewer;

import java.util.ArrayList;

/*
 * 我的收藏
 * 浏览记录
 */
public interface IMyCollectionViewer extends BaseViewer {

    /*
        数据返回
     */
    void Success(ArrayList<MyCollectionInfo> date);

    /*
        删除成功
     */
    void DelSuccess();
}
