/*
 * Wraps the login sheet content in a screen-filling BoxWithConstraints, which supplies the
 * receiver scope that extension requires, and passes every argument through unchanged.
 */
package app.ui.screens

import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Ref

@Composable
private fun LoginSurfaceContent(
    pageCount: MutableState<Int>,
    onDismiss: () -> Unit,
    sheetState: Ref.ObjectRef<Any?>,
    messageRes: Int,
    visible: MutableState<Boolean>,
    text: MutableState<String>,
    isLoading: MutableState<Boolean>,
    onContent: (Int) -> Unit
) {
    // fillMaxSize gives the inner canvas and the centered column the whole available area to cover
    // and center within.
    BoxWithConstraints(modifier = Modifier.fillMaxSize()) {
        LoginSheetContent(
            pageCount = pageCount,
            onDismiss = onDismiss,
            sheetState = sheetState,
            messageRes = messageRes,
            visible = visible,
            text = text,
            isLoading = isLoading,
            onContent = onContent
        )
    }
}
