// Stand-in for Compose material ModalBottomSheetLayout under the renamed name scaffold.SheetScaffold: the content, and the sheet while its state is visible.
package scaffold

import androidx.compose.material3.materialNode
import androidx.compose.material3.runSlot
import androidx.compose.material3.slot

object SheetScaffold {
    /** (modifier, sheetState, sheetShape, sheetGesturesEnabled, sheetContent, content); both contents are composable lambdas without a scope. */
    @JvmStatic fun sheetScaffold(modifier: Any?, sheetState: B0.h2_2, sheetShape: Any?, sheetGesturesEnabled: Boolean, sheetContent: Any?,
                                 content: Any?, composer: Any?, changed: Int, default: Int) {
        materialNode("box", modifier) {
            runSlot(content)
            if (sheetState.isVisible) materialNode("sheet", null, content = slot(sheetContent))
        }
    }
}
