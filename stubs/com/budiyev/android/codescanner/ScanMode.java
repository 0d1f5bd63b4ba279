/*
 * Stand-in for the code-scanner library's ScanMode (see CodeScannerView).
 */
package com.budiyev.android.codescanner;

public enum ScanMode {
    SINGLE, CONTINUOUS, PREVIEW
}
