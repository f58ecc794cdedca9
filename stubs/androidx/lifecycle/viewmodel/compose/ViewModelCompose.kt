// Stand-in for lifecycle-viewmodel-compose: LocalViewModelStoreOwner (the view's owner unless a screen provides one) and viewModel() (the owner's view model of that class, made by its default factory).
package androidx.lifecycle.viewmodel.compose

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.platform.LocalView
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.findViewTreeViewModelStoreOwner

val LocalViewModelStoreOwner: ProvidableCompositionLocal<ViewModelStoreOwner?> = staticCompositionLocalOf { null }

inline fun <reified T : ViewModel> viewModel(): T {
    val owner = LocalViewModelStoreOwner.current ?: LocalView.current.findViewTreeViewModelStoreOwner()
        ?: error("No ViewModelStoreOwner was provided")
    return ViewModelProvider(owner)[T::class.java]
}
