package menu

import android.util.Log
import app.repository.StatsRepository
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer

/** Told when a stats load starts: kind 6 logs it for the repository's current user. */
class DeferredAction(val target: Any?, val kind: Int) : Consumer<Disposable> {
    override fun accept(disposable: Disposable) {
        Log.d("StatsRepository", "Loading checkout stats for " + (target as StatsRepository).currentUid())
    }
}
