// Stand-in for Firestore's model.SnapshotVersion under the renamed name app.ui.support.ProviderState.
package app.ui.support

import di.ClockTime

class ProviderState(val timestamp: ClockTime) {
    companion object {
        @JvmField
        val INITIAL = ProviderState(ClockTime(0, 0))
    }
}
