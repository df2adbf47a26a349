/*
 * Extends the JzvdStd video player to report playing, paused and auto-complete as the codes 1, 2
 * and 3. Each code is stored in STATE and passed to an optional OnVideoStateListener. Every state
 * override calls super first, so the base player has updated before the listener hears.
 * ChangeVolume sets the music stream volume and swaps the fullscreen button's icon between muted
 * and audible.
 */
package com.tellarix.tlplapp.widget;

import android.content.Context;
import android.media.AudioManager;
import android.util.AttributeSet;

import cn.jzvd.JzvdStd;

import com.tellarix.tlplapp.R;

public class MyJzvdStd extends JzvdStd{
    public int mVolume;
    public MyJzvdStd(Context context) {
        super(context);
    }

    public MyJzvdStd(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    @Override
    public int getLayoutId() {
        return super.getLayoutId();
    }


    /**
     * Stays -1 until the first reported state; after that it is 1 playing, 2 paused or 3
     * completed.
     */
    public int STATE = -1;
    public AudioManager mAudioManager = (AudioManager) getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
    /**
     * Volume goes straight to the music stream with flags 0, so no system volume UI appears. A
     * value of 0 shows the closed-volume icon; any other value shows the add-volume icon.
     */
    public void ChangeVolume(int Volume) {
        mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, Volume, 0);
        if(Volume==0){
       fullscreenButton.setImageResource(R.drawable.jz_close_volume);
        }else{
            fullscreenButton.setImageResource(R.drawable.jz_add_volume);
        }
    }
    @Override
    public void onStatePlaying() {
        super.onStatePlaying();
        STATE = 1;
        if (onVideoStateListener != null) {
            onVideoStateListener.OnVideoState(STATE);
        }
    }

    @Override
    public void onStatePause() {
        super.onStatePause();
        STATE = 2;
        if (onVideoStateListener != null) {
            onVideoStateListener.OnVideoState(STATE);
        }
    }

    @Override
    public void onStateAutoComplete() {
        super.onStateAutoComplete();
        STATE = 3;
        if (onVideoStateListener != null) {
            onVideoStateListener.OnVideoState(STATE);
        }
    }


    /**
     * Null until set; each state override checks it before calling.
     */
    OnVideoStateListener onVideoStateListener;
    public void setOnVideoStateListener(OnVideoStateListener onVideoStateListener) {
        this.onVideoStateListener = onVideoStateListener;
    }
}
