/*
 * Stand-in for mobile-ffmpeg's configuration class: the return codes and cancelling a run by id.
 */
package com.arthenica.mobileffmpeg;

public class Config {
    public static final int RETURN_CODE_SUCCESS = 0;
    public static final int RETURN_CODE_CANCEL = 255;

    public static void nativeFFmpegCancel(long executionId) {
        FFmpeg.cancel(executionId);
    }
}
