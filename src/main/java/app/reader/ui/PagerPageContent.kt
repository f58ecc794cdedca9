package app.reader.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.ui.components.ClipModifiers

/**
 * Shows one tutorial step in a box aligned to the top start. page chooses the icon, title and
 * description: 0 for tapping, 1 for swiping, 2 for autoplay. Any other value, including 3 and
 * negatives, shows the speed step. visible is passed through to ClipModifiers.TutorialStep
 * unchanged.
 */
@Composable
fun PagerPageContent(visible: Boolean, page: Int) {
    Box(
        modifier = Modifier,
        contentAlignment = Alignment.TopStart,
        propagateMinConstraints = false,
    ) {
        when (page) {
            0 -> ClipModifiers.TutorialStep(visible, R.drawable.ic_touch_app, R.string.reader_tap_arrow_title, R.string.reader_tap_arrow_desc)
            1 -> ClipModifiers.TutorialStep(visible, R.drawable.ic_swipe, R.string.reader_swipe_title, R.string.reader_swipe_desc)
            2 -> ClipModifiers.TutorialStep(visible, R.drawable.ic_slideshow, R.string.reader_autoplay_title, R.string.reader_autoplay_desc)
            else -> ClipModifiers.TutorialStep(visible, R.drawable.ic_timer, R.string.reader_set_speed_title, R.string.reader_set_speed_desc)
        }
    }
}
