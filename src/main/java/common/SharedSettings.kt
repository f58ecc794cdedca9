package common

import android.view.ActionMode
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.PublishSubject

/** App-wide UI settings and events that screens share (one instance, injected). */
class SharedSettings {
    /** Text-selection action modes the activity starts and finishes (the reader listens). */
    val actionModeStarted: PublishSubject<ActionMode> = PublishSubject.create()
    val actionModeFinished: PublishSubject<ActionMode> = PublishSubject.create()

    /** Whether shelves show only books available now. */
    val showAvailable: BehaviorSubject<Boolean> = BehaviorSubject.createDefault(false)
    val showAvailableBooks: BehaviorSubject<Boolean> = BehaviorSubject.createDefault(false)

    /** Whether analytics are on; the library's shelves reload when it changes. */
    val analyticsEnabled: BehaviorSubject<Boolean> = BehaviorSubject.createDefault(false)
}
