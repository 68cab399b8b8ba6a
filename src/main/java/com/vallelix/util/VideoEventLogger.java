/*
 * Turns player callbacks into logcat lines by implementing ExoPlayer's player, analytics, metadata
 * and media-source listener interfaces. Each callback overridden here writes one debug or error
 * line under a single tag. Playback states are shown by name through stateName. The track selector
 * passed in is read only when tracks change. Errors go to Log.e together with the exception, so
 * its stack trace is logged as well.
 */
package com.vallelix.util;

import android.util.Log;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.metadata.MetadataOutput;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.MediaSourceEventListener;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.MappingTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;

import java.io.IOException;

/**
 * Logs what the video player reports: its states, errors, tracks, metadata and media loads.
 */
public class VideoEventLogger implements Player.EventListener, AnalyticsListener, MetadataOutput, MediaSourceEventListener {
    private static final String TAG = "VideoEventLogger";

    /**
     * Queried in onTracksChanged for the current track mapping.
     */
    private final DefaultTrackSelector trackSelector;

    public VideoEventLogger(DefaultTrackSelector trackSelector) {
        this.trackSelector = trackSelector;
    }

    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        Log.d(TAG, "state [" + playWhenReady + ", " + stateName(playbackState) + "]");
    }

    @Override
    public void onLoadingChanged(boolean isLoading) {
        Log.d(TAG, "loading [" + isLoading + "]");
    }

    @Override
    public void onPositionDiscontinuity(int reason) {
        // The reason is logged as its raw integer constant, not as a name.
        Log.d(TAG, "positionDiscontinuity [" + reason + "]");
    }

    @Override
    public void onPlayerError(ExoPlaybackException error) {
        Log.e(TAG, "playerFailed", error);
    }

    @Override
    public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {
        MappingTrackSelector.MappedTrackInfo mappedTrackInfo = trackSelector.getCurrentMappedTrackInfo();
        // The selector reports null before it has mapped any tracks, so only whether a mapping
        // exists is logged.
        Log.d(TAG, "tracksChanged [" + (mappedTrackInfo == null ? "no tracks mapped" : "mapped") + "]");
    }

    @Override
    public void onPlayerStateChanged(EventTime eventTime, boolean playWhenReady, int playbackState) {
        Log.d(TAG, "state at " + eventTime.realtimeMs + " [" + playWhenReady + ", " + stateName(playbackState) + "]");
    }

    @Override
    public void onPlayerError(EventTime eventTime, ExoPlaybackException error) {
        Log.e(TAG, "playerFailed at " + eventTime.realtimeMs, error);
    }

    @Override
    public void onDroppedVideoFrames(EventTime eventTime, int droppedFrames, long elapsedMs) {
        Log.d(TAG, "droppedFrames [" + droppedFrames + " in " + elapsedMs + " ms]");
    }

    @Override
    public void onMetadata(Metadata metadata) {
        // Only the number of entries is logged, not their contents.
        Log.d(TAG, "metadata [" + metadata.length() + " entries]");
    }

    @Override
    public void onLoadStarted(int windowIndex, MediaSource.MediaPeriodId mediaPeriodId, LoadEventInfo loadEventInfo,
                              MediaLoadData mediaLoadData) {
        // Only the URI is taken from the load information; the window index and period are not
        // logged.
        Log.d(TAG, "loadStarted [" + loadEventInfo.uri + "]");
    }

    @Override
    public void onLoadError(int windowIndex, MediaSource.MediaPeriodId mediaPeriodId, LoadEventInfo loadEventInfo,
                            MediaLoadData mediaLoadData, IOException error, boolean wasCanceled) {
        Log.e(TAG, "loadError [" + loadEventInfo.uri + "]", error);
    }

    private static String stateName(int state) {
        switch (state) {
            case Player.STATE_IDLE:
                return "IDLE";
            case Player.STATE_BUFFERING:
                return "BUFFERING";
            case Player.STATE_READY:
                return "READY";
            case Player.STATE_ENDED:
                return "ENDED";
            // Any state outside the four Player constants shows as ?.
            default:
                return "?";
        }
    }
}
