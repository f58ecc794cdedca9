// Stand-in for the reader SDK's encrypted resource metadata (obfuscated k7.f_2): the resource path and its media type.
package k7

data class f_2(@JvmField val a: String, @JvmField val b: String?)
