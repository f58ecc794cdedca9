package app.events

import app.reader.ReaderViewModel
import com.dorbelia.core.models.BaseProfile
import io.reactivex.rxjava3.functions.Consumer

/** A view model's handler of stream items; [kind] 28: the reader keeps each profile it is sent. */
class ViewModelAction(private val viewModel: Any, private val kind: Int) : Consumer<Any> {
    override fun accept(value: Any) {
        when (kind) {
            28 -> (viewModel as ReaderViewModel).profile = value as BaseProfile
        }
    }
}
