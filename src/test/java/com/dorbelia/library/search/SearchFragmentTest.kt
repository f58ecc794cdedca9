package com.dorbelia.library.search

import android.view.ViewGroup
import android.widget.EditText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.click
import testing.freshFirebase
import testing.mainActivity
import testing.settle
import testing.signUp
import testing.views

@RunWith(RobolectricTestRunner::class)
class SearchFragmentTest {
    /** C3: a signed-in user's tap on the Search tab shows the search screen with its query field (it failed to compose). */
    @Test
    fun searchTabShowsTheSearchScreen() {
        freshFirebase()
        val activity = mainActivity()
        activity.signUp("reader@school.example")
        settle()
        // A new account may first meet the terms gate (B3), whose one button accepts them.
        if (activity.navController().currentDestination?.label == "TermsFragment") {
            activity.views().first { it.isClickable && it is ViewGroup }.performClick()
            settle()
        }

        activity.click("Search")
        assertEquals("SearchFragment", activity.navController().currentDestination?.label)
        assertTrue(activity.views().any { it is EditText && it.isShown })
    }
}
