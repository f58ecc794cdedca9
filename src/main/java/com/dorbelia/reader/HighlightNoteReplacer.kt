/*
 * Redraws a highlight in the web view with a new color. It first removes the drawing at the cfi
 * range, then adds it back with the same id, range and note once that script has finished.
 */
package com.dorbelia.reader

import android.webkit.ValueCallback

import com.dorbelia.core.models.Highlight
import com.dorbelia.core.views.BBWebView

import kotlin.jvm.internal.Ref

import org.json.JSONObject

class HighlightNoteReplacer(
    private val cfi: String,
    private val note: Ref.ObjectRef<String>,
    private val fragment: ReaderFragment,
    private val highlight: Highlight?,
    private val disposable: Ref.ObjectRef<Any?>,
    private val highlightId: String,
) : (String?) -> Unit {
    /**
     * The note is read from the shared reference only when the inner script runs, so it holds the
     * latest text; a null highlight gives an empty id.
     */
    override fun invoke(color: String?) {
        (fragment.findCachedViewById(Ids.readerWebView) as BBWebView)
            .evaluateJs(
                "removeHighlight(\"$cfi\");",
                ValueCallback<String> {
                    // The note is user text, so it is passed as an escaped JS string literal.
                    (fragment.findCachedViewById(Ids.readerWebView) as BBWebView).evaluateJs(
                        "addHighlight(\"${highlight?.id ?: ""}\", " +
                                "\"$cfi\", " +
                                "\"$color\", " +
                                "${JSONObject.quote(note.element)});",
                    )
                },
            )
    }
}
