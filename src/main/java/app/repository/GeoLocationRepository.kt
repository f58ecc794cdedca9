package app.repository

import app.dorbelia.prefs.RequestManager
import app.search.ResultCallback
import app.search.SingleResultEmitter
import io.reactivex.rxjava3.core.Single

/** Where the device is, asked over the app's HTTP request queue. */
class GeoLocationRepository(val requestManager: RequestManager) {
    val tag = "GeoLocationRepository"

    /**
     * One GET of the geo-location service at [url]; ResultCallback reads the answer's "country"
     * as a lower-case code (a failure is logged under "GeoLocation" and fails the Single).
     */
    fun lookupCountry(): Single<Any> = Single.create { emitter ->
        val callback = ResultCallback(SingleResultEmitter(emitter), 3)
        requestManager.addToQueue(GeoLocationRequest(url, callback))
    }

    companion object {
        /** The geo-location service's address; a run points it at its server. */
        var url = "http://127.0.0.1:8089/geolocation"
    }
}
