/*
 * For each flag that is set, builds an update carrying the matching volume-button value from the
 * ReaderSettingsV2 held in the shared ObjectRef and passes it to the reader data store. The
 * turn-pages update goes before the reversed one. settings.element must hold a ReaderSettingsV2
 * whenever either flag is true, or the cast throws.
 */
package app.reader

import com.dorbelia.core.models.ReaderSettingsV2
import kotlin.jvm.internal.Ref

class VolumeButtonSettingsCoroutine(
    private val updateTurnPages: Boolean,
    private val viewModel: ReaderViewModel,
    private val settings: Ref.ObjectRef<Any?>,
    private val updateReversed: Boolean
) {
    suspend fun run() {
        if (updateTurnPages) {
            this.viewModel.context.getReaderDataStore().a(VolumeButtonsTurnPagesUpdate(M2.e_2("volume_buttons_turn_pages"), (settings.element as ReaderSettingsV2).isVolumeButtonsToTurnPages, null))
        }
        if (this.updateReversed) {
            this.viewModel.context.getReaderDataStore().a(VolumeButtonsReversedUpdate(M2.e_2("volume_buttons_turn_pages_reversed"), (settings.element as ReaderSettingsV2).isVolumeButtonsPageTurnReversed, null))
        }
    }
}
