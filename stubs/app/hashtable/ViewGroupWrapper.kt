// Stand-in for androidx.core's ViewGroup.iterator() (ViewGroupKt's iterator over a group's children) under the renamed,
// R8-merged name app.hashtable.ViewGroupWrapper; kind 3 is that iterator, the only kind the code shows. Hands on to core-ktx.
package app.hashtable

import android.view.View
import android.view.ViewGroup
import androidx.core.view.iterator

class ViewGroupWrapper(viewGroup: ViewGroup, kind: Int) : MutableIterator<View> by viewGroup.iterator() {
    init {
        require(kind == 3) { "ViewGroupWrapper kind $kind" }
    }
}
