package app.modules.library.text

import android.content.Context
import com.dorbelia.library.R

/** The label of the shelves' button that tells that reading history is turned off. */
fun Context.turnedHistoryOffText(): String = getString(R.string.general_history_logging_is_disabled)
