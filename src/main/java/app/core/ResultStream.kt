package app.core

import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow

/** The paged results of one search run; the search screen keeps the current one in a state. */
class ResultStream(val results: Flow<PagingData<*>>)
