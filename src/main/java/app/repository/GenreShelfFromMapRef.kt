/*
 * Exposes GenreShelf.Companion.fromMap as a two-argument function reference; invoke casts the
 * bound receiver to that companion and returns its result for the map and id.
 */
package app.repository

import com.dorbelia.core.models.GenreShelf

class GenreShelfFromMapRef(
    arity: Int,
    flags: Int,
    ownerClass: Class<*>,
    boundReceiver: Any?,
    name: String,
    signature: String,
) : kotlin.jvm.internal.FunctionReferenceImpl(arity, boundReceiver, ownerClass, name, signature, flags),
    Function2<Map<String, *>, String, Any?> {
    override fun invoke(map: Map<String, *>, id: String): GenreShelf? =
        (receiver as GenreShelf.Companion).fromMap(map, id)
}
