/*
 * Stand-in for LibVLC's library instance (VLC's engine is native and can't load on the JVM; the
 * served artifact is left out for that reason). It only ties media and players together.
 */
package org.videolan.libvlc;

import android.content.Context;

public class LibVLC {
    public LibVLC(Context context) {
    }

    public void release() {
    }
}
