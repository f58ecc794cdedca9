package app.util

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope

/** A list's first, fixed item (app.groups.ui.StripContent's leading item ahead of its entries). */
fun LazyListScope.leadingItem(content: LazyItemScope.() -> Any?) = item(content = content)
