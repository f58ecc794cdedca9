// Stand-in for CameraX's reprocess request helper (API 23) under a renamed name.
package reprocess

import android.hardware.camera2.CameraDevice
import android.hardware.camera2.CaptureRequest
import android.hardware.camera2.TotalCaptureResult

object ReprocessRequests {
    @JvmStatic fun create(device: CameraDevice, result: TotalCaptureResult): CaptureRequest.Builder =
        device.createReprocessCaptureRequest(result)
}
