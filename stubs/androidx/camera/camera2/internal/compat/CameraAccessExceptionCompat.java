// Stand-in for CameraX camera-camera2 CameraAccessExceptionCompat (not served).
package androidx.camera.camera2.internal.compat;

public class CameraAccessExceptionCompat extends Exception {
    public CameraAccessExceptionCompat(String message) {
        super(message);
    }
}
