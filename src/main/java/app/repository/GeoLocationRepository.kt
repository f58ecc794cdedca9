package app.repository

import app.dorbelia.prefs.RequestManager

/** Where the device is, asked over the app's HTTP request queue. */
class GeoLocationRepository(val requestManager: RequestManager) {
    val tag = "GeoLocationRepository"
}
