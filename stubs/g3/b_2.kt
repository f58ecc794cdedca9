// Stand-in for Media3 UriUtil under its obfuscated name g3.b_2 (o = resolveToUri): hands on to the real one.
package g3

import android.net.Uri
import androidx.media3.common.util.UriUtil

object b_2 {
    @JvmStatic fun o(baseUri: String?, referenceUri: String?): Uri = UriUtil.resolveToUri(baseUri, referenceUri)
}
