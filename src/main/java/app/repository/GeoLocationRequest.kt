package app.repository

import app.search.AppSearchRequest
import app.search.ResultCallback
import com.android.volley.NetworkResponse
import com.android.volley.Response

/** A GET of [url] whose JSON object answer reaches [callback]; not cached. */
class GeoLocationRequest(url: String, private val callback: ResultCallback) :
    s5.f_2(Method.GET, url, callback) {
    init {
        setShouldCache(false)
    }

    override fun parseNetworkResponse(response: NetworkResponse): Response<Any> = AppSearchRequest.parseJson(response)

    override fun deliverResponse(response: Any) = callback.onResponse(response)
}
