// Stand-in for ExoPlayer 2's TrackGroupArray: the stand-in player has no tracks (ExoPlayer is not served; see README).
package com.google.android.exoplayer2.source;

public final class TrackGroupArray {
    public final int length;

    public TrackGroupArray() {
        length = 0;
    }
}
