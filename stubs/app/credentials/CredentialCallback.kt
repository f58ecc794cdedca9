// Stand-in for androidx.credentials.CredentialManagerCallback (of clearing a credential) under the renamed name app.credentials.CredentialCallback.
package app.credentials

import androidx.credentials.CredentialManagerCallback
import androidx.credentials.exceptions.ClearCredentialException

interface CredentialCallback : CredentialManagerCallback<Void?, ClearCredentialException>
