// Stand-in for kotlinx.coroutines.CoroutineScope under the renamed name app.delay.TaskScope.
package app.delay

typealias TaskScope = kotlinx.coroutines.CoroutineScope
