/*
 * Animates the pager to wherever HistoryConsent sits in the current page list.
 */
package app.signup

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.State
import app.account.ProfileField

suspend fun ScrollToHistoryConsent(
    pagerState: PagerState,
    pages: State<List<ProfileField>>,
) {
    // The list is read once at call time, so later changes to pages do not redirect this scroll.
    val historyConsentIndex = pages.value.indexOf(ProfileField.HistoryConsent)
    pagerState.animateScrollToPage(
        historyConsentIndex
    )
}
