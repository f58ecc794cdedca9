// Stand-in for androidx.compose.ui.layout SkippableUpdater under the obfuscated name D0.C0_2: the composer a layout's modifier update runs on.
package D0

class C0_2(@JvmField val a: androidx.compose.runtime.Composer)
