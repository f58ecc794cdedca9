package app.payment

import com.dorbelia.core.models.Organization
import com.dorbelia.core.models.ProviderOrigin
import io.reactivex.rxjava3.core.Observable

/** The organization lookups the view models reach through the graph (app.repository.ProfileOrganizationRepository). */
interface OrganizationRepository {
    fun loadAppTheme(id: String): Rb.E_2

    fun getOrganizationTypes(): Hb.e_2<*>

    fun organizationById(id: String, origin: ProviderOrigin): Rb.E_2

    fun organizationsByIds(ids: List<String>, origin: ProviderOrigin): Hb.e_2<*>

    /** The organizations of the selected project (ElriDexViewModel's organizationFlow). */
    val projectsFlow: Hb.e_2<*>

    /** The signed-in user's selected organization as it changes. */
    fun observeOrganization(): Observable<Organization>

    /** The selected organization's type (library, school...), which decides the account's book offer. */
    val accountBookType: Observable<*>

    /** The selected organization's details (its app theme document) as they change. */
    val organizationDetails: Observable<*>
}
