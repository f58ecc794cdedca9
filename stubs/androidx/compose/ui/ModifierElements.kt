// Stand-in helper for the Compose UI modifier functions: one named element on the runtime's Modifier chain.
package androidx.compose.ui

import androidx.compose.runtime.UiNode

/** This chain followed by an element [name] that does [apply] to the node it reaches (layout-only elements do nothing). */
fun Modifier.element(name: String, apply: (UiNode) -> Unit = {}): Q0.p_2 = then(ModifierElement(name, apply)) as Q0.p_2

/** zIndex: drawing order only. */
fun Modifier.zIndex(zIndex: Float): Q0.p_2 = element("zIndex($zIndex)")
