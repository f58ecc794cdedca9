package app.ui.common

import androidx.compose.material3.Text

/** A snackbar's message: the text of the snackbar host's current snackbar, if one shows. */
class SnackbarContent(private val scaffoldState: B0.P2_2, private val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        scaffoldState.snackbarHostState.currentSnackbarData?.let { Text(it.message) }
        return Unit
    }
}
