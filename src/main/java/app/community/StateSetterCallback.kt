package app.community

import androidx.compose.runtime.MutableState
import app.group.CheckoutStatus
import app.ui.screens.AppScope
import com.dorbelia.core.models.Avatar
import com.dorbelia.core.models.Country
import com.dorbelia.core.models.ICheckoutBook

/**
 * Lambda callback for setting state values.
 */
class StateSetterCallback(
    private val state: MutableState<*>,
    private val kind: Int
) : Function1<Any?, Any?> {

    /**
     * kind selects the cast applied to value. A value of the wrong type throws a
     * ClassCastException, and kinds not listed are treated as boolean setters.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any? {
        when (kind) {
            // String setter with 240-char cap
            5 -> {
                val s = value as String
                // Keeps the first 240 characters, so a 300-character input is stored as 240.
                val capped = if (s.length > 240) s.substring(0, 240) else s
                (state as MutableState<Any?>).value = capped
            }

            // Simple boolean setters
            7, 8, 9, 10, 11, 12, 13, 17, 19, 20, 21, 27 -> {
                (state as MutableState<Any?>).value = value as Boolean
            }

            // Integer setters
            3, 26, 28 -> {
                (state as MutableState<Any?>).value = value as Int
            }

            // String setters (simple)
            0, 1, 2, 4, 16, 18, 22, 23, 25 -> {
                (state as MutableState<Any?>).value = value as String
            }

            // Typed action callback
            6 -> {
                // Here the state holds a callback, which is read and called rather than replaced.
                val action = value as ICheckoutBook
                @Suppress("UNCHECKED_CAST")
                (state as MutableState<(ICheckoutBook) -> Unit>).value.invoke(action)
            }

            // Avatar lookup by key, falling back to the default avatar
            14 -> {
                val id = value as String
                val map = state.value as Map<String, Avatar>
                val avatar = map[id] ?: Avatar.default
                // Only kind 14 returns something other than Unit.
                return AppScope.avatarModel(avatar)
            }

            // Typed status
            15 -> {
                (state as MutableState<Any?>).value = value as CheckoutStatus
            }

            // Typed country
            24 -> {
                (state as MutableState<Any?>).value = value as Country
            }

            // Any other kind sets a boolean
            else -> {
                (state as MutableState<Any?>).value = value as Boolean
            }
        }
        return Unit
    }
}
