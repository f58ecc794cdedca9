/*
 * Stores and observes the books a signed-in user has opened, as Firebase Realtime Database
 * children keyed by ISBN under that user's opened_books node. save and remove target a single
 * child, clearOpenedBooks deletes the whole node, and observeOpenedBooks queries by the last_open
 * child and sorts the result with the most recently opened book first. The node reference is
 * rebuilt from the current user on each access. Writes therefore go to whoever is signed in when
 * the call is made, and a call with nobody signed in throws.
 */
package com.dorbelia.library.repositories

import com.dorbelia.core.models.OpenedBook
import com.dorbelia.services.services.FirebaseAuthService
import com.dorbelia.services.services.RealtimeDatabaseService
import com.dorbelia.core.repositories.OpenedBookRepository
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import io.reactivex.Observable
import io.reactivex.functions.Function

class OpenedBooksRepository (
  val realtimeDatabaseService: RealtimeDatabaseService,
  val authService: FirebaseAuthService
) : OpenedBookRepository {
  private val TAG: String = this.javaClass.simpleName

  private object SortedOpenedBooksMapper : Function<Map<String, OpenedBook>, List<OpenedBook>> {
    override fun apply(t: Map<String, OpenedBook>) = t.values
      .sortedWith(LastOpenedDescComparator)
      .toList()
  }

  // Most recently opened books first; books without a date count as 0.
  private object LastOpenedDescComparator : Comparator<OpenedBook> {
    /**
     * Swapping r and l gives descending order: with l at 500 and r at 200, this is
     * 200.compareTo(500), which is below 0, so the 500 book is placed first.
     */
    override fun compare(l: OpenedBook, r: OpenedBook) = r.lastOpenedAt.millis
      .compareTo(l.lastOpenedAt.millis)
  }

  /**
   * The root reference is taken once, at construction; openedBooksRef appends the per-user path to
   * it on every access.
   */
  private val databaseRoot = FirebaseDatabase.getInstance().reference

  override fun remove(openedBook: OpenedBook) {
    val ref = openedBooksRef.child(openedBook.isbn)
    realtimeDatabaseService.removeRef(ref)
  }

  override fun save(openedBook: OpenedBook) {
    val ref = openedBooksRef.child(openedBook.isbn)
    // Writes the map from OpenedBook.toMap at the ISBN key, so saving the same book again targets
    // the same child rather than adding a second one.
    realtimeDatabaseService.setValue(ref, OpenedBook.Companion.toMap(openedBook))
  }

  fun clearOpenedBooks() {
    realtimeDatabaseService.removeRef(openedBooksRef)
  }

  fun getOpenedBooksPath() = "users/${authService.getCurrentUser()!!.uid}/opened_books"

  /**
   * getOpenedBooksPath returns the path without the v1 prefix; only this reference adds it.
   */
  val openedBooksRef : DatabaseReference get() = databaseRoot.child("v1/${getOpenedBooksPath()}")

  /**
   * Asks for 30 entries by last_open, then SortedOpenedBooksMapper turns the keyed map into a
   * newest-first list.
   */
  override fun observeOpenedBooks() : Observable<List<OpenedBook>> {
    return realtimeDatabaseService.observeByChild(
      openedBooksRef,
      "last_open",
      30,
      OpenedBook.Companion::fromMap
    )
      .map(SortedOpenedBooksMapper)
  }


}
