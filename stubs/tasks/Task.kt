// Stand-in for a Play services Task under a renamed name.
package tasks

typealias Task = com.google.android.gms.tasks.Task<*>
