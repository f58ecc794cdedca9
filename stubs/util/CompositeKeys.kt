// Stand-in for the Compose outline that sets a layout node's compositeKeyHash (as g3.u_2.v) under the renamed name util.CompositeKeys.
package util

import androidx.compose.runtime.Composer

object CompositeKeys {
    @JvmStatic fun update(hash: Int, composer: Composer, value: Int, setter: Any?) = nodes.NodeUpdates.setKeyHash(hash, composer, value, setter)
}
