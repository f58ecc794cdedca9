// Stand-in for a Compose runtime value holder under the name app.support.ValueHolder.
package app.support

interface ValueHolder<T> {
    val value: T
}
