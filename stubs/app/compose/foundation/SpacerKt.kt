// Stand-in for Compose foundation Spacer under a relocated name: spacer(composer, modifier).
package app.compose.foundation

object SpacerKt {
    @JvmStatic fun spacer(composer: androidx.compose.runtime.Composer, modifier: androidx.compose.ui.Modifier) = o0.e_2.b(composer, modifier)
}
