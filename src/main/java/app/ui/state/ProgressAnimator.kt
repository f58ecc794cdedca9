/*
 * Animates from the current drag offset toward the anchor position of value, and returns early if
 * that position is NaN.
 */
package app.ui.state

import kotlin.jvm.internal.Ref

class ProgressAnimator(private val spec: AnchorDragState, val threshold: Float) {
	suspend operator fun invoke(
		request: AnchorDragScope, state: AnchorSet,
		value: Any?,
	) {
		val target = state.positionOf(value)
		if (target.isNaN()) {
			return
		}
		val start = Ref.FloatRef()
		// A NaN offset starts the animation from 0.
		start.element = if (spec.offset.j().isNaN()) 0.0f else spec.offset.j()
		val listener = A4.I_2(request, start, 1)
		i0.f_2.c(start.element, target, threshold, spec.animationSpec, listener)
	}
}
