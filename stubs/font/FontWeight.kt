// Stand-in for Compose ui-text FontWeight under a renamed name (one class with D1.z_2).
package font

typealias FontWeight = D1.z_2
