// Stand-in for kotlinx.coroutines.CoroutineScope under the name scopes.CoroutineScopeHandle (implemented by Lc.e_2).
package scopes

interface CoroutineScopeHandle : kotlinx.coroutines.CoroutineScope
