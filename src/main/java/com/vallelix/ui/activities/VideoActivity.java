/*
 * Plays an HLS video full screen with ExoPlayer, first turning the HLS URL from the intent into a
 * playable stream address through the injected file repository. initVideoStream either reuses an
 * address it already has or calls fetchStreamLocation, whose success calls initVideoPlayer; that
 * method builds the player once and setupVideoPlayer prepares an HLS source on it. Lifecycle
 * callbacks create and release the player, copying play-when-ready and position into fields that
 * onSaveInstanceState writes out and onCreate reads back. A first HTTP 403 from the player
 * triggers one automatic re-resolution of the address; other errors show a retry button that
 * restarts the same path.
 */
package com.vallelix.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ProgressBar;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.mediacodec.MediaCodecRenderer;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.MappingTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory;
import com.google.android.exoplayer2.upstream.HttpDataSource;
import com.google.android.exoplayer2.util.Util;
import com.vallelix.api.error.ApiError;
import com.vallelix.error.ErrorHandler;
import com.vallelix.storage.repository.file.FileRepository;
import com.vallelix.util.FileUtils;
import com.vallelix.util.Logger;
import com.vallelix.util.NetworkUtils;
import com.vallelix.util.UiUtils;
import com.vallelix.util.VideoEventLogger;

import javax.inject.Inject;

import dagger.android.AndroidInjection;

import nl.vallelix.ryanco.R;

/**
 * Full-screen video screen: owns one player at a time, created in initVideoPlayer and set to null
 * in releasePlayer, plus the toolbar, retry button and progress indicator that reflect its state.
 */
public class VideoActivity extends AppCompatActivity implements View.OnClickListener {

    public static final String TAG = VideoActivity.class.getName();

    /**
     * We'll hold our exoplayer session in a bundle so if the activity is destroyed by system we can recreate it from where it left off
     */
    public static final String HLS_STREAM_KEY = "hls_stream";
    public static final String RESUME_WINDOW_KEY = "window";
    public static final String RESUME_POSITION_KEY = "position";
    public static final String SHOULD_AUTOPLAY_KEY = "window";

    public static final int HTTP_FORBIDDEN = 403;
    /**
     * Used for both the connect and the read timeout of the HTTP data source.
     */
    public static final int DEFAULT_NETWORK_TIMEOUT_MS = 10000;

    private Handler mainHandler;
    private SimpleExoPlayer player;
    private DefaultTrackSelector trackSelector;
    private PlayerView playerView;
    /**
     * True after a player error or a 403 refresh, so the next initVideoPlayer re-prepares the
     * existing player; setupVideoPlayer sets it back to false.
     */
    private boolean needRetrySource;
    private ImageButton retryButton;
    private ProgressBar progressIndicator;
    /**
     * Limits the automatic 403 refresh to one attempt until the player reaches STATE_READY again.
     */
    private boolean hasTriedRefreshingHlsUrl = false;
    private boolean shouldAutoPlay;
    private VideoEventLogger eventLogger;
    private DefaultBandwidthMeter bandwidthMeter;
    /**
     * URL from the intent; it is passed to the repository to be resolved, never played directly.
     */
    private String hlsUrl;
    /**
     * Resolved address that is actually played; null means it must be fetched again before
     * playback.
     */
    private String hlsStreamUrl;
    private String fileUrl;
    private String fileName;

    /**
     * The resume position of an exoplayer session
     */
    private int resumeWindow;
    /**
     * C.TIME_UNSET means no resume point, so the player starts at the stream's default position.
     */
    private long resumePosition;

    @Inject
    FileRepository fileRepository;
    @Inject
    NetworkUtils networkUtils;

    private View decorView;

    /**
     * The extra keys written here must match the ones onCreate reads back.
     */
    public static Intent getStartIntent(Context context, String hlsUrl, String fileUrl, String fileName) {
        Intent intent = new Intent(context, VideoActivity.class);
        intent.putExtra("VIDEO_HLS_URL", hlsUrl);
        intent.putExtra("VIDEO_FILE_URL", fileUrl);
        intent.putExtra("VIDEO_FILE_NAME", fileName);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injecting before super.onCreate means fileRepository and networkUtils are set before any
        // later step of creation uses them.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video);
        initNavigationBars();

        playerView = findViewById(R.id.video_player_view);
        // Ties the toolbar to the player controller: the toolbar shows and hides together with the
        // playback controls.
        playerView.setControllerVisibilityListener(visibility -> setActionBarVisibility(visibility == View.VISIBLE));
        playerView.requestFocus();

        retryButton = findViewById(R.id.exo_retry);
        retryButton.setOnClickListener(this);

        progressIndicator = findViewById(R.id.progress_indicator);

        shouldAutoPlay = true;
        // Restoring hlsStreamUrl lets initVideoStream skip the repository call and resume at the
        // saved window and position.
        if (savedInstanceState != null) {
            hlsStreamUrl = savedInstanceState.getString(HLS_STREAM_KEY);
            resumeWindow = savedInstanceState.getInt(RESUME_WINDOW_KEY);
            resumePosition = savedInstanceState.getLong(RESUME_POSITION_KEY);
            shouldAutoPlay = savedInstanceState.getBoolean(SHOULD_AUTOPLAY_KEY);
        }

        if (getIntent().getExtras() != null) {
            hlsUrl = getIntent().getExtras().getString("VIDEO_HLS_URL");
            fileUrl = getIntent().getExtras().getString("VIDEO_FILE_URL");
            fileName = getIntent().getExtras().getString("VIDEO_FILE_NAME");
        }
        // Created on the main thread; setupVideoPlayer passes it so media source events reach
        // eventLogger through it.
        mainHandler = new Handler();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Player setup and release are paired by API level: above 23 in onStart/onStop, otherwise
        // in onResume/onPause, so each start or resume matches exactly one release.
        if (Util.SDK_INT > 23) {
            initVideoStream();
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        if (Util.SDK_INT <= 23) {
            initVideoStream();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (Util.SDK_INT <= 23) {
            releasePlayer();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (Util.SDK_INT > 23) {
            releasePlayer();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // When the player is already released, releasePlayer has already stored these values, so
        // the fields are written out as they are.
        if (player != null) {
            updateShouldAutoPlay();
            updateResumePosition();
        }
        outState.putString(HLS_STREAM_KEY, hlsStreamUrl);
        outState.putInt(RESUME_WINDOW_KEY, resumeWindow);
        outState.putLong(RESUME_POSITION_KEY, resumePosition);
        outState.putBoolean(SHOULD_AUTOPLAY_KEY, shouldAutoPlay);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.fullscreen_menu, menu);
        return true;
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            // Immersive sticky fullscreen flags
            decorView.setSystemUiVisibility(5894);
        }

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        final int itemId = item.getItemId();
        // The home button closes the screen; the download item hands the intent's file URL and
        // name to FileUtils.
        if (itemId != android.R.id.home) {
            if (itemId == R.id.action_download) {
                FileUtils.downloadFile(this, fileUrl, fileName);
                return true;
            }
            return super.onOptionsItemSelected(item);
        }
        onBackPressed();
        return true;
    }

    private void initNavigationBars() {
        final Toolbar supportToolbar = findViewById(R.id.fullscreen_toolbar);
        setSupportActionBar(supportToolbar);
        final ActionBar supportActionBar = getSupportActionBar();
        supportActionBar.setDisplayHomeAsUpEnabled(true);
        supportActionBar.setHomeAsUpIndicator(R.drawable.ic_clear_default);

        // Hide Android navigation bar
        decorView = getWindow().getDecorView();
        // decorView is assigned here, and onWindowFocusChanged reuses it, so this method must run
        // in onCreate before the window can gain focus.
        decorView.setSystemUiVisibility(5894);

        // Compensate Exoplayer UI for the soft buttons bar
        final int softButtonsBarSizeInPixels = UiUtils.getSoftButtonsBarSizeInPixels(this);
        final View exoPlaybackControlView = findViewById(R.id.exo_playback_control_view_layout);
        // Bottom padding equal to the soft buttons bar height keeps the playback controls above
        // that bar.
        exoPlaybackControlView.setPadding(0, 0, 0, softButtonsBarSizeInPixels);
    }

    private void initVideoStream() {
        showProgressIndicator(true);
        // With no HLS URL in the intent nothing is fetched or played.
        if (TextUtils.isEmpty(hlsUrl)) return;

        // A known stream address is reused together with the current resume position; a fresh
        // fetch starts from the default position instead.
        if (hlsStreamUrl != null) {
            initVideoPlayer(Uri.parse(hlsStreamUrl));
        } else {
            clearResumePosition();
            fetchStreamLocation(hlsUrl);
        }
    }

    private void initVideoPlayer(Uri videoURI) {
        // The player and track selector are built only once per player lifetime; a retry reuses
        // them and only swaps the media source.
        boolean needNewPlayer = player == null;
        if (needNewPlayer) {
            bandwidthMeter = new DefaultBandwidthMeter.Builder(this).build();
            // Adaptive selection with minimum 5000 ms before switching to higher quality, maximum
            // 25000 ms before switching to lower, 10000 ms of buffer kept after discarding, and
            // 75% of the measured bandwidth treated as usable.
            final AdaptiveTrackSelection.Factory videoTrackSelectionFactory =
                    new AdaptiveTrackSelection.Factory(
                            5000,
                            25000,
                            10000, 0.75f);
            trackSelector = new DefaultTrackSelector(this, videoTrackSelectionFactory);
            final DefaultLoadControl loadControl = new DefaultLoadControl();
            final DefaultRenderersFactory renderersFactory = new DefaultRenderersFactory(this);
            final SimpleExoPlayer.Builder playerBuilder = new SimpleExoPlayer.Builder(this, renderersFactory);
            playerBuilder.setTrackSelector(trackSelector);
            playerBuilder.setLoadControl(loadControl);
            playerBuilder.setBandwidthMeter(bandwidthMeter);
            player =  playerBuilder.build();
            Log.d(TAG, "Using ExoPlayerFactory and standard MediaFormat.KEY_MAX_INPUT_SIZE");
            player.addListener(new PlayerEventListener());
            eventLogger = new VideoEventLogger(trackSelector);
            player.addListener(eventLogger);
            player.addAnalyticsListener(eventLogger);
            player.addMetadataOutput(eventLogger);
            playerView.setPlayer(player);
            player.setPlayWhenReady(shouldAutoPlay);
        }

        // Example: after a 403 the player still exists but needRetrySource is true, so the new
        // address is prepared on the same player.
        if (needNewPlayer || needRetrySource) {
            setupVideoPlayer(videoURI);
        }
    }

    private void setupVideoPlayer(Uri videoURI) {
        playerView.setUseController(true);

        // Sharing bandwidthMeter with the player lets segment downloads feed the bandwidth
        // estimate the adaptive selection uses; cross-protocol redirects are disabled.
        DataSource.Factory mediaDataSourceFactory = new DefaultHttpDataSourceFactory(
                networkUtils.getUserAgent(), bandwidthMeter, DEFAULT_NETWORK_TIMEOUT_MS,
                DEFAULT_NETWORK_TIMEOUT_MS,
                false);

        MediaSource hlsVideoSource =
                new HlsMediaSource.Factory(mediaDataSourceFactory)
                        .createMediaSource(videoURI);
        hlsVideoSource.addEventListener(mainHandler, eventLogger);

        // When a resume point exists the player seeks first and prepare is told not to reset the
        // position; otherwise prepare resets to the default start.
        boolean haveStartPosition = resumePosition != C.TIME_UNSET;
        if (haveStartPosition) {
            player.seekTo(resumePosition);
        }
        player.prepare(hlsVideoSource, !haveStartPosition, false);

        needRetrySource = false;
    }

    private void releasePlayer() {
        if (player != null) {
            updateShouldAutoPlay();
            updateResumePosition();
            player.release();
            player = null;
            eventLogger = null;
        }
    }

    private void updateShouldAutoPlay() {
        shouldAutoPlay = player.getPlayWhenReady();
    }

    private void updateResumePosition() {
        resumeWindow = player.getCurrentWindowIndex();
        // A position is kept only for seekable windows and is clamped to at least 0; for a
        // non-seekable window it becomes C.TIME_UNSET so the next prepare starts fresh.
        resumePosition =
                player.isCurrentWindowSeekable()
                        ? Math.max(0, player.getCurrentPosition())
                        : C.TIME_UNSET;
    }

    private void clearResumePosition() {
        resumeWindow = C.INDEX_UNSET;
        resumePosition = C.TIME_UNSET;
    }

    private void fetchStreamLocation(String url) {
        // Clearing first means that if the screen is recreated before the callback,
        // initVideoStream fetches again instead of replaying an old address.
        hlsStreamUrl = null;
        fileRepository.getStreamLocation(
                url,
                new FileRepository.StreamLocationListener() {
                    @Override
                    public void onSuccess(String streamLocation) {
                        hlsStreamUrl = streamLocation;
                        // On a 403 retry the player already exists, so this re-prepares it through
                        // the needRetrySource branch at the stored position.
                        initVideoPlayer(Uri.parse(hlsStreamUrl));
                    }
                },
                new FileRepository.ErrorListener() {
                    @Override
                    public void onFailure(Throwable throwable) {
                        // A failed lookup shows the retry button, which calls initVideoStream and
                        // fetches again because hlsStreamUrl is still null.
                        showRetryUI(true);
                        ErrorHandler.handleError(VideoActivity.this, throwable);
                    }
                }
        );
    }

    private void setActionBarVisibility(boolean visible) {
        Log.d(TAG, "Video player setActionBarVisibility: " + visible);
        // The toolbar stays visible while the retry button is shown, even when the controller
        // hides, so back and download remain reachable.
        boolean retryVisible = retryButton.getVisibility() == View.VISIBLE;
        if (visible || retryVisible){
            getSupportActionBar().show();
        } else {
            getSupportActionBar().hide();
        }

    }

    private void showRetryUI(boolean show) {
        retryButton.setVisibility(show ? View.VISIBLE : View.GONE);
        setActionBarVisibility(show);
        // The playback controller is turned off while the retry button is shown and back on when
        // it is hidden.
        playerView.setUseController(show ? false : true);
        if (show){
            showProgressIndicator(false);
        }
    }

    private void showProgressIndicator(boolean show) {
        progressIndicator.setVisibility(show ? View.VISIBLE : View.GONE );
    }

    @Override
    public void onClick(View v) {
        // Retry hides the retry UI and reruns the normal start path, reusing hlsStreamUrl when it
        // is set.
        if (v.getId() == R.id.exo_retry) {
            showRetryUI(false);
            initVideoStream();
        }
    }

    private void keepScreenOn(boolean isPlaying){
        if (isPlaying) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        } else {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
    }

    private class PlayerEventListener implements Player.EventListener {

        @Override
        public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {
            // Mapped track info is null before any tracks are mapped; that case is reported too,
            // with both support values left at 0.
            final MappingTrackSelector.MappedTrackInfo mappedTrackInfo = trackSelector.getCurrentMappedTrackInfo();
            int videoTrackRendererSupport = 0;
            int audioTrackRendererSupport = 0;
            // Missing track info is reported as well
            boolean shouldLogError = true;
            if (mappedTrackInfo != null) {
                videoTrackRendererSupport = mappedTrackInfo.getTypeSupport(C.TRACK_TYPE_VIDEO);
                audioTrackRendererSupport = mappedTrackInfo.getTypeSupport(C.TRACK_TYPE_AUDIO);
                // Example: video support equal to RENDERER_SUPPORT_UNSUPPORTED_TRACKS means the
                // device has a renderer for video but cannot play these tracks, so a warning is
                // sent with the track counts.
                shouldLogError = videoTrackRendererSupport == MappingTrackSelector.MappedTrackInfo.RENDERER_SUPPORT_UNSUPPORTED_TRACKS
                        || audioTrackRendererSupport == MappingTrackSelector.MappedTrackInfo.RENDERER_SUPPORT_UNSUPPORTED_TRACKS;
            }
            if (shouldLogError) {
                final String message = "Error with video in onTracksChanged(): videoTrackRendererSupport="
                        + videoTrackRendererSupport + ", audioTrackRendererSupport=" + audioTrackRendererSupport
                        + ", trackGroupsLength=" + trackGroups.length
                        + ", trackSelectionsLength=" + trackSelections.length;
                Logger.reportWarning(TAG, message);
            }
        }

        @Override
        public void onLoadingChanged(boolean isLoading) {
            //no-op
        }

        @Override
        public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
            // Events arriving while the activity is finishing are ignored, so an ended stream
            // cannot call onBackPressed twice.
            if (!isFinishing()) {
                switch (playbackState) {
                    case Player.STATE_ENDED:
                        keepScreenOn(false);
                        // Reaching the end of the stream closes the screen.
                        onBackPressed();
                        break;
                    case Player.STATE_READY:
                        keepScreenOn(playWhenReady);
                        //Reset flag because 403 Handling worked
                        hasTriedRefreshingHlsUrl = false;
                        showProgressIndicator(false);
                        break;
                    case Player.STATE_BUFFERING:
                        // While buffering the screen stays on only if playback is meant to
                        // continue.
                        keepScreenOn(playWhenReady);
                        showProgressIndicator(true);
                        break;
                    case Player.STATE_IDLE:
                        // idle is used when an error has occurred. Relying on onPlayerError to handle those cases.
                        keepScreenOn(false);
                        break;
                    default:
                        // Intentionally left blank.
                        break;
                }
            }
        }

        @Override
        public void onPositionDiscontinuity(int reason) {
            if (needRetrySource) {
                // This will only occur if the user has performed a seek whilst in the error state. Update the
                // resume position so that if the user then retries, playback will resume from the position to
                // which they seeked.
                updateResumePosition();
            }
        }

        @Override
        public void onPlayerError(ExoPlaybackException e) {
            if (!isFinishing()) {
                String errorDetailsDescription = null;
                String errorDescription = getResources().getString(R.string.VIDEO_PLAYBACK_FAILED);

                if (e.getCause() instanceof HttpDataSource.InvalidResponseCodeException) {
                    final HttpDataSource.InvalidResponseCodeException cause = (HttpDataSource.InvalidResponseCodeException) e.getCause();
                    // Only the first 403 since the last READY state is handled here; a second 403
                    // falls through to the generic error and the retry button.
                    if (cause.responseCode == HTTP_FORBIDDEN && !hasTriedRefreshingHlsUrl) {
                        Log.d(TAG, "Received 403 from Player, refreshing HLS URL...");
                        hasTriedRefreshingHlsUrl = true;
                        // The position is stored before fetching so the refreshed source resumes
                        // at the same point.
                        hlsStreamUrl = null;
                        needRetrySource = true;
                        updateResumePosition();
                        showProgressIndicator(true);
                        fetchStreamLocation(hlsUrl);
                        return;
                    }
                } else if (e.type == ExoPlaybackException.TYPE_RENDERER) {
                    // For renderer failures only decoder initialization errors add detail text;
                    // other renderer errors are reported with the generic message alone.
                    Exception cause = e.getRendererException();
                    String codecInfo;
                    if (cause instanceof MediaCodecRenderer.DecoderInitializationException) {
                        // Special case for decoder initialization failures.
                        MediaCodecRenderer.DecoderInitializationException decoderInitializationException =
                                (MediaCodecRenderer.DecoderInitializationException) cause;

                        // Without codec info the detail string starts with the exception's own
                        // fields only.
                        if (decoderInitializationException.codecInfo == null) {
                            codecInfo = "";
                        } else {
                            codecInfo = decoderInitializationException.codecInfo.name + ", "
                            + decoderInitializationException.codecInfo.mimeType + ", "
                            + decoderInitializationException.codecInfo.codecMimeType + ", "
                            + decoderInitializationException.codecInfo.capabilities + ", "
                            + decoderInitializationException.codecInfo.hardwareAccelerated + ", "
                            + decoderInitializationException.codecInfo.adaptive + ", ";
                        }
                        codecInfo += decoderInitializationException.secureDecoderRequired + ", "
                                + decoderInitializationException.mimeType + ", "
                                + decoderInitializationException.diagnosticInfo + ", "
                                + decoderInitializationException.toString();
                        errorDetailsDescription = codecInfo;
                    }
                }

                // Every error not handled by the 403 refresh reaches this point, with the details
                // left null unless a decoder initialization error filled them in.
                final ApiError apiError = new ApiError(ApiError.Code.GENERIC_ERROR, errorDetailsDescription, e, errorDescription);
                ErrorHandler.handleError(VideoActivity.this, apiError);

                // Marks the source for re-preparation so that the retry button rebuilds it at the
                // stored position.
                needRetrySource = true;
                showRetryUI(true);
                updateResumePosition();
            }
        }
    }

}
