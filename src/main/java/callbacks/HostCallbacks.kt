package callbacks

import com.dorbelia.core.models.BookmarkV2
import com.dorbelia.core.models.Reservation
import effects.EffectBlock
import kotlinx.coroutines.launch
import runtime.MutableValue
import runtime.RuntimeHelpers
import runtime.SentinelValue
import runtime.ValueHolder
import kotlinx.coroutines.CoroutineScope

/** The login form's button: signs in anonymously in [coroutineScope], with [loadingState] up meanwhile. */
class LoginClick(
    private val kind: Int,
    private val coroutineScope: CoroutineScope,
    private val loadingState: ValueHolder,
    private val signInAnonymously: Function1<*, *>,
    private val loginViewState: Any?,
    private val flag: Boolean
) : () -> Unit {
    override fun invoke() {
        coroutineScope.launch {
            loadingState.value = true
            try {
                EffectBlock.call0(signInAnonymously)
            } finally {
                loadingState.value = false
            }
        }
    }
}

/** A click on a reservation's card: opens its material while online. */
class MaterialClick(
    private val onMaterialClick: Function1<*, *>,
    private val reservation: Reservation,
    private val isOnline: MutableValue,
    private val kind: Int
) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(ignored: Any?) {
        if (isOnline.value == true) (onMaterialClick as Function1<Any?, Any?>).invoke(reservation)
    }
}

/**
 * A remembered default: kind 10 is an info click that does nothing, kind 16 makes the search
 * sheet's query state (empty at first).
 */
class ValueProvider(private val kind: Int) : () -> Any? {
    override fun invoke(): Any? =
        if (kind == 16) RuntimeHelpers.mutableStateOf("", SentinelValue.structuralEquality) else Unit
}

/**
 * The bookmark list's items: each bookmark whose text or (decrypted) note holds [query], under its
 * note; a click selects it and calls [onBookmarkClick].
 */
class BookmarkListContent(
    private val bookmarks: List<*>,
    private val query: String,
    private val decryptBookmark: Function2<*, *, *>,
    private val selectedBookmark: MutableValue,
    private val onBookmarkClick: Function1<*, *>
) : (androidx.compose.foundation.lazy.LazyListScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: androidx.compose.foundation.lazy.LazyListScope) {
        val shown = bookmarks.filterIsInstance<BookmarkV2>().filter {
            query.isEmpty() || it.text.contains(query, true) || it.decryptedNote.orEmpty().contains(query, true)
        }
        scope.items(shown.size) { index ->
            val bookmark = shown[index]
            app.camera.facing.AppUtils.searchResultRow(
                bookmark.decryptedNote, androidx.compose.ui.text.AnnotatedString(bookmark.text), {
                    selectedBookmark.value = bookmark
                    (onBookmarkClick as Function1<Any?, Any?>).invoke(bookmark)
                },
                selectedBookmark.value == bookmark, androidx.compose.runtime.currentComposer as runtime.UiComposer, 0, 0
            )
        }
    }
}
