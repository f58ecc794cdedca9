// Stand-in for androidx.core.util.Pools.SimplePool under the renamed name pools.FixedPool.
package pools

import androidx.core.util.Pools

class FixedPool(maxPoolSize: Int) : Pools.SimplePool<Any>(maxPoolSize)
