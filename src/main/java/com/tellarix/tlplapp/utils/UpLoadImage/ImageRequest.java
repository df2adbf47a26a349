/*
 * Builds the multipart upload request for the fixed route, carrying the picked file in field
 * "file" and the constant "1" in "type".
 */
package com.tellarix.tlplapp.utils.UpLoadImage;

import com.tellarix.requestlib.BaseRequest;
import com.tellarix.requestlib.FieldName;
import com.tellarix.requestlib.PostFileInfo;

public class ImageRequest extends BaseRequest {

    @FieldName("file")
    public PostFileInfo file;

    @FieldName("type")
    public String type;


    public ImageRequest(PostFileInfo selFile) {
        this.file = selFile;
        this.type = "1";


    }

    @Override
    public String getUrl() {
        return "/api/Home/upload";
    }


}
