package librarysearch

import app.camera.facing.AppUtils
import runtime.UiComposer

/** Recomposes the library search content (AppUtils.librarySearchContent) with the same arguments. */
class LibrarySearchRestart(
    private val searchLibraries: Function2<*, *, *>,
    private val save: Function1<*, *>,
    private val onClose: Function0<*>,
    private val changed: Int
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, ignored: Any?): Any? {
        AppUtils.librarySearchContent(changed or 1, composer as UiComposer, onClose, save, searchLibraries)
        return Unit
    }
}
