package app.home2

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.findRootCoordinates
import app.ui.screens.BookRef
import com.dorbelia.core.models.MyListBook

/** Forwards a single event value to [callback]; [kind] selects how the value is passed on. */
class EventAdapter(
    private val callback: (Any?, Any?) -> Unit,
    private val kind: Int,
) : (Any?) -> Unit {
  override fun invoke(value: Any?) {
    // Kinds 0 to 2 all pass the value as a String in the first slot, and kind 3 passes a
    // MyListBook in the second. A value of any other type throws ClassCastException.
    when (kind) {
      0 -> callback(value as String, null)
      1 -> callback(value as String, null)
      2 -> callback(value as String, null)
      3 -> callback(null, value as MyListBook)
      4 -> {
        // Bounds of the node in root coordinates, clipped
        val coordinates = value as LayoutCoordinates
        callback(BookRef.ContentEnd, coordinates.findRootCoordinates().localBoundingBoxOf(coordinates, true))
      }
      else -> callback(BookRef.ScrollLimit, value as Rect)
    }
  }
}
