/*
 * Builds a sequence of lazy-list content pieces from the given person, states, callbacks and
 * members, and hands each one, in a fixed order, to LazyListHelper.r together with the list scope.
 * Several states are shared between pieces: rankState goes to the second and third, titleState to
 * the third and fourth, rankingState to the sixth and eighth, headerState to the eighth and ninth,
 * and bottomImage to the last three. The class is itself a (LazyListScope) -> Unit, so an instance
 * can be passed wherever such a content lambda is accepted.
 */
package app.groups.ui

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.text.style.TextAlign
import app.obderex.GroupScreenComposable
import app.ui.screens.ScreenContentLambda10
import app.library.screens.ComposeLambda
import app.library.screens.ConfirmBookContentLambda
import app.lazy.LazyListHelper
import app.reader.ui.StatsScreenLambda
import app.ui.state.BookDataStore
import app.ui.state.BookListState
import app.ui.state.ErrorState
import app.group.GroupViewModel
import com.dorbelia.core.models.RtdbGroupStatsPerson
import kotlinx.coroutines.CoroutineScope

class GroupStatsLazyList(
    val person: RtdbGroupStatsPerson,
    val personState: MutableState<Any?>,
    val isCurrentUser: Boolean,
    val coroutineScope: CoroutineScope,
    val scope: BookDataStore,
    val onClick: (Any?) -> Unit,
    val rankState: MutableState<Any?>,
    val fontSizeState: State<TextAlign>,
    val titleState: MutableState<Any?>,
    val displayName: String,
    val avatarPainter: BookListState,
    val subtitleState: MutableState<Any?>,
    val statsFormatter: GroupViewModel,
    val onAvatarClick: (Any?) -> Unit,
    val onMemberClick: (Any?) -> Unit,
    val pointsState: MutableState<Any?>,
    val streakState: MutableState<Any?>,
    val badgeState: MutableState<Any?>,
    val levelState: MutableState<Any?>,
    val rankingList: MutableIntState,
    val rankingState: MutableState<Any?>,
    val topImage: ErrorState,
    val bottomImage: ErrorState,
    val members: List<Any?>,
    val headerPainter: BookListState,
    val onHeaderClick: (Any?) -> Unit,
    val headerState: MutableState<Any?>,
    val footerState: MutableState<Any?>,
) : (LazyListScope) -> Unit {
    /**
     * Builds new piece objects on every invocation, and each piece receives the same State
     * instances stored in this object, not their current values.
     */
    override fun invoke(listScope: LazyListScope) {
        val t = ScreenContentLambda10(person, personState, 4)
        LazyListHelper.r(listScope, t)
        val s0 = LoginFormContent(isCurrentUser, coroutineScope, scope, onClick, rankState, fontSizeState)
        LazyListHelper.r(listScope, s0)
        val t1 = ScreenContentLambda10(titleState, rankState)
        LazyListHelper.r(listScope, t1)
        // s is just another reference to displayName, so m and g2 get the same string.
        val s = displayName
        val m = GroupScreenComposable(displayName, coroutineScope, avatarPainter, subtitleState, titleState)
        LazyListHelper.r(listScope, m)
        val e = ConfirmBookContentLambda(statsFormatter, onAvatarClick, onMemberClick, pointsState, streakState, badgeState, levelState)
        LazyListHelper.r(listScope, e)
        val t3 = ScreenContentLambda10(rankingList, rankingState, 6)
        LazyListHelper.r(listScope, t3)
        val z = ComposeLambda(topImage, bottomImage, members, 4)
        LazyListHelper.r(listScope, z)
        val g2 = StatsScreenLambda(headerPainter, onHeaderClick, s, headerState, bottomImage, rankingState)
        LazyListHelper.r(listScope, g2)
        // Reuses bottomImage from z and headerState from g2, and passes 5 where z passes 4.
        val z1 = ComposeLambda(headerState, bottomImage, footerState, 5)
        LazyListHelper.r(listScope, z1)
    }
}
