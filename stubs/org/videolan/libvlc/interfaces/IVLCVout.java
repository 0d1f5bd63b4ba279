/*
 * Stand-in for LibVLC's video output: the view it draws on and the window size.
 */
package org.videolan.libvlc.interfaces;

import android.view.TextureView;

public interface IVLCVout {
    void setVideoView(TextureView view);

    void setWindowSize(int width, int height);

    void attachViews();

    void detachViews();
}
