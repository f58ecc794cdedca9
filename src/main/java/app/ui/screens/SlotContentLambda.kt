package app.ui.screens

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

/**
 * The fixed slot contents that ComposableSingletonB..F hold for a screen's scaffold: the error slot's
 * message and the space that the header, footer, title and subtitle slots keep.
 */
object SlotContentLambda {
    @JvmField
    val ErrorSlot: @Composable () -> Unit = { Text(stringResource(com.dorbelia.library.R.string.error_error)) }

    @JvmField
    val HeaderSlot: @Composable () -> Unit = { Spacer(Modifier.height(16.dp)) }

    @JvmField
    val FooterSlot: @Composable () -> Unit = { Spacer(Modifier.height(16.dp)) }

    @JvmField
    val TitleSlot: @Composable () -> Unit = { Spacer(Modifier.height(8.dp)) }

    @JvmField
    val SubtitleSlot: @Composable () -> Unit = { Spacer(Modifier.height(4.dp)) }
}
