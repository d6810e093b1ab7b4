/*
 * Stand-in for CameraX's CameraSelector (androidx.camera:camera-core; the camera is a device, see
 * androidx/camera/lifecycle/ProcessCameraProvider.java): which lens a camera is bound with. There is one camera
 * here, the image file, whichever lens is asked for.
 */
package androidx.camera.core;

public final class CameraSelector {
    public static final int LENS_FACING_FRONT = 0;
    public static final int LENS_FACING_BACK = 1;

    private CameraSelector() {
    }

    public static final class Builder {
        public Builder requireLensFacing(int lensFacing) {
            return this;
        }

        public CameraSelector build() {
            return new CameraSelector();
        }
    }
}
