package common

import androidx.navigation.PopUpToBuilder

/**
 * A small callback whose [kind] says what it does with its argument: 21 configures a popUpTo so
 * that the state of the screens it pops is saved; any other kind has no use for the value it is
 * given.
 */
class SwitchCallback(private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        if (kind == 21) {
            (value as PopUpToBuilder).saveState = true
        }
    }
}
