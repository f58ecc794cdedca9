// Stand-in for Compose foundation's Column under the obfuscated package o0 (the history route's form: content only).
package o0

import androidx.compose.foundation.layout.ColumnScope

fun Column(content: ColumnScope.() -> Unit) = androidx.compose.foundation.layout.Column(content = content)
