// Stand-in for android.os.CancellationSignal.OnCancelListener (as androidx.core's) under the renamed name app.cancellation.CancelListener.
package app.cancellation

import android.os.CancellationSignal

interface CancelListener : CancellationSignal.OnCancelListener
