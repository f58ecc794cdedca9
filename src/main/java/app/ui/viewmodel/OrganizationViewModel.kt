package app.ui.viewmodel

import androidx.lifecycle.ViewModel
import app.repository.ProfileOrganizationRepository
import com.dorbelia.core.models.Organization
import com.dorbelia.core.models.ProviderOrigin
import io.reactivex.rxjava3.core.Observable

/** The signed-in user's organizations, for the organization list and organization screens. */
class OrganizationViewModel(val repositories: OrganizationRepositories) : ViewModel() {
    /** The profile's organizations as they change. */
    val organizations: Observable<List<Organization>> = repositories.organizations.currentOrganization()

    /** The selected organization as it changes. */
    val selectedOrganization get() = repositories.organizations.selectedOrganization
}

/** The repositories that the organization screens read. */
class OrganizationRepositories(val organizations: ProfileOrganizationRepository) {
    val organizationLists = OrganizationLists(organizations)
}

/** Organizations looked up by their ids. */
class OrganizationLists(private val organizations: ProfileOrganizationRepository) {
    fun getByIds(ids: List<String>) = organizations.organizationsByIds(ids, ProviderOrigin.Dorbelia)
}
