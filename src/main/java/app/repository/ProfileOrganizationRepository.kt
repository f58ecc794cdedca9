package app.repository

import app.auth.FirestorePaths
import app.firebase.FirebaseProjects
import app.firebase.RemoteConfigRepository
import app.dorbelia.prefs.Optional
import app.firestore.FirestoreStreams
import app.firestore.observeList
import app.payment.OrganizationRepository
import app.streams.LazyStreamInitializer
import com.dorbelia.core.models.AppThemeData
import com.dorbelia.core.models.Organization
import io.reactivex.rxjava3.core.Observable
import kotlinx.coroutines.rx3.awaitFirst
import com.dorbelia.core.models.OrganizationType
import com.dorbelia.core.models.ProviderOrigin
import com.google.gson.Gson

class ProfileOrganizationRepository(val firestoreRefs: FirestorePaths, val profileRepository: ProfileRepository, val remoteConfigUtil: RemoteConfigRepository, projects: FirebaseProjects) :
    OrganizationRepository {
    val tag: String =
        ProfileOrganizationRepository::class.java.simpleName
    /**
     * Built on first access and then reused by every getOrganizationTypes call.
     */
    val cachedOrganizationTypes: Lazy<Any> = lazy(LazyStreamInitializer(this, 4))

    override fun loadAppTheme(id: String): Rb.E_2 {
        return FirestoreStreams.observeDocument(
            firestoreRefs.appDataDocument().b("app_themes").o(id),
            AppThemeData.Companion::fromMap
        ).o(
            RepositoryResultMappers.appThemeResult
        )
    }

    fun loadOrganizationTypes(): ArrayList<OrganizationType> {
        // Throws if the remote config settings are still null.
        val settings = remoteConfigUtil.settings.value!!
        // community_org_types must be a JSON array of strings. Each entry goes through
        // OrganizationType.from.
        val list: List<String> = Gson().fromJson(
            settings.getString("community_org_types"),
            StringListTypeToken().type
        )
        val result: ArrayList<OrganizationType> =
            list.mapTo(ArrayList()) { s: String -> OrganizationType.from(s) }
        result.toString()
        return result
    }

    override fun getOrganizationTypes(): Hb.e_2<*> {
        // The cached value is cast on each call, and the cast throws if it holds another type.
        return cachedOrganizationTypes.value as Hb.e_2<*>
    }

    override fun organizationById(
        id: String,
        origin: ProviderOrigin
    ): Rb.E_2 {
        val ref: T9.f_2
        // Dorbelia organizations live under app_themes' sibling app data document. Other origins
        // use identity_providers, with a collection named from the origin id; for example, id "x"
        // gives "x_organizations".
        if (origin === ProviderOrigin.Dorbelia) {
            ref = firestoreRefs.appDataDocument().b("organizations").o(id)
        } else {
            ref = firestoreRefs.sharedRoot().o("identity_providers")
                .b(origin.id + "_organizations").o(id)
        }
        return FirestoreStreams.observeDocument(ref, Organization.fromMapOrigin(origin)).o(
            RepositoryResultMappers.organizationResult
        )
    }

    override fun organizationsByIds(
        ids: List<String>,
        origin: ProviderOrigin
    ): Hb.e_2<*> {
        // An empty id list never touches Firestore.
        return if (ids.isEmpty()) {
            Hb.e_2.m(emptyList<Any>())
        } else {
            // Empty-string ids are dropped before any lookup.
            ids.filter { it.length > 0 }
                .map { id -> organizationById(id, origin) }
                .let { Hb.e_2.f(it, RepositoryResultMappers(28)) }
        }
    }

    override val projectsFlow: Hb.e_2<*> = projects.projectStream.t<Any>(RepositoryStreamMapper(this, 1))

    val profileFlow: Rb.E_2 = profileRepository.profileStream.t(RepositoryStreamMapper(this, 0)).o(RepositoryResultMappers.profileResult)

    val membershipsFlow: Hb.e_2<*> = profileRepository.organizationsStream.t(MembershipMapper(this, 0))

    /** The signed-in user's selected organization (LoginViewModel reads it under this name and as organization). */
    val selectedOrganization get() = profileRepository.selectedOrganization

    /** The library organizations of the selected project, again on each change. */
    fun getLibraries(): Hb.e_2<List<Organization>> = Hb.e_2(
        firestoreRefs.appDataDocument().b("organizations").observeList(Organization::fromMap)
            .map { organizations -> organizations.filter { it.type == OrganizationType.Library } },
    )

    /** The selected organization as it changes, under the name the search view model reads it by. */
    val organization get() = profileRepository.selectedOrganization

    /** The selected organization's app theme document as it changes (nothing for one without a theme). */
    @Suppress("UNCHECKED_CAST")
    val organizationSettings: Observable<Any>
        get() = organization.switchMap { org -> org.appTheme?.let { loadAppTheme(it) as Observable<Any> } ?: Observable.empty() }

    /** The selected organization, or an empty Optional while none is selected (a blank id): the Home tab's. */
    val organizationState get() = organization.map { Optional(it.takeIf { selected -> selected.id.isNotEmpty() }) }

    /** The signed-in profile's organizations as they change; SearchRepository keeps the user filters in step with them. */
    @Suppress("UNCHECKED_CAST")
    fun currentOrganization(): Hb.e_2<List<Organization>> =
        profileRepository.profileStream.t { profile -> organizationsByIds(profile.organizations, profile.origin) as Hb.e_2<List<Organization>> }

    override fun observeOrganization(): Observable<Organization> = organization

    /** The organizations whose name holds [query] (the login screen's school search), again on each change. */
    fun searchOrganizations(query: String): Observable<List<Organization>> =
        firestoreRefs.appDataDocument().b("organizations").observeList(Organization::fromMap)
            .map { organizations -> organizations.filter { it.name.contains(query.trim(), ignoreCase = true) } }

    /** The organizations of the given types whose name holds [query] (the profile's municipality search). */
    fun searchOrganizations(query: String, types: List<*>): Observable<List<Organization>> =
        searchOrganizations(query).map { organizations -> organizations.filter { it.type in types } }

    /** Whether the signed-in profile is a member of the organization [id]. */
    suspend fun hasAccess(id: String): Boolean = id in profileRepository.profileStream.awaitFirst().organizations

    /** The community organization types (from remote config), as getOrganizationTypes caches them. */
    @Suppress("UNCHECKED_CAST")
    fun organizationTypes(): Observable<List<OrganizationType>> = getOrganizationTypes() as Observable<List<OrganizationType>>

    /** The selected project's organizations of the given types, again on each change. */
    fun organizationsOfTypes(types: List<OrganizationType>): Observable<List<Organization>> =
        firestoreRefs.appDataDocument().b("organizations").observeList(Organization::fromMap)
            .map { organizations -> organizations.filter { it.type in types } }

    /** The selected project's organizations (projectsFlow), under the profile screen's name. */
    val organizationProjects get() = projectsFlow

    override val accountBookType: Observable<*> get() = organization.map { it.type }

    override val organizationDetails: Observable<*> get() = organizationSettings
}
