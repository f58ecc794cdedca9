/*
 * Renders one of seven slots chosen by kind, each passing the same onAction into a different
 * control: a primary button, two menu items, adaptive content, a help icon button, a section item
 * or an action item. p2 is cast to D0.o and p3 to a Number of change bits, and only kind 3 reads
 * p1. Every branch tests those bits together with composer.B(), calls composer.O() instead of
 * emitting content when the test passes, and returns Unit.
 */
package app.obderex

import android.content.res.Configuration
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import app.obderex.LoanCallbackAction

/** Several composable slots sharing one callback; [kind] selects which slot is rendered. */
class BookScreenSlots(
    val onAction: () -> Unit,
    val kind: Int,
) : Function3<Any?, Any?, Any?, Any?> {
    /**
     * Kind values outside 0 to 5 take the else branch, and an argument of the wrong type throws
     * ClassCastException at its cast.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (kind) {
            0 -> {
                val composer = p2 as D0.o
                val changed = (p3 as Number).toInt()
                // The mask keeps bits 0 and 4, and only bit 4 set with bit 0 clear (value 16)
                // allows the O() path, so changed = 0x11 or 0x01 always emits the button.
                if ((changed and 0x11) == 16 && composer.B()) {
                    composer.O()
                } else {
                    val modifier = androidx.compose.foundation.layout.c.q(Q0.m_2.a, 200f)
                    buttons.Buttons.PrimaryButton(
                        com.bumptech.glide.d_2.w0(2131952859, composer), modifier, null, 0L, null, false, null,
                        2131231084, onAction, false, false, null, null, null, false, false, false, null,
                        composer, 48, 0, 261756
                    )
                }
                return Unit
            }

            1 -> {
                val composer = p2 as D0.o
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.B()) {
                    composer.O()
                } else {
                    menu.MenuItems.MenuItem(2131952174, 2131230907, onAction, null, composer, 0, 8)
                }
                return Unit
            }

            2 -> {
                val composer = p2 as D0.o
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.B()) {
                    composer.O()
                } else {
                    val size = LoanCallbackAction.Small
                    menu.MenuItems.MenuItem(2131952205, 2131231168, onAction, size, composer, 3072, 0)
                }
                return Unit
            }

            3 -> {
                val scope = p1 as o0.t_2
                val composer = p2 as D0.o
                var changed = (p3 as Number).toInt()
                // When neither bit 1 nor bit 2 is set, one of them is set from composer.f(scope):
                // 4 when it returns true, 2 otherwise.
                if ((changed and 6) == 0) {
                    changed = changed or (if (composer.f(scope)) 4 else 2)
                }
                // Worked case: changed = 0x10 with f false becomes 0x12, and 0x12 and 0x13 is 18,
                // so the O() path is possible; with f true it becomes 0x14, masks to 0x10, and the
                // content is always emitted.
                if ((changed and 0x13) == 18 && composer.B()) {
                    composer.O()
                } else {
                    composer.U(1215415918)
                    // AdaptiveContent gets the scope, a value derived by fb.c.m0 from the
                    // Configuration read through composer.k, onAction, and only bits 1 to 3 of
                    // changed, which include the bit chosen from composer.f(scope).
                    layouts.AdaptiveLayouts.AdaptiveContent(
                        scope,
                        fb.c.m0(composer.k(AndroidCompositionLocals_androidKt.a) as Configuration),
                        onAction,
                        composer,
                        changed and 0xe
                    )
                    composer.p(false)
                }
                return Unit
            }

            4 -> {
                val composer = p2 as D0.o
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.B()) {
                    composer.O()
                } else {
                    common.IconButtons.IconActionButton(common.IconType.Help, false, onAction, composer, 6, 2)
                }
                return Unit
            }

            5 -> {
                val composer = p2 as D0.o
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.B()) {
                    composer.O()
                } else {
                    sections.SectionItems.SectionItem(onAction, composer, 0)
                }
                return Unit
            }

            else -> {
                val composer = p2 as D0.o
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.B()) {
                    composer.O()
                } else {
                    composer.U(-1217899588)
                    val action = onAction
                    val actionChanged = composer.f(action)
                    // A fresh ScreenCallback is also built when composer.K() returns D0.k_2.a,
                    // even if composer.f(action) is false, and it is then stored with composer.e0.
                    var remembered = composer.K()
                    // Recreate the remembered callback only when the action changed
                    if (actionChanged || remembered === D0.k_2.a) {
                        remembered = actions.ScreenCallback(action, 23)
                        composer.e0(remembered)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val onClick = remembered as () -> Unit
                    composer.p(false)
                    items.ActionItems.ActionItem(onClick, composer, 0)
                }
                return Unit
            }
        }
    }
}
