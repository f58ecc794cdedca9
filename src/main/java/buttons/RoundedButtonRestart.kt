package buttons

import androidx.compose.runtime.Composer
import com.bumptech.glide.c
import ui.Modifier

/** Recomposes the rounded button c.f with the same arguments. */
class RoundedButtonRestart(
    private val text: String,
    private val modifier: Modifier,
    private val color: Long,
    private val onClick: Function0<Any?>,
    private val changed: Int,
    private val defaults: Int
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, ignored: Any?): Any? {
        c.f(text, modifier, color, onClick, composer as Composer, changed or 1, defaults)
        return Unit
    }
}
