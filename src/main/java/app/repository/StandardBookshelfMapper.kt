package app.repository

import com.dorbelia.core.models.StandardBookshelf

/**
 * Object with this invoke signature, so it can be passed to observeList as the mapping function.
 */
object StandardBookshelfMapper : (Map<String, Any?>, String) -> StandardBookshelf {
    override fun invoke(map: Map<String, Any?>, id: String): StandardBookshelf =
        StandardBookshelf.fromMap(map, id)
}
