package app.flow

import io.reactivex.rxjava3.core.SingleSource

/** A one-shot source of the list a screen shows (devices, languages); the screen awaits it once. */
fun interface FlowTransform<T : Any> : SingleSource<T>
