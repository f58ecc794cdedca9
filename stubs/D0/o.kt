// Stand-in for androidx.compose.runtime.Composer under its obfuscated name D0.o; the runtime's one composer (ComposerImpl) is one.
package D0

interface o : androidx.compose.runtime.Composer
