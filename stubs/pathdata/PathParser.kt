// Stand-in for Compose ui-graphics PathParser under a renamed name: SVG path data to a list of path nodes.
package pathdata

/** One command of path data with its numbers, e.g. M 10 20. */
data class PathNode(val command: Char, val args: List<Float>)

class PathParser {
    companion object {
        private val number = Regex("[-+]?(?:\\d+\\.?\\d*|\\.\\d+)(?:[eE][-+]?\\d+)?")

        /** Splits [pathData] into its commands, each with the numbers that follow it. */
        @JvmStatic fun parse(parser: PathParser, pathData: String): List<PathNode> {
            val nodes = ArrayList<PathNode>()
            var i = 0
            while (i < pathData.length) {
                val c = pathData[i]
                if (c.isLetter() && c != 'e' && c != 'E') {
                    var end = i + 1
                    while (end < pathData.length && !(pathData[end].isLetter() && pathData[end] != 'e' && pathData[end] != 'E')) end++
                    val args = number.findAll(pathData.substring(i + 1, end)).map { it.value.toFloat() }.toList()
                    nodes.add(PathNode(c, args))
                    i = end
                } else {
                    i++
                }
            }
            return nodes
        }
    }
}
