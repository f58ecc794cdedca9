// Stand-in for okio's internal Path helpers under their obfuscated name jd.c (d = the path of a buffer's text).
package jd

import okio.Path.Companion.toPath

object c {
    /** The path written in [buffer], normalized when [normalize]. */
    @JvmStatic fun d(buffer: id.g_2, normalize: Boolean): okio.Path = buffer.buffer.readUtf8().toPath(normalize)
}
