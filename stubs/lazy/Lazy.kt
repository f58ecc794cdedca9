// Stand-in for Compose foundation lazy list types under renamed names (one type each with p0).
package lazy

typealias LazyItemScope = p0.b_2
typealias LazyListState = p0.v_2
