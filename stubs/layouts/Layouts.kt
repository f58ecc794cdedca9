// Stand-in for Compose foundation layout helpers under a second renamed package (the same objects as package layout).
package layouts

typealias ColumnPolicies = layout.ColumnPolicies
typealias RowPolicies = layout.RowPolicies
typealias BoxPolicies = layout.BoxPolicies
typealias Arrangements = layout.Arrangements
typealias Spacers = layout.Spacers
typealias LayoutHelpers = layout.LayoutHelpers
