// Stand-in for androidx.collection's LongSparseArray (renamed longmaps.LongMap; put takes the value first, as the callers pass it).
package longmaps

import androidx.collection.LongSparseArray

class LongMap(capacity: Int?) {
    private val map = LongSparseArray<Any?>(capacity ?: 10)

    fun get(key: Long): Any? = map.get(key)

    fun put(value: Any?, key: Long) = map.put(key, value)

    fun remove(key: Long) = map.remove(key)
}
