// Stand-in for RxJava 3's Consumer under the renamed name app.events.EventSink (untyped: it takes any value).
package app.events

interface EventSink {
    fun accept(value: Any?)
}
