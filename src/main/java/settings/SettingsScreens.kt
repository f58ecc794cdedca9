package settings

import androidx.compose.runtime.Composer
import androidx.compose.runtime.composerEmitNode
import androidx.compose.ui.res.stringResource
import com.dorbelia.library.R

/** Settings screen pieces in their decompiled form. */
object SettingsScreens {
    /** The settings form's action row: one button that runs [onSave]. */
    @JvmStatic
    fun SettingsForm(onSave: Function0<Any?>, composer: Composer, changed: Int) {
        composerEmitNode(composer, "button", null, "text" to stringResource(R.string.done, composer), "onClick" to { onSave() })
    }
}
