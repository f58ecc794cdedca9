// Stand-in for androidx.compose.runtime.saveable (rememberSaveable, SaveableStateHolder): values kept for the life of the composition; no saved-state registry here.
package androidx.compose.runtime.saveable

import androidx.compose.runtime.key
import androidx.compose.runtime.remember

fun <T : Any> rememberSaveable(vararg inputs: Any?, saver: Any? = null, key: String? = null, init: () -> T): T =
    remember(*inputs) { init() }

/** Keeps the remembered state of each keyed content apart, so switching keys brings each one's state back. */
interface SaveableStateHolder {
    fun SaveableStateProvider(key: Any, content: () -> Unit)
    fun removeState(key: Any)
}

internal class SaveableStateHolderImpl : saveable.SaveableStateHolder {
    override fun SaveableStateProvider(key: Any, content: () -> Unit) = key(key) { content() }
    override fun removeState(key: Any) {}
}

fun rememberSaveableStateHolder(): SaveableStateHolder = remember { SaveableStateHolderImpl() }
