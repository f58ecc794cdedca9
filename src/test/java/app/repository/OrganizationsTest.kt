package app.repository

import app.dorbelia.prefs.Optional
import com.dorbelia.core.models.Organization
import com.dorbelia.core.models.ProviderOrigin
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.Graph
import app.ui.screens.BottomSheetContentType
import di.ClockTime
import testing.click
import testing.mainActivity
import testing.settle
import testing.texts
import com.google.firebase.auth.FirebaseAuth

/** B1/B10: the school search of the login and the libraries come from the project's organizations; B10: the organization picker. */
@RunWith(RobolectricTestRunner::class)
class OrganizationsTest {
    private val g = Graph()
    private val organizations = ProfileOrganizationRepository(g.paths, g.accounts, g.config, g.projects)

    @Test
    fun schoolSearchMatchesNamesAndLibrariesAreTheLibraryType() {
        g.put("organizations/lib1", "name" to "Town Library", "type" to "library")
        g.put("organizations/s1", "name" to "Town School", "type" to "school")
        g.put("organizations/s2", "name" to "Hill School", "type" to "school")
        val found = organizations.searchOrganizations(" town ").test()
        val libraries = organizations.getLibraries().test()
        g.idle()
        assertEquals(listOf("lib1", "s1"), found.values().last().map { it.id }.sorted())
        assertEquals(listOf("lib1"), libraries.values().last().map { it.id })
    }

    @Test
    fun organizationOfAnIdentityProviderIsReadFromThatProvidersCollection() {
        g.store.set("shared/identity_providers/unilogin_organizations/o1", mapOf("name" to "UNI School"), false)
        val found = organizations.organizationById("o1", ProviderOrigin.UNILogin).test()
        g.idle()
        val organization = found.values().last().let { (it as? Optional<*>)?.value ?: it } as Organization
        assertEquals("UNI School", organization.name)
        assertEquals(ProviderOrigin.UNILogin, organization.origin)
    }

    /** B10: an anonymous reader picks the organization in the Library header's sheet; the tab then shows the chosen library. */
    @Test
    fun anonymousReaderPicksTheOrganizationInTheLibraryHeader() {
        g.put("organizations/lib1", "name" to "Town library", "type" to "library")
        val uid = g.await(FirebaseAuth.getInstance(g.projects.app).signInAnonymously()).user!!.uid
        g.put("users/$uid", "accepted_terms" to ClockTime.now())
        val activity = mainActivity()
        settle(bounded = true)
        click(activity.binding.composeSettings, "Library") { settle(bounded = true) }
        activity.click("Choose organization") { settle(bounded = true) }
        activity.click("Town library") { settle(bounded = true) }
        assertEquals(activity.texts().toString(), "Town library", activity.texts().first()) // the tab's title, the sheet closed
    }

    /** B10: for an account, the organization picked in the sheet is stored as its selected one (Users-set_selected_organization), which drops its other library. */
    @Test
    fun accountsPickIsStoredAndDropsItsOtherLibrary() {
        g.put("organizations/lib1", "name" to "Town library", "type" to "library")
        g.put("organizations/lib2", "name" to "Hill library", "type" to "library")
        val uid = g.acceptedUser("selected_organization" to "lib1", "organizations" to listOf("lib1", "lib2"))
        val activity = mainActivity()
        settle(bounded = true)
        activity.showBottomSheet(BottomSheetContentType.SelectPrimaryOrganization)
        settle(bounded = true)
        activity.click("Hill library") { settle(bounded = true) }
        val user = g.doc("users/$uid")!!
        assertEquals("lib2", user["selected_organization"])
        assertEquals(listOf("lib2"), user["organizations"])
    }
}
