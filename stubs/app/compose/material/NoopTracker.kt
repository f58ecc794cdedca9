// Stand-in for Compose's snap() AnimationSpec under the renamed name app.compose.material.NoopTracker.
package app.compose.material

import app.analytics.Tracker

class NoopTracker : Tracker {
    companion object {
        @JvmField
        val instance = NoopTracker()
    }
}
