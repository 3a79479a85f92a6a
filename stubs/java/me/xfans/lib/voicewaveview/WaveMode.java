// Stand-in written for this project: me.xfans.lib.voicewaveview.WaveMode of the VoiceWaveView
// library, which no registry here serves. Only the mode the app uses.
package me.xfans.lib.voicewaveview;

public enum WaveMode {
    /** Bars grow up and down from their baseline. */
    UP_DOWN
}
