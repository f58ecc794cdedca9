// Stand-in for com.android.volley.NetworkDispatcher under the R8 name r5.d_2; its quit flag is the field e (setting it
// quits the dispatcher).
package r5

import com.android.volley.Cache
import com.android.volley.Network
import com.android.volley.NetworkDispatcher
import com.android.volley.Request
import com.android.volley.ResponseDelivery
import java.util.concurrent.BlockingQueue

class d_2(
    queue: BlockingQueue<Request<*>>,
    network: Network,
    cache: Cache,
    delivery: ResponseDelivery
) : NetworkDispatcher(queue, network, cache, delivery) {
    var e: Boolean = false
        set(value) {
            field = value
            if (value) quit()
        }
}
