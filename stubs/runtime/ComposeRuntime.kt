// Stand-in for Compose runtime calls (Updater.set, mutableStateOf, produceState, LaunchedEffect) under the name runtime.ComposeRuntime.
package runtime

import androidx.compose.runtime.Composer
import androidx.compose.runtime.launchEffect

object ComposeRuntime {
    @JvmStatic fun updateNode(composer: Composer, value: Any?, setter: Any?) =
        androidx.compose.runtime.setNodeValue(composer, value, setter)

    @JvmStatic fun mutableStateOf(value: Any?, policy: Any?) = D0.d_2.O(value, policy)

    @JvmStatic fun derivedStateOf(calculation: Function0<*>) = D0.d_2.G(calculation)

    @JvmStatic fun produceState(initial: Any?, key: Any?, producer: Any, composer: Composer, changed: Int) =
        androidx.compose.runtime.produceStateOf(initial, producer, key)

    @JvmStatic fun launchedEffect(composer: Composer, key: Any?, block: Any) = launchEffect(composer, block, key)

    @JvmStatic fun coroutineContext(composer: Composer) = androidx.compose.runtime.compositionCoroutineContext(composer)
}
