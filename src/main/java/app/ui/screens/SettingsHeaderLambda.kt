/*
 * Renders one of two settings header layouts, chosen by kind, and casts state to a different type
 * in each branch. Kind 0 treats state as a Modifier and centers a SettingsScreen row, passing
 * onClick, index, title and subtitle through. Any other kind treats state as a
 * MutableState<AppThemeData?>. It then draws an icon, a title, a subtitle and a button on the
 * theme background, and tints each of them with the theme's secondary color.
 */
package app.ui.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.ui.support.Dimens
import com.dorbelia.core.models.AppThemeData

/**
 * Lambda for settings header
 */
internal class SettingsHeaderLambda(
    val kind: Int,
    private val index: Int,
    private val onClick: () -> Unit,
    private val title: String,
    private val subtitle: String,
    val state: Any,
) {
    @Composable
    operator fun invoke() {
        when (kind) {
            0 -> {
                // Kind 0 requires state to be a Modifier; any other value throws
                // ClassCastException here.
                val modifier = state as Modifier
                Row(horizontalArrangement = Arrangement.Center) {
                    SettingsScreen(modifier, onClick, index, title, subtitle)
                }
            }
            else -> {
                // Generics are erased, so this cast only checks that state is a MutableState. A
                // value of another type would fail later, when it is read as AppThemeData.
                @Suppress("UNCHECKED_CAST")
                val appTheme: MutableState<AppThemeData?> = state as MutableState<AppThemeData?>
                Box(modifier = Modifier.background(MaterialTheme.colorScheme.background, RectangleShape)) {
                    Row(modifier = Modifier.align(Alignment.CenterStart)) {
                        Spacer(modifier = Modifier.width(Dimens.spacing))
                        // Here index is used as a drawable resource id for painterResource, while
                        // kind 0 passes it to SettingsScreen instead.
                        Icon(
                            painter = painterResource(index),
                            contentDescription = null,
                            modifier = Modifier.padding(top = Dimens.spacing).size(70.dp),
                            tint = appTheme.value?.secondaryColor ?: Color.Black,
                        )
                        // The weight makes the text column take all width left after the icon and
                        // spacer, which pushes the button to the end of the row.
                        Column(
                            modifier = Modifier.weight(1f, fill = true).padding(horizontal = Dimens.spacing)
                        ) {
                            Text(
                                text = title,
                                modifier = Modifier.padding(top = Dimens.titleSpacing),
                                color = appTheme.value?.secondaryColor ?: Color.Black,
                                style = MaterialTheme.typography.headlineMedium,
                            )
                            Text(
                                text = subtitle,
                                modifier = Modifier.padding(top = Dimens.spacing, bottom = Dimens.bottomSpacing),
                                color = appTheme.value?.secondaryColor ?: Color.Black,
                                style = MaterialTheme.typography.bodyLarge,
                            )
                        }
                        IconButton(
                            onClick = onClick,
                            modifier = Modifier.padding(top = Dimens.spacing, end = Dimens.spacing).size(44.dp),
                        ) {
                            // Receives the whole theme state rather than its current value, so the
                            // button content can read the latest theme itself.
                            HeaderButtonContent(appTheme)
                        }
                    }
                }
            }
        }
    }
}
