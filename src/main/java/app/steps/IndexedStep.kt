package app.steps

import app.dorbelia.prefs.Optional
import app.functions.Mapper
import app.repository.AccountRepository
import com.dorbelia.core.models.BaseProfile
import com.dorbelia.core.models.MergedMemberships
import com.dorbelia.core.models.OrganizationContext
import com.dorbelia.core.models.User
import io.reactivex.rxjava3.core.Observable

/** Steps of the account streams; [index] selects the step, [captured] is what it was built with. */
class IndexedStep(val captured: Any?, val index: Int) : Mapper {
    override fun apply(value: Any?): Any? = when (index) {
        7 -> {
            // An anonymous profile follows the auth state: each signed-in user gives the profile stream again.
            val repository = captured as AccountRepository
            val user = (value as Optional<*>).value as User?
            if (user == null) Observable.just(Optional<BaseProfile>(null)) else repository.profileSubject
        }
        else -> {
            // Whether the profile's selected organization (else the first membership's) is a library one.
            val memberships = captured as MergedMemberships
            val profile = (value as Optional<*>).value as BaseProfile?
            val organizationId = profile?.selectedOrg ?: memberships.organizations.firstOrNull()?.first
            memberships.organizationOrigins[organizationId]?.contains(OrganizationContext.Library) == true
        }
    }
}
