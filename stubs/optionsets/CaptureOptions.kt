// Stand-in for CameraX Camera2 interop's CaptureRequestOptions under a renamed name: the options whose token is a CaptureRequest key.
package optionsets

class CaptureOptions(private val bundle: camera.OptionBundle) {
    fun config(): camera.OptionBundle = bundle
}
