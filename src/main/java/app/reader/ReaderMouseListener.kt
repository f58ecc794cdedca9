/*
 * Sends reader clicks on to page turning and ignores clicks on annotations.
 */
package app.reader

import androidx.lifecycle.viewModelScope
import com.colibrio.readingsystem.base.EngineEventTargetFrameworkComponent
import com.colibrio.readingsystem.base.MouseEngineEventData
import com.colibrio.readingsystem.listener.OnMouseEventListener
import kotlinx.coroutines.launch

class ReaderMouseListener(private val viewModel: ReaderViewModel) : OnMouseEventListener {
    override fun onClick(event: MouseEngineEventData) {
        // Clicks on annotations do not turn the page
        if (event.target?.frameworkComponent == EngineEventTargetFrameworkComponent.READER_VIEW_ANNOTATION) {
            return
        }
        val viewModel = viewModel
        // onClick returns at once and the page turn runs later in the view model's scope, so it is
        // cancelled if that scope ends first.
        viewModel.viewModelScope.launch {
            PageTurnOnClick(event, viewModel).invoke()
        }
    }
}
