package app.confirmation

import androidx.lifecycle.ViewModel
import io.reactivex.rxjava3.subjects.PublishSubject

/** The confirmation screen's answer: [results] emits true when confirmed, false when dismissed. */
class ConfirmationViewModel : ViewModel() {
    val results: PublishSubject<Boolean> = PublishSubject.create()

    fun confirm() = results.onNext(true)

    fun dismiss() = results.onNext(false)
}
