package com.dorbelia.library.repositories

import com.dorbelia.core.models.IBookIsbnAndType
import io.reactivex.ObservableSource
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import kotlin.jvm.internal.Ref
import org.joda.time.Instant

class ShelfRepository(
  private var isLoggingEnabled: Boolean,
  customTag: String
) {

  private var tag: String = customTag

  /**
   * Tags each Boolean emission with its library id, so results from several libraries stay
   * distinguishable once combined.
   */
  private class LibraryIdPairer(private val libraryId: String) : Function<Boolean, Pair<String, Boolean>> {
      override fun apply(it: Boolean): Pair<String, Boolean> = libraryId to it
  }

  private class BookTypePairer(private val type: IBookIsbnAndType) : Function<Boolean, Pair<IBookIsbnAndType, Boolean>> {
      override fun apply(it: Boolean): Pair<IBookIsbnAndType, Boolean> = type to it
  }

  /**
   * Only the requested libraryIds are queried for clicks; the wider list including parents only
   * goes to ClickStatusFilter.
   */
  private class LibraryShelfLoader<T, R>(
      private val repository: ShelfRepository,
      private val libraryIds: List<String>,
      private val isbns: List<IBookIsbnAndType>,
      private val start: Instant,
      private val deltaTime: Ref.ObjectRef<Instant>) : Function<List<String>, ObservableSource<out Triple<List<String>, List<IBookIsbnAndType>, Map<String, Map<String, Boolean>>>>> {
      override fun apply(libraryIdsIncludingParents: List<String>): ObservableSource<out Triple<List<String>, List<IBookIsbnAndType>, Map<String, Map<String, Boolean>>>> {
          return repository
              .checkMaterialClicks(libraryIds)
              .b0(
                  ClickStatusFilter(
                      this,
                      libraryIdsIncludingParents
                  )
              )
              .doOnNext(ShelfElapsedLogger(this))
      }

      private class ShelfElapsedLogger(val loader: LibraryShelfLoader<*,*>) : Consumer<Triple<List<String>, List<IBookIsbnAndType>, Map<String, Map<String, Boolean>>>> {
          override fun accept(triple: Triple<List<String>, List<IBookIsbnAndType>, Map<String, Map<String, Boolean>>>) {
              if (loader.repository.isLoggingEnabled) {
                  // The tag is read and the message built, but nothing is written out
                  loader.repository.tag
                  val message = "isClick(isbnNumbers) doOnNext ${loader.repository.formatElapsedTime(loader.start, loader.deltaTime.element)}"
                  // deltaTime is shared by reference, so moving it to now makes the next logged
                  // time count from this emission; it never moves while logging is off.
                  loader.deltaTime.element = Instant.now()
              }
          }
      }
  }

  class ShelfResultCollector<T, R> : Function<Array<Any>, R> {

      override fun apply(it: Array<Any>): R {
          // Each element must be a Pair with a String key, or the cast throws. On duplicate keys
          // the later pair wins. The cast to R is unchecked.
          return it.asList().map { it as Pair<String, Map<IBookIsbnAndType, Boolean>> }.toMap() as R
      }
  }

}
