package app.evmeria.reader.ui

import androidx.navigation.NavController

/** The paper-book reader's back action on [navController]; [kind] 1: leave the reader (pop it). */
class ReaderBackAction(private val navController: NavController, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            1 -> navController.popBackStack()
        }
    }
}
