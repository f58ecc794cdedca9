package app.mappers

import com.dorbelia.core.models.BaseProfile
import com.dorbelia.core.models.GenreShelfOrderLists
import com.dorbelia.core.models.StandardBookshelf

/** The result mappers that capture two values (app.repository.SearchAgentAdapter's); [kind] selects one. */
@Suppress("UNCHECKED_CAST")
class ResultMapper(val first: Any?, val second: Any?, val kind: Int) : Kb.f_2<Any?, Any?> {
    override fun apply_2(value: Any?): Any? = when (kind) {
        24 -> {
            // The user's shelves in the order of the order list named by the profile's selected organization
            // (else of every list, one after the other); shelves no list names are left out.
            val lists = (second as GenreShelfOrderLists).lists
            val order = lists[(first as BaseProfile).selectedOrg] ?: lists.values.flatten()
            (value as List<StandardBookshelf>).filter { it.id in order }.sortedBy { order.indexOf(it.id) }
        }
        // A member's stats over the interval, paired with the member (27).
        else -> first to value
    }
}
