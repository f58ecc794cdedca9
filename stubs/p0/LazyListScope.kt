// Stand-in for Compose foundation's LazyListScope under the name p0.LazyListScope (= p0.f_2).
package p0

typealias LazyListScope = f_2
