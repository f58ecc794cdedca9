/*
 * Wraps a no-argument function, storing it cast to Kotlin's Lambda base type.
 */
package app.auth2

import kotlin.jvm.internal.Lambda

class LambdaHolder(f: () -> Any?) {
    val f: Lambda<*> = f as Lambda<*>
}
