package app.signup

import androidx.compose.animation.core.tween
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** B3: the onboarding pager after sign-up. */
@RunWith(RobolectricTestRunner::class)
class OnboardingPagerTest {
    /** B3: "next" turns the page and its picture together, and on the last page finishes the onboarding instead. */
    @Test
    fun nextTurnsBothPagersAndFinishesOnTheLastPage() = runBlocking {
        val pages = PagerState(0) { 3 }
        val pictures = PagerState(0) { 3 }
        var finished = 0
        val onLastPage = mutableStateOf({ finished++; Unit })
        val seen = mutableListOf<Pair<Int, Int>>()
        repeat(3) {
            coroutineScope { PageNavigationJob(this, pages, onLastPage, pictures, tween()) }
            seen += pages.currentPage to pictures.currentPage
        }
        assertEquals(listOf(1 to 1, 2 to 2, 2 to 2), seen)
        assertEquals(1, finished)
    }
}
