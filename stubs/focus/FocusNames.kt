// Stand-in for Compose ui FocusRequester and FocusManager under the renamed package focus.
package focus

typealias FocusRequesterHandle = androidx.compose.ui.focus.FocusRequester
typealias FocusControl = V0.h_2
