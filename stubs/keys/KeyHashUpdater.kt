// Stand-in for Compose's inlined-layout step that records a node's composite key hash (updateRememberedValue, then
// apply(setCompositeKeyHash)) under the renamed name keys.KeyHashUpdater.
package keys

import androidx.compose.runtime.Composer

object KeyHashUpdater {
    /** Remembers [hash] and hands [value] to the current node through [setter]. */
    @JvmStatic
    fun update(hash: Int, composer: Composer, value: Int, setter: Function2<*, *, *>) {
        composer.updateRememberedValue(hash)
        composer.apply(value, setter)
    }
}
