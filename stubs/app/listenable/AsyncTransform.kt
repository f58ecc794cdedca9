// Stand-in for com.google.common.util.concurrent.AsyncFunction under the renamed name app.listenable.AsyncTransform.
package app.listenable

interface AsyncTransform {
    fun apply(o: Any?): ListenableValue
}
