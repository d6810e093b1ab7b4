/*
 * Stand-in for ML Kit's BarcodeScanning (com.google.mlkit:barcode-scanning 16.x; ML Kit's decoder is native
 * code, see BarcodeScanner.java): gives a scanner for the options.
 */
package com.google.mlkit.vision.barcode;

public final class BarcodeScanning {
    private BarcodeScanning() {
    }

    public static BarcodeScanner getClient(BarcodeScannerOptions options) {
        return new BarcodeScanner(options);
    }
}
