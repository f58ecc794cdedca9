package android.support.v4.media.session

import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.subjects.BehaviorSubject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.rx3.asFlow

/**
 * R8 host class: library members (a subject's current value, Rx source as a flow, a coroutine
 * scope) next to app code that R8 moved here.
 */
object b_2 {
    /** The current value of a behavior subject (null before it has one). */
    @JvmStatic
    fun <T> C(subject: bc.b_2<T>): T = subject.value

    @JvmStatic
    fun <T> C(subject: BehaviorSubject<T>): T = subject.value as T

    /** The source's items as a cold flow. */
    @JvmStatic
    fun <T : Any> t(source: ObservableSource<T>): Flow<T> = source.asFlow()

    /** CoroutineScope(context) */
    @JvmStatic
    fun y(context: CoroutineContext): CoroutineScope = CoroutineScope(context)
}
