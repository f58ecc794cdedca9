/*
 * Each kind applies one fixed write to the captured state and returns Unit, with two exceptions:
 * kind 2 returns a new state, and any kind beyond 7 returns whether anonymous sign-in is known to
 * be unfinished, with a null flag giving false. Several kinds perform identical writes, so the
 * kind only selects the write and doesn't record why it happened.
 */
package app.main

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import app.barcode.AudioPlayerState
import app.ui3.LoginViewState
import com.dorbelia.core.models.AvailableStorageState

/** Small actions on one captured state, picked by kind. */
internal class MutableStateAction(
    private val state: MutableState<Any?>,
    private val kind: Int,
) : () -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? = when (kind) {
        // Kind 4 performs this same clear to null.
        0 -> {
            state.value = null
            Unit
        }
        // Kinds 6 and 7 make this same write of false.
        1 -> {
            state.value = false
            Unit
        }
        // The returned state starts from the current offline flag but is not linked to the
        // captured state afterwards.
        2 -> mutableStateOf((state.value as AudioPlayerState).isOffline)
        3 -> {
            // Only the low-storage dialog flag is cleared; `copy` keeps every other field.
            state.value = (state.value as AvailableStorageState).copy(
                showLowStorageDialog = false,
            )
            Unit
        }

        4 -> {
            state.value = null
            Unit
        }
        5 -> {
            state.value = !(state.value as Boolean)
            Unit
        }
        6 -> {
            state.value = false
            Unit
        }
        7 -> {
            state.value = false
            Unit
        }
        else -> (state.value as LoginViewState).isAnonymousSignInFinished?.not() ?: false
    }

}
