package app.repository

import com.dorbelia.core.models.EvmeRiaCheckout

/* synthetic */ class EvmeRiaCheckoutFromMap : (Map<String, Any?>, String) -> Any? {
    /**
     * Passes both arguments unchanged to EvmeRiaCheckout.fromMap.
     */
    override fun invoke(p1: Map<String, Any?>, p2: String): Any? {
        return EvmeRiaCheckout.fromMap(p1, p2);
    }
}
