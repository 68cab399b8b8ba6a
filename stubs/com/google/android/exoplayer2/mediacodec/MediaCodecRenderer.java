// Stand-in for ExoPlayer 2's MediaCodecRenderer, for its DecoderInitializationException (ExoPlayer is not served; see README).
package com.google.android.exoplayer2.mediacodec;

/**
 * Has no renderer code; ExoPlayer's class is the base renderer for decoding through MediaCodec.
 */
public abstract class MediaCodecRenderer {
    public static class DecoderInitializationException extends Exception {
        public final String mimeType;
        public final boolean secureDecoderRequired;
        public final MediaCodecInfo codecInfo;
        public final String diagnosticInfo;

        public DecoderInitializationException(String message, Throwable cause, String mimeType,
                                              boolean secureDecoderRequired, MediaCodecInfo codecInfo, String diagnosticInfo) {
            super(message, cause);
            this.mimeType = mimeType;
            this.secureDecoderRequired = secureDecoderRequired;
            this.codecInfo = codecInfo;
            this.diagnosticInfo = diagnosticInfo;
        }
    }
}
