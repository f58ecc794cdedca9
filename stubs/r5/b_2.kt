// Stand-in for com.android.volley.CacheDispatcher under the R8 name r5.b_2 (quit renamed b).
package r5

import com.android.volley.Cache
import com.android.volley.CacheDispatcher
import com.android.volley.Request
import com.android.volley.ResponseDelivery
import java.util.concurrent.BlockingQueue

class b_2(
    cacheQueue: BlockingQueue<Request<*>>,
    networkQueue: BlockingQueue<Request<*>>,
    cache: Cache,
    delivery: ResponseDelivery
) : CacheDispatcher(cacheQueue, networkQueue, cache, delivery) {
    fun b() = quit()
}
