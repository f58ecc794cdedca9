// Stand-in for kotlinx.coroutines.CoroutineScope under the renamed name async.TaskScope (Lc.e_2, the one scope type, is one).
package async

interface TaskScope : kotlinx.coroutines.CoroutineScope
