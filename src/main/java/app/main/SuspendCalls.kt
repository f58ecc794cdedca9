package app.main

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/** Calls [block], a compiled suspend function of one argument (invoked with [arg] and the continuation). */
suspend fun callSuspend(block: Function2<Any?, Any?, Any?>, arg: Any?): Any? =
    suspendCoroutineUninterceptedOrReturn { block.invoke(arg, it) }

/** Calls [block], a compiled suspend function without arguments (invoked with the continuation). */
suspend fun callSuspend(block: Function1<Any?, Any?>): Any? =
    suspendCoroutineUninterceptedOrReturn { block.invoke(it) }
