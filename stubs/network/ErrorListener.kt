// Stand-in for Volley's Response.ErrorListener under the renamed name network.ErrorListener.
package network

import com.android.volley.Response

interface ErrorListener : Response.ErrorListener
