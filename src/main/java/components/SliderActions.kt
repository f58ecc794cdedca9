// Callbacks of the playback progress slider (PlaybackProgressSlider in app.ui.composables).
package components

/** Dragging the slider moves the shown position to [value] (ms). */
class SliderValueChange(private val position: D0.f0_2, private val case: Int) : (Float) -> Unit {
    override fun invoke(value: Float) = position.k(value.toLong())
}

/** Letting go of the slider seeks to the shown position. */
class SliderValueChangeFinished(
    private val onValueChangeFinished: (Any?) -> Unit,
    private val position: D0.f0_2,
    private val case: Int,
) : () -> Unit {
    override fun invoke() = onValueChangeFinished(position.longValue)
}
