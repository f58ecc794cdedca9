package effects

import kotlinx.coroutines.CoroutineScope

/**
 * A LaunchedEffect block the host composables remember and hand to the runtime: invoked as a suspend
 * `CoroutineScope.() -> Unit` (the scope, then the continuation), it runs [run].
 */
abstract class EffectBlock : Function2<Any?, Any?, Any?> {
    abstract suspend fun run(scope: CoroutineScope)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val body: suspend (CoroutineScope) -> Unit = { run(it) }
        return (body as Function2<Any?, Any?, Any?>).invoke(scope, continuation)
    }

    companion object {
        /** Calls [function], a compiled `suspend () -> T` (Function1 of the continuation). */
        @Suppress("UNCHECKED_CAST")
        suspend fun call0(function: Function1<*, *>): Any? = (function as suspend () -> Any?).invoke()

        /** Calls [function], a compiled `suspend (A) -> T`. */
        @Suppress("UNCHECKED_CAST")
        suspend fun call1(function: Function2<*, *, *>, arg: Any?): Any? = (function as suspend (Any?) -> Any?).invoke(arg)

        /** Calls [function], a compiled `suspend (A, B) -> T`. */
        @Suppress("UNCHECKED_CAST")
        suspend fun call2(function: Function3<*, *, *, *>, a: Any?, b: Any?): Any? =
            (function as suspend (Any?, Any?) -> Any?).invoke(a, b)
    }
}
