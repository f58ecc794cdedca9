// Stand-in for activity-compose's ManagedActivityResultLauncher under the renamed name callbacks.LoginCallback (a sign-in
// provider's activity launcher); the stand-in ManagedActivityResultLauncher extends it.
package callbacks

import androidx.activity.result.ActivityResultLauncher

abstract class LoginCallback<I> : ActivityResultLauncher<I>()
