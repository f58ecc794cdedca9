// Stand-in for kotlinx.coroutines.Job under the R8 name Gc.y0_2 (Kotlin callers only).
package Gc

typealias y0_2 = kotlinx.coroutines.Job
