// Stand-in for androidx.activity.compose.setContent: shows composable content in a ComposeView as the activity's content view.
package androidx.activity.compose

import androidx.activity.ComponentActivity
import androidx.compose.ui.platform.ComposeView

fun ComponentActivity.setContent(parent: Any? = null, content: () -> Any?) {
    setContentView(ComposeView(this).apply { setContent(content) })
}
