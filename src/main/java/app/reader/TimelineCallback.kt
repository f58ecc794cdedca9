/*
 * Handles two publication callbacks chosen by kind. Any nonzero kind receives the content position
 * timeline: it stores the timeline, reports the loaded publication, injects the CSS for the
 * hl-descend highlight and starts loading the reading position. Kind 0 receives a bookmark list
 * and syncs it against the publication in a coroutine.
 */
package app.reader

import androidx.lifecycle.viewModelScope
import com.colibrio.readingsystem.base.ContentPositionTimeline
import com.dorbelia.core.models.BookmarkV2
import com.colibrio.readingsystem.base.EpubReaderPublication
import kotlinx.coroutines.launch

internal class TimelineCallback(private val viewModel: ReaderViewModel, private val publication: EpubReaderPublication, private val kind: Int) : Function1<Any?, Any> {
    override fun invoke(p1: Any?): Any {
        if (this.kind != 0) {
            val timeline = p1 as ContentPositionTimeline
            viewModel.contentTimeline = timeline
            timeline.getLength()
            viewModel.onPublicationLoaded(publication, timeline)
            // The animation drops an element 30px into place over 0.6 s with a slight bounce,
            // fading it in while inverting its backdrop.
            viewModel.getReaderView().addCustomCss(
                "\n.hl-descend {\n  animation: descend 0.6s 1 linear;\n  border-radius: 5px;\n}\n\n@keyframes descend {\n  0% {\n    opacity: 0;\n    backdrop-filter: invert(0);\n    transform: translateY(-30px);\n  }\n  60% {\n    transform: translateY(2px);\n  }\n  80% {\n    transform: translateY(-2px);\n  }\n  100% {\n    opacity: 1;\n    backdrop-filter: invert(1);\n    transform: translateY(0px);\n  }\n}\n"
            )
            viewModel.viewModelScope.launch(block = ReadingPositionLoader(viewModel, null))
        } else {
            val users = p1 as List<*>
            // The list is cast unchecked to BookmarkV2 elements; a null argument already fails at
            // the cast above.
            viewModel.viewModelScope.launch { SyncBookmarks(users as List<BookmarkV2>?, viewModel, publication)() }
        }
        return Unit
    }
}
