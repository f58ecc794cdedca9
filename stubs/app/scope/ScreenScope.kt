// Stand-in for kotlinx.coroutines.CoroutineScope under the renamed name app.scope.ScreenScope (a screen's remembered scope).
package app.scope

typealias ScreenScope = kotlinx.coroutines.CoroutineScope
