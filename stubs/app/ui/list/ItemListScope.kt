// Stand-in for Compose foundation LazyListScope under the renamed name app.ui.list.ItemListScope (= p0.f_2).
package app.ui.list

typealias ItemListScope = p0.f_2
