// Stand-in for com.android.volley.toolbox.JsonRequest under the renamed name request.NetRequest: the body is the given JSON
// text, and the response is parsed through app.paging.NetworkResponse (R8 merged Volley's NetworkResponse and Response).
package request

import app.paging.NetworkResponse
import com.android.volley.Response

abstract class NetRequest(
    method: Int,
    url: String,
    private val requestBody: String?,
    private val listener: Response.Listener<Any?>?,
    errorListener: Response.ErrorListener?,
) : app.network.BaseRequest(method, url, errorListener) {
    abstract fun parseNetworkResponse(response: NetworkResponse): NetworkResponse

    override fun parseNetworkResponse(response: com.android.volley.NetworkResponse): Response<Any> =
        parseNetworkResponse(NetworkResponse(response)).toResponse()

    override fun deliverResponse(response: Any) {
        listener?.onResponse(response)
    }

    override fun getBodyContentType() = "application/json; charset=utf-8"

    override fun getBody(): ByteArray? = requestBody?.toByteArray(Charsets.UTF_8)
}
