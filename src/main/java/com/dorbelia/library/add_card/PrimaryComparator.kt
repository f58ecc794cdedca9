package com.dorbelia.library.add_card

import com.dorbelia.library.models.Card
import java.util.Comparator

// Orders cards by their primary flag, descending.
class PrimaryComparator<T> : Comparator<T> {
  /**
   * Swapped arguments put true before false; a non-Card element throws ClassCastException.
   */
  override fun compare(left: T, right: T) = compareValues(right.run { this as Card }.primary,
      left.run { this as Card }.primary)
}
