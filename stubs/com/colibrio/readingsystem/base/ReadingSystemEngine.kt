// Stand-in for Colibrio ReadingSystemEngine and ColibrioReadingSystemView: loads EPUBs into one reader view, shown as plain text.
package com.colibrio.readingsystem.base

import com.colibrio.readingsystem.exception.ColibrioException

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView
import android.os.Looper
import android.view.ActionMode
import android.view.Menu
import android.view.MotionEvent
import android.view.MenuItem
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.colibrio.readingsystem.listener.OnLicenseEventListener
import com.colibrio.readingsystem.search.ReaderDocumentSearch
import com.colibrio.readingsystem.search.TextReaderDocumentSearch

class ReadingSystemEngine internal constructor(internal val view: ColibrioReadingSystemView?) {
    private val licenseListeners = ArrayList<OnLicenseEventListener>()
    internal var publication: EpubReaderPublication? = null

    val readerView: ReaderView = ReaderView(this)

    val readerDocumentSearch: ReaderDocumentSearch = TextReaderDocumentSearch(this)

    fun addOnLicenseEventListener(listener: OnLicenseEventListener) {
        licenseListeners.add(listener)
    }

    fun removeOnLicenseEventListener(listener: OnLicenseEventListener) {
        licenseListeners.remove(listener)
    }

    /** Opens the EPUB in [config]; the reading session starts (licence listeners told) before [onSuccess]. */
    fun loadEpub(
        config: EpubRandomAccessDataSourceLoadConfig,
        onSuccess: (EpubReaderPublication) -> Any?,
        onError: (ColibrioException) -> Any?,
    ) {
        val loaded = try {
            EpubReaderPublication(EpubArchive(config.randomAccessDataSource, config.encryptionKeys))
        } catch (e: ColibrioException) {
            onError(e)
            return
        } catch (e: Exception) {
            onError(ColibrioException(e.message ?: e.toString(), "LOAD_FAILED"))
            return
        }
        publication = loaded
        val event = LicenseEngineEventData(config.sessionOptions.publicationToken, config.sessionOptions.userToken)
        licenseListeners.toList().forEach { it.onLicenseReadingSessionStarted(event) }
        onSuccess(loaded)
    }

    fun createSyncMediaPlayer(timeline: SyncMediaTimeline, options: SyncMediaPlayerInitOptions? = null): SyncMediaPlayer =
        SyncMediaPlayer(timeline, readerView)
}

/** The reader's view, a web view as the SDK's: holds the engine; shows the visible page as text (no web content is rendered)
 *  and, under it, a mark for each annotation the user can tap (its text as its description). */
class ColibrioReadingSystemView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : WebView(context, attrs) {
    private val text = TextView(context)
    private val marks = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }

    val readingSystemEngine: ReadingSystemEngine = ReadingSystemEngine(this)

    /** No web view renders the content here. */
    @get:JvmName("webViewValue")
    val webView: WebView? = null

    fun getWebView(): WebView? = webView

    init {
        addView(text, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, 0, 0))
        addView(marks, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, 0, 0))
    }

    /** A user's long press and drag over [value] on the visible page: the reading system reports the selection (its range)
     *  and the view starts the system's text-selection action mode, as the SDK's web view does; the mode's end clears the
     *  selection. False when the page doesn't show [value]. */
    fun selectText(value: String): Boolean {
        val reader = readingSystemEngine.readerView
        val locator = reader.locate(value) ?: return false
        reader.select(locator, value)
        startActionMode(object : ActionMode.Callback2() {
            override fun onCreateActionMode(mode: ActionMode, menu: Menu) = true
            override fun onPrepareActionMode(mode: ActionMode, menu: Menu) = false
            override fun onActionItemClicked(mode: ActionMode, item: MenuItem) = false
            override fun onDestroyActionMode(mode: ActionMode) = reader.clearContentSelection()
        }, ActionMode.TYPE_FLOATING)
        return true
    }

    /** The page's width: the view's, or its box's where the renderer lays it out at no size. */
    val pageWidth: Int get() = if (width > 0) width else (parent as? View)?.width ?: 0

    /** A tap on the page is a click of the reading system, at its place across the view. */
    @android.annotation.SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_UP && pageWidth > 0) readingSystemEngine.readerView.click(event.x.toDouble() / pageWidth)
        return true
    }

    /** A tap on a mark is a click on its annotation. */
    internal fun showMarks() {
        if (Looper.myLooper() != Looper.getMainLooper()) return post { showMarks() }.let { }
        marks.removeAllViews()
        for ((words, annotation) in readingSystemEngine.readerView.tappableMarks()) marks.addView(View(context).apply {
            contentDescription = words
            setOnClickListener { readingSystemEngine.readerView.click(0.5, annotation) }
        })
    }

    internal fun showText(value: String) {
        text.text = value
    }
}
