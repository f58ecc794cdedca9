package settings

import androidx.compose.material.Switch
import androidx.compose.runtime.Composer

/** The toggle of a setting section, in its decompiled form. */
object SettingToggles {
    /** A switch showing [checked]; a change goes to [onCheckedChange] while [enabled]. */
    @JvmStatic
    fun toggleRow(onCheckedChange: Function1<Any?, Any?>, checked: Boolean, enabled: Boolean, composer: Composer, changed: Int, defaults: Int) {
        Switch(checked, { onCheckedChange(it) }, enabled = enabled)
    }
}
