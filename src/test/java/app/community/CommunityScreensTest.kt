package app.community

import android.widget.EditText
import androidx.activity.ComponentActivity
import androidx.compose.ui.platform.ComposeView
import app.garrario.GarraRioViewModel
import app.garrario.ui.GarraRioScreens
import app.repository.ProjectGroupSource
import app.search.ConnectivityMonitor
import com.google.firebase.Timestamp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import kotlinx.coroutines.rx3.await
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import testing.Graph
import testing.click
import testing.settle
import testing.views
import testing.mainActivity
import testing.texts
import com.dorbelia.library.R
import com.dorbelia.library.group_overview.GroupOverviewFragment
import di.ClockTime
import org.joda.time.DateTime

/** G1-G4: the Community tab, joining with a code, the group overview and its admin, through the started app. */
@RunWith(RobolectricTestRunner::class)
class CommunityScreensTest {
    private val g = Graph()
    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
    private val view = ComposeView(activity).also { activity.setContentView(it) }

    private fun tap(text: String) = click(view, text) { settle(50) }

    /** [teacherWithGroup], a join code the teacher made for it, and a signed-up pupil past the terms: the code and the pupil's uid. */
    private fun pupilWithJoinCode(): Pair<String, String> {
        teacherWithGroup()
        val code = g.run { GarraRioViewModel(g.accounts, ConnectivityMonitor(g.context), ProjectGroupSource(g.context, g.projects), g.auth).createCode("g1") }!!.id
        val pupil = g.signUp("pupil@school.example")
        g.put("users/$pupil", "accepted_terms" to ClockTime.now())
        return code to pupil
    }

    private fun teacherWithGroup(): String {
        val teacher = g.signUp("teacher@school.example")
        g.put("organizations/o1", "name" to "Hill School")
        g.put("groups/g1", "name" to "Class 4B", "organization" to "o1", "owner" to teacher, "owners" to listOf(teacher), "members" to listOf(teacher))
        return teacher
    }

    /** G2: from the Community tab of the started app, the pupil types the teacher's code (a wrong one first), finds the group and joins it; the tab then lists it. */
    @Test
    fun typedCodeFindsTheGroupAndJoinsIt() {
        val (code, pupil) = pupilWithJoinCode()
        val app = mainActivity()
        settle()
        app.click("Community")
        app.click("Join a group")

        // a wrong code first: the lookup says so, and the screen stays on the code
        app.views().filterIsInstance<EditText>().single().setText("WRONG1")
        app.click("Find group")
        assertTrue(app.texts().toString(), app.getString(R.string.error_general) in app.texts() && app.texts().none { ":" in it })

        app.views().filterIsInstance<EditText>().single().setText(code)
        app.click("Find group")
        // the found code is valid two weeks less the moment since it was made (JoinCountdown)
        assertTrue(app.texts().toString(), app.texts().any { it.trim() == "13 ${app.getString(R.string.days)}" })
        app.click("Join")
        assertTrue((g.doc("groups/g1")!!["members"] as List<*>).contains(pupil))
        assertTrue(app.texts().toString(), "Class 4B" in app.texts())
    }

    /** G2: a join link (?code=) opened by a signed-in pupil goes to the join screen, which finds the code's group; Join joins it. */
    @Test
    fun joinLinkShowsTheCodesGroupToJoin() {
        val (code, pupil) = pupilWithJoinCode()
        val app = mainActivity(android.content.Intent(android.content.Intent.ACTION_MAIN).setData(android.net.Uri.parse("https://app.reading-club.example/join?code=$code")))
        settle()

        assertTrue(app.texts().toString(), "Class 4B" in app.texts())
        app.click("Join")
        assertTrue((g.doc("groups/g1")!!["members"] as List<*>).contains(pupil))
    }

    /** G2: more than ten codes tried in ten minutes: the next try is refused until a time that the screen shows. */
    @Test
    fun manyWrongCodesAreRefusedForAWhile() {
        g.signUp("pupil@school.example")
        val model = GarraRioViewModel(g.accounts, ConnectivityMonitor(g.context), ProjectGroupSource(g.context, g.projects), g.auth)
        view.setContent { GarraRioScreens.GarraRioScreen(model, {}, null, "", null, 0) }
        settle(50)

        repeat(12) { views(view).filterIsInstance<EditText>().single().setText("WRONG$it"); tap("Find group") }
        // the time left until a retry counts down (CountdownTicker, minutes:seconds)
        val left = texts(view).single { Regex("\\d\\d:\\d\\d").matches(it) }
        settle(12, pause = 100, step = java.time.Duration.ofMillis(100))
        val later = texts(view).single { Regex("\\d\\d:\\d\\d").matches(it) }
        assertTrue("$left then $later", left.startsWith("0") && later < left)
    }

    /** G3: from the Community tab of the started app, a group opens on its overview, with each member's reading time this period. */
    @Test
    fun groupOverviewShowsTheMembersReadingStats() {
        val teacher = teacherWithGroup()
        g.put("users/$teacher", "name" to "Tom Teacher", "accepted_terms" to ClockTime.now(), "groups" to listOf("g1"))
        val pupil = g.signUp("pupil@school.example")
        g.put("users/$pupil", "name" to "Pia Pupil", "accepted_terms" to ClockTime.now(), "groups" to listOf("g1"))
        g.put("users/$pupil/reading_stats/${DateTime().toString("yyyy-MM-dd")}", "paper_book" to mapOf("seconds_read" to 1500, "pages_read" to 9))
        val app = mainActivity()
        settle()

        app.click("Community")
        app.click("Class 4B")

        assertTrue(app.supportFragmentManager.findFragmentById(R.id.navHost)!!.childFragmentManager.primaryNavigationFragment is GroupOverviewFragment)
        // the pupil's row: 25 minutes read, beside the members who read nothing
        assertTrue(app.texts().toString(), "25" in app.texts())
    }

    /** G3/G4: the overview's settings button opens the group's settings (a route that no graph had: the tap threw), where the owner schedules the group's deletion. */
    @Test
    fun settingsButtonOpensGroupSettingsWhereTheOwnerSchedulesDeletion() {
        val app = openGroupSettings(teacherWithGroup())
        app.click(app.getString(R.string.general_delete))

        assertTrue(app.texts().toString(), "Class 4B" in app.texts())
        assertTrue(g.doc("groups/g1")!!["scheduled_deletion"] != null)
    }

    /** G3: the overview shows ten of the group's bookcase books; "see all" (a route that no graph had) opens the whole bookcase. */
    @Test
    fun seeAllOpensTheWholeBookcase() {
        val teacher = teacherWithGroup()
        g.put("users/$teacher", "name" to "Tom Teacher", "accepted_terms" to ClockTime.now(), "groups" to listOf("g1"))
        g.put("group_bookcases/g1", "materials" to (1..11).map { mapOf("material_id" to "m$it", "title" to "Book $it", "material_type" to "ebook", "added" to Timestamp(it * 60L, 0)) })
        val app = mainActivity()
        settle()
        app.click("Community")
        app.click("Class 4B")
        assertTrue(app.texts().toString(), "Book 2" in app.texts() && "Book 1" !in app.texts())

        app.click(app.getString(R.string.see_all))
        assertTrue(app.texts().toString(), "Book 1" in app.texts())
    }

    private fun codes() = g.store.list("shared/application_data/join_codes", null).map { it.substringAfterLast('/') }

    /** Starts the app for the signed-in [uid], a member of g1, and opens the group's settings from its overview. */
    private fun openGroupSettings(uid: String): com.dorbelia.library.MainActivity {
        g.put("users/$uid", "accepted_terms" to ClockTime.now(), "groups" to listOf("g1"))
        val app = mainActivity()
        settle()
        app.click("Community")
        app.click("Class 4B")
        app.views().first { it.tag == "groupOverviewSettingsButton" }.performClick()
        settle()
        return app
    }

    /** G4: from the group's settings the owner opens its join code (none yet: one is made), sees how long it is valid, shares it as a join link and makes a new one. */
    @Test
    fun ownerGetsSharesAndRenewsTheGroupsJoinCode() {
        val app = openGroupSettings(teacherWithGroup())
        app.click("Join code")

        val code = codes().single()
        assertTrue(app.texts().toString(), code in app.texts() && app.texts().any { it.trim() == "13 ${app.getString(R.string.days)}" })
        app.click(app.getString(R.string.share))
        val send = org.robolectric.Shadows.shadowOf(app).nextStartedActivity.getParcelableExtra(android.content.Intent.EXTRA_INTENT, android.content.Intent::class.java)!!
        assertEquals("https://app.reading-club.example/join?code=$code", send.getStringExtra(android.content.Intent.EXTRA_TEXT))

        app.click("New code")
        val renewed = codes().single { it != code }
        assertTrue(app.texts().toString(), renewed in app.texts() && code !in app.texts())
    }

    /** G4: the owner removes a pupil from the group's students (Groups-remove_users): the pupil is no member, the group leaves the pupil's list and the students list drops the row. */
    @Test
    fun ownerRemovesAPupilFromTheStudents() {
        val pupil = g.signUp("pupil@school.example")
        val teacher = teacherWithGroup()
        g.put("users/$pupil", "name" to "Pia Pupil", "accepted_terms" to ClockTime.now(), "groups" to listOf("g1"))
        g.put("groups/g1", "name" to "Class 4B", "organization" to "o1", "owner" to teacher, "owners" to listOf(teacher), "members" to listOf(teacher, pupil))
        val app = openGroupSettings(teacher)
        app.click("Students")

        val name = app.views().first { it is android.widget.TextView && it.text == "Pia Pupil" }
        click(generateSequence(name) { it.parent as? android.view.View }.first { "Remove" in texts(it) }, "Remove")
        assertEquals(listOf(teacher), g.doc("groups/g1")!!["members"])
        assertEquals(emptyList<String>(), g.doc("users/$pupil")!!["groups"])
        assertTrue(app.texts().toString(), "Pia Pupil" !in app.texts() && "Remove" in app.texts())
    }

    /** G4: a pupil leaves the group from its settings: no member any more, and the Community tab no longer lists it. */
    @Test
    fun pupilLeavesTheGroupFromItsSettings() {
        val teacher = teacherWithGroup()
        val pupil = g.signUp("pupil@school.example")
        g.put("groups/g1", "name" to "Class 4B", "organization" to "o1", "owner" to teacher, "owners" to listOf(teacher), "members" to listOf(teacher, pupil))
        val app = openGroupSettings(pupil)

        app.click(app.getString(R.string.community_group_leave))
        assertEquals(listOf(teacher), g.doc("groups/g1")!!["members"])
        assertTrue(app.texts().toString(), "Class 4B" !in app.texts())
    }

    /** G4: leaving on a country's project, whose Firestore the app had started (the leave set the project's settings again, which threw, and the pupil stayed). */
    @Test
    fun pupilLeavesTheGroupOnACountrysProject() {
        g.projects.select(g.context, app.firebase.FirebaseProject.No)
        val teacher = teacherWithGroup()
        val pupil = g.signUp("pupil@school.example")
        g.put("users/$pupil", "groups" to listOf("g1"))
        g.put("groups/g1", "members" to listOf(teacher, pupil))
        g.projects.activeProject.subscribe()

        assertTrue(g.run { ProjectGroupSource(g.context, g.projects).leaveGroup("g1").await() })
        assertEquals(listOf(teacher), g.doc("groups/g1")!!["members"])
        assertEquals(emptyList<String>(), g.doc("users/$pupil")!!["groups"])
    }

    /** G1: the tab lists, besides the user's own groups, the groups of the user's school login (identity_providers) and the user's favourite groups; a favourite opens its overview. */
    @Test
    fun tabListsSchoolLoginGroupsAndFavourites() {
        teacherWithGroup()
        val pupil = g.signUp("pupil@school.example")
        g.put("users/$pupil", "accepted_terms" to ClockTime.now(), "last_provider_login" to mapOf("unilogin" to ClockTime.now()))
        g.store.set("shared/identity_providers/unilogin_users/$pupil", mapOf("name" to "Pia", "groups" to listOf("u1")), false)
        g.store.set("shared/identity_providers/unilogin_groups/u1", mapOf("name" to "Class 5A", "organization" to "s1", "owners" to listOf("x")), false)
        g.put("users/$pupil/favorite_groups/f1", "group_id" to "g1", "provider" to "dorbelia")
        val app = mainActivity()
        settle()

        app.click("Community") { settle(times = 2000, until = { "Class 5A" in app.texts() }) }
        assertTrue(app.texts().toString(), "Class 5A" in app.texts())
        app.click("Class 4B")
        assertTrue(app.supportFragmentManager.findFragmentById(R.id.navHost)!!.childFragmentManager.primaryNavigationFragment is GroupOverviewFragment)
    }
}
