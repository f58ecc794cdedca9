// Stand-in for androidx.compose.runtime.Composer under the name runtime.UiComposer.
package runtime

interface UiComposer : runtime.Composer {
    /** Composer.getDefaultsInvalid as decompiled code calls it. */
    fun defaultsInvalid(): Boolean = isDefaultsInvalid()
}
