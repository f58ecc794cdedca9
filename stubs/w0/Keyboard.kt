// Stand-in for Compose foundation text keyboard types under their obfuscated names (KeyboardActions Z_2, KeyboardOptions a0_2, KeyboardActionScope Y_2).
package w0

import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType

/** KeyboardActionScope */
interface Y_2 {
    fun defaultKeyboardAction(imeAction: ImeAction) {}
}

/** KeyboardActions: what each IME action does. */
class Z_2(
    val onDone: (Y_2.() -> Unit)? = null,
    val onGo: (Y_2.() -> Unit)? = null,
    val onNext: (Y_2.() -> Unit)? = null,
    val onPrevious: (Y_2.() -> Unit)? = null,
    val onSearch: (Y_2.() -> Unit)? = null,
    val onSend: (Y_2.() -> Unit)? = null,
) {
    /**
     * The decompiled constructor: onSearch, onGo, onDone, onNext, onSend, then the default mask. The actions may be
     * handed as Function1<Any?, Any?> (what they return is dropped).
     */
    constructor(onSearch: ((Y_2) -> Any?)?, onGo: ((Y_2) -> Any?)?, onDone: ((Y_2) -> Any?)?, onNext: ((Y_2) -> Any?)?,
                onSend: ((Y_2) -> Any?)?, defaults: Int) : this(unit(onDone), unit(onGo), unit(onNext), null, unit(onSearch), unit(onSend))

    /** Runs the action for [imeAction]; false when there is none. */
    fun run(imeAction: ImeAction): Boolean {
        val action = when (imeAction) {
            ImeAction.Done -> onDone; ImeAction.Go -> onGo; ImeAction.Next -> onNext
            ImeAction.Previous -> onPrevious; ImeAction.Search -> onSearch; ImeAction.Send -> onSend
            else -> null
        } ?: return false
        action(object : Y_2 {})
        return true
    }

    companion object {
        val Default = Z_2()

        private fun unit(action: ((Y_2) -> Any?)?): (Y_2.() -> Unit)? = action?.let { f -> { f(this) } }
    }
}

/** KeyboardOptions */
data class a0_2(
    val keyboardType: KeyboardType = KeyboardType.Text,
    val imeAction: ImeAction = ImeAction.Default,
) {
    companion object { val Default = a0_2() }
}
