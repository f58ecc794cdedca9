package app.routes

import kotlinx.coroutines.launch

/** Opens the screen's bottom sheet (expands it) from [scope]. */
class ScopeAction(private val scope: Lc.e_2, private val scaffoldState: B0.f0_2, private val kind: Int) : () -> Unit {
    override fun invoke() {
        scope.launch { scaffoldState.bottomSheetState.expand() }
    }
}
