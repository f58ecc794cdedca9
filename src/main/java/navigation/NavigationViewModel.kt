package navigation

import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.lifecycle.ViewModel
import java.lang.ref.WeakReference
import java.util.UUID

/** Kept per navigation entry: the key its screen's saveable state is held under in [saveableStateHolderRef]'s holder. */
class NavigationViewModel : ViewModel() {
    val key: String = UUID.randomUUID().toString()
    var saveableStateHolderRef: WeakReference<SaveableStateHolder>? = null
}
