// Stand-in for the Compose runtime calls decompiled code makes with the composer passed by hand (effects, states, node setters).
package androidx.compose.runtime

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope

/** A compiled suspend lambda object (Function2 of scope and continuation) as an effect block. */
@Suppress("UNCHECKED_CAST")
fun effectBlock(block: Any): suspend CoroutineScope.() -> Unit = block as suspend CoroutineScope.() -> Unit

/** LaunchedEffect(keys, block) for decompiled callers. */
fun launchEffect(composer: Composer, block: Any, vararg keys: Any?) = launchedEffect(composer, keys, effectBlock(block))

/** produceState(initial, keys, producer) for decompiled callers; the producer is a compiled suspend lambda. */
@Suppress("UNCHECKED_CAST")
fun produceStateOf(initial: Any?, producer: Any, vararg keys: Any?): State<Any?> =
    produceState(initial, *keys, producer = producer as suspend ProduceStateScope<Any?>.() -> Unit)

/** The context a composition's coroutine scope starts from. */
fun compositionCoroutineContext(composer: Composer): CoroutineContext = EmptyCoroutineContext

/** Updater.set for decompiled callers. */
fun setNodeValue(composer: Composer, value: Any?, setter: Any?) = Updater.set(composer, value, setter)

/** Writes the composite key hash to the node being emitted (it keeps no hash here; the slot keeps it). */
fun updateKeyHash(composer: Composer, hash: Int) = composer.updateRememberedValue(hash)

/** Ends the group open before (node or not), opens a replace group under [key] and reads its first slot. */
fun switchGroup(key: Int, composer: Composer, isNode: Boolean): Any? {
    composer.end(isNode)
    composer.startReplaceGroup(key)
    return composer.rememberedValue()
}
