/*
 * Callback that a course list screen implements to receive one fetched page of entries through
 * Success.
 */
package com.tellarix.tlplapp.ui.FragmentTwo.VisionTrainingCourse;

import com.tellarix.tlplapp.base.BaseViewer;

import java.util.ArrayList;

public interface IVisionTrainingCourseViewer extends BaseViewer {

    void Success(ArrayList<VisionTrainingCourseInfo> mList);
}
