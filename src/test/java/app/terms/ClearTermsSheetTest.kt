package app.terms

import androidx.compose.material3.SheetValue
import androidx.compose.runtime.mutableStateOf
import app.reader.ui.ToggleHandler
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ClearTermsSheetTest {
    @Test
    fun closingTheTermsSheetHidesItAndRunsTheHiddenHandler() {
        var closed = 0
        val toggle = ToggleHandler(1, { closed++ }, mutableStateOf(true))
        val sheet = B0.h2_2(SheetValue.Expanded, true) { toggle(it) as Boolean }

        runBlocking { ClearTermsSuspendLambda(sheet)() }

        assertEquals(SheetValue.Hidden, sheet.currentValue)
        assertEquals(false, sheet.isVisible)
        assertEquals(1, closed)
    }
}
