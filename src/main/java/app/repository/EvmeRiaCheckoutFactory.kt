package app.repository

import com.dorbelia.core.models.EvmeRiaCheckout

/**
 * Builds a EvmeRiaCheckout from a field map and its id through fromMap.
 */
class EvmeRiaCheckoutFactory {
    operator fun invoke(map: Map<String, Any?>, id: String): EvmeRiaCheckout = EvmeRiaCheckout.fromMap(map, id)
}
