/*
 * Stand-in for the code-scanner library's AutoFocusMode (see CodeScannerView).
 */
package com.budiyev.android.codescanner;

public enum AutoFocusMode {
    SAFE, CONTINUOUS
}
