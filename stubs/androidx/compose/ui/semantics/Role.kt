// Stand-in for Compose ui semantics Role under its real name (one class with w1.g_2).
package androidx.compose.ui.semantics

typealias Role = w1.g_2
