// Stand-in for Volley's Response.Listener under the renamed name network.ResponseListener (responses untyped).
package network

import com.android.volley.Response

interface ResponseListener : Response.Listener<Any?>
