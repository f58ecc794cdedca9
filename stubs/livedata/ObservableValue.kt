// Stand-in for androidx.lifecycle.MutableLiveData under a renamed name: hands on to the real one.
package livedata

import androidx.lifecycle.MutableLiveData

/** A LiveData holder of any value, set through [value]. */
open class ObservableValue(initial: Any? = null) : MutableLiveData<Any?>(initial)
