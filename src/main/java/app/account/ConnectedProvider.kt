/*
 * Pairs a login provider with an email that may be null.
 */
package app.account

data class ConnectedProvider(@JvmField val provider: LoginProvider, val email: String?)
