// Stand-in for ExoPlayer 2's DataSource, for its Factory type (ExoPlayer is not served; see README).
package com.google.android.exoplayer2.upstream;

public interface DataSource {
    interface Factory {
    }
}
