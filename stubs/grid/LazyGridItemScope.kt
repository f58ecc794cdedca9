// Stand-in for Compose foundation's LazyGridItemScope under the renamed name grid.LazyGridItemScope.
package grid

typealias LazyGridItemScope = androidx.compose.foundation.lazy.grid.LazyGridItemScope
