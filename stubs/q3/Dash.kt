// Stand-in for Media3 DASH manifest classes (media3-exoplayer-dash is not in the build) under their obfuscated names:
// q3.m_2 Representation (a() its cache key, b its base URLs), q3.j_2 RangedUri (a start, b length, c reference), q3.b_2 BaseUrl (a url).
package q3

class b_2(@JvmField val a: String)

class j_2(@JvmField val a: Long, @JvmField val b: Long, @JvmField val c: String)

class m_2(@JvmField val b: List<b_2>, private val cacheKey: String?) {
    /** getCacheKey() */
    fun a(): String? = cacheKey
}
