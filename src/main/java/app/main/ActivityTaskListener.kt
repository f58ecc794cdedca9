/*
 * Listens to a Play services task: mode 0 refreshes the activity view model's session on
 * completion, other modes ignore completion, and any failure is logged as a warning under the
 * activity's tag.
 */
package app.main

import android.util.Log
import com.dorbelia.library.MainActivity
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.Task

class ActivityTaskListener(
    val activity: MainActivity,
    val mode: Int,
) : OnCompleteListener<Void>, OnFailureListener {
    override fun onComplete(task: Task<Void>) {
        when (mode) {
            0 -> activity.viewModel.session.refresh()
            else -> activity.TAG
        }
    }

    override fun onFailure(e: Exception) {
        Log.w(activity.TAG, "getDynamicLink:onFailure", e)
    }
}
