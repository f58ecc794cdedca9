// Stand-in for Compose ui's PointerInputScope under its obfuscated name j1.A_2 (the receiver of pointerInput blocks).
package j1

typealias A_2 = androidx.compose.ui.input.pointer.PointerInputScope
