// Stand-in for CameraX's CaptureConfig, Config/OptionsBundle and StreamSpec under renamed names (CameraX is not served): a capture's surfaces, template, options and tag.
package camera

import android.hardware.camera2.CaptureResult
import android.util.Range

/** A config option: its id and, for Camera2 options, the CaptureRequest key ([token]). */
data class ConfigOption(val id: String, val token: Any? = null)

/** Options with their values. */
open class OptionBundle(val options: Map<ConfigOption, Any?> = emptyMap()) {
    /** The value of [option]; an absent option fails like CameraX's Config.retrieveOption. */
    fun retrieve(option: ConfigOption): Any? {
        if (!options.containsKey(option)) throw IllegalArgumentException("Option does not exist: ${option.id}")
        return options[option]
    }

    fun listOptions(): Set<ConfigOption> = options.keys
}

/** The capture result a reprocess request starts from. */
class CaptureResultHolder(private val result: CaptureResult?) {
    fun getCaptureResult(): CaptureResult? = result
}

/** One capture: its target surfaces, template, options, stabilization modes and tag. */
class CaptureSettings(
    val surfaces: List<Any?>,
    val templateType: Int,
    val implementationOptions: OptionBundle,
    val cameraCaptureResult: CaptureResultHolder? = null,
    private val previewStabilization: Int = 0,
    private val videoStabilization: Int = 0,
    val tagBundle: Any? = null,
) {
    fun previewStabilizationMode(): Int = previewStabilization
    fun videoStabilizationMode(): Int = videoStabilization

    companion object {
        @JvmField val fpsRangeOption = ConfigOption("camerax.core.captureConfig.expectedFrameRateRange")
        @JvmField val rotationOption = ConfigOption("camerax.core.captureConfig.rotation")
        @JvmField val jpegQualityOption = ConfigOption("camerax.core.captureConfig.jpegQuality")
    }
}

object StreamSettings {
    /** StreamSpec.FRAME_RATE_RANGE_UNSPECIFIED */
    @JvmField val unspecifiedFpsRange: Range<Int> = Range(0, 0)
}
