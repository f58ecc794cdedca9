// Stand-in for androidx.compose.animation composables (AnimatedVisibility, AnimatedContent, Crossfade, animateColor): content shows or switches at once.
package androidx.compose.animation

import androidx.compose.animation.core.InfiniteRepeatableSpec
import androidx.compose.animation.core.InfiniteTransition
import androidx.compose.material3.materialNode
import androidx.compose.material3.runSlot
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.graphics.Color

/** AnimatedVisibility: the content is there while [visible]. */
fun AnimatedVisibility(visible: Boolean, modifier: Any? = null, enter: EnterTransition? = null, exit: ExitTransition? = null,
                       label: String = "AnimatedVisibility", content: Any?) {
    if (visible) materialNode("box", modifier) { runSlot(content, h0.ContentScopeImpl(true, true)) }
}

/** Crossfade: shows the content for the current [targetState]. */
fun <T> Crossfade(targetState: T, modifier: Any? = null, animationSpec: Any? = null, label: String = "Crossfade", content: (T) -> Unit) {
    materialNode("box", modifier) { content(targetState) }
}

/** Crossfade as decompiled code calls it, content taking (state, composer, changed). */
@Suppress("UNCHECKED_CAST")
fun <T> Crossfade(targetState: T, modifier: Any?, animationSpec: Any?, label: String?, content: Any?, composer: Any?, changed: Int, default: Int) {
    materialNode("box", modifier) {
        if (content is androidx.compose.runtime.internal.ComposableLambda) content.call(targetState, currentComposer, 0)
        else (content as (Any?, Any?, Any?) -> Any?)(targetState, currentComposer, 0)
    }
}

/** AnimatedContent: shows the content for [targetState]. */
fun <S> AnimatedContent(targetState: S, modifier: Any? = null, transitionSpec: Any? = null, contentAlignment: Any? = null,
                        label: String = "AnimatedContent", contentKey: Any? = null, content: AnimatedContentScope.(S) -> Unit) {
    materialNode("box", modifier) { h0.ContentScopeImpl(targetState, targetState).content(targetState) }
}

fun InfiniteTransition.animateColor(initialValue: Color, targetValue: Color, animationSpec: InfiniteRepeatableSpec<Color>,
                                    label: String = "ColorAnimation"): State<Color> = androidx.compose.animation.core.targetState(targetValue)

/** rememberSplineBasedDecay: a decay spec (flings end where they are: nothing decays here). */
@Suppress("UNCHECKED_CAST")
fun <T> rememberSplineBasedDecay(): androidx.compose.animation.core.DecayAnimationSpec<T> =
    h0.X_2.a(null) as androidx.compose.animation.core.DecayAnimationSpec<T>
