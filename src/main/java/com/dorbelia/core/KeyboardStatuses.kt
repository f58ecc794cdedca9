package com.dorbelia.core

import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

/** The on-screen keyboard's state and height in pixels, as the shown activity's KeyboardManager measures them. */
internal val keyboardStatuses: BehaviorSubject<Pair<KeyboardStatus, Int>> =
    BehaviorSubject.createDefault(KeyboardStatus.CLOSED to 0)

/** The keyboard's state and height as they change. */
fun AppComponent.getKeyboardStatus(): Observable<Pair<KeyboardStatus, Int>> = keyboardStatuses
