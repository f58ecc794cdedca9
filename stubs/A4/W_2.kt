// Stand-in for an R8-merged lambda class under the name A4.W_2 (last ctor argument = case id). Case 5 is the slider's tap
// handler (SliderAnimator, material's sliderTapModifier): in the scope it drags the thumb by 0 px and then hands 0 to
// the gesture-end action that the state holds.
package A4

import kotlinx.coroutines.launch

class W_2(private val scope: Any?, private val draggable: Any?, private val gestureEndAction: Any?, private val case: Int) :
    (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(offset: Any?) {
        (scope as kotlinx.coroutines.CoroutineScope).launch {
            (draggable as app.ui.state.SliderCallbacks).dragBy(0f)
            ((gestureEndAction as androidx.compose.runtime.State<*>).value as? Function1<Any?, Any?>)?.invoke(0f)
        }
    }
}
