// Stand-in for androidx.compose.animation.core.MutableTransitionState under the name app.popover.PopoverState.
package app.popover

open class PopoverState<S>(initialState: S) : androidx.compose.animation.core.MutableTransitionState<S>(initialState)
