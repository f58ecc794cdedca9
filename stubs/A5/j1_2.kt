// Stand-in for the shared downstream flow of paging's cachedIn under its R8 name A5.j1_2: the flow it wraps.
package A5

import kotlinx.coroutines.flow.Flow

class j1_2(flow: Flow<Any?>) : Flow<Any?> by flow
