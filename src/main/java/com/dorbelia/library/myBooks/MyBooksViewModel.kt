/*
 * Backs a "my books" screen: actions such as returning a loan or cancelling a reservation go
 * through inputs, and the screen reads its streams from outputs, each of which forwards to one of
 * the injected repositories or utilities. The one combined stream is bookmarks for opened books.
 * Every list emitted by outputs.openedBooks fans out into one bookmark lookup per book, and the
 * results are merged into an isbn-to-bookmark map. That map is pushed into bookmarksSubject for
 * subscribers of outputs.bookmarksSubject. isLoading is set while a loan return is in flight.
 */
package com.dorbelia.library.myBooks

import android.util.Log
import com.dorbelia.core.BaseViewModel
import com.dorbelia.core.helpers.ConnectionUtil
import com.dorbelia.core.helpers.Optional
import com.dorbelia.core.models.BaseProfile
import com.dorbelia.core.models.Bookmark
import com.dorbelia.core.models.OpenedBook
import com.dorbelia.core.utils.ConnectionType
import com.dorbelia.core.utils.PrepareBookUtil
import com.dorbelia.library.models.AudioBookmark
import com.dorbelia.library.models.HistoryBook
import com.dorbelia.library.models.LoanCheckout
import com.dorbelia.library.models.MyListBook
import com.dorbelia.library.models.ReservationBook
import com.dorbelia.library.models.Variable
import com.dorbelia.library.repositories.BookmarkRepository
import com.dorbelia.library.repositories.DynamicLinksRepository
import com.dorbelia.library.repositories.HistoryRepository
import com.dorbelia.library.repositories.LoanRepository
import com.dorbelia.library.repositories.MyListRepository
import com.dorbelia.library.repositories.OpenedBooksRepository
import com.dorbelia.library.repositories.ProfileRepository
import com.dorbelia.library.repositories.ReservationRepository
import com.dorbelia.library.repositories.StatsRepository
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.Function
import io.reactivex.subjects.BehaviorSubject

internal class MyBooksViewModel(
    private val loanRepository: LoanRepository,
    private val bookmarkRepository: BookmarkRepository,
    private val statsRepository: StatsRepository,
    private val prepareBookUtil: PrepareBookUtil,
    private val reservationsRepository: ReservationRepository,
    private val historyRepository: HistoryRepository,
    private val myListRepository: MyListRepository,
    private val openedBooksRepository: OpenedBooksRepository,
    private val connectionUtil: ConnectionUtil,
    private val dynamicLinksRepository: DynamicLinksRepository,
    private val profileRepository: ProfileRepository
) : BaseViewModel() {

  fun getDynamicLink(isbn:String): Single<String> {
    return dynamicLinksRepository.createElriDexLink(isbn)
  }

  private val isLoading = Variable.createDefault(false)
  private val bookmarksSubject = BehaviorSubject.create<Map<String, Bookmark>>()
  /**
   * combineLatest passes the latest value of each source, in source order, as an untyped array;
   * each entry is the pair built by BookmarkPairMapper. Books without a bookmark are dropped, and
   * a repeated isbn keeps the later entry. Example: [("A", b1), ("B", null)] becomes {"A": b1}.
   */
  private class ArrayToListMapper: Function<Array<Any?>, Map<String, Bookmark>> {
    override fun apply(it: Array<Any?>): Map<String, Bookmark> {
     return it.map { it as Pair<String, Bookmark?> }
         .mapNotNull { (isbn, bookmark) -> bookmark?.let { isbn to it } }.toMap()
    }
  }
  /**
   * Tags a bookmark lookup result with the isbn of the book it was made for, so the map can be
   * keyed after the results are combined; the bookmark half is null when the Optional holds no
   * value.
   */
  private class BookmarkPairMapper(private val book: OpenedBook):
      Function<Optional<Bookmark>, Pair<String, Bookmark?>> {
    override fun apply(it: Optional<Bookmark>) =
        book.isbn to it.value
  }

  //region INPUTS
  val inputs = MyBooksViewModelInputs()
  inner class MyBooksViewModelInputs {
    fun returnLoan(loan: LoanCheckout) {
      isLoading.value = true
      loanRepository.returnLoan(loan.libraryId, loan.isbn)
          .subscribeSingle {
            Log.d(className, "returnLoan: $it, isbn: ${loan.isbn}")
            isLoading.value = false
          }
      // Runs right after the return request is subscribed, not after it finishes, so the loan
      // files are deleted before the repository result is logged and isLoading is cleared.
      prepareBookUtil.deleteLoanFiles(loan)
    }

    fun removeMyListBook(myListBook: MyListBook) {
      myListRepository.removeBook(myListBook)
    }

    fun removeOpenedBook(openedBook: OpenedBook) {
      openedBooksRepository.remove(openedBook)
    }

    fun cancelReservation(reservation: ReservationBook): Single<Boolean> {
      return reservationsRepository.removeReservation(reservation)
    }
  }

  //endregion

  //region OUTPUTS
  val outputs = MyBooksViewModelOutputs()
  inner class MyBooksViewModelOutputs {
    // Properties with a getter call their repository again on every read. openedBooks,
    // bookmarksSubject and profile are built once, when outputs is constructed.
    val historyBooks: Observable<List<HistoryBook>>
      get() = historyRepository.observeHistory()
    val myListBooks: Observable<List<MyListBook>>
      get() = myListRepository.observeMyList()
    val openedBooks: Observable<List<OpenedBook>> = openedBooksRepository.observeOpenedBooks()
        .doOnNext { getBookmarks(it) }
    val loans: Observable<List<LoanCheckout>>
      get() = loanRepository.loans()
    val bookmarks: Observable<List<Bookmark>>
      get() = bookmarkRepository.observeBookmarks()
    val audioBookmarks: Observable<List<AudioBookmark>>
      get() = bookmarkRepository.observeAudioBookmarks()
    val stats: Single<Long>
      get() = statsRepository.observeWordsPerMinute()
    val reservations: Observable<List<ReservationBook>>
      get() = reservationsRepository.observeReservations()
    val connectionType: ConnectionType
      get() = connectionUtil.connectionType
    // Must stay declared after the outer bookmarksSubject field, since outputs is initialised in
    // declaration order and would otherwise copy a null reference.
    val bookmarksSubject: BehaviorSubject<Map<String, Bookmark>> = this@MyBooksViewModel.bookmarksSubject
    val profile: Observable<BaseProfile> = profileRepository.observeBaseProfile()
    fun canRenew(loan: LoanCheckout): Single<Boolean> {
      return loanRepository.canRenewLoan(loan.libraryId, loan.isbn)
    }
    fun isDownloaded(loan: LoanCheckout) = prepareBookUtil.isLoanDownloaded(loan)
    fun renew(loan: LoanCheckout) = loanRepository.renewLoan(loan.libraryId, loan.isbn)
  }

  /**
   * Each call subscribes a new combined stream, and the map is published only after every book's
   * lookup has produced a value.
   */
  fun getBookmarks(openedBooks: List<OpenedBook>) {
    val singles = openedBooks.map {
      bookmarkRepository.getBookmark(it.isbn)
          .toObservable()
          .map(BookmarkPairMapper(it))
    }
    val exploder = Observable.combineLatest(singles, ArrayToListMapper())
    exploder.subscribeObservable(onNext = { bookmarksSubject.onNext(it) })
  }
  //endregion

}
