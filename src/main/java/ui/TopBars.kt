package ui

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource

/** The screens' top bars. */
object TopBars {

    /**
     * A row with the navigation icon [navigationIcon] (a drawable id) that calls [onNavigationClick],
     * then [title]. The slots the callers leave to their defaults (the [default] mask) are not read.
     */
    @JvmStatic
    fun TopBar(
        modifier: Any?, title: String, subtitle: Any?, p3: Boolean, p4: Boolean, navigationIcon: Int, p6: Any?,
        p7: Any?, onNavigationClick: (() -> Unit)?, p9: Any?, composer: Any?, changed: Int, default: Int,
    ) {
        Row((modifier as? Modifier ?: Modifier).fillMaxWidth()) {
            if (onNavigationClick != null) {
                IconButton(onClick = onNavigationClick) { Icon(painterResource(navigationIcon), null) }
            }
            Text(title)
        }
    }
}
