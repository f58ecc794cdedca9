// Stand-in for androidx.compose.material BottomSheetScaffold and its remembered states under their obfuscated name (a_2).
package androidx.compose.material

import androidx.compose.material3.materialNode
import androidx.compose.material3.runSlot
import androidx.compose.material3.slot
import androidx.compose.runtime.remember

object a_2 {
    /** BottomSheetScaffold(sheetContent, modifier, scaffoldState, topBar, snackbarHost, floatingActionButton, ..., content): the sheet shows while expanded. */
    @JvmStatic fun a(sheetContent: Any?, modifier: Any?, scaffoldState: Any?, topBar: Any?, snackbarHost: Any?,
                     floatingActionButton: Any?, floatingActionButtonPosition: Int, sheetGesturesEnabled: Boolean,
                     sheetShape: Any?, sheetElevation: Float, sheetBackgroundColor: Long, sheetContentColor: Long,
                     sheetPeekHeight: Any?, backgroundColor: Long, contentColor: Long, content: Any?,
                     composer: Any?, changed: Int, changed1: Int, default: Int) {
        materialNode("column", modifier) {
            runSlot(topBar)
            runSlot(content, androidx.compose.foundation.layout.PaddingValues())
            if ((scaffoldState as B0.f0_2?)?.a?.isExpanded == true) materialNode("sheet", null, content = slot(sheetContent, androidx.compose.material3.ColumnScopeValue))
            runSlot(floatingActionButton)
        }
    }

    /** rememberBottomSheetScaffoldState(bottomSheetState). */
    @JvmStatic @JvmOverloads fun d(bottomSheetState: B0.BottomSheetStateImpl, composer: Any? = null, default: Int = 0): app.ui.state.BookDataStore = remember { app.ui.state.BookDataStore(bottomSheetState) }

    /** rememberBottomSheetState(Collapsed, confirmStateChange). */
    @JvmStatic @JvmOverloads fun e(confirmStateChange: Any?, composer: Any? = null, changed: Int = 0, default: Int = 0): B0.BottomSheetStateImpl =
        remember { B0.BottomSheetStateImpl(B0.k0_2.Collapsed) }
}

object b_2 {
    /** ModalDrawer(drawerContent, modifier, drawerState, gesturesEnabled, drawerShape, elevation, colours, content): the drawer shows while open. */
    @JvmStatic fun a(drawerContent: Any?, modifier: Any?, drawerState: B0.h2_2, gesturesEnabled: Boolean, drawerShape: Any?,
                     drawerElevation: Any?, drawerBackgroundColor: Long, drawerContentColor: Long, scrimColor: Long,
                     content: Any?, composer: Any?, changed: Int, default: Int) {
        materialNode("box", modifier) {
            runSlot(content)
            if (drawerState.isVisible) materialNode("sheet", null, content = slot(drawerContent, androidx.compose.material3.ColumnScopeValue))
        }
    }

    /** rememberModalBottomSheetState(confirmValueChange, skipPartiallyExpanded). */
    @JvmStatic @JvmOverloads fun c(confirmValueChange: ((B0.i2) -> Boolean)?, skipPartiallyExpanded: Boolean,
                                   composer: Any? = null, changed: Int = 0, default: Int = 0): B0.h2_2 =
        remember { B0.h2_2(B0.i2.Hidden, skipPartiallyExpanded, confirmValueChange ?: { true }) }
}
