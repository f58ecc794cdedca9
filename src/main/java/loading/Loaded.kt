package loading

import com.dorbelia.core.models.Book

/** A finished load and the books it brought (ShelfMaterialIdsCollector reads an orders list in this state). */
class Loaded(val data: List<Book>)
