package app.ui.screens

/**
 * Calls block with transmitter as its receiver and returns its result unchanged.
 */
class ScopedInvokeCoroutine<T>(private val block: suspend T.() -> Any?, private val transmitter: T) {
    /** The form LoadCallbackLambda builds: [block] as its decompiled Function2 (receiver, continuation), and a completion it doesn't use. */
    @Suppress("UNCHECKED_CAST")
    constructor(block: Function2<T, kotlin.coroutines.Continuation<Any?>, Any?>, transmitter: T, completion: kotlin.coroutines.Continuation<*>?) :
        this(block as suspend T.() -> Any?, transmitter)

    suspend fun invoke(): Any? {
        return block(transmitter)
    }
}
