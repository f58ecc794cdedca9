// Stand-in for CameraX camera2's CameraDeviceCompat implementation under the renamed name app.devicecompat.CameraDeviceBackend: hands on to the CameraDevice.
package app.devicecompat

import android.hardware.camera2.CameraDevice
import app.camera.params.CameraSessionConfig

open class CameraDeviceBackend(val device: CameraDevice) {
    fun createCaptureSession(config: CameraSessionConfig) = device.createCaptureSession(config.configuration)
}
