// Stand-in for R8's merged class e4.i_2 of Volley's default queue parts: built over an HTTP stack it is the
// BasicNetwork over it; built over a Context it supplies the cache folder (cacheDir/volley), made on first use.
package e4

import android.content.Context
import com.android.volley.NetworkResponse
import com.android.volley.Request
import com.android.volley.toolbox.BaseHttpStack
import com.android.volley.toolbox.BasicNetwork
import com.android.volley.toolbox.DiskBasedCache
import java.io.File

class i_2(private val source: Any) : com.android.volley.Network, DiskBasedCache.FileSupplier {
    private val network by lazy { BasicNetwork(source as BaseHttpStack) }
    private var cacheDir: File? = null

    override fun performRequest(request: Request<*>): NetworkResponse = network.performRequest(request)

    override fun get(): File {
        if (cacheDir == null) cacheDir = File((source as Context).cacheDir, "volley")
        return cacheDir!!
    }
}
