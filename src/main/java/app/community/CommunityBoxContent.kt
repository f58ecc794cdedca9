/*
 * Draws a community screen body when called with a layout scope, a D0.o composer and an int of
 * change bits. When the value in `loading` is true, it first calls drawWithTopBar with the
 * organization value, the items and four callbacks kept through the composer. Unless skipped, it
 * then emits one layout node holding profileScreen and drawInputField. The list content given to
 * drawInputField is an OrganizationListContent built from most fields plus the value of scope.a(),
 * and it is reused while none of its checked inputs change.
 */
package app.community

import app.common.StateUpdater
import app.firebase.FirebaseProject
import navigation.NavBridge
import app.selection.SelectionAction
import app.ui.drawInputField
import app.ui.drawWithTopBar
import app.ui.screens.MultiLambda
import app.ui.screens.profileScreen
import com.dorbelia.core.models.Avatar
import com.dorbelia.core.models.BaseProfile
import com.dorbelia.core.models.Organization

class CommunityBoxContent(
    val items: List<*>?,
    val organization: D0.a0_2,
    val selectedTab: D0.a0_2,
    val loading: D0.a0_2,
    val isMember: D0.X0_2,
    val isVerified: D0.a0_2,
    val navController: androidx.navigation.NavHostController,
    val repository: NavBridge,
    val onClick: Function0<*>,
    val onRetry: Function0<*>,
    val avatar: Avatar?,
    val profile: BaseProfile?,
    val isSelf: Boolean,
    val lazyListState: p0.v_2,
    val joinState: D0.a0_2,
    val communityState: FirebaseProject,
    val onJoin: Function1<*, *>,
    val onLeave: Function1<*, *>,
    val onOpen: Function1<*, *>,
    val onMore: Function1<*, *>,
    val onSelect: Function1<*, *>,
    val maxHeight: Float,
    val expanded: D0.X0_2,
    val onPostClick: Function1<*, *>,
    val showFab: Boolean,
    val refreshing: D0.a0_2,
    val pagingItems: Lc.e_2,
    val listState: B0.h2_2,
    val canPost: Boolean,
    val posts: List<*>?,
    val query: D0.a0_2,
    val isEditing: Boolean,
    val draft: D0.a0_2,
    val isLoadingMore: D0.X0_2,
    val hasMore: D0.X0_2,
    val feed: Lc.e_2,
    val filter: D0.a0_2,
    val members: List<*>?,
    val counts: Map<*, *>?,
    val onRefresh: Function0<*>,
    val error: D0.a0_2,
    val pending: D0.a0_2
) : Function3<Any?, Any?, Any?, Any> {

    /**
     * o1 must be an o0.t_2, o2 a D0.o and o3 a Number, or the casts throw. The result is always
     * Unit; everything else goes through the composer.
     */
    override fun invoke(o1: Any?, o2: Any?, o3: Any?): Any {
        val scope = o1 as o0.t_2
        val composer = o2 as D0.o
        val changed = (o3 as Number).toInt()
        // When neither the 2 bit nor the 4 bit of changed is set, one of them is filled in from
        // composer.f(scope): 4 if it returns true, 2 otherwise. Example: changed = 16 with f false
        // gives 18, which passes the skip test below. With f true it gives 20, and 20 and 0x13 is
        // 16, so the body runs.
        val dirty = if ((changed and 6) == 0) changed or (if (composer.f(scope)) 4 else 2) else changed
        // Skip when nothing changed and the composer allows skipping
        if ((dirty and 0x13) == 18 && composer.B()) {
            composer.O()
        } else {
            // Used twice below: as an argument to OrganizationListContent and as one of the inputs
            // checked with composer.c.
            val constraintMaxHeight = scope.a()
            composer.U(-867437171)
            val loadingState = loading
            // Throws if `loading` holds null or a non-Boolean; only true runs the drawWithTopBar
            // block.
            val showPicker = loadingState.value as Boolean
            // Compared by identity with each stored value. A match means nothing is stored yet, so
            // a new object is built and passed to composer.e0.
            val empty = D0.k_2.a
            val organizationState = organization
            if (showPicker) {
                val organizationValue = organizationState.value as Organization?
                val member = isMember.value as Boolean
                val verifiedState = isVerified
                val verified = verifiedState.value as Boolean
                composer.U(-867433122)
                val tabState = selectedTab
                // Only organizationState and tabState are checked here, so the MultiLambda is
                // rebuilt when either reports a change or nothing is stored.
                val invalid = composer.f(organizationState) or composer.f(tabState)
                var rememberedValue = composer.K()
                if (invalid || rememberedValue === empty) {
                    val selectCallback = MultiLambda(organizationState as Any, tabState as Any, verifiedState as Any, loadingState as Any, 8)
                    composer.e0(selectCallback)
                    rememberedValue = selectCallback
                }
                val onSelectOrganization = rememberedValue as Function1<*, *>
                // Neither StateUpdater has an input check. Each is built once, when the stored
                // value is the sentinel, and then reused; both hold loadingState, with codes 26
                // and 27.
                var rememberedValue2 = A0.m_2.b(-867421310, composer, false)
                if (rememberedValue2 === empty) {
                    rememberedValue2 = StateUpdater(loadingState, 26)
                    composer.e0(rememberedValue2)
                }
                val pickerAction = rememberedValue2 as Function0<*>
                var rememberedValue3 = A0.m_2.b(-867419550, composer, false)
                if (rememberedValue3 === empty) {
                    rememberedValue3 = StateUpdater(loadingState, 27)
                    composer.e0(rememberedValue3)
                }
                val pickerAction2 = rememberedValue3 as Function0<*>
                composer.p(false)
                composer.U(-867415809)
                val invalid2 = composer.f(organizationState) or composer.f(tabState)
                var rememberedValue4 = composer.K()
                if (invalid2 || rememberedValue4 === empty) {
                    val confirmAction = SelectionAction(verifiedState, organizationState, tabState, loadingState, 1)
                    composer.e0(confirmAction)
                    rememberedValue4 = confirmAction
                }
                val onConfirm = rememberedValue4 as Function0<*>
                composer.p(false)
                drawWithTopBar(items, organizationValue, onSelectOrganization, pickerAction, pickerAction2, onConfirm, verified, member, composer, 27648)
            }
            // Every composer.U(key) here is matched by a later composer.p(false). The two inner
            // pairs open and close inside the branch, so the pair opened before it stays balanced
            // whether or not the branch runs.
            composer.p(false)
            val modifierCompanion = Q0.m_2.a
            val fillModifier = androidx.compose.foundation.layout.c.g(modifierCompanion, 1.0f)
            val measurePolicy = o0.u_2.a(o0.k_2.c, Q0.b_2.f0, composer, 0)
            val compositeKeyHash = composer.P
            val localMap = composer.m()
            val materializedModifier = Q0.a_2.d(composer, fillModifier)
            val nodeFactory = p1.j_2.b
            // The node is set up in a fixed order: composer.O chooses between composer.l with the
            // factory and composer.h0, then the measure policy, local map, key hash and modifier
            // are applied.
            composer.Y()
            if (composer.O) {
                composer.l(nodeFactory)
            } else {
                composer.h0()
            }
            D0.d_2.Y(composer, measurePolicy, p1.j_2.g)
            D0.d_2.Y(composer, localMap, p1.j_2.f)
            val setCompositeKeyHash = p1.j_2.i
            // The hash goes to p1.j_2.i only when composer.O is true or the stored value from
            // composer.K() differs from it.
            if (composer.O || composer.K() != compositeKeyHash) {
                g3.u_2.v(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
            }
            D0.d_2.Y(composer, materializedModifier, p1.j_2.d)
            val title = com.bumptech.glide.d_2.w0(2131952255, composer)
            profileScreen(null, navController, title, repository, onClick, onRetry, false, avatar, profile, isSelf, null, composer, 0, 0, 1089)
            val scrollModifier = androidx.compose.ui.platform.a_2.a(modifierCompanion, "communityScrollContainer")
            composer.U(-1966163933)
            // Boolean fields are checked with composer.g and the two heights with composer.c.
            // Lists, paging and list states, feed and profile go through composer.h, and the rest
            // through composer.f. Any true result rebuilds the list content.
            val invalid3 = composer.f(joinState) or composer.f(communityState) or composer.h(items) or
                composer.h(profile) or composer.f(onJoin) or composer.f(onLeave) or composer.f(onOpen) or
                composer.f(onMore) or composer.f(onSelect) or composer.c(maxHeight) or composer.f(expanded) or
                composer.f(organizationState) or composer.f(onPostClick) or composer.g(showFab) or
                composer.f(refreshing) or composer.h(pagingItems) or composer.h(listState) or composer.g(canPost) or
                composer.h(posts) or composer.f(query) or composer.c(constraintMaxHeight) or composer.g(isEditing) or
                composer.f(draft) or composer.f(isLoadingMore) or composer.f(hasMore) or composer.h(feed) or
                composer.f(lazyListState) or composer.f(filter) or composer.h(members) or composer.h(counts) or
                composer.f(onRefresh)
            var rememberedValue5 = composer.K()
            if (invalid3 || rememberedValue5 === empty) {
                rememberedValue5 = OrganizationListContent(communityState, onPostClick, showFab, refreshing, error, pagingItems, listState, canPost, posts, items, onMore, onSelect, onOpen, constraintMaxHeight, isEditing, draft, pending, profile, onJoin, onLeave, maxHeight, joinState, expanded, organizationState, isVerified, query, isLoadingMore, hasMore, feed, lazyListState, members, counts, onRefresh, filter)
                composer.e0(rememberedValue5)
            }
            val listContent = rememberedValue5 as Function1<*, *>
            composer.p(false)
            // lazyListState goes both here and into the list content, so both use one state
            // object.
            drawInputField(scrollModifier, lazyListState, null, false, null, null, null, false, listContent, composer, 6, 252)
            composer.p(true)
        }
        return Unit
    }
}
