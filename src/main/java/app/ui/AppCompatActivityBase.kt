package app.ui

import androidx.compose.runtime.MutableState
import app.paging.ScreenCallbacks

/** A screen host whose [state] holds the callbacks its screen currently has (set by CollectorAdapter kind 5). */
interface AppCompatActivityBase {
    val state: MutableState<ScreenCallbacks>
}
