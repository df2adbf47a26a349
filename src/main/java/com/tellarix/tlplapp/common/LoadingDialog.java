/*
 * A loading dialog that cannot be cancelled, with a message line and a rotating icon. The
 * constructor inflates the layout, looks up the views, starts the rotation and registers a dismiss
 * listener that stops it. While the dialog shows, callers can change the text with setMsg.
 */
package com.tellarix.tlplapp.common;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.tellarix.tlplapp.CmApplication;
import com.tellarix.tlplapp.R;

public class LoadingDialog extends Dialog {
    private TextView mTvMsg;
    private ImageView mIvLoading;
    private ImageView iv_icon_loading;
    private String mTitle;
    private Animation operatingAnim;

    public LoadingDialog(@NonNull Context context) {
        this(context, R.style.LoadingDialog);
    }
    /**
     * A null or empty title leaves the message text from the layout as it is.
     */
    public LoadingDialog(@NonNull Context context, String titles) {
        this(context, R.style.LoadingDialog);
        mTitle=titles;
        // the delegated constructor ran before mTitle was set
        if(!TextUtils.isEmpty(mTitle)){
            mTvMsg.setText(mTitle);
        }
    }

    public LoadingDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        setContentView(R.layout.dialog_loading);
        // The back key and outside taps do not close this dialog, so the caller must call dismiss.
        setCancelable(false);
        mTvMsg =findViewById(R.id.tv_msg);
        if(!TextUtils.isEmpty(mTitle)){
            mTvMsg.setText(mTitle);
        }
        mIvLoading=findViewById(R.id.iv_loading);
        iv_icon_loading=findViewById(R.id.iv_icon_loading);
        // Dialog keeps only one dismiss listener, so a caller that sets its own replaces this one
        // and the icon keeps rotating.
        setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                stopAnimation();
            }
        });
        imgAnimation();
    }

    public void setMsg(String msg){
        mTvMsg.setText(msg);
    }

    private void imgAnimation() {
        // The animation is loaded with the application context. LinearInterpolator makes it turn
        // at a constant speed.
        operatingAnim = AnimationUtils.loadAnimation(CmApplication.getInstance(), R.anim.rotate_tip);
        operatingAnim.setInterpolator(new LinearInterpolator());

        startAnimation();

    }

    public void startAnimation() {
        if (operatingAnim != null) {
            iv_icon_loading.startAnimation(operatingAnim);
        }
    }

    /**
     * After dismiss clears the animation, showing the dialog again does not restart it unless
     * startAnimation is called.
     */
    public void stopAnimation() {
        iv_icon_loading.clearAnimation();
    }

}
