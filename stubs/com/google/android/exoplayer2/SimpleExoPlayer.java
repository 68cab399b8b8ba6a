// Stand-in for ExoPlayer 2's SimpleExoPlayer (the 2.11 API): keeps the play flag and position, loads nothing and
// plays nothing, so it reports no events (ExoPlayer is not served; see README). The Builder takes the classes that the app passes.
package com.google.android.exoplayer2;

import android.content.Context;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.metadata.MetadataOutput;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;

public class SimpleExoPlayer implements Player {
    private boolean playWhenReady;
    private long positionMs;

    private SimpleExoPlayer() {
    }

    /**
     * Ignores the listener; ExoPlayer calls it on state changes.
     */
    public void addListener(Player.EventListener listener) {
    }

    public void addAnalyticsListener(AnalyticsListener listener) {
    }

    public void addMetadataOutput(MetadataOutput output) {
    }

    /**
     * Loads nothing and only resets the position; ExoPlayer starts loading the source here.
     */
    public void prepare(MediaSource mediaSource, boolean resetPosition, boolean resetState) {
        if (resetPosition) positionMs = 0;
    }

    public void setPlayWhenReady(boolean playWhenReady) {
        this.playWhenReady = playWhenReady;
    }

    public boolean getPlayWhenReady() {
        return playWhenReady;
    }

    public void seekTo(long positionMs) {
        this.positionMs = positionMs;
    }

    /**
     * Gives the last seek target; ExoPlayer's position advances during playback.
     */
    public long getCurrentPosition() {
        return positionMs;
    }

    public int getCurrentWindowIndex() {
        return 0;
    }

    public boolean isCurrentWindowSeekable() {
        return false;
    }

    public void release() {
    }

    public static final class Builder {
        public Builder(Context context, DefaultRenderersFactory renderersFactory) {
        }

        public Builder setTrackSelector(DefaultTrackSelector trackSelector) {
            return this;
        }

        public Builder setLoadControl(DefaultLoadControl loadControl) {
            return this;
        }

        public Builder setBandwidthMeter(DefaultBandwidthMeter bandwidthMeter) {
            return this;
        }

        public SimpleExoPlayer build() {
            return new SimpleExoPlayer();
        }
    }
}
