// Renamed name of Play services' Task (com.google.android.gms.tasks.Task), as the screens' suspend lambdas name it.
package async

typealias ResultTask = com.google.android.gms.tasks.Task<*>
