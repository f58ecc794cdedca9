/*
 * Adapts one untyped callback value for delegate, with kind choosing the cast and any conversion
 * applied before forwarding. Most kinds just cast and forward. Two drop strings that are not
 * digits-only, two forward a fixed book type, and two pair a rectangle with a BookRef key. A value
 * of the wrong type throws ClassCastException.
 */
package app.ui.screens

import android.text.TextUtils
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.findRootCoordinates
import com.dorbelia.core.models.BookType
import graphics.ColorValue

class ForwardingCallback(
    val kind: Int,
    val delegate: (Any?) -> Unit
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        val delegate = delegate
        when (kind) {
            0 -> delegate(value as Long)

            1 -> delegate(value as LazyListScope)

            // Converting to Long truncates toward zero, so 3.9f is forwarded as 3.
            2 -> delegate(
                (value as Float).toLong()
            )

            3 -> delegate(value as String)
            4 -> delegate(value as ColorValue)
            5 -> delegate(value as String)

            6 -> delegate(value as String)
            7 -> {
                val s = value as String
                // For example, "42" is forwarded, while "4a" is dropped without any call.
                if (TextUtils.isDigitsOnly(s)) {
                    delegate(s)
                }
            }

            8 -> delegate(value as String)
            9 -> {
                val s2 = value as String
                if (TextUtils.isDigitsOnly(s2)) {
                    delegate(s2)
                }
            }

            10 -> {
                (value as Boolean)
                delegate(BookType.Ebook.type)
            }

            11 -> {
                (value as Boolean)
                delegate(BookType.Audiobook.type)
            }

            12 -> delegate(value as String)
            13 -> {
                val coordinates = value as LayoutCoordinates
                // The bounds of the element in root coordinates, clipped to its ancestors because
                // the second argument is true, are paired with BookRef.ContentEnd.
                delegate(
                    Pair(
                        BookRef.ContentEnd,
                        coordinates.findRootCoordinates().localBoundingBoxOf(coordinates, true)
                    )
                )
            }

            14 -> delegate(
                Pair(
                    BookRef.ScrollLimit,
                    value as Rect
                )
            )

            else -> delegate(value as String)
        }
    }
}
