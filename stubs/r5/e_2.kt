// Stand-in for com.android.volley.RequestQueue under the R8 name r5.e_2, with the fields that RequestManager starts
// by hand (RequestQueue.start inlined): a sequence counter, the current requests, the cache and network queues, the
// cache, the network, the delivery to the main thread, four network dispatchers and the cache dispatcher.
package r5

import android.os.Handler
import android.os.Looper
import com.android.volley.Cache
import com.android.volley.ExecutorDelivery
import com.android.volley.Network
import com.android.volley.Request
import com.android.volley.RequestQueue
import com.android.volley.ResponseDelivery
import java.util.concurrent.PriorityBlockingQueue
import java.util.concurrent.atomic.AtomicInteger

class e_2(cache: Cache, network: Network) : RequestQueue(cache, network) {
    @JvmField val a = AtomicInteger()
    @JvmField val b: MutableSet<Request<*>> = HashSet()
    @JvmField val c = PriorityBlockingQueue<Request<*>>()
    @JvmField val d = PriorityBlockingQueue<Request<*>>()
    @JvmField val e: Cache = cache
    @JvmField val f: Network = network
    @JvmField val g: ResponseDelivery = ExecutorDelivery(Handler(Looper.getMainLooper()))
    @JvmField val h = arrayOfNulls<d_2>(4)
    @JvmField var i: b_2? = null

    /** sendRequestEvent(request, REQUEST_QUEUED): this queue has no request event listeners. */
    fun a() {}

    /** Requests added the library's way go to this queue's own dispatchers, as RequestManager.addToQueue does. */
    override fun <T : Any?> add(request: Request<T>): Request<T> {
        request.setRequestQueue(this)
        synchronized(b) { b.add(request) }
        request.setSequence(a.incrementAndGet())
        request.addMarker("add-to-queue")
        if (!request.shouldCache()) d.add(request) else c.add(request)
        return request
    }
}
