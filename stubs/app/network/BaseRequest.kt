// Stand-in for com.android.volley.Request under the renamed name app.network.BaseRequest (shouldCache as a property).
package app.network

import com.android.volley.Response

abstract class BaseRequest(method: Int, url: String, errorListener: Response.ErrorListener?) : s5.f_2(method, url, errorListener) {
    var shouldCache: Boolean
        @JvmName("shouldCacheFlag") get() = shouldCache()
        @JvmName("setShouldCacheFlag") set(value) {
            setShouldCache(value)
        }
}
