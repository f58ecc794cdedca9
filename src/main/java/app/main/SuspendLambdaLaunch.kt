package app.main

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** Launches a compiled suspend lambda (invoked with the scope and its continuation) as the coroutine's block. */
fun CoroutineScope.launch(block: Function2<CoroutineScope, Continuation<Unit>, Any?>): Job =
    launch { suspendCoroutineUninterceptedOrReturn<Any?> { block.invoke(this, it) } }
