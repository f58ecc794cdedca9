package app.books

import com.dorbelia.core.models.BaseBook
import com.dorbelia.core.models.BookType

/** The audiobook related to this ebook, whose audio the reader plays alongside the text; null when it has none. */
fun BaseBook.listenAndReadMaterialId(): String? =
    relationships.firstOrNull { it.materialType == BookType.Audiobook }?.materialId
