// Stand-in for androidx.compose.ui.platform.LocalInspectionMode under the name app.ui.core.LocalAlwaysVisible (navigation-compose's
// dialog host shows every dialog at once while it is true).
package app.ui.core

import androidx.compose.runtime.ProvidableCompositionLocal

val LocalAlwaysVisible: ProvidableCompositionLocal<Boolean> get() = androidx.compose.ui.platform.LocalInspectionMode
