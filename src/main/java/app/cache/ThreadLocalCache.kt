package app.cache

import android.graphics.Path
import android.graphics.PathMeasure

/** One per thread of what PathUtils's caches hold: kind 5 a PathMeasure, 6 and 7 a Path, 8 four matrix points. */
class ThreadLocalCache(private val kind: Int) : ThreadLocal<Any>() {
    override fun initialValue(): Any = when (kind) {
        5 -> PathMeasure()
        8 -> FloatArray(4)
        else -> Path()
    }
}
