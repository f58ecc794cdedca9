package app.payment

import com.dorbelia.core.models.ProviderOrigin

/** The organization lookups the view models reach through the graph (app.repository.ProfileOrganizationRepository). */
interface OrganizationRepository {
    fun loadAppTheme(id: String): Rb.E_2

    fun getOrganizationTypes(): Hb.e_2<*>

    fun organizationById(id: String, origin: ProviderOrigin): Rb.E_2

    fun organizationsByIds(ids: List<String>, origin: ProviderOrigin): Hb.e_2<*>
}
