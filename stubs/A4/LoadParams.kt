// Stand-in for androidx.paging.PagingSource.LoadParams and its kinds under their R8 names in package A4 (a1_2 the
// params, Z0_2 Refresh, X0_2 Append, Y0_2 Prepend): the paging stand-in's own classes.
package A4

import androidx.paging.PagingSource

typealias a1_2 = PagingSource.LoadParams<*>
typealias Z0_2 = PagingSource.LoadParams.Refresh<*>
typealias X0_2 = PagingSource.LoadParams.Append<*>
typealias Y0_2 = PagingSource.LoadParams.Prepend<*>
