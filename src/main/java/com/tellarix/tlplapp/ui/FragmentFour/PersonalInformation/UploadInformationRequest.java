/*
 * Request that sends a user's uid, nickname and avatar to the info update path returned by getUrl.
 * The FieldName annotations give each field's parameter name.
 */
package com.tellarix.tlplapp.ui.FragmentFour.PersonalInformation;

import com.tellarix.requestlib.BaseRequest;
import com.tellarix.requestlib.FieldName;

/**
 * 作用：上传修改的个人信息请求
 */
public class UploadInformationRequest extends BaseRequest {

    @FieldName("uid")
    public String uid;
    @FieldName("nickname")
    public String nickname;
    @FieldName("avatar")
    public String avatar;

    public UploadInformationRequest(String uid,String nickname,String avatar,String phone) {
        this.uid=uid;
        this.nickname=nickname;
        this.avatar=avatar;
    }

    @Override
    public String getUrl() {
        return "/api/Home/upd_info";
    }
}
