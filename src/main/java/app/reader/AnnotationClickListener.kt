package app.reader

import app.dorbelia.prefs.Optional
import com.colibrio.readingsystem.base.ReaderViewAnnotation
import com.colibrio.readingsystem.listener.OnAnnotationClickListener
import com.dorbelia.core.models.BookmarkV2

/** A click on a bookmark's highlight selects that bookmark in the reader's state. */
class AnnotationClickListener(private val viewModel: ReaderViewModel) : OnAnnotationClickListener {
    override fun onAnnotationClicked(annotation: ReaderViewAnnotation) {
        val bookmark = annotation.customData as? BookmarkV2 ?: return
        val state = viewModel.uiState.value ?: return
        viewModel.uiState.onNext(state.copy(selectedBookmark = Optional(bookmark)))
    }
}
