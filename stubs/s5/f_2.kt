// Stand-in for com.android.volley.Request under the R8 name s5.f_2: the queue (Y), the sequence number (X), whether it
// may be cached (Z) and addMarker (a), as RequestQueue.add (inlined in RequestManager) sets and reads them.
package s5

import com.android.volley.Request
import com.android.volley.RequestQueue
import com.android.volley.Response

abstract class f_2(method: Int, url: String, errorListener: Response.ErrorListener?) : Request<Any>(method, url, errorListener) {
    var Y: RequestQueue? = null
        set(value) {
            field = value
            setRequestQueue(value)
        }

    var X: Int
        get() = sequence
        set(value) {
            setSequence(value)
        }

    val Z: Boolean get() = shouldCache()

    fun a(tag: String) = addMarker(tag)
}
