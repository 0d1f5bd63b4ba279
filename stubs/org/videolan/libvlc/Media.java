/*
 * Stand-in for LibVLC's media item: a network address (Uri) or a local file path, with its
 * options and decoder choice.
 */
package org.videolan.libvlc;

import android.net.Uri;
import java.util.ArrayList;
import java.util.List;

public class Media {
    final Uri uri;
    final String path;
    private final List<String> options = new ArrayList<>();

    public Media(LibVLC libVLC, Uri uri) {
        this.uri = uri;
        this.path = null;
    }

    public Media(LibVLC libVLC, String path) {
        this.uri = null;
        this.path = path;
    }

    public void addOption(String option) {
        options.add(option);
    }

    public void setHWDecoderEnabled(boolean enabled, boolean force) {
    }

    public void release() {
    }
}
