/*
 * Profile data request for one user: uid is sent under the name "uid" to the path returned by
 * getUrl.
 */
package com.tellarix.tlplapp.ui.FragmentFour;

import com.tellarix.requestlib.BaseRequest;
import com.tellarix.requestlib.FieldName;

public class FourListRequest extends BaseRequest  {
    @FieldName("uid")
    public String uid;

    public FourListRequest(String uid) {
        this.uid = uid;
    }

    @Override
    public String getUrl() {
        return "/api/Home/my_data";
    }


}
