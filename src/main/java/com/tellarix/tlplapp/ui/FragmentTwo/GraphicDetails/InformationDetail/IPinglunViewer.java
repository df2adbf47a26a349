package com.tellarix.tlplapp.ui.FragmentTwo.GraphicDetails.InformationDetail;

import com.tellarix.tlplapp.base.BaseViewer;

/**
 * Results for the comments of an article: the list, a comment liked or unliked, a reply sent.
 */
public interface IPinglunViewer extends BaseViewer {

    void PinglunListSuccess(PingLunInfo date);

    void DianPinglunSuccess();

    void HFPinglunSuccess();
}
