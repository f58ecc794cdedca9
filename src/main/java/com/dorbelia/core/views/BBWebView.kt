/*
 * Hosts a JavaScript-driven reader page and turns the page's calls back into Kotlin into
 * BehaviorSubject streams that the rest of the app can observe. The view registers itself as the
 * page's script interface, so the @JavascriptInterface methods below receive plain strings or
 * JSON, parse them with Gson and publish the results. Scripts sent through evaluateJs are queued
 * while `processing` is true and run in order once the page reports that processing has ended.
 * Touches are ignored while the view is hidden or processing. Otherwise onTouchEvent publishes
 * Down, Up and Cancel events and passes each event to a GestureDetector, whose callbacks publish
 * Move directions and turn pages on edge taps.
 */
package com.dorbelia.core.views

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.ValueCallback
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import com.dorbelia.core.models.BookSearchResult
import com.dorbelia.core.models.EpubLocation
import com.dorbelia.core.models.Highlight
import com.dorbelia.core.models.ReaderPageChange
import com.dorbelia.library.models.SectionsPagesAndSpineItems

import com.app.base.logging.AppLogger
import com.app.base.rx.current

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import io.reactivex.subjects.BehaviorSubject

import org.json.JSONObject

import kotlin.math.PI
import kotlin.math.atan2

/**
 * Implements OnGestureListener so that the gestureDetector built in init calls back into this same
 * instance.
 */
class BBWebView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = -1) : WebView(context, attrs, defStyle), GestureDetector.OnGestureListener {

    private val tag = BBWebView::class.java.simpleName
    /**
     * While true, a down touch only invokes onTouchWhileTextSelectionVisible and returns false, so
     * no Down event is published and the gesture detector never sees that touch.
     */
    var textSelectionMenuVisible = false
    var hidden = false

    var onTouchWhileTextSelectionVisible: (() -> Unit)? = null

    enum class Action { Down, Move, Up, Cancel }
    enum class Direction {
        Up, Down, Left, Right, None;

        companion object {

            /**
             * The angle is in degrees within [0, 360), measured counter-clockwise from rightward
             * with up at 90. 45 gives Up, 135 falls through to Left, 225 gives Down and 315 gives
             * Right.
             */
            fun fromAngle(angle: Double): Direction {
                return when {
                    inRange(angle, 45f, 135f) -> Up
                    inRange(angle, 0f, 45f) || inRange(angle, 315f, 360f) -> Right
                    inRange(angle, 225f, 315f) -> Down
                    else -> Left
                }
            }

            /**
             * The range includes init and excludes end, so each boundary angle belongs to exactly
             * one direction.
             */
            fun inRange(angle: Double, init: Float, end: Float): Boolean {
                return angle >= init && angle < end
            }
        }

    }

    /**
     * Set on ACTION_DOWN; the x offsets published for Up and Cancel are measured from this point.
     */
    private var touchDownX: Float = 0.toFloat()
    private var touchDownY: Float = 0.toFloat()
    /**
     * Counts move events since the last down; only the third move is checked in onTouchEvent.
     */
    private var moveCount = 0
    private val gestureDetector: GestureDetector
    /**
     * Holds closures added by evaluateJs while the page is processing; flushPendingJavascript runs
     * and clears them.
     */
    private val pendingJavascript = mutableListOf<Function0<Unit>>()

    init {
        gestureDetector = GestureDetector(context, this)

        webViewClient = object : WebViewClient() {


            // WebResourceError's description and errorCode are only read on API 23 (M) and above;
            // older versions log the object's string form.
            @SuppressLint("NewApi")
            override fun onReceivedError(webView: WebView?, webVieRequest: WebResourceRequest?, webViewResourceError: WebResourceError?) {
                when {
                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.M -> AppLogger.log(tag, "WebViewClient err: ${webViewResourceError?.description} ${webViewResourceError?.errorCode}")
                    else -> AppLogger.log(tag, "WebViewClient err: $webViewResourceError")
                }
                super.onReceivedError(webView, webVieRequest, webViewResourceError)
            }

            // Returning true stops the WebView from loading any URL that the page navigates to, so
            // the loaded reader page stays in place.
            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                return true
            }
        }
        // Below API 23, long clicks are consumed by LongClickBlocker, so the WebView's own
        // long-press handling does not run.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            setOnLongClickListener(LongClickBlocker)
        }

        settings.javaScriptEnabled = true
        settings.allowFileAccessFromFileURLs = true
        settings.allowUniversalAccessFromFileURLs = false
        // Page script reaches the @JavascriptInterface methods through this name. Those calls
        // arrive off the UI thread, which is why several of them post their work.
        addJavascriptInterface(this@BBWebView, "DorbeLia")

        isHorizontalScrollBarEnabled = false
        isVerticalScrollBarEnabled = false
    }

    // While the page script is busy, scripts are queued and run once processing ends.
    fun evaluateJs(js: String, callback: ValueCallback<String>? = null) {
        // The adapter forwards the result string to the caller's callback, or drops it when none
        // is given.
        val cb = CallbackAdapter<Any?>(callback)
        // A true value queues the call and any other value runs it at once. Queued calls keep
        // their order and run later from flushPendingJavascript.
        when (processing.current) {
            true -> pendingJavascript.add { evaluateJavascript(js, cb) }
            else -> evaluateJavascript(js, cb)
        }
    }

    /**
     * Takes the startCfi of each page change parsed in onPageChange.
     */
    val currentCfi: BehaviorSubject<String> = BehaviorSubject.createDefault("")
    val currentPage: BehaviorSubject<Int> = BehaviorSubject.createDefault(1)
    /**
     * Starts true, so any evaluateJs call made before the page first reports "false" through
     * isProcessing is queued, and touches are ignored until then.
     */
    val processing: BehaviorSubject<Boolean> = BehaviorSubject.createDefault(true)
    val totalPages: BehaviorSubject<Int> = BehaviorSubject.createDefault(0)
    val selectedText: BehaviorSubject<String> = BehaviorSubject.createDefault<String>("")
    val selectedCfiRange: BehaviorSubject<String> = BehaviorSubject.createDefault<String>("")
    val lastPageChange: BehaviorSubject<ReaderPageChange> = BehaviorSubject.create()

    val highlightTouches: BehaviorSubject<Highlight> = BehaviorSubject.create()
    val searchResults: BehaviorSubject<List<BookSearchResult>> = BehaviorSubject.create()
    /**
     * Grows by one location for each valid setPageNumberInSectionForCfi call. Duplicates are kept.
     */
    val highlightPositions: BehaviorSubject<List<EpubLocation>> = BehaviorSubject.createDefault(listOf())
    val sectionsPageCounts: BehaviorSubject<Map<Int, Int>> = BehaviorSubject.createDefault(mapOf())
    val domReady: BehaviorSubject<Boolean> = BehaviorSubject.create()
    val failedToLoadZip: BehaviorSubject<Boolean> = BehaviorSubject.create()
    /**
     * Carries the action, the direction and a horizontal offset in pixels. Down always carries 0,
     * because touchDownX is set from the same event just before.
     */
    val touchMoveEvents: BehaviorSubject<Triple<BBWebView.Action, BBWebView.Direction, Float>> = BehaviorSubject.create()
    var prePaginated: BehaviorSubject<Boolean> = BehaviorSubject.createDefault(false)

    companion object {
        // Posted to the view so that currentPage is updated on the UI thread.
        private class PageNumberUpdate(private val page: Int, private val view: BBWebView) : Runnable {
            override fun run() {
                view.currentPage.onNext(page)
            }
        }

        private class TotalPagesUpdate(private val page: Int, private val view: BBWebView) : Runnable {
            override fun run() {
                view.totalPages.onNext(page)
            }
        }

        // The type parameter T is not used by the forwarding.
        private class CallbackAdapter<T>(private val callback: ValueCallback<String>?) : ValueCallback<String> {
            override fun onReceiveValue(param: String?) {
                callback?.onReceiveValue(param)
            }
        }

        // Subclassing TypeToken captures the full generic type, such as List<BookSearchResult>,
        // for Gson.
        private class PageChangeTypeToken : TypeToken<ReaderPageChange>()
        private class HighlightTypeToken : TypeToken<Highlight>()
        private class SearchResultsTypeToken : TypeToken<List<BookSearchResult>>()
        private class LocationTypeToken : TypeToken<EpubLocation>()
        private class SectionsTypeToken : TypeToken<SectionsPagesAndSpineItems>()
    }

    //region Public Utility Functions

    fun angleBetween(ax: Float, ay: Float, px: Float, py: Float): Double {
        // Example: a drag from (0,0) to (0,-10) gives atan2(10, 0) = π/2, then (π/2 + π)·180/π =
        // 270, plus 180 gives 450, and 450 mod 360 = 90, which is Up. A drag to (10,0) gives 0,
        // which is Right.
        return ((atan2((ay - py).toDouble(), (px - ax).toDouble()) + PI) * 180 / PI + 180) % 360
    }

    fun directionBetween(ax: Float, ay: Float, px: Float, py: Float): Direction = Direction.fromAngle(angleBetween(ax, ay, px, py))

    /**
     * Each closure calls evaluateJavascript directly, so flushing cannot queue the same call
     * again. The list is cleared only after every closure has run.
     */
    private fun flushPendingJavascript() {
        if (pendingJavascript.isNotEmpty()) {
            pendingJavascript.forEach { it.invoke() }
            pendingJavascript.removeAll(pendingJavascript)
        }
    }

    /**
     * Calls evaluateJavascript directly rather than evaluateJs, so page turns are sent even while
     * processing. The function always returns true.
     */
    fun goToNextPage(highlights: Boolean = false) = true.apply { evaluateJavascript("nextPage($highlights);", null) }
    fun goToPrevPage(highlights: Boolean = false) = true.apply { evaluateJavascript("prevPage($highlights);", null) }
    fun searchFor(query: String) {
        // JSONObject.quote wraps the query in double quotes and escapes it, so the query arrives
        // in the script as a single string literal.
        evaluateJs("searchForString(${JSONObject.quote(query)})")
    }
    //endregion

    //region JavascriptInterface callback handlers

    @JavascriptInterface
    fun isProcessing(bool: String) {
        AppLogger.log(tag, "isProcessing bool=$bool")
        // Only the exact string "true" counts as processing. Once a non-true value is published on
        // the UI thread, the queued scripts are run.
        post { processing.onNext(bool == "true").also { if (processing.current != true) flushPendingJavascript() } }
    }

    @JavascriptInterface
    fun onDomReady(ready: String) {
        // Publishes true whatever string the page passes.
        domReady.onNext(true)
    }

    @JavascriptInterface
    fun onFailedToOpenZip(s: String) {
        failedToLoadZip.onNext(true)
    }

    @JavascriptInterface
    fun onHighlightTouched(json: String) {
        // Parse errors are logged and nothing is published.
        val highlight = try {
            Gson().fromJson<Highlight>(json, HighlightTypeToken().getType()).let {
                // The highlight is rebuilt with a null note replaced by an empty string, because
                // Gson can leave that field null.
                Highlight(it.id, it.cfi, it.color, it.note.orEmpty(), location = it.location)
            }
        } catch (e: Exception) {
            AppLogger.log(tag, e.message ?: "")
            null
        }
        highlight?.let(highlightTouches::onNext)
    }

    @JavascriptInterface
    fun onPageChange(json: String) {
        val pageChange: ReaderPageChange? = try {
            Gson().fromJson(json, PageChangeTypeToken().getType())
        } catch (e: Exception) {
            AppLogger.logError(tag, e.message ?: "")
            null
        }
        pageChange?.let(lastPageChange::onNext)
        // Both subjects are fed from one parsed object, in this order.
        pageChange?.let { currentCfi.onNext(it.startCfi) }
    }

    @JavascriptInterface
    fun setCurrentPageNumber(page: String) {
        // A non-numeric string is ignored. A valid number is applied on the UI thread.
        page.toIntOrNull()?.let { post(PageNumberUpdate(it, this)) }
    }

    @JavascriptInterface
    fun setIsPrepaginated(json: String) = prePaginated.onNext(json == "true")

    @JavascriptInterface
    fun setPageNumberInSectionForCfi(json: String) {
        when {
            // A literal "null" payload publishes nothing.
            json != "null" -> {
                val location: EpubLocation? = try {
                    Gson().fromJson(json, LocationTypeToken().getType())
                } catch (e: Exception) {
                    AppLogger.log(tag, e.message ?: "")
                    null
                }
                // A new list made of the current list plus this location replaces the old one.
                location?.let { highlightPositions.current.plus(it) }?.let { highlightPositions.onNext(it) }
            }
            else -> {}
        }
    }

    @JavascriptInterface
    fun setSearchResults(json: String) {
        when {
            json != "null" -> {
                val results: List<BookSearchResult> = try {
                    Gson().fromJson(json, SearchResultsTypeToken().getType())
                } catch (e: Exception) {
                    AppLogger.log(tag, e.message ?: "")
                    // A parse failure publishes an empty list, so subscribers see it the same as a
                    // search with no results.
                    listOf()
                }
                searchResults.onNext(results)
            }
            else -> {}
        }
    }

    @JavascriptInterface
    fun setSectionsPageCounts(json: String) {
        when {
            json != "null" -> {
                val sectionsAndSpine: SectionsPagesAndSpineItems? = try {
                    Gson().fromJson(json, SectionsTypeToken().getType())
                } catch (e: Exception) {
                    AppLogger.log(tag, e.message ?: "")
                    null
                }
                // Only the sectionsPageCounts map is published; the rest of the parsed object is
                // discarded.
                sectionsAndSpine?.let { sectionsPageCounts.onNext(it.sectionsPageCounts) }
            }
            else -> {}
        }
    }

    @JavascriptInterface
    fun setSelectedCfiRange(cfiRange: String) {
        post {
            selectedCfiRange.onNext(cfiRange)
        }
    }

    @JavascriptInterface
    fun setSelectedText(text: String) {
        post {
            selectedText.onNext(text)
        }
    }

    @JavascriptInterface
    fun setTotalPageCount(count: String) {
        count.toIntOrNull()?.let { post(TotalPagesUpdate(it, this)) }
    }

    //endregion

    //region Gesture Handling

    private object LongClickBlocker : View.OnLongClickListener {
        /**
         * Returning true marks the long click as consumed.
         */
        override fun onLongClick(p0: View?) = true
    }

    /**
     * GestureDetector reports a down event as handled only through onDown. Returning false lets
     * the down event reach WebView's own handling at the end of onTouchEvent.
     */
    override fun onDown(e: MotionEvent?) = false

    override fun onFling(e1: MotionEvent, e2: MotionEvent, velocityX: Float, velocityY: Float) = false

    /**
     * p0 is the gesture's initial down event, so the direction and the x offset span the whole
     * drag so far, not only the latest step. Returning false leaves WebView's scrolling in effect.
     */
    override fun onScroll(p0: MotionEvent, p1: MotionEvent, distanceX: Float, distanceY: Float) = false.apply {
        val direction = directionBetween(p0.x, p0.y, p1.x, p1.y)
        touchMoveEvents.onNext(Triple(Action.Move, direction, p1.x - p0.x))
    }

    override fun onLongPress(p0: MotionEvent) {}

    override fun onShowPress(e: MotionEvent?) {}

    override fun onSingleTapUp(p0: MotionEvent): Boolean {
        // Example: a tap at x = 700 on a view 1000 wide gives 0.7, which goes to the next page.
        // Taps between 0.4 and 0.6 of the width do nothing.
        val relativeWidth = p0.x / width
        when {
            relativeWidth > 0.6 -> goToNextPage()
            relativeWidth < 0.4 -> goToPrevPage()
        }
        return false
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when {
            // These two checks return before the gesture detector or WebView sees the event.
            hidden == true -> return false

            processing.current == true -> return false

            event.action == MotionEvent.ACTION_DOWN -> {
                touchDownX = event.x
                touchDownY = event.y
                moveCount = 0
                when {
                    textSelectionMenuVisible == true -> return false.also {
                        onTouchWhileTextSelectionVisible?.invoke()
                    }
                    else -> touchMoveEvents.onNext(Triple(Action.Down, Direction.None, event.x - touchDownX))
                }
            }
            event.action == MotionEvent.ACTION_MOVE -> {
                moveCount += 1; when {
                // The vertical offset is signed, so on the third move any upward drag, or a
                // downward one under 5 pixels, asks parents not to intercept the rest of the
                // gesture.
                moveCount == 3 -> when {
                    (event.y - touchDownY) < 5 -> {
                        requestDisallowInterceptTouchEvent(true)
                    }
                }
            }
            }
            // event.action includes pointer-index bits for extra fingers, so secondary pointer
            // events match none of these branches and go straight to the detector.
            event.action == MotionEvent.ACTION_UP -> {
                touchMoveEvents.onNext(Triple(Action.Up, Direction.None, event.x - touchDownX))
                touchDownX = 0f
                touchDownY = 0f
            }
            event.action == MotionEvent.ACTION_CANCEL -> {
                touchMoveEvents.onNext(Triple(Action.Cancel, Direction.None, event.x - touchDownX))
            }
        }
        when {
            // Only a detector callback that reports handling returns true. Every callback here
            // returns false, so such events continue to WebView's handler.
            gestureDetector.onTouchEvent(event) -> {
                return true
            }
        }
        return super.onTouchEvent(event)
    }

    // Vertical over-scroll is suppressed.
    override fun overScrollBy(deltaX: Int, deltaY: Int, scrollX: Int, scrollY: Int, scrollRangeX: Int, scrollRangeY: Int, maxOverScrollX: Int, maxOverScrollY: Int, isTouchEvent: Boolean): Boolean {
        // Zero is passed as the vertical delta, so this call never moves the content vertically.
        // The horizontal delta passes through unchanged.
        return super.overScrollBy(deltaX, 0, scrollX, scrollY, scrollRangeX, scrollRangeY, maxOverScrollX, maxOverScrollY, isTouchEvent)
    }
    //endregion
}
