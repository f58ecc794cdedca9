/*
 * Replaces the active composition with new text, or the selection when there is no composition.
 * The inserted text becomes the new composition unless it is empty. The cursor is then placed
 * relative to the selection end and clamped to the content. Equality and hashing use only the text
 * and newCursorPosition.
 */
package editor.ime

internal class SetComposingTextCommand(
    text: String,
    val newCursorPosition: Int,
) : EditCommand {
    val annotatedText = y1.e_2(text)

    override fun apply(buffer: EditingBuffer) {
        val compositionStart = buffer.compositionStart
        val compositionEnd = buffer.compositionEnd
        val cursor: Int
        // A compositionStart of -1 means there is no composition, so the range from the cursor to
        // selectionEnd is replaced instead.
        if (compositionStart != -1) {
            buffer.replace(compositionStart, compositionEnd, annotatedText.a)
            cursor = compositionStart
            // Empty text sets no new composition.
            if (annotatedText.a.isNotEmpty()) {
                buffer.setComposition(cursor, cursor + annotatedText.a.length)
            }
        } else {
            cursor = buffer.cursor
            val cursorEnd = buffer.selectionEnd
            buffer.replace(cursor, cursorEnd, annotatedText.a)
            if (annotatedText.a.isNotEmpty()) {
                buffer.setComposition(cursor, cursor + annotatedText.a.length)
            }
        }

        // -1 unless the selection is collapsed
        val base = if (buffer.cursor == buffer.selectionEnd) {
            buffer.selectionEnd
        } else {
            -1
        }
        // Positive values count forward from base, while zero and negative values first step back
        // by the text length. For example, base 10 with 1 gives 10, and base 10 with 0 and a text
        // length of 3 gives 7.
        val newPosition = if (newCursorPosition > 0) {
            base + newCursorPosition - 1
        } else {
            base + newCursorPosition - annotatedText.a.length
        }

        // Clamps to the range 0 through f() of the content. If the selection is not collapsed,
        // base is -1, so newCursorPosition 0 with a text length of 2 gives -3, which is clamped to
        // 0.
        val clampedPosition = newPosition.coerceIn(0, (buffer.content as A1.g_2).f())
        buffer.setCursor(clampedPosition, clampedPosition)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is SetComposingTextCommand) {
            return false
        }
        // Compares only the text and newCursorPosition, which are the same fields hashCode
        // combines.
        if (annotatedText.a != other.annotatedText.a) {
            return false
        }
        return newCursorPosition == other.newCursorPosition
    }

    override fun hashCode(): Int {
        return annotatedText.a.hashCode() * 31 + newCursorPosition
    }

    override fun toString(): String {
        return "SetComposingTextCommand(text='${annotatedText.a}', newCursorPosition=$newCursorPosition)"
    }
}
