/*
 * Stand-in for CameraX's ImageInfo (androidx.camera:camera-core; the camera is a device): how far a frame must
 * be turned to stand upright.
 */
package androidx.camera.core;

public interface ImageInfo {
    int getRotationDegrees();
}
