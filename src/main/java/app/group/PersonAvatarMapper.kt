/*
 * Pairs a stats person's uid with the avatar in an Optional, falling back to Avatar.default when
 * it is empty.
 */
package app.group

import app.dorbelia.prefs.Optional
import com.dorbelia.core.models.Avatar
import com.dorbelia.core.models.RtdbGroupStatsPerson

class PersonAvatarMapper(
    private val person: RtdbGroupStatsPerson
) : Kb.f_2<Any, Any> {

    override fun apply_2(value: Any): Any {
        val uid = person.uid
        val avatar = (value as Optional<*>).value as Avatar?
        return Pair(uid, avatar ?: Avatar.default)
    }
}
