/*
 * View callbacks for the records screen: Success receives loaded data, and FHSuccess a completed
 * follow-up request.
 */
package com.tellarix.tlplapp.ui.FragmentFour.ZFJLActivity;

import com.tellarix.tlplapp.base.BaseViewer;

public interface IZFJLActivityViewer extends BaseViewer {
    void Success(ZFJLActivityInfo uesrinfo);
    void FHSuccess();
}
