/*
 * Wraps one RequestManager as httpRequestQueue so it can be passed around as a single value.
 */
package app.repository

import app.dorbelia.prefs.RequestManager

class HttpRequestQueueHolder(
    val httpRequestQueue: RequestManager
)
