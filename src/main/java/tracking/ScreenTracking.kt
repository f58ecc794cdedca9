package tracking

import analytics.AnalyticsTracker
import androidx.compose.runtime.LaunchedEffect

/** Screen-view tracking of the composed screens. */
object ScreenTracking {
    /** Records a view of [tracker]'s screen once each time the screen enters the composition. */
    @JvmStatic
    fun TrackScreen(tracker: AnalyticsTracker, composer: D0.o, changed: Int) {
        LaunchedEffect(tracker) { tracker.trackScreen() }
    }
}
