package app.settings

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class LazyViewModelSupplier(
    val lazy: Lazy<*>,
    val kind: Int
) : Lambda<Any?>(0), () -> Any? {
    /**
     * Reading lazy.value forces initialization. Kinds 0, 2 and 4 return the store. Other kinds
     * return creation extras, or androidx.lifecycle.viewmodel.CreationExtras.Empty when the owner has no default factory.
     */
    override fun invoke(): Any? {
        when (kind) {
            0, 2, 4 -> return (lazy.value as ViewModelStoreOwner).viewModelStore
            else -> {
                val value = lazy.value as ViewModelStoreOwner
                val ownerFactory = value as? HasDefaultViewModelProviderFactory
                return if (ownerFactory != null) ownerFactory.defaultViewModelCreationExtras else androidx.lifecycle.viewmodel.CreationExtras.Empty
            }
        }
    }
}
