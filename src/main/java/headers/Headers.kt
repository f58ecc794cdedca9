package headers

import androidx.compose.runtime.composerEmitNode

/** Headers of the book page. */
object Headers {
    /** LogoAndActionsContent kind 0's header: a row with a back icon that runs [onAction]. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun Header(onAction: () -> Unit, composer: D0.o, changed: Int) {
        composerEmitNode(composer, "row", null) {
            composerEmitNode(composer, "icon", null, "name" to "Filled.ArrowBack", "onClick" to onAction)
        }
    }
}
