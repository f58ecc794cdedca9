package tasks

import app.repository.GeoLocationRepository
import java.util.concurrent.Callable

/** A blocking call on [target], chosen by [kind]; 12: the device's country code from the geo-location lookup. */
class CallableTask(private val target: Any, private val kind: Int) : Callable<Any> {
    override fun call(): Any = when (kind) {
        else -> (target as GeoLocationRepository).lookupCountry().blockingGet()
    }
}
