package app.ui.screens

/** Composable content that shows [text] in the surrounding content colour; kind 3 is the plain label. */
class TextContent(private val text: String, private val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val c = composer as D0.o
        if (((changed as Number).toInt() and 3) == 2 && c.B()) {
            c.O()
        } else {
            B0.F4_2.b(text, composer = c)
        }
        return Unit
    }
}
