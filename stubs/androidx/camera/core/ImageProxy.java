/*
 * Stand-in for CameraX's ImageProxy (androidx.camera:camera-core; the camera is a device): a frame handed to an
 * ImageAnalysis.Analyzer, which closes it when done so that the next frame can come.
 */
package androidx.camera.core;

import android.media.Image;

public interface ImageProxy extends AutoCloseable {
    @ExperimentalGetImage
    Image getImage();

    ImageInfo getImageInfo();

    @Override
    void close();
}
