package app.dorbelia.prefs

import android.content.Context

class RequestManager(context: Context) {

    val queue: r5.e_2

    /**
     * Each RequestManager builds its own queue and starts its own dispatcher threads.
     */
    init {
        val applicationContext = context.applicationContext
        val network = e4.i_2(O8.f_2(28))

        // Instantiate the cache
        val cache = s5.c(e4.i_2(applicationContext.applicationContext))

        val requestQueue = r5.e_2(
            cache, network
        )

        // Stop any running dispatchers before starting new ones
        requestQueue.i?.b()
        for (dispatcher in requestQueue.h) {
            if (dispatcher != null) {
                dispatcher.e = true
                dispatcher.interrupt()
            }
        }
        requestQueue.i = r5.b_2(requestQueue.c, requestQueue.d, requestQueue.e, requestQueue.g).also { it.start() }
        for (index in requestQueue.h.indices) {
            val dispatcher = r5.d_2(requestQueue.d, requestQueue.f, requestQueue.e, requestQueue.g)
            requestQueue.h[index] = dispatcher
            dispatcher.start()
        }
        queue = requestQueue
    }

    /** This manager, for Rx chains that add a request to its queue. */
    val requestQueue: io.reactivex.rxjava3.core.Single<RequestManager> get() = io.reactivex.rxjava3.core.Single.just(this)

    /**
     * The request is registered in b under b's lock and numbered from counter a before it reaches
     * either queue. Z false routes it to d, and Z true routes it to c.
     */
    fun addToQueue(request: s5.f_2) {
        val requestQueue = queue
        request.Y = requestQueue
        synchronized(requestQueue.b) {
            requestQueue.b.add(request)
        }
        request.X = requestQueue.a.incrementAndGet()
        request.a("add-to-queue")
        requestQueue.a()
        // Requests that skip the cache go straight to the network queue
        if (!request.Z) {
            requestQueue.d.add(request)
        } else {
            requestQueue.c.add(request)
        }
    }

}
