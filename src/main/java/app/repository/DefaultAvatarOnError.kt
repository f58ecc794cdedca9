/*
 * Replaces whatever value it receives with Avatar.default; AuthStateHolder's userState passes it
 * to o.
 */
package app.repository

import com.dorbelia.core.models.Avatar

object DefaultAvatarOnError : Kb.f_2<Any, Any> {
    override fun apply_2(o: Any): Any {
        return Avatar.default
    }
}
