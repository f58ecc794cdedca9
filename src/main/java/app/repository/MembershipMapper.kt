/*
 * Turns MergedMemberships into organization lookups through ProfileOrganizationRepository, which
 * uses kind 0 for membershipsFlow. Kind 0 looks up each (id, origin) pair separately with
 * organizationById and combines the results. Kind 1 groups the ids by origin, so it makes one
 * organizationsByIds call per origin.
 */
package app.repository

import com.dorbelia.core.models.MergedMemberships

// kind 0: whether the memberships' organizations can be loaded; otherwise: organizations grouped by origin
class MembershipMapper(val repository: ProfileOrganizationRepository, val kind: Int) :
    Kb.f_2<Any, Any> {
    override fun apply_2(o: Any): Any {
        return when (kind) {
            0 -> {
                val memberships = o as MergedMemberships
                // With no organizations, Hb.e_2.m(false) is returned and organizationById is never
                // called.
                if (memberships.organizations.isEmpty()) {
                    Hb.e_2.m(false)
                } else {
                    memberships.organizations.map {
                        repository.organizationById(it.first, it.second)
                    }.let { Hb.e_2.f(it, RepositoryResultMappers(27)) }
                        .n(RepositoryResultMappers.combinedOrganizationsResult)
                }
            }
            else -> {
                val memberships = o as MergedMemberships
                // For example, pairs (a, X), (b, Y), (c, X) give two calls in first-seen order:
                // organizationsByIds([a, c], X), then ([b], Y).
                val list = memberships.organizations.groupBy { it.second }.map { (key, value) ->
                    repository.organizationsByIds(value.map { it.first }, key)
                }
                // With no memberships there is nothing to combine, so Hb.e_2.m of an empty list is
                // returned.
                if (list.isEmpty()) Hb.e_2.m(emptyList<Any>()) else Hb.e_2.f(list, RepositoryResultMappers(29))
            }
        }
    }
}
