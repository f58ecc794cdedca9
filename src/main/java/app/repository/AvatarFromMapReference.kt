/*
 * Wraps Avatar.fromMap as a two-argument function over an untyped map and a string.
 */
package app.repository

import com.dorbelia.core.models.Avatar

class AvatarFromMapReference : (Map<*, *>, String) -> Avatar {
    override fun invoke(p1: Map<*, *>, p2: String): Avatar {
        return Avatar.fromMap(p1 as Map<String, Any?>, p2)
    }
}
