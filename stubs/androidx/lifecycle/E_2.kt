// Stand-in for androidx.lifecycle.MutableLiveData under the R8 name androidx.lifecycle.E_2.
package androidx.lifecycle

open class E_2 : C_2() {
    public override fun setValue(value: Any?) = super.setValue(value)

    public override fun postValue(value: Any?) = super.postValue(value)
}
