// Stand-in for com.android.volley.toolbox.HttpHeaderParser under the renamed name http.HeaderParser.
package http

import app.paging.NetworkResponse
import com.android.volley.Cache
import com.android.volley.toolbox.HttpHeaderParser

object HeaderParser {
    /** The charset of the Content-Type header; JSON requests default to UTF-8 as Volley's JsonRequest does. */
    @JvmStatic
    fun parseCharset(headers: Map<String, String>?): String = HttpHeaderParser.parseCharset(headers, "utf-8")

    @JvmStatic
    fun parseCacheEntry(response: NetworkResponse): Cache.Entry? = HttpHeaderParser.parseCacheHeaders(response.raw)
}
