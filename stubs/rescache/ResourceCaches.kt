// Stand-in for Compose ui's resource caches (ImageVectorCache, ResourceIdCache) under renamed names.
package rescache

import android.content.res.Resources
import java.lang.ref.WeakReference

/** Key of a parsed vector: the theme it was read with and its resource id. */
data class ImageVectorKey(val theme: Resources.Theme, val id: Int)

/** Parsed vectors by theme and id, held weakly. */
class ImageVectorCache {
    val map = HashMap<ImageVectorKey, WeakReference<*>>()
}

/** Resolved TypedValues by resource id. */
class ResourceIdCache {
    val map = IdMap()
}

/** An int-keyed map with open slots: findInsertIndex gives the slot of a key, new or present. */
class IdMap {
    var keys = IntArray(16)
    var values = arrayOfNulls<Any?>(16)
    private var used = BooleanArray(16)
    private var count = 0

    operator fun get(id: Int): Any? {
        for (i in 0 until count) if (keys[i] == id) return values[i]
        return null
    }

    fun findInsertIndex(id: Int): Int {
        for (i in 0 until count) if (keys[i] == id) return i
        if (count == keys.size) {
            keys = keys.copyOf(count * 2)
            values = values.copyOf(count * 2)
            used = used.copyOf(count * 2)
        }
        used[count] = true
        return count++
    }
}
