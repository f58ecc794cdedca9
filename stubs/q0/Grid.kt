// Stand-in for Compose foundation LazyGridScope under its obfuscated name j_2 (items go through LazyListScope's itemOf/itemsOf).
package q0

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

interface j_2 {
    fun itemOf(key: Any?, content: Any)
    fun itemsOf(count: Int, key: ((Int) -> Any)?, content: Any)
    fun item(key: Any? = null, span: (LazyGridItemSpanScope.() -> GridItemSpan)? = null, contentType: Any? = null,
             content: LazyGridItemScope.() -> Any?) = itemOf(key, content)
    fun items(count: Int, key: ((Int) -> Any)? = null, span: (LazyGridItemSpanScope.(Int) -> GridItemSpan)? = null,
              contentType: (Int) -> Any? = { null }, itemContent: LazyGridItemScope.(Int) -> Any?) = itemsOf(count, key, itemContent)
}
