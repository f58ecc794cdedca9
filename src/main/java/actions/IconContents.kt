package actions

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon

/** Icon contents (composer, changed) of the book page's icon buttons. */
object IconContents {
    /** LogoAndActionsContent kind 1's button beside the logo: a close icon. */
    @JvmField
    val buttonIcon: (Any?, Any?) -> Any? = { _, _ -> Icon(Icons.Filled.Close, "Close") }
}
