package app.ui.state

import androidx.compose.runtime.State

/** The state of an animated icon: [animatedValue] is its current turn in degrees. */
class AnimatedIconState(val animatedValue: State<Float>)
