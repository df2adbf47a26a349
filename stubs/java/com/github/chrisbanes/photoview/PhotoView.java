// Stand-in for PhotoView (library not served by any registry here): plain, for code that no job reaches.
package com.github.chrisbanes.photoview;

import android.content.Context;
import android.widget.ImageView;

public class PhotoView extends ImageView {

    public PhotoView(Context context) {
        super(context);
    }

    public void setMinimumScale(float minimumScale) {
    }
}
