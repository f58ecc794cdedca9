package reactive

import io.reactivex.rxjava3.subjects.PublishSubject
import util.Event

/** Hands each [Event] on to the screens subscribed to [events] (a resolved deep link, or an empty event). */
class EventRelay {
    val events: PublishSubject<Event> = PublishSubject.create()

    fun emit(event: Event) = events.onNext(event)
}
