// Stand-in for okio's Buffer under its obfuscated name id.g_2 (U = writeUtf8): hands on to a real Buffer.
package id

class g_2 {
    @JvmField val buffer = okio.Buffer()

    /** writeUtf8(string) */
    fun U(string: String): g_2 {
        buffer.writeUtf8(string)
        return this
    }
}
