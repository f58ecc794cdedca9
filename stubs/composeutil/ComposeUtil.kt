// Stand-in for Compose runtime/foundation outlines under a renamed name: the composite-key-hash node setter and a remembered interaction source.
package composeutil

import androidx.compose.runtime.Composer

object ComposeUtil {
    /** Updater.set(compositeKeyHash, SetCompositeKeyHash) as inlined layouts outline it. */
    @JvmStatic fun updateCompositeKeyHash(keyHash: Int, composer: Composer, value: Int, setter: Function2<*, *, *>) {
        composer.updateRememberedValue(keyHash)
        composer.apply(value, setter)
    }

    /** remember { MutableInteractionSource() } in the current slot. */
    @JvmStatic fun rememberInteractionSource(composer: Composer): n0.l_2 {
        val source = n0.l_2()
        composer.updateRememberedValue(source)
        return source
    }
}
