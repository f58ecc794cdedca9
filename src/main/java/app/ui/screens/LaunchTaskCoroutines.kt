package app.ui.screens

import B0.h2_2
import kotlinx.coroutines.CoroutineScope

/** LaunchTaskAction kind 0: hides the sheet (the class form of SheetHideCoroutine.kt's sheetHideCoroutine). */
@Suppress("UNUSED_PARAMETER")
class SheetHideCoroutine(private val sheet: h2_2, completion: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = sheet.hide()
}
