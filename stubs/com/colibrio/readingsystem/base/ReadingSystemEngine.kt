// Stand-in for Colibrio ReadingSystemEngine and ColibrioReadingSystemView: loads EPUBs into one reader view, shown as plain text.
package com.colibrio.readingsystem.base

import com.colibrio.readingsystem.exception.ColibrioException

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView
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

/** The reader's view, a web view as the SDK's: holds the engine; shows the visible page as text (no web content is rendered). */
class ColibrioReadingSystemView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : WebView(context, attrs) {
    private val text = TextView(context)

    val readingSystemEngine: ReadingSystemEngine = ReadingSystemEngine(this)

    /** No web view renders the content here. */
    @get:JvmName("webViewValue")
    val webView: WebView? = null

    fun getWebView(): WebView? = webView

    init {
        addView(text, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, 0, 0))
    }

    internal fun showText(value: String) {
        text.text = value
    }
}
