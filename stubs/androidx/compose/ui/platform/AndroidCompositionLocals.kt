// Stand-in for Compose ui platform CompositionLocals (LocalContext, LocalConfiguration, LocalDensity, LocalView, LocalFocusManager...) and their obfuscated holders; ProvideAndroidCompositionLocals gives them the values of a view.
package androidx.compose.ui.platform

import android.content.Context
import android.content.res.Configuration
import android.view.View
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.lifecycle.LifecycleOwner

private fun <T> missing(name: String): () -> T = { error("CompositionLocal $name not present: compose inside a ComposeView") }

val LocalContext: ProvidableCompositionLocal<Context> = staticCompositionLocalOf(missing("LocalContext"))
val LocalConfiguration: ProvidableCompositionLocal<Configuration> = staticCompositionLocalOf(missing("LocalConfiguration"))
val LocalView: ProvidableCompositionLocal<View> = staticCompositionLocalOf(missing("LocalView"))
val LocalDensity: ProvidableCompositionLocal<L1.b_2> = staticCompositionLocalOf(missing("LocalDensity"))
val LocalLayoutDirection: ProvidableCompositionLocal<L1.k_2> = staticCompositionLocalOf { L1.k_2.Ltr }
val LocalLifecycleOwner: ProvidableCompositionLocal<LifecycleOwner> = staticCompositionLocalOf(missing("LocalLifecycleOwner"))
val LocalFocusManager: ProvidableCompositionLocal<V0.h_2> = staticCompositionLocalOf(missing("LocalFocusManager"))
val LocalSoftwareKeyboardController: ProvidableCompositionLocal<SoftwareKeyboardController?> = staticCompositionLocalOf { null }
val LocalImageVectorCache: ProvidableCompositionLocal<rescache.ImageVectorCache> = staticCompositionLocalOf { rescache.ImageVectorCache() }
val LocalResourceIdCache: ProvidableCompositionLocal<rescache.ResourceIdCache> = staticCompositionLocalOf { rescache.ResourceIdCache() }
val LocalInspectionMode: ProvidableCompositionLocal<Boolean> = staticCompositionLocalOf { false }

/** The locals of content shown in [view]: its context, configuration, density, lifecycle owner, focus and keyboard. */
fun ProvideAndroidCompositionLocals(view: View, content: () -> Unit) {
    val context = view.context
    val metrics = context.resources.displayMetrics
    val values = mutableListOf(
        LocalContext provides context,
        LocalConfiguration provides context.resources.configuration,
        LocalView provides view,
        LocalDensity provides L1.DensityImpl(metrics.density, context.resources.configuration.fontScale),
        LocalFocusManager provides V0.ViewFocusManager { view },
        LocalSoftwareKeyboardController provides app.ui.core.f0_2 { view },
    )
    (context as? LifecycleOwner)?.let { values += LocalLifecycleOwner provides it }
    CompositionLocalProvider(*values.toTypedArray(), content = content)
}

/** AndroidCompositionLocals_androidKt: a = LocalConfiguration, b = LocalContext, f = LocalView. */
object AndroidCompositionLocals_androidKt {
    @JvmField val a = LocalConfiguration
    @JvmField val b = LocalContext
    @JvmField val f = LocalView
    @JvmField val c = LocalImageVectorCache
    @JvmField val d = LocalResourceIdCache
}
