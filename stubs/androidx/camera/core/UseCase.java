/*
 * Stand-in for CameraX's UseCase (androidx.camera:camera-core; the camera is a device): what a camera is bound
 * with; the camera hands each frame to the use cases bound to it (see ProcessCameraProvider).
 */
package androidx.camera.core;

import android.graphics.Bitmap;

public abstract class UseCase {
    UseCase() {
    }

    /** Called on the main thread with each frame the camera takes while the use case is bound and started. */
    public abstract void onFrame(Bitmap frame);
}
