/*
 * Lazy-list builder that adds one row for each entry in devicesState. The state is read once per
 * call, so the row count and the list given to every row come from the same snapshot. All the
 * other constructor values go unchanged into ListItemContent, which becomes the composable body of
 * each row, and ItemContentType supplies the content type of each row.
 */
package bookshelf.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.composableLambdaInstance
import com.dorbelia.core.models.BaseProfile
import kotlinx.coroutines.CoroutineScope

class DeviceListBuilder(
    private val devicesState: State<List<Any?>>,
    private val profiles: List<BaseProfile>,
    private val scope: CoroutineScope,
    private val onProfileSelected: (BaseProfile) -> Unit,
    private val onRemove: (String) -> Unit,
    private val deviceIds: List<String>,
    private val selectedIds: List<String>,
    private val onSelectAll: (Boolean) -> Unit,
    private val showHeader: Boolean,
    private val onBack: (Any?) -> Unit,
    private val onRename: (String) -> Unit,
    private val activeProfile: BaseProfile,
    private val deviceMap: Map<String, Any?>,
    private val content: (Any?, Any?) -> Unit,
    private val enabled: Boolean,
    private val activeDeviceState: State<Boolean>,
    private val extras: List<Any?>,
    private val onDismiss: (Any?) -> Unit,
    private val compact: Boolean,
    private val theme: Any?
) : Function1<LazyListScope, Unit> {

    override fun invoke(listScope: LazyListScope) {
        // Reading the state inside the builder ties this call's rows to the list as it stands
        // right now.
        val items = devicesState.value
        val size = items.size
        val contentType = ItemContentType(4, items)
        val rowContent = ListItemContent(
            items,
            profiles,
            scope,
            onProfileSelected,
            onRemove,
            deviceIds,
            selectedIds,
            onSelectAll,
            showHeader,
            onBack,
            onRename,
            activeProfile,
            deviceMap,
            content,
            enabled,
            activeDeviceState,
            extras,
            onDismiss,
            compact,
            theme
        )
        // With a null key, rows are keyed by their index. The fixed key given to
        // composableLambdaInstance lets Compose keep the same lambda group across recompositions.
        listScope.items(
            size,
            null,
            contentType,
            composableLambdaInstance(-632812321, true, rowContent) as @Composable LazyItemScope.(Int) -> Unit
        )
    }
}
