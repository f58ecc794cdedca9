// Stand-in for RxAndroid 3's AndroidSchedulers.mainThread() under the renamed name mainthread.MainSchedulers: a scheduler over the main looper.
package mainthread

import android.os.Handler
import android.os.Looper
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.schedulers.Schedulers

object MainSchedulers {
    @JvmField
    val main: Scheduler? = Schedulers.from { command -> Handler(Looper.getMainLooper()).post(command) }
}
