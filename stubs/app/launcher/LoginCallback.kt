// Stand-in for activity-compose's ManagedActivityResultLauncher under the renamed name app.launcher.LoginCallback.
package app.launcher

typealias LoginCallback = callbacks.LoginCallback<Any?>
