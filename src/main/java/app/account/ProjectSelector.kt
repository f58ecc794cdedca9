package app.account

import app.firebase.CommunityUiState
import io.reactivex.rxjava3.functions.Predicate

/** Lets through only a country's project (not the default one), which has a Microsoft sign-in of its own. */
object ProjectSelector : Predicate<CommunityUiState> {
    override fun test(project: CommunityUiState): Boolean = project != CommunityUiState.Default
}
