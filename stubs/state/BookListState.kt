// Stand-in for Compose foundation LazyListState under the renamed name state.BookListState (the one list state class,
// p0.v_2, is one through lists.BookListState).
package state

interface BookListState
