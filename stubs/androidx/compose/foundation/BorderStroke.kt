// Stand-in for Compose foundation BorderStroke under its real name (one class with j0.v_2).
package androidx.compose.foundation

typealias BorderStroke = j0.v_2
