/*
 * Renders the community route when called with a scope, a back stack entry, the composer and a
 * change value. It applies errorState's style and reads the current items, profile, members and
 * counts from the shared states. It also builds four callbacks kept through the composer, then
 * hands all of them with the other fields to showCommunityContent. State values are read fresh on
 * each call, while the callbacks are reused until their checked inputs change.
 */
package app.community

import app.firebase.FirebaseProject
import app.community.viewmodel.ActionRouter2
import app.community.viewmodel.CommunityViewState
import navigation.NavBridge
import app.ui.style.ScreenStyle
import app.library.screens.NavCallback
import app.ui.system.ApplyScreenStyle
import app.reader.ui.ActionRouter
import com.dorbelia.core.models.Avatar
import com.dorbelia.core.models.BaseProfile
import kotlin.reflect.KFunction

class CommunityRouteContent(
    val hostState: B0.h2_2,
    val selectedState: D0.a0_2,
    val expandedState: D0.a0_2,
    val itemsState: D0.a0_2,
    val profileState: D0.a0_2,
    val membersState: D0.a0_2,
    val countsState: D0.a0_2,
    val communityState: D0.a0_2,
    val isAdminState: D0.a0_2,
    val avatarState: D0.h0_2,
    val communityViewModel: CommunityViewState,
    val errorState: ScreenStyle,
    val repository: NavBridge,
    val navController: androidx.navigation.NavHostController,
    val onClick: Function0<*>,
    val onRetry: Function0<*>,
    val onRefresh: Function0<*>,
    val onNavigate: Function1<*, *>,
    val onSelect: Function1<*, *>,
    val onPostClick: Function1<*, *>
) : Function4<Any?, Any?, Any?, Any?, Any> {

    override fun invoke(o1: Any?, o2: Any?, o3: Any?, o4: Any?): Any {
        val scope = o1 as h0.h_2?
        val entry = o2 as androidx.navigation.NavBackStackEntry?
        val composer = o3 as D0.o
        // Receives the change value, the scope and the entry together with their parameter names;
        // its result is not used.
        A0.m_2.o(o4 as Number?, scope, "\$this\$composable", entry, "it")
        ApplyScreenStyle(errorState, composer, 0)
        // Each of these four casts accepts null but throws on a value of another type.
        val items = itemsState.value as List<*>?
        val profile = profileState.value as BaseProfile?
        val members = membersState.value as List<*>?
        val counts = countsState.value as Map<*, *>?
        composer.U(-485345109)
        val navigate = onNavigate
        // The NavCallback is rebuilt when onNavigate or navController reports a change, or when
        // nothing is stored yet.
        val invalid = composer.f(navigate) or composer.h(navController)
        var rememberedValue = composer.K()
        val empty = D0.k_2.a
        if (invalid || rememberedValue === empty) {
            rememberedValue = NavCallback(navigate, navController)
            composer.e0(rememberedValue)
        }
        val navCallback = rememberedValue as Function1<*, *>
        composer.p(false)
        composer.U(-485338122)
        val viewModel = communityViewModel
        val invalid2 = composer.h(viewModel)
        var rememberedValue2 = composer.K()
        if (invalid2 || rememberedValue2 === empty) {
            // A bound reference to CommunityViewState.getOrCreateJoinCode, which by its signature
            // takes a String and returns an RxJava Single. It is rebuilt only when
            // composer.h(viewModel) reports a change.
            rememberedValue2 = ActionRouter(1, viewModel, CommunityViewState::class.java, "getOrCreateJoinCode",
                "getOrCreateJoinCode(Ljava/lang/String;)Lio/reactivex/rxjava3/core/Single;", 0, 6)
            composer.e0(rememberedValue2)
        }
        val function = rememberedValue2 as KFunction<*>
        composer.p(false)
        val joinCodeCallback = function as Function1<*, *>
        // This must hold a non-null FirebaseProject, because the cast throws otherwise. The same
        // applies to the Boolean read into `isAdmin`.
        val communityUiState = communityState.value as FirebaseProject
        composer.U(-485329311)
        val invalid3 = composer.h(viewModel)
        var rememberedValue3 = composer.K()
        if (invalid3 || rememberedValue3 === empty) {
            // Both ActionRouter2 objects hold the same view model and differ only in the code, 1
            // or 2. Each has its own stored slot and the same check.
            rememberedValue3 = ActionRouter2(viewModel, 1)
            composer.e0(rememberedValue3)
        }
        val routerAction = rememberedValue3 as Function1<*, *>
        composer.p(false)
        composer.U(-485325724)
        val invalid4 = composer.h(viewModel)
        var rememberedValue4 = composer.K()
        if (invalid4 || rememberedValue4 === empty) {
            rememberedValue4 = ActionRouter2(viewModel, 2)
            composer.e0(rememberedValue4)
        }
        val routerAction2 = rememberedValue4 as Function1<*, *>
        composer.p(false)
        val avatar = avatarState.value as Avatar?
        val isAdmin = isAdminState.value as Boolean
        val repository = this.repository
        val expandedState = this.expandedState
        // viewModel.membershipRepository is read on every call, not stored with the callbacks.
        showCommunityContent(navController, repository, onClick, onRetry, items, profile, members, counts, onRefresh, navCallback, joinCodeCallback, onSelect, onPostClick, communityUiState, hostState, routerAction, routerAction2, viewModel.membershipRepository, avatar,
            selectedState, expandedState, isAdmin, composer, 0, 32768, 0)
        return Unit
    }
}
