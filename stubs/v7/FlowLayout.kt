// Stand-in for Accompanist flowlayout (FlowRow) under its obfuscated names: v7.h_2 SizeMode, v7.g_2 MainAxisAlignment,
// v7.a_2 FlowCrossAxisAlignment, v7.f_2 LayoutOrientation, v7.c the flow measure policy (children recorded in a "row" node).
package v7

enum class h_2 { Wrap }

enum class g_2 { Start }

enum class a_2 { Start }

enum class f_2 { Horizontal }

/** The measure policy of a flow row: its children wrap onto lines [mainAxisSpacing] / [crossAxisSpacing] dp apart. */
class c(
    @JvmField val mainAxisSpacing: Float, @JvmField val sizeMode: h_2?, @JvmField val crossAxisSpacing: Float,
    @JvmField val alignment: g_2?, @JvmField val lastLineAlignment: g_2?, @JvmField val crossAlignment: a_2?,
) : app.compose.node.H_2 {
    override val nodeKind get() = "row"
}
