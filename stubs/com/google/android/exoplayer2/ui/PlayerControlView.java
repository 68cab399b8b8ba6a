// Stand-in for ExoPlayer 2's PlayerControlView, for its VisibilityListener (ExoPlayer is not served; see README).
package com.google.android.exoplayer2.ui;

public class PlayerControlView {
    public interface VisibilityListener {
        void onVisibilityChange(int visibility);
    }
}
