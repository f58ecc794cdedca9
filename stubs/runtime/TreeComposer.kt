// Stand-in for androidx.compose.runtime.Composer under the name runtime.TreeComposer.
package runtime

interface TreeComposer : androidx.compose.runtime.Composer
