package analytics

import app.dorbelia.prefs.AppLogger

/** Records the views of one screen ([screenName]): each view is logged and counted. */
class AnalyticsTracker(val screenName: String) {
    var views = 0
        private set

    /** Records one view of the screen. */
    fun trackScreen() {
        views++
        AppLogger.logDebug("AnalyticsTracker", "screen_view $screenName ($views)")
    }
}
