// Stand-in for the R8 lambda of androidx.credentials' CredentialProviderPlayServicesImpl.onClearCredential failure listener:
// unless the request was cancelled, the callback gets a ClearCredentialUnknownException on the executor.
package app.core

import android.os.CancellationSignal
import androidx.credentials.exceptions.ClearCredentialUnknownException
import androidx.credentials.playservices.CredentialProviderPlayServicesImpl
import app.credentials.CredentialCallback
import java.util.concurrent.Executor

@Suppress("FunctionName", "UNUSED_PARAMETER")
fun CredentialProviderPlayServicesImpl.Companion.`$r8$lambda$DXdUqnt3NaHNieUz1yrHmEmv_IE`(
    provider: CredentialProviderPlayServicesImpl,
    signal: CancellationSignal?,
    executor: Executor,
    callback: CredentialCallback,
    e: Exception,
) {
    if (signal?.isCanceled == true) return
    executor.execute { callback.onError(ClearCredentialUnknownException(e.message)) }
}
