package state

import androidx.compose.runtime.State

/** A yes/no value a screen reads and recomposes on (signed in, online). */
typealias FlagState = State<Boolean>
