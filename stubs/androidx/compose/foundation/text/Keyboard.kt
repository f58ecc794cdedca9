// Stand-in for Compose foundation text keyboard types under their real names (one class each with w0).
package androidx.compose.foundation.text

typealias KeyboardActions = w0.Z_2
typealias KeyboardOptions = w0.a0_2
typealias KeyboardActionScope = w0.Y_2
