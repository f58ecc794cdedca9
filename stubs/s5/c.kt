// Stand-in for com.android.volley.toolbox.DiskBasedCache under the R8 name s5.c.
package s5

import com.android.volley.toolbox.DiskBasedCache

class c(rootDirectorySupplier: DiskBasedCache.FileSupplier) : DiskBasedCache(rootDirectorySupplier)
