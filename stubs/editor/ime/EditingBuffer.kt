// Stand-in for Compose's text-input EditingBuffer and EditCommand under the renamed package editor.ime: the edited text
// ([content]), its selection ([cursor]..[selectionEnd]) and composition ([compositionStart]..[compositionEnd], -1 for none).
package editor.ime

interface EditCommand {
    fun apply(buffer: EditingBuffer)
}

class EditingBuffer(text: String, selectionStart: Int = text.length, selectionEnd: Int = selectionStart) {
    val content = A1.g_2(text)
    var cursor: Int = selectionStart
        private set
    var selectionEnd: Int = selectionEnd
        private set
    var compositionStart: Int = -1
        private set
    var compositionEnd: Int = -1
        private set

    /** Replaces [start]..[end] with [text]; the selection collapses after it and the composition ends. */
    fun replace(start: Int, end: Int, text: String) {
        val from = minOf(start, end)
        val to = maxOf(start, end)
        content.replace(from, to, text)
        cursor = from + text.length
        selectionEnd = cursor
        compositionStart = -1
        compositionEnd = -1
    }

    fun setComposition(start: Int, end: Int) {
        compositionStart = start
        compositionEnd = end
    }

    fun setCursor(start: Int, end: Int) {
        cursor = start
        selectionEnd = end
    }

    override fun toString(): String = content.toString()
}
