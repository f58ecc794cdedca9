/*
 * Kind 0 returns the fragment's viewModelFactory; any other kind pops its whole child back stack
 * and returns Unit.
 */
package app.help.view

import com.dorbelia.library.help.HelpFragment

class HelpFragmentAction(
    val fragment: HelpFragment,
    val kind: Int,
) : () -> Any {
    override fun invoke(): Any {
        when (kind) {
            0 -> return fragment.viewModelFactory
            else -> {
                fragment.popWholeChildBackStack()
                return Unit
            }
        }
    }
}
