// Stand-in for Compose foundation's PartialGapBuffer under its R8 name A1.g_2: the text being edited (f = its length).
package A1

class g_2(text: String) {
    private val buffer = StringBuilder(text)

    fun f(): Int = buffer.length

    fun replace(start: Int, end: Int, text: String) {
        buffer.replace(start, end, text)
    }

    override fun toString(): String = buffer.toString()
}
