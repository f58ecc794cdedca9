package modal

import kotlinx.coroutines.launch

/** Opens the sign-up step's sheet: [flag] is set and [sheet] shown; [kind] names the caller's site. */
class ModalAction(private val scope: Lc.e_2, private val sheet: B0.h2_2, private val flag: D0.a0_2, val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        flag.value = true
        scope.launch { sheet.show() }
        return Unit
    }
}
