// Stand-in for androidx.compose.runtime.MutableState under the name app.runtime.SettingState.
package app.runtime

interface SettingState : androidx.compose.runtime.MutableState<Any?>
