// Stand-in for androidx.compose.runtime.internal.ComposableLambda: a composable function object invoked with its arguments plus (composer, changed).
package androidx.compose.runtime.internal

import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer

@Suppress("UNCHECKED_CAST")
interface ComposableLambda :
    Function0<Any?>, Function2<Any?, Any?, Any?>, Function3<Any?, Any?, Any?, Any?>,
    Function4<Any?, Any?, Any?, Any?, Any?>, Function5<Any?, Any?, Any?, Any?, Any?, Any?>,
    Function6<Any?, Any?, Any?, Any?, Any?, Any?, Any?>, kotlin.jvm.internal.FunctionBase<Any?> {
    val block: Any

    /** The block's arity, which Kotlin's casts to a function type check. */
    override val arity: Int get() = (block as? kotlin.jvm.internal.FunctionBase<*>)?.arity ?: kotlin.jvm.internal.TypeIntrinsics.getFunctionArity(block)

    /** Calls the block with [args]; a block that takes fewer (an idiomatic `() -> Unit`) gets the leading ones. */
    fun call(vararg args: Any?): Any? = when (val b = block) {
        is ComposableLambda -> b.call(*args)
        is Function6<*, *, *, *, *, *, *> -> (b as Function6<Any?, Any?, Any?, Any?, Any?, Any?, Any?>)(args[0], args[1], args[2], args[3], args[4], args[5])
        is Function5<*, *, *, *, *, *> -> (b as Function5<Any?, Any?, Any?, Any?, Any?, Any?>)(args[0], args[1], args[2], args[3], args[4])
        is Function4<*, *, *, *, *> -> (b as Function4<Any?, Any?, Any?, Any?, Any?>)(args[0], args[1], args[2], args[3])
        is Function3<*, *, *, *> -> (b as Function3<Any?, Any?, Any?, Any?>)(args[0], args[1], args[2])
        is Function2<*, *, *> -> (b as Function2<Any?, Any?, Any?>)(args[0], args[1])
        is Function1<*, *> -> (b as Function1<Any?, Any?>)(args[0])
        is Function0<*> -> b()
        else -> error("not a function: $b")
    }

    override fun invoke(): Any? = call(currentComposer, 0)
    override fun invoke(p1: Any?, p2: Any?): Any? = call(p1, p2)
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = call(p1, p2, p3)
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? = call(p1, p2, p3, p4)
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?, p5: Any?): Any? = call(p1, p2, p3, p4, p5)
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?, p5: Any?, p6: Any?): Any? = call(p1, p2, p3, p4, p5, p6)
}

/** The one composable lambda class; every ComposableLambda name of the code is a supertype of it. */
open class ComposableLambdaImpl(val key: Int, val tracked: Boolean, override val block: Any) : ComposableLambda {
    override fun toString() = "ComposableLambda($key)"
}

fun composableLambdaInstance(key: Int, tracked: Boolean, block: Any): L0.a_2 =
    L0.a_2(key, block, tracked)

fun composableLambda(composer: Composer, key: Int, tracked: Boolean, block: Any): L0.a_2 =
    rememberComposableLambda(key, tracked, block, composer)

/** Keeps one lambda object per place and hands it the newest block. */
fun rememberComposableLambda(key: Int, tracked: Boolean, block: Any, composer: Composer = currentComposer): L0.a_2 {
    composer.startGroup(key)
    val stored = composer.rememberedValue()
    val lambda = if (stored is MutableBlockLambda) stored.also { it.current = block } else MutableBlockLambda(key, tracked, block)
    if (stored !== lambda) composer.updateRememberedValue(lambda)
    composer.endGroup()
    return lambda
}

fun rememberComposableLambda(key: Int, block: Any, composer: Composer): L0.a_2 =
    rememberComposableLambda(key, true, block, composer)

internal class MutableBlockLambda(key: Int, tracked: Boolean, var current: Any) : L0.a_2(key, current, tracked) {
    override val block: Any get() = current
}
