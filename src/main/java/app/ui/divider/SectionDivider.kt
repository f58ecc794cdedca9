package app.ui.divider

import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp

/** The line between two filter sections (app.filters.FilterSheetContent), [thickness] thick. */
@Composable
fun SectionDivider(thickness: Dp) = HorizontalDivider(thickness = thickness)
