/*
 * Base screen class that subclasses supply with a layout id and an initView hook. onCreate sets
 * the layout, adds the screen to the CmActivityManager registry, binds views with ButterKnife,
 * styles the status bar and then calls initView; onDestroy takes it out of the registry. A tap
 * outside a focused EditText hides the soft keyboard. permissions() requests only the permissions
 * not yet granted and keeps the caller's listener, and onRequestPermissionsResult reports the
 * outcome to that listener. Helpers keep at most one toast and one loading dialog alive at a time.
 */
package com.tellarix.tlplapp.base;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.tellarix.tlplapp.R;
import com.tellarix.tlplapp.common.LoadingDialog;
import com.tellarix.tlplapp.utils.LogUtil;
import com.tellarix.tlplapp.utils.ToastUtil;
import com.tellarix.tlplapp.utils.UpLoadImage.AppPermissionTipDialog;
import com.gyf.barlibrary.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseActivity extends AppCompatActivity implements BaseViewer {

    /**
     * ButterKnife binding created in onCreate.
     */
    Unbinder bind;
    /**
     * Only one loading dialog is kept; showLoading dismisses the old one before creating a new
     * one.
     */
    private LoadingDialog loadingDialog;
    /**
     * Last toast shown, cancelled before the next one so messages replace each other instead of
     * queueing.
     */
    public Toast toast;


    /*---------权限申请-开始----------*/
    /**
     * 要申请的权限
     */
    List<String> mPermissionList = new ArrayList<>();
    /**
     * Created on the first showPermission call and reused afterwards.
     */
    AppPermissionTipDialog mPermissionTipDialog;
    /**
     * Default set that showpermissions asks for.
     */
    public String[] permissions = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA};
    /**
     * Listener from the most recent permissions() call; a second call made before the system
     * answers replaces the first caller's listener.
     */
    private PermissionsResultListener mPermissionListener;
    public boolean isHavepermission = true;

    /**
     * Asks for the default storage and camera permissions; nothing happens when all are granted,
     * while a denial of any of them shows a tip dialog whose both buttons end the process.
     */
    public void showpermissions() {
        permissions("多个权限", permissions, new PermissionsResultListener() {
            @Override
            public void onPermissionGranted() {
            }

            @Override
            public void onPermissionDenied(List<String> deniedPermissionList) {
                // The list is null when the system returned no results.
                if (deniedPermissionList != null && deniedPermissionList.size() > 0) {
                    LogUtil.d("onPermissionDenied===" + deniedPermissionList.get(0));
                    if (deniedPermissionList.contains(Manifest.permission.READ_EXTERNAL_STORAGE) || deniedPermissionList.contains(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            || deniedPermissionList.contains(Manifest.permission.CAMERA)) {
                        // Because the dialog is cached, the tip and listener passed on its first
                        // creation stay in use.
                        showPermission("程序运行需要 '访问SD卡'、'拍照'等必要权限，请前往设置->应用信息->权限” 中打开权限", new AppPermissionTipDialog.OnDialogClickListener() {
                            @Override
                            public void onConfirm() {
                                System.exit(0);
                            }

                            @Override
                            public void onCancel() {
                                System.exit(0);
                            }
                        });
                    }
                }
            }
        });


    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /*---------权限申请-结束----------*/

    public void showToast(String str) {
        if (toast != null) {
            toast.cancel();
        }
        toast = ToastUtil.show(this, str);
    }

    public void showLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        loadingDialog = new LoadingDialog(this);
        loadingDialog.show();
    }

    public void hideLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    public abstract int getLayoutRes();

    public abstract void initView();

    /**
     * setContentView must run before ButterKnife.bind so the bound views exist, and initView runs
     * last so subclasses see bound views and the styled status bar.
     */
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutRes());
        CmActivityManager.getInstance().addActivitie(this);
        bind = ButterKnife.bind(this);
        setStatusBar(themColor, true);
        initView();

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removing the screen here stops the registry from holding destroyed activities.
        CmActivityManager.getInstance().removeActivitie(this);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent me) {

        // Checked only on press-down, so a gesture hides the keyboard at most once.
        if (me.getAction() == MotionEvent.ACTION_DOWN) {

            //获取有焦点的View--（EditText）
            View v = getCurrentFocus();

            //判断当前焦点View是否在我们设定的不隐藏输入法范围内
            if (isShouldHideKeyboard(v, me)) {

                //传入当前焦点View的Wind——Token
                hideKeyboard(v.getWindowToken());
            }
        }


        //必不可少，否则所有的组件都不会有TouchEvent事件了
        return super.dispatchTouchEvent(me);

    }

    /**
     * 判断当前的View是否在想要屏蔽输入法的范围内
     *
     * @param v     当前Focusable的View，这里特指EditText
     * @param event 触摸事件对象
     * @return true表示需要隐藏输入法，false表示不需要隐藏输入法
     */
    private boolean isShouldHideKeyboard(View v, MotionEvent event) {
        // Compares the touch point with the EditText's window bounds. Example: at (100,200) with
        // size 300x50 the bounds are x 100..400, y 200..250; a tap at (150,220) keeps the
        // keyboard, while (150,300) hides it. Strict comparisons count the exact edges as outside.
        if (v != null && (v instanceof EditText)) {
            int[] leftTop = {0, 0};

            //获取输入框当前的location位置
            v.getLocationInWindow(leftTop);

            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            if (event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom) {

                // 点击位置如果是EditText的区域，忽略它，不收起键盘。
                return false;
            } else {

                return true;
            }
        }
        // 如果焦点不是EditText则忽略
        return false;

    }


    private void hideKeyboard(IBinder token) {

        // Skips the call when the view is not attached to a window.
        if (token != null) {

            InputMethodManager im = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            // HIDE_NOT_ALWAYS leaves the keyboard up if the user explicitly opened it.
            im.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);

        }

    }


    //动态检测权限
    public void permissions(String tip, String[] permission, PermissionsResultListener permissionListener) {

        // Cleared so permissions missing in an earlier call are not requested again.
        mPermissionList.clear();
        this.mPermissionListener = permissionListener;
        // Only permissions not yet granted are collected; if camera is granted but storage is not,
        // only the two storage permissions are requested.
        for (int i = 0; i < permission.length; i++) {
            if (ContextCompat.checkSelfPermission(this.getApplicationContext(), permission[i])
                    != PackageManager.PERMISSION_GRANTED) {
                mPermissionList.add(permission[i]);
            }
        }

        if (mPermissionList.isEmpty()) {//未授予的权限为空，表示都授予了
            this.mPermissionListener.onPermissionGranted();
        } else {
            // Uses request code 1; the result callback below ignores the code, so every permission
            // result reaches the stored listener.
            ActivityCompat.requestPermissions(this,
                    mPermissionList.toArray(new String[mPermissionList.size()]), 1);//请求权限方法
        }
    }


    //处理权限回调结果
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An empty result, as when the request is interrupted, is reported as a denial with a null
        // list.
        if (grantResults.length == 0) {
            mPermissionListener.onPermissionDenied(null);
            return;
        }
        final List<String> deniedPermissionList = new ArrayList<>(); //拒绝的权限
        // grantResults and permissions share indexes, so each failed entry maps back to its
        // permission name.
        for (int i = 0; i < grantResults.length; i++) {
            if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                //已授权
            } else {
                deniedPermissionList.add(permissions[i]); //拒绝的权限
            }
        }
        if (deniedPermissionList.size() > 0) {
            mPermissionListener.onPermissionDenied(deniedPermissionList);
        } else {
            mPermissionListener.onPermissionGranted();
        }
    }

    public interface PermissionsResultListener {
        void onPermissionGranted();

        void onPermissionDenied(List<String> deniedPermissionList);
    }


    public void showPermission() {
        // Reuses an existing dialog, whichever constructor built it.
        if (mPermissionTipDialog == null) mPermissionTipDialog = new AppPermissionTipDialog(this);
        mPermissionTipDialog.show();
    }

    public void showPermission(String tip, AppPermissionTipDialog.OnDialogClickListener dialogClickListener) {
        if (mPermissionTipDialog == null)
            mPermissionTipDialog = new AppPermissionTipDialog(this, tip, dialogClickListener);
        mPermissionTipDialog.show();
    }

    /**
     * Created on first use by setStatusBar and then reused.
     */
    public ImmersionBar mImmersionBar;
    /**
     * Background used by onCreate and setStatusBarLightFont.
     */
    int themColor = R.color.colorPage;

    /**
     * Transparent bar with light text; content is not offset below the bar.
     */
    public void setStatusBarTransparent() {
        setStatusBarTransparent(false);
    }

    public void setStatusBarTransparent(boolean isBlack) {
        setStatusBar(android.R.color.transparent, false,isBlack);
    }

    /**
     * Theme background with light text.
     */
    public void setStatusBarLightFont() {

        setStatusBar(themColor, false);

    }

    /**
     * Keeps content below the status bar.
     */
    public void setStatusBar(int backColor, boolean txtblack) {
        setStatusBar(backColor, true, txtblack);
    }

    public void setStatusBar(int backColor, boolean fitStatusbar, boolean txtblack) {

        if (mImmersionBar == null) mImmersionBar = ImmersionBar.with(this);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            //android6.0以后可以对状态栏文字颜色和图标进行修改
            mImmersionBar.statusBarColor(backColor);
        } else {
            mImmersionBar.statusBarColor(backColor);

        }
        // keyboardEnable(true) lets ImmersionBar adjust the layout when the soft keyboard opens.
        mImmersionBar.fitsSystemWindows(fitStatusbar)//使用该属性,底部不偏移,默认为false
                .statusBarDarkFont(txtblack)   //状态栏字体是深色，不写默认为亮色
                .keyboardEnable(true)
                .init();

    }
}
