// Stand-in for an R8-merged lambda class under the name A4.I_2 (last ctor argument = case id). Case 1 is anchored drag's
// animation step (ProgressAnimator): each animated value goes to the drag scope and is kept as the last offset.
package A4

class I_2(private val scope: Any?, private val last: kotlin.jvm.internal.Ref.FloatRef, private val case: Int) : (Float, Float) -> Any? {
    override fun invoke(value: Float, velocity: Float): Any? {
        (scope as app.ui.state.AnchorDragScope).dragTo(value, velocity)
        last.element = value
        return Unit
    }
}
