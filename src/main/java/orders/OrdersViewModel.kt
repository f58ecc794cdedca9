package orders

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel

/**
 * The user's ordered books, as the shelf's loan check reads them (ShelfMaterialIdsCollector):
 * [orderedItems] holds a loading.Loaded of the books once they are in; nothing of the build fills it.
 */
class OrdersViewModel : ViewModel() {
    val orderedItems: MutableState<Any?> = mutableStateOf(null)
}
