/*
 * Shows a book inside an embedded reader web view, as a child of a parent fragment whose view
 * model it shares, and reports the reader's state back to that model. Once both a book and a path
 * have been emitted, the fragment picks a starting section and loads the reader page. When the
 * page's DOM is ready it starts the book script, applies any stored reader settings, and asks the
 * page for the page count, table of contents and spine. Each answer sets one of three flags, and
 * checkAllLoaded marks the reader visible and ready only after all three are set. The view model
 * must be fetched in onCreate, before any of the bindings use it.
 */
package com.dorbelia.bookoverview

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.ValueCallback
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.dorbelia.core.BaseChildFragment
import com.dorbelia.core.models.Book
import com.dorbelia.core.models.ReaderSettings
import com.dorbelia.core.models.SpineItem
import com.dorbelia.core.models.TocItem
import com.app.base.rx.current
import com.dorbelia.core.util.AppLogger
import com.dorbelia.core.utils.PrepareBookUtil
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import java.io.File
import java.net.URLEncoder
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_reader.*

class BookOverviewReaderFragment : BaseChildFragment() {

    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory
    @Inject lateinit var prepareBookUtil: PrepareBookUtil
    // Obtained from the parent fragment's scope, so it is the same instance the parent sees.
    private lateinit var vm: BookOverviewViewModel
    // Holds the latest emitted settings; while it is null, loadBook applies no font, layout or
    // spacing settings.
    private var readerSettings: ReaderSettings? = null
    // Nothing here clears these three flags, so after one full load, each later answer calls
    // checkAllLoaded and ready is emitted again.
    private var pagesLoaded = false
    private var tocLoaded = false
    private var spineLoaded = false
    // Keyed by CFI, so each page lookup for a noted highlight is requested at most once per
    // fragment instance.
    private val shownHighlightCfis = mutableMapOf<String, Boolean>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_reader, container, false)
    }

    override fun bindInputs() {
        readerFragmentWebView.searchResults.subscribeObservable {
            vm.inputs.searchResults.onNext(it)
        }
    }

    override fun bindOutputs() {
        // combineLatest emits again when either the book or the path changes, and each emission
        // loads the book again.
        Observable.combineLatest(vm.outputs.book, vm.outputs.bookPath,
            BiFunction<Book, String, Pair<Book, String>> { book, path ->
                Pair(book, path)
            }).subscribeObservable { (book, path) ->
            openBookAtLargestSection(book, path)
        }
        vm.outputs.readerSettings.sub {
            readerSettings = it.value
        }
        vm.outputs.searchQuery.subscribeObservable {
            if (it.isNotEmpty()) {
                readerFragmentWebView.searchFor(it)
            }
        }
        vm.outputs.highlights.subscribeObservable {
            // Only highlights with a non-empty note get a page lookup.
            it.asSequence().filter { highlight -> highlight.note.isNotEmpty() }.forEach { highlight ->
                if (!shownHighlightCfis.containsKey(highlight.cfi)) {
                    shownHighlightCfis[highlight.cfi] = true
                    readerFragmentWebView.evaluateJs("pageNumberInSectionFromCfi(\"${highlight.cfi}\")")
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        vm = ViewModelProviders.of(requireParentFragment(), viewModelFactory).get(BookOverviewViewModel::class.java)
    }

    private fun openBookAtLargestSection(book: Book, path: String) {
        // With fewer than five sections, for example three, the book opens at its start rather
        // than at a chosen section.
        if (book.sections.size < 5) {
            //too few sections, let's go to page 1 then get real page count for book
            AppLogger.debug(logTag ,"get actual book page count")
            requireActivity().runOnUiThread {
                loadBook(book, path)
            }
        }
        else {
            // first() cannot fail here because there are at least five sections. The strict
            // comparison keeps the earlier section on a tie, so word counts 100, 400, 400 pick the
            // second section.
            var largestSection = book.sections.first()
            for (section in book.sections) {
                if (section.wordCount > largestSection.wordCount) {
                    largestSection = section
                }
            }
            requireActivity().runOnUiThread {
                loadBook(book, path, largestSection.filename)
            }
        }
    }

    private fun checkAllLoaded() {
        // Whichever of the three answers arrives last triggers the ready signals.
        if (pagesLoaded && tocLoaded && spineLoaded) {
            vm.inputs.visible.onNext(true)
            vm.inputs.readerReady.onNext(true)
        }
    }

    private fun loadBook(book: Book, path: String, section: String = "") {
        // Throws if the view model has no loan.
        val epubPath = prepareBookUtil.bookPath(vm.loan!!)
        if (File(epubPath).exists()) {
            if (readerFragmentWebView == null) {
                AppLogger.error(logTag, "readerFragmentWebView == null")
                return
            }
            readerFragmentWebView.hidden = true
            // The section name is form-encoded, so "ch 1.xhtml" becomes the fragment
            // "#ch+1.xhtml".
            readerFragmentWebView.loadUrl("file:///$path/epub.html?hidden" + if (section.isNotEmpty()) "#${URLEncoder.encode(section, "utf-8")}" else "")
            var password = prepareBookUtil.getStoredPassword(book.materialId)
            // If no password is stored, storeBookInfo stores the book info and its result becomes
            // the password.
            if (password.isEmpty()) {
                password = prepareBookUtil.storeBookInfo(book)
            }
            val salt = "SALT_PLACEHOLDER"
            // take(1) makes the load script run once for each DOM-ready subscription made by this
            // call.
            readerFragmentWebView.domReady.take(1).subscribeObservable {
                readerFragmentWebView.evaluateJavascript("loadBook(\"$epubPath\", \"$password\", \"$salt\");", ValueCallback<String> { })
            }
            readerFragmentWebView.failedToLoadZip.take(1).subscribeObservable {
                // On a zip failure, the load is retried with the password newly returned by
                // storeBookInfo rather than the stored one.
                readerFragmentWebView.evaluateJavascript("loadBook(\"${prepareBookUtil.bookPath(vm.loan!!)}\", \"${prepareBookUtil.storeBookInfo(book)}\", \"$salt\");", ValueCallback<String> { })
            }

            readerSettings?.let { settings ->
                settings.fontSize?.let { fontSize -> if (fontSize in 0..6) readerFragmentWebView.evaluateJs("setFontSize(${fontSize + 1})") }
                settings.fontType?.let { fontType -> readerFragmentWebView.evaluateJs("setFontName(\"${fontType.font}\")") }
                readerFragmentWebView.evaluateJs("multiColumnLayout(${settings.isMultiColumnEnabled}, 1024);")
                settings.lineSpacing?.let { lineSpacing -> readerFragmentWebView.evaluateJs("setLineSpacing(\"${lineSpacing.spacing}\");") }
            }

            readerFragmentWebView.totalPages.subscribeObservable {
                // A total of zero is ignored, so pagesLoaded waits for a positive count.
                if (it > 0) {
                    vm.inputs.loaded = readerFragmentWebView.prePaginated.current
                    vm.inputs.pageCount.onNext(it)
                    pagesLoaded = true
                    checkAllLoaded()
                }
            }
            readerFragmentWebView.evaluateJs("getToc();", ValueCallback<String> {
                // Unparseable or null JSON becomes an empty list, so the TOC still counts as loaded.
                val itemsList = try {
                    // fromJson can return null for null input, and the elvis operator turns that
                    // into an empty list.
                    Gson().fromJson<List<TocItem>>(it, object : TypeToken<List<TocItem>>() {}.type) ?: emptyList()
                } catch (e: Throwable) {
                    emptyList<TocItem>()
                }

                vm.inputs.toc.onNext(itemsList)
                tocLoaded = true
                checkAllLoaded()
            })

            readerFragmentWebView.evaluateJs("getSpineItemsWithTocItem();", ValueCallback<String> {
                // Parsed and treated the same way as the table of contents.
                val itemsList = try {
                    Gson().fromJson<List<SpineItem>>(it, object : TypeToken<List<SpineItem>>() {}.type) ?: emptyList()
                } catch (e: Throwable) {
                    emptyList<SpineItem>()
                }

                vm.inputs.spine.onNext(itemsList)
                spineLoaded = true
                checkAllLoaded()
            })

            readerFragmentWebView.highlightPositions.subscribeObservable {
                vm.inputs.locations.onNext(it)
            }
        }
        else {
            // In this branch no flags are set, so the ready signals are never sent.
            AppLogger.error(logTag, "Book not found: $epubPath")
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
