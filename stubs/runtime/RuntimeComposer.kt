// Stand-in for androidx.compose.runtime.Composer under the name runtime.RuntimeComposer.
package runtime

interface RuntimeComposer : androidx.compose.runtime.Composer
