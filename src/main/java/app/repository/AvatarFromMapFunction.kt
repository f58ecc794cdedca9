package app.repository

import com.dorbelia.core.models.Avatar

/**
 * Function-object form of Avatar.fromMap for places that take a (Map, String) function.
 */
class AvatarFromMapFunction : (Map<*, *>, String) -> Avatar {
    override fun invoke(map: Map<*, *>, string: String): Avatar {
        return Avatar.fromMap(map as Map<String, Any?>, string)
    }
}
