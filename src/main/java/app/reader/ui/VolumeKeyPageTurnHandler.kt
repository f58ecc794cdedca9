/*
 * Decides whether a key event is consumed as a volume-key page turn, and on the first key-down of
 * a matching key calls onPageTurn with a direction flag. Keys are examined only when suppressed is
 * false, active is true and settings.isVolumeButtonsToTurnPages is on; otherwise the result is
 * false.
 */
package app.reader.ui

import android.view.KeyEvent
import com.dorbelia.core.models.ReaderSettingsV2

class VolumeKeyPageTurnHandler(
    @JvmField val suppressed: Boolean,
    @JvmField val active: Boolean,
    @JvmField val settings: ReaderSettingsV2,
    @JvmField val onPageTurn: (Any?) -> Any?
) : (Any?) -> Any? {
    override fun invoke(event: Any?): Any? {
        val keyEvent: KeyEvent = (event as h1.b_2).a
        if (!suppressed && active) {
            val currentSettings = settings
            if (currentSettings.isVolumeButtonsToTurnPages) {
                val reversed = currentSettings.isVolumeButtonsPageTurnReversed
                var handled = true
                // The direction flips with the reverse setting. When not reversed, the first key
                // passes true and the other key passes false; when reversed, the two values swap.
                val forward = !reversed
                val backward = currentSettings.isVolumeButtonsPageTurnReversed
                // The key code is mapped through e9.q_2.h and then compared against h1.a_2.i and
                // h1.a_2.h.
                val key = e9.q_2.h(keyEvent.keyCode)
                val isFirstVolumeKey = h1.a_2.a(key, h1.a_2.i)
                val pageTurn = onPageTurn
                if (isFirstVolumeKey) {
                    // Turn the page once on key down, ignoring auto-repeat
                    if (kc.F_2.x(h1.c.C(keyEvent), 2) && keyEvent.repeatCount == 0) {
                        pageTurn(forward)
                    }
                    // Events whose type is neither 2 nor 1 make the handler return false, so they
                    // pass through. Repeated events of type 2 still return true, but they turn no
                    // page.
                    if (!kc.F_2.x(h1.c.C(keyEvent), 2) && !kc.F_2.x(h1.c.C(keyEvent), 1)) {
                        handled = false
                    }
                } else if (h1.a_2.a(key, h1.a_2.h)) {
                    if (kc.F_2.x(h1.c.C(keyEvent), 2) && keyEvent.repeatCount == 0) {
                        pageTurn(backward)
                    }
                    if (!kc.F_2.x(h1.c.C(keyEvent), 2) && !kc.F_2.x(h1.c.C(keyEvent), 1)) {
                        handled = false
                    }
                } else {
                    // Any other key is not consumed.
                    handled = false
                }
                return handled
            }
        }
        return false
    }
}
