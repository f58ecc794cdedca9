// Stand-in for CameraX camera-core DeferrableSurface (not served): the closed-surface exception it declares.
package androidx.camera.core.impl;

public abstract class DeferrableSurface {
    public static final class SurfaceClosedException extends Exception {
        private final Object deferrableSurface;

        public SurfaceClosedException(String message, Object deferrableSurface) {
            super(message);
            this.deferrableSurface = deferrableSurface;
        }

        public Object getDeferrableSurface() {
            return deferrableSurface;
        }
    }
}
