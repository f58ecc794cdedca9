package app.ui.screens

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The scrollBack job of the explore-library sheet: the pager goes back to the ExploreLibrary page
 * of [tabs]. The completion argument of the decompiled constructor is not used.
 */
class ScrollBackJob(
    private val pagerState: s0.d_2,
    private val tabs: List<*>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) =
        scrollToExploreCoroutine(pagerState, tabs as List<BottomSheetContentType>)
}
