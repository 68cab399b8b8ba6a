// Stand-in for ExoPlayer 2's DefaultLoadControl (ExoPlayer is not served; see README).
package com.google.android.exoplayer2;

public class DefaultLoadControl {
}
