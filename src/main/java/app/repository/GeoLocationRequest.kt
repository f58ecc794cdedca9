package app.repository

import app.search.ResultCallback
import com.android.volley.NetworkResponse
import com.android.volley.ParseError
import com.android.volley.Response
import com.android.volley.toolbox.HttpHeaderParser
import org.json.JSONException
import org.json.JSONObject
import java.nio.charset.Charset

/** A GET of [url] whose JSON object answer reaches [callback]; not cached. */
class GeoLocationRequest(url: String, private val callback: ResultCallback) :
    s5.f_2(Method.GET, url, callback) {
    init {
        setShouldCache(false)
    }

    override fun parseNetworkResponse(response: NetworkResponse): Response<Any> = try {
        val text = String(response.data, Charset.forName(HttpHeaderParser.parseCharset(response.headers, "utf-8")))
        Response.success(JSONObject(text), HttpHeaderParser.parseCacheHeaders(response))
    } catch (e: JSONException) {
        Response.error(ParseError(e))
    }

    override fun deliverResponse(response: Any) = callback.onResponse(response)
}
