// Stand-in for androidx.compose.animation's AnimatedVisibility under its obfuscated name (a_2.d).
package androidx.compose.animation

object a_2 {
    /** AnimatedVisibility(visible, modifier, enter, exit, label, content). */
    @JvmStatic fun d(visible: Boolean, modifier: Any?, enter: h0.I_2?, exit: h0.J_2?, label: String?, content: Any?,
                     composer: Any?, changed: Int, default: Int) = AnimatedVisibility(visible, modifier, enter, exit, content = content)
}
