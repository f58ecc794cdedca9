package com.dorbelia.library.search

import android.widget.EditText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.acceptedUser
import testing.click
import testing.freshFirebase
import testing.mainActivity
import testing.settle
import testing.views

@RunWith(RobolectricTestRunner::class)
class SearchFragmentTest {
    /** C3: a signed-in user's tap on the Search tab shows the search screen with its query field (it failed to compose). */
    @Test
    fun searchTabShowsTheSearchScreen() {
        freshFirebase()
        acceptedUser("reader@school.example")
        val activity = mainActivity()
        settle()

        activity.click("Search")
        assertEquals("SearchFragment", activity.navController().currentDestination?.label)
        assertTrue(activity.views().any { it is EditText && it.isShown })
    }
}
