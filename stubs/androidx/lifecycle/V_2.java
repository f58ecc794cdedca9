// Stand-in for androidx.lifecycle's Kotlin helpers (lifecycleScope, viewModelScope, findViewTreeLifecycleOwner) under the R8 name androidx.lifecycle.V_2.
package androidx.lifecycle;

import android.view.View;
import kotlinx.coroutines.CoroutineScope;

public final class V_2 {
    private V_2() {
    }

    /** View.findViewTreeLifecycleOwner(). */
    public static f0_2 g(View view) {
        return f0_2.of(ViewTreeLifecycleOwner.get(view));
    }

    /** LifecycleOwner.lifecycleScope. */
    public static CoroutineScope h(LifecycleOwner owner) {
        return LifecycleOwnerKt.getLifecycleScope(owner);
    }

    /** ViewModel.viewModelScope. */
    public static CoroutineScope j(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }
}
