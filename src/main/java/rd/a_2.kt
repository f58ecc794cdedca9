package rd

import androidx.compose.material.Text
import app.ui.state.ErrorState

/** The app composable R8 placed in the host rd.a_2 (ThemeContentLambda's case 0 restarts it). */
object a_2 {
    /** The message of [error] as a line of text; nothing while it is empty. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun b(error: ErrorState, composer: Any?, changed: Int) {
        val message = error.message.value?.toString()
        if (!message.isNullOrEmpty()) Text(message)
    }
}
