package app.events

import app.reader.ReaderViewModel
import com.dorbelia.core.models.BaseProfile
import com.dorbelia.core.models.JoinCode
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.functions.Function

/**
 * A view model's handler of stream items; [kind] 28: the reader keeps each profile it is sent.
 * As a map step, kind 27: the community's join code, found or made, handed on as a JoinCode.
 */
class ViewModelAction(private val viewModel: Any, private val kind: Int) : Consumer<Any>, Function<Any, Any> {
    override fun apply(value: Any): Any = value as JoinCode

    override fun accept(value: Any) {
        when (kind) {
            28 -> (viewModel as ReaderViewModel).profile = value as BaseProfile
        }
    }
}
