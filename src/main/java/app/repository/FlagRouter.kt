/*
 * Picks a follow-up source by branch from the account repository's config updates or
 * organizations; branch 0 ignores its input entirely.
 */
package app.repository

class FlagRouter(val owner: AccountRepository, val branch: Int) : Kb.f_2<Any?, Any?> {
    override fun apply_2(value: Any?): Any? =
        when (branch) {
            0 -> owner.remoteConfigUtil.configUpdates.n(ResultMapper.anonymousOrgMemberships)
            // Branches 1 and above require a Boolean value and answer false with Hb.e_2.m(false).
            1 ->
                if (value as Boolean)
                    owner.remoteConfigUtil.configUpdates.n(ResultMapper.searchAvailabilityEnabled)
                else Hb.e_2.m(false)
            else ->
                if (!(value as Boolean)) Hb.e_2.m(false)
                else owner.organizationRepository.allOrganizations.t(ProjectsStep(owner, 2)) as Any
        }
}
