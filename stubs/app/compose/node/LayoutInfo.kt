// Compose ui's LayoutCoordinates under the renamed name app.compose.node.LayoutInfo (size() its packed size): the same type as n1.p_2.
package app.compose.node

typealias LayoutInfo = n1.p_2
