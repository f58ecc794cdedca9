// Stand-in for androidx.activity.compose.ManagedActivityResultLauncher: an activity-result launcher kept by a composition, handing on to a registered one.
package androidx.activity.compose

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.core.app.ActivityOptionsCompat

class ManagedActivityResultLauncher<I, O>(
    private val launcher: ActivityResultLauncher<I>,
    private val resultContract: ActivityResultContract<I, O>,
) : ActivityResultLauncher<I>() {
    override fun launch(input: I, options: ActivityOptionsCompat?) = launcher.launch(input, options)
    override fun unregister() = launcher.unregister()
    override val contract: ActivityResultContract<I, *> get() = resultContract
}
