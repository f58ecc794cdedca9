/*
 * Maps GroupStats to one avatar stream per person and joins them into a map from uid to Avatar.
 * PersonAvatarMapper builds each (uid, avatar) pair, and StatsMappers(9) turns the joined array
 * into the map. As a consumer, kind 0 publishes an error's message to errorMessageSubject.
 */
package app.group

import app.ui.compose.transformDistinctFlow
import com.dorbelia.core.models.Avatar
import com.dorbelia.core.models.GroupStats

class GroupPersonsMapper(
    private val viewModel: GroupViewModel,
    private val kind: Int
) : Kb.d_2<Any>, Kb.f_2<Any, Any> {

    /**
     * The tag argument is ignored; instances built this way have kind 2.
     */
    constructor(viewModel: GroupViewModel, tag: String) : this(viewModel, 2)

    override fun apply_2(value: Any): Any {
        val stats = value as GroupStats
        val avatars = stats.persons.map { person ->
            val uid = person.uid
            transformDistinctFlow(viewModel.avatarRepository.firestoreRefs.avatarDocument(uid), Avatar.Companion::fromMap)
                .n(PersonAvatarMapper(person))
        }
        // StatsMappers(9) builds the map with toMap, so if two persons share a uid, the later pair
        // wins: pairs (a, X) and (a, Y) give {a=Y}.
        return Hb.e_2.f(avatars, StatsMappers(9))
    }

    override fun b(value: Any) {
        when (kind) {
            0 -> {
                val error = value as Throwable
                // A null message becomes "", matching the subject's seed.
                viewModel.errorMessageSubject.p(error.message ?: "")
            }
            1 -> {
                val stats = value as GroupStats
                viewModel.tag
                stats.persons.map { it.uid }.toString()
            }
            else -> {
                val list = value as List<*>
                viewModel.tag
                list.isEmpty()
                list.toString()
            }
        }
    }
}
