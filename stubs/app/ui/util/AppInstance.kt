// Stand-in for com.google.firebase.FirebaseApp (as a component dependency) under the renamed name app.ui.util.AppInstance.
package app.ui.util

class AppInstance(val name: String)
