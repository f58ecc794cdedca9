/*
 * Wraps License.Companion.fromMap as a (map, id) function reference; the receiver given at
 * construction must be that companion, because invoke casts it.
 */
package app.repository

import com.dorbelia.core.models.License

class LicenseFromMapRef(
    arity: Int,
    flags: Int,
    ownerClass: Class<*>,
    boundReceiver: Any?,
    name: String,
    signature: String,
) : kotlin.jvm.internal.FunctionReferenceImpl(arity, boundReceiver, ownerClass, name, signature, flags),
    Function2<Map<String, *>, String, Any?> {
    override fun invoke(map: Map<String, *>, id: String): License? =
        (receiver as License.Companion).fromMap(map, id)
}
