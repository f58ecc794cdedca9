// Stand-in for a result callback (Crashlytics' / Firebase's onResult consumer) under the renamed name app.futures.Completable.
package app.futures

interface Completable {
    fun onResult(value: Any?)
}
