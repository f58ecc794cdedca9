// Stand-in for androidx.compose.ui.Modifier under the name Q0.Modifier.
package Q0

interface Modifier : androidx.compose.ui.Modifier {
    /** The empty modifier. */
    companion object : Q0.m_2()
}
