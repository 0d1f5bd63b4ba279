/*
 * Stand-in for the code-scanner library's DecodeCallback (see CodeScannerView): receives a code
 * decoded from the camera.
 */
package com.budiyev.android.codescanner;

import com.google.zxing.Result;

public interface DecodeCallback {
    void onDecoded(Result result);
}
