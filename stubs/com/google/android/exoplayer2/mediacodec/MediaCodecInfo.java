// Stand-in for ExoPlayer 2's MediaCodecInfo: the fields the app prints (ExoPlayer is not served; see README).
package com.google.android.exoplayer2.mediacodec;

import android.media.MediaCodecInfo.CodecCapabilities;

public final class MediaCodecInfo {
    public final String name;
    public final String mimeType;
    public final String codecMimeType;
    public final CodecCapabilities capabilities;
    public final boolean hardwareAccelerated;
    public final boolean adaptive;

    /**
     * Public here; ExoPlayer builds these only through a static factory.
     */
    public MediaCodecInfo(String name, String mimeType, String codecMimeType, CodecCapabilities capabilities,
                          boolean hardwareAccelerated, boolean adaptive) {
        this.name = name;
        this.mimeType = mimeType;
        this.codecMimeType = codecMimeType;
        this.capabilities = capabilities;
        this.hardwareAccelerated = hardwareAccelerated;
        this.adaptive = adaptive;
    }
}
