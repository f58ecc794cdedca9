// Stand-in for Compose foundation LazyListScope.item$default under the renamed name app.ui.lazylist.LazyListHelper:
// the same helper as app.ui.lists.LazyListHelper (addItem(scope, content)).
package app.ui.lazylist

typealias LazyListHelper = app.ui.lists.LazyListHelper
