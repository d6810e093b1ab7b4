/*
 * Stand-in for ML Kit's BarcodeScanner (com.google.mlkit:barcode-scanning 16.x), whose decoder is native code:
 * hands the frame's luminance plane to ZXing (com.google.zxing:core) to read the barcode. The task gives the
 * barcode found in the frame, or none; as with ML Kit, its listeners run on the main thread.
 */
package com.google.mlkit.vision.barcode;

import android.media.Image;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.vision.common.InputImage;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

public final class BarcodeScanner {
    private static final int[] FLAGS = {Barcode.FORMAT_CODE_128, Barcode.FORMAT_CODE_39, Barcode.FORMAT_CODE_93,
        Barcode.FORMAT_CODABAR, Barcode.FORMAT_DATA_MATRIX, Barcode.FORMAT_EAN_13, Barcode.FORMAT_EAN_8,
        Barcode.FORMAT_ITF, Barcode.FORMAT_QR_CODE, Barcode.FORMAT_UPC_A, Barcode.FORMAT_UPC_E,
        Barcode.FORMAT_PDF417, Barcode.FORMAT_AZTEC};
    private static final BarcodeFormat[] ZXING_FORMATS = {BarcodeFormat.CODE_128, BarcodeFormat.CODE_39,
        BarcodeFormat.CODE_93, BarcodeFormat.CODABAR, BarcodeFormat.DATA_MATRIX, BarcodeFormat.EAN_13,
        BarcodeFormat.EAN_8, BarcodeFormat.ITF, BarcodeFormat.QR_CODE, BarcodeFormat.UPC_A, BarcodeFormat.UPC_E,
        BarcodeFormat.PDF_417, BarcodeFormat.AZTEC};

    private final Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);

    BarcodeScanner(BarcodeScannerOptions options) {
        if (options.getFormats() != Barcode.FORMAT_ALL_FORMATS) {
            List<BarcodeFormat> formats = new ArrayList<>();
            for (int i = 0; i < FLAGS.length; i++) {
                if ((options.getFormats() & FLAGS[i]) != 0) formats.add(ZXING_FORMATS[i]);
            }
            hints.put(DecodeHintType.POSSIBLE_FORMATS, formats);
        }
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
    }

    /**
     * This decodes on the calling thread and returns a task that is already complete, holding at
     * most one barcode. ML Kit instead works in the background and can report every barcode in the
     * frame.
     */
    public Task<List<Barcode>> process(InputImage image) {
        Image frame = image.getMediaImage();
        Image.Plane luminance = frame.getPlanes()[0];
        ByteBuffer buffer = luminance.getBuffer();
        int width = frame.getWidth();
        int height = frame.getHeight();
        int stride = luminance.getRowStride();
        byte[] data = new byte[stride * height];
        buffer.get(data, 0, Math.min(data.length, buffer.remaining()));
        PlanarYUVLuminanceSource source =
            new PlanarYUVLuminanceSource(data, stride, height, 0, 0, width, height, false);
        try {
            Result result = new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(source)), hints);
            return Tasks.forResult(Collections.singletonList(new Barcode(result.getText())));
        } catch (ReaderException nothingReadable) {
            return Tasks.forResult(Collections.emptyList());
        }
    }
}
