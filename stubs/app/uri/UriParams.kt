// Stand-in for AppAuth's UriUtil under the renamed name app.uri.UriParams.
package app.uri

import android.net.Uri
import net.openid.appauth.internal.UriUtil

object UriParams {
    @JvmStatic
    fun appendIfNotNull(builder: Uri.Builder, name: String, value: Any?) = UriUtil.appendQueryParameterIfNotNull(builder, name, value)
}
