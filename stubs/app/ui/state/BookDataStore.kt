// Stand-in for Compose material's BottomSheetScaffoldState under the renamed name app.ui.state.BookDataStore:
// [state] whether the sheet shows (show, isVisible), getDataSource() the bottom sheet state under it (a = collapse).
package app.ui.state

import androidx.compose.runtime.mutableStateOf

class BookDataStore(
    private val dataSource: B0.BottomSheetStateImpl = B0.BottomSheetStateImpl(B0.k0_2.Collapsed),
) {
    @JvmField val state = SheetVisibility()

    fun getDataSource(): B0.BottomSheetStateImpl = dataSource

    /** Shown or hidden; read during composition, so a change recomposes. */
    class SheetVisibility {
        private val shown = mutableStateOf(false)

        fun isVisible(): Boolean = shown.value

        suspend fun show() {
            shown.value = true
        }
    }
}
