/*
 * Stand-in for CameraX's Preview use case (androidx.camera:camera-core; the camera is a device): shows each
 * frame on the surface provider it is given (a PreviewView's).
 */
package androidx.camera.core;

import android.graphics.Bitmap;

public final class Preview extends UseCase {

    /** Where the preview is drawn. */
    public interface SurfaceProvider {
        void showFrame(Bitmap frame);
    }

    private SurfaceProvider surfaceProvider;

    public void setSurfaceProvider(SurfaceProvider surfaceProvider) {
        this.surfaceProvider = surfaceProvider;
    }

    @Override
    public void onFrame(Bitmap frame) {
        if (surfaceProvider != null) surfaceProvider.showFrame(frame);
    }

    /** The frame is the camera's picture as it is: the target ratio and rotation change nothing here. */
    public static final class Builder {
        public Builder setTargetAspectRatio(int aspectRatio) {
            return this;
        }

        public Builder setTargetRotation(int rotation) {
            return this;
        }

        public Preview build() {
            return new Preview();
        }
    }
}
