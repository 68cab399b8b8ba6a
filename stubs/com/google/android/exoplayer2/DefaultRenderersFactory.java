// Stand-in for ExoPlayer 2's DefaultRenderersFactory: there are no renderers (ExoPlayer is not served; see README).
package com.google.android.exoplayer2;

import android.content.Context;

public class DefaultRenderersFactory {
    public DefaultRenderersFactory(Context context) {
    }
}
