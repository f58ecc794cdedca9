// Stand-in for androidx.compose.runtime.Composer under its obfuscated name D0.o; it joins every composer name, and the runtime's one composer (ComposerImpl) is one.
package D0

interface o : androidx.compose.runtime.Composer, runtime.Composer, runtime.UiComposer, runtime.ComposerImpl, runtime.TreeComposer,
    runtime.RuntimeComposer, app.runtime.Composer, app.compose.runtime.Composer, compose.Composer
