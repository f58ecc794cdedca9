package app.reader

import androidx.lifecycle.viewModelScope
import com.colibrio.readingsystem.base.VisiblePageData
import kotlinx.coroutines.launch

/** When other pages come into view, their content rects and word counts are measured again. */
class VisibleContentListener(private val viewModel: ReaderViewModel) : (Any?) -> Any? {
    override fun invoke(pages: Any?): Any? {
        val visiblePages = (pages as? List<*>)?.filterIsInstance<VisiblePageData>() ?: return Unit
        viewModel.viewModelScope.launch {
            viewModel.updateVisibleRects(visiblePages)
            viewModel.onPageShown(visiblePages)
        }
        return Unit
    }
}
