@file:JvmName("BookComposablesKt")
@file:JvmMultifileClass

package app.ui

import androidx.compose.runtime.State
import app.group.GroupViewModel
import com.dorbelia.core.models.CommunitySettings
import com.dorbelia.core.models.GroupStats
import com.dorbelia.core.models.StatsPeriod
import kotlinx.coroutines.CoroutineScope

/**
 * [GroupStatsContent] in the decompiled call form (`app.ui.screens.ScreenContentLambda7` restarts it): the
 * callbacks as plain function objects, then the composer and the changed flags, which the runtime keeps itself.
 */
@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
fun GroupStatsContent(
    uid: String, goBack: Function0<*>, groupStatsState: State<*>, viewModel: GroupViewModel, scope: CoroutineScope,
    scaffoldState: B0.f0_2, toggleBottomMenu: Function1<*, *>, onMaterialClick: Function1<*, *>,
    onEditClick: Function1<*, *>, onEvmeRiaClick: Function1<*, *>, selectedState: State<*>,
    updateTimePeriod: Function1<*, *>, isOwner: Boolean, composer: Any?, changed: Int, changed1: Int,
) = GroupStatsContent(
    uid, { goBack() }, groupStatsState as State<GroupStats?>, viewModel, scope, scaffoldState,
    { (toggleBottomMenu as (Any?) -> Any?)(it) }, { (onMaterialClick as (Any?) -> Any?)(it) },
    { (onEditClick as (Any?) -> Any?)(it) }, { (onEvmeRiaClick as (Any?) -> Any?)(it) },
    selectedState as State<CommunitySettings>, { (updateTimePeriod as (Any?) -> Any?)(it) }, isOwner,
)
