package app.repository

import com.dorbelia.core.models.Reservation

/**
 * This is a bound reference to Reservation.Companion.fromMap. Any other receiver makes the cast
 * throw.
 */
class ReservationFromMapRef(
    arity: Int,
    flags: Int,
    ownerClass: Class<*>,
    boundReceiver: Any?,
    name: String,
    signature: String,
) : kotlin.jvm.internal.FunctionReferenceImpl(arity, boundReceiver, ownerClass, name, signature, flags),
    Function2<Map<String, *>, String, Any?> {
    override fun invoke(map: Map<String, *>, id: String): Reservation? =
        (receiver as Reservation.Companion).fromMap(map, id)
}
