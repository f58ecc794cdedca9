package app.repository

import com.dorbelia.core.models.StandardBookshelf

/**
 * Object with this invoke signature, so it can be passed to observeList as the mapping function.
 */
object StandardBookshelfMapper : (Map<String, Any?>, String) -> StandardBookshelf {
    override fun invoke(map: Map<String, Any?>, id: String): StandardBookshelf =
        StandardBookshelf.fromMap(map, id)

    /** The bound-reference form ShelfListMapper2 builds it in (arity, flags, owner, receiver, name, signature): this mapper. */
    @Suppress("UNUSED_PARAMETER")
    operator fun invoke(arity: Int, flags: Int, owner: Class<*>, receiver: Any?, name: String, signature: String) = this
}
