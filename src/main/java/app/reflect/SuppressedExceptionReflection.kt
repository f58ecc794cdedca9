/*
 * Looks up Throwable's addSuppressed(Throwable) and getSuppressed methods by reflection once,
 * leaving each null when no match is found.
 */
package app.reflect

import java.lang.reflect.Method

object SuppressedExceptionReflection {
    @JvmField
    val addSuppressedMethod: Method? = Throwable::class.java.methods.find { method ->
        method.name == "addSuppressed" && method.parameterTypes.singleOrNull() == Throwable::class.java
    }

    private val getSuppressedMethod: Method? = Throwable::class.java.methods.find { method ->
        method.name == "getSuppressed"
    }
}
