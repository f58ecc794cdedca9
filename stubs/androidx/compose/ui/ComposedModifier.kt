// Stand-in for Compose ui ComposedModifierKt top-level names: this runtime's modifiers need no materializing.
package androidx.compose.ui

import androidx.compose.runtime.Composer

fun Composer.materializeModifier(modifier: Modifier): Modifier = modifier
fun Composer.materialize(modifier: Modifier): Modifier = modifier
