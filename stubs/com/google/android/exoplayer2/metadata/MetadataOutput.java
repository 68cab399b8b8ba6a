// Stand-in for ExoPlayer 2's MetadataOutput: a default method, never called here (ExoPlayer is not served; see README).
package com.google.android.exoplayer2.metadata;

public interface MetadataOutput {
    default void onMetadata(Metadata metadata) {
    }
}
