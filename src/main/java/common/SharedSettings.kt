package common

import android.view.ActionMode
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.PublishSubject

/** App-wide UI settings and events that screens share (one instance, injected). */
class SharedSettings {
    /** Text-selection action modes the activity starts and finishes (the reader listens). */
    val actionModeStarted: PublishSubject<ActionMode> = PublishSubject.create()
    val actionModeFinished: PublishSubject<ActionMode> = PublishSubject.create()

    /** Whether shelves and a shelf's grid show only books available now: one setting under both names (RxJava 2, as they read it). */
    val showAvailable: io.reactivex.subjects.BehaviorSubject<Boolean> = io.reactivex.subjects.BehaviorSubject.createDefault(false)
    val showAvailableBooks get() = showAvailable

    /** Whether analytics are on; the library's shelves reload when it changes. */
    val analyticsEnabled: BehaviorSubject<Boolean> = BehaviorSubject.createDefault(false)
}
