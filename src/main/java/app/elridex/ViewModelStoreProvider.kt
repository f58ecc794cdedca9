package app.elridex

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/** Even kinds from 0 to 28 yield the owner's viewModelStore; every other kind yields its
 *  defaultViewModelCreationExtras, falling back to CreationExtras.Empty. */
class ViewModelStoreProvider(
    private val lazyViewModel: Lazy<ViewModelStoreOwner>,
    private val kind: Int,
) : () -> Any {
    override fun invoke(): Any =
        if (kind in 0..28 && kind % 2 == 0) {
            lazyViewModel.value.viewModelStore
        } else {
            (lazyViewModel.value as? HasDefaultViewModelProviderFactory)
                ?.defaultViewModelCreationExtras ?: CreationExtras.Empty
        }
}
