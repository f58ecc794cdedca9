/*
 * Two composables: one sizes a full-width box to the dot size and draws the progress dots in it,
 * and the other registers an observer built from the permission state on the current lifecycle,
 * removing it when the effect leaves composition or its keys change.
 */
package app.signup

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.unit.Dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import app.image.ColorTokens

@Composable
fun ProgressDots(
    modifier: Modifier,
    style: Int,
    stage: Int,
    inactiveSize: Dp,
    emptySize: Dp
) {
    val smile = MaterialTheme.colorScheme.h()
    val inactiveColor = ColorTokens.progressTrack
    // Number of filled dots, kept within the available dots
    val smile4 = (stage + 1).coerceIn(1..style)
    Box(modifier = modifier.fillMaxWidth().height(inactiveSize)) {
        // style dots need style − 1 gaps between them.
        Canvas(modifier = Modifier.fillMaxWidth().align(Alignment.Center), onDraw = DotPainter(inactiveSize, style, style - 1, inactiveColor, smile4, smile, emptySize))
    }
}

@Composable
fun PermissionResumeEffect(
    permissionState: PermissionState,
    stage: Lifecycle.Event = Lifecycle.Event.ON_RESUME,
) {
    // remember keeps one observer per permissionState, so the effect re-registers only when the
    // state or lifecycle changes.
    val observer: LifecycleEventObserver = remember(permissionState) {
        LifecycleCallbacks(stage, permissionState, 2)
    }
    val lifecycle = LocalLifecycleOwner.current.lifecycle
    DisposableEffect(lifecycle, observer) {
        lifecycle.addObserver(observer)
        onDispose { lifecycle.removeObserver(observer) }
    }
}
