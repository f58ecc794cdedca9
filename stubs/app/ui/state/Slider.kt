// Stand-ins for Compose material's slider tap internals under renamed names (SliderAnimator's pointer input, material's
// sliderTapModifier): SliderCallbacks is the slider's draggable state, SliderPressHandler the press handler that notes
// where the press is against the thumb.
package app.ui.state

/** The slider's draggable state: drags the thumb by a number of px. */
fun interface SliderCallbacks {
    fun dragBy(pixels: Float)
}

/**
 * On a press at a position: the press offset (px along the track, from the right when [isRtl]) minus the thumb's raw
 * offset goes to [pressOffset]. The last argument is the continuation slot of the decompiled frame (unused).
 */
class SliderPressHandler(
    private val isRtl: Boolean, private val maxPx: Float, private val rawOffset: D0.d0_2, private val pressOffset: D0.d0_2,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (W0.b_2) -> Unit {
    override suspend fun invoke(position: W0.b_2) {
        val to = if (isRtl) maxPx - position.x else position.x
        pressOffset.k(to - ((rawOffset.value as? Number)?.toFloat() ?: 0f))
    }
}
