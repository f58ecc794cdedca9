// Stand-in for com.google.firebase.functions.FirebaseFunctions (its URL parts and call) under the renamed name app.ui.support.FunctionClient:
// hands the call on to the app's Cloud Functions stand-in (com.google.firebase.functions.FirebaseFunctions).
package app.ui.support

import com.google.android.gms.tasks.Task
import java.net.URL

class FunctionClient(val functions: com.google.firebase.functions.FirebaseFunctions, val region: String, val projectId: String, val origin: String?) {
    /** Calls the function named by the URL's last path segment with [data]. */
    fun call(url: URL, data: Any?, context: FunctionResult, options: ResultParser): Task<*> =
        functions.getHttpsCallable(url.path.substringAfterLast('/')).call(data)
}
