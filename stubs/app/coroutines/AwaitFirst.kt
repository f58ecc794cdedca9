// Stand-in for kotlinx.coroutines.rx3.awaitFirst under the renamed package app.coroutines: hands on to the real one.
package app.coroutines

import io.reactivex.rxjava3.core.ObservableSource
import kotlinx.coroutines.rx3.awaitFirst as rxAwaitFirst

suspend fun <T : Any> ObservableSource<T>.awaitFirst(): T = rxAwaitFirst()
