package app.ui.screens

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import com.dorbelia.library.R

/** The toast's close icon in [tint] (ToastContent's action button). */
@Composable
fun ActionIconContent(tint: Color) {
    Icon(Icons.Filled.Close, contentDescription = stringResource(R.string.close), tint = tint)
}
