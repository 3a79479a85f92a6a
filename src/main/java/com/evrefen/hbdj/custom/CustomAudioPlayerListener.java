/*
 * Callbacks that CustomAudioPlayer invokes on start, pause, stop, each progress tick and
 * completion.
 */
package com.evrefen.hbdj.custom;

public interface CustomAudioPlayerListener {

    void onStartPlay(int duration);

    void onPausePlay();

    void onStopPlay(int duration);

    void onPlaySecondTick(int second, int duration);

    void onPlayComplete(int duration);

}
