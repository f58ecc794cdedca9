package support

import effects.EffectBlock

/** A compiled `suspend (query) -> result` search function, callable from Kotlin. */
class SuspendWrapper(private val search: Function2<*, *, *>) {
    suspend fun invoke(query: Any?): Any? = EffectBlock.call1(search, query)
}
