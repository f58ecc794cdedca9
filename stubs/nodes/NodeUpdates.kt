// Stand-in for the Compose ui "set composite key hash" step of inline layouts under a renamed name: remembers the hash and hands it to the node.
package nodes

import androidx.compose.runtime.Composer

object NodeUpdates {
    @JvmStatic fun setKeyHash(hash: Int, composer: Composer, value: Int, setter: Any?) {
        composer.updateRememberedValue(hash)
        composer.apply(value, setter as Function2<*, *, *>)
    }
    @JvmStatic fun applyKeyHash(hash: Int, composer: Composer, value: Int, setter: Any?) = setKeyHash(hash, composer, value, setter)
}
