/*
 * Dispatches a two-argument call by caseIndex: index 0 moves the reader to a bookmark, and every
 * other index forwards a string to the session model's suspend submit.
 */
package app.reader.ui

import com.dorbelia.core.models.BookmarkV2

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.jvm.internal.AdaptedFunctionReference

import app.session.SessionModel as InputViewModel
import app.reader.ReaderEventCallback as ReaderCallback
import app.reader.ReaderViewModel

// Bound function references with two arguments; caseIndex selects the target function.
class BookmarkNavigator(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int, val caseIndex: Int) :
    AdaptedFunctionReference(arity, receiver, owner, name, signature, flags),
    Function2<Any?, Any?, Any?>
{
    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg1: Any?, arg2: Any?): Any? = when (caseIndex) {
        0 -> {
            val bm = arg1 as BookmarkV2
            val v = receiver as ReaderViewModel
            // Nothing happens while no publication is loaded. Otherwise the reader goes to the
            // bookmark's cfi, resolved with defaultLocatorUrl and passed with ReaderCallback(v,
            // 9).
            v.publication?.apply {
                v.readerView().goTo(m7.a_2(defaultLocatorUrl, listOf(bm.cfi)), null, ReaderCallback(v, 9))
            }
            Unit
        }
        else -> {
            val c = arg1 as String
            // arg2 is the caller's continuation, and it is passed straight into submit.
            val nonRecursiveContinuator = arg2 as Continuation<Any?>
            val submit: suspend (String) -> Any? = (receiver as InputViewModel)::submit
            val result = (submit as (String, Continuation<Any?>) -> Any?)(c, nonRecursiveContinuator)
            // The result is dropped unless the call suspended
            if (result != COROUTINE_SUSPENDED) Unit else result
        }
    }
}
