package app.bitmask

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import app.barcode.ScannerHandler

/** Composables of the scanner and community screens that R8 gathered under this host name. */
object BitmaskUtils {
    /**
     * The scanner's effect: while [active] (the camera may run), [onStart] binds the [handler]'s analysis
     * when it enters the screen and [onStop] releases it when it leaves or [active] turns false.
     */
    @JvmStatic
    @Composable
    @Suppress("UNUSED_PARAMETER")
    fun ScannerEffect(handler: ScannerHandler, active: Boolean?, onStart: Function0<*>, onStop: Function0<*>, composer: Any?, changed: Int, defaults: Int) {
        DisposableEffect(handler, active) {
            if (active == true) onStart()
            onDispose { if (active == true) onStop() }
        }
    }

    /**
     * The community's country (app.ui.screens.ComposableActionWrapper kind 6): the [country]'s name and the [project]'s
     * code. [navController] and [enabled] are taken and not read.
     */
    @JvmStatic
    @Composable
    @Suppress("UNUSED_PARAMETER")
    fun CommunityCountryScreen(navController: Any?, enabled: Boolean,
                               project: app.firebase.FirebaseProject?, country: com.dorbelia.core.models.Country?,
                               composer: Any?, changed: Int) {
        androidx.compose.foundation.layout.Column {
            if (country != null) androidx.compose.material3.Text(country.name)
            if (project != null) androidx.compose.material3.Text(project.code)
        }
    }
}
