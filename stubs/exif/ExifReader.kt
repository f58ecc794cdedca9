// Stand-in for an EXIF reader under a renamed name: hands on to androidx ExifInterface.
package exif

import androidx.exifinterface.media.ExifInterface
import java.io.InputStream

class ExifReader(stream: InputStream) {
    private val exif = ExifInterface(stream)

    /** The int value of [tag], or [default]. */
    fun getAttributeInt(default: Int, tag: String): Int = exif.getAttributeInt(tag, default)
}
