// Stand-in for Volley's NetworkResponse and Response, merged by R8 under the renamed name app.paging.NetworkResponse:
// a raw answer (data, headers) on the way in, a parsed result or an error on the way out.
package app.paging

import com.android.volley.Cache
import com.android.volley.Response
import com.android.volley.VolleyError

class NetworkResponse private constructor(
    val raw: com.android.volley.NetworkResponse?,
    val result: Any?,
    val cacheEntry: Cache.Entry?,
    val error: VolleyError?,
) {
    constructor(raw: com.android.volley.NetworkResponse) : this(raw, null, null, null)

    constructor(result: Any?, cacheEntry: Cache.Entry?) : this(null, result, cacheEntry, null)

    constructor(error: VolleyError) : this(null, null, null, error)

    val data: ByteArray get() = raw!!.data

    val headers: Map<String, String>? get() = raw!!.headers

    fun toResponse(): Response<Any> =
        if (error != null) Response.error(error) else Response.success(result!!, cacheEntry)
}
