/*
 * Stand-in for CameraX's ProcessCameraProvider (androidx.camera:camera-lifecycle): the camera is a device, and
 * here it takes its picture from the image file that the system property trams.camera.image names. While a
 * lifecycle it is bound to is started, the camera takes a frame (the file, read again each time) every
 * FRAME_INTERVAL_MS, the first at once, and hands it to the bound use cases on the main thread. Without the
 * property, or while the file cannot be read, it takes no frames, as a covered lens gives nothing to read.
 */
package androidx.camera.lifecycle;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.UseCase;
import androidx.concurrent.futures.ResolvableFuture;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import com.google.common.util.concurrent.ListenableFuture;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class ProcessCameraProvider {
    public static final String IMAGE_PROPERTY = "trams.camera.image";
    static final long FRAME_INTERVAL_MS = 100;

    private static ProcessCameraProvider instance;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Map<UseCase, LifecycleOwner> bound = new LinkedHashMap<>();
    private final Runnable takeFrame = this::takeFrame;

    private ProcessCameraProvider() {
    }

    public static ListenableFuture<ProcessCameraProvider> getInstance(Context context) {
        ResolvableFuture<ProcessCameraProvider> future = ResolvableFuture.create();
        synchronized (ProcessCameraProvider.class) {
            if (instance == null) instance = new ProcessCameraProvider();
            future.set(instance);
        }
        return future;
    }

    public void bindToLifecycle(LifecycleOwner owner, CameraSelector cameraSelector, UseCase... useCases) {
        if (owner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
            throw new IllegalArgumentException("Trying to create use case group with destroyed lifecycle.");
        }
        for (UseCase useCase : useCases) bound.put(useCase, owner);
        owner.getLifecycle().addObserver(new LifecycleEventObserver() {
            @Override
            public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
                if (event == Lifecycle.Event.ON_START) {
                    handler.removeCallbacks(takeFrame);
                    handler.post(takeFrame);
                } else if (event == Lifecycle.Event.ON_DESTROY) {
                    bound.values().removeIf(it -> it == source);
                    source.getLifecycle().removeObserver(this);
                }
            }
        });
        handler.removeCallbacks(takeFrame);
        handler.post(takeFrame);
    }

    public void unbind(UseCase... useCases) {
        bound.keySet().removeAll(Arrays.asList(useCases));
    }

    private void takeFrame() {
        List<UseCase> started = new ArrayList<>();
        for (Map.Entry<UseCase, LifecycleOwner> entry : bound.entrySet()) {
            if (entry.getValue().getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
                started.add(entry.getKey());
            }
        }
        if (started.isEmpty()) return;
        Bitmap frame = null;
        String path = System.getProperty(IMAGE_PROPERTY);
        if (path != null) {
            try (InputStream in = new FileInputStream(path)) {
                frame = BitmapFactory.decodeStream(in);
            } catch (IOException unreadable) {
                frame = null;
            }
        }
        if (frame != null) {
            for (UseCase useCase : started) useCase.onFrame(frame);
        }
        handler.postDelayed(takeFrame, FRAME_INTERVAL_MS);
    }
}
