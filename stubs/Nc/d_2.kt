// Stand-in for the await bridges of kotlinx-coroutines-rx3 / -play-services and CoroutineContext.plus under the R8 name Nc.d_2.
package Nc

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import com.dorbelia.core.models.Book
import com.google.android.gms.tasks.Task
import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.core.SingleSource
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.rx3.await
import kotlinx.coroutines.rx3.awaitFirst
import kotlinx.coroutines.tasks.await

object d_2 {

    /**
     * App composable R8 placed here (SwitchingContentLambda's id 7): the values of [first], [second] and
     * [third], one button each that hands the value to [onClick]. [onChange] takes two values no caller shows.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun e(first: List<*>, second: List<*>, third: List<*>, onClick: Function1<*, *>, onChange: Function2<*, *, *>,
          composer: Any?, changed: Int) {
        androidx.compose.foundation.layout.Column {
            (first + second + third).forEach { value ->
                androidx.compose.material3.TextButton(onClick = { (onClick as (Any?) -> Any?)(value) }) { Text(value.toString()) }
            }
        }
    }
    /** App composable R8 moved here: the [book]'s title and authors over [content] (composable content). */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun a(book: Book, content: Function2<Any?, Any?, Any?>, composer: Any?, changed: Int) {
        Column {
            Text(book.title)
            Text(book.author.joinToString(", "))
            content(composer, 0)
        }
    }

    /** SingleSource.await(). */
    @JvmStatic
    suspend fun w(single: SingleSource<*>): Any? = single.await()

    /** Task.await(). */
    @JvmStatic
    suspend fun w(task: Task<*>): Any? = task.await()

    /** SingleSource.await() with the continuation passed by hand. */
    @JvmStatic
    @JvmName("wWith")
    fun w(single: SingleSource<*>, continuation: Continuation<Any?>): Any? =
        suspend { single.await() }.startCoroutineUninterceptedOrReturn(continuation)

    /** CompletableSource.await() with the continuation passed by hand. */
    @JvmStatic
    fun x(completable: CompletableSource, continuation: Continuation<Any?>): Any? =
        suspend { completable.await() }.startCoroutineUninterceptedOrReturn(continuation)

    /** ObservableSource.awaitFirst(). */
    @JvmStatic
    suspend fun y(observable: ObservableSource<*>): Any? = observable.awaitFirst()

    /** CoroutineContext.plus. */
    @JvmStatic
    fun c0(context: CoroutineContext, other: CoroutineContext): CoroutineContext = context + other
}
