/*
 * Dagger factory whose get() picks its product by kind: an AuthService from another factory's
 * FirebaseProjects, an Application or its context, a read-only map, a search index result, or a
 * ViewModelFactory over a wrapped provider's map.
 */
package app.auth

import android.app.Application
import app.firebase.FirebaseProjects
import app.mlkit.util.MlKitUtils
import app.search.SearchIndexProvider
import java.util.Collections
import java.util.LinkedHashMap

class ServiceProvider(
    val source: Any?,
    val kind: Int
) : dagger.internal.Factory<Any> {
    constructor(module: MlKitUtils, provider: ServiceProvider) : this(provider, 1)

    /**
     * The map is wrapped once, so kind 3 hands out a read-only view that still shows later changes
     * to the LinkedHashMap.
     */
    constructor(map: LinkedHashMap<*, *>) : this(Collections.unmodifiableMap(map), 3)

    override fun get(): Any? {
        return when (kind) {
            0 -> AuthService((source as dagger.internal.Factory<*>).get() as FirebaseProjects)
            1 -> ((source as ServiceProvider).source as Application).applicationContext
            2 -> source as Application
            3 -> source as Map<*, *>
            4 -> (source as SearchIndexProvider).get()
            else -> X2.ViewModelFactory((source as ServiceProvider).source as Map<*, *>)
        }
    }
}
