/*
 * Adapts the bound CollectionBookshelf companion's fromMap into a two-argument function, so a
 * field map plus its id yields a CollectionBookshelf or null.
 */
package app.repository

import com.dorbelia.core.models.CollectionBookshelf

class CollectionShelfFromMapRef(
    arity: Int,
    flags: Int,
    ownerClass: Class<*>,
    boundReceiver: Any?,
    name: String,
    signature: String,
) : kotlin.jvm.internal.FunctionReferenceImpl(arity, boundReceiver, ownerClass, name, signature, flags),
    Function2<Map<String, *>, String, Any?> {
    override fun invoke(map: Map<String, *>, id: String): CollectionBookshelf? =
        (receiver as CollectionBookshelf.Companion).fromMap(map, id)
}
