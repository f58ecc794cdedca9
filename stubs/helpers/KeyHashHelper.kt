// Stand-in for the Compose ui "set composite key hash" step of inline layouts (Updater.set of the node's
// compositeKeyHash) under the renamed name helpers.KeyHashHelper: remembers the hash and hands it to the node.
package helpers

import androidx.compose.runtime.Composer

object KeyHashHelper {
    @JvmStatic fun applyCompositeKeyHash(hash: Int, composer: Any?, value: Int, setter: Any?) =
        nodes.NodeUpdates.setKeyHash(hash, composer as Composer, value, setter)
}
