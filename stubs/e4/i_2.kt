// Stand-in for R8's merged class e4.i_2 of Volley's default queue parts: built over an HTTP stack it is the
// BasicNetwork over it; built over a Context it supplies the cache folder (cacheDir/volley), made on first use.
// The app's lambda merged into it (kind 26, the group screen): a user id to that user's pinned members of a group.
package e4

import android.content.Context
import com.android.volley.NetworkResponse
import com.android.volley.Request
import com.android.volley.toolbox.BaseHttpStack
import com.android.volley.toolbox.BasicNetwork
import com.android.volley.toolbox.DiskBasedCache
import app.firestore.observeDocument
import app.repository.AccountRepository
import java.io.File

class i_2(private val source: Any, private val arg: Any? = null, private val kind: Int = 0) :
    com.android.volley.Network, DiskBasedCache.FileSupplier, Kb.f_2<Any, Hb.e_2<Any>> {
    private val network by lazy { BasicNetwork(source as BaseHttpStack) }
    private var cacheDir: File? = null

    override fun performRequest(request: Request<*>): NetworkResponse = network.performRequest(request)

    override fun get(): File {
        if (cacheDir == null) cacheDir = File((source as Context).cacheDir, "volley")
        return cacheDir!!
    }

    /** Kind 26: the user's pinned_group_members document of the group [arg] (its fields), on every change. */
    override fun apply_2(value: Any): Hb.e_2<Any> {
        val repository = source as AccountRepository
        return Hb.e_2(repository.firestoreRefs.pinnedMemberDocument(value as String, arg as String).observeDocument { it } as io.reactivex.rxjava3.core.ObservableSource<Any>)
    }
}
