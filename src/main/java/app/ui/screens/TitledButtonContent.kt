/*
 * Renders a titled help panel in one of two ways, chosen by which public constructor built it. The
 * first form passes everything to TitledButton. The second lays out a white row with an icon, a
 * title and help text, and places a close button over the top-right corner. In both forms a
 * literal string wins over its resource id. The two constructors differ only in parameter order,
 * which is what tells the overloads apart.
 */
package app.ui.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ui.help.TitledButton
import app.ui.theme.AppColors

/**
 * Content showing a title with an optional help text; [kind] 0 delegates to [TitledButton],
 * otherwise an icon card with a close button is laid out.
 */
class TitledButtonContent private constructor(
    val kind: Int,
    val onClick: () -> Unit,
    val titleId: Int,
    val helpTextId: Int?,
    val title: String?,
    val helpText: String?,
) {
    /**
     * Builds kind 0; every value goes straight to TitledButton.
     */
    constructor(onClick: () -> Unit, titleId: Int, helpTextId: Int?, title: String?, helpText: String?) :
        this(0, onClick, titleId, helpTextId, title, helpText)

    /**
     * Builds kind 1. Here title comes before titleId, the reverse of the other constructor.
     */
    constructor(onClick: () -> Unit, title: String?, titleId: Int, helpText: String?, helpTextId: Int?) :
        this(1, onClick, titleId, helpTextId, title, helpText)

    @Composable
    operator fun invoke() {
        when (kind) {
            0 -> TitledButton(onClick, titleId, helpTextId, title, helpText)
            else -> Box(modifier = Modifier) {
                Row(
                    modifier = Modifier
                        .align(Alignment.CenterStart)
                        .background(Color.White),
                ) {
                    Spacer(Modifier.width(10.dp))
                    Icon(
                        painter = painterResource(2131231151),
                        contentDescription = null,
                        modifier = Modifier.size(70.dp).padding(top = 10.dp),
                    )
                    // Leaves 60 dp at the end of the text column, while the close button is drawn
                    // over the Box's top end.
                    Column(modifier = Modifier.padding(start = 10.dp, end = 60.dp)) {
                        // titleId is resolved only when title is null, so in that case it must be
                        // a valid string resource.
                        Text(
                            text = title ?: stringResource(titleId),
                            modifier = Modifier.padding(top = 20.dp),
                            color = AppColors.text,
                            style = MaterialTheme.typography.headlineMedium,
                        )
                        // helpText wins over helpTextId. If both are null, the text below shows an
                        // empty string but still takes its 8 dp and 16 dp padding.
                        val help = helpText ?: helpTextId?.let { stringResource(it) }
                        Text(
                            text = help ?: "",
                            modifier = Modifier.padding(top = 8.dp, bottom = 16.dp),
                            color = AppColors.text,
                            style = MaterialTheme.typography.bodyLarge,
                        )
                    }
                }
                // Declared after the Row, so it is drawn on top of it; tapping it calls onClick.
                IconButton(
                    onClick = { onClick() },
                    modifier = Modifier.align(Alignment.TopEnd),
                ) {
                    Icon(Icons.Default.Close, contentDescription = null)
                }
            }
        }
    }
}
