// Stand-in for CameraX camera-core Quirk (not served): marker of a device quirk.
package androidx.camera.core.impl;

public interface Quirk {
}
