// Stand-in for CameraX camera2's CameraDeviceCompat under the renamed name app.core.CameraDeviceWrapper.
package app.core

import android.hardware.camera2.CameraDevice
import android.os.Handler
import app.devicecompat.CameraDeviceBackend

class CameraDeviceWrapper(device: CameraDevice, handler: Handler) {
    val implementation = CameraDeviceBackend(device)
}
