// Stand-in for com.google.common.util.concurrent.AsyncFunction under the renamed name app.futures.AsyncTransform.
package app.futures

fun interface AsyncTransform {
    fun apply(input: Any?): PendingResult
}
