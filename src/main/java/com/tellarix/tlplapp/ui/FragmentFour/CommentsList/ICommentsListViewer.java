/*
 * Callbacks for the comment list: a page of fetched comments, and a finished delete.
 */
package com.tellarix.tlplapp.ui.FragmentFour.CommentsList;

import com.tellarix.tlplapp.base.BaseViewer;

import java.util.ArrayList;

public interface ICommentsListViewer extends BaseViewer {
    void Success(ArrayList<CommentsListInfo> data);
    void DelSuccess();
}
