// Stand-in for Compose foundation LazyListState under the renamed name lists.BookListState (the one list state class implements it).
package lists

interface BookListState : state.BookListState
