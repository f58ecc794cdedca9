// Stand-in for Compose foundation LazyListState under the renamed name app.reader.ui.BookListState: the same type as p0.v_2.
package app.reader.ui

typealias BookListState = p0.v_2
