// Stand-in for kotlinx.coroutines.Dispatchers under the R8 name Gc.N_2.
package Gc

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

object N_2 {
    /** Dispatchers.IO. */
    @JvmField
    val a: CoroutineDispatcher = Dispatchers.IO

    /** Dispatchers.Default (CoverBitmapLoader's Glide load runs on it: its blocking get may not run on the main thread). */
    @JvmField
    val c_2: CoroutineDispatcher = Dispatchers.Default
}
