// Stand-in for RxJava 3's SingleEmitter under the renamed name reactive.ResultEmitter (untyped; onError is onFailure).
package reactive

interface ResultEmitter {
    fun onSuccess(value: Any?)

    fun onFailure(error: Throwable)
}
