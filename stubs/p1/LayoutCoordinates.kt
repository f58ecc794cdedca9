// Compose ui's LayoutCoordinates under the node package's obfuscated name p1.Y_2: the same type as n1.p_2.
package p1

typealias Y_2 = n1.p_2
