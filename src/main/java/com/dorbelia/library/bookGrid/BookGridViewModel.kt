/*
 * Keeps the current shelf's books and a map from each book to whether it is available. When a new
 * book list comes in, it looks up availability across the municipalities of all cards, but only
 * while the shared "only available" setting is on; otherwise the map is empty. Inputs write the
 * setting and the book list, and Outputs pass through repository streams for the fragment.
 */
package com.dorbelia.library.bookGrid

import com.dorbelia.core.BaseViewModel
import com.dorbelia.core.models.IBookIsbnAndType
import com.dorbelia.core.utils.SharedSettings
import com.dorbelia.library.models.Card
import com.dorbelia.library.models.ShelfBook
import com.dorbelia.library.models.ShelfIndex
import com.dorbelia.library.models.Variable
import com.dorbelia.library.repositories.LibraryRepository
import com.dorbelia.library.repositories.ShelfRepository
import com.dorbelia.library.repositories.StatsRepository
import io.reactivex.Observable
import io.reactivex.Single
import javax.inject.Inject

class BookGridViewModel @Inject constructor(
  private val shelfRepository: ShelfRepository,
  private val libraryRepository: LibraryRepository,
  private val statsRepository: StatsRepository,
  private val sharedSettings: SharedSettings
) : BaseViewModel() {
  /**
   * Set through Inputs.setShelfBooks, and each new list restarts the lookup in init.
   */
  private val shelfBooks = Variable.create<List<ShelfBook>>()
  private val availability = Variable.create<Map<String, Boolean>>()
  val inputs = Inputs()
  val outputs = Outputs()

  init {
    // switchMap drops the lookup for the previous list when a new one arrives.
    subscribeObservable(shelfBooks.asObservable().switchMap { loadAvailability(it) }) { availabilityMap ->
      availability.setValue(availabilityMap)
    }
  }

  private fun loadAvailability(
    books: List<IBookIsbnAndType>
  ): Observable<Map<String, Boolean>> {
    val availability = libraryRepository.observeCards()
        .switchMap { _cards ->
          shelfRepository.isBooksAvailable(_cards.map { it.municipalityId }, books)
        }
    // Availability is only looked up while the "only available" filter is on
    return sharedSettings.showAvailableBooks.distinctUntilChanged()
        .switchMap { showAvailable -> if (showAvailable) availability else Observable.just(emptyMap()) }
  }

  inner class Inputs {
    fun setShowAvailableBooks(show: Boolean) {
      sharedSettings.showAvailableBooks.onNext(show)
    }

    fun setShelfBooks(list: List<ShelfBook>) {
      shelfBooks.setValue(list)
    }
  }

  inner class Outputs {
    /**
     * This is the same stream that setShowAvailableBooks writes to.
     */
    val showAvailableBooksObservable = sharedSettings.showAvailableBooks
    val availabilityMap = availability

    fun fetchShelfIndex(path: String): Single<ShelfIndex> =
        shelfRepository.getShelfIndex(path)

    fun fetchShelfBooks(
      primaryLibraryId: String,
      shelfId: String,
      amount: Int
    ): Observable<List<ShelfBook>> {
      // The "adults" category is fixed for every shelf.
      return shelfRepository.shelfBooksObservable(
          primaryLibraryId,
          "adults",
          shelfId,
          amount
      )
    }

    fun getPrimaryCard(): Observable<Card> =
        libraryRepository.observeCards()
            .map { cards ->
              cards.first { it.primary }
            }

    val bookCount: Single<Long>
      get() = statsRepository.observeWordsPerMinute()
  }
}
