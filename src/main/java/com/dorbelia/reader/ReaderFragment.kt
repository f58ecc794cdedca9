/*
 * Runs an in-app book reader: a local epub.html page is loaded into a BBWebView and driven by
 * JavaScript calls, while a scrollable pull-down area above it shows the cover, minutes read
 * today, time left in the chapter and a stack of page cards. The webview's streams (page changes,
 * page numbers, CFI, touches, selections, search results) feed ReaderViewModel actions. The view
 * model's outputs (theme, font, spacing, size, columns, highlights, search query, stats) come back
 * as JS calls. Start-up runs in order: onActivityCreated reads the arguments, onResume lays out
 * the scroll view, and that layout triggers loadBook, which sets isBookLoaded so bindReaderOutputs
 * can subscribe. The preferences, contents, search and reading-aid panels share one container, and
 * flags such as isDialogOpen, skipPageChange and isAnimatingCards stop dialogs, reported page
 * changes and card animations from overlapping.
 */
package com.dorbelia.reader

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.DialogInterface
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.Outline
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Parcelable
import android.speech.tts.TextToSpeech
import android.util.Log
import android.view.ActionMode
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import android.view.WindowManager
import android.view.animation.AccelerateInterpolator
import android.webkit.ValueCallback
import android.widget.Button
import androidx.appcompat.app.AlertDialog
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.doOnLayout
import androidx.core.view.drawToBitmap
import androidx.core.view.postDelayed
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.dorbelia.core.BaseFragment
import com.dorbelia.core.LocaleManager
import com.app.base.rx.current
import com.dorbelia.core.extensions.dp
import com.dorbelia.core.ui.Dimens.dpToPx
import com.dorbelia.core.extensions.loadInto
import com.dorbelia.core.extensions.setClickListener
import com.dorbelia.core.extensions.toV2
import com.dorbelia.core.images.CoverUrlBuilder
import com.dorbelia.core.models.Book
import com.dorbelia.core.models.BookSearchResult
import com.dorbelia.core.models.CoverSize
import com.dorbelia.core.models.Highlight
import com.dorbelia.core.models.ILoan
import com.dorbelia.core.models.ReaderPageChange
import com.dorbelia.core.models.ReaderSettings
import com.dorbelia.core.models.ReaderSettings.BackgroundColor
import com.dorbelia.core.models.ReaderSettings.Font
import com.dorbelia.core.models.ReaderSettings.LineSpacing
import com.dorbelia.core.models.TocItem
import com.dorbelia.core.shared.AppLogger
import com.dorbelia.core.shared.SharedSettings
import com.dorbelia.core.utils.PrepareBookUtil
import com.dorbelia.core.views.BBWebView
import com.dorbelia.core.views.BBWebView.Action
import com.dorbelia.core.views.BBWebView.Direction
import com.dorbelia.core.views.HighlightDialog
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.BiFunction
import kotlinx.android.synthetic.main.fragment_reader.*
import org.json.JSONObject
import java.io.File
import java.net.URLEncoder
import java.util.UUID
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * Implements the delegates of its four child panels, so they call back here to close themselves,
 * jump to a section or search hit, or ask the page for offsets.
 */
class ReaderFragment : BaseFragment(), ReaderPreferencesFragment.Delegate, ReaderTableOfContentsFragment.Delegate, ReaderReadingAidFragment.Delegate, ReaderSearchFragment.Delegate
{
    // Must be injected before onActivityCreated, which uses it to obtain the view model.
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var coverUtil: CoverUrlBuilder

    // Supplies the stored password for a book, or stores the book info and returns a new one, for
    // the page's loadBook call.
    @Inject
    lateinit var prepareBookUtil: PrepareBookUtil

    // Assigned in onActivityCreated; onSaveInstanceState checks isInitialized because it can run
    // before that.
    lateinit var vm: ReaderViewModel
    // Read from the "loan" argument; bindInputs and bindReaderOutputs read it, so the arguments
    // must be present.
    internal lateinit var loan: ILoan

    // Source of the action-mode start and finish streams subscribed on every resume.
    @Inject
    lateinit var sharedSettings: SharedSettings

    // Non-null only while the reading aid is shown; setReadingAidVisible and updateReadingAid
    // treat null as "not shown".
    private var readingAidFragment: ReaderReadingAidFragment? = null
    // The open text-selection action mode; finishing it closes the selection menu, and
    // onActionModeFinished clears it.
    private var actionMode: ActionMode? = null

    // The three panels are created once and reused; their isAdded state decides whether a toggle
    // adds or removes them.
    private val preferencesFragment = ReaderPreferencesFragment()
    private val tocFragment = ReaderTableOfContentsFragment()
    private val searchFragment = ReaderSearchFragment()
    // Last page change from the webview; its startCfi keeps the reading position when the font,
    // spacing or size changes, and its section index and href feed updateWordCount.
    private var currentPageChange: ReaderPageChange? = null
    private var textToSpeech: TextToSpeech? = null
    // Last page number seen, 0 until the first emission; compared with each new number to decide
    // card animation and to count the pages left in a chapter.
    private var currentPage = 0
    internal var pageInSection = 0
    // Becomes true once processing first settles; after that the loading overlay shows the
    // processing text.
    private var isContentShown = false
    // Stops a second highlight or note dialog from opening while one is shown; the dialogs' done
    // and dismiss listeners reset it.
    internal var isDialogOpen = false
    // Divisor for minutes left in a chapter, replaced by the profile value; with the default, 1150
    // words give 1150 / 200 = 5 minutes (integer division).
    private var readingVelocity = 200L
    private var minutesReadToday = 0
    internal var highlights: List<Highlight> = listOf()
    internal var tocItems: List<TocItem> = listOf()
    // Scroll offset at which the pull-down area is fully hidden; set in onResume and used as the
    // resting scroll position.
    private var pullDownOffset = 0f
    // True when the current chapter ends within the next five pages; decides whether the chapter
    // arrow is shown when the area is pulled down.
    internal var isPullDownCardsVisible = false
    // Set for the length of one card animation so that page changes arriving meanwhile do not
    // start another.
    private var isAnimatingCards = false
    private var isBookLoaded = false
    // Set on pause so that the first page change after resuming is recorded but not reported to
    // the view model.
    private var skipPageChange = false
    private var bookPath: String = ""
    // Last known CFI position; starts from the argument and is replaced by each non-empty CFI from
    // the webview.
    internal var location: String = ""
    // Snapshot of the rendered page, refreshed by setCurrentPageBitmap after page changes and when
    // preferences close.
    internal var pageBitmap: Bitmap? = null
    // The previous touch event; its action tells whether a direction event follows a Down, and its
    // direction decides how a released swipe ends.
    private var lastTouchMove: Triple<Action, Direction, Float>? = null

    // Extra wait before the snapshot after the next page change; navigateToSection sets it to 100
    // ms and the page-change handler resets it to 0 once used.
    private var pageChangeDelay = 0L

    // Bound to the looper of the thread that creates the fragment; used to schedule the page turn
    // at the end of a swipe.
    private val handler = Handler()

    /** The view with this id in the fragment's layout (what its synthetic accessors look up). */
    fun findCachedViewById(id: Int): View? = view?.findViewById(id)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View?
    {
        return inflater.inflate(R.layout.fragment_reader, container, false)
    }

    // Stops and shuts down any speech engine and destroys the webview before the view hierarchy is
    // released.
    override fun onDestroyView()
    {
        if (textToSpeech != null)
        {
            textToSpeech?.stop()
            textToSpeech?.shutdown()
        }
        readerWebView?.destroy()
        super.onDestroyView()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?)
    {
        super.onActivityCreated(savedInstanceState)
        // The view model is scoped to this fragment, so it survives configuration changes together
        // with it.
        vm = ViewModelProviders.of(this, viewModelFactory).get(ReaderViewModel::class.java)

        val args = arguments
        if (args != null)
        {
            // The !! throws when the "loan" argument is missing, and the cast fails if the
            // parcelable is not an ILoan.
            loan = args.getParcelable<Parcelable>("loan")!! as ILoan
            bookPath = args.getString("bookPath") ?: ""
            location = args.getString("location") ?: ""
            pageInSection = args.getInt("pageInSection")
        }
        else
        {
            // Without arguments the reader leaves by popping the back stack.
            popBackStack()
        }

        readerPullDownLayout.loadInto(Uri.parse(coverUtil.buildUrl(loan.materialId, CoverSize.Medium)), true, true)
        readerPullDownBookTitle.text = loan.title

        // Tells the view model which loan is open.
        vm.actions.selectLoan(loan.id)
    }

    override fun onResume()
    {
        super.onResume()

        // The one-time setup runs only until the book has loaded, so later resumes do not reload
        // it or reset the pull-down.
        if (!isBookLoaded)
        {
            // For example, a 200 px dimension at a density of 2 gives 200 - 36 = 164 px of
            // pull-down to hide.
            pullDownOffset = resources.getDimension(R.dimen.reader_pull_down_height) - dp(18)
            readerPullDownMinutesReadToday.text = getString(R.string.minutes_read_today, "0")
            readerPageCountProgress.show()

            // Scroll setup leads to loadBook once the scroll view has been laid out.
            setupScrollView()
            // The button is disabled while the dialog is open and both dialog buttons enable it
            // again, so repeated taps cannot stack dialogs.
            finishBookButton.setClickListener {
                val button = it as? Button
                button?.isEnabled = false
                showFinishBookDialog(button)
            }
        }

        // These two subscriptions are made on every resume.
        subscribeObservable(sharedSettings.actionModeStarted.toV2()) { onActionModeStarted(it) }
        subscribeObservable(sharedSettings.actionModeFinished.toV2()) { onActionModeFinished(it) }

        // Tells the view model that reading has resumed; onPause reports the opposite.
        vm.actions.setIsPaused(false)

        // Any touch on the page while the selection menu is showing ends the action mode.
        readerWebView.onTouchWhileTextSelectionVisible = {
            actionMode?.finish()
        }
    }

    override fun onPause()
    {
        super.onPause()
        vm.actions.setIsPaused(true)
        // The page change the webview emits after resuming is recorded but not reported, as
        // handled in bindInputs.
        skipPageChange = true
        // The reading aid is always removed on pause.
        setReadingAidVisible(false)
    }

    override fun onSaveInstanceState(outState: Bundle)
    {
        if (this::vm.isInitialized)
        {
            // Marks the view model as processing before the state is saved.
            vm.actions.setProcessing(true)
        }
        super.onSaveInstanceState(outState)
    }

    // Wires the toolbar buttons and the webview's streams into the view model and into local
    // state.
    override fun bindInputs()
    {
        readerCloseBtn.setClickListener { closeReader() }
        readerPreferencesBtn.setClickListener { togglePreferences() }
        // Each page change is recorded, reported unless skipPageChange is set (that flag is used
        // up once), refreshes the reading aid and schedules a snapshot after pageChangeDelay.
        subscribeObservable(readerWebView.lastPageChange) {
            currentPageChange = it

            if (skipPageChange)
            {
                skipPageChange = false
            }
            else
            {
                vm.actions.setPageChange(it)
            }

            updateReadingAid()

            setCurrentPageBitmap(pageChangeDelay)

            pageChangeDelay = 0L
        }
        readerTocBtn.setClickListener { toggleToc() }
        readerSearchBookBtn.setClickListener { toggleSearch() }
        subscribeObservable(readerWebView.totalPages) { vm.actions.setTotalPages(it) }
        // Card animation runs only for moves of at most two pages when a page was already known:
        // 10 to 11 animates, 10 to 30 only updates, and 0 to 5 never animates.
        subscribeObservable(readerWebView.currentPage) {
            vm.actions.setCurrentPage(it)

            if (it != currentPage)
            {
                val diff = it - currentPage
                if (currentPage != 0 && diff in -2..2)
                {
                    animatePullDownCards(currentPage, it)
                }
                currentPage = it
            }
        }
        // The 500 ms debounce drops processing flickers shorter than that, and results are moved
        // to the main thread before the views change.
        subscribeObservable(readerWebView.processing.debounce(500, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread())) {
            setLoadingOverlay(it)
        }

        // Reveal the book once processing has settled for the first time
        subscribeObservable(readerWebView.processing.filter { !it }.debounce(500, TimeUnit.MILLISECONDS).take(1)) {
            // The page becomes visible once, and the snapshot waits 400 ms so it is taken after
            // the first reveal.
            readerWebView.alpha = 1f
            readerScrollView.alpha = 1f
            isContentShown = true
            setCurrentPageBitmap(400L)
        }

        // Passes the loan's material id to the view model.
        vm.actions.setIsbn(loan.materialId)

        // A tap on a highlight with no note opens the colour dialog; a tap on one with a note
        // opens the note editor. Errors are ignored by the empty handler.
        subscribeObservable(readerWebView.highlightTouches, { }) { highlight ->
            if (highlight.note.isEmpty())
            {
                showHighlightView(highlight)
            }
            else
            {
                showNotesView(highlight)
            }
        }
        subscribeObservable(readerWebView.searchResults) {
            // Search hits from the page go into the view model's subject.
            vm.actions.searchResultsSubject.onNext(it)
        }

        // Fires on every change of either the current page or the section page counts once both
        // have emitted; the Boolean is ignored and the word count is refreshed on the UI thread.
        subscribeObservable(Observable.combineLatest(readerWebView.currentPage,
            readerWebView.sectionsPageCounts, BiFunction<Int, Map<Int, Int>, Boolean> { _, _ -> true })) {
            requireActivity().runOnUiThread { updateWordCount() }
        }

        subscribeObservable(readerWebView.prePaginated) {
            // The prePaginated flag is passed on as the search-open state, and a true value also
            // resets the theme to BackgroundColor.None.
            vm.actions.setIsSearchOpen(it)
            if (it)
            {
                applyBackgroundColor(BackgroundColor.None)
            }
        }
        // Swipe handling: Down shows the flip image, moves slide it with the finger, and Up or
        // Cancel either snaps it back or slides it off and turns the page.
        subscribeObservable(readerWebView.touchMoveEvents) { triple ->
            val (action, direction, x) = triple

            if (action != Action.Up)
            {
                readerFlipImage?.translationX = x
            }
            val webView = readerWebView
            if (webView != null)
            {
                when (action)
                {
                    Action.Down -> readerFlipImage?.visibility = View.VISIBLE
                    Action.Up, Action.Cancel ->
                    {
                        // The direction comes from the previous event, because the release event
                        // itself carries the final offset.
                        val lastDirection = lastTouchMove?.second

                        // With no direction there was no swipe, so the image is hidden and nothing
                        // animates.
                        if (lastDirection == Direction.None)
                        {
                            readerFlipImage?.visibility = View.INVISIBLE
                            lastTouchMove = triple

                            return@subscribeObservable
                        }

                        // A swipe shorter than a quarter of the page snaps back
                        val spacer = webView.width / 4
                        // With a page 1000 px wide the spacer is 250: x = 100 or x = -100 reverts,
                        // and x = 300 or x = -300 completes the turn.
                        val revertPageChange = if (x > 0) x < spacer else x < 0 && x > spacer * -1
                        // A revert returns to the webview's x; a completed Left swipe slides one
                        // full width to the left and a Right swipe one full width to the right.
                        val targetX = if (revertPageChange) webView.x
                        else if (lastDirection == Direction.Left) webView.x - webView.width
                        else if (lastDirection == Direction.Right) webView.x + webView.width
                        else webView.x

                        // For Left and Right the distance is what is left between the finger
                        // offset and the target; otherwise the target itself.
                        val animate = when (lastDirection)
                        {
                            Direction.Left, Direction.Right -> targetX - x
                            else -> targetX
                        }

                        val pxToMove = if (animate < 0) -animate else animate
                        // 0.4 ms per pixel, so 750 px left to travel takes 300 ms.
                        val pageAnimationDuration = (pxToMove * 0.4).toLong()
                        val animator = ObjectAnimator.ofFloat(readerFlipImage, "translationX", targetX)
                        animator.duration = pageAnimationDuration
                        animator.start()

                        // The image is hidden 100 ms after the slide ends.
                        readerFlipImage?.postDelayed({ readerFlipImage?.visibility = View.INVISIBLE }, 100 + pageAnimationDuration)

                        // The page turn is scheduled 50 ms before the slide finishes, and only
                        // when the swipe was not reverted.
                        handler.postDelayed({
                            if (!revertPageChange)
                            {
                                if (lastDirection == Direction.Left)
                                {
                                    webView.goToNextPage(true)
                                }
                                else if (lastDirection == Direction.Right)
                                {
                                    webView.goToPrevPage(true)
                                }
                            }
                        }, pageAnimationDuration - 50)
                    }
                    else -> Unit
                }
                // A Left or Right direction arriving straight after a Down turns the page at once,
                // with no slide.
                when (direction)
                {
                    Direction.Left ->
                    {
                        if (lastTouchMove?.first == Action.Down)
                        {
                            webView.goToNextPage(true)
                        }
                    }
                    Direction.Right ->
                    {
                        if (lastTouchMove?.first == Action.Down)
                        {
                            webView.goToPrevPage(true)
                        }
                    }
                    else -> Unit
                }
            }
            // Stored last, so every branch above still sees the previous event.
            lastTouchMove = triple
        }

        // Values from the view model's pageSubject are applied as brightness.
        subscribeObservable(vm.actions.pageSubject) { onBrightnessChange(it) }
    }

    // Reader outputs are bound here only if the book is already loaded; otherwise
    // loadBookToWebview binds them.
    override fun bindOutputs()
    {
        if (isBookLoaded) bindReaderOutputs()

        subscribeObservable(readerWebView.currentCfi) {
            vm.actions.setCfi(it)
            // Empty CFIs are still reported but do not overwrite the last known location.
            if (it.isNotEmpty())
            {
                location = it
            }
        }
        subscribeObservable(readerWebView.currentPage) {
            readerCurrentPageText.text = it.toString()
        }
        subscribeObservable(readerWebView.totalPages) {
            // A total above zero shows the counter; zero or less shows the spinner instead.
            if (it > 0)
            {
                readerTotalPagesText.text = it.toString()
                readerPageCountProgress.hide()
                readerPageCountLayout.visibility = View.VISIBLE
            }
            else
            {
                readerPageCountProgress.show()
                readerPageCountLayout.visibility = View.INVISIBLE
            }
        }
    }

    // Maps the setting to a colour resource, with any value not listed falling back to the
    // default, and paints the layout and cards. Text and icons stay in the reader text colour, the
    // page receives the value's color string, and the reading aid is refreshed.
    private fun applyBackgroundColor(color: ReaderSettings.BackgroundColor)
    {
        val colorRes = when (color)
        {
            BackgroundColor.None -> R.color.reader_background_none
            BackgroundColor.Light -> R.color.reader_background_primary_100
            BackgroundColor.Sephia -> R.color.reader_background_amber_100
            BackgroundColor.Dark -> R.color.reader_background_purple_700
            BackgroundColor.Turquoise -> R.color.reader_background_pink_200
            BackgroundColor.Yellow -> R.color.reader_background_amber_400
            BackgroundColor.Peach -> R.color.reader_background_pink_50
            BackgroundColor.Aquamarine -> R.color.reader_background_orange_100
            BackgroundColor.PaleRose -> R.color.reader_background_pink_100
            BackgroundColor.Gray -> R.color.reader_background_deep_orange_900
            BackgroundColor.Pink -> R.color.reader_background_lilac
            BackgroundColor.Blue -> R.color.reader_background_blue_grey_400
            BackgroundColor.Rose -> R.color.reader_background_purple_900
            BackgroundColor.Gold -> R.color.reader_background_red_50
            BackgroundColor.Purple -> R.color.reader_background_moss
            BackgroundColor.LightPeach -> R.color.reader_background_blue_100
            BackgroundColor.RedOrange -> R.color.reader_background_pink_700
            BackgroundColor.PaleBlue -> R.color.reader_background_pink
            BackgroundColor.LightBlue -> R.color.reader_background_grey_200
            BackgroundColor.MediumBlue -> R.color.reader_background_green_100
            BackgroundColor.DarkBlue -> R.color.reader_background_green_50
            BackgroundColor.DarkTurquoise -> R.color.reader_background_indigo_900
            BackgroundColor.DarkPink -> R.color.reader_background_lime_900
            BackgroundColor.MediumDarkBlue -> R.color.reader_background_blue_grey_500
            BackgroundColor.LimeGreen -> R.color.reader_background_teal_200
            BackgroundColor.DarkGray -> R.color.reader_background_grey_100
            BackgroundColor.TrueRed -> R.color.reader_background_indigo_200
            else -> R.color.reader_background_default
        }
        val backgroundColor = getColor(colorRes)

        readerLayout.setBackgroundColor(backgroundColor)
        setCardBackground(backgroundColor)

        val fgColor = getColor(R.color.reader_text)
        readerCurrentPageText.setTextColor(fgColor)
        readerTotalPagesText.setTextColor(fgColor)
        readerPageCountDivider.setTextColor(fgColor)
        readerPreferencesBtn.backgroundTintList = ColorStateList.valueOf(fgColor)
        readerCloseBtn.setColorFilter(fgColor)
        readerTocBtn.setColorFilter(fgColor)

        readerWebView.evaluateJs("setTheme(\"${color.color}\");")
        updateReadingAid()
    }

    // Leaves the reader through the host activity, if it is attached.
    internal fun closeReader()
    {
        baseActivity?.navigateUp()
    }

    // QUEUE_FLUSH drops any speech already queued before speaking this text.
    private fun speakText(text: String)
    {
        textToSpeech?.speak(text, TextToSpeech.QUEUE_FLUSH, null, "")
    }

    // Negative values darken through the overlay's alpha: -50 gives 50 × 1.1764706 / 100 ≈ 0.59,
    // and -85 gives 1.0. Zero or positive values clear it.
    private fun onBrightnessChange(v: Int)
    {
        if (v < 0)
        {
            readerBrightnessOverlay.alpha = v * -1 * 1.1764706f / 100
        }
        else
        {
            readerBrightnessOverlay.alpha = 0f
        }
    }

    // Lookup items append the URL-encoded selection to a base URL from resources and open it in a
    // browser. Each item, handled or not, then finishes the action mode and reports the click as
    // consumed.
    private fun onMenuItemSelected(item: MenuItem): Boolean
    {
        if (item.itemId == R.id.wikipedia)
        {
            val uriUrl = resources.getString(R.string.wikipedia_url) + Uri.encode(readerWebView.selectedText.value)
            val launchBrowser = Intent(Intent.ACTION_VIEW, Uri.parse(uriUrl))
            startActivity(launchBrowser)
        }
        else if (item.itemId == R.id.translate)
        {
            val uriUrl = resources.getString(R.string.translate_url) + Uri.encode(readerWebView.selectedText.value)
            val launchBrowser = Intent(Intent.ACTION_VIEW, Uri.parse(uriUrl))
            startActivity(launchBrowser)
        }
        else if (item.itemId == R.id.highlight)
        {
            addNewHighlight()
        }
        else if (item.itemId == R.id.note)
        {
            showNotesView()
        }
        else if (item.itemId == R.id.dictionary)
        {
            val uriUrl = resources.getString(R.string.dictionary_url) + Uri.encode(readerWebView.selectedText.value)
            val launchBrowser = Intent(Intent.ACTION_VIEW, Uri.parse(uriUrl))
            startActivity(launchBrowser)
        }
        else if (item.itemId == R.id.speak)
        {
            // Any previous engine is stopped and shut down before a new one is made; speech starts
            // only after a successful init with a supported language for the app locale, and
            // otherwise it is only logged.
            textToSpeech?.stop()
            textToSpeech?.shutdown()
            textToSpeech = TextToSpeech(requireActivity(), TextToSpeech.OnInitListener { status ->
                if (status == TextToSpeech.SUCCESS)
                {
                    val result = textToSpeech?.setLanguage(LocaleManager.getLocale(resources))
                    if (result == TextToSpeech.LANG_MISSING_DATA || result == TextToSpeech.LANG_NOT_SUPPORTED)
                    {
                        Log.e(logTag, "This Language is not supported")
                    }
                    else
                    {
                        speakText(readerWebView.selectedText.current)
                    }
                }
            })
        }
        actionMode?.finish()
        return true
    }

    // Prepares the scroll view that holds the pull-down above the page, and starts loading the
    // book once it is laid out.
    private fun setupScrollView()
    {
        readerScrollView.doOnLayout {
            // The reader layout is made at least 18 dp shorter than the scroll view.
            readerLayout.minimumHeight = readerScrollView.height - dp(18)
            // After 50 ms the book loads and the view scrolls to the offset, so the pull-down
            // starts hidden.
            Handler().postDelayed({
                loadBook()
                readerScrollView?.scrollTo(0, pullDownOffset.toInt())
            }, 50)
        }

        // Snap the pull-down area back once the finger is lifted
        readerScrollView.setOnTouchListener { v, event ->
            if (event.action == MotionEvent.ACTION_UP)
            {
                // Posted so the smooth scroll runs after the scroll view has handled the release
                // itself.
                readerScrollView.post {
                    readerScrollView?.smoothScrollTo(0, pullDownOffset.toInt())
                }
            }
            // Returns the view's own handling, so normal scrolling still works.
            v.onTouchEvent(event)
        }

        // With pullDownOffset at 164, scrollY 82 scales the minutes text to 0.5, 0 scales it to 1
        // and 164 to 0. At the resting offset the chapter indicator hides; above it the indicator
        // shows.
        readerScrollView.viewTreeObserver.addOnScrollChangedListener {
            if (readerScrollView == null)
            {
                return@addOnScrollChangedListener
            }
            val scrollY = readerScrollView.scrollY
            val ratio = 1f - (if (scrollY == 0) 0f else scrollY / pullDownOffset)
            readerPullDownMinutesReadToday?.scaleX = ratio
            readerPullDownMinutesReadToday?.scaleY = ratio
            if (scrollY == pullDownOffset.toInt())
            {
                readerPullDownLayout.post {
                    readerPullDownChapterIndicator?.visibility = View.INVISIBLE
                    readerPullDownChapterIndicatorArrow?.visibility = View.INVISIBLE
                }
            }
            if (scrollY < pullDownOffset.toInt())
            {
                // The visibility change is posted only when the indicator is not already visible,
                // so repeated scroll events do not queue posts.
                if (readerPullDownChapterIndicator == null || readerPullDownChapterIndicator.visibility != View.VISIBLE)
                {
                    readerPullDownLayout.post {
                        readerPullDownChapterIndicator?.visibility = View.VISIBLE
                        // The arrow shows only when the chapter ends within the visible cards.
                        readerPullDownChapterIndicatorArrow?.visibility = if (!isPullDownCardsVisible) View.INVISIBLE else View.VISIBLE
                    }
                }
            }
        }

        // The outline is left empty, so the indicator casts no elevation shadow.
        readerPullDownChapterIndicator?.outlineProvider = object : ViewOutlineProvider()
        {
            override fun getOutline(view: View?, outline: Outline?)
            {
            }
        }
    }

    // An empty path leaves the reader; a path whose file is missing only logs and stays; otherwise
    // the first book from the view model loads into the webview.
    private fun loadBook()
    {
        AppLogger.e(logTag, "loadBook bookPath: $bookPath location: $location isInLayout: $isInLayout isDetached: $isDetached readerWebView == null: ${readerWebView == null}")

        if (bookPath.isEmpty())
        {
            AppLogger.w(logTag, "No bookPath")
            popBackStack()
            return
        }

        if (!File(bookPath).exists())
        {
            AppLogger.w(logTag, "Book not found: $bookPath")
            return
        }

        // take(1) makes sure a later book emission does not reload the page.
        val book = vm.outputs.bookSubject.take(1)
        subscribeObservable(book) {
            loadBookToWebview(it, location)
        }
    }

    // Gets or creates the book password, loads epub.html with the URL-encoded location as
    // fragment, and calls the page's loadBook once the DOM is ready. It then marks the book as
    // loaded and binds the reader outputs.
    internal fun loadBookToWebview(book: Book, location: String? = "")
    {
        var password = prepareBookUtil.getStoredPassword(book.materialId)
        if (password.isEmpty())
        {
            password = prepareBookUtil.storeBookInfo(book)
        }

        var url = "file:///$bookPath/epub.html"

        if ((location ?: "").isNotEmpty())
        {
            // URLEncoder uses form encoding, so a space in the location becomes '+'.
            url += "#" + URLEncoder.encode(location, "utf-8")
        }
        readerWebView.loadUrl(url)

        val salt = "SALT_PLACEHOLDER"

        val domReady = readerWebView.domReady.take(1)
        // loadBook runs once, on the first domReady. JSONObject.quote makes each argument an
        // escaped JS string literal. The start location is the fragment's last location, not
        // the location argument.
        subscribeObservable(domReady) {
            readerWebView.evaluateJavascript("loadBook(${JSONObject.quote(this.location)}, ${JSONObject.quote(password)}, ${JSONObject.quote(salt)});") { }
        }
        val failReady = readerWebView.failedToLoadZip.take(1)
        // Load failures are subscribed to with an empty handler.
        subscribeObservable(failReady) { }

        // Must be set before bindReaderOutputs, which returns early while it is false.
        isBookLoaded = true
        bindReaderOutputs()
    }

    // The dialog cannot be cancelled by back or outside touches, so one of its two buttons must
    // close it.
    private fun showFinishBookDialog(g: Button?)
    {
        val alertDialog = AlertDialog.Builder(requireActivity()).create()
        alertDialog.setTitle(getString(R.string.finish_book_title))
        alertDialog.setMessage(getString(R.string.finish_book_message))
        alertDialog.setCancelable(false)
        alertDialog.setCanceledOnTouchOutside(false)
        // Confirm returns the loan and closes the reader when that completes; the button is
        // enabled again straight away, without waiting.
        alertDialog.setButton(DialogInterface.BUTTON_POSITIVE, getString(R.string.finish_book_confirm)) { _, _ ->
            subscribeSingle(vm.returnLoan()) { closeReader() }
            g?.isEnabled = true
        }
        alertDialog.setButton(DialogInterface.BUTTON_NEGATIVE, getString(R.string.cancel)) { _, _ ->
            g?.isEnabled = true
        }
        alertDialog.show()
    }

    // Replaces the selection menu with the reader's own items, each routed to onMenuItemSelected,
    // and tells the webview the menu is showing.
    fun onActionModeStarted(mode: ActionMode)
    {
        readerWebView.textSelectionMenuVisible = true
        actionMode = mode
        val menu = mode.menu
        menu.clear()
        mode.menuInflater.inflate(R.menu.reader_text_selection, menu)

        menu.findItem(R.id.translate).setOnMenuItemClickListener { onMenuItemSelected(it) }
        menu.findItem(R.id.wikipedia).setOnMenuItemClickListener { onMenuItemSelected(it) }
        menu.findItem(R.id.highlight).setOnMenuItemClickListener { onMenuItemSelected(it) }
        menu.findItem(R.id.note).setOnMenuItemClickListener { onMenuItemSelected(it) }
        menu.findItem(R.id.dictionary).setOnMenuItemClickListener { onMenuItemSelected(it) }
        menu.findItem(R.id.speak).setOnMenuItemClickListener { onMenuItemSelected(it) }
    }

    fun onActionModeFinished(mode: ActionMode)
    {
        readerWebView.textSelectionMenuVisible = false
        actionMode = null
    }

    // Posted to the UI thread because WebView calls must run there; the mark is removed from the
    // page and the record from the view model.
    internal fun removeHighlightOnUi(h: Highlight)
    {
        activity?.runOnUiThread {
            readerWebView.evaluateJs("removeHighlight(${JSONObject.quote(h.cfi)});")
            vm.actions.removeHighlight(h)
        }
    }

    // The dialog ignores the first emission of colorSubject; each later colour removes the mark
    // and adds it again in the new colour once removal has called back. Only the page is changed
    // here, not the view model.
    private fun showHighlightView(highlight: Highlight)
    {
        if (isDialogOpen) return
        isDialogOpen = true
        val highlightDialog = HighlightDialog(requireActivity(), listOf(highlight), false).apply {
            subscribeObservable(colorSubject.skip(1).observeOn(AndroidSchedulers.mainThread())) { color ->
                readerWebView.evaluateJs("removeHighlight(${JSONObject.quote(highlight.cfi)});", ValueCallback {
                    readerWebView.evaluateJs("addHighlight(${JSONObject.quote(highlight.id)}, ${JSONObject.quote(highlight.cfi)}, ${JSONObject.quote(color.toString())});")
                })
            }
            colorOkClickListener {
                isDialogOpen = false
            }
            setDeleteListener {
                removeHighlightOnUi(highlight)
            }
            setOnDismissListener {
                isDialogOpen = false
            }
        }
        val alertDialog = highlightDialog.create()
        alertDialog.window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        alertDialog.show()
    }

    // Opens the note editor for an existing highlight or, with none, for the current selection;
    // the text typed is tracked in noteText.
    private fun showNotesView(highlight: Highlight? = null)
    {
        if (isDialogOpen) return
        isDialogOpen = true
        var hObs: Disposable? = null
        // New notes get an empty id.
        val hId: String = highlight?.id ?: ""
        val highlightDialog = HighlightDialog(requireContext(), highlight?.let { listOf(it) }, true)
        val cfi = highlight?.cfi ?: readerWebView.selectedCfiRange.current
        var noteText = highlight?.note ?: ""
        hObs = subscribeObservable(highlightDialog.noteTextChanges) {
            noteText = it.toString()
        }
        // For an existing highlight the first colour emission is skipped; for a new note every
        // emission counts.
        val skipCount = if (highlight != null) 1L else 0L
        highlightDialog.apply {
            subscribeObservable(colorSubject.skip(skipCount).observeOn(AndroidSchedulers.mainThread())) { color ->
                vm.actions.saveHighlight(Highlight(hId, cfi, color, noteText))
                hObs?.dispose()
            }
            colorOkClickListener { }
            setEditorDoneListener {
                hObs?.dispose()
                isDialogOpen = false
            }
            setDeleteListener {
                hObs?.dispose()
                // Delete removes only an existing highlight; for a new note it just stops tracking
                // edits.
                if (highlight != null)
                {
                    removeHighlightOnUi(highlight)
                }
            }
            setOnDismissListener {
                // Dismissing saves only when the note has text, keeping the existing colour, or an
                // empty one for a new note.
                if (noteText.isNotEmpty())
                {
                    vm.actions.saveHighlight(Highlight(hId, cfi, highlight?.color ?: "", noteText))
                }
                hObs?.dispose()
                isDialogOpen = false
            }
        }
        val alertDialog = highlightDialog.create()
        alertDialog.window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        alertDialog.show()
    }

    // Takes the current selection once; an empty range saves nothing, and otherwise a highlight
    // with a random UUID and an empty colour and note is saved.
    private fun addNewHighlight()
    {
        val selectedCfiRange = readerWebView.selectedCfiRange.take(1).filter { it.isNotEmpty() }
        subscribeObservable(selectedCfiRange) { cfi ->
            vm.actions.saveHighlight(Highlight(UUID.randomUUID().toString(), cfi, "", ""))
        }
    }

    // Connects the view model's reader settings and data to the page; does nothing until the book
    // is loaded.
    private fun bindReaderOutputs()
    {
        if (!isBookLoaded) return

        subscribeObservable(vm.outputs.backgroundColorSubject) { applyBackgroundColor(it) }
        subscribeObservable(vm.outputs.lineSpacingSubject) { setLineSpacing2(it) }
        subscribeObservable(vm.outputs.fontSizeSubject) { setFontSize2(it) }
        subscribeObservable(vm.outputs.fontSubject) { setFontName2(it) }
        subscribeObservable(vm.outputs.isNearEndSubject) {
            finishBookButton.visibility = if (it) View.VISIBLE else View.GONE
        }
        // distinctUntilChanged toggles the reading aid only when the loading state changes; the
        // preferences button is dimmed to 0.5 while it is false.
        subscribeObservable(vm.outputs.isLoadingSubject.distinctUntilChanged()) {
            setReadingAidVisible(it)
            readerPreferencesBtn.alpha = if (it) 1f else 0.5f
        }
        subscribeObservable(vm.outputs.multiColumnSubject) { setMultiColumn(it, location) }
        // On each list every highlight is removed from the page and added again, so reapplying the
        // list does not stack marks.
        subscribeObservable(vm.outputs.getHighlights(loan.materialId)) {
            highlights = it
            for (highlight in it)
            {
                readerWebView.evaluateJs("removeHighlight(${JSONObject.quote(highlight.cfi)});")
                addExistingHighlight(highlight)
            }
        }
        subscribeObservable(vm.outputs.searchQuerySubject) {
            // Empty queries are not sent to the page.
            if (it.isNotEmpty())
            {
                readerWebView.searchFor(it)
            }
        }

        subscribeObservable(vm.outputs.profileObservable) {
            readingVelocity = it.readingVelocity
        }
        subscribeObservable(vm.outputs.statsObservable) {
            val stat = it.value
            // Only a present stat updates the minutes-read text, which is set on the UI thread.
            if (stat != null)
            {
                minutesReadToday = stat.minutesRead
                requireActivity().runOnUiThread {
                    readerPullDownMinutesReadToday.text = getString(R.string.minutes_read_today, minutesReadToday.toString())
                }
            }
        }
    }

    // Unlike a new colour, existing highlights are sent with their note as a fourth argument.
    internal fun addExistingHighlight(highlight: Highlight)
    {
        readerWebView.evaluateJs("addHighlight(${JSONObject.quote(highlight.id)}, ${JSONObject.quote(highlight.cfi)}, ${JSONObject.quote(highlight.color)},  ${JSONObject.quote(highlight.note)});")
    }

    // Works out how many pages are left in the current section, shows the minutes left and the
    // next chapter's title, and anchors the chapter arrow on the matching card. Returns early when
    // the views are gone.
    internal fun updateWordCount()
    {
        if (isDetached || readerWebView == null || isRemoving || readerPullDownChapterLayout == null)
        {
            return
        }

        // The loop stops at the first key above the current section, so the map must iterate in
        // ascending section order.
        val sections = readerWebView.sectionsPageCounts.current
        val sectionIndex = currentPageChange?.sectionIndex ?: 0
        var pagesReadAndThisSection = 0
        for ((key, value) in sections)
        {
            if (key > sectionIndex)
            {
                break
            }
            pagesReadAndThisSection += value
        }

        // With section counts {0:10, 1:20, 2:15}, section 1 and page 27: 30 - 27 + 1 = 4 pages,
        // counting the current one.
        val pgIndex = pagesReadAndThisSection - currentPage + 1

        // A "null" reply leaves the text unchanged; an unparseable reply counts as 0 words.
        readerWebView.evaluateJs("getRemainingWordCountInSection()", ValueCallback { json ->
            if (json != "null" && readerPullDownChapterMinutesLeft != null)
            {
                val wordCount: Int = try
                {
                    Gson().fromJson(json, object : TypeToken<Int>()
                    {
                    }.type)
                }
                catch (e: Exception)
                {
                    AppLogger.e(logTag, e.message ?: "")
                    0
                }

                // Integer division, so 199 words at 200 per minute show 0.
                val minutesLeftInChapter = wordCount / readingVelocity
                readerPullDownChapterMinutesLeft?.text = "$minutesLeftInChapter ${resources.getString(R.string.minutes)}."
            }
        })

        // Finds the first contents entry whose href contains the current section href; its next
        // entry is shown, and a missing match or a last entry hides the chapter row.
        val index = tocItems.indexOfFirst { item -> currentPageChange?.let { item.href.contains(it.sectionHref) } ?: false }
        val next = index + 1
        if (index != -1 && next != tocItems.size)
        {
            readerPullDownChapterLayout.visibility = View.VISIBLE
            readerPullDownChapterTitle.text = tocItems[next].label
        }
        else
        {
            readerPullDownChapterLayout.visibility = View.INVISIBLE
            readerPullDownChapterIndicator.visibility = View.INVISIBLE
        }
        val constraintSet = ConstraintSet()
        constraintSet.clone(readerPullDownLayout)

        // Anchor the chapter arrow above the card of the page on which the chapter ends
        isPullDownCardsVisible = pgIndex in 1..5
        // 1 to 5 pages anchor the arrow on card0 to card4; any other count uses card5 with a 12 dp
        // margin.
        when (pgIndex)
        {
            1 -> constraintSet.connect(R.id.readerPullDownChapterIndicatorArrow, ConstraintSet.BOTTOM, R.id.readerPullDownCard0, ConstraintSet.TOP, 0)
            2 -> constraintSet.connect(R.id.readerPullDownChapterIndicatorArrow, ConstraintSet.BOTTOM, R.id.readerPullDownCard1, ConstraintSet.TOP, 0)
            3 -> constraintSet.connect(R.id.readerPullDownChapterIndicatorArrow, ConstraintSet.BOTTOM, R.id.readerPullDownCard2, ConstraintSet.TOP, 0)
            4 -> constraintSet.connect(R.id.readerPullDownChapterIndicatorArrow, ConstraintSet.BOTTOM, R.id.readerPullDownCard3, ConstraintSet.TOP, 0)
            5 -> constraintSet.connect(R.id.readerPullDownChapterIndicatorArrow, ConstraintSet.BOTTOM, R.id.readerPullDownCard4, ConstraintSet.TOP, 0)
            else -> constraintSet.connect(R.id.readerPullDownChapterIndicatorArrow, ConstraintSet.BOTTOM, R.id.readerPullDownCard5, ConstraintSet.TOP, dpToPx(12))
        }

        constraintSet.applyTo(readerPullDownLayout)
    }

    // Closing preferences takes a fresh snapshot, since the settings may have changed the page.
    private fun togglePreferences()
    {
        if (preferencesFragment.isAdded)
        {
            removeFragment(preferencesFragment)
            setCurrentPageBitmap()
        }
        else
        {
            addFragment(R.id.readerFragmentContainer, preferencesFragment, true)
        }
    }

    // A new aid is created only when asked to show and none exists, after removing preferences.
    // Every other call, including a show request while one exists, removes the current aid.
    private fun setReadingAidVisible(isVisible: Boolean)
    {
        if (isVisible && readingAidFragment == null)
        {
            readingAidFragment = ReaderReadingAidFragment()
            if (preferencesFragment.isAdded)
            {
                removeFragment(preferencesFragment)
            }
            readingAidFragment?.let {
                addFragment(R.id.readerFragmentContainer, it, false)
            }
        }
        else
        {
            readingAidFragment?.let {
                removeFragment(it)
                readingAidFragment = null
            }
        }
    }

    // Asks the page for the first element's y position, strips quotes from the JSON reply and
    // parses it; a null or empty reply falls back to 30.
    override fun fetchPosition(returnDelegate: ReaderReadingAidFragment.OffsetCallback)
    {
        readerWebView.post {
            readerWebView.evaluateJs("findFirstElementYLocation();", ValueCallback {
                if (it != null && !it.contains("null") && it.isNotEmpty())
                {
                    val f = it.replace("\"", "")
                    returnDelegate.onOffset(f.toFloat())
                    return@ValueCallback
                }
                returnDelegate.onOffset(30f)
            })
        }
    }

    // Sends the offset to the page's getFontSize and parses the quoted reply; a null or empty
    // reply falls back to 20.
    override fun animateTo(yOffset: Float, returnDelegate: ReaderReadingAidFragment.OffsetCallback)
    {
        readerWebView.post {
            readerWebView.evaluateJs("getFontSize($yOffset);", ValueCallback {
                if (it != "null" && it != null && it.isNotEmpty())
                {
                    val f = it.replace("\"", "")
                    returnDelegate.onOffset(f.toFloat())
                }
                else
                {
                    returnDelegate.onOffset(20f)
                }
            })
        }
    }

    private fun setMultiColumn(isEnabled: Boolean, location: String)
    {
        // Passes the flag, 1024 and the quoted location to the page.
        readerWebView.evaluateJs("multiColumnLayout($isEnabled, 1024, ${JSONObject.quote(location)});")
        updateReadingAid()
    }

    // Panel close requests reuse the toggle, which removes the panel because it is added.
    override fun onPreferencesClosed()
    {
        togglePreferences()
    }

    private fun toggleToc()
    {
        if (tocFragment.isAdded)
        {
            removeFragment(tocFragment)
        }
        else
        {
            addFragment(R.id.readerFragmentContainer, tocFragment, true)
        }
    }

    override fun closeToc()
    {
        toggleToc()
    }

    override fun toggleSearch()
    {
        if (searchFragment.isAdded)
        {
            removeFragment(searchFragment)
        }
        else
        {
            addFragment(R.id.readerFragmentContainer, searchFragment, true)
        }
    }

    // drawToBitmap throws IllegalStateException when the view is not laid out; the snapshot is
    // then null.
    private fun setCurrentPageBitmap(delay: Long = 0L)
    {
        readerWebView?.postDelayed(delay) {
            pageBitmap = try
            {
                readerWebView?.drawToBitmap()
            }
            catch (e: IllegalStateException)
            {
                null
            }
        }
    }

    // Below Android O the aid is asked to request its drag position again; from O on it is removed
    // and recreated.
    private fun updateReadingAid()
    {
        if (readingAidFragment == null)
        {
            return
        }

        activity?.runOnUiThread {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O)
            {
                readingAidFragment?.requestDragPosition()
            }
            else
            {
                removeFragment(readingAidFragment!!)
                readingAidFragment = null
                setReadingAidVisible(true)
            }
        }
    }

    // All seven cards take the reader background so the stack matches the page.
    fun setCardBackground(color: Int)
    {
        readerPullDownCard00.setBackgroundColor(color)
        readerPullDownCard0.setBackgroundColor(color)
        readerPullDownCard1.setBackgroundColor(color)
        readerPullDownCard2.setBackgroundColor(color)
        readerPullDownCard3.setBackgroundColor(color)
        readerPullDownCard4.setBackgroundColor(color)
        readerPullDownCard5.setBackgroundColor(color)
    }

    // While processing, the page is hidden, the overlay shown and the preferences button removed.
    private fun setLoadingOverlay(isProcessing: Boolean)
    {
        readerWebView.alpha = if (isProcessing) 0f else 1f
        fetchingBookOverlay.visibility = if (isProcessing) View.VISIBLE else View.GONE
        readerPreferencesBtn.visibility = if (isProcessing) View.GONE else View.VISIBLE
        if (isContentShown)
        {
            fetchingBookOverlayTextView.text = getString(R.string.fetching_book_processing)
        }
    }

    override fun navigateToSection(href: String)
    {
        readerWebView.evaluateJs("goToSection(${JSONObject.quote(href)});")
        // The page change caused by the jump takes its snapshot 100 ms later.
        pageChangeDelay = 100L
    }

    override fun onSearchResultSelected(searchResult: BookSearchResult)
    {
        // Jumps to the chosen hit's CFI.
        readerWebView.evaluateJs("goToCfi(${JSONObject.quote(searchResult.cfi)});")
    }

    // For example Georgia at start CFI x sends setFontName("georgia", "x").
    fun setFontName2(fontType: ReaderSettings.Font)
    {
        val font = when (fontType)
        {
            Font.Roboto -> "roboto"
            Font.OpenDyslexic -> "openDyslexic"
            Font.Georgia -> "georgia"
            Font.None -> ""
        }
        // The current page's start is preferred; before any page change the saved location is
        // used.
        val s = currentPageChange?.startCfi ?: location
        // None maps to an empty name, which calls setFontName() with no arguments. Otherwise
        // the page start CFI, or the saved location, is passed along, and left out when empty.
        val evaluateJs = if (font.isNotEmpty())
        {
            "setFontName(\"$font\"${if (s.isNotEmpty()) ", ${JSONObject.quote(s)}" else ""});"
        }
        else
        {
            "setFontName()"
        }
        readerWebView.evaluateJs(evaluateJs)
        updateReadingAid()
    }

    private fun setLineSpacing2(lineSpacing: ReaderSettings.LineSpacing)
    {
        val spacing = when (lineSpacing)
        {
            LineSpacing.Small -> "smallLineSpacing"
            LineSpacing.Medium -> "mediumLineSpacing"
            LineSpacing.Large -> "largeLineSpacing"
            LineSpacing.None -> ""
        }
        val s = currentPageChange?.startCfi ?: location
        // None maps to an empty name, which calls setLineSpacing() with no arguments. The start
        // position is passed the same way as for fonts.
        val evaluateJs = if (spacing.isNotEmpty())
        {
            "setLineSpacing(\"$spacing\"${if (s.isNotEmpty()) ", ${JSONObject.quote(s)}" else ""});"
        }
        else
        {
            "setLineSpacing()"
        }
        readerWebView.evaluateJs(evaluateJs)
        updateReadingAid()
    }

    // -1 sends nothing; other sizes are sent plus one, so 2 sends setFontSize(3, …) with the
    // quoted start CFI when there is one.
    fun setFontSize2(size: Int)
    {
        val s = currentPageChange?.startCfi ?: location
        if (size != -1)
        {
            val ok = "" + " setFontSize(${size + 1}${if (s.isNotEmpty()) ", ${JSONObject.quote(s)}" else ""});"
            readerWebView.evaluateJs(ok)
            updateReadingAid()
        }
    }

    // Plays a 500 ms shuffle of the pull-down cards for a one- or two-page move. Every animator
    // restores its card's translation, size or alpha at the end, so the layout returns to its
    // measured state.
    private fun animatePullDownCards(oldPos: Int, pos: Int)
    {
        if (readerPullDownLayout == null || readerPullDownCard00 == null || isDetached || !isAdded) return
        if (isAnimatingCards) return
        isAnimatingCards = true
        readerPullDownLayout?.doOnLayout {
            // Checked again because the views may be gone by the time layout completes.
            if (readerPullDownCard00 == null) return@doOnLayout

            // Moving forward shifts the cards up, moving back shifts them down
            val useOldPos = pos > oldPos
            val oldCardPos: CardView = if (useOldPos) readerPullDownCard1 else readerPullDownCard0
            val secondCard: CardView = if (useOldPos) readerPullDownCard2 else readerPullDownCard1
            val thirdCard: CardView = if (useOldPos) readerPullDownCard3 else readerPullDownCard2

            // Starting values are saved so each end listener can put them back.
            val oldPreviousCardTranslation = oldCardPos.translationY
            val secondCardTranslation = secondCard.translationY
            val thirdCardTranslation = thirdCard.translationY
            val largeCardTranslation = readerPullDownCard00.translationY

            val largeCardWidth = oldCardPos.measuredWidth
            val secondCardWidth = secondCard.measuredWidth
            val thirdCardWidth = thirdCard.measuredWidth

            val secondCardHeight = secondCard.measuredHeight
            val thirdCardHeight = thirdCard.measuredHeight

            // All moved cards shift by one card1 height: a positive translationY forward and a
            // negative one backward.
            val heightDiff = readerPullDownCard1.measuredHeight.toFloat().let {
                if (useOldPos)
                {
                    it
                }
                else
                {
                    -it
                }
            }

            val oldPrevCard = ObjectAnimator.ofFloat(oldCardPos, "translationY", heightDiff)
            oldPrevCard.duration = 500
            oldPrevCard.addListener(object : AnimatorListenerAdapter()
            {
                override fun onAnimationEnd(animation: Animator)
                {
                    oldCardPos.translationY = oldPreviousCardTranslation
                }
            })
            val oldNextCard = ObjectAnimator.ofFloat(secondCard, "translationY", heightDiff)
            oldNextCard.duration = 500
            oldNextCard.addListener(object : AnimatorListenerAdapter()
            {
                override fun onAnimationEnd(animation: Animator)
                {
                    secondCard.translationY = secondCardTranslation
                }
            })
            val oldNextNextCard = ObjectAnimator.ofFloat(thirdCard, "translationY", heightDiff)
            oldNextNextCard.duration = 500
            oldNextNextCard.addListener(object : AnimatorListenerAdapter()
            {
                override fun onAnimationEnd(animation: Animator)
                {
                    thirdCard.translationY = thirdCardTranslation
                }
            })
            val largeCardAnim = ObjectAnimator.ofFloat(readerPullDownCard00, "translationY", heightDiff)
            largeCardAnim.duration = 500
            largeCardAnim.addListener(object : AnimatorListenerAdapter()
            {
                override fun onAnimationEnd(animation: Animator)
                {
                    readerPullDownCard00?.translationY = largeCardTranslation
                }
            })

            // The first card's width moves to the layout width going forward and to card1's width
            // going back.
            val dimensionAnimator1 = ValueAnimator.ofInt(oldCardPos.measuredWidth,
                if (useOldPos) readerPullDownLayout.measuredWidth else readerPullDownCard1.measuredWidth)
            dimensionAnimator1.duration = 500L
            dimensionAnimator1.addUpdateListener { animator ->
                oldCardPos.layoutParams = oldCardPos.layoutParams.apply { width = animator.animatedValue as Int }
            }
            dimensionAnimator1.addListener(object : AnimatorListenerAdapter()
            {
                override fun onAnimationEnd(animation: Animator)
                {
                    oldCardPos.layoutParams = oldCardPos.layoutParams.apply { width = largeCardWidth }
                }
            })
            // The second card takes the first card's width going forward and the third card's
            // width going back.
            val dimensionAnimator2 = ValueAnimator.ofInt(secondCard.measuredWidth, if (useOldPos) oldCardPos.measuredWidth else thirdCard.measuredWidth)
            dimensionAnimator2.duration = 500
            dimensionAnimator2.addUpdateListener { animator ->
                secondCard.layoutParams = secondCard.layoutParams.apply { width = animator.animatedValue as Int }
            }
            dimensionAnimator2.addListener(object : AnimatorListenerAdapter()
            {
                override fun onAnimationEnd(animation: Animator)
                {
                    secondCard.layoutParams = secondCard.layoutParams.apply { width = secondCardWidth }
                }
            })
            val dimensionAnimator3 = ValueAnimator.ofInt(thirdCard.measuredWidth, if (useOldPos) secondCard.measuredWidth else readerPullDownCard4.measuredWidth)
            dimensionAnimator3.duration = 500
            dimensionAnimator3.addUpdateListener { animator ->
                thirdCard.layoutParams = thirdCard.layoutParams.apply { width = animator.animatedValue as Int }
            }
            dimensionAnimator3.addListener(object : AnimatorListenerAdapter()
            {
                override fun onAnimationEnd(animation: Animator)
                {
                    thirdCard.layoutParams = thirdCard.layoutParams.apply { width = thirdCardWidth }
                }
            })

            // Heights shift one step: the second card takes the first card's height and the third
            // takes the second's.
            val dimensionAnimator4 = ValueAnimator.ofInt(secondCard.measuredHeight, oldCardPos.measuredHeight)
            dimensionAnimator4.duration = 500
            dimensionAnimator4.addUpdateListener { animator ->
                secondCard.layoutParams = secondCard.layoutParams.apply { height = animator.animatedValue as Int }
            }
            dimensionAnimator4.addListener(object : AnimatorListenerAdapter()
            {
                override fun onAnimationEnd(animation: Animator)
                {
                    secondCard.layoutParams = secondCard.layoutParams.apply { height = secondCardHeight }
                }
            })

            val dimensionAnimator5 = ValueAnimator.ofInt(thirdCard.measuredHeight, secondCard.measuredHeight)
            dimensionAnimator5.duration = 500
            dimensionAnimator5.addUpdateListener { animator ->
                thirdCard.layoutParams = thirdCard.layoutParams.apply { height = animator.animatedValue as Int }
            }
            dimensionAnimator5.addListener(object : AnimatorListenerAdapter()
            {
                override fun onAnimationEnd(animation: Animator)
                {
                    thirdCard.layoutParams = thirdCard.layoutParams.apply { height = thirdCardHeight }
                }
            })

            // Card0 fades out with acceleration and is made opaque again at the end; this runs
            // only on forward moves.
            val alphaPreviousCard = ObjectAnimator.ofFloat(readerPullDownCard0, "alpha", 0f)
            alphaPreviousCard.duration = 500
            alphaPreviousCard.interpolator = AccelerateInterpolator()
            alphaPreviousCard.addListener(object : AnimatorListenerAdapter()
            {
                override fun onAnimationEnd(animation: Animator)
                {
                    readerPullDownCard0?.alpha = 1f
                }
            })
            val animation = AnimatorSet()
            // All animators play together; forward adds the third width change and the fade,
            // backward adds the large card's slide.
            val animator = animation.play(oldPrevCard).with(dimensionAnimator1).with(oldNextCard).with(dimensionAnimator2).with(oldNextNextCard).with(dimensionAnimator4).with(dimensionAnimator5)
            if (useOldPos) animator.with(dimensionAnimator3).with(alphaPreviousCard)
            else animator.with(largeCardAnim)
            animation.addListener(object : AnimatorListenerAdapter()
            {
                override fun onAnimationEnd(animation: Animator)
                {
                    // Clearing the flag when the whole set ends lets the next page change animate.
                    isAnimatingCards = false
                }
            })
            animation.start()
        }
    }
}
