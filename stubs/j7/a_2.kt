// Stand-in for the reader SDK's XML encryption entry (obfuscated j7.a_2), from META-INF/encryption.xml.
package j7

data class a_2(
    @JvmField val a: String,
    @JvmField val b: String,
    @JvmField val c: String?,
    @JvmField val d: d_2?,
)
