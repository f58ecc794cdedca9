package app.ui.layout

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier

/**
 * A full-size screen box, scrolling vertically when [scrollable]. [content] builds the screen's
 * composable body (a decompiled composable lambda taking the composer and changed flags), which is
 * composed inside the box.
 */
@Composable
fun ScreenContainer(scrollable: Boolean, content: @Composable () -> Function2<Composer, Int, *>) {
    val modifier = if (scrollable) Modifier.fillMaxSize().verticalScroll(rememberScrollState()) else Modifier.fillMaxSize()
    Box(modifier) {
        content().invoke(currentComposer, 0)
    }
}
