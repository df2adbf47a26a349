package com.tellarix.tlplapp.ui.FragmentTwo.GraphicDetails;

import com.tellarix.tlplapp.base.BaseViewer;

/**
 * Results for an article: its details, a like or favourite added or removed (type "1" like, "2"
 * favourite) and a comment sent.
 */
public interface IGraphicDetailViewer extends BaseViewer {

    void GraphicDetailSuccess(GraphicInfo date);

    void CollectionSuccess(String type);

    void QxCollectionSuccess(String type);

    void PingLUNSuccess();
}
