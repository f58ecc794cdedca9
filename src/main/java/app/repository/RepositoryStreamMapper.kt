package app.repository

import app.firestore.observeList
import com.dorbelia.core.models.BaseProfile
import com.dorbelia.core.models.Organization

/**
 * The organization repository's stream switches. Kind 0: the signed-in profile to its
 * organizations; kind 1: the selected project to the organizations
 * stored in it.
 */
class RepositoryStreamMapper(private val repository: ProfileOrganizationRepository, private val kind: Int) : rx.Mapper {
    override fun apply(s: Any?): Hb.e_2<*> = when (kind) {
        0 -> {
            val profile = s as BaseProfile
            repository.organizationsByIds(profile.organizations, profile.origin)
        }
        else -> Hb.e_2(repository.firestoreRefs.appDataDocument().b("organizations").observeList(Organization::fromMap))
    }
}
