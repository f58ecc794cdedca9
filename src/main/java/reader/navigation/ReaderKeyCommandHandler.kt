/*
 * Acts as one function object whose behavior is picked by caseIndex, with receiver cast to the
 * type that case expects. Cases 0 to 4 start a suspend member of the receiver with the argument
 * used as the continuation. Cases 5 to 7 take an ISBN string: case 5 routes the SearchFragment's
 * activity with a bundle holding it, and cases 6 and 7 return a large cover from coverUtil. Every
 * other case handles a hardware key event for a text field and returns whether it was consumed.
 */
package reader.navigation

import android.os.Bundle
import android.view.KeyCharacterMap
import android.view.KeyEvent
import com.dorbelia.core.models.CoverSize
import com.dorbelia.library.search.SearchFragment
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.jvm.internal.Ref

class ReaderKeyCommandHandler(private val caseIndex: Int, private val receiver: Any?) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? = when (caseIndex) {
        // Cases 0-4 receive the caller's continuation and run a suspend function with it
        0 -> (receiver as AuthErrorKind)::fetchReaderDocuments.startCoroutineUninterceptedOrReturn(p1 as Continuation<Any?>)
        1 -> (receiver as GeoLocationRepository)::load.startCoroutineUninterceptedOrReturn(p1 as Continuation<Any?>)
        2 -> (receiver as PageNavigator)::goToStart.startCoroutineUninterceptedOrReturn(p1 as Continuation<Any?>)
        3 -> (receiver as PageNavigator)::next.startCoroutineUninterceptedOrReturn(p1 as Continuation<Any?>)
        4 -> (receiver as PageNavigator)::previous.startCoroutineUninterceptedOrReturn(p1 as Continuation<Any?>)
        5 -> {
            val isbn = p1 as String
            val frag = receiver as SearchFragment
            // When getMainActivity returns null, nothing is routed, but Unit is still returned.
            frag.getMainActivity()?.onFragmentRouted(frag, Bundle().apply { putString("isbn", isbn) })
            Unit
        }
        // Case 7 runs the same code as this case.
        6 -> { val isbn = p1 as String; val vm = receiver as SearchViewModel; vm.coverUtil.coverFor(isbn, CoverSize.Large) }
        7 -> { val isbn = p1 as String; val vm = receiver as SearchViewModel; vm.coverUtil.coverFor(isbn, CoverSize.Large) }
        else -> {
            val keyEvent = (p1 as h1.b_2).a
            val handler = receiver as w0.q0_2
            // Only key-down presses whose unicodeChar is not an ISO control character count as
            // text. Keys with no character report 0, which is a control character, so they go to
            // the command path instead.
            val isTextInput = keyEvent.action == KeyEvent.ACTION_DOWN && !Character.isISOControl(keyEvent.unicodeChar)
            var textInput: E1.a_2? = null
            if (isTextInput) {
                val dead = handler.i
                val keyCode = keyEvent.unicodeChar
                // A set high bit marks a dead key that combines with the next key press
                val code = if ((keyCode and Integer.MIN_VALUE.toInt()) != 0) {
                    // The high bit is cleared before storing, so 0x80000060 is kept as 0x60, and
                    // no text is produced for this press.
                    dead.a = keyCode and Integer.MAX_VALUE
                    null
                } else {
                    val prevKeyCode = dead.a
                    if (prevKeyCode != null) {
                        // A stored dead key is cleared by the very next character. getDeadChar
                        // returns 0 when the pair doesn't combine; the plain character is then
                        // used and the accent is dropped.
                        dead.a = null
                        val ch = KeyCharacterMap.getDeadChar(prevKeyCode, keyCode)
                        if (ch != 0) ch else keyCode
                    } else {
                        keyCode
                    }
                }
                textInput = if (code != null) {
                    val builder = StringBuilder()
                    // appendCodePoint writes a surrogate pair for code points above 0xFFFF, so str
                    // can be two chars long.
                    builder.appendCodePoint(code)
                    val str = builder.toString()
                    E1.a_2(str, 1)
                } else null
            }
            val selectionState = handler.f
            val editable = handler.d
            var consumed = false
            if (textInput != null) {
                // When the field isn't editable, the typed text is dropped and the press is
                // reported as not consumed.
                consumed = if (editable) {
                    handler.a(listOf(textInput))
                    selectionState.a = null
                    true
                } else {
                    false
                }
            } else if (kc.F_2.x(h1.c.C(keyEvent), 2)) {
                val command = handler.j.f(keyEvent)
                // A command of 0 leaves consumed false.
                if (command != 0) {
                    // Commands 18–25 and 44–48 edit text and run only when editable, while 1–17
                    // and 26–43 run either way. Any other nonzero command throws
                    // NullPointerException.
                    val editsText = when (command) {
                        in 1..17, in 26..43 -> false
                        in 18..25, in 44..48 -> true
                        else -> throw NullPointerException()
                    }
                    if (!editsText || editable) {
                        // result starts true and is handed to the block; its final element becomes
                        // the returned consumed flag.
                        val result = Ref.BooleanRef()
                        result.element = true
                        val block = D0.p0_2(command, handler, result)
                        val layout = handler.a.d()
                        val value = handler.c
                        val offsetMapping = handler.g
                        val selection = A0.U_2(value, offsetMapping, layout, selectionState)
                        block.invoke(selection)
                        // A rebuilt value is sent to handler.k only when the selection differs
                        // from the current value; an unchanged selection sends nothing.
                        if (!y1.K_2.a(selection.f, value.b) || selection.g != value.a) {
                            val newValue = E1.B_2.b(value, selection.g, selection.f, 4)
                            handler.k.invoke(newValue)
                        }
                        // The safe call skips this step when handler.h is null.
                        handler.h?.f = true
                        consumed = result.element
                    }
                }
            }
            consumed
        }
    }
}
