// Stand-in for CameraX camera-core UseCase (not served): what a camera is bound for.
package androidx.camera.core;

public abstract class UseCase {
}
