/*
 * Stand-in for ML Kit's BarcodeScanning entry point (the served scanner runs a native detector
 * from Google Play services, which can't load on the JVM): hands out a BarcodeScanner that
 * decodes with ZXing.
 */
package com.google.mlkit.vision.barcode;

public class BarcodeScanning {

    private BarcodeScanning() {
    }

    public static BarcodeScanner getClient() {
        return new BarcodeScanner();
    }
}
