// Stand-in for Compose ui's AndroidComposeViewAccessibilityDelegateCompat under the relocated R8 name app.ui.core.B_2:
// [d] the view it serves, [M] the callback told when an observed scroll position changes.
package app.ui.core

class B_2(@JvmField val d: q1.t_2, @JvmField val M: Function1<*, *>)
