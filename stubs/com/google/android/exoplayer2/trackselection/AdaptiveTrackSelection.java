// Stand-in for ExoPlayer 2's AdaptiveTrackSelection, for its Factory (ExoPlayer is not served; see README).
package com.google.android.exoplayer2.trackselection;

public class AdaptiveTrackSelection {
    public static final class Factory {
        /**
         * All four arguments are ignored here; ExoPlayer's Factory uses them for quality
         * switching.
         */
        public Factory(int minDurationForQualityIncreaseMs, int maxDurationForQualityDecreaseMs,
                       int minDurationToRetainAfterDiscardMs, float bandwidthFraction) {
        }
    }
}
