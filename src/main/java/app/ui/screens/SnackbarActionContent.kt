package app.ui.screens

/** A scaffold's body (padding, composer, changed) that shows the wrapped [content]; kind 2 is the sheet with a snackbar. */
class SnackbarActionContent(private val content: L0.a_2, private val kind: Int) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(padding: Any?, composer: Any?, changed: Any?): Any? {
        val c = composer as D0.o
        if (((changed as Number).toInt() and 0x11) == 16 && c.B()) {
            c.O()
        } else {
            (content as (Any?, Any?) -> Any?).invoke(c, 0)
        }
        return Unit
    }
}
