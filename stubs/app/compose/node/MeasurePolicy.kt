// Stand-in for Compose ui layout MeasurePolicy under its relocated obfuscated name H_2: a node value that names the layout (column, row, box).
package app.compose.node

interface H_2 : androidx.compose.runtime.NodeKind
