package libraries

import androidx.lifecycle.ViewModel
import com.dorbelia.core.models.SearchSuggestionsRes
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow

/** The library search screen's state: its suggestions, the messages it shows, and the card repository. */
class LibrarySearchViewModel(val libraryRepository: LibraryRepository) : ViewModel() {
    val suggestions = MutableStateFlow(SearchSuggestionsRes<Any?>(emptyList(), ""))
    val events = MutableSharedFlow<String>(extraBufferCapacity = 1)
}
