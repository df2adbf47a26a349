/*
 * A dialog pinned to the bottom of the screen that offers four share targets and a cancel button.
 * Each share button calls the matching method of the OnDialogShareListener given at construction
 * and then closes the dialog. Cancel only closes it. onCreate binds the views and stretches the
 * window to full width at the bottom edge.
 */
package com.tellarix.tlplapp.ui.FragmentTwo.GraphicDetails;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tellarix.tlplapp.R;
import com.tellarix.tlplapp.utils.LogUtil;
import com.tellarix.tlplapp.utils.ToastUtil;

public class DialogShare extends Dialog {

    private Context context;
    /**
     * Must not be null, because every share click calls it without a check.
     */
    private OnDialogShareListener onComfirmListener;
    @BindView(R.id.share_wx)
    TextView shareWx;
    @BindView(R.id.share_qq)
    TextView shareQq;
    @BindView(R.id.share_friend)
    TextView sharefriend;
    @BindView(R.id.share_z)
    TextView sharez;
    @BindView(R.id.share_cancel_tv)
    Button shareCancelTv;
    /**
     * Any message closes the dialog. If msg.obj is a non-null String, it is also logged and shown
     * as a toast. If it is null, handling stops after the dismiss.
     */
    private Handler handler = new Handler() {
        @Override

        public void handleMessage(Message msg) {
            dismiss();
            String result = (String) msg.obj;
            if (result == null) {
                return;
            }
            LogUtil.d(result);
            ToastUtil.showToastApplication(result);
        }
    };



    public DialogShare(Context context, int theme, OnDialogShareListener onComfirmListener) {
        super(context, theme);
        this.context = context;
        this.onComfirmListener = onComfirmListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_share);
        ButterKnife.bind(this);
        Window window = getWindow();
        // Gravity BOTTOM together with y = 0 keeps the dialog flush with the bottom edge. The
        // height is left to the layout.
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams params =
                window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        //设置位置
        params.y = 0;
        window.setAttributes(params);
    }

    @OnClick({R.id.share_wx, R.id.share_qq, R.id.share_friend, R.id.share_z, R.id.share_cancel_tv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.share_wx:
                // The listener runs before dismiss, so it is called while the dialog is still
                // showing.
                onComfirmListener.onshare_wx();
                dismiss();
                break;
            case R.id.share_qq:
                onComfirmListener.onshare_qq();
                dismiss();
                break;
            case R.id.share_friend:
                onComfirmListener.onshare_friend();
                dismiss();
                break;
            case R.id.share_z:
                onComfirmListener.onshare_z();
                dismiss();
                break;
            case R.id.share_cancel_tv:
                dismiss();
                break;
        }
    }

    /**
     * Has one method per share button, and each is called only from its button's click.
     */
    public interface OnDialogShareListener {
        void onshare_wx();

        void onshare_qq();

        void onshare_friend();

        void onshare_z();
    }
}
