// Stand-in for io.reactivex.rxjava3.core.Scheduler under the renamed name scheduling.Scheduler.
package scheduling

typealias Scheduler = io.reactivex.rxjava3.core.Scheduler
