package app.ui.screens

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** The fixed contents that the screens' shared composable lambdas (ComposableSingletonG) hold. */
object ComposableSlot {
    /** A list's closing item: an empty line of space below the last row. */
    @JvmField
    val textSlot: @Composable () -> Unit = { Spacer(Modifier.height(16.dp)) }

    /** A list item's slot (ComposableSingletonA): the line of space between two rows. */
    @JvmField
    val itemSlot: @Composable () -> Unit = { Spacer(Modifier.height(8.dp)) }
}
