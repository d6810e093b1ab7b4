/*
 * Stand-in for CameraX's ImageAnalysis use case (androidx.camera:camera-core; the camera is a device): hands
 * frames to the analyzer on its executor, one at a time; frames that come while the analyzer still holds one are
 * dropped (CameraX's default, keep only the latest). A frame reaches the analyzer as the luminance (Y8) plane of
 * an android.media.Image, as a camera's YUV output gives it.
 */
package androidx.camera.core;

import android.graphics.Bitmap;
import android.graphics.ImageFormat;
import android.media.Image;
import java.nio.ByteBuffer;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

public final class ImageAnalysis extends UseCase {

    public interface Analyzer {
        void analyze(ImageProxy image);
    }

    private Executor executor;
    private Analyzer analyzer;
    private final AtomicBoolean busy = new AtomicBoolean(false);

    public void setAnalyzer(Executor executor, Analyzer analyzer) {
        this.executor = executor;
        this.analyzer = analyzer;
    }

    @Override
    public void onFrame(Bitmap frame) {
        if (analyzer == null || !busy.compareAndSet(false, true)) return;
        int width = frame.getWidth();
        int height = frame.getHeight();
        int[] argb = new int[width * height];
        frame.getPixels(argb, 0, width, 0, 0, width, height);
        byte[] luminance = new byte[width * height];
        for (int i = 0; i < argb.length; i++) {
            int p = argb[i];
            luminance[i] = (byte) ((((p >> 16) & 0xff) * 299 + ((p >> 8) & 0xff) * 587 + (p & 0xff) * 114) / 1000);
        }
        FrameImage image = new FrameImage(width, height, luminance);
        Analyzer target = analyzer;
        executor.execute(() -> target.analyze(new ImageProxy() {
            @Override
            public Image getImage() {
                return image;
            }

            @Override
            public ImageInfo getImageInfo() {
                return () -> 0;
            }

            @Override
            public void close() {
                image.close();
                busy.set(false);
            }
        }));
    }

    /** One frame: a single luminance plane, one byte a pixel. */
    private static final class FrameImage extends Image {
        private final int width;
        private final int height;
        private final long timestamp = System.nanoTime();
        private final Plane plane;

        FrameImage(int width, int height, byte[] luminance) {
            this.width = width;
            this.height = height;
            ByteBuffer buffer = ByteBuffer.wrap(luminance).asReadOnlyBuffer();
            plane = new Plane() {
                @Override
                public int getRowStride() {
                    return width;
                }

                @Override
                public int getPixelStride() {
                    return 1;
                }

                @Override
                public ByteBuffer getBuffer() {
                    return buffer.duplicate();
                }
            };
            mIsImageValid = true;
        }

        @Override
        public int getFormat() {
            return ImageFormat.Y8;
        }

        @Override
        public int getWidth() {
            return width;
        }

        @Override
        public int getHeight() {
            return height;
        }

        @Override
        public long getTimestamp() {
            return timestamp;
        }

        @Override
        public int getTransform() {
            return 0;
        }

        @Override
        public int getScalingMode() {
            return 0;
        }

        @Override
        public Plane[] getPlanes() {
            return new Plane[]{plane};
        }

        @Override
        public void close() {
            mIsImageValid = false;
        }
    }

    /** The frame is the camera's picture as it is: the target ratio and rotation change nothing here. */
    public static final class Builder {
        public Builder setTargetAspectRatio(int aspectRatio) {
            return this;
        }

        public Builder setTargetRotation(int rotation) {
            return this;
        }

        public ImageAnalysis build() {
            return new ImageAnalysis();
        }
    }
}
