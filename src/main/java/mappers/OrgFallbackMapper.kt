package mappers

import app.repository.ShelfRepositoryOwner
import com.dorbelia.core.models.Organization

/**
 * The organization whose curation a profile without one sees (kind 29): the project's first
 * organization, paired with the profile's age as [pair] holds it; "" when the project has none.
 */
class OrgFallbackMapper(val owner: ShelfRepositoryOwner, val pair: Pair<*, *>, val kind: Int) :
    Kb.f_2<Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun apply_2(value: Any?): Any? {
        val organizations = value as List<Organization>
        return Hb.e_2.m(Pair(organizations.firstOrNull()?.id ?: "", pair.second))
    }
}
