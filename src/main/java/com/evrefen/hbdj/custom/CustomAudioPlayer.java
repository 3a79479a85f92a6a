/*
 * Plays audio from a URL through one MediaPlayer and reports start, pause, stop, completion and
 * per-second progress to a CustomAudioPlayerListener. The constructor registers this object for
 * the player's callbacks and starts a one-second timer. playUrl resets the player, sets the source
 * and prepares it, and onPrepared then starts playback. While the player is playing, each timer
 * tick posts a message to a Handler, which forwards position and duration. stop cancels the timer
 * and releases the player, leaving the field null.
 */
package com.evrefen.hbdj.custom;

import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import java.io.IOException;
import java.util.Timer;
import java.util.TimerTask;

public class CustomAudioPlayer
        implements MediaPlayer.OnBufferingUpdateListener, MediaPlayer.OnCompletionListener, MediaPlayer.OnPreparedListener {
    public  MediaPlayer mediaPlayer;
    /**
     * Ticks every 1000 ms from construction until stop cancels it, and a cancelled Timer can't be
     * scheduled again.
     */
    private Timer mTimer = new Timer();
    private CustomAudioPlayerListener playerListener;

    public CustomAudioPlayer(CustomAudioPlayerListener listener){
        try {
            this.playerListener = listener;
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mediaPlayer.setOnBufferingUpdateListener(this);
            mediaPlayer.setOnPreparedListener(this);
            mediaPlayer.setOnCompletionListener(this);
        }catch (Exception e) {
            e.printStackTrace();
        }
        mTimer.schedule(timerTask, 0, 1000);
    }

    public void play() {
        mediaPlayer.start();
        playerListener.onStartPlay(mediaPlayer.getDuration());
    }



    public boolean isPlaying() {
        return  mediaPlayer != null && mediaPlayer.isPlaying();
    }


    @Override
    public void onPrepared(MediaPlayer player) {
        player.start();
        playerListener.onStartPlay(player.getDuration());
        Log.e("mediaPlayer", "onPrepared");
    }

    @Override
    public void onCompletion(MediaPlayer player) {
        Log.e("mediaPlayer", "onCompletion");
        playerListener.onPlayComplete(player.getDuration());
    }



    @Override
    public void onBufferingUpdate(MediaPlayer player, int percent) {
    }

    public void playUrl(String videoUrl) {
        try {
            mediaPlayer.reset();
            mediaPlayer.setDataSource(videoUrl);
            mediaPlayer.prepare();// 缓冲
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (SecurityException e) {
            e.printStackTrace();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public void pause() {
        if (mediaPlayer != null) {
            mediaPlayer.pause();
            playerListener.onPausePlay();
        }
    }

    public void stop() {
        // Cancelling first keeps new ticks from being queued while the player is torn down.
        mTimer.cancel();
        if (mediaPlayer != null) {
            // The duration is read before release, because a released player can no longer report
            // it.
            playerListener.onStopPlay(mediaPlayer.getDuration());
            mediaPlayer.stop();
            mediaPlayer.release();
            // The tick task, the handler, isPlaying and pause all test this null to see that the
            // player is gone.
            mediaPlayer = null;
        }
    }

    TimerTask timerTask = new TimerTask() {
        @Override
        public void run() {
            // Reads the field once, so the null check and isPlaying use the same player even if
            // stop clears the field in between.
            MediaPlayer player = mediaPlayer;
            if (player == null) {
                return;
            }
            try {
                if (player.isPlaying()) {
                    handler.sendEmptyMessage(0);
                }
            } catch (IllegalStateException e) {
                // the player was released after it was read
            }
        }
    };


    /**
     * Created with no Looper argument, so it runs on the thread that built this object and the
     * listener gets its ticks there; positions are in milliseconds, e.g. 30000/180000.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // the player may have been released after the tick was queued
            if (mediaPlayer == null) {
                return;
            }
            int second = mediaPlayer.getCurrentPosition();
            int duration = mediaPlayer.getDuration();
            // Skips the tick while the duration isn't positive, so the listener never receives a
            // zero or negative total.
            if (duration > 0) {
                Log.e("mediaPlayer", "播放进度："+second+"/"+duration);
                playerListener.onPlaySecondTick(second, duration);
            }
        }
    };
}
