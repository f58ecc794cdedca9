// Stand-in for the reader SDK's compression metadata of an encrypted resource (obfuscated j7.d_2): method and original size.
package j7

data class d_2(@JvmField val a: Int?, @JvmField val b: Int?)
