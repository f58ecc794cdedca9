/*
 * Sends a JSON body as a POST, takes its headers from the repository's authHeaders for the config,
 * and parses the reply as a JSON array.
 */
package app.search

import app.paging.NetworkResponse
import com.android.volley.ParseError
import com.dorbelia.core.models.AppSearchConfig
import http.HeaderParser
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import request.NetRequest
import java.io.UnsupportedEncodingException
import java.nio.charset.Charset

class SearchConfigRequest(
    body: JSONObject,
    val ctx: SearchRepository,
    val config: AppSearchConfig?,
    url: String, successListener: ResultCallback, errorListener: SearchResultListener
) : NetRequest(
    1 /* POST */, url, body.toString(), successListener, errorListener
) {
    /**
     * config must be non-null by the time headers are read, or config!! throws
     * NullPointerException.
     */
    override fun getHeaders(): Map<String, String> =
        ctx.authHeaders(config!!)

    /**
     * Decodes the body with the charset named in the response headers, then pairs the parsed array
     * with a cache entry built from the response.
     */
    override fun parseNetworkResponse(response: NetworkResponse): NetworkResponse {
        return try {
            val jsonString = String(response.data, Charset.forName(HeaderParser.parseCharset(response.headers)))
            NetworkResponse(JSONArray(jsonString), HeaderParser.parseCacheEntry(response))
        } catch (e: UnsupportedEncodingException) {
            NetworkResponse(ParseError(e))
        } catch (e: JSONException) {
            NetworkResponse(ParseError(e))
        } catch (e: IllegalArgumentException) {
            NetworkResponse(ParseError(e))
        }
    }
}
