/*
 * Plays one audio file at a time through a single static MediaPlayer that every caller shares.
 * playSound creates the player on first use and resets it on later calls instead of recreating it.
 * It prepares synchronously, so it blocks until the source is ready. pause and resume work through
 * the isPause flag. release frees the player and nulls it, so the next playSound builds a fresh
 * one.
 */
package com.tellarix.tlplapp.widget;

import android.media.AudioManager;
import android.media.MediaPlayer;

import java.io.IOException;

public class MediaManager {

    private static MediaPlayer mMediaPlayer;
    /**
     * Set only when pause actually paused a playing player; resume does nothing unless it is set.
     */
    private static boolean isPause;


    /**
     * 播放音频
     *
     * @param filePath
     * @param completionListener
     */
    public static void playSound(String filePath, MediaPlayer.OnCompletionListener completionListener) {
        if (mMediaPlayer == null) {
            mMediaPlayer = new MediaPlayer();
            mMediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(MediaPlayer mp, int what, int extra) {
                    // Resetting after an error returns the player to idle, so the next playSound
                    // can set a new source. Returning false makes MediaPlayer then call the
                    // completion listener.
                    mMediaPlayer.reset();
                    return false;
                }
            });
        } else {
            // A reused player must go back to idle before setDataSource will accept a new path.
            mMediaPlayer.reset();
        }
        try {
            mMediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mMediaPlayer.setOnCompletionListener(completionListener);
            mMediaPlayer.setDataSource(filePath);
            // prepare is synchronous, so start runs only once the source is ready; a failure here
            // lands in the catch below.
            mMediaPlayer.prepare();
            mMediaPlayer.start();
        } catch (IOException e) {
            e.printStackTrace();
            // Reported as the error listener does: the completion listener hears that nothing plays.
            if (completionListener != null) {
                completionListener.onCompletion(mMediaPlayer);
            }
        }
    }

    /**
     * 暂停播放
     */
    public static void pause() {
        if (mMediaPlayer != null && mMediaPlayer.isPlaying()) {
            mMediaPlayer.pause();
            isPause = true;
        }
    }

    /**
     * 继续播放
     */
    public static void resume() {
        if (mMediaPlayer != null && isPause) {
            mMediaPlayer.start();
            isPause = false;
        }
    }

    /**
     * 释放资源
     */
    public static void release() {
        if (mMediaPlayer != null) {
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
    }
}
