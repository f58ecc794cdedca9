package groups

import app.library.viewmodel.SearchViewModel
import app.paging2.SearchPagingSource
import com.dorbelia.core.models.SearchArguments

/** Makes a paging source from [arguments] and [owner], chosen by [kind]; 15: the Library tab's search over [arguments]. */
class ArgumentSupplier(private val arguments: SearchArguments, private val owner: Any, private val kind: Int) : () -> Any {
    override fun invoke(): Any = when (kind) {
        else -> SearchPagingSource(arguments, (owner as SearchViewModel).searchRepository, false)
    }
}
