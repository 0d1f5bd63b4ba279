/*
 * Stand-in for LibVLC's media item: a network address (Uri) or a local file path, with its
 * options and decoder choice.
 */
package org.videolan.libvlc;

import android.net.Uri;

public class Media {
    final Uri uri;
    final String path;

    public Media(LibVLC libVLC, Uri uri) {
        this.uri = uri;
        this.path = null;
    }

    public Media(LibVLC libVLC, String path) {
        this.uri = null;
        this.path = path;
    }

    public void addOption(String option) {
    }

    public void setHWDecoderEnabled(boolean enabled, boolean force) {
    }

    public void release() {
    }
}
