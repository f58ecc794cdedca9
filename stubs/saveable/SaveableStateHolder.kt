// Stand-in for androidx.compose.runtime.saveable.SaveableStateHolder under the name saveable.SaveableStateHolder.
package saveable

interface SaveableStateHolder : androidx.compose.runtime.saveable.SaveableStateHolder
