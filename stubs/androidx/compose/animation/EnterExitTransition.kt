// Stand-in for androidx.compose.animation enter/exit transitions (real names over the h0 classes); the stand-in runtime does not animate.
package androidx.compose.animation

import androidx.compose.animation.core.FiniteAnimationSpec

typealias EnterTransition = h0.I_2
typealias ExitTransition = h0.J_2
typealias ContentTransform = h0.u_2
typealias SizeTransform = h0.SizeTransformImpl
typealias AnimatedVisibilityScope = h0.h_2
typealias AnimatedContentScope = h0.r_2
typealias AnimatedContentTransitionScope<S> = h0.l_2<S>


fun fadeIn(animationSpec: FiniteAnimationSpec<Float>? = null, initialAlpha: Float = 0f): EnterTransition = h0.I_2(listOf("fade"))
fun fadeOut(animationSpec: FiniteAnimationSpec<Float>? = null, targetAlpha: Float = 0f): ExitTransition = h0.J_2(listOf("fade"))
fun slideInVertically(animationSpec: FiniteAnimationSpec<*>? = null, initialOffsetY: (Int) -> Int = { -it / 2 }): EnterTransition =
    h0.I_2(listOf("slide"))
fun slideOutVertically(animationSpec: FiniteAnimationSpec<*>? = null, targetOffsetY: (Int) -> Int = { -it / 2 }): ExitTransition =
    h0.J_2(listOf("slide"))

infix fun EnterTransition.togetherWith(exit: ExitTransition): ContentTransform = h0.u_2(this, exit)

infix fun ContentTransform.using(sizeTransform: SizeTransform?): ContentTransform = apply { this.sizeTransform = sizeTransform }
