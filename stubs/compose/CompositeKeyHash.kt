// Stand-in for the Compose runtime's composite-key-hash node update (an R8 outline) under the name compose.CompositeKeyHash.
package compose

object CompositeKeyHash {
    @JvmStatic fun update(hash: Int, composer: androidx.compose.runtime.Composer, value: Int, setter: Any?) =
        androidx.compose.runtime.updateKeyHash(composer, value)
}
