package state

import androidx.compose.runtime.State

/** A holder of one observed value (CollectLatestCoroutine hands its current value on). */
class StateHolder(@JvmField val valueState: State<*>)
