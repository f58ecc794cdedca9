// Stand-in for androidx.compose.ui.Modifier under the name ui.UiModifier.
package ui

interface UiModifier : androidx.compose.ui.Modifier
