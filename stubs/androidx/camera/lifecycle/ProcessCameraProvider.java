// Stand-in for CameraX camera-lifecycle ProcessCameraProvider (not served): binds use cases to a lifecycle owner;
// while bound, the owner started and the CAMERA permission granted, each ImageAnalysis gets a frame of what the lens
// shows (StandInLens): one when bound and one each time the lens is shown something new.
package androidx.camera.lifecycle;

import android.content.Context;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageInfo;
import androidx.camera.core.ImageProxy;
import androidx.camera.core.UseCase;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class ProcessCameraProvider {
    private static final ProcessCameraProvider INSTANCE = new ProcessCameraProvider();
    private final Map<UseCase, LifecycleOwner> bound = new LinkedHashMap<>();
    private Context context;

    private ProcessCameraProvider() {}

    public static ListenableFuture<ProcessCameraProvider> getInstance(Context context) {
        INSTANCE.context = context.getApplicationContext();
        return Futures.immediateFuture(INSTANCE);
    }

    /** Binds [useCases] to [owner]; as in CameraX, the camera goes to the owner bound last (others lose it). */
    public Object bindToLifecycle(LifecycleOwner owner, CameraSelector selector, UseCase... useCases) {
        bound.values().removeIf(o -> o != owner);
        for (UseCase useCase : useCases) bound.put(useCase, owner);
        takeFrames();
        return this;
    }

    public void unbind(UseCase... useCases) {
        for (UseCase useCase : useCases) bound.remove(useCase);
    }

    public void unbindAll() {
        bound.clear();
    }

    public boolean isBound(UseCase useCase) {
        return bound.containsKey(useCase);
    }

    /** Each bound analysis whose owner is started gets a frame of what the lens shows now. */
    static void takeFrames() {
        StandInLens.Frame frame = StandInLens.frame();
        Context context = INSTANCE.context;
        if (frame == null || context == null) return;
        if (context.checkSelfPermission(android.Manifest.permission.CAMERA) != android.content.pm.PackageManager.PERMISSION_GRANTED) return;
        List<Map.Entry<UseCase, LifecycleOwner>> now = new ArrayList<>(INSTANCE.bound.entrySet());
        for (Map.Entry<UseCase, LifecycleOwner> e : now) {
            if (!(e.getKey() instanceof ImageAnalysis)) continue;
            if (!e.getValue().getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) continue;
            ((ImageAnalysis) e.getKey()).deliver(new ImageProxy() {
                public int getWidth() { return frame.getWidth(); }
                public int getHeight() { return frame.getHeight(); }
                public android.media.Image getImage() { return frame; }
                public ImageInfo getImageInfo() { return () -> 0; }
                public void close() {}
            });
        }
    }
}
