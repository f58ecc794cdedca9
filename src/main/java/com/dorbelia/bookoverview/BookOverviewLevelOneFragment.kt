/*
 * Shows the first level of a book overview: a cover image, a horizontal strip of page thumbnails,
 * and a bookPages view whose horizontal scale follows the scroll. After the activity is created,
 * it takes the view model shared with the parent fragment and reads the loan and bookmark from the
 * parent's arguments. It then loads the cover, pads the list and animates the cover aside after a
 * delay. Combined view-model outputs rebuild the page adapter, while bookmark and highlight
 * outputs update it in place; highlight taps open a dialog whose edits go back through the view
 * model inputs.
 */
package com.dorbelia.bookoverview

import android.os.Bundle
import android.os.Handler
import android.os.Parcelable
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorbelia.core.BaseChildFragment
import com.dorbelia.core.covers.CoverUrlBuilder
import com.app.base.rx.current
import com.dorbelia.core.extensions.load
import com.dorbelia.core.models.Book
import com.dorbelia.core.models.BookSection
import com.dorbelia.core.models.Bookmark
import com.dorbelia.core.models.CoverSize
import com.dorbelia.core.models.EpubLocation
import com.dorbelia.core.models.Highlight
import com.dorbelia.core.models.ILoan
import com.dorbelia.core.models.SpineItem
import com.dorbelia.core.utils.AppLogger
import com.dorbelia.core.views.HighlightDialog
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Function4
import java.util.concurrent.TimeUnit
import kotlin.math.max
import kotlin.math.min

class BookOverviewLevelOneFragment: BaseChildFragment() {

    lateinit var viewModelFactory: ViewModelProvider.Factory
    lateinit var coverUtil: CoverUrlBuilder
    /**
     * Scoped to the parent fragment, so every child fragment of that parent gets the same
     * instance.
     */
    private lateinit var vm: BookOverviewViewModel
    lateinit var loan: ILoan
    /**
     * Running horizontal scroll offset. It starts at minus the left padding, so the bookPages
     * scale stays 0 until the list has scrolled past that padding.
     */
    private var totalScrollX = 0f
    private var bookmark: Bookmark? = null
    private var pagesAdapter: LevelOnePagesAdapter? = null
    private val animationDuration: Long = 300
    private val scrollDelay: Long = 300
    private val rotationAngle = 15f
    /**
     * Holds only highlights with a non-empty note. linkHighlightLocations writes into their
     * location field in place.
     */
    private var highlights: List<Highlight> = emptyList()
    private var highlightLocations: List<EpubLocation> = emptyList()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_book_overview_level_one, container,  false)
    }

    override fun initView() {

    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Must run before bindOutputs' subscriptions use vm.
        vm = ViewModelProviders.of(requireParentFragment(), viewModelFactory).get(BookOverviewViewModel::class.java)

        // A missing loan makes the !! throw. The bookmark may be absent and then stays null.
        requireParentFragment().arguments?.run {
            loan = getParcelable<Parcelable>("loan")!! as ILoan
            bookmark = getParcelable("bookmark")
        }

        // Depends on loan having been set just above.
        loadCover()

        val metrics = DisplayMetrics()
        requireActivity()
            .windowManager
            .defaultDisplay
            .getMetrics(metrics)

        setRecyclerPadding(metrics)

        // The delay lets the list lay out before the cover slides away. animateCoverIn looks views
        // up through view?, so it tolerates a view destroyed in the meantime.
        Handler().postDelayed({
            animateCoverIn(metrics)
        }, scrollDelay)
    }

    private fun loadCover() {

        val cover = requireView().findViewById<ImageView>(R.id.coverImageView)

        cover.load(coverUtil.build(loan.materialId, CoverSize.Medium))
    }

    override fun bindOutputs() {

        // Emits only after all four outputs have emitted, then again on any change. Each emission
        // rebuilds the adapter, with pageIndex passed as setupRecyclerView's fourth argument.
        subscribeObservable(Observable.combineLatest(
            vm.outputs.book,
            vm.outputs.pageCount,
            vm.outputs.spine,
            vm.outputs.pageIndex,
            Function4<Book, Int, List<SpineItem>, Int, Int> { book: Book, pageCount: Int, spineItems: List<SpineItem>, wordsPerPage: Int ->
                setupRecyclerView(book.sections, pageCount, spineItems, wordsPerPage)
                // Passed on so the subscriber can scale and size bookPages for this page count.
                pageCount
            }
        )) {pageCount ->
            setupPageScaling(pageCount)
            requireView().findViewById<View>(R.id.bookPages).apply {
                layoutParams.width = pageSpacingFor(pageCount)
            }
        }

        // The value may be null. If no adapter exists yet, the bookmark is only stored and reaches
        // the next adapter built by setupRecyclerView.
        subscribeObservable(vm.outputs.bookmark) {bookmarkOption ->
            bookmark = bookmarkOption.value

            pagesAdapter?.updateBookmark(bookmark)
        }

        // The one-second debounce collapses a burst of location emissions into a single linking
        // pass.
        subscribeObservable(vm.outputs.locations.debounce(1, TimeUnit.SECONDS)) { highlightLocations ->
            val logMessage = "Got ${highlightLocations.size} highlight locations"

            this.highlightLocations = highlightLocations

            linkHighlightLocations()
        }

        subscribeObservable(vm.outputs.highlights) { highlights ->

            val prevSize = this.highlights.size
            // Only highlights that carry a note are kept
            this.highlights = highlights.filter{it.note.isNotEmpty()}

            // Relinks only when the noted list shrinks, for example from 3 to 2. A grown list
            // waits for the next locations emission to get locations.
            if (this.highlights.size < prevSize) {
                linkHighlightLocations()
            }
        }
    }

    /**
     * Picks a spacing dimension by page-count bucket and truncates it to whole pixels. For
     * example, 250 pages gives xlargePageSpacing, and 1001 or more gives largestPageSpacing.
     */
    private fun pageSpacingFor(pageCount: Int): Int {

        return when {
            pageCount <= 5 -> resources.getDimension(R.dimen.smallPageSpacing)
            pageCount <= 20 -> resources.getDimension(R.dimen.mediumPageSpacing)
            pageCount <= 80 -> resources.getDimension(R.dimen.largePageSpacing)
            pageCount <= 300 -> resources.getDimension(R.dimen.xlargePageSpacing)
            pageCount <= 600 -> resources.getDimension(R.dimen.xxlargePageSpacing)
            pageCount <= 1000 -> resources.getDimension(R.dimen.xxlargePageSpacingA)
            else -> resources.getDimension(R.dimen.largestPageSpacing)
        }.toInt()
    }

    /**
     * A spine index takes precedence over a cfi. If both are null, null is passed to openFragment.
     */
    private fun onPageClick(spineIndex:Int?, position:Int, cfi:String?) {
        val fragment = when {
            spineIndex != null -> vm.buildReaderBundle(sectionIndex = spineIndex, pageInSection = position)
            cfi != null -> vm.buildReaderBundle(cfi)
            else -> null
        }

        baseActivity?.openFragment(requireParentFragment(), fragment)
    }

    private fun scrollToCurrentPage(currentPosition: Int) {

        val logMessage = "current page: $currentPosition"

        // Waits 100 ms so the scroll happens after the new adapter has laid out. view? skips the
        // scroll if the view is gone.
        Handler().postDelayed({
            val levelOneRecyclerView = view?.findViewById<RecyclerView>(R.id.levelOneRecyclerView)
            levelOneRecyclerView?.scrollToPosition(currentPosition)
        }, 100)
    }

    /**
     * The left padding puts the first page's centre at screen centre. For example, width 1080,
     * pageWidth 200 and leftMargin 20 give 540 - 100 - 20 = 420. The full-width right padding lets
     * the last page scroll to the left.
     */
    private fun setRecyclerPadding(metrics: DisplayMetrics) {

        val levelOneRecyclerView = requireView().findViewById<RecyclerView>(R.id.levelOneRecyclerView)
        val layoutParams = levelOneRecyclerView.layoutParams as ViewGroup.MarginLayoutParams
        val paddingMargin = resources.getDimension(R.dimen.pageWidth) / 2
        val paddingLeft = (metrics.widthPixels / 2f) - paddingMargin - layoutParams.leftMargin
        levelOneRecyclerView.setPadding((paddingLeft).toInt(), 0, metrics.widthPixels, 0)

        totalScrollX = -paddingLeft
    }

    private fun setupRecyclerView(sections: List<BookSection>, pageCount: Int, spineItems: List<SpineItem>, wordsPerSpineItem: Int) {

        val logMessage = "setupRecyclerView sections: ${sections.size} spineItems: ${spineItems.size} pageCount=$pageCount"
        // Nulling and then resetting the layout manager and adapter drops the previous scroll and
        // layout state on every combined emission.
        requireView().findViewById<RecyclerView>(R.id.levelOneRecyclerView).layoutManager = null
        requireView().findViewById<RecyclerView>(R.id.levelOneRecyclerView).layoutManager = LinearLayoutManager(requireActivity(), RecyclerView.HORIZONTAL, false)

        // Receives the current bookmark and noted highlights. Its three callbacks route page taps,
        // highlight taps and scroll requests back to this fragment.
        pagesAdapter = LevelOnePagesAdapter(context!!, sections, pageCount, bookmark, spineItems,
            wordsPerSpineItem,
            highlights,
            {spineIndex: Int?, position: Int, cfi: String? ->
                onPageClick(spineIndex, position, cfi)
            },
            {highlights->
                showHighlights(highlights)
            }, {position: Int ->
                scrollToCurrentPage(position)
            })

        requireView().findViewById<RecyclerView>(R.id.levelOneRecyclerView).adapter = null
        requireView().findViewById<RecyclerView>(R.id.levelOneRecyclerView).adapter = pagesAdapter

        pagesAdapter?.notifyDataSetChanged()
        requireView().findViewById<RecyclerView>(R.id.levelOneRecyclerView).setHasFixedSize(true)
    }

    /**
     * Maps scroll progress to bookPages' horizontal scale, clamped to 0..1. For example, 100 pages
     * × (200 + 10) gives 21000, so totalScrollX 10500 gives a scale of 0.5.
     */
    private fun setupPageScaling(pageCount: Int) {

        val totalPageWidth = pageCount * (resources.getDimension(R.dimen.pageWidth) + resources.getDimension(R.dimen.pageSpacing))
        requireView().findViewById<View>(R.id.bookPages).scaleX = 0f

        // Clearing first keeps repeated emissions from stacking listeners. totalScrollX is not
        // reset here.
        requireView().findViewById<RecyclerView>(R.id.levelOneRecyclerView).clearOnScrollListeners()
        requireView().findViewById<RecyclerView>(R.id.levelOneRecyclerView).addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                totalScrollX += dx

                requireView().findViewById<View>(R.id.bookPages).scaleX = max(min(1f, totalScrollX / totalPageWidth), 0f)
            }
        })
    }

    private fun animateCoverIn(metrics: DisplayMetrics) {

        val cover = view?.findViewById<ImageView>(R.id.coverImageView)
        val bookPages = view?.findViewById<View>(R.id.bookPages)
        val levelOneRecyclerView = view?.findViewById<RecyclerView>(R.id.levelOneRecyclerView)

        if (cover != null && bookPages != null && levelOneRecyclerView != null) {
            // Turns the cover and the pages 15 degrees in opposite directions. These By calls are
            // relative, so a second run would add to the first.
            cover.animate().rotationYBy(-rotationAngle).setDuration(animationDuration).start()
            bookPages.animate().rotationYBy(rotationAngle).setDuration(animationDuration).start()

            // Slides both views left by half the screen minus half the cover. For example, width
            // 1080 and cover 300 give 390 px.
            val xMargin = metrics.widthPixels / 2f
            val xTranslation = xMargin - (cover.layoutParams.width / 2f)
            cover.animate().translationXBy(-xTranslation).setDuration(animationDuration).start()
            bookPages.animate().translationXBy(-xTranslation).setDuration(animationDuration).start()

            // Fades the page list in alongside the cover move.
            levelOneRecyclerView.animate().alpha(1f).setDuration(animationDuration).start()
        } else {
            AppLogger.error(logTag, "coverImageView == null || bookPages == null || levelOneRecyclerView == null")
        }
    }

    private fun showHighlights(highlights: List<Highlight>) {
        // Declared before the dialog so the dismiss listener can dispose the note subscription.
        var disposable: Disposable? = null

        // Add dialog with note editor
        val highlightDialog = HighlightDialog(requireActivity(), highlights, true)

        // Note edits are debounced and empty text is dropped. A note is saved only when it differs
        // from the selected highlight's current note.
        disposable = subscribeObservable(highlightDialog.noteTextChanges
            .debounce(1, TimeUnit.SECONDS)
            .filter {
                it.isNotEmpty()
            }) { note ->
                val updatedNote = note.toString()

                val highlight = highlightDialog.getSelectedHighlight()
                if (highlight != null && highlight.note != updatedNote) {
                    vm.inputs.saveHighlight(highlight.copy(note = updatedNote))
                }
            }

        with(highlightDialog) {
            colorOkClickListener {
                if (it != null) {
                    // Saves a copy carrying the colour read from the dialog's colorSubject.
                    vm.inputs.saveHighlight(it.copy(color = colorSubject.current))
                }
            }

            setEditorDoneListener {
                dialog?.dismiss()
            }

            setOnDismissListener {
                disposable?.dispose()
            }

            setDeleteListener {
                if (it != null) {
                    vm.inputs.removeHighlight(it)
                }
            }
        }

        val alertDialog = highlightDialog.create()
        // Without dimming, the page strip stays visible behind the dialog.
        alertDialog.window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        alertDialog.show()

        val logMessage = "show highligts ${highlights.size}"
    }

    /**
     * Each location is assigned to the first noted highlight with the same cfi. Highlights with no
     * matching location keep their previous one.
     */
    private fun linkHighlightLocations() {

        highlightLocations.forEach {hl ->
            highlights.firstOrNull{ it.cfi == hl.cfi}?.apply {
                location = hl
            }
        }
        // The adapter is updated on the UI thread because this can be reached from a debounced
        // stream.
        requireActivity()
            .runOnUiThread {
                pagesAdapter?.setHighlights(highlights)
            }
    }

    /**
     * Shows the top-left layout and hides the overview and ElriDex buttons and labels. It then
     * reports LevelOne to the view model as the current screen.
     */
    override fun onResume() {
        super.onResume()

        activity?.run {
            findViewById<ConstraintLayout>(R.id.bookViewTopLeftLayout).visibility = View.VISIBLE
            findViewById<Button>(R.id.bookViewOverviewBookBtn).visibility = View.GONE
            findViewById<TextView>(R.id.bookViewOverviewBookBtnText).visibility = View.GONE
            findViewById<Button>(R.id.bookViewElriDexBtn).visibility = View.GONE
            findViewById<TextView>(R.id.bookViewElriDexText).visibility = View.GONE
        }

        vm.inputs.navigateTo(BookOverviewViewModel.BookOverviewFragment.LevelOne)
    }
}
