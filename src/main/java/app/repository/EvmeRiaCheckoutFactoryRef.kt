package app.repository

import com.dorbelia.core.models.EvmeRiaCheckout

/**
 * Does the same mapping as EvmeRiaCheckoutFactory, since both call EvmeRiaCheckout.fromMap.
 */
class EvmeRiaCheckoutFactoryRef {
    operator fun invoke(map: Map<String, Any?>, id: String): EvmeRiaCheckout = EvmeRiaCheckout.fromMap(map, id)
}
