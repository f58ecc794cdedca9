// Stand-in for CameraX camera-camera2 ExtraCroppingQuirk (not served): a quirk type looked up by class.
package androidx.camera.camera2.internal.compat.quirk;

import androidx.camera.core.impl.Quirk;

public class ExtraCroppingQuirk implements Quirk {
}
