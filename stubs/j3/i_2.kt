// Stand-in for Media3 DataSpec.Builder under its obfuscated name j3.i_2 (fields set one by one, a() builds the real DataSpec).
package j3

import android.net.Uri
import androidx.media3.datasource.DataSpec

class i_2 {
    @JvmField var a: Uri? = null
    @JvmField var c: Int = DataSpec.HTTP_METHOD_GET
    @JvmField var e: Map<String, String> = emptyMap()
    @JvmField var f: Long = 0L
    @JvmField var g: Long = -1L
    @JvmField var h: String? = null
    @JvmField var i: Int = 0

    /** build() */
    fun a(): DataSpec = DataSpec.Builder().setUri(a!!).setHttpMethod(c).setHttpRequestHeaders(e).setPosition(f)
        .setLength(g).setKey(h).setFlags(i).build()
}
