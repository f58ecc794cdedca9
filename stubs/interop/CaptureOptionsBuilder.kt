// Stand-in for CameraX Camera2 interop's CaptureRequestOptions.Builder under a renamed name.
package interop

class CaptureOptionsBuilder private constructor(private val options: Map<camera.ConfigOption, Any?>) {
    fun build(): optionsets.CaptureOptions = optionsets.CaptureOptions(camera.OptionBundle(options))

    companion object {
        /** The Camera2 options (those with a CaptureRequest key) of [bundle]. */
        @JvmStatic fun from(bundle: camera.OptionBundle): CaptureOptionsBuilder =
            CaptureOptionsBuilder(bundle.options.filterKeys { it.token is android.hardware.camera2.CaptureRequest.Key<*> })
    }
}
