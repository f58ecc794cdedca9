/*
 * Exposes GenreShelfOrderLists.Companion.fromMap as a two-argument function; invoke casts the
 * bound receiver back to that companion, so any other receiver fails with ClassCastException.
 */
package app.repository

import com.dorbelia.core.models.GenreShelfOrderLists

class GenreShelfOrderFromMapRef(
    arity: Int,
    flags: Int,
    ownerClass: Class<*>,
    boundReceiver: Any?,
    name: String,
    signature: String,
) : kotlin.jvm.internal.FunctionReferenceImpl(arity, boundReceiver, ownerClass, name, signature, flags),
    Function2<Map<String, *>, String, Any?> {
    override fun invoke(map: Map<String, *>, id: String): GenreShelfOrderLists? =
        (receiver as GenreShelfOrderLists.Companion).fromMap(map, id)
}
