// Stand-in for Compose runtime statics under the obfuscated name D0.d_2 (updateChangedFlags, Updater.set, mutableStateOf, LaunchedEffect, ...).
package D0

import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.ProvidedValue
import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.StateImpl
import androidx.compose.runtime.Updater
import androidx.compose.runtime.launchedEffect
import androidx.compose.runtime.provideLocals
import androidx.compose.runtime.structuralEqualityPolicy
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope

object d_2 {
    /** updateChangedFlags: this runtime never skips, so the changed bits pass on as they are. */
    @JvmStatic fun c0(flags: Int): Int = flags

    /** Updater.set: hands [value] to the node being emitted. */
    @JvmStatic fun Y(composer: Composer, value: Any?, setter: Any?) = Updater.set(composer, value, setter)

    /** mutableStateOf(value, policy). */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun O(value: Any?, policy: Any?): StateImpl =
        StateImpl(value, (policy as? SnapshotMutationPolicy<Any?>) ?: structuralEqualityPolicy())

    /** LaunchedEffect(key, block) with the composer first. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun f(composer: Composer, key: Any?, block: Function2<*, *, *>) =
        launchedEffect(composer, arrayOf(key), block as suspend CoroutineScope.() -> Unit)

    /** LaunchedEffect(key, block) with the composer first, the block typed as a suspend lambda. */
    @JvmStatic @JvmName("fSuspend") fun f(composer: Composer, key: Any?, block: suspend CoroutineScope.() -> Unit) =
        launchedEffect(composer, arrayOf(key), block)

    /** LaunchedEffect(key, block) with the composer last. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun d(key: Any?, block: Function2<*, *, *>, composer: Composer) =
        launchedEffect(composer, arrayOf(key), block as suspend CoroutineScope.() -> Unit)

    /** currentCompositeKeyHash. */
    @JvmStatic fun I(composer: Composer): Int = composer.compositeKeyHash

    /** derivedStateOf(calculation). */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun G(calculation: Function0<*>): X0_2 =
        androidx.compose.runtime.derivedStateOf(calculation as () -> Any?) as X0_2

    /** The coroutine context a remembered coroutine scope starts from. */
    @JvmStatic fun B(composer: Composer): CoroutineContext = EmptyCoroutineContext

    /** CompositionLocalProvider(value, content). */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun a(value: ProvidedValue<*>, content: Function2<*, *, *>, composer: Composer, changed: Int) =
        provideLocals(arrayOf(value), content as Function2<Any?, Any?, Any?>, composer)

    /** The value of [local] in [locals]. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun S(locals: CompositionLocalMap, local: CompositionLocal<*>): Any? =
        locals[local as CompositionLocal<Any?>]

    /** snapshotFlow(block). */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun Z(block: Function0<*>) = androidx.compose.runtime.snapshotFlow(block as () -> Any?)
}
