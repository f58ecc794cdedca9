package app.ui.settings

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.ui.screens.SettingType
import app.ui.screens.SettingsRow

/** A setting's row (the group detail screen's remove and undo): app.ui.screens.SettingsRow. [type] and [iconColor] only style it. */
@Composable
@Suppress("UNUSED_PARAMETER")
fun SettingRow(title: String, modifier: Modifier = Modifier, type: SettingType, icon: Int? = null, iconColor: Color? = null, onClick: () -> Unit) =
    SettingsRow(modifier, title, icon, onClick)
