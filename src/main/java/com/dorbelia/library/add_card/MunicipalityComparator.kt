package com.dorbelia.library.add_card

import com.dorbelia.library.models.Card
import java.util.Comparator

// Falls back to ordering by municipality name when the given comparator finds a tie.
class MunicipalityComparator<T>(private val comparator: Comparator<T>) : Comparator<T> {
  /**
   * Tie-break is ascending by name; compareValues sorts a null name before any non-null one.
   */
  override fun compare(left: T, right: T) = comparator.compare(left, right).let { primary ->
    if (primary == 0) compareValues(left.run { this as Card }.municipalityName,
      right.run { this as Card }.municipalityName)
    else primary
  }
}
