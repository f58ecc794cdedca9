/*
 * Builds a ThemeBookshelf from a document's field map and its id.
 */
package app.repository

import com.dorbelia.core.models.ThemeBookshelf

object ThemeBookshelfMapper : (Map<String, Any?>, String) -> ThemeBookshelf {
    override fun invoke(map: Map<String, Any?>, id: String): ThemeBookshelf =
        ThemeBookshelf.fromMap(map, id)
}
