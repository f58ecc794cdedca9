package X2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Provider

/**
 * The view-model factory every screen and the activity get (AppComponent.fragmentInjectorFactories):
 * a view model is made by the provider that the graph's map holds for its class, or for a class
 * it extends.
 */
class ViewModelFactory(private val providers: Map<*, *>) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val provider = providers[modelClass]
            ?: providers.entries.firstOrNull { (it.key as Class<*>).isAssignableFrom(modelClass) }?.value
            ?: throw IllegalArgumentException("Unknown view model class $modelClass")
        return (provider as Provider<*>).get() as T
    }
}
