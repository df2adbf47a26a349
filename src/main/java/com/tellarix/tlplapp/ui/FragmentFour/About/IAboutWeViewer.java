/*
 * Callback through which the presenter returns the fetched about data.
 */
package com.tellarix.tlplapp.ui.FragmentFour.About;

import com.tellarix.tlplapp.base.BaseViewer;

public interface IAboutWeViewer extends BaseViewer {
    void onGetAboutWeSuccess(AboutWeBean bean);
}
