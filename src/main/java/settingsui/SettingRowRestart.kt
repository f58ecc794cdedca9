package settingsui

import androidx.compose.runtime.Composer
import com.bumptech.glide.c

/** Recomposes the setting section: kind 1 is c.c, kind 0 its wrapper c.k. */
class SettingRowRestart(
    private val onCheckedChange: Function1<Any?, Any?>,
    private val checked: Boolean,
    private val enabled: Boolean,
    private val changed: Int,
    private val kind: Int
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, ignored: Any?): Any? {
        if (kind == 1) {
            c.c(onCheckedChange, checked, enabled, composer as Composer, changed or 1)
        } else {
            c.k(onCheckedChange, checked, enabled, composer as Composer, changed or 1)
        }
        return Unit
    }
}
