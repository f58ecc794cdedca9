package A0

import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType

/**
 * R8 outlines: call sequences on the composer that R8 pulled out of many composables. Each one
 * ends the group before (end with the given node flag) and/or opens the next group by its key.
 */
object m_2 {
    /** Ends the previous group, opens group [key] and returns the slot's remembered value. */
    @JvmStatic
    fun b(key: Int, composer: Composer, isNode: Boolean): Any? {
        composer.p(isNode)
        composer.U(key)
        return composer.K()
    }

    /** Ends the previous group, opens group [key] and reads [state]. */
    @JvmStatic
    fun c(composer: Composer, isNode: Boolean, key: Int, state: State<*>): Any? {
        composer.p(isNode)
        composer.U(key)
        return state.value
    }

    /** A string resource read inside its own group [key]. */
    @JvmStatic
    fun d(groupComposer: Composer, key: Int, id: Int, composer: Composer, isNode: Boolean): String {
        groupComposer.U(key)
        val text = com.bumptech.glide.d_2.w0(id, composer)
        groupComposer.p(isNode)
        return text
    }

    /** The empty group [key] of a `when` branch that can't happen, and the error it throws. */
    @JvmStatic
    fun k(key: Int, composer: Composer, isNode: Boolean): NoWhenBranchMatchedException {
        composer.U(key)
        composer.p(isNode)
        return NoWhenBranchMatchedException()
    }

    /** KeyboardOptions(keyboardType, imeAction) with the other options left at their defaults; then opens group [key]. */
    @JvmStatic
    fun l(keyboardType: Int, imeAction: Int, defaults: Int, composer: Composer, key: Int): w0.a0_2 {
        val options = w0.a0_2(keyboardType = KeyboardType(keyboardType), imeAction = ImeAction(imeAction))
        composer.U(key)
        return options
    }

    /** Role(role); then opens group [key]. */
    @JvmStatic
    fun m(role: Int, composer: Composer, key: Int): w1.g_2 {
        val value = w1.g_2(role)
        composer.U(key)
        return value
    }

    /** Ends three groups or nodes in turn (a group, then the layouts around it). */
    @JvmStatic
    fun n(composer: Composer, first: Boolean, second: Boolean, third: Boolean) {
        composer.p(first)
        composer.p(second)
        composer.p(third)
    }

    /** The not-null checks at the top of a navigation destination's content lambda. */
    @JvmStatic
    fun o(changed: Number?, scope: Any?, scopeName: String, entry: Any?, entryName: String) {
        if (scope == null) throw NullPointerException("Parameter specified as non-null is null: parameter $scopeName")
        if (entry == null) throw NullPointerException("Parameter specified as non-null is null: parameter $entryName")
        changed!!.toInt()
    }

    /** Ends the previous group, opens group [key] and tells whether [value] changed. */
    @JvmStatic
    fun q(composer: Composer, isNode: Boolean, key: Int, value: Any?): Boolean {
        composer.p(isNode)
        composer.U(key)
        return composer.f(value)
    }
}
