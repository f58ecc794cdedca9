package app.ui.books

import app.ui2.UiHelpers
import com.dorbelia.core.models.BaseProfile
import com.dorbelia.core.models.PreviewBook

/**
 * UiHelpers.PreviewBookList in the shape bookshelf.ui.DeviceRowContent calls it (untyped lambdas, composer and
 * changed flags): a shelf row of [books], the 5th value the cover-URL function, the 6th opening a book's page.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun PreviewBookList2(
    books: List<*>, profile: BaseProfile, hasVisibleExternalStorage: Boolean, loanableMap: Map<String, Any?>,
    getCoverUrl: (Any?) -> Unit, openElriDex: (Any?) -> Unit, composer: Any?, changed: Int,
) = UiHelpers.PreviewBookList(
    books as List<PreviewBook>, profile, hasVisibleExternalStorage, loanableMap,
    { (getCoverUrl as (Any?) -> Any?)(it) as String }, { openElriDex(it) },
)
