/*
 * Stand-in for CameraX's ExperimentalGetImage (androidx.camera:camera-core; the camera is a device): marks code
 * that reads the android.media.Image behind an ImageProxy.
 */
package androidx.camera.core;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.CLASS)
public @interface ExperimentalGetImage {
}
