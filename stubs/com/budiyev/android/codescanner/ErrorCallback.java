/*
 * Stand-in for the code-scanner library's ErrorCallback (see CodeScannerView): receives a camera
 * or decoding failure.
 */
package com.budiyev.android.codescanner;

public interface ErrorCallback {
    void onError(Exception error);
}
