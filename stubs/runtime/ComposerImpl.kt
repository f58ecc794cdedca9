// Stand-in for androidx.compose.runtime.Composer under the name runtime.ComposerImpl.
package runtime

interface ComposerImpl : androidx.compose.runtime.Composer
