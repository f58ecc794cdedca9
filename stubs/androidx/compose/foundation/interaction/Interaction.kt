// Stand-in for Compose foundation interaction under its real names (one class each with n0).
package androidx.compose.foundation.interaction

typealias Interaction = n0.k_2
typealias MutableInteractionSource = n0.l_2
typealias InteractionSource = n0.l_2

object FocusInteraction {
    class Focus : n0.k_2
    class Unfocus(val focus: Focus) : n0.k_2
}

object DragInteraction {
    class Start : n0.k_2
    class Stop(val start: Start) : n0.k_2
}
