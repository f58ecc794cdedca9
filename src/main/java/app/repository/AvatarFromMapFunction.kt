package app.repository

import com.dorbelia.core.models.Avatar

/**
 * Function-object form of Avatar.fromMap for places that take a (Map, String) function.
 */
class AvatarFromMapFunction() : (Map<*, *>, String) -> Avatar {
    /** The form of a bound reference to Avatar.Companion.fromMap, as UserAvatarMapper makes it. */
    @Suppress("UNUSED_PARAMETER")
    constructor(arity: Int, flags: Int, owner: Class<*>, receiver: Any?, name: String, signature: String) : this()

    override fun invoke(map: Map<*, *>, string: String): Avatar {
        return Avatar.fromMap(map as Map<String, Any?>, string)
    }
}
