// Stand-in for Compose foundation InteractionSource under a renamed name (one class with n0.l_2).
package interaction

typealias InteractionSource = n0.l_2
