/*
 * Adapts a plain composable into the receiver or parameter shapes that animation, bottom sheet,
 * scaffold and lazy list slots expect. Each adapter either ignores the extra scope or uses it for
 * padding and the keyboard inset.
 */
package app.ui.screens

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.ime
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Slot lambdas that forward to a wrapped composable content.
 */
internal object SheetSlotContent {

    /**
     * The AnimatedVisibilityScope receiver is not used, so the content cannot attach enter or exit
     * modifiers through it.
     */
    fun animatedVisibility(
        content: @Composable () -> Unit
    ): @Composable AnimatedVisibilityScope.() -> Unit = {
        content()
    }

    fun bottomSheet(
        content: @Composable () -> Unit
    ): @Composable ColumnScope.() -> Unit = {
        content()
    }

    /**
     * Applies the scaffold's inner padding to a full-size Box so the content stays clear of the
     * scaffold's bars.
     */
    fun paddedScreen(
        content: @Composable () -> Unit
    ): @Composable (PaddingValues) -> Unit = { innerPadding ->
        Box(modifier = Modifier.fillMaxSize().padding(innerPadding)) {
            content()
        }
    }

    // Hands the content whether the bottom inset is non-zero, and its height.
    fun stickyHeader(
        content: @Composable (Boolean, Dp) -> Unit
    ): @Composable LazyItemScope.() -> Unit = {
        val density = LocalDensity.current
        val insetHeight = with(density) { WindowInsets.ime.getBottom(density).toDp() }
        content(insetHeight > 0.dp, insetHeight)
    }

    /**
     * Unlike paddedScreen, this drops the padding values, so the content may draw under the
     * scaffold's bars.
     */
    fun screen(
        content: @Composable () -> Unit
    ): @Composable (PaddingValues) -> Unit = {
        content()
    }
}
