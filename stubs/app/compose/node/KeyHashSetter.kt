// Stand-in for the Compose ui "set composite key hash" step of inline layouts under a relocated name: remembers the hash and hands it to the node.
package app.compose.node

import androidx.compose.runtime.Composer

object KeyHashSetter {
    @JvmStatic fun set(hash: Int, composer: Composer, value: Int, setter: Any?) = nodes.NodeUpdates.setKeyHash(hash, composer, value, setter)
}
