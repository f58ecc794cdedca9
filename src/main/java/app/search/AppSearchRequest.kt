package app.search

import com.android.volley.NetworkResponse
import com.android.volley.ParseError
import com.android.volley.VolleyError
import com.android.volley.Response
import com.android.volley.toolbox.HttpHeaderParser
import com.dorbelia.core.models.AppSearchConfig
import io.reactivex.rxjava3.core.Single
import network.ErrorListener
import network.ResponseListener
import org.json.JSONException
import org.json.JSONObject
import java.nio.charset.Charset

/**
 * A POST of [body] as JSON to an App Search endpoint with the config's headers; the answer reaches
 * [listener] as a JSONObject. Not cached, so every search reaches the network.
 */
class AppSearchRequest(
    url: String,
    private val body: JSONObject,
    private val headers: Map<String, String>,
    private val listener: ResponseListener,
    errorListener: ErrorListener,
) : s5.f_2(Method.POST, url, errorListener) {
    init {
        setShouldCache(false)
    }

    override fun getHeaders(): Map<String, String> = headers

    override fun getBodyContentType() = "application/json; charset=utf-8"

    override fun getBody(): ByteArray = body.toString().toByteArray(Charsets.UTF_8)

    override fun parseNetworkResponse(response: NetworkResponse): Response<Any> = parseJson(response)

    override fun deliverResponse(response: Any) = listener.onResponse(response)

    companion object {
        /** The JSON object of a network answer, read in its charset; a parse error otherwise. */
        fun parseJson(response: NetworkResponse): Response<Any> = try {
            val text = String(response.data, Charset.forName(HttpHeaderParser.parseCharset(response.headers, "utf-8")))
            Response.success(JSONObject(text), HttpHeaderParser.parseCacheHeaders(response))
        } catch (e: JSONException) {
            Response.error(ParseError(e))
        } catch (e: IllegalArgumentException) {
            Response.error(ParseError(e))
        }

        /**
         * A Single of one POST of [body] to the config's /search with [headers] (the config's
         * Authorization unless given), its answer read by ResultCallback [src] (1 organizations, 2 a
         * SearchResponse). A failure switches to the proxy when it was an SSL one, then fails the
         * Single.
         */
        fun search(
            repository: SearchRepository,
            config: AppSearchConfig,
            body: JSONObject,
            src: Int,
            headers: Map<String, String> = repository.authHeaders(config),
        ): Single<Any> =
            Single.create { emitter ->
                val result = SingleResultEmitter(emitter)
                val onError = object : ErrorListener {
                    override fun onErrorResponse(error: VolleyError) {
                        SearchRepository.enableProxyOnSslError(repository, error)
                        result.onFailure(error)
                    }
                }
                val url = repository.endpointFor(config) + "/search"
                repository.httpRequestQueue.addToQueue(
                    AppSearchRequest(url, body, headers, ResultCallback(result, src), onError),
                )
            }
    }
}
