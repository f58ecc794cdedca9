package app.ui

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.Modifier

/** LazyColumn under the name the history route calls it by: a modifier and the list's items. */
fun LazyColumn(modifier: Modifier, content: LazyListScope.() -> Unit) =
    androidx.compose.foundation.lazy.LazyColumn(modifier = modifier, content = content)
