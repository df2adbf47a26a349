/*
 * A full-screen popup menu over a SimpleWebView's window that offers capture (photo, or video when
 * chooseVideo is set), choose file, or cancel. The menu slides up when shown and down when hidden.
 * Capture and file taps call the matching webView method and hide without cancelling. Cancel, and
 * taps on the backdrop, hide with cancel, which calls webView.cancelFileChooser first. isHinding
 * stops a second hide from starting while the slide-out runs, and the popup is dismissed only when
 * that animation ends.
 */
package com.tellarix.tlplapp.widget;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.tellarix.tlplapp.R;

public class SelectedFileMenuPop implements View.OnClickListener {

    public View rootView;
    public TextView tvPhoto;
    public TextView tvFile;
    public TextView tvCancel;
    public LinearLayout llMenu;
    private SimpleWebView webView;
    private PopupWindow popupWindow;
    /**
     * True from the start of hide until the slide-out animation ends.
     */
    private boolean isHinding = false;
    private boolean chooseVideo;

    public SelectedFileMenuPop(SimpleWebView webView, boolean chooseVideo) {
        this.webView = webView;
        this.chooseVideo = chooseVideo;

        this.rootView = LayoutInflater.from(webView.context).inflate(R.layout.pop_selected_file, null);
        this.popupWindow = new PopupWindow(rootView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        this.popupWindow.setOutsideTouchable(false);

        tvPhoto = rootView.findViewById(R.id.tv_photo);
        tvFile = rootView.findViewById(R.id.tv_file);
        tvCancel = rootView.findViewById(R.id.tv_cancel);
        llMenu = rootView.findViewById(R.id.ll_menu);

        // In video mode, only the label changes; the same tv_photo id then leads to takeVideo in
        // onClick.
        if (chooseVideo) tvPhoto.setText("录像");

        // The root fills the screen, so taps outside the menu reach this listener and fall into
        // the default branch of onClick.
        rootView.setOnClickListener(this);
        tvPhoto.setOnClickListener(this);
        tvFile.setOnClickListener(this);
        tvCancel.setOnClickListener(this);
    }

    public void show() {
        // Anchored to the decor view with NO_GRAVITY at 0,0, the full-size popup covers the whole
        // window.
        popupWindow.showAtLocation(webView.context.getWindow().getDecorView(), Gravity.NO_GRAVITY, 0, 0);

        // Starts llMenu 600 pixels below its place and moves it up over 300 ms; hide plays the
        // reverse.
        TranslateAnimation ta = new TranslateAnimation(0, 0, 600, 0);
        ta.setDuration(300);
        llMenu.startAnimation(ta);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_photo:
                if (chooseVideo) webView.takeVideo();
                else webView.takePhoto();
                hide(false);
                break;
            case R.id.tv_file:
                webView.chooseFile();
                hide(false);
                break;
            // The default branch covers tvCancel and rootView, the only other views registered
            // with this listener.
            default:
                hide(true);
        }
    }

    private void hide(boolean cancel) {
        if (isHinding) return;
        isHinding = true;

        // The cancel call runs at once, so the webView hears it 300 ms before the popup is
        // dismissed.
        if (cancel) webView.cancelFileChooser();

        TranslateAnimation ta = new TranslateAnimation(0, 0, 0, 600);
        ta.setDuration(300);
        ta.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {}

            @Override
            public void onAnimationEnd(Animation animation) {
                // The flag is cleared and the popup dismissed only after the slide-out, so the
                // menu stays visible while it moves away.
                isHinding = false;
                popupWindow.dismiss();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {}
        });
        llMenu.startAnimation(ta);
    }

}
