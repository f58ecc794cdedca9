package app.stats

import androidx.compose.runtime.Composer

/** The stats screens' composables (decompiled callers pass composer, changed and default). */
object StatsComposables {
    /** The show-stats toggle of a group: [checked] shows them, a change goes to [onChange]; off while not [enabled]. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun StatsSection(onChange: (Boolean) -> Unit, checked: Boolean, enabled: Boolean, composer: D0.o, changed: Int, default: Int) =
        com.bumptech.glide.c.k(onChange as Function1<Any?, Any?>, checked, enabled, composer as Composer, changed)
}
