package vd

/** R8 host class: an outline of navigation-compose's NavHost next to app composables that R8 moved here. */
object w_2 {
    /** The value of NavHost's "in predictive back" state. */
    @JvmStatic
    fun c(inPredictiveBack: D0.a0_2): Boolean = inPredictiveBack.value as Boolean
}
