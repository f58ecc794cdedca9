// Stand-in for androidx.collection MutableObjectMap/MutableObjectSet (collection 1.4, not on this class path) under renamed names: hand on to java.util.
package collection

class MutableObjectMap : LinkedHashMap<Any?, Any?>() {
    operator fun set(key: Any?, value: Any?) { put(key, value) }
}

class MutableObjectSet : LinkedHashSet<Any?>()

object ScatterDefaults {
    /** The empty group table of a new map. */
    @JvmField val EMPTY_GROUP = LongArray(1)
}

object SetDefaults {
    @JvmField val EMPTY: Set<Any?> = emptySet()
}
