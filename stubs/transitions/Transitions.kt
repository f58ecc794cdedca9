// Stand-in for Compose animation enter/exit internals under the renamed names in transitions.* (TransitionData and its parts); no animation runs.
package transitions

typealias EnterSpec = h0.I_2

/** ScaleSpec(scale, transformOrigin, animationSpec). */
class ScaleSpec(val scale: Float, val transformOrigin: Long, val animationSpec: Any?)

/** TransitionData(fade, slide, changeSize, scale, hold, effects) with the $default mask. */
class TransitionData(val fade: Any?, val slide: Any?, val changeSize: Any?, val scale: ScaleSpec?, val hold: Boolean,
                     val effects: Map<*, *>?, default: Int) {
    /** The kinds of transition this data holds. */
    fun kinds(): List<String> = listOfNotNull(fade?.let { "fade" }, slide?.let { "slide" }, changeSize?.let { "size" }, scale?.let { "scale" })
}

/** ExitTransition of [data]. */
fun ExitSpec(data: TransitionData): h0.J_2 = h0.J_2(data)

object Transitions {
    /** fadeIn(animationSpec, initialAlpha) with the $default mask. */
    @JvmStatic fun fadeIn(animationSpec: Any?, initialAlpha: Float, default: Int): EnterSpec = h0.I_2(listOf("fade"))
}
