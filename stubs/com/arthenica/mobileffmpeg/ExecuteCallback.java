/*
 * Stand-in for mobile-ffmpeg's completion callback: the run's id and ffmpeg's return code.
 */
package com.arthenica.mobileffmpeg;

public interface ExecuteCallback {
    void apply(long executionId, int returnCode);
}
