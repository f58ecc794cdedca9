package controls

import androidx.compose.runtime.Composer
import components.ButtonStyle

/** The host composables' buttons under the names the reader toolbar and info screen call them by. */
object Controls {
    /** ControlComposables.infoIconButton: the icon [iconRes] as a button running [onClick]. */
    @JvmStatic
    fun IconActionButton(
        modifier: Any?, onClick: Function0<*>?, tint: Long, enabled: Boolean, iconRes: Int, small: Boolean,
        contentDescription: String?, composer: Composer, changed: Int, defaults: Int
    ) = ControlComposables.infoIconButton(
        modifier, onClick, tint, enabled, iconRes, small, contentDescription, composer, changed, defaults
    )

    /** ControlComposables.actionButton: [text] in [style] as a button running [onClick]. */
    @JvmStatic
    fun TextActionButton(
        text: String, modifier: Any?, style: ButtonStyle, color: Long, fontSize: Any?, busy: Boolean, icon: Any?,
        iconTint: Any?, onClick: Function0<*>?, enabled: Boolean, iconEnd: Boolean, shape: Any?, contentPadding: Any?,
        border: Any?, small: Boolean, allCaps: Boolean, wide: Boolean, testTag: String?, composer: Composer,
        changed: Int, changed1: Int, defaults: Int
    ) = ControlComposables.actionButton(
        text, modifier, style, color, fontSize, busy, icon, iconTint, onClick ?: {}, enabled, iconEnd, shape,
        contentPadding, border, small, allCaps, wide, testTag, composer, changed, changed1, defaults
    )
}
