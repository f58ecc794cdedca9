// Stand-in for RxJava 3's Consumer under the renamed name app.events.EventSink.
package app.events

interface EventSink : io.reactivex.rxjava3.functions.Consumer<Any?>
