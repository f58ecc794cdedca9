package menu

import androidx.compose.runtime.composerEmitNode
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

/** The sizes of a menu item (BookScreenSlots kind 2 passes Small; kind 1 leaves it to the default). */
enum class MenuItemSize { Default, Small }

/** The book page's menu rows (BookScreenSlots kinds 1 and 2). */
object MenuItems {
    /** A menu row: the icon [iconRes] and the text [textRes]; a tap runs [onClick]. Bit 3 of [default]: the default [size]. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun MenuItem(textRes: Int, iconRes: Int, onClick: () -> Unit, size: MenuItemSize?, composer: D0.o, changed: Int, default: Int) {
        val itemSize = if (default and 8 != 0 || size == null) MenuItemSize.Default else size
        composerEmitNode(composer, "row", null, "onClick" to onClick, "size" to itemSize.name) {
            composerEmitNode(composer, "image", null, "painter" to painterResource(iconRes))
            composerEmitNode(composer, "text", null, "text" to stringResource(textRes))
        }
    }
}
