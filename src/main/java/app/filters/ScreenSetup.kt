@file:JvmName("ScreenSetupKt")
@file:Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")

package app.filters

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.emitNode
import app.firebase.FirebaseProject
import app.ui.common.ErrorState

/**
 * The 28-value filter screen (ContentRecomposer restarts it): its two content slots ([ageRanges], [scrollState]) and
 * [filterButtonContent], each of [filterGroups] as "key: value", the [lixRange] as "from - to", each of [items], and
 * three clickable nodes that run [freezeState], [goals] and [dateRange]. The other values are not drawn.
 */
fun filterScreen(
    ageRanges: L0.a_2, handler: ErrorState, dataStore: D0.a0_2, filterButtonContent: Function2<*, *, *>,
    followProfile: D0.a0_2, freezeState: Function0<*>, goals: Function0<*>, message: ErrorState, content: ErrorState,
    namespace: ErrorState, textState: ErrorState, viewModel: B0.f0_2, user: Lc.e_2, filterGroups: Map<*, *>,
    lixRange: Pair<*, *>, languageState: FirebaseProject, viewRegion: Boolean, networkState: Sb.d_2<*>, items: List<*>,
    dateRange: Function0<*>, showDialog: Boolean, layout: Function4<*, *, *, *, *>, navController: Boolean,
    scrollState: L0.a_2, composer: Composer, changed: Int, changed1: Int, changed2: Int,
) {
    Column {
        ageRanges.invoke(composer, 0)
        (filterButtonContent as (Any?, Any?) -> Any?)(composer, 0)
        for ((key, value) in filterGroups) Text("$key: $value")
        Text("${lixRange.first} - ${lixRange.second}")
        for (item in items) Text(item.toString())
        for (action in listOf(freezeState, goals, dateRange)) emitNode("button", null, "onClick" to { action(); Unit })
        scrollState.invoke(composer, 0)
    }
}

/**
 * The filter list (ScreenRecomposer restarts it): [content], then each of [expandedStates] as a clickable row showing
 * its key (a tap hands the key to [followProfile]) and a clickable node that runs [userState]. The other values are
 * not drawn.
 */
fun filterContent(
    dataStore: D0.a0_2, followProfile: Function1<*, *>, triggerSearch: Function1<*, *>, content: Function2<*, *, *>,
    expandedStates: Map<*, *>, layout: p0.v_2, limitState: Boolean, signOut: ErrorState, systemTheme: Boolean,
    userState: Function0<*>, composer: Composer, changed: Int,
) {
    Column {
        (content as (Any?, Any?) -> Any?)(composer, 0)
        for (key in expandedStates.keys) {
            emitNode("button", null, "onClick" to { (followProfile as (Any?) -> Any?)(key); Unit }) { Text(key.toString()) }
        }
        emitNode("button", null, "onClick" to { userState(); Unit })
    }
}
