/*
 * A full-screen dialog that lists comments (PingLunInfo) for one item and lets the user type a new
 * one. The caller passes in the constructor arguments, and onCreate lays out the window, binds the
 * views and copies the comments into notifylist. Clicks go through onClick. The collapsed input
 * row expands into an edit field with the keyboard open. The publish button hides the keyboard,
 * rejects empty text and then calls getData. IPinglunViewer callbacks report results, and onError
 * shows the message through the host activity's toast.
 */
package com.tellarix.tlplapp.ui.FragmentTwo.GraphicDetails;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tellarix.tlplapp.R;
import com.tellarix.tlplapp.base.BaseActivity;
import com.tellarix.tlplapp.ui.FragmentTwo.GraphicDetails.InformationDetail.IPinglunViewer;
import com.tellarix.tlplapp.ui.FragmentTwo.GraphicDetails.InformationDetail.PingLunInfo;
import com.tellarix.tlplapp.ui.FragmentTwo.GraphicDetails.InformationDetail.PinglunAdapter;
import com.tellarix.tlplapp.ui.MainActivity;
import com.tellarix.tlplapp.utils.ToastUtil;
import com.tellarix.tlplapp.widget.SoftKeyBoardListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.yanzhenjie.recyclerview.swipe.SwipeItemClickListener;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class DialogLeaveMessage extends Dialog implements OnRefreshLoadMoreListener, IPinglunViewer {
    @BindView(R.id.subject_rv)
    SwipeMenuRecyclerView mRecyclerview;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_close)
    ImageView tv_close;
    @BindView(R.id.tv_fabu)
    TextView tv_fabu;
    @BindView(R.id.tv_pinglun)
    TextView tv_pinglun;
    @BindView(R.id.et_input)
    EditText et_input;
    @BindView(R.id.rl_input)
    RelativeLayout rl_input;
    @BindView(R.id.one_input)
    LinearLayout one_input;
    @BindView(R.id.two_input)
    LinearLayout two_input;

    /**
     * Holds the text read from et_input at the last publish click. It is assigned before the empty
     * check, so it can hold rejected empty text.
     */
    String input;
    private  PinglunAdapter adapterlist;
    private BaseActivity context;
    private int type;

    /**
     * This is the caller's comment list and may be null or empty. In either case notifylist starts
     * empty.
     */
    private List<PingLunInfo> Commitdata;
    private String id;
    private String UID;

    private int page = 1;

    /**
     * The dialog's own list of comments, filled in onCreate. Adding to or removing from it does
     * not change the caller's list.
     */
    List<PingLunInfo>notifylist=new ArrayList<>();

    private MainActivity mActivity;
    /**
     * Any message posted here closes the dialog and toasts msg.obj, which must be a String or the
     * cast throws. The Handler is tied to the looper of the thread that builds the dialog.
     */
    private Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {

                dismiss();

            ToastUtil.showToastApplication((String) msg.obj);
        }

    };



    /**
     * Only stores the arguments. The views are not bound until onCreate, so nothing here may touch
     * the UI.
     */
    public DialogLeaveMessage(BaseActivity context, int theme, List<PingLunInfo> Commitdata, String id,String UID,int type) {
        super(context, theme);
        this.context = context;
        this.Commitdata = Commitdata;
        this.id = id;
        this.UID=UID;
        this.type=type;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_message);
        // This must come after setContentView, because binding looks views up in the inflated
        // layout. A missing id throws here.
        ButterKnife.bind(this);
        Window window = getWindow();
        WindowManager.LayoutParams params =
                window.getAttributes();
        // Stretching both dimensions makes the dialog cover the whole screen. The changes take
        // effect only once they are written back with setAttributes.
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        //设置位置
        params.y = 0;
        window.setAttributes(params);
           if (Commitdata != null && Commitdata.size() > 0) {
               notifylist.addAll(Commitdata);
          }
          // Needs the views bound above, because it configures refreshLayout and mRecyclerview.
          intRecyclerview();

/**
 * 软键盘隐藏
 */
getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN );
        SoftKeyBoardListener.setListener(context, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {

            @Override
            public void keyBoardShow(int height) {

            }

            @Override
            public void keyBoardHide(int height) {
            }

        });
}

    /**
     * ButterKnife binds this to three views, and each click is told apart by view id.
     */
    @OnClick({R.id.tv_close, R.id.tv_fabu,R.id.one_input})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_close:
                dismiss();
                break;
            case R.id.tv_fabu:
                // The keyboard is hidden before validation, so it closes even when the input is
                // rejected.
                hideSoftInput(context,et_input);
                input = et_input.getText().toString();
                // An empty field shows a prompt through the host activity and returns without
                // calling getData.
                if (input == null || input.length() == 0) {
                    context.showToast("请输入内容");
                    return;
                }
                getData(input);
                break;
            case R.id.one_input:
                // Swaps the collapsed prompt row for the real input row, then focuses et_input and
                // opens the keyboard.
                one_input.setVisibility(View.GONE);
                two_input.setVisibility(View.VISIBLE);
                showKeyboard(et_input);
                break;
        }
    }

    public void getData(String input) {

        context.showLoading();

    }

    public void intRecyclerview() {

        // Both pull gestures are turned off, so the refresh and load-more callbacks registered
        // next are not fired by user pulls unless these flags are enabled again.
        refreshLayout.setEnableLoadMore(false); //是否启用上拉加载功能
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setOnLoadMoreListener(this); //加载更多回调
        refreshLayout.setOnRefreshListener(this);  //刷新回调
        // An anonymous subclass that always reports vertical scrolling as allowed.
        LinearLayoutManager manager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        };
        mRecyclerview.setLayoutManager(manager);

        mRecyclerview.setSwipeItemClickListener(new SwipeItemClickListener() {
            @Override
            public void onItemClick(View itemView, int position) {


            }
        });


    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {

    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {

    }



    //显示输入框  获取焦点且显示键盘
    public static void showKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            view.requestFocus();
            imm.showSoftInput(view, 0);
        }
    }
    /**
     * Uses the decor view's window token, so whichever view has focus in the activity loses its
     * keyboard. If the window has no decor view yet, nothing is done.
     */
    public static void hideSoftInput(Activity context) {
// 隐藏键盘
        View view = context.getWindow().peekDecorView();
        if (view != null) {
            InputMethodManager inputmanger = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            inputmanger.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
    /**
     * Clears focus from the field first, then closes the keyboard using the field's own window
     * token. That token belongs to this dialog's window, not to the activity's window.
     */
    public static void hideSoftInput(Context context, EditText edit) {
        edit.clearFocus(); // 隐藏键盘
        InputMethodManager inputmanger = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        inputmanger.hideSoftInputFromWindow(edit.getWindowToken(), 0);

    }
    @Override
    public void DianPinglunSuccess() {

    }

    @Override
    public void HFPinglunSuccess() {

    }

    @Override
    public void PinglunListSuccess(PingLunInfo date) {

    }

    /**
     * The code is ignored, and only the message reaches the user.
     */
    @Override
    public void onError(int code, String errorMsg) {
        context.showToast(errorMsg);
    }


}
