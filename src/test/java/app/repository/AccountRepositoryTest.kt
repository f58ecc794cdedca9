package app.repository

import app.terms.AcceptTermsSuspendLambda
import com.dorbelia.core.models.BBVersion
import com.dorbelia.core.models.Gender
import com.google.firebase.auth.FirebaseAuth
import events.EventLogger
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.Graph

/** B4 terms, B8 settings, B10 organization choice: the account writes go through the Users callables. */
@RunWith(RobolectricTestRunner::class)
class AccountRepositoryTest {
    private val g = Graph()
    private val accounts = g.accounts

    @Test
    fun acceptingTheTermsRecordsThemOnTheUser() = g.run {
        val uid = g.signUp()
        val terms = EventLogger(accounts, g.auth, SearchConfigRepository(BBVersion(g.context), g.projects, g.config))
        assertTrue(AcceptTermsSuspendLambda(terms)())
        assertTrue(g.doc("users/$uid")!!["accepted_terms"] is di.ClockTime)
    }

    @Test
    fun acceptedTermsReachTheProfileTheGateReads() {
        g.signUp()
        val terms = EventLogger(accounts, g.auth, SearchConfigRepository(BBVersion(g.context), g.projects, g.config))
        g.run { AcceptTermsSuspendLambda(terms)() }
        repeat(200) { if (accounts.profileSubject.value?.value?.acceptedTerms == null) { g.idle(); Thread.sleep(5) } }
        assertNotNull(accounts.profileSubject.value?.value?.acceptedTerms)
    }

    /** B1/B4: an account that accepted the terms signs in by e-mail and is never published without its user document (its profile would show no terms, and the gate open over a queued join link). */
    @Test
    fun emailLoginShowsNoProfileWithoutItsTerms() {
        g.acceptedUser()
        FirebaseAuth.getInstance(g.projects.app).signOut()
        g.idle()
        val seen = mutableListOf<Any?>()
        g.auth.userState.subscribe { u -> u.value?.let { seen += it.providerProfile?.get("accepted_terms") } }
        g.run { g.auth.signInWithEmail("pupil@school.example", "secret1") }
        repeat(100) { g.idle(); Thread.sleep(2) }
        assertTrue(seen.toString(), seen.isNotEmpty() && seen.all { it != null })
    }

    @Test
    fun genderWithItsOwnNameIsSaved() = g.run {
        val uid = g.signUp()
        accounts.updateGender(Gender.Other, "Robin")
        assertEquals(mapOf("gender_type" to "other", "gender_custom_name" to "Robin"), g.doc("users/$uid")!!["gender"])
    }

    @Test
    fun passwordChangesOnlyWithTheOldPassword() = g.run {
        g.signUp("kid@school.example")
        assertFalse(accounts.changePassword("wrong", "secret2"))
        assertTrue(accounts.changePassword("secret1", "secret2"))
        val auth = FirebaseAuth.getInstance(g.projects.app)
        auth.signOut()
        assertTrue(auth.signInWithEmailAndPassword("kid@school.example", "secret2").also { g.idle() }.isSuccessful)
    }

    @Test
    fun malformedEmailIsRefusedAndNotStored() = g.run {
        val uid = g.signUp()
        assertTrue(runCatching { accounts.updateEmail("not-an-address") }.isFailure)
        assertNull(g.doc("users/$uid")?.get("email"))
    }

    @Test
    fun deletingTheAccountRemovesItsDocumentsAndLogin() = g.run {
        val uid = g.signUp("gone@school.example")
        accounts.updateGender(Gender.Male, null)
        assertTrue(accounts.deleteUser())
        assertNull(g.doc("users/$uid"))
        assertFalse(FirebaseAuth.getInstance(g.projects.app).signInWithEmailAndPassword("gone@school.example", "secret1").also { g.idle() }.isSuccessful)
    }

    @Test
    fun choosingALibraryDropsTheOtherLibraryOnly() = g.run {
        val uid = g.signUp()
        g.put("organizations/lib1", "name" to "Town", "type" to "library")
        g.put("organizations/lib2", "name" to "City", "type" to "library")
        g.put("organizations/school", "name" to "School", "type" to "school")
        g.put("users/$uid", "organizations" to listOf("lib1", "school"))
        accounts.organizationIdSubject.onNext("lib2")

        val removed = accounts.emitTasks("lib2", false).removedOrganizations
        assertEquals(listOf("lib1"), removed.map { it.id })
        assertEquals("lib2", g.doc("users/$uid")!!["selected_organization"])
        assertEquals(listOf("school"), g.doc("users/$uid")!!["organizations"])
    }
}
