// Stand-in for CameraX camera-core ImageInfo (not served): how a frame is turned.
package androidx.camera.core;

public interface ImageInfo {
    int getRotationDegrees();
}
