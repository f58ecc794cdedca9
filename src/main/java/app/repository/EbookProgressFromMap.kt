/*
 * Adapts EbookProgress.fromMap to a two-argument function, passing the map and string through
 * unchanged.
 */
package app.repository

import com.dorbelia.core.models.EbookProgress

/* synthetic */ class EbookProgressFromMap : (Map<String, Any?>, String) -> Any? {
    override fun invoke(p1: Map<String, Any?>, p2: String): Any? {
        return EbookProgress.fromMap(p1 as Map<String, Any>, p2);
    }
}
