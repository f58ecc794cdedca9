// Stand-in for Compose runtime calls (Updater.set, mutableStateOf, LaunchedEffect, rememberUpdatedState) under the name runtime.StateFunctions.
package runtime

import androidx.compose.runtime.Composer
import androidx.compose.runtime.launchEffect

object StateFunctions {
    @JvmStatic fun setNodeValue(composer: Composer, value: Any?, setter: Any?) =
        androidx.compose.runtime.setNodeValue(composer, value, setter)

    @JvmStatic fun mutableStateOf(value: Any?, policy: Any?) = D0.d_2.O(value, policy)

    @JvmStatic fun launchedEffect(composer: Composer, key: Any?, block: Any) = launchEffect(composer, block, key)

    @JvmStatic fun rememberUpdatedState(value: Any?, composer: Composer) = androidx.compose.runtime.rememberUpdatedState(value)

    @JvmStatic fun derivedStateOf(calculation: Function0<*>) = D0.d_2.G(calculation)
}
