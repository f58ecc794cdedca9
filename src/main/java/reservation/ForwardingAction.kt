package reservation

import com.dorbelia.core.models.Reservation

/**
 * Kind 0: a reservation row's click, which opens the reserved book's page through [target]
 * (materialId, no My list entry), as the Home list's reservations do.
 */
class ForwardingAction(private val target: Function2<*, *, *>, private val kind: Int) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(item: Any?) {
        (target as (Any?, Any?) -> Any?)((item as Reservation).materialId, null)
    }
}
