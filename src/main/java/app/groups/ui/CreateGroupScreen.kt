package app.groups.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.material.Button
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.res.stringResource
import com.dorbelia.core.models.Group
import com.dorbelia.core.models.JoinCode
import com.dorbelia.core.models.Organization
import com.dorbelia.core.models.ProviderOrigin
import io.reactivex.rxjava3.core.Single
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx3.await

/**
 * The create-group screen: a name and a level for a new group of [organization]. Create makes the
 * group ([createGroup]) and its first join code ([createCode]) and shows the code in [sheetState]'s
 * sheet; OK there hands the group on ([onGroupCreated]); cancel leaves without one ([onBack]).
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun CreateGroupScreen(
    onBack: Function0<*>,
    organization: Organization?,
    sheetState: B0.h2_2,
    createGroup: Function1<*, *>,
    createCode: Function1<*, *>,
    onGroupCreated: Function1<*, *>,
    @Suppress("UNUSED_PARAMETER") composer: Any? = null,
    @Suppress("UNUSED_PARAMETER") changed: Int = 0,
    @Suppress("UNUSED_PARAMETER") default: Int = 0,
) {
    val scope = rememberCoroutineScope()
    val name = remember { mutableStateOf("") }
    val level = remember { mutableStateOf("") }
    val created = remember { mutableStateOf<Group?>(null) }
    val joinCode = remember { mutableStateOf<JoinCode?>(null) }
    val error = remember { mutableStateOf<String?>(null) }
    Column {
        TextButton(onClick = { onBack() }) { Text(stringResource(R.string.general_cancel)) }
        organization?.let { Text(it.name) }
        val group = created.value
        if (group == null || !sheetState.isVisible) {
            OutlinedTextField(name.value, { name.value = it }, label = { Text(stringResource(R.string.create_group_name)) })
            OutlinedTextField(level.value, { level.value = it }, label = { Text(stringResource(R.string.create_group_level)) })
            Button(
                onClick = {
                    scope.launch {
                        try {
                            val made = created.value ?: (createGroup as (Group) -> Single<Group>)(
                                Group(
                                    "", name.value.trim(), null, null, organization?.id.orEmpty(), emptyList(),
                                    level.value.trim().toIntOrNull(), false, null, ProviderOrigin.Dorbelia,
                                ),
                            ).await()
                            created.value = made
                            joinCode.value = joinCode.value ?: (createCode as (String) -> Single<Any>)(made.id).await() as JoinCode
                            sheetState.show()
                        } catch (e: Exception) {
                            error.value = e.message
                        }
                    }
                },
                enabled = organization != null && name.value.isNotBlank(),
            ) { Text(stringResource(R.string.create_group_action)) }
        } else {
            Text(group.name)
            joinCode.value?.let { Text(stringResource(R.string.create_group_join_code, it.id)) }
            Button(onClick = {
                scope.launch {
                    sheetState.hide()
                    (onGroupCreated as (Any?) -> Any?)(group)
                }
            }) { Text(stringResource(R.string.general_ok)) }
        }
        error.value?.let { Text(it) }
    }
}
