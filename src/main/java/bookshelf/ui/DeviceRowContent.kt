/*
 * Composable row body for lazy lists, which runs in one of two modes chosen by the constructor. In
 * mode 0 each item is a nested list shown by PreviewBookList2 with the profile, the editable flag,
 * the state map and two callbacks. In mode 1 each item is a Device, which is shown by
 * DeviceListItem and then by a call to o0.e_2.b with a Modifier built from Dimens.itemSpacing. The
 * fields of the unused mode stay null, so each branch force-unwraps only its own fields.
 */
package bookshelf.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import app.ui.books.PreviewBookList2
import app.ui.screens.DeviceListItem
import com.dorbelia.core.models.BaseProfile
import com.dorbelia.core.models.Device
import com.dorbelia.core.models.DevicesData
import theme.Dimens

class DeviceRowContent : Function4<LazyItemScope, Int, Composer, Int, Unit> {

    /**
     * 0 for the nested-list row, 1 for the device row; set once by whichever constructor is used.
     */
    private val kind: Int
    private var items: List<Any?> = emptyList()
    private var profile: BaseProfile? = null
    private var editable: Boolean = false
    private var stateMap: Map<String, Any?>? = null
    private var onItemClick: ((Any?) -> Unit)? = null
    private var onSelect: ((Any?) -> Unit)? = null
    private var selectedKey: String? = null
    private var extra: Any? = null
    private var state: MutableState<List<String>>? = null
    private var selectedState: MutableState<Boolean>? = null

    /**
     * Mode 0 constructor; selectedKey, extra, state and selectedState stay null.
     */
    constructor(
        list: ArrayList<Any?>,
        profile: BaseProfile,
        editable: Boolean,
        map: Map<String, Any?>,
        onItemClick: (Any?) -> Unit,
        onSelect: (Any?) -> Unit
    ) {
        kind = 0
        items = list
        this.profile = profile
        this.editable = editable
        stateMap = map
        this.onItemClick = onItemClick
        this.onSelect = onSelect
    }

    /**
     * Mode 1 constructor; data is kept in extra and cast back to DevicesData when drawing.
     */
    constructor(
        list: List<Device>,
        selectedKey: String,
        data: DevicesData,
        editable: Boolean,
        state: MutableState<List<String>>,
        selectedState: MutableState<Boolean>
    ) {
        kind = 1
        this.items = list
        this.selectedKey = selectedKey
        extra = data
        this.editable = editable
        this.state = state
        this.selectedState = selectedState
    }

    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        // Skip the item when neither the scope nor the index has changed
        var dirty = changed
        // When the caller gives no information for scope, ask the composer and mark 4 if it
        // changed or 2 if it did not.
        if ((changed and 6) == 0) {
            dirty = (if (composer.changed(scope)) 4 else 2) or changed
        }
        // Same for index in the next bit group: 32 if it changed, 16 if it did not.
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.changed(index)) 32 else 16)
        }
        if ((dirty and 0x93) == 146 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // Mode 0 uses its own replace-group key, which keeps its slots apart from the device
        // branch.
        if (kind == 0) {
            val inner = items[index] as List<*>
            composer.startReplaceGroup(1910315155)
            PreviewBookList2(
                inner,
                profile!!,
                editable,
                stateMap!!,
                onItemClick!!,
                onSelect!!,
                composer,
                0
            )
            composer.endReplaceGroup()
            return
        }
        // Mode 1 requires a Device here; any other item type throws ClassCastException.
        val device = items[index] as Device
        composer.startReplaceGroup(-1433473214)
        val label = device.name
        val deviceType = device.type
        val instant = device.lastUsed
        val currentStateList = state!!
        // Checks the shared id list that the click callback below appends to.
        val isInSelectedState = currentStateList.value.contains(device.id)
        // Example: with selectedKey "a" and activeDevice "b", device "a" gets isSelectedKey true
        // and isActiveDevice false.
        val isSelectedKey = selectedKey == device.id
        val data = extra as DevicesData
        val isActiveDevice = device.id == data.activeDevice
        val isSelected = selectedState!!.value
        // Caches the click callback across recompositions; a new lambda is built only when the
        // device instance changes or when nothing has been remembered yet.
        composer.startReplaceGroup(507956727)
        val deviceChanged = composer.changedInstance(device)
        var callback = composer.rememberedValue()
        if (deviceChanged || callback === Composer.Empty) {
            // Appends without checking, so a second click adds the same id again.
            callback = { _: Any? -> currentStateList.value = currentStateList.value + device.id }
            composer.updateRememberedValue(callback)
        }
        val clickCallback = callback as (Any?) -> Unit
        composer.endReplaceGroup()
        DeviceListItem(
            label,
            deviceType,
            isSelectedKey,
            isActiveDevice,
            isSelected,
            isInSelectedState,
            clickCallback,
            instant,
            editable,
            composer,
            0,
            0
        )
        o0.e_2.b(composer, androidx.compose.foundation.layout.c.i(Modifier, Dimens.itemSpacing))
        // Closes the group opened for the device branch; the mode 0 branch closes its own group
        // before it returns.
        composer.endReplaceGroup()
    }
}
