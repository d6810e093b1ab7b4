/*
 * Stand-in for ML Kit's InputImage (com.google.mlkit:vision-common; ML Kit's decoder is native code, see
 * com/google/mlkit/vision/barcode/BarcodeScanner.java): a camera frame handed to a detector.
 */
package com.google.mlkit.vision.common;

import android.media.Image;

public final class InputImage {
    private final Image mediaImage;

    private InputImage(Image mediaImage) {
        this.mediaImage = mediaImage;
    }

    /** The rotation is not kept: the barcodes read here (ZXing) are found whichever way up they are. */
    public static InputImage fromMediaImage(Image image, int rotationDegrees) {
        return new InputImage(image);
    }

    public Image getMediaImage() {
        return mediaImage;
    }
}
