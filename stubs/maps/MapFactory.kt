// Stand-in for kotlin.collections.mapOf(pair) under the renamed name maps.MapFactory.singleEntry.
package maps

object MapFactory {
    @JvmStatic
    fun <K, V> singleEntry(key: K, value: V): Map<K, V> = mapOf(key to value)
}
