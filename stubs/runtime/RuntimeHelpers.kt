// Stand-in for Compose runtime calls (Updater.set, mutableStateOf, LaunchedEffect, derivedStateOf) under the name runtime.RuntimeHelpers.
package runtime

import androidx.compose.runtime.Composer
import androidx.compose.runtime.launchEffect

object RuntimeHelpers {
    @JvmStatic fun setNodeValue(composer: Composer, value: Any?, setter: Any?) =
        androidx.compose.runtime.setNodeValue(composer, value, setter)

    @JvmStatic fun mutableStateOf(value: Any?, policy: Any?) = D0.d_2.O(value, policy)

    @JvmStatic fun launchEffect(composer: Composer, key: Any?, block: Any) = launchEffect(composer, block, key)

    @JvmStatic fun launchEffect3(key1: Any?, key2: Any?, key3: Any?, block: Any, composer: Composer) =
        launchEffect(composer, block, key1, key2, key3)

    @JvmStatic fun derivedState(calculation: Function0<*>) = D0.d_2.G(calculation)

    @JvmStatic fun compositionContext(composer: Composer) = androidx.compose.runtime.compositionCoroutineContext(composer)
}
