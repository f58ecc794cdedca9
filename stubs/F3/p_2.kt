// Stand-in for Media3 ParsingLoadable.Parser under its obfuscated name F3.p_2 (j = parse): the real parser interface, parse handed to j.
package F3

import android.net.Uri
import androidx.media3.exoplayer.upstream.ParsingLoadable
import java.io.InputStream

interface p_2 : ParsingLoadable.Parser<Any> {
    /** parse(uri, input) */
    fun j(uri: Uri, input: j3.h_2): Any?

    override fun parse(uri: Uri, inputStream: InputStream): Any = requireNotNull(j(uri, inputStream as j3.h_2))
}
