// Stand-in for androidx.lifecycle.LiveData under the R8 name androidx.lifecycle.C_2 (removeObserver = i, observeForever = f).
package androidx.lifecycle

abstract class C_2 : LiveData<Any?>() {
    fun i(observer: Observer<Any?>) = removeObserver(observer)

    fun f(observer: Observer<Any?>) = observeForever(observer)
}
