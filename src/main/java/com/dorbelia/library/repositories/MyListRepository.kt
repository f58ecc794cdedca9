/*
 * Keeps the signed-in user's reading list under a per-user path in the store reached through
 * NetworkService, keyed by each book's ISBN. setInMyList, removeBook and clearMyList write or
 * delete entries, while isInMyList and observeMyList return Observables read from the same place.
 * Every path comes from the myListPath getter, which reads the current user on each access, so
 * each call needs a signed-in user. Observed entries arrive as a map and are turned into a list
 * with the most recently added book first.
 */
package com.dorbelia.library.repositories

import com.dorbelia.library.models.MyListBook
import com.dorbelia.services.services.FirebaseAuthService
import com.dorbelia.services.network.NetworkService
import io.reactivex.Observable
import io.reactivex.functions.Function

class MyListRepository(
  val networkService: NetworkService,
  val authService: FirebaseAuthService
) {
  private val TAG: String = this.javaClass.simpleName

  /**
   * Drops the ISBN keys and sorts the values with AddedDescComparator, so each emission of
   * observeMyList becomes a newest-first list.
   */
  private object SortedMyListMapper : Function<Map<String, MyListBook>, List<MyListBook>> {
    override fun apply(t: Map<String, MyListBook>): List<MyListBook> {
      return t.values.sortedWith(AddedDescComparator).toList()
    }
  }

  // Most recently added books first; books without a date count as 0.
  private object AddedDescComparator : Comparator<MyListBook> {
    override fun compare(l: MyListBook, r: MyListBook): Int {
      // The arguments are swapped to get descending order: with l added at 300 and r at 100, this
      // is 100.compareTo(300), which is below 0, so the 300 book comes first.
      return (r.added?.millis ?: 0L).compareTo(l.added?.millis ?: 0L)
    }
  }

  fun clearMyList() {
    networkService.remove(myListPath)
  }

  fun isInMyList(isbn: String) : Observable<Boolean> {
    return networkService.observeExists("v1/$myListPath/$isbn")
  }

  /**
   * The limit and the child key "added" go to observeByChild; the keyed result is then sorted by
   * SortedMyListMapper and is not used in its map order.
   */
  fun observeMyList(limit: Int = 50) : Observable<List<MyListBook>> {
    return networkService.observeByChild(
      myListPath,
        "added",
        limit,
        MyListBook.Mapper::fromJSON
    )
      .map(SortedMyListMapper)
  }

  fun removeBook(myListBook: MyListBook) {
    networkService.remove("$myListPath/${myListBook.isbn}")
  }

  fun setInMyList(myListBook: MyListBook, inList: Boolean) {

    // true writes the book's JSON at its ISBN key; false deletes that key, just as removeBook
    // does.
    if (inList) {
      networkService.apply {
        setValue(
          "$myListPath/${myListBook.isbn}",
          MyListBook.Mapper.toJSON(myListBook)
        )
      }
    } else {
      networkService.remove("$myListPath/${myListBook.isbn}")
    }
  }

  /**
   * Built anew on each access from the current user's uid; the !! throws when nobody is signed in,
   * so every method here needs a signed-in user.
   */
  val myListPath get() = "users/${authService.getCurrentUser()!!.uid}/my_list"

}
